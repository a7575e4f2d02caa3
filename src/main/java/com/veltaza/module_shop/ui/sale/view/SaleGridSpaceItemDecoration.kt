/*
 * Sets item spacing for a two-column staggered grid whose adapter is a SaleListAdapter.
 * Left-column items get an outer left margin and right-column items get an outer right margin. The
 * first two items after the header also get a top margin. The header itself gets no offsets.
 */
package com.veltaza.module_shop.ui.sale.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.veltaza.library.common.AppResHelper
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.sale.adapter.SaleListAdapter

class SaleGridSpaceItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * 头部view的位置
     */
    private var headerViewPosition = Int.MIN_VALUE

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: androidx.recyclerview.widget.RecyclerView,
        state: androidx.recyclerview.widget.RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as SaleListAdapter?
        val layoutManager = parent.layoutManager
        if (null == adapter || null == layoutManager) return
        var spanCount = 0 //列数
        var spanIndex = 0 //第几列
        when (layoutManager) {
            is androidx.recyclerview.widget.StaggeredGridLayoutManager -> {
                spanCount = layoutManager.spanCount
                spanIndex = (view.layoutParams as androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams).spanIndex
            }
        }
        //设置头部view的位置
        if (headerViewPosition == Int.MIN_VALUE) {
            // This is read from the adapter only on the first call, while the field still holds
            // the Int.MIN_VALUE sentinel; later calls reuse the cached value.
            headerViewPosition = adapter.headerViewPosition
        }
        if (headerViewPosition != -1 && headerViewPosition == position) {
            //如果是头部view，则不操作
            return
        }
        val itemCount = adapter.itemCount
        // spanCount stays 0 for any layout manager other than StaggeredGridLayoutManager, so only
        // a two-column staggered grid gets offsets. A spanIndex of -1 means the child has no span
        // assigned yet.
        if (position >= itemCount || spanCount != 2 || spanIndex == -1) {
            return
        }
        when {
            spanIndex % 2 == 0 -> {
                outRect.left = SHOP_SALE_ITEM_MARGE_HORIZONTAL
                outRect.right = 0
            }
            else -> {
                outRect.left = 0
                outRect.right = SHOP_SALE_ITEM_MARGE_HORIZONTAL
            }
        }
        // With the header at 0, positions 1 and 2 (the first row) get the top margin; with no
        // header (-1), positions 0 and 1 get it instead.
        if (position == headerViewPosition + 1 || position == headerViewPosition + 2) {
            outRect.top = SHOP_SALE_GOODS_MARGE_TOP
        } else {
            outRect.top = 0
        }
        outRect.bottom = 0
    }

    companion object {
        /**
         * The pixel sizes are resolved once, when the companion object is first initialized.
         */
        private val SHOP_SALE_ITEM_MARGE_HORIZONTAL =
            AppResHelper.getDimensionPixelSize(R.dimen.shop_sale_item_marge_horizontal)
        private val SHOP_SALE_GOODS_MARGE_TOP = AppResHelper.getDimensionPixelSize(R.dimen.shop_sale_goods_marge_top)
    }
}
