/*
 * Wraps an SVGA player view, inflated from a layout, that plays one loop per play call and clears
 * itself when detached. An internal callback stops the animation on repeat or finish and then
 * forwards the event to the callback from the most recent play call. Only onRepeat and onFinished
 * reach that caller; pause and step events are not forwarded.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.veltaza.module_common.R;

public class SvgPlayView extends FrameLayout {

    private SVGAImageView svg_view;
    private SVGACallback callback;

    public SvgPlayView(@NonNull Context context) {
        super(context);
        init();
    }

    public SvgPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SvgPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_svg_play, this);
        svg_view = findViewById(R.id.svg);
        svg_view.setLoops(1);
        svg_view.setClearsAfterDetached(true);
        // This internal callback is installed once. The caller's callback is held in a field and
        // swapped on each play call instead of being passed to the player directly.
        svg_view.setCallback(new SVGACallbackAdapter() {
            @Override
            public void onRepeat() {
                // The animation is stopped before the caller is notified, so the caller sees the
                // view already stopped.
                svg_view.stopAnimation(true);
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onFinished() {
                svg_view.stopAnimation(true);
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }


    public void play(SVGAVideoEntity videoItem, SVGACallback callback) {
        // Replaces any earlier callback, and the earlier one gets no further events.
        this.callback = callback;
        svg_view.setVideoItem(videoItem);
        //开始播放
        svg_view.startAnimation();
    }

    /**
     * Restarts whatever video item is already set on the player; no new item is loaded.
     */
    public void play(SVGACallback callback) {
        this.callback = callback;
        svg_view.startAnimation();
    }

    public void setImageDrawable(Drawable drawable) {
        svg_view.setImageDrawable(drawable);
    }

    public void stepToFrame(int frameIndex, boolean andPlay) {
        svg_view.stepToFrame(frameIndex, andPlay);
    }

    public void stopAnimation() {
        svg_view.stopAnimation(true);
    }

    /**
     * SVGACallback 的空实现，按需重写其中的回调
     */
    public static class SVGACallbackAdapter implements SVGACallback {

        @Override
        public void onPause() {
            //动画暂停
        }

        @Override
        public void onFinished() {
            //动画结束
        }

        @Override
        public void onRepeat() {
            //动画重复播放的回调
        }

        @Override
        public void onStep(int i, double v) {
            //动画每一帧的步骤回调
        }

    }

}
