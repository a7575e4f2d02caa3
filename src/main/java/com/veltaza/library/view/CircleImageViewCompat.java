/*
 * Draws the image clipped to a centred circle, then strokes a ring just inside that circle when a
 * non-zero border colour is set. The clip is saved and restored around the image so the ring is
 * drawn on the unclipped canvas.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Circular image view with an optional ring (2dp wide) in the border colour.
 */
public class CircleImageViewCompat extends AppCompatImageView {
    private final Path path = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor;

    public CircleImageViewCompat(Context context) {
        // Delegates so the stroke style and width are set up by the two-argument constructor in
        // both cases.
        this(context, null);
    }

    public CircleImageViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Two dp in pixels: at density 3 the stroke is 6px wide.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        // Save and restore limit the circular clip to the image; the ring after restore is drawn
        // without it.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        // Colour 0, the default until setBorderColor is called, means no ring.
        if (borderColor != 0) {
            // The radius is reduced by half the stroke so the whole ring lies inside the circle:
            // with r 60 and a 6px stroke it is drawn at 57 and covers 54 to 60.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - borderPaint.getStrokeWidth() / 2f, borderPaint);
        }
    }
}
