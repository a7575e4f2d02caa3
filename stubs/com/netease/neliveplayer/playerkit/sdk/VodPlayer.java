/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): a player that decodes nothing: start reports preparing and prepared, and nothing plays. */
package com.netease.neliveplayer.playerkit.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import java.util.ArrayList;
import java.util.List;

public class VodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<VodPlayerObserver> observers = new ArrayList<>();
    public final String url;
    private boolean playing;

    VodPlayer(String url) {
        this.url = url;
    }

    public void setupRenderView(AdvanceTextureView view, VideoScaleMode mode) {
    }

    public void registerPlayerObserver(VodPlayerObserver observer, boolean register) {
        if (register) observers.add(observer); else observers.remove(observer);
    }

    public void setAutoRetryConfig(AutoRetryConfig config) {
    }

    /**
     * Observers get only onPreparing and onPrepared, with an empty MediaInfo, and stop drops both
     * if they are still queued; nothing renders and duration and position stay 0, where the SDK
     * plays url.
     */
    public void start() {
        playing = true;
        main.post(() -> {
            for (VodPlayerObserver o : new ArrayList<>(observers)) {
                o.onPreparing();
                o.onPrepared(new MediaInfo());
            }
        });
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        main.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void seekTo(long position) {
    }

    public void onActivityResume(boolean force) {
    }

    public void onActivityStop(boolean force) {
    }
}
