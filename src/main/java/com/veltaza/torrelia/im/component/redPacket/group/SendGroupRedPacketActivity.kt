/*
 * Screen for sending a red packet into a group conversation, with two tabs that each host a
 * RandomRedPacketFragment. The activity passes the conversation id to both fragments and acts as
 * their payment callback. A tab strip is bound to the view pager so taps and swipes stay in sync.
 * Payment callbacks toggle a loading overlay and either close the screen or report the failure.
 */
package com.veltaza.torrelia.im.component.redPacket.group

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.torrelia.im.component.redPacket.callBack.PayRedPacketGroupCallback
import com.veltaza.torrelia.im.component.redPacket.group.fragment.RandomRedPacketFragment
import com.veltaza.torrelia.im.databinding.ActivityGroupRedPacketBinding
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.widget.HXRedLinePagerIndicator
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

@AndroidEntryPoint
class SendGroupRedPacketActivity : Hilt_SendGroupRedPacketActivity(), PayRedPacketGroupCallback {

    var conversationId: String? = null

    lateinit var binding: ActivityGroupRedPacketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupRedPacketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(true)
        // The launching intent must carry a conversationId extra, because the !! below throws when
        // it is absent.
        conversationId = intent.getStringExtra("conversationId")
        val tabStr = listOf<String>(
            "拼手气红包",
            "普通红包",
        )
        // Order matches tabStr: the first tab, titled as the luck-based packet, gets false, and
        // the second, the ordinary packet, gets true.
        val fragments = listOf(
            RandomRedPacketFragment(conversationId!!, this, false),
            RandomRedPacketFragment(conversationId!!, this, true)
        )
        // Both fragments are built once up front, so getItem hands back the same instances each
        // time the pager asks.
        binding.viewPagerGroupRed.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
        }
        val commonNavigator1 = CommonNavigator(this).apply {
            scrollPivotX = 0.65f
            adjustMode = true
        }
        commonNavigator1.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabStr.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = tabStr[index]
                    textSize = 16f
                    normalColor = Color.parseColor("#ff323232")
                    // Normal and selected colors are identical, so the title color does not change
                    // with selection.
                    selectedColor = Color.parseColor("#ff323232")
                    minScale = 0.875f
                    setOnClickListener {
                        // Tapping a title moves the pager to that index, and the bind call below
                        // carries pager changes back to the strip.
                        binding.viewPagerGroupRed.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return HXRedLinePagerIndicator(context).apply {
                    // fixed line width mode
                    mode = 2
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 51.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#FA5946"))
                }
            }
        }
        binding.groupRedpacketMagicIndicator.navigator = commonNavigator1
        // Done after the navigator is attached, so pager scrolls and page selections drive the
        // indicator.
        ViewPagerHelper.bind(binding.groupRedpacketMagicIndicator,binding.viewPagerGroupRed)

    }

    /**
     * Called after a successful payment. It hides the overlay and closes the screen.
     */
    override fun paySucess() {
        binding.llBgLoading.visibility = View.GONE
        this@SendGroupRedPacketActivity.finish()
    }

    override fun payStart() {
        binding.llBgLoading.visibility = View.VISIBLE
    }

    /**
     * With isShow true, msg is toasted and the user stays on the screen. Otherwise a confirm
     * dialog reports a send timeout and asks the user to check the MiaoDou details for whether the
     * charge went through, and confirming closes the screen.
     */
    override fun payError(isShow: Boolean, msg: String?) {
        if (isShow) {
            binding.llBgLoading.visibility = View.GONE
            ToastUtils.showShort(msg)
        } else {
            DialogUtils.showCommonConfirmDialog2(
                this@SendGroupRedPacketActivity,
                "温馨提示",
                "红包发送超时，请前往【秒豆明细】查看是否扣款成功（扣款成功代表红包发送成功）",
                "我知道了"
            ) {
                this@SendGroupRedPacketActivity.finish()
            }
        }

    }
}
