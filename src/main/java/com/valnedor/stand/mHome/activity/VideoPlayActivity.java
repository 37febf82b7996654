/*
 * Plays a vertically paged feed of videos, one screen per item, with a single list player shared
 * between this activity and the adapter. initView reads the video id from the "vid" extra, and
 * initData creates and configures the player through initPlayer, requests the videos in descending
 * order for that id, registers every file URL with the player and starts at the first item. The
 * page listener then moves the player forward, back or to a given item as pages settle, and
 * applies each item's sound setting. Collect and like taps follow the same server-confirmed
 * toggles as the list screen, and onDestroy stops and releases the player.
 */
package com.valnedor.stand.mHome.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.mHome.adapter.VideoPlayAdapter;
import com.valnedor.stand.mHome.been.CommentBeen;
import com.valnedor.stand.mHome.been.VideoListBeen;
import com.valnedor.stand.net.ApiDataCallBack;
import com.valnedor.stand.net.RetrofitRequest;
import com.valnedor.stand.util.OnViewPagerListener;
import com.valnedor.stand.util.PagerLayoutManager;
import com.valnedor.stand.util.ToastUtils;

import java.util.List;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.share)
    ImageView share;


    /**
     * Position of the last settled page, starting at 0; each newly selected position is compared
     * with it to choose moveToNext, moveToPrev or moveTo.
     */
    int scoll = 0;
    /**
     * Video id from the launching intent, sent as the second argument of the list request.
     */
    private String vid;
    /**
     * Created in initPlayer and handed to the adapter, so every page plays through the same
     * instance.
     */
    AliListPlayer aliyunListPlayer;

    @Override
    protected void initView() {

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes instead of starting another screen, returning to whichever activity
                // launched this one.
                finish();
            }
        });
        // getStringExtra returns null when the intent has no "vid" extra, and that null is then
        // sent as the request's second argument.
        vid = getIntent().getStringExtra("vid");
    }

    @Override
    protected void initData() {

        // The player is built before the request so the success callback can add URLs to it; each
        // call to initData creates a new instance and overwrites the field.
        initPlayer();
        //设置URL源。
        UrlSource urlSource = new UrlSource();

        // Order is fixed to "desc" here, unlike the list screen, and the id read in initView
        // narrows the request.
        RetrofitRequest.sysbannervideos("desc", vid, new ApiDataCallBack<VideoListBeen>() {
            @Override
            public void onSuccess(VideoListBeen data) {
                final List<VideoListBeen.DataBean.ListBean> list = data.getData().getList();

                for (int i = 0; i < list.size(); i++) {
                    // Each video is registered with its id as the uid, the same key that moveTo
                    // uses below and in onPageSelected.
                    aliyunListPlayer.addUrl(list.get(i).getFileUrl(), list.get(i).getId());
                }

                // The empty UrlSource created above is set as the data source only after all URLs
                // are queued.
                aliyunListPlayer.setDataSource(urlSource);
                // Playback starts from the first item's id; with autoplay enabled in initPlayer it
                // plays once prepared. An empty list makes list.get(0) throw
                // IndexOutOfBoundsException.
                aliyunListPlayer.moveTo(list.get(0).getId());

                PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(
                        VideoPlayActivity.this, RecyclerView.VERTICAL);

                recycler.setLayoutManager(pagerLayoutManager);

                // The adapter receives the same list and player, so its pages and this activity's
                // callbacks index and control the same objects.
                final VideoPlayAdapter videoAdapter = new VideoPlayAdapter(VideoPlayActivity.this, list
                        , aliyunListPlayer
                );

                recycler.setAdapter(videoAdapter);

                // The per-page back control closes the activity, like the toolbar back button.
                videoAdapter.setItemOnClickbuckInterface(new VideoPlayAdapter.ItemOnClickbuckInterface() {
                    @Override
                    public void onItembuckClick(int position) {
                        finish();
                    }
                });

                videoAdapter.setItemOnClickInterface(new VideoPlayAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(final int position) {
                        // Same collect toggle as the list screen: status 1 removes, any other
                        // value adds, type 6, and the item and view change only on response code
                        // 0.
                        if (list.get(position).getCollectStatus() == 1){
                            RetrofitRequest.usercollectdelete(list.get(position).getId(), 6, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {
                                    if (data.getCode() == 0){
                                        list.get(position).setCollectStatus(0);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }else{
                            RetrofitRequest.usercollect(list.get(position).getId(), 6, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {
                                    if (data.getCode() == 0){
                                        list.get(position).setCollectStatus(1);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                    }
                });

                videoAdapter.setItemOnLongClickInterface(new VideoPlayAdapter.ItemOnLongClickInterface() {
                    @Override
                    public void onItemClick(final int position) {

                        // Like toggle; the local status flips only when the response code is 0.
                        if ( list.get(position).getLikeStatus() == 0) {
                            // A like sends only the id while a removal passes type 5; the adapter
                            // is refreshed on every success response whatever the code.
                            RetrofitRequest.sysbannervideolike( list.get(position).getId(), new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {
                                    if (data.getCode() == 0) {
                                        list.get(position).setLikeStatus(1);
                                    }
                                    videoAdapter.notifyDataSetChanged();

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        } else {

                            RetrofitRequest.userpraiseremove( list.get(position).getId(), 5, new ApiDataCallBack<CommentBeen>() {
                                @Override
                                public void onSuccess(CommentBeen data) {

                                    if (data.getCode() == 0) {
                                        list.get(position).setLikeStatus(0);
                                    }
                                    videoAdapter.notifyDataSetChanged();

                                }

                                @Override
                                public void onError(String code, String errorMsg) {

                                }
                            });
                        }
                    }
                });

                videoAdapter.setOnPlayClickListener(new VideoPlayAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Sound follows the item's voice flag as read at tap time: true unmutes
                        // the shared player, false mutes it.
                        boolean voice = list.get(position).isVoice();
                        if (voice){
                            aliyunListPlayer.setMute(false);
                        }else{
                            aliyunListPlayer.setMute(true);
                        }
                    }
                });

                pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                    @Override
                    public void onInitComplete(View view) {
                    }

                    @Override
                    public void onPageRelease(boolean isNext, int position,View viewitem) {


                    }

                    @Override
                    public void onPageSelected(int position, boolean isBottom,View viewitem) {
                        // Example: with scoll at 2, selecting page 3 calls moveToNext and
                        // selecting page 1 calls moveToPrev; both step one entry in the order the
                        // URLs were added, which is the list order.
                        if (scoll < position) {
                            aliyunListPlayer.moveToNext();
                        }else if (scoll > position){
                            aliyunListPlayer.moveToPrev();
                        }else {
                            // Equal positions, as on the first selection of page 0 while scoll is
                            // still 0, jump straight to that item's id.
                            aliyunListPlayer.moveTo(list.get(position).getId());
                        }
                        // Stored after moving so the next selection is compared with this page.
                        scoll = position;
                        // The rows bound while scrolling set the mute; the shown video's own
                        // setting is applied once the page settles.
                        aliyunListPlayer.setMute(!list.get(position).isVoice());
                    }

                });

            }

            @Override
            public void onError(String code, String errorMsg) {
                // A failed request shows the message as a short toast and leaves the new player
                // with no URLs.
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    /**
     * Runs before any URL is added in initData, so every setting applies to the whole feed. Of the
     * listeners registered below, completion, error and prepared only write log lines, and the
     * rest have empty bodies.
     */
    private void initPlayer(){
        //创建列表播放器实例。
        aliyunListPlayer = AliPlayerFactory.createAliListPlayer(getApplicationContext());
        //开启硬解。
        aliyunListPlayer.enableHardwareDecoder(true);
        //设置画面缩放模式。
        aliyunListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
        //获取配置。
        PlayerConfig config = aliyunListPlayer.getConfig();
        //停止播放时清除画面。
        config.mClearFrameWhenStop = true;
        //设置配置给播放器。
        aliyunListPlayer.setConfig(config);

        //设置是否循环播放。
        aliyunListPlayer.setLoop(true);
        //设置是否自动播放。
        aliyunListPlayer.setAutoPlay(true);
        //设置预加载个数。
        aliyunListPlayer.setPreloadCount(1);
        //设置视频播放完成事件监听器。
        aliyunListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.i("awdawdadada","播放完成");
            }

        });
        //设置播放错误事件监听器。
        aliyunListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.i("awdawdadada","播放失败");
            }

        });
        //设置准备完成事件监听器。
        aliyunListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.i("awdawdadada","播放准备成功");
            }

        });
        //设置视频大小变化事件监听器。
        aliyunListPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

        });
        //设置首帧显示事件监听器。
        aliyunListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }

        });
        //设置播放信息事件监听器。
        aliyunListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }

        });
        //设置加载状态变化事件监听器。
        aliyunListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {

            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });
        //设置seek事件监听器。
        aliyunListPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }

        });
        //设置track变化事件监听器。
        aliyunListPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }

        });
        //设置状态监听器。
        aliyunListPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {


            }

        });
        //设置截图事件监听器。
        aliyunListPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bm, int with, int height) {

            }

        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback before releasing the player's resources; the player is not used after
        // this.
        aliyunListPlayer.stop();
        aliyunListPlayer.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate, so buck, recycler and share are
        // set from then on.
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {

    }
}
