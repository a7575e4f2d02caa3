/*
 * Lays out pictures from a NineGridAdapter. setAdapter creates or reuses one child per item, at
 * most nine, and requests layout; onMeasure sizes every child from the width alone, and onLayout
 * places them in child order, three per row.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Up to nine pictures in a grid of three columns with 4dp gaps; a single picture is 2:3 and
 * two thirds of the width, several pictures are square cells.
 */
public class NineGridView extends ViewGroup {

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int index);

        View getView(int index, View convertView);
    }

    private static final int MAX = 9;
    private NineGridAdapter<?> adapter;
    private final int gap;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels; at density 3 the gap is 12px.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : Math.min(MAX, adapter.getCount());
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            // The adapter may return the offered child to reuse it; a different view replaces the
            // child at this index.
            View cell = adapter.getView(i, old);
            if (cell != old) {
                if (old != null) removeViewAt(i);
                addView(cell, i);
            }
        }
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        requestLayout();
    }

    private int cell(int width) {
        // With width 1000 and gap 12, a cell is (1000 - 24) / 3 = 325px.
        return (width - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        int height = 0;
        if (n == 1) {
            int w = cell(width) * 2;
            // One picture is two cells wide and 1.5 times that tall; with cell 325 that is 650 by
            // 975.
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(w * 3 / 2, MeasureSpec.EXACTLY));
            height = w * 3 / 2;
        } else if (n > 1) {
            int c = cell(width);
            for (int i = 0; i < n; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(c, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(c, MeasureSpec.EXACTLY));
            }
            // Rounds up to whole rows: 5 pictures give (5 + 2) / 3 = 2 rows, and a height of 2 *
            // 325 + 12 = 662.
            int rows = (n + 2) / 3;
            height = rows * c + (rows - 1) * gap;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            // A lone picture sits at the top-left; otherwise index i goes to column i % 3 and row
            // i / 3.
            int col = n == 1 ? 0 : i % 3;
            int row = n == 1 ? 0 : i / 3;
            int x = col * (child.getMeasuredWidth() + gap);
            int y = row * (child.getMeasuredHeight() + gap);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
