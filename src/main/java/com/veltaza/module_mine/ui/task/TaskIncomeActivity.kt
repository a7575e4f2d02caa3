/*
 * Hosts two pages of income records in a ViewPager with a MagicIndicator tab strip above it.
 * initView reads the starting tab index from the KEY_POSITION extra and sets up the status bar. It
 * then builds the pager before the navigator, so ViewPagerHelper can bind the two and the initial
 * page can be selected. Page order, the titles array and the TAB_GOLDEN_BEAN_INCOME (0) and
 * TAB_CASH_INCOME (1) constants all correspond by index. The back icon finishes the activity, and
 * the question icon routes to an in-app web page with the income description URL.
 */
package com.veltaza.module_mine.ui.task

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.veltaza.library.base.BaseActivity
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.net.Constants
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.module_common.utils.StatusBarConfig
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityMineTaskIncomeBinding
import com.therouter.TheRouter
import java.util.LinkedList
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 任务 收入明细
 */
class TaskIncomeActivity : BaseActivity() {
    lateinit var binding: ActivityMineTaskIncomeBinding

    private var position = 0

    companion object {
        /**
         * Intent extra holding the tab to open first; callers pass one of the TAB_ constants
         * below, and a missing extra falls back to 0, the first tab.
         */
        const val KEY_POSITION = "position"

        /**
         * 金豆收入
         */
        const val TAB_GOLDEN_BEAN_INCOME = 0

        /**
         * 现金收入
         */
        const val TAB_CASH_INCOME = 1
    }

    /**
     * Built when the activity object is constructed; the order of the titles must match the
     * fragment order in initViewpager, or the tabs would label the wrong pages.
     */
    private val titles: Array<String> = arrayOf(
        AppResHelper.getStr(R.string.mine_golden_bean_income),
        AppResHelper.getStr(R.string.mine_cash_income)
    )


    override fun getLayoutId(): Int {
        return R.layout.activity_mine_task_income
    }

    override fun getBindingRoot(): View {
        binding = ActivityMineTaskIncomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Only read here; initMagicdicator applies it after the pager and indicator are bound.
        position = intent.getIntExtra(KEY_POSITION, 0)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        // The status bar is made transparent above, so the top layout is padded by the status bar
        // height to keep it from sitting underneath.
        StatusBarConfig.paddingStatusBarHeight(this, findViewById(R.id.layout_top))

        initViewpager()
        initMagicdicator()

        binding.ivLeft.setOnClickListener {
            finish()
        }
        binding.ivQuestion.setOnClickListener {
            // Opens the web page by route path; "code" 8 and the URL are passed through as extras.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", Constants.HTTP_URL_INCOME_DESC)
                .navigation()
        }
    }

    private fun initViewpager() {
        val fragments = LinkedList<Fragment>()
        // Tab 0 gets argument 1 and tab 1 gets argument 2, one more than the tab index.
        fragments.add(TaskIncomeFragment.newInstance(1))
        fragments.add(TaskIncomeFragment.newInstance(2))

        val fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = fragmentAdapter
    }

    private fun initMagicdicator() {
        val list = titles.toList()
        val commonNavigator = CommonNavigator(this)
        // While scrolling, the selected title is kept at 65% of the strip's width.
        commonNavigator.scrollPivotX = 0.65f
        // With adjust mode off, each title keeps its own width and the strip can scroll, instead
        // of splitting the width equally.
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // The count comes from titles, so it must equal the number of fragments added in
                // initViewpager.
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.textSize = 18f
                // The ARGB value puts alpha 0x80 (about 50%) on the selected color, so unselected
                // titles show as a faded version of the same color.
                simplePagerTitleView.normalColor = Color.parseColor("#80333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                // Unselected titles shrink to 90% and grow back as the page scroll moves toward
                // them.
                simplePagerTitleView.minScale = 0.9f
                simplePagerTitleView.setOnClickListener {
                    // Only the pager is changed here; the indicator follows through the
                    // ViewPagerHelper binding.
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // The line's two ends move with different interpolators, so it stretches and then
                // catches up during a page change.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#333333"))
                indicator.roundRadius = 20f
                return indicator
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the two stay in
        // step.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Set after binding, so the indicator also shows the requested starting tab.
        binding.viewPager.currentItem = position
    }
}
