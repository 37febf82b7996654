/*
 * Plays a video with Aliyun's AliPlayer, using the video id and play-auth strings passed in the
 * intent. initView must read those extras before initData wraps them in a VidAuth. initData then
 * creates the player, prepares and starts it, and connects it to the SurfaceView through the
 * holder callback. Taps on the surface show or hide the bottom controls, and the seek bar moves
 * playback when a drag ends. onClick switches between play and pause and in and out of full
 * screen, using the boolean flags. switchFullScreen stores and restores the height of the fragment
 * container.
 */
package com.valnedor.stand.mHome.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.valnedor.stand.R;
import com.valnedor.stand.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity {
    /**
     * Created in initPlayer(), which initData() calls first. onDestroy() assumes it is non-null.
     */
    AliPlayer aliyunVodPlayer;
    @BindView(R.id.surface)
    SurfaceView surface;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.bottom_progress)
    ProgressBar bottomProgress;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    String mVideoImg;
    private String videoid;
    private String playauth;
    /**
     * The fragment container's height, saved just before full screen is entered and put back when
     * it is left.
     */
    private int mVideoHeight;
    private boolean isPlaying;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVideoImg = getIntent().getStringExtra("url");
        videoid = getIntent().getStringExtra("videoid");
        playauth = getIntent().getStringExtra("playauth");
    }

    @Override
    protected void initData() {
        // Must run first, because every line below uses aliyunVodPlayer. It also registers the
        // prepared listener before prepare is called.
        initPlayer();
        VidAuth vidAuth = new VidAuth();
       vidAuth.setPlayAuth(playauth);
       vidAuth.setVid(videoid);
        aliyunVodPlayer.setDataSource(vidAuth);
        aliyunVodPlayer.prepare();
        // The prepared listener sets the max again, so this value is replaced once preparation
        // finishes.
        seekBar.setMax((int) aliyunVodPlayer.getDuration());
        // The player gets the surface when it is created, redraws when the size changes and
        // releases the display when the surface is destroyed, so it never draws into a destroyed
        // surface.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(null);
            }
        });
        // Selected means playing. This matches palaybool, which starts as true, and the start call
        // below.
        ivPlay.setSelected(true);
        aliyunVodPlayer.start();
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from true, the first tap shows bottomContainer and sets the flag to
                // false. The second tap hides it again, and so on.
                if (mInSeek) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    mInSeek = false;
                } else {
                    bottomContainer.setVisibility(View.GONE);
                    mInSeek = true;
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(change);
    }

    /**
     * Used only by the surface tap handler. When it is true, the next tap shows bottomContainer.
     */
    boolean mInSeek = true;
    private SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek happens only when the finger is lifted, not on every progress change. The
            // progress runs from 0 to the max set from getDuration() and is passed straight to
            // seekTo.
            int progress = seekBar.getProgress();

            Log.i("awduyagwda", "" + progress);
            if (aliyunVodPlayer != null) {
                aliyunVodPlayer.seekTo(progress);
            }
        }
    };

    /**
     * palaybool is true while playing and mirrors ivPlay's selected state. fullbool is true while
     * not in full screen, so the first fullscreen click always enters full screen.
     */
    private boolean palaybool = true;
    private boolean fullbool = true;
    @OnClick({R.id.iv_play, R.id.fullscreen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                if (palaybool) {
                    ivPlay.setSelected(false);
                    aliyunVodPlayer.pause();
                    palaybool = false;
                } else {
                    ivPlay.setSelected(true);
                    aliyunVodPlayer.start();
                    palaybool = true;
                }
                break;
            case R.id.fullscreen:
                // On entry, linear is hidden before the layout grows. On exit, the layout shrinks
                // before linear is shown again.
                if (fullbool) {
                    fullscreen.setSelected(true);
                    fullbool = false;
                    linear.setVisibility(View.GONE);
                    switchFullScreen(true);
                } else {
                    fullbool = true;
                    fullscreen.setSelected(false);
                    switchFullScreen(false);
                    linear.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The casts need the fragment container's parent to be a LinearLayout. Leaving full screen
     * restores only the height, so the width stays MATCH_PARENT.
     */
    private void switchFullScreen(boolean isChecked) {
        if (isChecked) {
            //播控窗全屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //播放器适配处理
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //播控窗适配改为全屏状态
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            // Saves the current height before overwriting it. For example, a height of 600 px is
            // stored, replaced by MATCH_PARENT (-1) and set back to 600 when full screen is left.
            mVideoHeight = layoutParams.height;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            fragment.setLayoutParams(layoutParams);
        } else {
            //播控全屏改为悬浮窗(小窗口)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //播放器适配处理
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //播控窗适配恢复为原大小
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            // Depends on an earlier call with true. fullbool makes sure entry and exit alternate,
            // starting with entry.
            layoutParams.height = mVideoHeight;
            fragment.setLayoutParams(layoutParams);
        }
    }

    private void initPlayer() {
        // Of the ten listeners registered below, only the prepared listener does any work. The
        // rest have empty bodies.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // 播放完成事件

            }
        });

//设置错误监听回调
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The duration is known once the player is prepared.
                seekBar.setMax((int) aliyunVodPlayer.getDuration());
            }
        });
        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                //可以获取宽高等参数信息。
            }
        });
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
            }
        });
        //缓冲信息
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                //处理开始缓冲事件
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                //处理缓冲百分比和缓冲速度。
            }

            @Override
            public void onLoadingEnd() {
                //处理缓冲结束事件
            }
        });
        //获取拖动结果
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                //处理seek结束事件。
            }
        });
        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });
        //播放状态信息
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
              //状态改变事件。
            }
        });
        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int with, int height) {
                //对视频截图，返回为bitmap
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and connects the @OnClick method for iv_play and
        // fullscreen.
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped before release frees its resources.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }
}
