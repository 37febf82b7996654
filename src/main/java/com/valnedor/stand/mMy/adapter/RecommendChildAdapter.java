/*
 * Feeds a nested horizontal RecyclerView with images, one row per URL string in the list it is
 * given, each loaded by Glide into the row's ImageView.
 */
package com.valnedor.stand.mMy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnedor.stand.R;

import java.util.List;

public class RecommendChildAdapter extends RecyclerView.Adapter{
    /**
     * The URLs split from one recommendation entry, kept as passed in.
     */
    List<String> lists;
    private ViewHoudler viewHoudler;
    private Context context;
    public RecommendChildAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.recomm_child, null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        // Each bind starts a new Glide load into the recycled ImageView for the URL at this
        // position.
        Glide.with(context).load(lists.get(position)).into(viewHoudler.img);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Looks up the img view once per inflated row.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img;
        public ViewHoudler(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }

}
