/*
 * An image view that clips the canvas to a circle or to a rectangle with per-corner radii before
 * the parent draws, so the image appears round without touching the Fresco RoundingParams. Radii
 * and the circle flag come from XML attributes and setCornerRadius. The view size is cached in
 * onLayout, and onDraw builds the clip path from those cached values on every frame.
 */
package com.kuaishou.magicengine.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.kuaishou.magicengine.R;

public class RecyclingRoundImageView extends RecyclingImageView {
    private static final int DEFAULT_VALUE = 0;
    private float mCornerRadius;
    private float mLeftTopRadius, mRightTopRadius, mRightBottomRadius, mLeftBottomRadius;
    private float mRadius, mWidth, mHeight;
    private Path mPath;
    private boolean mAsCircle;

    /**
     * This constructor reads no attributes, so the view starts with all radii at zero and circle
     * mode off. mPath must still be created here because onDraw uses it.
     */
    public RecyclingRoundImageView(Context context) {
        super(context);
        mPath = new Path();
    }

    public RecyclingRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RecyclingRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclingRoundImageView);
        mCornerRadius = ta.getDimension(R.styleable.RecyclingRoundImageView_cornerRadius, DEFAULT_VALUE);
        mAsCircle = ta.getBoolean(R.styleable.RecyclingRoundImageView_asCircle, false);
        // A positive cornerRadius wins over the four per-corner attributes. For example,
        // cornerRadius of 8dp, read in pixels by getDimension, sets all four corners to that
        // value, and the corner attributes are never read.
        if (mCornerRadius <= DEFAULT_VALUE) {
            mLeftTopRadius = ta.getDimension(R.styleable.RecyclingRoundImageView_leftTopRadius, DEFAULT_VALUE);
            mRightTopRadius = ta.getDimension(R.styleable.RecyclingRoundImageView_rightTopRadius, DEFAULT_VALUE);
            mRightBottomRadius = ta.getDimension(R.styleable.RecyclingRoundImageView_rightBottomRadius, DEFAULT_VALUE);
            mLeftBottomRadius = ta.getDimension(R.styleable.RecyclingRoundImageView_leftBottomRadius, DEFAULT_VALUE);
        } else {
            mLeftTopRadius = mCornerRadius;
            mRightTopRadius = mCornerRadius;
            mRightBottomRadius = mCornerRadius;
            mLeftBottomRadius = mCornerRadius;
        }
        ta.recycle();
        mPath = new Path();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();
        if (mAsCircle) {
            // Circle mode uses half of the shorter side: a 200x120 layout gives a radius of 60,
            // centred at (100, 60).
            mRadius = Math.min(mWidth / 2, mHeight / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAsCircle) {
            drawCircleImage(canvas);
        } else {
            drawCornerImage(canvas);
        }
        // Clipping happens before super.onDraw, so everything the parent draws is masked by the
        // path.
        super.onDraw(canvas);
    }

    private void drawCircleImage(Canvas canvas) {
        mPath.reset();
        mPath.addCircle(mWidth / 2, mHeight / 2, mRadius, Path.Direction.CW);
        canvas.clipPath(mPath);
    }

    private void drawCornerImage(Canvas canvas) {
        // The guard compares the size with mCornerRadius only. When just the per-corner radii are
        // set, mCornerRadius is 0, and the clip is skipped only while width or height is still 0.
        if (mWidth > mCornerRadius && mHeight > mCornerRadius) {
            float[] radius = new float[8];
            // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so each corner's value fills two slots.
            radius[0] = mLeftTopRadius;
            radius[1] = mLeftTopRadius;

            radius[2] = mRightTopRadius;
            radius[3] = mRightTopRadius;

            radius[4] = mRightBottomRadius;
            radius[5] = mRightBottomRadius;

            radius[6] = mLeftBottomRadius;
            radius[7] = mLeftBottomRadius;

            mPath.reset();
            mPath.addRoundRect(new RectF(0, 0, mWidth, mHeight), radius, Path.Direction.CW);
            canvas.clipPath(mPath);
        }
    }

    public void setCornerRadius(int radius) {
        // Applies the radius to all four corners, as the cornerRadius attribute does.
        mCornerRadius = radius;
        mLeftTopRadius = radius;
        mRightTopRadius = radius;
        mRightBottomRadius = radius;
        mLeftBottomRadius = radius;
        // Triggers a redraw with the new clip; in circle mode these radii are not used.
        invalidate();
    }

}
