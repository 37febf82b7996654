/*
 * Renders posture_item rows from the list the caller passes in. The adapter keeps that list object
 * rather than a copy, so edits to it appear after the usual notify call. Each row shows the member
 * name, the evaluation date and a status label that checks payment before completion. Clicks do
 * nothing until setInterface supplies a listener.
 */
package com.valnedor.stand.mTest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mTest.been.PostureListBeen;

import java.util.List;

/**
 * Lists posture records; a tap hands the row's position to the item interface.
 */
public class PostureListAdapter extends RecyclerView.Adapter<PostureListAdapter.ViewHoudler> {
    private Context context;
    private List<PostureListBeen.DataBean.ListBean> list;
    private ItemInterface itemInterface;

    public PostureListAdapter(Context context, List<PostureListBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHoudler onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHoudler(LayoutInflater.from(context).inflate(R.layout.posture_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHoudler viewHoudler, final int position) {
        PostureListBeen.DataBean.ListBean bean = list.get(position);
        viewHoudler.name.setText("姓名：" + bean.getMemberName());
        viewHoudler.data.setText("测评日期：" + bean.getCreateDate());
        // payStatus is checked first. payStatus 0 shows the unpaid label whatever status is. With
        // payStatus 1 and status 0 the row shows the not-finished label, and with payStatus 1 and
        // any nonzero status it shows the finished label.
        viewHoudler.text.setText(bean.getPayStatus() == 0 ? "未支付" : bean.getStatus() == 0 ? "未完成" : "已完成");
        // The listener captures the position this row was bound with, so it stays correct only
        // while rows are rebound after insertions or removals.
        viewHoudler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInterface != null) {
                    itemInterface.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, data, text;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            text = itemView.findViewById(R.id.text);
        }
    }

    public interface ItemInterface {
        void onItemClick(int position);
    }

    public void setInterface(ItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }
}
