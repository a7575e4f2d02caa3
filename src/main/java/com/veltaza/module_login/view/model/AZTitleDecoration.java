/*
 * Adds a letter header strip before each group of equal sort letters in a PhoneCodeAdapter list
 * and pins the current group's strip to the top. getItemOffsets opens an itemHeight gap above each
 * group's first item, and onDraw paints the strip into that gap beneath the items. onDrawOver
 * paints the pinned strip over them, pushed up as the next group's header arrives. With any other
 * adapter nothing is drawn or offset.
 */
package com.veltaza.module_login.view.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_login.view.adapter.PhoneCodeAdapter;

/**
 * Draws the sort letter of a PhoneCodeAdapter group as a header strip above the first item of the
 * group, and keeps the current group's header pinned at the top while scrolling.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes attributes;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        // Colours and text size are copied into the paints here, so changing the attributes
        // afterwards does not change what is drawn.
        backgroundPaint.setColor(attributes.backgroundColor);
        textPaint.setColor(attributes.textColor);
        textPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        PhoneCodeAdapter adapter = adapter(parent);
        int position = parent.getChildAdapterPosition(view);
        if (adapter != null && position != RecyclerView.NO_POSITION && isGroupStart(adapter, position)) {
            outRect.set(0, attributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        PhoneCodeAdapter adapter = adapter(parent);
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isGroupStart(adapter, position)) {
                // child.getTop() is below the gap opened in getItemOffsets, so the strip fills
                // exactly that gap.
                drawTitle(c, parent, child.getTop() - attributes.itemHeight, adapter.getSortLetters(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        PhoneCodeAdapter adapter = adapter(parent);
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // The topmost laid-out child, possibly half scrolled off, picks the letter that is pinned.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // With itemHeight 72 and the next group's item top at 100, its header begins at 28, so top
        // = min(0, 100 - 144) = -44 and the pinned strip ends at 28, touching it; from item top
        // 144 on, top stays 0.
        int top = 0;
        int next = adapter.getNextSortLetterPosition(first);
        // -1 is taken as no later group; a next group not laid out yet also leaves the strip at 0.
        RecyclerView.ViewHolder nextHolder = next == -1 ? null : parent.findViewHolderForAdapterPosition(next);
        if (nextHolder != null) {
            // the next group's header pushes this one up
            top = Math.min(0, nextHolder.itemView.getTop() - 2 * attributes.itemHeight);
        }
        drawTitle(c, parent, top, adapter.getSortLetters(first));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + attributes.itemHeight, backgroundPaint);
        if (letter == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // fm.top is negative, so this centres the text box in the strip: itemHeight 72, top -40,
        // bottom 10 gives a baseline 51 below the strip's top.
        float baseline = top + (attributes.itemHeight - fm.bottom - fm.top) / 2f;
        c.drawText(letter, parent.getPaddingLeft() + attributes.textPadding, baseline, textPaint);
    }

    private static boolean isGroupStart(PhoneCodeAdapter adapter, int position) {
        String letter = adapter.getSortLetters(position);
        // A null letter counts as a group start on every item, so each such item gets its own
        // strip, drawn without text.
        return position == 0 || letter == null || !letter.equals(adapter.getSortLetters(position - 1));
    }

    private static PhoneCodeAdapter adapter(RecyclerView parent) {
        return parent.getAdapter() instanceof PhoneCodeAdapter ? (PhoneCodeAdapter) parent.getAdapter() : null;
    }

    /** Size and colours of the header strips, in the context's display metrics. */
    public static class TitleAttributes {
        int itemHeight;
        int textPadding;
        float textSize;
        int backgroundColor = Color.parseColor("#F2F2F2");
        int textColor = Color.parseColor("#666666");

        public TitleAttributes(Context context) {
            // 24dp strip, 15dp left padding and 14sp text, converted once with the context's
            // display metrics; the int casts drop any fraction.
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        }
    }
}
