package com.veltaza.torrelia.im.component.interactive

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.torrelia.im.component.interactive.fragment.InteractiveFragment
import com.veltaza.torrelia.im.component.interactive.fragment.InteractiveVideoFragment
import com.veltaza.torrelia.im.databinding.ActivityInteractiveNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @Description: 互动通知
 */

@AndroidEntryPoint
class InteractiveNoticeActivity : Hilt_InteractiveNoticeActivity() {

    /**
     * Builds three tabs over a ViewPager, each with an unread badge fed by a fragment result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInteractiveNoticeBinding.inflate(layoutInflater)
        with(binding) {
            setContentView(binding.root)
            imgBack.setOnClickListener { finish() }
            // Page order must match the titles in mDataList and requestKey0 to requestKey2,
            // because all three are matched by index.
            val listFragments = listOf<Fragment>(
                InteractiveFragment.newInstance(),
                InteractiveVideoFragment.newInstance(1),
                InteractiveVideoFragment.newInstance(2)
            )
            // Each listener is tied to this activity's lifecycle, so a result is delivered only
            // while it is at least started. getInt yields 0 when "bundleKey" is absent, which
            // hides the badge.
            supportFragmentManager.setFragmentResultListener("requestKey0", this@InteractiveNoticeActivity) { requestKey, bundle ->
                val result = bundle.getInt("bundleKey")
                // 在这里处理result
                unreadNumberTip1.isInvisible = result == 0
                // isInvisible keeps the badge's space in the layout, so the tab row does not shift
                // when a count reaches 0.
                unreadNumberTip1.text = result.toString()
            }
            supportFragmentManager.setFragmentResultListener("requestKey1", this@InteractiveNoticeActivity) { requestKey, bundle ->
                val result = bundle.getInt("bundleKey")
                // 在这里处理result
                unreadNumberTip2.isInvisible = result == 0
                unreadNumberTip2.text = result.toString()
            }
            supportFragmentManager.setFragmentResultListener("requestKey2", this@InteractiveNoticeActivity) { requestKey, bundle ->
                val result = bundle.getInt("bundleKey")
                // 在这里处理result
                unreadNumberTip3.isInvisible = result == 0
                unreadNumberTip3.text = result.toString()
            }
            // With three pages, a limit of 2 keeps every page alive, so each fragment can report
            // its count before it is shown.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return listFragments.size
                }

                // Returns the prebuilt instances, so each position always maps to the same
                // fragment.
                override fun getItem(position: Int): Fragment {
                    return listFragments[position]
                }
            }
            val mDataList = mutableListOf("动态", "直播", "短视频")
            val commonNavigator = CommonNavigator(this@InteractiveNoticeActivity)
            // adjustMode spreads the titles evenly across the full width.
            commonNavigator.setScrollPivotX(0.65f)
            commonNavigator.adjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return mDataList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.text = mDataList[index]
                    simplePagerTitleView.textSize = 16f
                    simplePagerTitleView.normalColor = Color.parseColor("#ff999999")
                    simplePagerTitleView.selectedColor = Color.parseColor("#ff323232")
                    // A minimum scale of 1 keeps unselected titles at full size, so only colour
                    // marks the selection.
                    simplePagerTitleView.minScale = 1f
                    simplePagerTitleView.setOnClickListener {
                        viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {

                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 2
                    // The accelerating start edge and decelerating end edge make the line stretch
                    // and then settle while swiping.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2f)
                    indicator.setColors(Color.parseColor("#3E9DFF"))
                    indicator.roundRadius = 20f
                    return indicator
                }
            }
            magicIndicator.navigator = commonNavigator
            // Keeps the indicator in step with pager swipes. Title clicks move the pager directly.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }

}
