/*
 * Shows one group's options as CheckBoxes, and keeps exactly one of them chosen once the first tap
 * has happened. The map from position to checked state is the source of truth. Binding copies it
 * into the CheckBox and into each option bean's select flag, so whoever holds optList can read the
 * choice. A tap toggles the entry, then singlesel clears every entry and marks the tapped one, so
 * the tapped option ends up checked even if it was already checked.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.FunQuestBeen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunquestChildAdapter extends RecyclerView.Adapter{
    List<FunQuestBeen.DataBean.OptListBean> optList;
    private Listener listen;
    private ViewHoudler viewHoudler;
    private HashMap<Integer,Boolean> map = new HashMap<>();
    private Context context;

    public FunquestChildAdapter(Context context, List<FunQuestBeen.DataBean.OptListBean> optList){
        this.context = context;
        this.optList = optList;
        for (int i = 0; i < optList.size(); i++) {
            map.put(i,false);
            // This writes into the caller's beans, so building a second adapter over the same list
            // clears the selection for everyone sharing it.
            optList.get(i).setSelect(false);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.funchild_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.title.setText(optList.get(position).getOptDesc());
        try {
            // A position with no map entry returns null; the unboxing exception is swallowed, and
            // the CheckBox keeps whatever state it had.
            if (map.get(position)){
                viewHoudler.title.setChecked(true);
                optList.get(position).setSelect(true);

            }else {
                viewHoudler.title.setChecked(false);
                optList.get(position).setSelect(false);

            }
        }catch (Exception e){ }

        viewHoudler.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean change = map.get(position);
                map.put(position, !change);
                // The CheckBox toggles itself before this runs; the rebinds requested here reset
                // it from map, so its own toggle never sticks.
                notifyDataSetChanged();
                notifyItemChanged(position);
                singlesel(position);
            }
        });
    }
    public interface Listener{
        void setOnLongClick(View v, int position);
    }
    public void setOnItemLongClickListener(Listener listen){
        this.listen = listen;
    }
    // 单选
    public void singlesel(int postion){
        for (Map.Entry<Integer,Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(postion,true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return optList.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        CheckBox title;

        public ViewHoudler(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
