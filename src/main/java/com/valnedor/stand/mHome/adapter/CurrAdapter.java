/*
 * Renders a course's corresponding-video beans as a numbered outline from item_curr. Each row gets
 * its 1-based index and the bean's title. The caller's list is kept by reference and indexed by
 * position on every bind, so it must be non-null and the adapter notified after it changes.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.CourseDetailsBeen;

import java.util.List;

/**
 * 课程详情: 课程大纲
 */
public class CurrAdapter extends RecyclerView.Adapter {
    private Context context;
    List<CourseDetailsBeen.DataBean.CorrespondingVideoBean> list;
    /**
     * Scratch reference reassigned on each create and bind; each row owns its own holder.
     */
    private ViewHoudler viewHoudler;

    public CurrAdapter(Context context, List<CourseDetailsBeen.DataBean.CorrespondingVideoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_curr, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        // Numbering comes from the position, so position 0 shows "1." and position 9 shows "10.";
        // reordering the list renumbers the rows.
        viewHoudler.count.setText((position + 1) + ".");
        viewHoudler.title.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the count and title views once per holder.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView count, title;

        public ViewHoudler(View itemView) {
            super(itemView);
            count = itemView.findViewById(R.id.count);
            title = itemView.findViewById(R.id.title);
        }
    }
}
