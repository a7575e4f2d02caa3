/*
 * Lays out views supplied by a BaseAdapter in a grid with a fixed number of columns. Every column
 * gets an equal share of the inner width, and each row is as tall as its tallest child. setAdapter
 * registers a GridDataSetObserver whose callbacks call datasetChanged, which reuses, replaces or
 * appends children until their count and order match the adapter. onMeasure records each row's
 * tallest child in rowMaxHeight, and onLayout reads that map to stack the rows, so layout relies
 * on a measure pass having run first. Both measure and layout return early while the child count
 * differs from the adapter count.
 */
package com.veltaza.module_common.utils.icezutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.veltaza.module_common.R;

import java.util.HashMap;
import java.util.Map;

/***
 *  是一个具有固定列数，每行高度自适应的网格布局
 */
public class AutoFixedHeightGridView extends ViewGroup {

    /**
     * Sends both change and invalidation notifications to datasetChanged, so either one brings the
     * children back in line with the adapter.
     */
    public static class GridDataSetObserver extends DataSetObserver {

        private AutoFixedHeightGridView fixedHeightGridView;

        public GridDataSetObserver(AutoFixedHeightGridView fixedHeightGridView) {
            this.fixedHeightGridView = fixedHeightGridView;
        }

        @Override
        public void onChanged() {
            super.onChanged();
            fixedHeightGridView.datasetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            fixedHeightGridView.datasetChanged();
        }
    }

    /**
     * Child params that record the adapter view type the child was built for; datasetChanged
     * writes it and compares it on the next change to decide whether the child may be passed back
     * as a convertView.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public static final int TYPE_UNDEFINED = 0;
        private int viewType;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoFixedHeightGridView);
            // When the attribute is absent the value is 0, the same as TYPE_UNDEFINED.
            viewType = typedArray.getInt(R.styleable.AutoFixedHeightGridView_viewType, 0);
            typedArray.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            viewType = TYPE_UNDEFINED;
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
            // The view type is copied only from params of this class; any other source starts as
            // TYPE_UNDEFINED.
            if (source instanceof LayoutParams) {
                this.viewType = ((LayoutParams) source).viewType;
            } else {
                this.viewType = TYPE_UNDEFINED;
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                this.viewType = ((LayoutParams) source).viewType;
            } else {
                this.viewType = TYPE_UNDEFINED;
            }
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Read from numColumns and defaulting to 1; it divides the inner width, and row indexes are
     * counted in steps of this value.
     */
    private int columnNums;
    private int columnPadding;
    private int rowPadding;
    /**
     * Maps a row index to the tallest measured child in that row. It is cleared and refilled on
     * every measure and read by onLayout.
     */
    final Map<Integer, Integer> rowMaxHeight = new HashMap<>();

    private BaseAdapter mAdapter;
    private DataSetObserver mDataSetObserver;

    public AutoFixedHeightGridView(Context context) {
        this(context, null);
    }

    public AutoFixedHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFixedHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoFixedHeightGridView, defStyleAttr, 0);
        columnNums = typedArray.getInt(R.styleable.AutoFixedHeightGridView_numColumns, 1);
        columnPadding = typedArray.getDimensionPixelOffset(R.styleable.AutoFixedHeightGridView_horizontalSpacing, 0);
        rowPadding = typedArray.getDimensionPixelOffset(R.styleable.AutoFixedHeightGridView_verticalSpacing, 0);
        typedArray.recycle();
    }

    /**
     * Unregisters from the previous adapter before switching. The single observer is created once
     * and reused. With a non-null adapter, notifyDataSetChanged reaches the observer, which builds
     * the children; with null, datasetChanged runs directly and removes all children.
     */
    public void setAdapter(BaseAdapter mAdapter) {
        if (this.mAdapter != null && mDataSetObserver != null) {
            this.mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        if (this.mDataSetObserver == null) {
            this.mDataSetObserver = new AutoFixedHeightGridView.GridDataSetObserver(this);
        }
        this.mAdapter = mAdapter;
        if (this.mAdapter != null) {
            this.mAdapter.registerDataSetObserver(this.mDataSetObserver);
            this.mAdapter.notifyDataSetChanged();
        } else {
            datasetChanged();
        }
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rowMaxHeight.clear();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height_mode = MeasureSpec.getMode(heightMeasureSpec);
        int width_size = MeasureSpec.getSize(widthMeasureSpec);
        int height_size = MeasureSpec.getSize(heightMeasureSpec);
        // With no width constraint, the width is only padding plus gaps. For example, padding 8+8,
        // 3 columns and spacing 10 give 36, which leaves each child a width of 0.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width_size = getPaddingLeft() + getPaddingRight();
            if (columnNums > 1) width_size += (columnNums - 1) * columnPadding;
        }
        if (height_mode == MeasureSpec.UNSPECIFIED || height_mode == MeasureSpec.AT_MOST) {
            // height is the sum of each row's tallest child plus the row spacing
            height_size = getPaddingTop() + getPaddingBottom();
            // Example: width 320, padding 10+10, 3 columns, spacing 10 gives 320-20-20=280 and a
            // child width of 93; integer division drops the leftover pixel.
            int child_width_size = width_size - (getPaddingLeft() + getPaddingRight());
            if (columnNums > 1) child_width_size -= (columnNums - 1) * columnPadding;
            int child_size = child_width_size / columnNums;
            int count = getAdapter() != null ? getAdapter().getCount() : 0;
            // A mismatch means datasetChanged has not synced the children yet; the size set by
            // super.onMeasure is left in place.
            if (count != getChildCount()) return;
            for (int rowNums = 0, i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                // Horizontal margins are forced to 0 on the child's own params because every
                // column has a fixed width.
                layoutParams.rightMargin = layoutParams.leftMargin = 0;
                // The parent height spec is UNSPECIFIED, so getChildMeasureSpec gives an exact
                // layout height as EXACTLY and wrap_content or match_parent as UNSPECIFIED,
                // letting the child take its natural height.
                int height_child_mode = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED);
                int height_measure_spec = getChildMeasureSpec(height_child_mode, 0, layoutParams.height);
                int width_child_mode = MeasureSpec.makeMeasureSpec(child_size, MeasureSpec.EXACTLY);
                // Passing child_size as the child dimension yields an EXACTLY spec of that width,
                // whatever width the child's params ask for.
                int width_measure_spec = getChildMeasureSpec(width_child_mode, 0, child_size);
                child.measure(width_measure_spec, height_measure_spec);
                int measureHeight = child.getMeasuredHeight();
                // The row advances at each multiple of columnNums: with 3 columns, indexes 0-2 are
                // row 0 and 3-5 are row 1.
                if (i % columnNums == 0 && i > 0) rowNums++;
                Integer preMaxHeight = rowMaxHeight.get(rowNums);
                if (preMaxHeight == null) preMaxHeight = 0;
                rowMaxHeight.put(rowNums, Math.max(preMaxHeight, measureHeight));
            }
            // For example, 7 items in 3 columns give 3 rows. Every row up to that count holds at
            // least one child, so each has a map entry. With 0 items there are no rows, and the
            // height is only the vertical padding.
            int rows = (int) Math.ceil((count * 1.0f / columnNums));
            for (int i = 0; i < rows; i++) {
                height_size += rowMaxHeight.get(i);
            }
            // Spacing goes only between rows: row heights 40, 60 and 50 with spacing 8 give
            // 150+16, plus the vertical padding.
            if (rows > 1) {
                height_size += (rows - 1) * rowPadding;
            }
        } else {
            // With an exact height, children are measured the same way and rowMaxHeight is filled
            // for onLayout, but the given height is kept.
            int child_width_size = width_size - (getPaddingLeft() + getPaddingRight());
            if (columnNums > 1) child_width_size -= (columnNums - 1) * columnPadding;
            int child_size = child_width_size / columnNums;
            int count = getAdapter() != null ? getAdapter().getCount() : 0;
            if (count != getChildCount()) return;
            for (int rowNums = 0, i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                layoutParams.rightMargin = layoutParams.leftMargin = 0;
                int height_child_mode = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED);
                int height_measure_spec = getChildMeasureSpec(height_child_mode, 0, layoutParams.height);
                int width_child_mode = MeasureSpec.makeMeasureSpec(child_size, MeasureSpec.EXACTLY);
                int width_measure_spec = getChildMeasureSpec(width_child_mode, 0, child_size);
                child.measure(width_measure_spec, height_measure_spec);
                if (i % columnNums == 0 && i > 0) rowNums++;
                Integer preMaxHeight = rowMaxHeight.get(rowNums);
                rowMaxHeight.put(rowNums, Math.max(preMaxHeight == null ? 0 : preMaxHeight, child.getMeasuredHeight()));
            }
        }
        setMeasuredDimension(width_size, height_size);
    }

    /**
     * Places children left to right and wraps after every columnNums children. Each new row's top
     * is the previous row's top plus that row's height from rowMaxHeight plus rowPadding.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getAdapter() != null ? getAdapter().getCount() : 0;
        int nextChildLeft = getPaddingLeft(), nextChildTop = getPaddingTop();
        int child_width_size = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
        if (columnNums > 1) child_width_size -= (columnNums - 1) * columnPadding;
        int child_size = child_width_size / columnNums;
        if (count != getChildCount()) return;
        for (int rowNums = 0, i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i > 0 && i % columnNums == 0) {
                Integer preMaxHeight = rowMaxHeight.get(rowNums);
                rowNums++;
                nextChildLeft = getPaddingLeft();
                // Example: top padding 10, first row height 60 and spacing 8 put the second row's
                // top at 78.
                nextChildTop = nextChildTop + (preMaxHeight == null ? 0 : preMaxHeight) + rowPadding;
            }
            // The child gets the column width but only its own measured height, so shorter
            // children sit at the top of their row.
            child.layout(nextChildLeft, nextChildTop, nextChildLeft + child_size, nextChildTop + child.getMeasuredHeight());
            // The step uses the measured width, which the EXACTLY spec from onMeasure made equal
            // to child_size.
            nextChildLeft = nextChildLeft + child.getMeasuredWidth() + columnPadding;
        }
    }

    /**
     * For each position that already has a child, a stored view type that differs makes the
     * adapter build a fresh view, which replaces the old one. A matching type offers the old child
     * as convertView, and the views are swapped only if the adapter returns a different view.
     * Positions beyond the existing children are appended, extra children are trimmed, and a new
     * layout is requested.
     */
    protected void datasetChanged() {
        if (mAdapter == null) {
            removeAllViews();
            return;
        }
        final int newCount = mAdapter.getCount();
        for (int i = 0; i < newCount; i++) {
            View oldChild = null;
            final int newViewTypeCount = mAdapter.getViewTypeCount();
            final int newViewType = mAdapter.getItemViewType(i);
            // Only a view type greater than getViewTypeCount is rejected; a type equal to the
            // count passes.
            if (newViewType > newViewTypeCount) throw new IllegalArgumentException("viewType is correct");
            View newChild;
            if (i < getChildCount()) {
                oldChild = getChildAt(i);
                int viewType = oldChild != null ? ((LayoutParams) oldChild.getLayoutParams()).getViewType() : 0;
                if (viewType != newViewType) {
                    newChild = mAdapter.getView(i, null, this);
                    if (oldChild != null)
                        removeViewsInLayout(i, 1);
                    addViewInLayout(newChild, (oldChild != null) ? i : 1);
                } else {
                    newChild = mAdapter.getView(i, oldChild, this);
                    if (oldChild != null && newChild != oldChild) {
                        removeViewsInLayout(i, 1);
                        addViewInLayout(newChild, i);
                    }
                }
            } else {
                newChild = mAdapter.getView(i, oldChild, this);
                addViewInLayout(newChild);
            }
            // Stores the type so the next data change can tell whether this child may be reused.
            if (newChild != null) ((LayoutParams) newChild.getLayoutParams()).viewType = newViewType;
        }
        final int childCount = getChildCount();
        // Removes trailing children beyond the new count; for example, 10 children and 7 items
        // remove 3, starting at index 7.
        if (childCount - newCount > 0) removeViewsInLayout(newCount, childCount - newCount);
        // The in-layout add and remove calls do not request layout themselves, so a measure and
        // layout pass is requested here.
        requestLayout();
        invalidate();
    }

    protected void addViewInLayout(View child) {
        addViewInLayout(child, -1);
    }

    /**
     * Gives the child default params if it has none, then adds it through ViewGroup without
     * triggering requestLayout; an index of -1 appends.
     */
    protected void addViewInLayout(View child, int index) {
        if (child == null)
            throw new IllegalArgumentException("Cannot add a null child view to a ViewGroup");
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null)
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
        }
        super.addViewInLayout(child, index, params);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Width is ignored because measurement forces the column width; match_parent height
        // becomes UNSPECIFIED under the UNSPECIFIED parent spec used in onMeasure.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        // ViewGroup replaces params of any other class through generateLayoutParams(p) when a
        // child is added, which keeps the LayoutParams casts in measure, layout and datasetChanged
        // valid.
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Used when children are inflated from XML, so their viewType attribute is read.
        return new LayoutParams(getContext(), attrs);
    }

}
