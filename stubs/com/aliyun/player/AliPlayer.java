package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

/**
 * Stand-in for the Aliyun player SDK (not served here), in place of its renderer: it decodes and
 * draws nothing. prepare() answers on the main thread, after the caller has set its listeners:
 * onPrepared when a source address is set, else onError. Playback never ends by itself, and no
 * completion, info or loading news comes.
 */
public class AliPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnPreparedListener preparedListener;

    AliPlayer() {
    }

    public void setTraceId(String traceId) {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setScaleMode(IPlayer.ScaleMode mode) {
    }

    public void prepare() {
        handler.post(() -> {
            if (source == null || TextUtils.isEmpty(source.getUri())) {
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo("no source"));
                }
            } else if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    /**
     * The position is ignored here; the library moves playback to it.
     */
    public void seekTo(long position) {
    }

    /**
     * The library reports the media's length in milliseconds once prepared; this stub always gives
     * 0.
     */
    public long getDuration() {
        return 0;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
    }
}
