/*
 * Draws three coloured balls 120 degrees apart on a circle around the view's centre. Once start
 * runs, an animator writes an angle into mAngle on every frame and redraws, so the balls turn.
 * stop, or detaching from the window, cancels the animator and drops it.
 */
package com.kuaishou.magicengine.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading mark: three balls turning around the view's centre while started.
 */
public class RotateBallLoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ball radii in pixels, indexed like mColors; setRadius replaces them.
     */
    private final float[] mRadius = {6f, 6f, 6f};
    private final int[] mColors = {0xFFFF79B5, 0xFFE3D2FB, Color.WHITE};
    private ValueAnimator mAnimator;
    private float mAngle;

    public RotateBallLoadingView(Context context) {
        this(context, null);
    }

    public RotateBallLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int first, int second, int third) {
        mRadius[0] = first;
        mRadius[1] = second;
        mRadius[2] = third;
        invalidate();
    }

    public void start() {
        // A running animator is kept, so repeated calls do not restart the turn.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        // A new animator is built on each start because stop drops the old one. Each 360 degree
        // turn takes 900 ms at even speed and repeats without end.
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(900);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach keeps the infinite animator from invalidating a view that is no
        // longer shown.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For example, a 100 by 60 view has its centre at (50, 30), so the orbit radius is min(50,
        // 30) / 2 = 15 px.
        float orbit = Math.min(cx, cy) / 2f;
        for (int i = 0; i < 3; i++) {
            // At mAngle 30 the balls sit at 30, 150 and 270 degrees.
            double a = Math.toRadians(mAngle + i * 120);
            mPaint.setColor(mColors[i]);
            canvas.drawCircle(cx + (float) (orbit * Math.cos(a)), cy + (float) (orbit * Math.sin(a)), mRadius[i], mPaint);
        }
    }
}
