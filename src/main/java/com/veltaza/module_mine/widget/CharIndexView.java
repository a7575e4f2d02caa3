/*
 * Draws 27 labels evenly down the view and maps the touch height to one of them. The listener
 * hears once per change of letter, and hears null when the finger lifts or the gesture is
 * cancelled. The current index is the only state kept between touch events, and drawing does not
 * read it.
 */
package com.veltaza.module_mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z and '#' index bar beside a list: touching a letter reports it, lifting the finger
 * reports null.
 */
public class CharIndexView extends View {
    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCharIndexChangedListener listener;
    private int current = -1;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) CHARS.length;
        for (int i = 0; i < CHARS.length; i++) {
            // Each label sits in a cell of height/27, with its baseline three quarters down the
            // cell; at height 540 the cell is 20, so A sits at 15 and # at 535.
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, cell * (i + 1) - cell / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            if (listener != null) listener.onCharIndexSelected(null);
            return true;
        }
        // At height 540, y 100 gives 100/540*27 = 5, the letter F; touches dragged above or below
        // the bar clamp to A or #.
        int index = (int) (event.getY() / getHeight() * CHARS.length);
        index = Math.max(0, Math.min(CHARS.length - 1, index));
        if (index != current) {
            current = index;
            if (listener != null) {
                listener.onCharIndexChanged(CHARS[index]);
                listener.onCharIndexSelected(String.valueOf(CHARS[index]));
            }
        }
        return true;
    }

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(char currentIndex);

        void onCharIndexSelected(String currentIndex);
    }
}
