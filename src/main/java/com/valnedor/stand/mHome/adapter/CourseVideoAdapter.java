/*
 * Turns a list of course video beans into numbered rows. Each row comes from item_course_video and
 * shows a section number taken from the row's position, plus the bean's title. The adapter holds
 * the caller's list by reference and reads it on every bind, so edits show after the adapter is
 * notified.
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
 * 课程详情: 课程视频(横向), 点击由 RecyclerAdapterWithHF 传出
 */
public class CourseVideoAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Indexed by adapter position, and it must be non-null because getItemCount calls size().
     */
    List<CourseDetailsBeen.DataBean.VideoListBean> list;
    private ViewHoudler viewHoudler;

    public CourseVideoAdapter(Context context, List<CourseDetailsBeen.DataBean.VideoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_video, viewGroup, false);
        // Scratch field overwritten on every create and bind; rows do not share it.
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        // The parentheses add before concatenating, so position 0 shows 第1节 and position 4 shows
        // 第5节; without them position 0 would read 第01节. Numbering follows list order, not any bean
        // field.
        viewHoudler.count.setText("第" + (position + 1) + "节");
        viewHoudler.title.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up both text views once per holder so binds only set text.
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
