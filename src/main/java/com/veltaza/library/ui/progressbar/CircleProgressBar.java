/*
 * A view that draws a full track ring with a progress arc on top. setCurrent stores a clamped
 * percentage and calls invalidate, and onDraw turns that percentage into the arc's sweep angle.
 * The stroke width is shared by both paints, so the arc lies exactly over the track.
 */
package com.veltaza.library.ui.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with the current percentage (0..100).
 */
public class CircleProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The percentage is always within 0..100 after setCurrent. It starts at 0, so only the track
     * shows.
     */
    private int current;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 3dp converted to pixels, so on a density of 2 the stroke is 6px wide.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0x33FFFFFF);
        progress.setStyle(Paint.Style.STROKE);
        progress.setStrokeWidth(stroke);
        progress.setStrokeCap(Paint.Cap.ROUND);
        progress.setColor(0xFFFFD54F);
    }

    public void setCurrent(int current) {
        // The value is clamped first, so 150 draws a full ring and -5 draws an empty one.
        this.current = Math.max(0, Math.min(100, current));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the ring's outer edge stays inside the view and
        // is not cut off. A view that is not square gets an ellipse.
        float half = track.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, track);
        // The arc starts at -90°, which is the top, and sweeps clockwise, so 25 gives 90° and ends
        // at the right. The 360f keeps the arithmetic in float, so 33 gives 118.8° rather than
        // 118°.
        canvas.drawArc(oval, -90, 360f * current / 100, false, progress);
    }
}
