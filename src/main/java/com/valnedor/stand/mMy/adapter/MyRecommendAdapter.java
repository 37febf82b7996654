/*
 * Lists recommended courses in a RecyclerView using mycommend_item rows. Each row shows a numbered
 * heading, the course title, the tag, the description, the episode count with a section suffix,
 * and a thumbnail that Glide loads from the course's thumbnail value. The list belongs to the
 * caller; the adapter only reads it by position.
 */
package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.stand.R;
import com.valnedor.stand.mMy.been.MyTrainBeen;

import java.util.List;

public class MyRecommendAdapter extends RecyclerView.Adapter {
    private Context context;

    List<MyTrainBeen.DataBean.CourseListBean> courseList;
  private ViewHoudler viewHoudler;

    public MyRecommendAdapter(Context context, List<MyTrainBeen.DataBean.CourseListBean> courseList) {

        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row's root does not get its layout params from the
        // RecyclerView.
        View view = View.inflate(context, R.layout.mycommend_item, null);
       viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler= (ViewHoudler) viewHolder;
        // Numbering is one-based: position 0 shows as course 1 and position 2 as course 3.
        viewHoudler.course.setText("推荐课程"+(position+1)+":");
        viewHoudler.name.setText(courseList.get(position).getTitle());
        viewHoudler.title.setText(courseList.get(position).getTag());
        viewHoudler.synopsis.setText(courseList.get(position).getCourseDescribe());
        // The episode count is followed by a fixed suffix, so 12 episodes show as 12 plus that
        // label.
        viewHoudler.time.setText(courseList.get(position).getEpisode() + "小节");
        Glide.with(context).load(courseList.get(position).getThumbnail()).into(viewHoudler.img);
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView course,title,name,time,synopsis;
        ImageView img;
        public ViewHoudler(View itemView) {
            super(itemView);
            course=itemView.findViewById(R.id.course);
            title=itemView.findViewById(R.id.title);
            name=itemView.findViewById(R.id.name);
            time=itemView.findViewById(R.id.time);
            synopsis=itemView.findViewById(R.id.synopsis);
            img=itemView.findViewById(R.id.img);
        }
    }
}
