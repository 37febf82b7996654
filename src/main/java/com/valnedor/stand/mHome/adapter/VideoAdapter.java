/*
 * Feeds a RecyclerView of video rows from a list of ListBean items. Each row shows the author,
 * date, title, a rounded thumbnail loaded with Glide, and icons for the sound, collect and like
 * state. The constructor turns sound on for every item, and each bind reads that flag and the two
 * status fields to pick the icons. Taps on the collect, like and sound icons pass the row position
 * out through three callbacks, while a tap on the play area opens VideoPlayActivity directly.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.activity.VideoPlayActivity;
import com.valnedor.stand.mHome.been.VideoListBeen;

import java.util.List;

/*
 * 视频列表adapter
 * */
public class VideoAdapter extends RecyclerView.Adapter {
    private Context context;
    List<VideoListBeen.DataBean.ListBean> list ;
    private ViewHoudler viewHoudler;
    private ItemOnClickInterface itemOnClickInterface;
    private  ItemOnLongClickInterface itemOnLongClickInterface;
    OnPlayClickListener onItemPlayClick;
    /**
     * The list is held, not copied, and every item's voice flag is set to true here, so all rows
     * start with sound on; an empty list has nothing to set.
     */
    public VideoAdapter(Context context, List<VideoListBeen.DataBean.ListBean> list) {
        this.context=context;
        this.list=list;

        for (int i=0;i<list.size();i++){
            list.get(i).setVoice(true);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.videolist, null);
        viewHoudler = new ViewHoudler(view);

        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Every bind reads the item at position i afresh, so a recycled row shows only the new
        // item's text and icons.
        viewHoudler= (ViewHoudler) viewHolder;
        viewHoudler.name.setText(list.get(i).getAuthor());
        viewHoudler.data.setText(list.get(i).getCreateDate());
        viewHoudler.count.setText(list.get(i).getTitle());
        // RoundedCorners takes its radius in pixels, so thumbnail corners are rounded by 10 px on
        // any screen density.
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(10));
        Glide.with(context).load(list.get(i).getThumbnail()).apply(options).into(viewHoudler.img);
        viewHoudler.sience.setBackgroundResource(list.get(i).isVoice() ? R.mipmap.videovoice : R.mipmap.videonovoice);
        // Only a status of exactly 1 picks the collected icon; 0 or any other value shows the
        // plain one, and like status below follows the same rule.
        if (list.get(i).getCollectStatus()==1){
            viewHoudler.collect.setBackgroundResource(R.mipmap.videocokkect);
        }else {
            viewHoudler.collect.setBackgroundResource(R.mipmap.videocollect);
        }
        if (list.get(i).getLikeStatus()==1){
            viewHoudler.give.setBackgroundResource(R.mipmap.videoredgiveup);
        }else {
            viewHoudler.give.setBackgroundResource(R.mipmap.videogiveup);
        }
        // Only the position is reported, and the icon is left as it is, so a new collect state
        // shows once the row is bound again. The callback is called directly, so
        // setItemOnClickInterface has to be called before any row can be tapped.
        viewHoudler.collect.setOnClickListener(new View.OnClickListener() {//收藏
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(i);
            }
        });
        // The like icon's plain click goes to itemOnLongClickInterface, again with only the
        // position and no icon change.
        viewHoudler.give.setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View v) {
                itemOnLongClickInterface.onItemClick(i);
            }
        });
        viewHoudler.play.setOnClickListener(new View.OnClickListener() {//播放
            @Override
            public void onClick(View v) {
                // Playback opens in VideoPlayActivity with the item's id under the extra key
                // "vid"; no callback is involved.
                Intent intent1 = new Intent(context, VideoPlayActivity.class);
                intent1.putExtra("vid",list.get(i).getId());
                context.startActivity(intent1);
            }
        });

        // The flag and icon are flipped before onItemPlayClick runs, so the callback sees the new
        // value. For example, an item with sound on becomes muted and shows the no-voice icon
        // before the callback is called.
        viewHoudler.sience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(i).isVoice()){
                    v.setBackgroundResource(R.mipmap.videonovoice);
                    list.get(i).setVoice(false);
                }else {
                    v.setBackgroundResource(R.mipmap.videovoice);
                    list.get(i).setVoice(true);
                }
                onItemPlayClick.onItemClick(i);
            }
        });

    }
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }
    public void setItemOnLongClickInterface(ItemOnLongClickInterface itemOnLongClickInterface){
        this.itemOnLongClickInterface=itemOnLongClickInterface;
    }
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick){
    this.onItemPlayClick=onItemPlayClick;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds one row's views, found once by id when the row is inflated, so binds need no lookups.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name;
        TextView data;
        TextView count;
        ImageView img;
        ImageView collect;
        ImageView sience;
        ImageView give;
        LinearLayout play;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            count = itemView.findViewById(R.id.count);
            img = itemView.findViewById(R.id.img);
            collect= itemView.findViewById(R.id.collect);
            sience= itemView.findViewById(R.id.sience);
            give= itemView.findViewById(R.id.give);
            play= itemView.findViewById(R.id.play);
        }
    }

    /**
     * 点击事件回调自定义接口
     */
    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    /**
     * Used for like taps, not long presses, as the bind code shows.
     */
    public interface ItemOnLongClickInterface {
        void onItemClick(int position);
    }
    public interface OnPlayClickListener {
        void onItemClick(int position);
    }


}
