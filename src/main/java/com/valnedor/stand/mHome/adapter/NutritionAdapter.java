/*
 * Lists nutrition product groups with a name, an icon and a price. When a group has a preferential
 * price, that price is shown highlighted in price, and the regular price moves to disprice with a
 * strike-through. Otherwise price shows the regular price and disprice is hidden.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.NutritionBeen;
import com.valnedor.stand.util.GlideLoadUtils;

import java.util.List;

public class NutritionAdapter extends RecyclerView.Adapter {
    private Context context;
    List<NutritionBeen.DataBean> data;
    private ViewHoudler viewHoudler;

    public NutritionAdapter(Context context, List<NutritionBeen.DataBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context, R.layout.nutrit_item,null);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHoudler = (ViewHoudler) viewHolder;

        viewHoudler.name.setText(data.get(position).getGroupName());
        GlideLoadUtils.getInstance().glideLoad(context,data.get(position).getIcon(),viewHoudler.img);
        // Both branches set colour and visibility because a recycled holder still carries the
        // previous row's settings. Example: a preferential price of 80 and a price of 100 show ¥80
        // in price and a struck-through ¥100 in disprice; with no preferential price, price shows
        // ¥100 and disprice is gone.
        if (data.get(position).getPreferentialPrice() == null){
            viewHoudler.price.setText("¥"+data.get(position).getPrice());
            viewHoudler.disprice.setVisibility(View.GONE);
            viewHoudler.price.setTextColor(Color.parseColor("#484848"));
        }else {
            viewHoudler.price.setTextColor(Color.parseColor("#FE666F"));
            viewHoudler.price.setText("¥"+data.get(position).getPreferentialPrice());
            viewHoudler.disprice.setVisibility(View.VISIBLE);
            viewHoudler.disprice.setText("¥"+data.get(position).getPrice());
            // setFlags replaces the paint's whole flag set with the strike-through flag rather
            // than adding to it; the flag stays on the reused TextView, which only the null branch
            // hides.
            viewHoudler.disprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name,price,disprice;
        ImageView img;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            price = itemView.findViewById(R.id.price);
            disprice = itemView.findViewById(R.id.disprice);

        }
    }
}
