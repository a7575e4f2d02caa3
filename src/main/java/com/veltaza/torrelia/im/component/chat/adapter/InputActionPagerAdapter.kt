/*
 * Splits a list of input actions across ViewPager pages, eight per page, and builds each page on
 * demand as a GridView over its own slice. A tapped cell is mapped back to its action and passed
 * to the optional callback.
 */
package com.veltaza.torrelia.im.component.chat.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.InputActionBean

private const val ITEM_COUNT_PER_GRID_VIEW = 8
class InputActionPagerAdapter(list: List<InputActionBean>) : PagerAdapter() {
    var list: List<InputActionBean> = list
    /**
     * This is ceiling division: 10 actions give (10 + 7) / 8 = 2 pages, and an empty list gives 0.
     */
    private var gridViewCount = (list.size + ITEM_COUNT_PER_GRID_VIEW - 1) / ITEM_COUNT_PER_GRID_VIEW
    var onItemClickCallback: OnItemClickCallback? = null
    interface OnItemClickCallback {
        fun callback(inputActionBean: InputActionBean)
    }
    override fun getCount(): Int {
        return gridViewCount
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the GridView itself.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With 10 actions, page 1 covers indices 8 until 10.
        val subBaseActions: List<InputActionBean> = list.subList(
            position * ITEM_COUNT_PER_GRID_VIEW,
            minOf((position + 1) * ITEM_COUNT_PER_GRID_VIEW, list.size)
        )
        val gridView = GridView(container.context)
        gridView.setAdapter(ActionsGridviewAdapter(container.context, subBaseActions))
        // The column count comes from the whole list, not the slice, and is capped at four.
        gridView.setNumColumns(if (list.size < 4) list.size else 4)
        gridView.setBackgroundResource(R.color.color_f6f8f9)
        gridView.setHorizontalSpacing(0)
        gridView.setVerticalSpacing(0)
        gridView.setGravity(Gravity.CENTER)
        gridView.tag = position
        // Here position is the cell index within this page's slice.
        gridView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onItemClickCallback?.callback(subBaseActions.get(position))
            }
        (container as ViewPager).addView(gridView)
        return gridView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

}
