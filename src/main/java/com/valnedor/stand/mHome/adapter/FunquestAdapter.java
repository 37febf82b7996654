/*
 * Shows a vertical list of question groups, each row holding the group's heading and a horizontal
 * nested list of its options. onCreateViewHolder inflates the row and caches its two views in a
 * ViewHoudler. onBindViewHolder sets the heading, gives the nested RecyclerView a horizontal
 * layout manager and attaches a FunquestChildAdapter taken from the adapters map. Because that map
 * is keyed by position alone, a row keeps the option list and selections it had on first bind for
 * as long as this adapter lives.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.FunQuestBeen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunquestAdapter extends RecyclerView.Adapter{
    List<FunQuestBeen.DataBean> data;
    private Context context;
    private ViewHoudler viewHoudler;
    /**
     * Child adapters by row position; entries are added on first bind and never removed.
     */
    private final Map<Integer, FunquestChildAdapter> adapters = new HashMap<>();

    public FunquestAdapter(Context context, List<FunQuestBeen.DataBean> data){
        this.context = context;
        this.data = data;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fungroup_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,final int position) {
         viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.textView.setText(data.get(position).getFristClass());
        // Set on every bind because a recycled row may arrive from any position; it lays the
        // options out side by side.
        viewHoudler.recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        List<FunQuestBeen.DataBean.OptListBean> list = data.get(position).getOptList();

        // Each row's child adapter is built once and kept: its constructor resets every option's
        // select flag to false, so a new one on a rebind would drop what was chosen in the row.
        FunquestChildAdapter adapter = adapters.get(position);
        if (adapter == null) {
            adapter = new FunquestChildAdapter(context,list);
            adapters.put(position, adapter);
        }
        viewHoudler.recyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView recyclerview;

        public ViewHoudler(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.gropuname);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }
}
