/* Stand-in for VAP (video alpha animation player), which is not served (it decodes video with MediaCodec and draws with GL): a plain view that plays nothing; startPlay reports start and then completion on a worker thread, as the player's own thread
   would; a missing file is reported through onFailed. */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    /** errorType for a file that cannot be opened. */
    public static final int ERROR_FILE = 10001;
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableVersion1(boolean enable) {
    }

    public void setScaleType(ScaleType type) {
        scaleType = type;
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void startPlay(File file) {
        final IAnimListener l = listener;
        if (l == null) return;
        new Thread(() -> {
            if (file == null || !file.isFile()) {
                l.onFailed(ERROR_FILE, "file not found: " + file);
                return;
            }
            if (l.onVideoConfigReady(new AnimConfig())) {
                l.onVideoStart();
                l.onVideoComplete();
            }
            l.onVideoDestroy();
        }, "AnimView").start();
    }

    public void stopPlay() {
    }
}
