/*
 * Four-column grid layout manager that always refuses vertical scrolling, so its rows never scroll
 * inside their RecyclerView.
 */
package com.veltaza.module_mine.ui.main

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

private class MineFragmentGridLayoutManager20(context: Context) : GridLayoutManager(context, 4) {

    override fun canScrollVertically(): Boolean {
        // 不能滚动
        return false
    }

}
