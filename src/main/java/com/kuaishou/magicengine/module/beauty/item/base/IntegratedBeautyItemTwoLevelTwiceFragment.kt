/*
 * Adds a second horizontal list that shows the sub-items of a tapped entry, swapping the main list
 * with the second-level panel. configRecycleView and setupFragmentItemAdapter each call super
 * first and then set up beautifyRecyclerView2 and mAdapter2. Taps are routed by item type and by
 * whether the item is in the first adapter's list. Subclasses fill the sub-list and handle item
 * actions through the abstract hooks.
 */
package com.kuaishou.magicengine.module.beauty.item.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kuaishou.magicengine.R
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kuaishou.magicengine.common.utils.ScreenUtils
import com.kuaishou.magicengine.common.view.ViewUtils
import com.kuaishou.magicengine.databinding.FragmentIntegratedBeautyItemBinding
import kotlin.math.max

/**
 * 美颜滤镜相关基类
 */
abstract class IntegratedBeautyItemTwoLevelTwiceFragment : IntegratedBeautyItemFragment() {

    protected var mAdapter2: IntegratedBeautyItemAdapter? = null

    override fun configRecycleView(viewBinding: FragmentIntegratedBeautyItemBinding) {
        super.configRecycleView(viewBinding)
        viewBinding.beautifyRecyclerView2.setHasFixedSize(true)
        val layoutManager2 = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.beautifyRecyclerView2.layoutManager = layoutManager2
        // With no item animator, item changes in the sub-list are redrawn without animation.
        viewBinding.beautifyRecyclerView2.itemAnimator = null

        // The back button resets the seek bar, hides the second-level panel and shows the main
        // list before notifying the subclass.
        viewBinding.ivTwoLevelBack.setOnClickListener {
            updateSeekBar()
            ViewUtils.setInvisible(mViewBinding.listTwoLevel)
            ViewUtils.setVisible(mViewBinding.beautifyRecyclerView)
            onLevelItemBack()
        }
    }

    override fun setupFragmentItemAdapter(viewBinding: FragmentIntegratedBeautyItemBinding) {
        super.setupFragmentItemAdapter(viewBinding)
        mAdapter2 = IntegratedBeautyItemAdapter(this)
        viewBinding.beautifyRecyclerView2.adapter = mAdapter2

        val itemWidth = ResourceUtils.getDimensionPixelSize(R.dimen.adjust_item_width)
        val screenWidth = ScreenUtils.getScreenWidth(AppContextHolder.getAppContext())
        // Six gaps around 5.5 visible items, for example a 1080px screen with 160px items gives
        // (1080 - 880) / 6 = 33px; it is clamped to 0 when items overflow the screen.
        val margin =
            max(
                0,
                ((screenWidth - itemWidth * 5.5f).toInt()) / 6
            )

        viewBinding.beautifyRecyclerView2.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // mAdapter2 is assigned just above, before the decoration is added. Every item
                // gets the left margin, and only the last item also gets a right margin.
                val len = mAdapter2!!.dataList.size
                outRect.left = margin
                val index = parent.getChildAdapterPosition(view)
                outRect.right = 0
                if (index == len - 1) {
                    outRect.right = margin
                }
            }
        })
    }

    /**
     * A type 1 item found in the main list opens the sub-list for that index and is deselected. A
     * type 1 item not found there is a sub-item, and any other type goes to onLevelItemClick.
     * indexOf uses data-class equality.
     */
    override fun onEffectClicked(viewInfo: ItemViewInfo, index: Int) {
        if (viewInfo.type == 1) {
            val pos = mAdapter?.dataList?.indexOf(viewInfo)!!
            if (pos >= 0) {
                mAdapter2?.let { requestSubItemData(index, it) }
                ViewUtils.setVisible(mViewBinding.listTwoLevel)

                viewInfo.selected = false
                ViewUtils.setInvisible(mViewBinding.beautifyRecyclerView)
            } else {
                onSubItemClick(viewInfo, index)
            }
        } else {
            onLevelItemClick(viewInfo, index)
        }
    }

    override fun onTwoLevelEffectClicked(viewInfo: ItemViewInfo, index: Int) {
        // The clear entry is recognised only by its image name. It resets the seek bar before the
        // subclass clears.
        if (viewInfo.image == "edit_beauty_empty") { // 清除按钮
            updateSeekBar()
            onClearItemClick(viewInfo, index)
        } else {   // 常规二级item
            val pos = mAdapter?.dataList?.indexOf(viewInfo)!!
            if (pos >= 0) {
                mAdapter2?.let { requestSubItemData(index, it) }

                ViewUtils.setVisible(mViewBinding.listTwoLevel)
                ViewUtils.setInvisible(mViewBinding.beautifyRecyclerView)
            } else { // 三级item的点击事件
                onSubItemClick(viewInfo, index)
            }
        }
    }

    abstract fun onLevelItemBack()

    abstract fun onClearItemClick(viewInfo: ItemViewInfo, index: Int)

    abstract fun onSubItemClick(viewInfo: ItemViewInfo, index: Int)

    abstract fun onLevelItemClick(viewInfo: ItemViewInfo, index: Int)

    /**
     * Receives the tapped index and mAdapter2, which the subclass fills with sub-items.
     */
    abstract fun requestSubItemData(index: Int, adapter: IntegratedBeautyItemAdapter)
}
