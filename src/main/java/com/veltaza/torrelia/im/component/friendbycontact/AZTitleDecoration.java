/*
 * Groups contact rows by their sort letter and draws a labelled strip above the first row of each
 * group, plus a pinned strip at the top for the group of the first visible row. getItemOffsets
 * reserves the strip's height above each group start, and onDraw paints into that gap beneath the
 * rows. onDrawOver paints the pinned strip over the rows and pushes it up as the next group's
 * strip arrives. All three find letters through sortLetters, which maps adapter positions past the
 * header views onto the data list; a row that is not an AZItemEntity gets no letter and no strip.
 */
package com.veltaza.torrelia.im.component.friendbycontact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

/**
 * Letter headers over a contact list whose rows are AZItemEntity items of a BaseQuickAdapter: a strip
 * above the first row of each letter, and the current letter pinned at the top.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /**
     * The paints copy the colours and text size only here, but itemHeight and textPadding are read
     * again on every layout and draw.
     */
    private final TitleAttributes attributes;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        backgroundPaint.setColor(attributes.backgroundColor);
        textPaint.setColor(attributes.textColor);
        textPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter != null && position != RecyclerView.NO_POSITION && isGroupStart(adapter, position)) {
            // Reserves itemHeight above each group start; onDraw fills exactly this gap.
            outRect.set(0, attributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isGroupStart(adapter, position)) {
                // The strip sits in the offset gap: a row with top 300 and itemHeight 72 gets a
                // strip from 228 to 300.
                drawTitle(c, parent, child.getTop() - attributes.itemHeight, sortLetters(adapter, position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION || sortLetters(adapter, first) == null) {
            return; // no band over a header or other row without a letter
        }
        int top = 0;
        // Scans forward over adapter positions to the next letter change, or returns -1 when there
        // is none.
        int next = nextGroupStart(adapter, first);
        // Null when the next group's row is not laid out, in which case the pinned strip stays at
        // top 0.
        RecyclerView.ViewHolder nextHolder = next == -1 ? null : parent.findViewHolderForAdapterPosition(next);
        // With itemHeight 72 and the next group's row at top 120, that row's strip spans 48 to 120
        // and top becomes min(0, 120 - 144) = -24. The pinned strip then spans -24 to 48 and meets
        // it; while that row's top is 144 or more, top stays 0.
        if (nextHolder != null) {
            // the next group's header pushes this one up
            top = Math.min(0, nextHolder.itemView.getTop() - 2 * attributes.itemHeight);
        }
        drawTitle(c, parent, top, sortLetters(adapter, first));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        // The background spans the width inside the horizontal padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + attributes.itemHeight, backgroundPaint);
        if (letter == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: with itemHeight 72, fm.top -40 and fm.bottom 10, the
        // baseline is top + 51, which puts the glyph box from 11 to 61 around the middle at 36.
        float baseline = top + (attributes.itemHeight - fm.bottom - fm.top) / 2f;
        c.drawText(letter, parent.getPaddingLeft() + attributes.textPadding, baseline, textPaint);
    }

    private static boolean isGroupStart(RecyclerView.Adapter<?> adapter, int position) {
        String letter = sortLetters(adapter, position);
        // A row starts a group at position 0, or when the row before it has a different letter
        // (compared case-sensitively). A header before it yields null, so the first data row with
        // a letter always starts a group.
        return letter != null && (position == 0 || !letter.equals(sortLetters(adapter, position - 1)));
    }

    /** The sort letter of the AZItemEntity shown at an adapter position; null for headers and other rows. */
    private static String sortLetters(RecyclerView.Adapter<?> adapter, int position) {
        if (!(adapter instanceof BaseQuickAdapter)) {
            return null;
        }
        BaseQuickAdapter<?, ?> quick = (BaseQuickAdapter<?, ?>) adapter;
        // Adapter positions include the header views; subtracting their count gives the data
        // index, so position 3 with one header is item 2.
        int index = position - quick.getHeaderLayoutCount();
        if (index < 0 || index >= quick.getData().size()) {
            return null;
        }
        Object item = quick.getData().get(index);
        return item instanceof AZItemEntity ? ((AZItemEntity<?>) item).getSortLetters() : null;
    }

    private static int nextGroupStart(RecyclerView.Adapter<?> adapter, int position) {
        // Calls isGroupStart for each position, so one call can cost up to the number of remaining
        // items.
        for (int i = position + 1; i < adapter.getItemCount(); i++) {
            if (isGroupStart(adapter, i)) {
                return i;
            }
        }
        return -1;
    }

    /** Size and colours of the header strips, in the context's display metrics. */
    public static class TitleAttributes {
        int itemHeight;
        int textPadding;
        float textSize;
        /**
         * Default colours; the decoration copies them into its paints only at construction, so
         * setting these package-private fields afterwards has no effect.
         */
        int backgroundColor = Color.parseColor("#F2F2F2");
        int textColor = Color.parseColor("#666666");

        public TitleAttributes(Context context) {
            // Converted to pixels once: at density 3 the strip is 72 px high and the text inset is
            // 45 px.
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            // Uses SP, so the text follows the user's font scale: 42 px at density 3 and scale 1.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        }
    }
}
