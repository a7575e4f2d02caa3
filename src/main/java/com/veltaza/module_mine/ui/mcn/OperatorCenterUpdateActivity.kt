/*
 * Shows two OperatorCenterUpdateFragment pages in a view pager with a tab indicator; page 0 gets
 * KEY_TYPE_MCN false and page 1 gets true. The is_from_mcn extra picks both the title text and
 * which page opens first. initView builds the fragment list and then calls initMagicdicator to
 * wire the adapter, navigator and pager together. Because binding is lateinit, getBindingRoot must
 * run before initView. initData keeps the serialized "data" extra in centerBean.
 */
package com.veltaza.module_mine.ui.mcn

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment

import com.veltaza.library.base.BaseActivity
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.library.view.TitleView
import com.veltaza.module_common.ui.mvp.modle.CenterBean
import com.veltaza.module_common.widget.HXLinePagerIndicator
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityOperationCenterSelectBinding
import com.veltaza.module_mine.ui.mcn.fragment.OperatorCenterUpdateFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class OperatorCenterUpdateActivity : BaseActivity(), TitleView.OnIvLeftClickedListener {
    companion object {
        const val KEY_TYPE_MCN = "KEY_TYPE_MCN"
        const val KEY_IS_FROM_MCN = "is_from_mcn"
    }

    /**
     * Tab order must match the fragment order in initView, because tapping tab i opens page i:
     * index 0 is the operator center and index 1 is the MCN center.
     */
    var titles: List<String> = listOf(
        AppResHelper.getString(R.string.mine_operator_center),
        AppResHelper.getString(R.string.mine_mcn_center)
    )

    private var fragmentAdapter: FragmentAdapter? = null
    private var position = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_operation_center_select
    }

    override fun initView() {
        val isFormMCN: Boolean = intent.getBooleanExtra(KEY_IS_FROM_MCN, false)
        // Page 1 is the MCN fragment, so coming from MCN opens that tab first.
        position = if (isFormMCN) 1 else 0

        binding.titleView.setTitle(
            if (isFormMCN) AppResHelper.getString(R.string.mine_bind_mcn) else AppResHelper.getString(
                R.string.mine_bind_operator_center
            )
        )
        binding.titleView.setOnIvLeftClickedListener(this)
        val bindOperatorCenterBundle = Bundle()
        // The same fragment class serves both tabs, and this flag is the only argument that tells
        // them apart.
        bindOperatorCenterBundle.putBoolean(KEY_TYPE_MCN, false)
        val bindOperatorCenterFragment = FragmentFactory.create(
            OperatorCenterUpdateFragment::class.java,
            bindOperatorCenterBundle
        )
        fragments.add(bindOperatorCenterFragment)
        val bindMCNCenterBundle = Bundle()
        bindMCNCenterBundle.putBoolean(KEY_TYPE_MCN, true)
        val bindMCNCenterFragment = FragmentFactory.create(
            OperatorCenterUpdateFragment::class.java,
            bindMCNCenterBundle
        )
        fragments.add(bindMCNCenterFragment)
        initMagicdicator()
    }

    override fun getBindingRoot(): View {
        binding = ActivityOperationCenterSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // A missing extra leaves centerBean null, while an extra of another type makes this cast
        // throw.
        centerBean = intent?.getSerializableExtra("data") as CenterBean?
    }

    /**
     * Initialized at construction, so it is ready when initView adds to it even though it is
     * declared further down.
     */
    private val fragments = mutableListOf<Fragment>()

    private lateinit var binding: ActivityOperationCenterSelectBinding

    private fun initMagicdicator() {
        fragmentAdapter = FragmentAdapter(
            this@OperatorCenterUpdateActivity.supportFragmentManager,
            fragments,
        )
        binding.viewPager.setNoScroll(true)
        // With two pages, a limit equal to the page count keeps both fragments alive after first
        // creation instead of recreating them on switch.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = fragmentAdapter
        val commonNavigator = CommonNavigator(this@OperatorCenterUpdateActivity)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isSkimOver = true
        commonNavigator.leftPadding = 24
        // The navigator counts titles while the pager counts fragments, so both lists must keep
        // the same length or an index will have no page.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setHorizontalPadding(6f)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                // Normal and selected colors are identical, so color alone does not set the active
                // tab apart.
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.minScale = 0.775f
                // Captures this tab's index, so tapping it jumps the pager straight to the
                // matching page.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = HXLinePagerIndicator(context)
                linePagerIndicator.mode = 2
                // Sizes are given in dp and converted to pixels for the current screen density.
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                return linePagerIndicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Links pager scroll and selection to the indicator so the tab and line follow page
        // changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Set after the bind so the indicator also starts on the chosen page.
        binding.viewPager.currentItem = position
    }

    /**
     * The title's left icon closes the screen.
     */
    override fun onIvLeftClicked() {
        finish()
    }

    var centerBean: CenterBean? = null
}
