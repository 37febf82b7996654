/*
 * Turns a list of picked images into grid cells. setImages copies the list, then appends a blank
 * ImageItem as a placeholder cell whenever the list is under the cap, and records this in isAdded.
 * onBindViewHolder uses isAdded and the last position to choose between drawing the add icon and
 * loading the item's path. Each bind attaches a click handler that reports a fixed value to the
 * single optional listener.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.activity.PutSquareActivity;
import com.valnedor.stand.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布广场的图片格子: 已选图片, 未满 maxImgCount 时最后加一个添加格
 * 点击图片传出其位置, 点击添加格传出 PutSquareActivity.IMAGE_ITEM_ADD
 */
public class PutSquareAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ImageItem> mImageList;
    private int maxImgCount;
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    /**
     * maxImgCount must be assigned before setImages runs, because setImages compares the list size
     * against it. With the default of 0 the size is never below the cap, so no add cell would ever
     * be appended.
     */
    public PutSquareAdapter(Context context, ArrayList<ImageItem> data, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter until
     * setImages is called again. With maxImgCount 9: 3 images give 4 cells and isAdded true, while
     * 9 images give 9 cells and isAdded false. A null data throws at the copy.
     */
    public void setImages(List<ImageItem> data) {
        mImageList = new ArrayList<>(data);
        if (mImageList.size() < maxImgCount) {
            mImageList.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        // The whole set is redrawn because both the item count and the presence of the placeholder
        // may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_put_square, viewGroup, false);
        return new ViewHoudler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHoudler viewHoudler = (ViewHoudler) viewHolder;
        final int clickPosition;
        // The placeholder's blank path is never loaded. isAdded matters when the list is full,
        // since then the last cell is a real image and must not be drawn as the add cell.
        if (isAdded && position == getItemCount() - 1) {
            viewHoudler.img.setImageResource(android.R.drawable.ic_input_add);
            viewHoudler.delete.setVisibility(View.GONE);
            clickPosition = PutSquareActivity.IMAGE_ITEM_ADD;
        } else {
            GlideLoadUtils.getInstance().glideLoad(context, mImageList.get(position).path, viewHoudler.img);
            viewHoudler.delete.setVisibility(View.VISIBLE);
            // clickPosition is final, so the anonymous listener keeps the value chosen for this
            // bind. A recycled holder gets a new listener on its next bind.
            clickPosition = position;
        }
        viewHoudler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, clickPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImageList.size();
    }

    class ViewHoudler extends RecyclerView.ViewHolder {
        ImageView img, delete;

        public ViewHoudler(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
