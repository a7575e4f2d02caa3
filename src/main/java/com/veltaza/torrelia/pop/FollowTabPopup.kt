/*
 * Drop-down popup that shows a horizontal row of three tab titles over a dimmed backdrop and
 * reports which title the user taps. The constructor inflates the binding, sets the window size
 * and touch flags, and then builds the tab row in initMagicdicator, whose adapter creates one
 * custom title view for each entry in titles. A tap moves the indicator's selection by hand and
 * passes the tapped title string to the registered OnItemClickListener. The popup stays open until
 * the backdrop is tapped or it is dismissed elsewhere.
 */
package com.veltaza.torrelia.pop

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.PopupFollowTabBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 视频分类
 *
 */
class FollowTabPopup : PopupWindow,View.OnClickListener {
     var mpopupWindow: PopupWindow? = null
    private var onItemClickListener: OnItemClickListener?=null
    internal lateinit var binding: PopupFollowTabBinding
    private var vBg: View?=null
    private var mChageTrue: TextView?=null
    private val placeone_text = "1"
    private val placetwo_text = "1"
    private val placethree_text = " "

    /**
     * The activity property and the titles list are initialised before this body runs, so
     * assigning activity here and then calling initMagicdicator gives the navigator the passed
     * activity and a filled list.
     */
    constructor(activity: Activity) : super(activity) {
        this.activity = activity
        binding=PopupFollowTabBinding.inflate(activity.layoutInflater)
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = false
        val dw = ColorDrawable(-0x80000000)
        setBackgroundDrawable(dw)
        // Tapping the backdrop view in the layout closes the popup through onClick.
        binding.viewbg.setOnClickListener(this)
        initMagicdicator()
    }

    override fun onClick(v: View) {
        dismiss()
    }

    fun showLocation(view: View?) {
        showAsDropDown(view)
    }

    private var activity: Activity? = null
    private val titles = listOf("全部", "付费视频", "免费视频")
    private fun initMagicdicator() {
        val commonNavigator = CommonNavigator(activity)
        // With adjust mode off, the titles keep their own widths and scroll as a row instead of
        // being stretched to share the width; the pivot sets where a selected title settles while
        // scrolling.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Each title view wraps its own inflated layout. The selected state is shown only by
            // swapping the background drawable, because the text colour is set to the same value
            // in both states.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.item_video_search_type, null)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                titleText.text = titles[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleText.setTextColor(-0x1)
                        titleText.background =
                            context.resources.getDrawable(R.drawable.shape_tab_video_conner)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleText.setTextColor(-0x1)
                        titleText.background =
                            context.resources.getDrawable(R.drawable.shape_tab_video_conner_un)
                    }

                    // The scroll-progress callbacks are empty, so titles switch style at once
                    // instead of blending during a scroll.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })
                // No ViewPager drives the indicator, so a tap calls onPageSelected and then
                // onPageScrolled with zero offset to move the selection to this index. The
                // listener then receives the title text; for example, index 1 sends titles[1].
                commonPagerTitleView.setOnClickListener {
                    binding.magicIndicator.onPageSelected(index)
                    binding.magicIndicator.onPageScrolled(index, 0f, 0)
                    onItemClickListener?.onClick(titles[index])
                }
                return commonPagerTitleView
            }

            // Returning null means no underline or other indicator is drawn under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        val mMagicIndicator = binding.magicIndicator
        mMagicIndicator.setNavigator(commonNavigator)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick(type: String?)
    }
}
