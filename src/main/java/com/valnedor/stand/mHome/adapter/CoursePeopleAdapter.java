/*
 * Shows each string of the list as one row by inflating item_course_people and putting the string
 * into the row's name TextView. The adapter keeps the caller's list, not a copy, so changes appear
 * only after the adapter is notified. The list must be non-null, because the item count is its
 * size.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;

import java.util.List;

/**
 * 课程详情: 适用人群
 */
public class CoursePeopleAdapter extends RecyclerView.Adapter {
    private Context context;
    List<String> list;
    private ViewHoudler viewHoudler;

    public CoursePeopleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_people, viewGroup, false);
        // viewHoudler is a scratch reference that every create and bind overwrites; each row keeps
        // its own holder.
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHoudler(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused when the row is recycled.
            name = itemView.findViewById(R.id.name);
        }
    }
}
