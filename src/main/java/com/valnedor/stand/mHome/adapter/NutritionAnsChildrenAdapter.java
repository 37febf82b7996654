/*
 * Shows the answer options of one nutrition question and tracks what the user picks, in one of two
 * modes chosen by type. Type 1 is multiple choice in which the last option excludes the rest; it
 * is kept in maps and copied into each option's checked flag on bind. Type 2 is single choice kept
 * in map. Binding first colours a row from the option's own checked flag, then overrides that from
 * the mode's map. Each tap updates the map, requests a rebind and reports the result through
 * OnPlayClickListener.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.NutritionAnswBeen;
import com.valnedor.stand.util.GlideLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionAnsChildrenAdapter extends RecyclerView.Adapter {

    OnPlayClickListener onItemPlayClick;
    List<NutritionAnswBeen.DataBean.OptListBean> list;
    private Context context;
    private ViewHoudler viewHoudler;

    /**
     * map holds type 2 selections and maps holds type 1 selections, both keyed by option position
     * and sized once in the constructor.
     */
    private HashMap<Integer,Boolean> map = new HashMap<>();
    private HashMap<Integer,Boolean> maps = new HashMap<>();
    /**
     * A value of 1 allows several options with an exclusive last one, and 2 allows one; any other
     * value keeps the colours from the beans and sets no click handler.
     */
    private int type;


    public NutritionAnsChildrenAdapter(Context context,List<NutritionAnswBeen.DataBean.OptListBean> list,int type){
        this.context = context;
        this.list = list;
        this.type = type;
        Boolean b = false;
        for (int i = 0; i < list.size(); i++) {
            map.put(i,b);
            maps.put(i,b);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nutritanswerchilder_item, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.setIsRecyclable(false); //解决item复用问题
            // The label is the option's value, a dot and three spaces, then the option text.
            viewHoudler.name.setText(list.get(position).getItemOptiontValue()+".   "+list.get(position).getItemOptiont());
        // Concatenation turns a null picture into the string null before it reaches the loader.
        GlideLoadUtils.getInstance().glideLoad(context,""+list.get(position).getPicture(),viewHoudler.img);
        // For types 1 and 2 this colouring is replaced below, since both maps hold an entry for
        // every position present at construction.
        if (list.get(position).isChecked()) {
            viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
            viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));
        } else {
            viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
            viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));

        }

            if (type == 1){
                try {
                    if (maps.get(position)) {
                        viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
                        viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));
                        // Writing the state back lets the next tap read it through isChecked and
                        // lets the caller see the choice in its own list.
                        list.get(position).setChecked(true);

                    } else {
                        viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
                        viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));
                        list.get(position).setChecked(false);

                    }

                }catch (Exception e){ }

                viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Last option: clearing every entry first makes it exclusive. With options 0
                    // to 3 and options 0 and 1 checked, tapping 3 leaves only 3 checked.
                    if (position == (list.size()-1)){
                        for (int i = 0; i < list.size(); i++) {
                            maps.put(i,false);
                        }
                        // change is the option's checked flag, which binding copies from maps, so a
                        // second tap deselects. onItemPlayClick must be set before the first tap.
                        Boolean change = list.get(position).isChecked();
                        maps.put(position, !change);
                        if (!change) singleseld(position); else notifyDataSetChanged();
                        onItemPlayClick.onItemClick(position,!change);

                    }else {
                        // Any other option clears the last one but keeps the others. Continuing
                        // the example, tapping 1 leaves only 1 checked, and tapping 1 again
                        // unchecks it.
                        maps.put(list.size()-1, false);
                        Boolean change = list.get(position).isChecked();
                        maps.put(position, !change);
                        notifyDataSetChanged();
                        if (!change) singleseld(position);
                        onItemPlayClick.onItemClick(position,!change);

                    }


                }
            });
        }else if (type == 2){
                try {
                    if (map.get(position)) {
                        viewHoudler.linear.setBackgroundResource(R.drawable.answershapegreen);
                        viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_fff));

                    } else {
                        viewHoudler.linear.setBackgroundResource(R.drawable.answershape);
                        viewHoudler.name.setTextColor(context.getResources().getColor(R.color.a_7b8b71));

                    }

                }catch (Exception e){ }

            viewHoudler.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle is overruled by singlesel, which clears map and marks this
                    // position, so a tapped option is always selected afterwards.
                    Boolean change = map.get(position);
                    map.put(position, !change);
                notifyDataSetChanged();
                    singlesel(position);
                    onItemPlayClick.onItemClick(position,true);


                }
            });
        }


    }
    // 单选
    public void singlesel(int postion){
        // Clearing every type 2 entry before marking one keeps exactly one option selected.
        for (Map.Entry<Integer,Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(postion,true);
        notifyDataSetChanged();

    }
    // 多选：标记选中项
    public void singleseld(int postion){

        // Unlike singlesel, this leaves the other entries of maps untouched, which is what lets
        // type 1 keep several options selected.
        maps.put(postion,true);
        notifyDataSetChanged();

    }
    /**
     * Type 2 clicks pass isSelect as true; type 1 clicks pass the option's new state.
     */
    public interface OnPlayClickListener {
        void onItemClick(int position, boolean isSelect);
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder{
        TextView name;
        ImageView img;
        LinearLayout linear;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            linear = itemView.findViewById(R.id.linear);

        }
    }
}
