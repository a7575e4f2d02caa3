/*
 * Custom-drawn progress line for short videos with two looks, a thin line with no background or
 * thumb in IDLE and a thicker line over a translucent track with a round thumb in SEEKING.
 * setStatus() swaps the background colour and, after construction, runs a 200 ms animation that
 * resizes the stroke widths. onSizeChanged() derives the thumb's travel length, and both onDraw()
 * and caculteProgress() use it to map between mProgress (0 to 1) and x positions. Touch input
 * moves the progress only while canDrag is true.
 */
package com.veltaza.module_live.subview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class ShortVideoSeekBar extends View {


    enum Status {
        SEEKING,
        IDLE
    }

    /**
     * Starts in SEEKING, so init() gives the progress paint the thick width and the background its
     * translucent colour.
     */
    private Status mStatus = Status.SEEKING;

    private Paint mProgessPaint;
    private Paint mBgPaint;
    private Paint mCirclePaint;


    private int mSlop;
    private PointF mLastPoint = new PointF();
    private float mProgress = 0;

    // The thumb radius matches the 7 dp the thumb paint starts with.
    private float mRadiusWidth = SizeUtils.dp2px(7);

    private int width;

    private boolean canDrag = false;

    /**
     * Stays false during init(), so the first applyPaintAttr() call sets colours without starting
     * the status animation.
     */
    private boolean init;

    // The status animation runs the line between normalWidth and twice that.
    private int seekWidth = SizeUtils.dp2px(2) * 2;
    private int normalWidth = SizeUtils.dp2px(2);


    public ShortVideoSeekBar(Context context) {
        this(context, null);
    }

    public ShortVideoSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mProgessPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgessPaint.setDither(true);
        mProgessPaint.setColor(0xFFFFFFFF);
        mProgessPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setDither(true);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        // The background track keeps the thick width at all times; in IDLE it is made transparent
        // rather than thinner.
        mBgPaint.setStrokeWidth(seekWidth);
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setDither(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(0xFFFFFFFF);
        mCirclePaint.setStrokeWidth(SizeUtils.dp2px(7));
        if (mStatus == Status.IDLE) {
            mProgessPaint.setStrokeWidth(normalWidth);
        } else {
            mProgessPaint.setStrokeWidth(seekWidth);
        }
        applyPaintAttr();
        init = true;
    }

    private void applyPaintAttr() {
        if (mStatus == Status.IDLE) {
            mBgPaint.setColor(Color.TRANSPARENT);
        } else {
            mBgPaint.setColor(Color.parseColor("#22222222"));
        }
        if (init) {
            initStatusAnim();
        }
    }

    private ValueAnimator statueChangeAnim;

    private void initStatusAnim() {
        // A running animation is cancelled first so two listeners never write the stroke widths at
        // the same time during fast status changes.
        if (statueChangeAnim != null && statueChangeAnim.isRunning()) {
            statueChangeAnim.cancel();
        }
        statueChangeAnim = ValueAnimator.ofFloat(0, 1).setDuration(200);
        statueChangeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                if (mStatus == Status.IDLE) {
                    // Because seekWidth is twice normalWidth, the IDLE animation shrinks the line
                    // from 2·normalWidth to normalWidth, and the SEEKING branch grows it back over
                    // the same range.
                    mProgessPaint.setStrokeWidth(seekWidth - normalWidth * val);
                    mCirclePaint.setStrokeWidth(mRadiusWidth - mRadiusWidth * val);
                } else {
                    mProgessPaint.setStrokeWidth(normalWidth + normalWidth * val);
                    mCirclePaint.setStrokeWidth(mRadiusWidth * val);
                }
                invalidate();
            }
        });
        statueChangeAnim.start();
    }




    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Travel length of the thumb centre, keeping a full radius clear at each end; example: w =
        // 300 px with a 21 px radius gives 258.
        width = (int) (w - mRadiusWidth * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Thumb centre x; with width 258, radius 21 and progress 0.5 this is 129 + 21 = 150, the
        // middle of a 300 px view.
        float w = width * mProgress + mRadiusWidth;
        if (mStatus == Status.IDLE) {
            // In IDLE the line scales against the full view width rather than the inset travel
            // length, since no thumb needs room at the ends.
            canvas.drawLine(0, getHeight() / 2, mProgress * getWidth(), getHeight() / 2, mProgessPaint);
        } else {
            canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, mBgPaint);
            canvas.drawLine(0, getHeight() / 2, w, getHeight() / 2, mProgessPaint);
            canvas.drawCircle(w, getHeight() / 2, mRadiusWidth, mCirclePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging off, events are still consumed so the parent gets none of them, but
        // progress does not change.
        if (!canDrag) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Stops the parent from taking over the gesture, for example a vertical pager,
                // while the user drags along the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                setStatus(Status.SEEKING);
                invalidate();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (mStatus == Status.IDLE) {
                    // In IDLE, a move only counts once it has travelled more than mSlop since the
                    // previous event; mLastPoint is updated on every event, including skipped
                    // ones.
                    if (Math.abs(event.getX() - mLastPoint.x) > mSlop) {
                        caculteProgress(event.getX());
                        invalidate();
                    }
                } else {
                    caculteProgress(event.getX());
                    invalidate();
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Gives interception back to the parent; the bar stays in SEEKING after release.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            break;
        }
        mLastPoint.x = event.getX();
        mLastPoint.y = event.getY();
        return true;
    }

    private void caculteProgress(float x) {
        if (mStatus == Status.IDLE) {
            // In IDLE the position is scaled by 0.1, so x = 150 on a 300 px view gives 0.05.
            mProgress = x * 0.1f / getWidth();
        } else {
            // Touches within one radius of either edge snap to 0 or 1; otherwise, for example, x =
            // 150 with radius 21 and width 258 gives (150 − 21) / 258 = 0.5.
            if (x < mRadiusWidth) {
                mProgress = 0;
            } else if (x > getWidth() - mRadiusWidth) {
                mProgress = 1;
            } else {
                mProgress = (x - mRadiusWidth) / width;
            }
        }
        // Final clamp keeps the result in [0, 1] whichever branch ran.
        mProgress = Math.max(0, Math.min(1f, mProgress));
    }


    public void setProgess(float progess) {
        // Stored as given without clamping, so values outside [0, 1] draw past the track ends.
        mProgress = progess;
        invalidate();
    }

    public float getProgress(){
        return mProgress;
    }

    public void setStatus(Status status) {
        // Setting the current status again does nothing, so no animation restarts.
        if (status == mStatus) {
            return;
        }
        mStatus = status;
        applyPaintAttr();
        invalidate();
    }

}
