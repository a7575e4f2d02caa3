/*
 * Drop-down popup that offers two sort tabs over a dimmed backdrop and reports the index of the
 * tapped tab. Setup follows the same path as FollowTabPopup: inflate the binding, size the window,
 * wire the backdrop to close the popup, then build the tab row in initMagicdicator. Unlike that
 * popup, a tap closes this one before the listener hears of it. Every dismissal is also forwarded
 * to the listener through its dismiss callback.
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
import com.veltaza.torrelia.databinding.PopupVipAuthorTabBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class VipAuthorTabPopup : PopupWindow,View.OnClickListener {
     var mpopupWindow: PopupWindow? = null
    private var onItemClickListener: OnItemClickListener?=null
    internal lateinit var binding: PopupVipAuthorTabBinding

    /**
     * The activity and titles are initialised before this body runs, so initMagicdicator sees the
     * activity passed in here.
     */
    constructor(activity: Activity) : super(activity) {
        this.activity = activity
        binding=PopupVipAuthorTabBinding.inflate(activity.layoutInflater)
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = false
        // With clipping off, the popup can be placed partly outside the screen bounds instead of
        // being pushed back inside them.
        isClippingEnabled = false
        val dw = ColorDrawable(-0x80000000)
        setBackgroundDrawable(dw)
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
    private val titles = listOf("付费最多", "最新发布")
    private fun initMagicdicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false
        // getCount sets how many title views the navigator asks for: two here, with indexes 0 and
        // 1.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.item_video_author, null)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                titleText.text = titles[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Both states use the same text colour, so only the background drawable marks
                    // the selected tab.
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

                    // The progress callbacks are empty, so titles change style only when the
                    // selection settles.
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
                // The selection is moved by hand because no ViewPager feeds the indicator. dismiss
                // runs first, so the listener's dismiss callback fires before onClick. onClick
                // then receives the index; for example, 1 for the second title.
                commonPagerTitleView.setOnClickListener {
                    binding.magicIndicator.onPageSelected(index)
                    binding.magicIndicator.onPageScrolled(index, 0f, 0)
                    dismiss()
                    if (onItemClickListener==null) return@setOnClickListener
                    onItemClickListener?.onClick(index)
                }
                return commonPagerTitleView
            }

            // No indicator is drawn, so the title background alone shows the selection.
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
        fun onClick(type: Int)
        fun dismiss()
    }

    /**
     * Every close path passes through here, including the backdrop tap and a title tap, so the
     * listener is told of each dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        if (onItemClickListener==null) return
        onItemClickListener?.dismiss()
    }

}
