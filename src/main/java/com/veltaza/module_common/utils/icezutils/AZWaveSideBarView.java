/*
 * The letter list, the chosen index and the finger's y are shared between onTouchEvent and onDraw.
 * A touch maps the finger's y to a row and reports a newly entered row to the listener, then
 * redraws. onDraw reads the same state to push letters left and enlarge the chosen one. Both
 * methods split the padded height into equal rows, one per letter, so they agree on where each row
 * lies. Lifting the finger clears the state, so the bar redraws flat.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Index bar of letters along a list's right edge. Touching or sliding over it reports the letter
 * under the finger; the letters near the finger bulge out to the left like a wave and the touched
 * one is drawn larger in the accent colour.
 */
public class AZWaveSideBarView extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        /** The finger left the bar (lifted or the touch was cancelled). */
        default void onActionUp() {
        }
    }

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#FF2F49");

    private List<String> letters = new ArrayList<>(Arrays.asList(DEFAULT_LETTERS));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * -1 means no letter is chosen.
     */
    private int choose = -1;
    /**
     * -1 means no finger is down, and onDraw then draws no wave.
     */
    private float touchY = -1;

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        // The list is copied, so later changes to the caller's list do not move the rows.
        this.letters = new ArrayList<>(letters);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        // The text size is 12sp or 80% of the row height, whichever is smaller, so a short bar
        // keeps its letters inside their rows.
        float baseSize = Math.min(itemHeight * 0.8f, getResources().getDisplayMetrics().scaledDensity * 12);
        float centerX = getWidth() - getPaddingRight() - baseSize;
        for (int i = 0; i < letters.size(); i++) {
            float y = getPaddingTop() + itemHeight * (i + 0.5f);
            float offset = 0;
            if (touchY >= 0) {
                // Letters within three rows of the finger move left, the nearest most.
                float distance = Math.abs(y - touchY) / (itemHeight * 3);
                if (distance < 1) {
                    // The offset is a quarter cosine. At distance 0 it is 3 × baseSize. At 1.5
                    // rows away, distance is 0.5 and the offset is about 0.71 × 3 × baseSize. From
                    // 3 rows away on it is 0.
                    offset = (float) (Math.cos(distance * Math.PI / 2) * baseSize * 3);
                }
            }
            boolean selected = i == choose;
            paint.setColor(selected ? SELECTED_COLOR : TEXT_COLOR);
            paint.setTextSize(selected ? baseSize * 1.8f : baseSize);
            paint.setFakeBoldText(selected);
            // Adding a third of the text size moves the baseline down, so the glyphs sit near the
            // row's middle.
            canvas.drawText(letters.get(i), centerX - offset, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
                // For example, with top padding 0 and rows 20px high, touchY 65 gives index 3, the
                // fourth letter.
                int index = (int) ((touchY - getPaddingTop()) / itemHeight);
                // Clamping keeps the first or last letter chosen when the finger slides past
                // either end of the bar.
                index = Math.max(0, Math.min(letters.size() - 1, index));
                // The listener hears only row changes, not every move inside one row.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChange(letters.get(index));
                    }
                }
                invalidate();
                // Returning true for ACTION_DOWN is what makes the view receive the following move
                // and up events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchY = -1;
                choose = -1;
                invalidate();
                if (listener != null) {
                    listener.onActionUp();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
