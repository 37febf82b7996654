/*
 * Lists assessment records in a RecyclerView, one health_item row per record. Each row shows the
 * module name, the person's name, the first ten characters of the creation date and a status label
 * with a matching background. Taps on the delete icon and on the row body go out through two
 * separate callback interfaces, and each receives the row's position. The caller owns the list and
 * must notify the adapter after changing it.
 */
package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mMy.been.HealthBeen;

import java.util.List;

public class HealthRecorAdapter extends RecyclerView.Adapter {
    /**
     * Holds the holder last created or bound; each method reassigns it before use.
     */
    private ViewHoudler viewHoudler;

    private Context context;
    List<HealthBeen.DataBean.ListBean> list;

    public HealthRecorAdapter(Context context, List<HealthBeen.DataBean.ListBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.health_item, viewGroup, false);
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView.
        viewHoudler = new ViewHoudler(inflate);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText("评估项目：" + list.get(position).getModuleName());
        viewHoudler.username.setText("姓名：" + list.get(position).getName());
        String createDate = list.get(position).getCreateDate();
        // Keeps only the first ten characters, the date part of a YYYY-MM-DD... timestamp; a
        // shorter string throws.
        viewHoudler.data.setText("测评日期：" + createDate.substring(0, 10));
        // Payment is checked first, so an unpaid record shows as unpaid whatever its status. A
        // paid record with status 0 shows as unfinished, and anything else shows as finished.
        if (list.get(position).getPayStatus()==0){
            viewHoudler.text.setText("未支付");
            viewHoudler.linearLayout.setBackgroundResource(R.drawable.healpaysuccess);
        }else if (list.get(position).getStatus()==0){
            viewHoudler.text.setText("未完成");
            viewHoudler.linearLayout.setBackgroundResource(R.drawable.healpaynook);
        }else {
            viewHoudler.text.setText("已完成");
            viewHoudler.linearLayout.setBackgroundResource(R.drawable.healpayok);
        }
        // The listener reports the position fixed at bind time; if the list changes without a
        // rebind, it can point at another record.
        viewHoudler.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (itemOnClickInterface!=null){
                itemOnClickInterface.onItemClick(position);
            }
            }
        });
        // Taps are ignored until setInterface has been called.
        viewHoudler.health.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInterface!=null){
                itemInterface.onItemClick(position);}
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, data, text, username;
        LinearLayout linearLayout,health;
        ImageView delete;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            text = itemView.findViewById(R.id.text);
            username = itemView.findViewById(R.id.username);
            linearLayout = itemView.findViewById(R.id.linear);
            health = itemView.findViewById(R.id.health);
            delete=itemView.findViewById(R.id.delete);


        }
    }

    public interface ItemOnClickInterface{
      void  onItemClick(int position);
    }
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface){
        this.itemOnClickInterface=itemOnClickInterface;
    }

    public  interface ItemInterface{
        void onItemClick(int position);
    }
     private ItemInterface itemInterface;
    public void setInterface(ItemInterface itemInterface){
        this.itemInterface=itemInterface;
    }


}
