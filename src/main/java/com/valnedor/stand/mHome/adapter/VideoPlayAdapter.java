/*
 * Drives a video page list in which every row draws into one shared AliListPlayer through its
 * TextureView. Each bind sets the player's mute state and the row's icons from the bound item. It
 * also installs a surface listener that hands the newest available texture to the player as its
 * Surface. Collect, like, sound and back taps report the row position through callbacks set after
 * construction, and collect and like then redraw their icon from the item's status.
 */
package com.valnedor.stand.mHome.adapter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliListPlayer;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.been.VideoListBeen;

import java.util.List;

/*
 * 视频播放页面adapter
 * */
public class VideoPlayAdapter extends RecyclerView.Adapter {
    private Context context;
    List<VideoListBeen.DataBean.ListBean> list ;
    private ViewHoudler viewHoudler;
    private ItemHuaDond itemHuaDond;
    private ItemOnClickInterface itemOnClickInterface;
    private  ItemOnLongClickInterface itemOnLongClickInterface;
    OnPlayClickListener onItemPlayClick;
    private  ItemOnClickbuckInterface itemOnClickbuckInterface;
    /**
     * One Surface slot is shared by all rows: the player draws into whichever row's texture became
     * available last, and the previous Surface is released when it is replaced.
     */
    SurfaceTexture mSurfaceTexture = null;
    Surface mSurface = null;
    AliListPlayer aliyunListPlayer;
    /**
     * The player comes from the caller and is used by every row; the list is held, not copied, and
     * every item starts with sound on.
     */
    public VideoPlayAdapter(Context context, List<VideoListBeen.DataBean.ListBean> list, AliListPlayer aliyunListPlayer) {
        this.context=context;
        this.list=list;
        this.aliyunListPlayer=aliyunListPlayer;

        for (int i=0;i<list.size();i++){
            list.get(i).setVoice(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false keeps the row's XML layout
        // parameters and leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.videoplaylist, viewGroup, false);
        viewHoudler = new ViewHoudler(view);

        return viewHoudler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler= (ViewHoudler) viewHolder;
        // Mute is set on the shared player from the item being bound, until VideoPlayActivity sets
        // it from the selected page. The row's icon follows its own item.
        if (list.get(i).isVoice()){
            aliyunListPlayer.setMute(false);
            viewHoudler.voice.setBackgroundResource(R.mipmap.videovoice);
        }else {
            aliyunListPlayer.setMute(true);
            viewHoudler.voice.setBackgroundResource(R.mipmap.videonovoice);
        }
        viewHoudler.name.setText(list.get(i).getAuthor());
        // Here the data view shows the title, where VideoAdapter shows the creation date.
        viewHoudler.data.setText(list.get(i).getTitle());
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
        viewHoudler.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and the icon is then read back from collectStatus, so
                // the new icon shows only if the callback has already changed the item. For
                // example, a status still 0 on return keeps the plain icon until the next bind.
                itemOnClickInterface.onItemClick(i);
                if (list.get(i).getCollectStatus()==1){
                    v.setBackgroundResource(R.mipmap.videocokkect);
                }else {
                    v.setBackgroundResource(R.mipmap.videocollect);
                }
            }
        });

        viewHoudler.give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like taps go to itemOnLongClickInterface, and the icon is redrawn the same way
                // from likeStatus after it returns.
                itemOnLongClickInterface.onItemClick(i);
                if (list.get(i).getLikeStatus()==1){
                    v.setBackgroundResource(R.mipmap.videoredgiveup);
                }else {
                    v.setBackgroundResource(R.mipmap.videogiveup);
                }
            }
        });
        // Only the item's flag and the icon change here; the player is not muted or unmuted in
        // this listener. onItemPlayClick is called last, after the flag has flipped.
        viewHoudler.voice.setOnClickListener(new View.OnClickListener() {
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
        // Each bind sets a new listener, replacing the one left from the row's earlier item; it
        // reaches the player only when the texture becomes available or changes size.
        viewHoudler.videoview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurfaceTexture = surface;
                // The old Surface is released before a new one wraps this texture, so at most one
                // Surface is held at a time.
                if (mSurface != null) {
                    mSurface.release();
                }
                mSurface = new Surface(mSurfaceTexture);
                aliyunListPlayer.setSurface(mSurface);
                // redraw asks the player to draw again onto the Surface it has just been given.
                aliyunListPlayer.redraw();

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // A size change keeps the same Surface, so a redraw is enough.
                aliyunListPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            // Per-frame updates need no work here.
            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // The back icon reports its position through itemOnClickbuckInterface, which must be set
        // before the first tap.
        viewHoudler.buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           itemOnClickbuckInterface.onItembuckClick(i);
            }
        });
    }
    /**
     * Each setter keeps one callback; calling it again replaces the earlier one.
     */
    public void setItemOnClickbuckInterface(ItemOnClickbuckInterface itemOnClickbuckInterface){
        this.itemOnClickbuckInterface=itemOnClickbuckInterface;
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
     * Holds one row's TextureView and icons, found once by id when the row is inflated.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextureView videoview;
        TextView name;
        TextView data;
        ImageView collect;
        ImageView voice;
        ImageView give;
        ImageView buck;
        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            videoview = itemView.findViewById(R.id.videoview);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            collect= itemView.findViewById(R.id.collect);
            voice= itemView.findViewById(R.id.voice);
            give= itemView.findViewById(R.id.give);
            buck= itemView.findViewById(R.id.buck);
        }
    }

    /**
     * 点击事件回调自定义接口
     */
    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }
    /**
     * Receives the position of the row whose back icon was tapped.
     */
    public interface ItemOnClickbuckInterface {
        void onItembuckClick(int position);
    }
    public interface ItemOnLongClickInterface {
        void onItemClick(int position);
    }
    public interface OnPlayClickListener {
        void onItemClick(int position);
    }
    public interface ItemHuaDond{
        void huaDong(int position);
    }


}
