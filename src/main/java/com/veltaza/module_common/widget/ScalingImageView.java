/*
 * Sizes the view to the full width it is offered and derives the height from the drawable's aspect
 * ratio, so FIT_XY stretches the picture into a box of the same shape. Without a drawable that has
 * a positive intrinsic size, the normal ImageView measuring applies.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image as wide as the view with its height following the picture's aspect ratio.
 */
public class ScalingImageView extends AppCompatImageView {

    public ScalingImageView(Context context) {
        this(context, null);
    }

    public ScalingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 1080 and a drawable of 400 by 300 gives ceil(1080 * 300 / 400) =
        // 810. An UNSPECIFIED width spec may report size 0, which gives a height of 0.
        int height = (int) Math.ceil(width * (float) d.getIntrinsicHeight() / d.getIntrinsicWidth());
        setMeasuredDimension(width, height);
    }
}
