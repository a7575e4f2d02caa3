/*
 * Shows the logged-in member's live center: a collapsible header with avatar, profile fields and
 * three counters, above a four-tab pager of MineLiveCenterFragment pages. initUI builds the pager,
 * then the tab indicator bound to it, hooks the app bar listener and asks the presenter for the
 * member's info; memberInfoSuccess then fills the header. The app bar offset drives the status bar
 * font, the back icon, the header background and the title bar's white fade. showHeaderUi is
 * called both from the offset listener and from the info callback, and reads memberInfo as their
 * shared state.
 */
package com.veltaza.module_live.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.StringUtil
import com.veltaza.library.util.UserNameUtils
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.module_common.base.BaseActivity
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean
import com.veltaza.module_common.widget.BaseAlignTextView
import com.veltaza.module_live.R
import com.veltaza.module_live.activity.newlive.contract.MineLiveCenterContract
import com.veltaza.module_live.activity.newlive.present.MineLiveCenterPresenter
import com.veltaza.module_live.base.BaseInjectActivity
import com.veltaza.module_live.dagger.component.BaseInjectComponent
import com.veltaza.module_live.databinding.ActivityMineLiveCenterBinding
import com.veltaza.module_live.mvp.fragment.MineLiveCenterFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 个人直播中心：展示用户头像、昵称、身份标识、年龄、性别、地区、签名以及关注数、粉丝数、获赞数
 */
class MineLiveCenterActivity : BaseInjectActivity<MineLiveCenterPresenter, MineLiveCenterContract.View>(), MineLiveCenterContract.View {

    /**
     * Assigned in getBindingRoot; as a lateinit, any read before that call throws.
     */
    private lateinit var binding: ActivityMineLiveCenterBinding

    /**
     * Index of the page to open, read from the intent in initUI and used by both the pager and the
     * indicator.
     */
    private var mPosition = 0
    /**
     * Tab labels, shown in the same order as the pages added in initViewpager.
     */
    private val titles = arrayOf("社交直播", "带货直播", "付费直播", "付费回放")
    private var memberId: String? = null
    /**
     * Stays null until memberInfoSuccess gets a non-null reply; showHeaderUi only loads the
     * blurred avatar once it is set.
     */
    private var memberInfo: MemberInfoBean? = null

    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_mine_live_center
    }

    override fun config(config: BaseActivity.Config) {
    }

    override fun getBindingRoot(): View {
        binding = ActivityMineLiveCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // Defaults to the first tab; start() puts no "data" extra, so launches through it always
        // open page 0.
        mPosition = intent.getIntExtra("data", 0)
        memberId = Session.loginResult.memberId
        // Paired with the unregister call in onDestroy.
        EventBusHelper.register(this)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // memberInfo is still null here, so the header starts with a white background and the
        // light back icon.
        showHeaderUi(true)
        // The pager must exist before initMagicdicator, which binds the indicator to it and
        // selects mPosition.
        initViewpager()
        initMagicdicator()
        initListener()
        presenter?.queryMemberInfo(memberId)
        // Draws the three counters as 0; memberInfoSuccess redraws them with the member's counts.
        initLabelText(0, 0, 0)
    }

    /**
     * Each counter is three bottom-aligned pieces: the formatted number at size 20, a 12 spacer,
     * then its label at size 12 in a lighter color.
     */
    private fun initLabelText(fansNum: Long, followNum: Long, likedNum: Long) {
        val fansStr = StringUtil.meteringNumber(fansNum.toLong())
        val followStr = StringUtil.meteringNumber(followNum.toLong())
        val likeStr = StringUtil.meteringNumber(likedNum.toLong())

        val fansTextItems = arrayOf(
                BaseAlignTextView.TextItem(20, fansStr, AppResHelper.getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                BaseAlignTextView.TextItem(12, "粉丝", AppResHelper.getColor(R.color.color_ff666666))
        )
        binding.tvFans.setBottomAlignText(*fansTextItems)

        val followItems = arrayOf(
                BaseAlignTextView.TextItem(20, followStr, AppResHelper.getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                BaseAlignTextView.TextItem(12, "关注", AppResHelper.getColor(R.color.color_ff666666))
        )
        binding.tvFollow.setBottomAlignText(*followItems)

        val likeItems = arrayOf(
                BaseAlignTextView.TextItem(20, likeStr, AppResHelper.getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                BaseAlignTextView.TextItem(12, "获赞", AppResHelper.getColor(R.color.color_ff666666))
        )
        binding.tvLike.setBottomAlignText(*likeItems)
    }

    private fun initListener() {
        binding.tvTitle.setOnIvLeftClickedListener {
            finish()
        }
        // verticalOffset is 0 when the bar is fully expanded and falls to -totalScrollRange when
        // collapsed; the status bar and header style switch only at those two ends, while alpha
        // and translation follow every offset in between.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val scrollRange = binding.appbar.totalScrollRange
            if (verticalOffset == 0) {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
                showHeaderUi(true)
                binding.tvTitle.setTvRightTitleColor(AppResHelper.getColor(R.color.white))
            } else if (abs(verticalOffset) >= scrollRange) {
                ImmersionBar.with(this).statusBarDarkFont(true).init()
                showHeaderUi(false)
                binding.tvTitle.setTvRightTitleColor(AppResHelper.getColor(R.color.black))
            }
            // Example: scrollRange 300 and verticalOffset -150 give alpha 0.5, so the title
            // background gets alpha (255 * 0.5).toInt() = 127; the clamp keeps alpha within 0..1.
            var alpha = abs(verticalOffset) * 1.0f / scrollRange
            alpha = max(0.0f, min(1.0f, alpha))
            // Clamps the header background's shift to between -scrollRange and 0; at offset -150
            // with range 300 it moves up 150.
            binding.ivHeaderBg.translationY = min(0.0f, max((verticalOffset * 1.0f), (-scrollRange).toFloat()))
            binding.tvTitle.setBackgroundColor(Color.argb((Color.alpha(Color.WHITE) * alpha).toInt(), 0xFF, 0xFF, 0xFF))
        })
    }

    //initViewPager
    private fun initViewpager() {
        // Pages are created with arguments 0, 1, 3 and 4, in tab order.
        val mcFragmentList: MutableList<Fragment> = LinkedList()
        mcFragmentList.add(MineLiveCenterFragment.create(0))
        mcFragmentList.add(MineLiveCenterFragment.create(1))
        mcFragmentList.add(MineLiveCenterFragment.create(3))
        mcFragmentList.add(MineLiveCenterFragment.create(4))
        val fragmentAdapter = FragmentAdapter(supportFragmentManager, mcFragmentList)
        binding.viewPager.adapter = fragmentAdapter
        binding.viewPager.currentItem = mPosition
    }

    private fun initMagicdicator() {
        val list = listOf(*titles)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f //设置滚动的比例
        commonNavigator.isAdjustMode = false //不平分indicator的宽度
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleText = list[index]
                // Declared as SimplePagerTitleView for the shared color setters, then cast back to
                // set a minimum scale of 1.0.
                val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titleText
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = Color.parseColor("#ff999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#ff323232")
                (simplePagerTitleView as ScaleTransitionPagerTitleView).setMinScale(1.0f)
                // Clicking a tab selects the page with the same index; ViewPagerHelper.bind below
                // carries page swipes back to the indicator.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(Color.parseColor("#3E9DFF"))
                linePagerIndicator.roundRadius = 20f
                return linePagerIndicator
            }
        }
        commonNavigator.adapter = adapter
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Moves the indicator to the page already set as currentItem in initViewpager.
        binding.magicIndicator.onPageSelected(mPosition)
    }

    //header ui
    private fun showHeaderUi(isExpand: Boolean) {
        // Copied into a local val so the null checks below can smart-cast the mutable property.
        val info = memberInfo
        if (isExpand && info != null && info.mrAvatar != null) {
            ImageLoaderUtil.loadBlurImg(binding.ivHeaderBg, info.mrAvatar)
        } else {
            binding.ivHeaderBg.setBackgroundColor(AppResHelper.getColor(R.color.white))
        }
        // White back icon and white right title over the expanded header; dark ones on the white
        // collapsed bar.
        binding.tvTitle.setIvLeftBg(if (isExpand) R.mipmap.white_back else R.drawable.ic_common_back)
        binding.tvTitle.setTvRightTitleColor(AppResHelper.getColor(if (isExpand) R.color.white else R.color.color_ff323232))
    }

    override fun memberInfoSuccess(memberInfo: MemberInfoBean?) {
        // A null reply is ignored and the header keeps whatever it showed before.
        if (memberInfo == null) return
        this.memberInfo = memberInfo
        // The header background sits at translationY 0 only while the app bar is fully expanded.
        if (binding.ivHeaderBg.translationY == 0f) {
            // When the bar is collapsed this is skipped, so the white collapsed styling is kept.
            showHeaderUi(true)
        }
        initLabelText(memberInfo.fansNum.toLong(), memberInfo.followNum.toLong(), memberInfo.likedNum.toLong())
        // Falls back to the phone number when the nickname is null or empty, and passes the result
        // through StringUtil.formatLongString with 7.
        val showMrNickName = if (StringUtil.isNullOrEmpty(memberInfo.nickName)) {
            memberInfo.mrPhone
        } else memberInfo.nickName
        binding.tvNick.setText(StringUtil.formatLongString(showMrNickName, 7))
        UserNameUtils.setUserIdentityIcon(binding.ivUserIdentity, memberInfo.identity)
        ImageLoaderUtil.loadCircleImg(binding.ivAvatar, memberInfo.mrAvatar)
        //男生图片 mipmap/male  女生图片 mipmap/female
        binding.ivSex.setImageResource(if (memberInfo.mrSex == 1) R.mipmap.male else R.mipmap.female)
        if (TextUtils.isEmpty(memberInfo.birthDay)) {
            binding.tvAge.setText("未知")
        } else {
            // A result of 0L is treated as an unparsable birthday and shows 未知.
            val time = DateUtils.getDateTime("yyyy-MM-dd", memberInfo.birthDay)
            if (time != 0L) {
                // The current year is read before ca.time is overwritten with the birthday, so the
                // one Calendar gives both years.
                val ca = Calendar.getInstance() //得到一个Calendar的实例
                val currentYear = ca[Calendar.YEAR]
                ca.time = Date(time) //设置时间为生日
                val birthYear = ca[Calendar.YEAR]
                // Counts the birth year as age 1 and ignores month and day: a birth year Y read in
                // year Y + 20 shows 21岁.
                binding.tvAge.text = (currentYear - birthYear + 1).toString() + "岁"
            } else {
                binding.tvAge.setText("未知")
            }
        }
        // With both parts missing the string is " ", which trims to empty and hides the area view;
        // a province "A" without a city shows as "A " and stays visible.
        val address = StringUtil.orEmpty(memberInfo.addrProvince) + " " + StringUtil.orEmpty(memberInfo.addrCity)
        if (TextUtils.isEmpty(address.trim { it <= ' ' })) {
            binding.tvArea.visibility = View.GONE
        } else {
            binding.tvArea.visibility = View.VISIBLE
            binding.tvArea.text = address
        }
        // An empty signature falls back to the mine_dynamic_dec string resource.
        binding.tvDesc.text = if (TextUtils.isEmpty(memberInfo.mrSign)) getString(R.string.mine_dynamic_dec) else memberInfo.mrSign
    }

    override fun memberInfoError(msg: String) {
    }

    override fun followOrUnFollowSuccess(isFollow: Int) {
    }

    override fun followOrUnFollowError(msg: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register call made in initUI.
        EventBusHelper.unregister(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MineLiveCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
