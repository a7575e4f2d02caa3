/*
 * Draws a vertical list whose position is driven by one pixel offset, scroll, and turns touch
 * drags into changes of that offset. setData, setSelectedItemPosition and the size setters
 * recompute scroll from selectedPosition times getItemHeight, so the two agree whenever the wheel
 * is at rest; during a drag and the settle animation only scroll moves. onDraw finds the centred
 * row by rounding scroll over the row height, and settle animates scroll to the nearest whole row
 * before writing selectedPosition and calling the listener. A new touch or a programmatic
 * selection cancels a running settle, so its end cannot overwrite the newer position.
 */
package com.veltaza.module_common.view.selector.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll wheel: the items stand in a column, the one between the two dividers in the middle is
 * the selected one. Dragging scrolls the column; on release it settles on the nearest item and
 * reports it to the OnItemSelectedListener. Cyclic wheels wrap around.
 */
public class WheelView<T> extends View {
    /**
     * Number of rows the measured height holds; onDraw paints one more row beyond each edge so
     * rows scrolling in are not cut off.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Length of the snap animation after release, in milliseconds.
     */
    private static final int SETTLE_MS = 150;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    /** Scrolled distance in pixels; item i is centred when it equals i * itemHeight. */
    private float scroll;
    private float lineSpacing;
    /**
     * Set by setItemHeight; zero or below means the row height comes from the font metrics plus
     * lineSpacing.
     */
    private int itemHeightOverride;
    private boolean showDivider;
    private boolean cyclic;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;
    /**
     * Y of the previous touch event, so each ACTION_MOVE adds only the movement since the last
     * one.
     */
    private float lastY;
    /**
     * Running snap animation, kept so cancelSettle can stop it.
     */
    private ValueAnimator settleAnimator;
    private OnItemSelectedListener<T> onItemSelectedListener;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(16));
        lineSpacing = dp(12);
        dividerPaint.setColor(0xFFE5E5E5);
        dividerPaint.setStrokeWidth(dp(1));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public void setData(List<T> data) {
        // The list is copied, so later changes to the caller's list do not move the wheel; null
        // becomes an empty list.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        // Keeps the old index if it still fits, else clamps it: with 3 items an index of 7 becomes
        // 2; with no items size-1 is -1 and max gives 0.
        int position = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        selectedPosition = position;
        scroll = position * getItemHeight();
        requestLayout();
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    /** Moves the wheel to this item without telling the listener. */
    public void setSelectedItemPosition(int position) {
        // Out-of-range positions are ignored rather than clamped, which also makes this do nothing
        // on empty data.
        if (position < 0 || position >= data.size()) return;
        // A settle still running would, on its end, overwrite selectedPosition and scroll with its
        // own target and call the listener, so it is stopped first.
        cancelSettle();
        selectedPosition = position;
        scroll = position * getItemHeight();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        // Null on empty data; the year, month and day wheels use that to skip restoring a
        // selection.
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setNormalItemTextColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /** Text size, in sp when isSp, else in pixels. */
    public void setTextSize(float size, boolean isSp) {
        textPaint.setTextSize(isSp ? sp(size) : size);
        relayout();
    }

    /** Space between two items, in dp when isDp, else in pixels. */
    public void setLineSpacing(float spacing, boolean isDp) {
        lineSpacing = isDp ? dp(spacing) : spacing;
        relayout();
    }

    /** Fixed height of one item (the distance between the dividers), in pixels. */
    public void setItemHeight(int height) {
        itemHeightOverride = height;
        relayout();
    }

    /**
     * Text size, spacing or a fixed height change the row height, so scroll is recomputed to keep
     * the same item centred, and the view is measured again.
     */
    private void relayout() {
        scroll = selectedPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public float getItemHeight() {
        if (itemHeightOverride > 0) return itemHeightOverride;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Row height is the text's ascent-to-descent span plus spacing, e.g. a 50px span with 36px
        // spacing gives 86px rows.
        return fm.descent - fm.ascent + lineSpacing;
    }

    /** The text shown for an item. */
    protected String textOf(T item) {
        // IWheelEntity items supply their own label; anything else goes through String.valueOf, so
        // a null item shows as "null".
        if (item instanceof IWheelEntity) return ((IWheelEntity) item).getWheelText();
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for VISIBLE_ITEMS rows plus padding (86px rows give 430px) and for the
        // widest label plus 32dp; resolveSize lets an exact or at-most parent spec override
        // either.
        int height = (int) Math.ceil(getItemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float textWidth = 0;
        for (T item : data) textWidth = Math.max(textWidth, textPaint.measureText(textOf(item)));
        int width = (int) Math.ceil(textWidth + dp(32)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (showDivider) {
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        }
        int size = data.size();
        if (size == 0) return;
        // Virtual index of the row nearest the centre, which on a cyclic wheel may be negative or
        // past the end; with scroll 130 and rows of 86 it is round(1.51) = 2.
        int center = Math.round(scroll / itemHeight);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so the text's vertical middle, not its baseline, lands on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = center - half; i <= center + half; i++) {
            int index = i;
            // Cyclic wheels wrap the virtual index into the list even when it is negative: with 5
            // items, i = -1 gives ((-1 % 5) + 5) % 5 = 4; non-cyclic wheels skip rows outside the
            // list.
            if (cyclic) index = ((i % size) + size) % size;
            else if (i < 0 || i >= size) continue;
            // Row i sits i rows below the top of the list, shifted up by scroll, so the row whose
            // offset equals scroll lands on centerY.
            float y = centerY + (i * itemHeight - scroll);
            // Distance in units of the drawn half-span; one row away with half = 3 gives 1/3, so
            // alpha 170, and the alpha never drops below 20%.
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            // setColor also sets alpha from the colour, so the fade has to be applied after it.
            textPaint.setColor(i == center ? selectedColor : normalColor);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            canvas.drawText(textOf(data.get(index)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel refuses the gesture so it can reach other views.
        if (!isEnabled() || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                lastY = event.getY();
                // Keeps scrolling parents from taking over a drag that started on the wheel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises scroll, which brings later items to the centre.
                scroll += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    // Non-cyclic wheels stop at the first and last item; on cyclic ones scroll
                    // grows without bound and drawing wraps it.
                    scroll = Math.max(0, Math.min(scroll, (data.size() - 1) * getItemHeight()));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like a release, so the wheel never stays between two items.
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle() {
        float itemHeight = getItemHeight();
        // Nearest whole row; on a cyclic wheel it may lie outside the list and is only wrapped
        // when the animation ends, so the motion stays continuous.
        int target = Math.round(scroll / itemHeight);
        if (!cyclic) target = Math.max(0, Math.min(target, data.size() - 1));
        final int finalTarget = target;
        settleAnimator = ValueAnimator.ofFloat(scroll, target * itemHeight);
        settleAnimator.setDuration(SETTLE_MS);
        settleAnimator.addUpdateListener(a -> {
            scroll = (float) a.getAnimatedValue();
            invalidate();
        });
        // ValueAnimator.cancel also calls onAnimationEnd, so the flag keeps a cancelled settle
        // from committing its target or calling the listener.
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                int size = data.size();
                // Wraps the target into the list (target -1 with 5 items becomes 4) and resets
                // scroll to that item, so an unbounded cyclic offset returns to range.
                int position = ((finalTarget % size) + size) % size;
                scroll = position * getItemHeight();
                selectedPosition = position;
                invalidate();
                // The listener is only called here, after a drag settles; setSelectedItemPosition
                // and setData never call it.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(WheelView.this, data.get(position), position);
                }
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            // Cleared so a later cancel does nothing.
            settleAnimator = null;
        }
    }
}
