/*
 * Adds a second strip that opens when a top-level entry is tapped and closes with the back button.
 * Both adapters report to this fragment. onEffectClicked and onTwoLevelEffectClicked tell the
 * strips apart by whether the entry is in the first adapter's list. Top-level entries load
 * sub-items into mAdapter2 via requestSubItemData and swap the visible strip, while other entries
 * go to onSubItemClick. Entries with either of the two clear names skip this, hide the seek bar
 * and go to onClearItemClick.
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

/**
 * 美颜/美形 数据二级选择 fragment
 */
abstract class IntegratedBeautyItemTwoLevelFragment : IntegratedBeautyItemFragment() {

    var mAdapter2: IntegratedBeautyItemAdapter? = null
        protected set
    protected var twoLevelName: String = ResourceUtils.getString(R.string.lookup)
    protected var isTwoLevel: Boolean = false

    override fun configRecycleView(viewBinding: FragmentIntegratedBeautyItemBinding) {
        super.configRecycleView(viewBinding)
        viewBinding.beautifyRecyclerView2.setHasFixedSize(true)
        val layoutManager2 = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        viewBinding.beautifyRecyclerView2.layoutManager = layoutManager2
        viewBinding.beautifyRecyclerView2.itemAnimator = null
        // Back hides the seek bar and the second strip and shows the first strip again.
        // onBackClick runs before the views are swapped.
        viewBinding.ivTwoLevelBack.setOnClickListener {
            onBackClick()
            updateSeekBar(null)
            ViewUtils.setInvisible(mViewBinding.listTwoLevel)
            ViewUtils.setVisible(mViewBinding.beautifyRecyclerView)
        }
    }

    override fun setupFragmentItemAdapter(viewBinding: FragmentIntegratedBeautyItemBinding) {
        super.setupFragmentItemAdapter(viewBinding)
        mAdapter2 = IntegratedBeautyItemAdapter(this)
        viewBinding.beautifyRecyclerView2.adapter = mAdapter2
        //增加item 之间的距离
        val itemWidth = ResourceUtils.getDimensionPixelSize(R.dimen.adjust_item_width) // dp to px
        // 计算间距：屏幕宽度减去 5.5 个 item 宽度后均分为 6 份，最小为 0
        val screenWidth = ScreenUtils.getScreenWidth(AppContextHolder.getAppContext())
        // The spacing rule matches the first strip, so both strips get the same gaps.
        val offset = ((screenWidth - itemWidth * 5.5f).toInt() / 6).coerceAtLeast(0)
        viewBinding.beautifyRecyclerView2.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val size = mAdapter2!!.dataList.size
                outRect.left = offset
                val pos = parent.getChildAdapterPosition(view)
                outRect.right = 0
                if (pos == size - 1) {
                    outRect.right = offset
                }
            }
        })
    }


    abstract fun updateSelected(bean: ItemViewInfo, index: Int)
    abstract fun onClearItemClick(currItem: ItemViewInfo, index: Int)
    abstract fun onBackClick()
    abstract fun requestSubItemData(index: Int, adapter: IntegratedBeautyItemAdapter)
    abstract fun onSubItemClick(currItem: ItemViewInfo, index: Int)


    override fun onEffectClicked(itemViewInfoBean: ItemViewInfo, index: Int) {
        // 空选项以及清除类选项， 不处理二级选项逻辑
        if (itemViewInfoBean.name == "edit_beauty_empty" || itemViewInfoBean.name == "无") {
            updateSeekBar(null)
            // Clearing also resets used on every sub-item. A full notify is needed because the
            // flags change in place.
            mAdapter2?.dataList!!.forEach { it.used = false }
            mAdapter2?.notifyDataSetChanged()
            onClearItemClick(itemViewInfoBean, index)
            return
        }
        // The position in the first list decides the branch: -1 means the click came from the
        // second strip.
        val position = mAdapter?.dataList?.indexOf(itemViewInfoBean)!!
        if (position >= 0) {
            // The index passed on is the one the reporting adapter gave, meaning the position
            // within the strip that was tapped.
            mAdapter2?.let { requestSubItemData(index, it) }
            ViewUtils.setVisible(mViewBinding.listTwoLevel)
            ViewUtils.setInvisible(mViewBinding.beautifyRecyclerView)
            this.updateSelected(itemViewInfoBean, index)
        } else {
            onSubItemClick(itemViewInfoBean, index)
        }

    }

    override fun onTwoLevelEffectClicked(itemViewInfoBean: ItemViewInfo, index: Int) {
        // 空选项以及清除类选项， 不处理二级选项逻辑
        if (itemViewInfoBean.name == "edit_beauty_empty" || itemViewInfoBean.name == "无") {
            updateSeekBar(null)
            onClearItemClick(itemViewInfoBean, index)
            return
        }
        val position = mAdapter?.dataList?.indexOf(itemViewInfoBean)!!
        if (position >= 0) {
            mAdapter2?.let { requestSubItemData(index, it) }
            ViewUtils.setVisible(mViewBinding.listTwoLevel)
            ViewUtils.setInvisible(mViewBinding.beautifyRecyclerView)
            updateSelected(itemViewInfoBean, index)
        } else {
            onSubItemClick(itemViewInfoBean, index)
        }

    }
}
