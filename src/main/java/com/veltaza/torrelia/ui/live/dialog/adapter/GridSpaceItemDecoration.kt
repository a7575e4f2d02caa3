/*
 * Spaces items in a grid RecyclerView by splitting the column gap between the left and right
 * offsets of neighbouring cells and giving every row after the first a top gap.
 */
package com.veltaza.torrelia.ui.live.dialog.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils

class GridSpaceItemDecoration(
    val spanCount: Int,
    val rowSpacing: Int,
    val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)    // item position
        val column = position % spanCount                       // item column

        LogUtils.e(columnSpacing * column / spanCount, columnSpacing - (column + 1) * columnSpacing / spanCount, column,spanCount)
        // split the column spacing between neighbouring items of the row
        outRect.left = columnSpacing * column / spanCount
        outRect.right =
                columnSpacing - (column + 1) * columnSpacing / spanCount

        if (position >= spanCount) {
            outRect.top = rowSpacing // item top
        }
    }

}
