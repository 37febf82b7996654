/*
 * Shows a list of app recommendations in a RecyclerView, one row per entry with the app name and
 * title, a description, an icon and a horizontal strip of pictures. Each bind splits the entry's
 * picture string on commas and gives the pieces to a new RecommendChildAdapter for the row's
 * nested list. A tap on a row's obtain button passes the bound position to the listener given to
 * setItemOnClickInterface, so that listener has to be set before rows can be tapped.
 */
package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.stand.R;
import com.valnedor.stand.mMy.been.AppRecommendBeen;

import java.util.Arrays;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference as passed to the constructor; getItemCount and every bind read it
     * directly.
     */
    List<AppRecommendBeen.DataBean.ListBean> list;
    private ViewHoudler viewHoudler;
    private Context context;
    private ItemOnClickInterface itemOnClickInterface;
    public RecommendAdapter(Context context, List<AppRecommendBeen.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.recomm_item, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        // With app name "Calc" and title "Pro", the row's name text reads "Calc-Pro".
        viewHoudler.name.setText(list.get(position).getAppName() + "-" + list.get(position).getAppTitle());
        viewHoudler.title.setText(list.get(position).getAppDescribe());
        Glide.with(context).load(list.get(position).getIconPath()).into(viewHoudler.headimg);

        // Recommendation pictures come as a comma-separated list of URLs
        List<String> lists = Arrays.asList(list.get(position).getRecommendPicture().split(","));
        // A new layout manager and child adapter are set on every bind, so a recycled row shows
        // only its new position's pictures; for example "a.jpg,b.jpg" gives two images.
        viewHoudler.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        RecommendChildAdapter recommendChildAdapter = new RecommendChildAdapter(context, lists);
        viewHoudler.recycler.setAdapter(recommendChildAdapter);

        viewHoudler.obtain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound.
                itemOnClickInterface.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView headimg;
        TextView name;
        TextView title;
        RecyclerView recycler;
        Button obtain;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            headimg = itemView.findViewById(R.id.headimg);
            recycler = itemView.findViewById(R.id.recycler);
            obtain = itemView.findViewById(R.id.obtain);
        }
    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }
}
