/*
 * Measures itself as a 60dp square unless the parent forces a size, and draws a stroked frame with
 * a short tick from the middle of the top edge and of the bottom edge.
 */
package com.veltaza.module_common.view.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Square focus frame drawn where the user taps the camera preview.
 */
public class FoucsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFEE9E1E);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is inset because the stroke is centred on the path and would
        // otherwise be clipped at the view's edges.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        // Ticks run from the top edge down to 1/8 of the height and from the bottom edge up to
        // 7/8, e.g. about 22px each in a 180px frame.
        canvas.drawLine(getWidth() / 2f, inset, getWidth() / 2f, getHeight() / 8f, paint);
        canvas.drawLine(getWidth() / 2f, getHeight() - inset, getWidth() / 2f, getHeight() * 7 / 8f, paint);
    }
}
