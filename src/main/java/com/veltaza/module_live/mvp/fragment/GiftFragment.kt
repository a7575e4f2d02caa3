/*
 * Shows gift pages in a non-looping banner with a dot indexer, or shows a no-data image and text
 * when there are no pages. All setup runs once from onCreateView. A gift tap comes back from the
 * adapter and is handled here: the fragment stores the gift, may reset its count, refreshes the
 * page selected before and passes the gift to the registered listener. Red-packet taps are passed
 * on directly.
 */
package com.veltaza.module_live.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltaza.module_common.ui.mvp.modle.GiftEntity
import com.veltaza.module_live.R
import com.veltaza.module_live.activity.newlive.adpter.GiftBannerAdapter
import com.veltaza.module_live.activity.newlive.model.GiftPageBean
import com.veltaza.module_live.databinding.FragmentGiftBinding
import com.youth.banner.listener.OnPageChangeListener

class GiftFragment(
    private val giftPageBeanList: List<GiftPageBean?>,
    private val isAnchor: Boolean = false,
    private val isShortVideo: Boolean = false,
    private val canReward: Boolean = true,
    private val selfLevel: Int = 0
) : Fragment() {


    /**
     * Assigned in onCreateView before initBannerData runs, which reads every view through it.
     */
    private lateinit var binding: FragmentGiftBinding
    private var mSelectEntity: GiftEntity? = null// 记录选择的礼物项
    private var onCallBackListener: CallBackListener? = null
    /**
     * Stays null when the page list is empty, because initBannerData returns before creating it.
     */
    var bannerAdapter: GiftBannerAdapter? = null
    /**
     * Banner page holding the current selection; it starts at 0, so a first pick on page 0
     * triggers no refresh.
     */
    private var pageSelect = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGiftBinding.inflate(layoutInflater)
        initBannerData()
        return binding.root
    }

    private fun initBannerData() {

        //处理空数据状态
        if (giftPageBeanList.isEmpty()) {
            binding.ivNoData.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.VISIBLE
            binding.banner.visibility = View.GONE
            binding.indexerView.visibility = View.GONE
            return
        } else {
            binding.ivNoData.visibility = View.GONE
            binding.tvNoData.visibility = View.GONE
            binding.banner.visibility = View.VISIBLE
            binding.indexerView.visibility = View.VISIBLE
        }
        // One dot per page; the ?. chain stops quietly if a builder step returns null.
        binding.indexerView.setNoramlIndexLayoutId(R.layout.gitft_index_banner_index_normal)
            ?.setCheckedIndexLayoutId(R.layout.gitft_index_banner_index_checked)
            ?.setIndexSize(giftPageBeanList.size)
            ?.build()
       bannerAdapter = GiftBannerAdapter(giftPageBeanList)
        bannerAdapter?.run {
            setCanReward(canReward)
        }
        bannerAdapter?.setSelfLevel(selfLevel)
        bannerAdapter?.setOnInnerItemClickListener(object : GiftBannerAdapter.OnInnerItemCallBack {
            override fun onGiftItemCallBack(giftItemEntity: GiftEntity, pos: Int) {
                // Keeps the very object the adapter passed in, so the orderNum writes below change
                // that object, not a copy.
                mSelectEntity = giftItemEntity
                //非短视频,或短视频中非主播时,默认数量为1个
                if (isShortVideo) {
                    if (!isAnchor) {
                        mSelectEntity?.orderNum = 1
                    }
                } else {
                    mSelectEntity?.orderNum = 1
                }
                // Example: with pageSelect 0, a pick on page 2 refreshes page 0 and sets
                // pageSelect to 2; another pick on page 2 skips the refresh.
                if (pageSelect != pos) {
                    bannerAdapter?.run {
                        //首先把上次选中了列表页面的所有状态清除
                        notifyItemChanged(pageSelect)
                    }
                    pageSelect = pos
                }
                // Dropped silently if setOnCallBackListener has not been called yet.
                onCallBackListener?.onGiftItemCallBack(mSelectEntity)
            }

            override fun onHongBaoCallBack() {
                onCallBackListener?.onSendRedPacketCallBack()
            }
        })
        // Auto-loop is off, and the false argument turns off infinite looping, so banner positions
        // equal page indexes and onPageSelected can hand them straight to the indexer.
        binding.banner.isAutoLoop(false)
        // addBannerLifecycleObserver(this) ties the banner to this fragment's lifecycle.
        binding.banner.setAdapter(bannerAdapter, false)
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding.indexerView.updateIndex(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            .setOnBannerListener { _, _ -> }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnCallBackListener(callBackListener: CallBackListener) {
        onCallBackListener = callBackListener
    }

    /**
     * The host implements this to receive the chosen gift, with its orderNum already adjusted, and
     * red-packet taps.
     */
    interface CallBackListener {
        fun onGiftItemCallBack(giftEntity: GiftEntity?)
        fun onSendRedPacketCallBack()
    }
}
