package com.veltaza.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets of every list item (px): left, top, right and bottom.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final boolean firstTop;
    private final boolean lastBottom;

    public SimpleDividerItemDecoration(Context context, int left, int top, int right, int bottom) {
        this(context, left, top, right, bottom, true, true);
    }

    /**
     * firstTop: whether the first item also gets the top offset; lastBottom: whether the last item
     * also gets the bottom offset.
     */
    public SimpleDividerItemDecoration(Context context, int left, int top, int right, int bottom, boolean firstTop, boolean lastBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.firstTop = firstTop;
        this.lastBottom = lastBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(left, position == 0 && !firstTop ? 0 : top, right, position == count - 1 && !lastBottom ? 0 : bottom);
    }
}
