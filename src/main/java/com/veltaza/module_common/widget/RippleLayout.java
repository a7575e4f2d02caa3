/*
 * Layout that draws three white rings growing from its centre behind its children, driven by a
 * looping two-second animation. The animation runs only between attaching to and detaching from a
 * window.
 */
package com.veltaza.module_common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * Layout that sends rings outward from its centre behind its children while it is shown.
 */
public class RippleLayout extends RelativeLayout {
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // View groups skip onDraw by default; without this no ring is drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on each attach, since detaching cancels the previous one.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Rings are a third of a cycle apart: progress 0.5 gives phases 0.5, about 0.83 and
            // about 0.17.
            float p = (progress + i / (float) RINGS) % 1f;
            // A ring fades as it grows: phase 0.5 gives alpha 127 and full radius is transparent.
            paint.setAlpha((int) (255 * (1 - p)));
            // Radius runs from zero to half the smaller side, so rings stay within the view.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * p, paint);
        }
        // Rings are drawn before the parent's onDraw, and children are drawn after onDraw, so the
        // rings stay behind them.
        super.onDraw(canvas);
    }
}
