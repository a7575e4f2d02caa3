/*
 * Builds a beauty panel whose pages (beauty level, deform, filter or sticker) are chosen by an
 * integer action type from the arguments, shown in a pager that cannot be swiped and is linked to
 * a tab strip. onViewCreated reads the arguments, then sets the title, hides and wires the shared
 * seek bar, and builds the pages in initAdapter. Pages that are IntegratedBeautyItemFragment get
 * this fragment as their seek bar callback, so they ask it to show or hide the bar. Bar progress
 * goes to whichever page mCurrentFragment holds, and tab selection updates that field. The panel
 * height in dp is reset each time the bar is shown or hidden.
 */
package com.kuaishou.magicengine.module.beauty

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.kuaishou.magicengine.R
import com.kuaishou.magicengine.common.utils.DensityUtil
import com.kuaishou.magicengine.common.utils.ResourceDownload
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kuaishou.magicengine.common.view.RSeekBar
import com.kuaishou.magicengine.common.view.ViewUtils
import com.kuaishou.magicengine.common.view.tablayout.TabLayoutExt
import com.kuaishou.magicengine.common.view.viewpager.BaseFragmentPagerAdapter
import com.kuaishou.magicengine.databinding.FragmentIntegratedBeautyBinding
import com.kuaishou.magicengine.module.beauty.item.BeautyItemFragment
import com.kuaishou.magicengine.module.beauty.item.BeautyLevelItemFragment
import com.kuaishou.magicengine.module.beauty.item.FilterItemFragment
import com.kuaishou.magicengine.module.beauty.item.OnLevelCallback
import com.kuaishou.magicengine.module.beauty.item.OnSelectLevelCallback
import com.kuaishou.magicengine.module.beauty.item.StickerItemFragment
import com.kuaishou.magicengine.module.beauty.item.base.IntegratedBeautyItemFragment
import com.kuaishou.magicengine.module.beauty.item.callback.SeekbarStateChangeCallback

/**
 * Implements SeekbarStateChangeCallback so that child pages can drive the single adjustment bar
 * held in this layout.
 */
class IntegratedBeautyFragment : Fragment(), SeekbarStateChangeCallback {

    /**
     * These three are assigned only by the initAdapter branches that create them; reading one that
     * was never assigned throws UninitializedPropertyAccessException.
     */
    lateinit var beautyItemFragment: BeautyItemFragment
    lateinit var beautyLevelItemFragment: BeautyLevelItemFragment
    lateinit var filterItemFragment: FilterItemFragment
    private lateinit var mViewBinding: FragmentIntegratedBeautyBinding
    /**
     * Holds one of the Int ACTION_*_TAG values; the default of 0 equals ACTION_ALL_TAG.
     */
    private var mActionType = 0
    /**
     * Passed to every child page except the sticker page, and picks the title string in setTitle.
     */
    private var isLive = true

    /**
     * Receives seek bar progress. It stays null if page 0 is not an IntegratedBeautyItemFragment,
     * and progress is then dropped.
     */
    var mCurrentFragment: IntegratedBeautyItemFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentIntegratedBeautyBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no arguments bundle was set, the !! throws NullPointerException. A missing key gives
        // 0, which builds the full three-tab panel.
        mActionType = arguments?.getInt(ACTION_KEU, 0)!!
        // getBoolean returns false for a missing key, but a null bundle still throws here.
        isLive = arguments?.getBoolean(ACTION_LIVE_KEU)!!
        setTitle()
        // This sets the height to 190dp first, and initAdapter then overwrites it, raising it to
        // 340dp for stickers.
        setVisibleSeekbar(false)
        configSeekBar()
        initAdapter()
    }

    fun setTitle() {
        if (isLive)
            mViewBinding.tvFragmentTitle.text = ResourceUtils.getString(R.string.beauty_main)
        else
            mViewBinding.tvFragmentTitle.text = ResourceUtils.getString(R.string.beauty)
    }

    /**
     * Uses INVISIBLE rather than GONE, so the tab strip keeps its space and the pager does not
     * move.
     */
    private fun setTwoLevel(isTwoLevel: Boolean) {
        if (isTwoLevel)
            mViewBinding.tabLayout.visibility = View.INVISIBLE
        else
            mViewBinding.tabLayout.visibility = View.VISIBLE
    }

    private fun initAdapter() {
        val fragmentManager: FragmentManager = childFragmentManager
        val adapter = PagerAdapter(fragmentManager)
        // With paging disabled, pages change only through tab taps.
        mViewBinding.viewPager.setNoPageTransform()
        mViewBinding.viewPager.setPagingEnabled(false)
        mViewBinding.viewPager.adapter = adapter

        val params = mViewBinding.llRootView.layoutParams
        val tabName = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        // The default of 190dp matches the height used when the seek bar is hidden.
        params.height = DensityUtil.dp2px(190f)
        // There is no else branch, so any other value leaves fragments empty and fragments[0]
        // below throws IndexOutOfBoundsException.
        when (mActionType) {
            ACTION_ALL_TAG -> {
                val nameBeauty = ResourceUtils.getString(R.string.beauty)
                tabName.add(nameBeauty)
                beautyLevelItemFragment = BeautyLevelItemFragment(isLive, object : OnLevelCallback {
                    override fun levelCallback(isTwoLevel: Boolean) {
                        setTwoLevel(isTwoLevel)
                    }
                })
                fragments.add(beautyLevelItemFragment)

                val nameDiff = ResourceUtils.getString(R.string.deform)
                tabName.add(nameDiff)
                // The deform page gets ACTION_BEAUTY_DEFORM_TAG as its type, even in the combined
                // panel.
                beautyItemFragment = BeautyItemFragment(isLive, ACTION_BEAUTY_DEFORM_TAG)
                fragments.add(beautyItemFragment)

                val nameFilter = ResourceUtils.getString(R.string.lookup)
                tabName.add(nameFilter)
                // In the combined panel the filter callback both renames the panel and toggles the
                // tabs. The filter-only branch below only renames, because its tabs are already
                // hidden.
                filterItemFragment = FilterItemFragment(isLive,
                    object : OnSelectLevelCallback {
                        override fun titleCallback(title: String, isTwoLevel: Boolean) {
                            mViewBinding.tvFragmentTitle.text = title
                            setTwoLevel(isTwoLevel)
                        }
                    })
                fragments.add(filterItemFragment)
            }
            ACTION_BEAUTY_DEFORM_TAG -> {
                val nameBeauty = ResourceUtils.getString(R.string.beauty)
                tabName.add(nameBeauty)
                beautyLevelItemFragment = BeautyLevelItemFragment(isLive, object : OnLevelCallback {
                    override fun levelCallback(isTwoLevel: Boolean) {
                        setTwoLevel(isTwoLevel)
                    }
                })
                fragments.add(beautyLevelItemFragment)

                val nameDiff = ResourceUtils.getString(R.string.deform)
                tabName.add(nameDiff)
                beautyItemFragment = BeautyItemFragment(isLive, ACTION_BEAUTY_DEFORM_TAG)
                fragments.add(beautyItemFragment)
            }
            ACTION_FILTER_TAG -> {
                val nameFilter = ResourceUtils.getString(R.string.lookup)
                tabName.add(nameFilter)
                filterItemFragment = FilterItemFragment(isLive, object : OnSelectLevelCallback {
                    override fun titleCallback(title: String, isTwoLevel: Boolean) {
                        mViewBinding.tvFragmentTitle.text = title
                    }
                })
                fragments.add(filterItemFragment)
                // This branch has a single page, so the tabs are hidden. The non-live panel is
                // titled with lookup in place of the beauty title set earlier.
                mViewBinding.tabLayout.visibility = View.INVISIBLE
                if (!isLive)
                    mViewBinding.tvFragmentTitle.text = ResourceUtils.getString(R.string.lookup)
            }
            ACTION_STICKER_TAG -> {
                // Sticker mode uses a taller panel and removes the tab strip with GONE.
                params.height = DensityUtil.dp2px(340f)

                val nameSticker = ResourceUtils.getString(R.string.prop)
                tabName.add(nameSticker)
                fragments.add(StickerItemFragment())
                mViewBinding.tabLayout.visibility = View.GONE
                mViewBinding.tvFragmentTitle.text = ResourceUtils.getString(R.string.prop)
            }
        }
        mViewBinding.llRootView.layoutParams = params
        // Only pages of type IntegratedBeautyItemFragment can request the seek bar.
        fragments.forEach {
            if (it is IntegratedBeautyItemFragment)
                it.setSeekbarChangeCallback(this)
        }
        adapter.addFragments(fragments, tabName)
        mViewBinding.viewPager.currentItem = 0
        // The limit equals the page count, for example 3 in the combined panel, so every page
        // stays alive and the lateinit references keep pointing at attached pages.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        val currentFragment = fragments[mViewBinding.viewPager.currentItem]
        if (currentFragment is IntegratedBeautyItemFragment) {
            mCurrentFragment = currentFragment
        }

        // Tabs are rebuilt from the adapter's getPageTitle values.
        mViewBinding.tabLayout.removeAllTabs()
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayoutExt.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayoutExt.Tab) {
                val fragment = fragments[tab.position]
                if (fragment is IntegratedBeautyItemFragment) {
                    mCurrentFragment = fragment
                }
                // The bar is hidden on every switch so that it cannot change the previous page's
                // value; the new page must call doShowSeekbar again.
                setVisibleSeekbar(isVisible = false)
                // Positions follow the combined layout: 0 is level, 1 is deform and 2 is filter.
                // In deform mode only 0 and 1 exist.
                when (tab.position) {
                    0 -> {
                        setTitle()
                        beautyLevelItemFragment.setResumeBeautyEffect()
                    }
                    1 -> {
                        setTitle()
                        beautyItemFragment.setResumeBeautyEffect()
                    }
                    2 -> {
                        filterItemFragment.setTitle()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayoutExt.Tab) {}

            override fun onTabReselected(tab: TabLayoutExt.Tab) {}
        })
    }

    private fun configSeekBar() {
        // Enables drawing of the marker that setMostSuitable places.
        mViewBinding.adjustSeekbar.setDrawMostSuitable(true)
        mViewBinding.adjustSeekbar.setOnSeekArcChangeListener(object :
            RSeekBar.OnSeekArcChangeListener {
            override fun onProgressChanged(rSeekBar: RSeekBar, progress: Float, fromUser: Boolean) {
                // fromUser is ignored, so every reported change is sent to the current page.
                mCurrentFragment?.onSeekbarChange(progress)
            }

            override fun onStartTrackingTouch(rSeekBar: RSeekBar) {
            }

            override fun onStopTrackingTouch(rSeekBar: RSeekBar, isRectity: Boolean) {
            }

        })
        setVisibleSeekbar(false)
    }

    override fun doShowSeekbar(uiBean: RSeekBar.UIBean) {
        // While the bar is visible the panel grows to 238dp, and hiding it returns the panel to
        // 190dp.
        setVisibleSeekbar(true, 238f)
        // The values come from the page's UIBean; progress and mostProgress are converted to Float
        // for RSeekBar.
        mViewBinding.adjustSeekbar.setMiddle(uiBean.middle)
        mViewBinding.adjustSeekbar.min = uiBean.min
        mViewBinding.adjustSeekbar.max = uiBean.max
        mViewBinding.adjustSeekbar.setProgress(uiBean.progress.toFloat())
        mViewBinding.adjustSeekbar.setMostSuitable(uiBean.mostProgress.toFloat())
    }

    override fun doHideSeekBar() {
        setVisibleSeekbar(false)
    }

    /**
     * Hiding always restores the 190dp default, whatever height initAdapter chose. The !! throws
     * only if a caller passes null explicitly.
     */
    private fun setVisibleSeekbar(isVisible: Boolean, size: Float? = 190f) {
        if (isVisible) {
            ViewUtils.setVisible(mViewBinding.adjustSeekbar)
        } else {
            ViewUtils.setGone(mViewBinding.adjustSeekbar)
        }
        val params = mViewBinding.llRootView.layoutParams
        params.height = DensityUtil.dp2px(size!!)
        mViewBinding.llRootView.layoutParams = params
    }


    override fun onDestroyView() {
        // Pauses every task of the shared ResourceDownload instance, not only those started by
        // these pages, before the view is torn down.
        ResourceDownload.get().pauseAllTask()
        super.onDestroyView()
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position.
     */
    class PagerAdapter(fragmentManager: FragmentManager) :
        BaseFragmentPagerAdapter(fragmentManager) {
        private val mFragmentList: MutableList<Fragment> = mutableListOf()
        private val mTitles: MutableList<String> = mutableListOf()

        override fun getCount(): Int = mFragmentList.size

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * The tag is the position as text, for example "2"; appending "" changes nothing.
         */
        override fun composeFragTag(pos: Int): String {
            return pos.toString() + ""
        }

        @SuppressLint("NotifyDataSetChanged")
        fun addFragments(fragmentList: List<Fragment>, titles: List<String>) {
            mFragmentList.clear()
            mFragmentList.addAll(fragmentList)
            mTitles.clear()
            mTitles.addAll(titles)
            notifyDataSetChanged()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }
    }

    companion object {
        /**
         * Bundle keys read in onViewCreated: an Int action type and a Boolean live flag.
         */
        const val ACTION_KEU = "action_key"
        const val ACTION_LIVE_KEU = "action_live_key"

        const val ACTION_BEAUTIFY_BASIC_TAG = "basic_beautify"
        const val ACTION_REGULAR_TAG = "regular_effect"

        const val ACTION_BEAUTIFY_TAG = "beautify"// 美化
        /**
         * The Int action values matched in initAdapter. Value 1 is also passed to
         * BeautyItemFragment as its type.
         */
        const val ACTION_BEAUTY_DEFORM_TAG = 1// 美型
        const val ACTION_ALL_TAG = 0// 美化+美型+滤镜
        const val ACTION_FILTER_TAG = 2// 滤镜
        const val ACTION_STICKER_TAG = 3// 贴纸
    }
}
