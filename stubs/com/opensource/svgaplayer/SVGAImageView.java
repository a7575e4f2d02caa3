/* Stand-in for SVGAPlayer, which is not served: a small replacement that reads the file but draws no frames; a started animation runs its length (one second a loop) and then reports finished; the view; it shows what is set on it as an ImageView. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    public enum FillMode { Backward, Forward, Clear }

    private static final long LOOP_MS = 1000;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private int loops;
    private FillMode fillMode = FillMode.Forward;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private final Runnable finish = this::onLoopsDone;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setClearsAfterDetached(boolean clears) {
        clearsAfterDetached = clears;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Loops 0 means endless: it then runs until stopped. */
    public void startAnimation() {
        removeCallbacks(finish);
        animating = true;
        if (loops > 0) postDelayed(finish, LOOP_MS * loops);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (callback != null) callback.onStep(frame, 0);
        if (andPlay) startAnimation();
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        boolean was = animating;
        animating = false;
        if (clear) clear();
        if (was && callback != null) callback.onPause();
    }

    public void clear() {
        videoItem = null;
    }

    private void onLoopsDone() {
        animating = false;
        if (fillMode == FillMode.Clear) clear();
        if (callback != null) callback.onFinished();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(finish);
        animating = false;
        if (clearsAfterDetached) clear();
    }
}
