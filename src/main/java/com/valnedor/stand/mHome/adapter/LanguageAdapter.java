/*
 * Lists FacmsBeen entries, each with a title, a description, a short date taken from utime, a
 * Glide-loaded picture and a share icon. Taps on the share icon are passed to a Listener
 * registered through setOnItemLongClickListener, with a one-based position.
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
import com.valnedor.stand.mMy.been.FacmsBeen;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter {
    private Context context;
    List<FacmsBeen.DataBean.ListBean> list;
    ViewHoudler viewHoudler;
    private Listener listen;


    public LanguageAdapter(Context context, List<FacmsBeen.DataBean.ListBean> list){
        this.context = context;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the item root's own layout_width and layout_height are not
        // applied and RecyclerView gives it the layout manager's default params.
        View view = View.inflate(context, R.layout.language_ltem,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(list.get(position).getTitle());
        viewHoudler.count.setText(list.get(position).getDescription());
        // substring(5,10) keeps indexes 5 to 9, which is MM-dd for a value laid out as yyyy-MM-dd
        // HH:mm:ss; a utime shorter than 10 characters throws StringIndexOutOfBoundsException.
        String date = list.get(position).getUtime().substring(5,10);
        viewHoudler.time.setText(date);
        // The stored image name is appended to a fixed base address to form the URL that Glide
        // loads.
        Glide.with(context).load("https://media.example/"+list.get(position).getImage()).into(viewHoudler.img);

        viewHoudler.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets position plus one, so the first row reports 1; listen is used
                // unchecked and must be set before any share tap.
                listen.setOnLongClick(v,position+1);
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
