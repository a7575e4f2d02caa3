package com.veltaza.module_common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns. includeEdge also puts the gap
 * around the outside; with hasHeader the first item is a full-width header without gaps and the
 * grid starts at the second item. Subclasses may remap the position (beforeItemOffset) or change
 * the result (overrideItemOffset).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean hasHeader;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean hasHeader) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        if (hasHeader) {
            if (position == 0) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            position--;
        }
        position = beforeItemOffset(position, outRect, view, parent, state);
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
        overrideItemOffset(position, outRect, view, parent, state);
    }

    /** Returns the grid position to lay out this item at; the adapter position by default. */
    protected int beforeItemOffset(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        return position;
    }

    /** Last say over the offsets of the item at this grid position. */
    protected void overrideItemOffset(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }
}
