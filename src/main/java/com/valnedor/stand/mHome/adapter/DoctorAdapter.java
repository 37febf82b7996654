/*
 * Keeps a single optional selection as one index over the doctor list. Each row shows the doctor's
 * avatar and name, and its background depends on whether it is the selected row. A tap updates the
 * index, rebinds every row so the highlight moves, and then, if a listener is set, reports the
 * tap.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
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
 * 横向医生选择: 点击切换选中, 传出位置和是否选中
 */
public class DoctorAdapter extends RecyclerView.Adapter {
    private Context context;
    List<DoctorBeen.ListBean> list;
    private ViewHoudler viewHoudler;
    private OnPlayClickListener onPlayClickListener;
    /**
     * Index of the highlighted row, or -1 for none; at most one row is selected because only this
     * index is kept.
     */
    private int selectPosition = -1;

    public DoctorAdapter(Context context, List<DoctorBeen.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnPlayClickListener {
        /**
         * isPlay is true when the tap selected the row and false when it cleared it.
         */
        void onItemClick(int currentPosition, boolean isPlay);
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctor, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        GlideLoadUtils.getInstance().glideLoad(context, list.get(position).getAvatar(), viewHoudler.img);
        viewHoudler.name.setText(list.get(position).getName());
        // Both colors are set on every bind because holders are recycled, so a holder that was
        // highlighted is reset when it shows another doctor.
        viewHoudler.itemView.setBackgroundColor(position == selectPosition ? 0xFFE8F0FA : 0x00000000);
        viewHoudler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: with -1 selected, tapping 2 selects 2; tapping 2 again returns to -1;
                // tapping 3 while 2 is selected moves the selection to 3.
                selectPosition = selectPosition == position ? -1 : position;
                // Rebinds all rows so the old row loses its highlight while the new one gains it.
                notifyDataSetChanged();
                if (onPlayClickListener != null) {
                    // Compared after the toggle, so selecting 3 while 2 was selected reports (3,
                    // true) and sends no callback for 2.
                    onPlayClickListener.onItemClick(position, selectPosition == position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public ViewHoudler(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
