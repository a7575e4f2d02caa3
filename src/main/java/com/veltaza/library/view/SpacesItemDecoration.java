/*
 * Gives every item the same four offsets from the constructor, except that firstTop false zeroes
 * the top offset of adapter position 0.
 */
package com.veltaza.library.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around every list item (px); with firstTop false the first row gets no top space.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final boolean firstTop;

    public SpacesItemDecoration(int left, int top, int right, int bottom, boolean firstTop) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.firstTop = firstTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
        // Only position 0 is checked, so in a grid the rest of the first row keeps its top space;
        // a view with no adapter position (-1) keeps it too.
        if (!firstTop && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        }
    }
}
