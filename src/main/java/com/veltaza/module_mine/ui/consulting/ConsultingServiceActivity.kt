/*
 * Shows consulting articles in tabs. On startup it asks the presenter for the column list, and the
 * callback puts a fixed first column with id "0" in front, builds one list fragment per column and
 * wires the ViewPager to a MagicIndicator tab strip. The title bar fades in as the AppBarLayout
 * collapses, using the MAX_SCROLL_Y value computed in initTitleBar. Page changes flow from the
 * ViewPager listener to the indicator, and tab clicks set the ViewPager page.
 */
package com.veltaza.module_mine.ui.consulting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.util.ScreenUtils
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.module_common.ui.activity.BaseMvpActivity
import com.veltaza.module_common.ui.mvp.modle.ConsultServiceEntity
import com.veltaza.module_common.widget.HXLinePagerIndicator
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityConsultingServiceBinding
import java.util.LinkedList
import kotlin.math.abs
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ConsultingServiceActivity : BaseMvpActivity<ConsultingServicePresenter>(),
    ConsultingServiceContract.IView {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultingServiceActivity::class.java))
        }
    }

    private lateinit var binding: ActivityConsultingServiceBinding
    /**
     * Stays null until the column list arrives; the navigator adapter reads it, so
     * initMagicdicator must only run after this list is filled.
     */
    private var titles: MutableList<String>? = null

    override fun creatPresent() {
        basePresenter = ConsultingServicePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consulting_service
    }

    override fun getCareType(): Int {
        return CARE_TYPE_3
    }

    /**
     * The collapse distance in pixels at which the title bar becomes fully opaque.
     */
    private var MAX_SCROLL_Y = 0
    private var MAX_ARGIN_TOP = 0

    /**
     * The order matters: initTitleBar sets MAX_SCROLL_Y before any offset event arrives, and init
     * starts the column request whose callback builds the pages.
     */
    override fun initView() {
        super.initView()
        initTitleBar()
        init()
        initListener()
    }

    override fun getBindingRoot(): android.view.View {
        // binding is assigned only here, and every other method assumes this has already run.
        binding = ActivityConsultingServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun bindView(bindSource: android.view.View) {

    }


    private fun initTitleBar() {
        binding.tvTitle.text = "秒音资讯"
        // Stops the collapsing toolbar from shrinking below a 44dp bar plus the status bar.
        binding.colToolbarLayout.minimumHeight =
            ScreenUtils.dip2px(44f) + ScreenUtils.getStatusBarHeight()
        // This is half the height of a 350:200 box as wide as the screen; for example, a 1080px
        // screen gives 1080*200/350 = 617.14, truncated to 617, then halved by integer division to
        // 308.
        MAX_SCROLL_Y = (ScreenUtils.getScreenWidth() * 200 * 1.0f / 350).toInt() / 2
        val titleHeight = ScreenUtils.dip2px(44f) + ScreenUtils.getStatusBarHeight()
        MAX_ARGIN_TOP = ScreenUtils.dip2px(97f) - titleHeight
        (binding.flTilteBar.layoutParams as RelativeLayout.LayoutParams).let {
            it.height = titleHeight
            it.topMargin = 0
        }
        binding.flTilteBar.requestLayout()
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            var alpha = abs(verticalOffset) * 1.0f / MAX_SCROLL_Y
            if (alpha > 1) {
                alpha = 1f
            }
            if (alpha < 0) {
                alpha = 0f
            }
            // The icon and text colour change only at the exact ends (fully collapsed or fully
            // expanded); in between they keep whatever was set last while only the alpha varies.
            when (alpha) {
                1f -> {
                    binding.ivLeftBack.setImageResource(R.drawable.icon_back_nim)
                    binding.tvTitle.setTextColor(Color.parseColor("#333333"))
                }
                0f -> {
                    binding.ivLeftBack.setImageResource(com.veltaza.module_live.R.drawable.ic_back)
                    binding.tvTitle.setTextColor(Color.parseColor("#000000"))
                }
            }
            binding.tvTitle.alpha = alpha
            binding.titleBackView.alpha = alpha
        }

        binding.flBack.setOnClickListener { finish() }
    }

    private fun init() {
        // Sends empty params; the result arrives in queryColumListCallback.
        basePresenter!!.queryColumList(HashMap())
    }

    private fun initListener() {
        // Forwards each ViewPager event to the indicator so the tab line and title scaling follow
        // the swipe.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }


        })
    }


    private fun initMagicdicator() {
        val commonNavigator = CommonNavigator(this)
        // Places the selected tab at 65% of the strip width when the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.setSkimOver(true)
        commonNavigator.setLeftPadding(25)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reports zero tabs while titles is still null.
                return titles?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)

                simplePagerTitleView.text = titles!![index]
                simplePagerTitleView.textSize = 20f
                // The normal and selected colours are the same, so the selected tab stands out
                // only by its scale: unselected titles shrink to 77.5% of the 20sp size.
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.minScale = 0.775f
                simplePagerTitleView.setOnClickListener {
                    // Tapping a tab moves the ViewPager, whose listener then updates the
                    // indicator.
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HXLinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 24dp line under each tab whatever the title width,
                // 3dp high and with rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun queryColumListCallback(
        status: HttpStatus,
        code: String,
        message: String,
        consultServiceEntityList: ArrayList<ConsultServiceEntity>?
    ) {
        // Each status is handled on its own: SUCCESS builds the tabs, ERROR shows the message, and
        // COMPLETE hides the loading view.
        if (status === HttpStatus.SUCCESS) {
            // A successful but null or empty list leaves the screen without any tabs.
            if (!consultServiceEntityList.isNullOrEmpty()) {
                titles = ArrayList<String>()
                val tmpConsultServiceEntity = ConsultServiceEntity()
                tmpConsultServiceEntity.consultingColumnId = "0"
                tmpConsultServiceEntity.consultingColumnName = "推荐"
                // Inserts the fixed first column into the caller's list, which shifts each server
                // column one place to the right; titles and fragments are then built from this
                // same list, so their indices stay matched.
                consultServiceEntityList.add(0, tmpConsultServiceEntity)
                val fragments: MutableList<Fragment> = LinkedList()
                var i = 0
                val size: Int = consultServiceEntityList.size
                while (i < size) {
                    val bundle = Bundle()
                    // Each list fragment receives only its column id, under the key "columnId".
                    bundle.putString("columnId", consultServiceEntityList[i].consultingColumnId)
                    val fragment = FragmentFactory.create(
                        ConsultingServiceListFragment::class.java, bundle
                    ) as ConsultingServiceListFragment
                    fragments.add(fragment)
                    titles?.add(consultServiceEntityList[i].consultingColumnName)
                    i++
                }
                val commonNavigatorAdapter = FragmentAdapter(
                    supportFragmentManager, fragments
                )
                // Keeps one page on each side of the current page alive.
                binding.viewPager.offscreenPageLimit = 1
                binding.viewPager.currentItem = 1
                binding.viewPager.adapter = commonNavigatorAdapter
                // The navigator is built only now, after titles is complete, because its adapter
                // counts and reads titles.
                initMagicdicator()
            }
        } else if (status === HttpStatus.ERROR) {
            showToast(message)
        } else if (status === HttpStatus.COMPLETE) {
            hideLoading()
        }
    }


}
