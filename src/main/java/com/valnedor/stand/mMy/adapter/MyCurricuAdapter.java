package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mMy.been.MyCouseBeen;
import com.valnedor.stand.util.GlideLoadUtils;

import java.util.List;

/**
 * 课程列表: 封面, 标题, 分类, 日期, 小节数
 */
public class MyCurricuAdapter extends RecyclerView.Adapter {
    private Context context;
    List<MyCouseBeen.DataBean.ListBean> list;
    private ViewHoudler viewHoudler;

    public MyCurricuAdapter(Context context, List<MyCouseBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_curricu, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        MyCouseBeen.DataBean.ListBean bean = list.get(position);
        GlideLoadUtils.getInstance().glideLoad(context, bean.getThumbnail(), viewHoudler.img);
        viewHoudler.name.setText(bean.getTitle());
        viewHoudler.title.setText(bean.getTypeName());
        viewHoudler.datas.setText(bean.getCreateDate().substring(0, 10));
        viewHoudler.time.setText(bean.getEpisode() + "小节");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, title, time, datas;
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
