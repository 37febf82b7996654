// Stand-in for the Aliyun player's AliPlayer: keeps the source, state, position, mute and loop and reports prepare, state changes and seeks to the listeners on the main thread; it decodes and renders nothing, so the duration stays unknown (0) and no completion, error, size or rendering event comes.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object source;
    private int state = idle;
    private long position;
    private boolean mute;
    private boolean loop;
    protected boolean autoPlay;
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnStateChangedListener onStateChangedListener;

    AliPlayer() {
    }

    public void setDataSource(VidAuth vidAuth) {
        setSource(vidAuth);
    }

    public void setDataSource(UrlSource urlSource) {
        setSource(urlSource);
    }

    void setSource(Object source) {
        this.source = source;
        setState(initalized);
    }

    /**
     * Here prepare marks the player prepared at once and posts onPrepared without opening the
     * source; the Aliyun player prepares asynchronously by loading the source and can report an
     * error instead.
     */
    public void prepare() {
        position = 0;
        setState(prepared);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    public void reload() {
        if (source != null) {
            prepare();
        }
    }

    public void start() {
        if (state == prepared || state == paused) {
            setState(started);
        }
    }

    public void pause() {
        if (state == started) {
            setState(paused);
        }
    }

    public void stop() {
        if (state != idle) {
            setState(stopped);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        state = idle;
    }

    public void seekTo(long position) {
        this.position = position;
        final InfoBean info = new InfoBean();
        info.setCode(InfoCode.CurrentPosition);
        info.setExtraValue(position);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(info);
                }
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    public long getDuration() {
        return 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    private void setState(final int newState) {
        state = newState;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onStateChangedListener != null) {
                    onStateChangedListener.onStateChanged(newState);
                }
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    // Nothing is decoded or drawn, so the calls below have nothing to act on and these listeners
    // are never called.
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
    }

    public void setOnSnapShotListener(OnSnapShotListener listener) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }

    public void setScaleMode(ScaleMode scaleMode) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }
}
