/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): a player that decodes nothing. prepare reports prepared (and starts when auto-play is on),
   start/pause/stop report their states; the duration stays 0 and no frame is drawn. */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean autoPlay;
    private boolean loop;
    private VidSts vidSts;
    private UrlSource source;
    /**
     * Of these listeners this stub fires only onPrepared and onState; the error, rendering-start,
     * completion, loading and info listeners are kept but never called, whereas the SDK calls them
     * as playback runs.
     */
    private OnErrorListener onError;
    private OnPreparedListener onPrepared;
    private OnRenderingStartListener onRenderingStart;
    private OnCompletionListener onCompletion;
    private OnLoadingStatusListener onLoading;
    private OnStateChangedListener onState;
    private OnInfoListener onInfo;

    private void state(int s) {
        if (onState != null) onState.onStateChanged(s);
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setDataSource(VidSts source) {
        this.vidSts = source;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void prepare() {
        main.post(() -> {
            state(2);
            if (onPrepared != null) onPrepared.onPrepared();
            if (autoPlay) start();
        });
    }

    public void start() {
        state(3);
    }

    public void pause() {
        state(4);
    }

    public void stop() {
        state(5);
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
    }

    public void seekTo(long position, SeekMode mode) {
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public long getDuration() {
        return 0;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoading = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onState = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }
}
