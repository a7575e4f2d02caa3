/*
 * Draws a round progress bar: a translucent white track circle with a white arc on top whose sweep
 * grows with progress. isFilled switches both paints together between outline and solid fill and
 * redraws the view.
 */
package com.veltaza.torrelia.aliyun_player.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round download progress, 0 to 100: a ring, or a filled pie when isFilled(true).
 */
public class CircleProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean filled;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setColor(Color.WHITE);
        // Two dp converted to pixels, e.g. 6 px at density 3.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        backPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        // The bar starts as an outlined ring.
        isFilled(false);
    }

    public void isFilled(boolean filled) {
        this.filled = filled;
        Paint.Style style = filled ? Paint.Style.FILL : Paint.Style.STROKE;
        backPaint.setStyle(style);
        progressPaint.setStyle(style);
        invalidate();
    }

    /** Clamped to 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so a ring is pulled in by half its width to keep it
        // inside the view; a filled pie needs no inset.
        float inset = filled ? 0 : progressPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, backPaint);
        // Starts at -90 degrees (the top) and sweeps clockwise, e.g. progress 25 gives 90 degrees;
        // with useCenter set to filled, the arc closes to the centre as a wedge.
        canvas.drawArc(oval, -90, 360f * progress / 100, filled, progressPaint);
    }
}
