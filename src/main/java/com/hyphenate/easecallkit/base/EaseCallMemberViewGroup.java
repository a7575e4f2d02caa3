/*
 * Grid container for member tiles that sizes and places each child by its index alone, with no
 * gaps or padding.
 */
package com.hyphenate.easecallkit.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the member tiles of a group voice chat out in a grid: two columns up to four members, three
 * beyond; each tile is square.
 */
public class EaseCallMemberViewGroup extends ViewGroup {

    public EaseCallMemberViewGroup(Context context) {
        super(context);
    }

    public EaseCallMemberViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int columns() {
        // Switches at five tiles: up to four fit two columns, five or more use three.
        return getChildCount() <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = columns();
        int size = width / columns;
        int count = getChildCount();
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Rows round up: 5 tiles in 3 columns need 2 rows. With a width of 900 each tile is 300
        // and the wanted height is 600, which resolveSize limits to what the parent allows.
        int rows = (count + columns - 1) / columns;
        setMeasuredDimension(width, resolveSize(rows * size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        // Recomputed from the laid-out width, which can differ from the measured one.
        int size = (r - l) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % columns) * size;
            int top = (i / columns) * size;
            child.layout(left, top, left + size, top + size);
        }
    }

    /**
     * Adds a member's tile unless it is already in the grid.
     */
    public void addMember(EaseCallMemberView view) {
        // addView throws for a view that already has a parent, so a tile held here or by another
        // parent is left where it is.
        if (view != null && view.getParent() == null) {
            addView(view);
        }
    }

    public void removeMember(EaseCallMemberView view) {
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
    }
}
