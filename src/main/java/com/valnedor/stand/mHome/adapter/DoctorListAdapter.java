/*
 * Binds doctor beans to item_doctor_list rows, each with the avatar, the name, the discount price
 * and the struck-through regular price. Only the consult view reacts to taps, and it hands the
 * row's position to an optional listener. The caller's list is held by reference, so it must be
 * non-null, and the adapter must be notified after the list changes.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.DoctorBeen;
import com.valnedor.stand.util.GlideLoadUtils;

import java.util.List;

/**
 * 医生列表: 头像, 姓名, 优惠价和原价, 点击"咨询"传出位置
 */
public class DoctorListAdapter extends RecyclerView.Adapter {
    private Context context;
    List<DoctorBeen.ListBean> list;
    /**
     * Scratch reference overwritten on each create and bind; rows keep their own holders.
     */
    private ViewHoudler viewHoudler;
    /**
     * Optional; when it is unset, taps on consult do nothing.
     */
    private OnPlayClickListener onPlayClickListener;

    public DoctorListAdapter(Context context, List<DoctorBeen.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnPlayClickListener {
        /**
         * Receives the index into the list given to the constructor.
         */
        void onItemClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctor_list, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        // Read once so all fields of the row come from the same bean.
        DoctorBeen.ListBean bean = list.get(position);
        GlideLoadUtils.getInstance().glideLoad(context, bean.getAvatar(), viewHoudler.img);
        viewHoudler.name.setText(bean.getName());
        // Both prices are shown raw with a ¥ prefix; for example, a discount of 80 shows as ¥80.
        viewHoudler.price.setText("¥" + bean.getDiscountPrice());
        viewHoudler.oldprice.setText("¥" + bean.getPrice());
        // Set again on every bind, so recycled holders also strike through the regular price.
        viewHoudler.oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener is replaced on each bind, so a recycled consult view reports its current
        // row.
        viewHoudler.consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayClickListener != null) {
                    // position is the value captured at bind time.
                    onPlayClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the five row views once per holder and reuses them across binds.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price, oldprice, consult;

        public ViewHoudler(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            oldprice = itemView.findViewById(R.id.oldprice);
            consult = itemView.findViewById(R.id.consult);
        }
    }
}
