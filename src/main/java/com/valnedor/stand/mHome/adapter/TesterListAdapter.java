/*
 * Shows each PostoreListBeen entry as a name plus a text marker driven by isDefault. The data list
 * is held by reference, not copied, so the caller changes entries in place and must notify the
 * adapter itself. Two optional callbacks report the bound position. A tap counts only on the
 * setdefault text, while a long press counts anywhere on the row. Either callback may be left
 * unset.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.PostoreListBeen;

import java.util.List;

/**
 * 测试人列表: 姓名和默认标记; 点击"设为默认"传出位置, 长按条目传出位置
 */
public class TesterListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * This list is shared with the caller and its size is read on every getItemCount call, so a
     * null list throws there.
     */
    List<PostoreListBeen.DataBean> data;
    /**
     * This field only holds the most recently created or bound holder. Each method reassigns it
     * before use, so it carries no state from one call to the next.
     */
    private ViewHoudler viewHoudler;
    private ItemOnClickInterface itemOnClickInterface;
    private ItemOnLongClickInterface itemOnLongClickInterface;

    public TesterListAdapter(Context context, List<PostoreListBeen.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    /**
     * Its method has the same name and signature as the tap interface; the two are told apart only
     * by their type.
     */
    public interface ItemOnLongClickInterface {
        void onItemClick(int position);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public void setItemOnLongClickInterface(ItemOnLongClickInterface itemOnLongClickInterface) {
        this.itemOnLongClickInterface = itemOnLongClickInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tester_list, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHoudler = (ViewHoudler) viewHolder;
        viewHoudler.name.setText(data.get(position).getMemberName());
        // Only the value 1 shows "默认"; every other value, including 0, shows "设为默认". Each branch
        // sets a fully opaque ARGB text colour.
        if (data.get(position).getIsDefault() == 1) {
            viewHoudler.setdefault.setText("默认");
            viewHoudler.setdefault.setTextColor(0xfffe666f);
        } else {
            viewHoudler.setdefault.setText("设为默认");
            viewHoudler.setdefault.setTextColor(0xff999999);
        }
        // The index is captured when the row is bound. Any change that shifts items must be
        // followed by a rebind, or the callback reports the old index.
        viewHoudler.setdefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickInterface != null) {
                    itemOnClickInterface.onItemClick(position);
                }
            }
        });
        viewHoudler.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemOnLongClickInterface != null) {
                    itemOnLongClickInterface.onItemClick(position);
                }
                // Returning true consumes the long press, so no ordinary click is dispatched after
                // it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, setdefault;

        public ViewHoudler(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            setdefault = itemView.findViewById(R.id.setdefault);
        }
    }
}
