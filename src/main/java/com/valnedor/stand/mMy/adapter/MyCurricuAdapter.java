package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.stand.R;
import com.valnedor.stand.mMy.been.MyCouseBeen;
import com.valnedor.stand.util.CornerTransform;

import java.util.List;

/**
 * Course rows with a thumbnail, title, type name, creation date and episode count.
 */
public class MyCurricuAdapter extends RecyclerView.Adapter {
    private Context context;
    List<MyCouseBeen.DataBean.ListBean> list;
    private ViewHoudler viewHoudler;

    public MyCurricuAdapter(Context context, List<MyCouseBeen.DataBean.ListBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent, the layout_ attributes on the item root are not applied.
        View view = View.inflate(context, R.layout.homecourse_item,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        CornerTransform transformation = new CornerTransform(context, 32.0F);
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions options =new RequestOptions();
        options = RequestOptions.bitmapTransform(new RoundedCorners(32));
        Glide.with(context).load( list.get(position).getThumbnail()).apply(options).into(viewHoudler.img);

        viewHoudler.name.setText(list.get(position).getTitle());
        viewHoudler.title.setText(list.get(position).getTypeName());
        String createDate = list.get(position).getCreateDate();
        // Keeps the first ten characters, e.g. "yyyy-MM-dd" from "yyyy-MM-dd HH:mm:ss". A null or
        // shorter createDate throws.
        viewHoudler.datas.setText(createDate.substring(0,10));
        // The episode count is followed by the section suffix, so 12 shows "12小节".
        viewHoudler.time.setText(list.get(position).getEpisode()+"小节");


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    private class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name,title,time,datas;
        ImageView img;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            datas = itemView.findViewById(R.id.datas);
            img = itemView.findViewById(R.id.img);
        }
    }
}
