/*
 * Lists ArticleBeen entries in the same language_ltem row that LanguageAdapter uses: a title, a
 * description, a short date from updatetime, a Glide-loaded picture and a share icon. Share taps
 * are forwarded to the Listener set through setOnItemLongClickListener with the zero-based adapter
 * position, unlike the one-based value LanguageAdapter reports.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.ArticleBeen;

import java.util.List;

public class MySubAdapter extends RecyclerView.Adapter {
    private Context context;
    List<ArticleBeen.DataBean.ListBean> list;
    ViewHoudler viewHoudler;
    private Listener listen;


    public MySubAdapter(Context context, List<ArticleBeen.DataBean.ListBean> list){
        this.context = context;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the root's layout_width and layout_height are dropped and
        // the layout manager's default params apply.
        View view = View.inflate(context, R.layout.language_ltem,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(list.get(position).getTitle());
        viewHoudler.count.setText(list.get(position).getDescription());
        // Indexes 5 to 9 of updatetime; for a yyyy-MM-dd HH:mm:ss value that is MM-dd, and any
        // value shorter than 10 characters throws.
        String date = list.get(position).getUpdatetime().substring(5,10);
        viewHoudler.time.setText(date);
        Glide.with(context).load("https://media.example/"+list.get(position).getImage()).into(viewHoudler.img);

        viewHoudler.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound; listen must be set
                // before the first share tap because it is not checked.
                listen.setOnLongClick(v,position);
            }
        });
    }

    public interface Listener{
        void setOnLongClick(View v,int postion);
    }
    public void setOnItemLongClickListener(Listener listen){
        this.listen = listen;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name,count,time;
        ImageView img,share;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            time = itemView.findViewById(R.id.time);
            img = itemView.findViewById(R.id.img);
            share = itemView.findViewById(R.id.share);
        }
    }
}
