/*
 * Builds a horizontal item strip: it inflates the binding, configures the list and its spacing,
 * then asks the subclass for data through requestData. The adapter reports clicks as onItemClick
 * or onItemLevelClick. Both store the clicked entry in mCurViewInfo and then call the abstract
 * effect hooks. Seek bar moves then set that stored entry's used flag and go to onItemSeekChanged.
 * updateSeekBar shows or hides the bar through the registered SeekbarStateChangeCallback.
 */
package com.kuaishou.magicengine.module.beauty.item.base

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kuaishou.magicengine.R
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kuaishou.magicengine.common.utils.ScreenUtils
import com.kuaishou.magicengine.common.view.RSeekBar
import com.kuaishou.magicengine.databinding.FragmentIntegratedBeautyItemBinding
import com.kuaishou.magicengine.module.beauty.item.callback.OnSeekbarChangeListener
import com.kuaishou.magicengine.module.beauty.item.callback.SeekbarStateChangeCallback

abstract class IntegratedBeautyItemFragment : Fragment(), OnSeekbarChangeListener, IntegratedBeautyItemAdapter.ItemClickCallback {

    protected var mAdapter: IntegratedBeautyItemAdapter? = null
    private var mSeekbarStateChangeCallback: SeekbarStateChangeCallback? = null
    protected lateinit var mViewBinding: FragmentIntegratedBeautyItemBinding

    /**
     * This is the entry the seek bar acts on. It stays null until the first click, so seek changes
     * before then only reach onItemSeekChanged.
     */
    private var mCurViewInfo: ItemViewInfo? = null

    fun setSeekbarChangeCallback(seekbarStateChangeCallback: SeekbarStateChangeCallback) {
        this.mSeekbarStateChangeCallback = seekbarStateChangeCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = FragmentIntegratedBeautyItemBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because requestData receives the adapter that setupFragmentItemAdapter
        // creates. The two-level subclass extends both setup steps after calling super.
        configRecycleView(mViewBinding)
        setupFragmentItemAdapter(mViewBinding)
        requestData(mAdapter)
    }

    open fun configRecycleView(viewBinding: FragmentIntegratedBeautyItemBinding) {
        viewBinding.beautifyRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        viewBinding.beautifyRecyclerView.layoutManager = layoutManager
        viewBinding.beautifyRecyclerView.itemAnimator = null
    }

    open fun setupFragmentItemAdapter(viewBinding: FragmentIntegratedBeautyItemBinding) {
        mAdapter = IntegratedBeautyItemAdapter(this)
        mViewBinding.beautifyRecyclerView.adapter = mAdapter
        //增加item 之间的距离
        val itemWidth = ResourceUtils.getDimensionPixelSize(R.dimen.adjust_item_width) // dp to px
        // 计算间距：屏幕宽度减去 5.5 个 item 宽度后均分为 6 份，最小为 0
        val screenWidth = ScreenUtils.getScreenWidth(AppContextHolder.getAppContext())
        // Example: a 1080 px screen with 160 px items gives (1080 - 880) / 6 = 33 px. Items wider
        // than about 196 px make the difference negative, so the gap becomes 0.
        val offset = ((screenWidth - itemWidth * 5.5f).toInt() / 6).coerceAtLeast(0)
        mViewBinding.beautifyRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The size is read on every layout pass, so the trailing gap follows the current
                // list. Every item gets a left gap, and only the last item also gets a right gap.
                val size = mAdapter!!.dataList.size
                outRect.left = offset
                val pos = parent.getChildAdapterPosition(view)
                outRect.right = 0
                if (pos == size - 1) {
                    outRect.right = offset
                }
            }
        })
    }


    /**
     * A UIBean shows the bar with that data, and null hides it. Nothing happens if no callback was
     * registered.
     */
    protected fun updateSeekBar(uiBean: RSeekBar.UIBean? = null) {
        if (uiBean != null) {
            mSeekbarStateChangeCallback?.doShowSeekbar(uiBean)
        } else {
            mSeekbarStateChangeCallback?.doHideSeekBar()
        }
    }

    abstract fun requestData(adapter: IntegratedBeautyItemAdapter?)
    abstract fun onEffectClicked(itemViewInfoBean: ItemViewInfo, index: Int)
    abstract fun onTwoLevelEffectClicked(itemViewInfoBean: ItemViewInfo, index: Int)
    abstract fun onItemSeekChanged(curValue: Float, fromUser: Boolean)


    override fun onItemClick(viewInfo: ItemViewInfo, index: Int) {
        mCurViewInfo = viewInfo
        onEffectClicked(viewInfo, index)
    }

    override fun onItemLevelClick(viewInfo: ItemViewInfo, index: Int) {
        mCurViewInfo = viewInfo
        onTwoLevelEffectClicked(viewInfo, index)

    }

    override fun onSeekbarChange(progress: Float) {
        mCurViewInfo?.used = true
        // Progress of 0 or below marks the entry unused. For example, 0.4 leaves it used and 0
        // clears it. The value is always reported to onItemSeekChanged as user-driven.
        if (progress <= 0) {
            mCurViewInfo?.used = false
        }
        onItemSeekChanged(progress, true)
    }
}
