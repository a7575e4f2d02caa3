/*
 * Grid layout manager whose span count comes from the caller and which always refuses vertical
 * scrolling within its RecyclerView.
 */
package com.veltaza.module_mine.ui.main

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

private class MineFragmentGridLayoutManager22(spanCount: Int, context: Context?) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        // 不能滚动
        return false
    }

}
