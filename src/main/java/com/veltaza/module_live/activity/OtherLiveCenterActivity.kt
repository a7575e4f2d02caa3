/*
 * Shows another member's profile page: a collapsing header with avatar, counts and follow and
 * friend buttons above a five-tab pager of that member's content lists. initUI reads the intent,
 * registers on the event bus, builds the tab strip and asks the presenter for blacklist status,
 * member info and a visit record. The presenter's callbacks fill the shared fields memberInfo and
 * blackListStatusBean, which later clicks and menu actions read. The pager itself is built only
 * when the blacklist status callback runs, so each fragment gets that bean and whatever accid
 * memberInfo holds at that moment. Event bus messages switch header scrolling and the "look
 * current" button, and this class posts follow, block and load events of its own.
 */
package com.veltaza.module_live.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.MemberInfo
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.StringUtil
import com.veltaza.library.util.StringUtils
import com.veltaza.library.util.UserNameUtils
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.module_common.base.BaseActivity
import com.veltaza.module_common.dialog.ConfirmBlackDialog
import com.veltaza.module_common.dialog.MoreHandleDialog
import com.veltaza.module_common.dialog.share.GlobalShareDialog
import com.veltaza.module_common.event.BlackedEvent
import com.veltaza.module_common.event.LoadCurrentEvent
import com.veltaza.module_common.event.ScrollEvent
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_common.widget.BaseAlignTextView
import com.veltaza.module_live.R
import com.veltaza.module_live.activity.newlive.contract.OtherLiveCenterContract
import com.veltaza.module_live.activity.newlive.present.OtherLiveCenterPresenter
import com.veltaza.module_live.base.BaseInjectActivity
import com.veltaza.module_live.dagger.component.BaseInjectComponent
import com.veltaza.module_live.databinding.ActivityOtherLiveCenterBinding
import com.veltaza.module_live.eventbus.FollowEvent
import com.veltaza.module_live.mvp.fragment.OtherLiveCenterFragment
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class OtherLiveCenterActivity :
    BaseInjectActivity<OtherLiveCenterPresenter, OtherLiveCenterContract.View>(),
    OtherLiveCenterContract.View {

    companion object {
        /**
         * Extra keys shared by start and initUI; initUI reads the room id with the literal
         * "roomId", which must stay equal to KEY_ROOMID.
         */
        private const val KEY_MEMBERID = "memberId"
        private const val KEY_ROOMID = "roomId"
        /**
         * Always puts memberId, even when null, but adds roomId only when it is non-empty. It
         * never sets "tabPosition", so pages opened this way start on tab 0.
         */
        fun start(context: Context, memberId: String?, roomId: String?) {
            val intent = Intent(context, OtherLiveCenterActivity::class.java)
            intent.putExtra(KEY_MEMBERID, memberId)
            if (!TextUtils.isEmpty(roomId)) {
                intent.putExtra(KEY_ROOMID, roomId)
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityOtherLiveCenterBinding
    private var memberId: String? = null
    /**
     * Index of the page to open first, read from the "tabPosition" extra with a default of 0. It
     * is used both by the indicator and by the pager.
     */
    private var tabPosition = 0
    private var roomId: String? = null
    var memberInfo: MemberInfoBean? = null
    var blackListStatusBean: BlackListStatusBean? = null
    /**
     * Tab labels (short video, paid video, paid live, social live, selling live). Index i pairs
     * with the i-th fragment made in initViewpager, and the array size also sets the offscreen
     * page limit.
     */
    private val titles = arrayOf("短视频", "付费视频", "付费直播","社交直播","带货直播")
    /**
     * Set true by LoadCurrentEvent action 0 and false by actions 2 and 3. A tap on the first tab
     * title shows llLookCurrent only while this is true.
     */
    var lookShow = false

    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }

    override fun getLayoutResID() = R.layout.activity_other_live_center
    override fun config(config: BaseActivity.Config) {}

    override fun getBindingRoot(): View {
        binding = ActivityOtherLiveCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reads extras first, because the presenter requests below and the isCare check all need
     * memberId.
     */
    override fun initUI() {
        memberId = intent.getStringExtra(KEY_MEMBERID)
        tabPosition = intent.getIntExtra("tabPosition", 0)
        if (intent.hasExtra("roomId")) roomId = intent.getStringExtra("roomId")

        // Paired with the unregister in onDestroy; the @Subscribe handlers below receive nothing
        // until this runs.
        EventBusHelper.register(this)
        //设置白色或灰色状体栏字体,状态栏字体设白色
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // memberInfo is still null here, so the header gets a white background with the light
        // icons. memberInfoSuccess loads the blurred avatar later.
        showHeaderUi(true)
        initMagicdicator()
        initListener()
        // Shows zero counts until member info arrives. This call runs before isCare is assigned
        // below, so it takes the non-care branch and fills tvLike.
        initLabelText(0, 0, 0)
        // These three requests report back through onBlacklistStatus, memberInfoSuccess or
        // memberInfoError; nothing here assumes which answers first.
        presenter?.getBlacklistStatus(memberId)
        presenter?.queryMemberInfo(memberId)
        presenter?.addVisitStat(memberId)
        // True when the profile shown is the logged-in user's own. The attention row is then
        // hidden and later like counts go to tvLikeCare.
        isCare = Session.getLoginResult().memberId == memberId
        if (isCare) {
            binding.llAttention.setVisibility(View.GONE)

        } else {
            binding.llAttention.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Each label is built from three bottom-aligned items: the count at size 20, a size-12 spacer,
     * and a grey caption at size 12 (fans, following, likes). Counts are shortened by
     * StringUtil.meteringNumber.
     */
    private fun initLabelText(fansNum: Long, followNum: Long, likeNum: Long) {
        val fansNumString = StringUtil.meteringNumber(fansNum)
        val followNumString = StringUtil.meteringNumber(followNum)
        val likeNumString = StringUtil.meteringNumber(likeNum)
        binding.tvFans.setBottomAlignText(
            BaseAlignTextView.TextItem(20, fansNumString, AppResHelper.getColor(R.color.color_ff333333)),
            BaseAlignTextView.TextItem.holder(12),
            BaseAlignTextView.TextItem(12, "粉丝", AppResHelper.getColor(R.color.color_ff666666))
        )
        binding.tvFollow.setBottomAlignText(
            BaseAlignTextView.TextItem(20, followNumString, AppResHelper.getColor(R.color.color_ff333333)),
            BaseAlignTextView.TextItem.holder(12),
            BaseAlignTextView.TextItem(12, "关注", AppResHelper.getColor(R.color.color_ff666666))
        )
        // The care branch swaps tvLike for tvLikeCare; the other branch writes tvLike without
        // touching either view's visibility.
        if (isCare) {
            binding.tvLikeCare.visibility = View.VISIBLE
            binding.tvLike.visibility = View.GONE
            binding.tvLikeCare.setBottomAlignText(
                BaseAlignTextView.TextItem(20, likeNumString, AppResHelper.getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                BaseAlignTextView.TextItem(12, "获赞", AppResHelper.getColor(R.color.color_ff666666))
            )
        } else {
            binding.tvLike.setBottomAlignText(
                BaseAlignTextView.TextItem(20, likeNumString, AppResHelper.getColor(R.color.color_ff333333)),
                BaseAlignTextView.TextItem.holder(12),
                BaseAlignTextView.TextItem(12, "获赞", AppResHelper.getColor(R.color.color_ff666666))
            )
        }
    }

    /**
     * Every button except the title's back icon is routed to onClick, which branches on the view
     * id.
     */
    private fun initListener() {
        binding.tvLeftText.setOnClickListener { onClick(it) }
        binding.tvRightText.setOnClickListener { onClick(it) }
        binding.tvMyaccount.setOnClickListener { onClick(it) }
        binding.ivCopy.setOnClickListener { onClick(it) }
        binding.tvTitle.setOnIvLeftClickedListener { finish() }
        binding.consShop.setOnClickListener { onClick(it) }
        binding.consFriend.setOnClickListener { onClick(it) }
        binding.llLookCurrent.setOnClickListener { onClick(it) }
        // verticalOffset runs from 0 when the bar is fully expanded down to -totalScrollRange when
        // it is fully collapsed. Only the two end states switch the header style; the lines after
        // the if block run on every offset.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = binding.appbar.totalScrollRange
            if (verticalOffset == 0) {
                //设置白色或灰色状体栏字体,状态栏字体设白色
                ImmersionBar.with(this).statusBarDarkFont(false).init()
                showHeaderUi(true)
                binding.tvTitle.setTvRightTitleColor(AppResHelper.getColor(R.color.white))
            } else if (abs(verticalOffset) >= totalScrollRange) {
                //状态栏字体设深色
                ImmersionBar.with(this).statusBarDarkFont(true).init()
                showHeaderUi(false)
                binding.tvTitle.setTvRightTitleColor(AppResHelper.getColor(R.color.black))
                EventBus.getDefault().post(LoadCurrentEvent(4))
            }
            // Fades in the title bar as the header collapses: with totalScrollRange 300 and offset
            // -150, alpha is 0.5 and the white background gets alpha 127.
            var alpha = abs(verticalOffset) * 1f / totalScrollRange
            alpha = max(0f, min(1f, alpha))
            // Clamps the offset to the range -totalScrollRange to 0 so the background follows the
            // bar. memberInfoSuccess reads a translation of 0 as "fully expanded".
            binding.ivHeaderBg.setTranslationY(min(0f, max(verticalOffset * 1F, -totalScrollRange.toFloat())))
            binding.tvTitle.setBackgroundColor(Color.argb((Color.alpha(Color.WHITE) * alpha).toInt(), 255, 255, 255))
        })
    }

    /**
     * Called from onBlacklistStatus, so each status result builds a new fragment list and adapter.
     * The type codes 2, 4, 5, 3, 0 follow the order of titles.
     */
    private fun initViewpager() {
        val fragments = LinkedList<Fragment>()
        fragments.add(OtherLiveCenterFragment.create(2, blackListStatusBean, memberId, memberInfo?.accid))
        fragments.add(OtherLiveCenterFragment.create(4, blackListStatusBean, memberId, memberInfo?.accid))
        fragments.add(OtherLiveCenterFragment.create(5, blackListStatusBean, memberId, memberInfo?.accid))
        fragments.add(OtherLiveCenterFragment.create(3, blackListStatusBean, memberId, memberInfo?.accid))
        fragments.add(OtherLiveCenterFragment.create(0, blackListStatusBean, memberId, memberInfo?.accid))
        val fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.setAdapter(fragmentAdapter)
        // The limit equals the tab count (5), so every page stays loaded once created.
        binding.viewPager.setOffscreenPageLimit(titles.size)
        binding.viewPager.setCurrentItem(tabPosition)
    }

    //初始化指示器
    private fun initMagicdicator() {

        val strings = listOf(*titles)

        val commonNavigator = CommonNavigator(this)
        // Adjust mode is off, so titles keep their own width and the strip scrolls. The pivot sets
        // how far across the strip the selected title settles.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return strings.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = strings[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = Color.parseColor("#ff999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#ff323232")
                (simplePagerTitleView as ScaleTransitionPagerTitleView).minScale = 1f
                // Only a tap on a title runs this. Swiping between pages does not update
                // llLookCurrent.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    if (index == 0 && lookShow) {
                        binding.llLookCurrent.visibility = View.VISIBLE
                    } else {
                        binding.llLookCurrent.visibility = View.GONE
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#3E9DFF"))
                indicator.roundRadius = 20f
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Highlights the starting tab before initViewpager sets the pager to the same tabPosition.
        binding.magicIndicator.onPageSelected(tabPosition)
    }

    /**
     * show true gives the expanded look, with white icons over a blurred avatar. false gives the
     * collapsed look, with dark icons on white. The blur is used only when memberInfo and its
     * avatar are both present.
     */
    private fun showHeaderUi(show: Boolean) {
        if (show && memberInfo != null && memberInfo!!.mrAvatar != null) {
            ImageLoaderUtil.loadBlurImg(binding.ivHeaderBg, memberInfo!!.mrAvatar)
        } else {
            binding.ivHeaderBg.setBackgroundColor(AppResHelper.getColor(R.color.white))
        }

        binding.tvTitle.setIvLeftBg(if (show) R.mipmap.white_back else R.drawable.ic_common_back)
        binding.tvTitle.setTvRightTitleColor(AppResHelper.getColor(if (show) R.color.white else R.color.color_ff323232))
        binding.tvTitle.setIvRight(if (show) R.drawable.icon_common_more else R.drawable.icon_common_more_black)
        // Each call replaces the previous listener. The menu reads the current memberInfo and
        // blackListStatusBean when tapped, not when the listener is set.
        binding.tvTitle.setOnIvRightClickedListener {
            // Disables the icon for 500 ms so a quick double tap cannot open two menus.
            binding.tvTitle.ivRight.isEnabled = false
            binding.tvTitle.ivRight.postDelayed({ binding.tvTitle.ivRight.isEnabled = true }, 500)
            val moreHandleDialog = MoreHandleDialog()
            // The menu gets its id and block flag only after the status has loaded. A null
            // memberInfo turns into the text "null" through toString.
            if (blackListStatusBean != null) {
                val blacklist: Int = blackListStatusBean!!.blacklist
                moreHandleDialog.setData(memberInfo?.memberId.toString(), blacklist)
            }
            moreHandleDialog.setOnCallbackListener(object : MoreHandleDialog.OnCallbackListener {
                override fun onShare() {
                    presenter?.getMemberFirstThreeVodImg(memberInfo?.memberId.toString())
                }

                override fun onBlack() {
                    // An existing block (blacklist 1) is lifted right away with type 0. Otherwise
                    // the user must confirm before type 1 is sent. Both answers arrive in setBlack
                    // or setBlackError.
                    if (blackListStatusBean != null && blackListStatusBean!!.blacklist == 1) {
                        val accid = Session.getLoginResult().accid
                        presenter?.setFriendBlack(accid, memberInfo?.accid, 0)
                    } else {
                        val confirmBlackDialog = ConfirmBlackDialog(this@OtherLiveCenterActivity)
                        confirmBlackDialog.setOnConfirmListener(object : ConfirmBlackDialog.OnConfirmListener {
                            override fun onConfirm() {
                                presenter?.setFriendBlack(Session.getLoginResult().accid, memberInfo?.accid, 1)
                            }

                        })
                        confirmBlackDialog.show()
                    }
                }

                // Opens the report web page keyed by the fixed code and classification values. It
                // passes the reporter's id and the reported member's id and accid.
                override fun onReport() {
                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 7)
                        .withString("complaintsSuggestionsClassification", "4")
                        .withString("complaintId", Session.getLoginResult().memberId)
                        .withString("beComplaintId", memberInfo?.memberId.toString())
                        .withString("beComplaintsSuggestionsAccid", memberInfo?.accid)
                        .withString("complaintTypeId", memberInfo?.memberId.toString())
                        .navigation(this@OtherLiveCenterActivity)
                }
            })
            moreHandleDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * type echoes the value sent to setFriendBlack. The local flag, the BlackedEvent and the IM
     * kit's blacklist are updated together. If the status bean has not loaded, nothing happens,
     * not even a toast.
     */
    override fun setBlack(type: Int, result: String?) {
        if (blackListStatusBean != null) {
            val blacklist: Int
            if (type == 0) {
                blacklist = 0
                EventBus.getDefault().post(BlackedEvent(0))
                memberInfo?.accid?.let { EaseImHelper.removeInBlackList(it) }
                ToastUtils.showShort("成功移出黑名单")
            } else {
                blacklist = 1
                EventBus.getDefault().post(BlackedEvent(1))
                memberInfo?.accid?.let { EaseImHelper.addBlackList(it) }
                ToastUtils.showShort("拉黑成功")
            }
            blackListStatusBean!!.blacklist = blacklist
        }
    }

    override fun setBlackError(type: Int, message: String?) {
        ToastUtils.showShort(message)
    }

    /**
     * Stores the status and rebuilds the pager, so fragments always get the newest bean.
     */
    override fun onBlacklistStatus(bean: BlackListStatusBean?) {
        this.blackListStatusBean = bean
        initViewpager()
    }

    override fun getMemberFirstThreeVodImgError(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Keeps the old imgUrl when the image list is null, then opens the share sheet with the
     * current memberInfo.
     */
    override fun getMemberFirstThreeVodImg(img: List<String>?) {
        val dialog = GlobalShareDialog()
        if (img != null) {
            memberInfo?.imgUrl = img
        }
        dialog.setData(memberInfo)
        dialog.setShareScenes(18)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * A null result is ignored and keeps any earlier data.
     */
    override fun memberInfoSuccess(memberInfo: MemberInfoBean?) {
        if (memberInfo == null) {
            return
        }
        this.memberInfo = memberInfo
        // The header background sits at translationY 0 only while the app bar is fully expanded.
        if (binding.ivHeaderBg.translationY == 0f) {
            showHeaderUi(true)
        }
        // Both helpers dereference memberInfo with !!, so they must run only after the assignment
        // above.
        updateFollowView()
        updateFriendView()
        // Falls back to the phone number when there is no nickname. The iv_copy branch of onClick
        // uses the same rule.
        val name = if (StringUtil.isNullOrEmpty(memberInfo.nickName)) {
            memberInfo.mrPhone
        } else {
            memberInfo.nickName
        }
        binding.tvNick.text = StringUtil.formatLongString(name, 7)
        if (TextUtils.isEmpty(memberInfo.account)) {
            binding.tvMyaccount.visibility = View.GONE
        } else {
            binding.tvMyaccount.text = AppResHelper.getStr(R.string.torrelia_num, memberInfo.account)
        }
        UserNameUtils.setGuanfangIconByMemberId(binding.ivGuanfang, memberInfo.isOfficialAnchor)
        UserNameUtils.setUserIdentityIcon(binding.ivUserIdentity, memberInfo.identity)
        ImageLoaderUtil.loadCircleImg(binding.ivAvatar, memberInfo.mrAvatar)
        binding.ivSex.setImageResource(if (memberInfo.mrSex == 1) R.mipmap.male else R.mipmap.female)
        if (TextUtils.isEmpty(memberInfo.birthDay)) {
            binding.tvAge.text = "未知"
        } else {
            // DateUtils.getDateTime returns milliseconds, and 0 is treated as an unparsable date.
            val calendar = DateUtils.getDateTime("yyyy-MM-dd", memberInfo.birthDay)
            if (calendar != 0L) {
                val ca = Calendar.getInstance()
                val yearNow = ca[Calendar.YEAR]
                ca.time = Date(calendar)
                val year = ca[Calendar.YEAR]
                // Counts calendar years plus one: birth year Y with current year Y+24 gives 25.
                val age = yearNow - year + 1
                binding.tvAge.text = "$age" + "岁"
            } else {
                binding.tvAge.text = "未知"
            }
        }
        // Missing parts become empty strings, so when both are missing the text is a single space
        // and the trim below hides the view.
        val address = (StringUtil.orEmpty(memberInfo.addrProvince) + " "
                + StringUtil.orEmpty(memberInfo.addrCity))

        if (TextUtils.isEmpty(address.trim())) {
            binding.tvArea.visibility = View.GONE
        } else {
            binding.tvArea.visibility = View.VISIBLE
            binding.tvArea.text = address
        }
        binding.tvDesc.text =
            if (TextUtils.isEmpty(memberInfo.mrSign)) getString(R.string.mine_dynamic_dec) else memberInfo.mrSign
        // The shop card appears only when both shopId and sellerId are present.
        binding.consShop.setVisibility(if (TextUtils.isEmpty(memberInfo.shopId) || TextUtils.isEmpty(memberInfo.sellerId)) View.GONE else View.VISIBLE)
        binding.tvShopNum.setText(memberInfo.numberGoodsByShop.toString() + "件好物")

        binding.ivCopy.setVisibility(if (memberInfo.status == 2) View.GONE else View.VISIBLE)
    }

    /**
     * The button text set here is also the follow state that onClick tests, by comparing it with
     * "已关注".
     */
    private fun updateFollowView() {
        val memberInfo = memberInfo!!
        binding.tvLeftText.text = if (memberInfo.isFollow == 1) "已关注" else "关注TA"
        val fansNum = memberInfo.fansNum
        val followNum = memberInfo.followNum
        initLabelText(fansNum, followNum, memberInfo.likedNum.toLong())
    }

    private fun updateFriendView() {
        val memberInfo = memberInfo!!
        binding.tvRightText.text = if (memberInfo.isFriend == 1) "发信息" else "添加为好友"
    }

    /**
     * Handles every click wired in initListener, chosen by view id.
     */
    fun onClick(view: View) {
        val vId = view.id
        if (vId == R.id.tv_left_text) {
            // Decides from the label text, not from memberInfo.isFollow. Unfollowing asks for
            // confirmation, while following goes straight ahead.
            if (binding.tvLeftText.text == "已关注") {
                DialogUtils.showLiveConfirmDialog(this@OtherLiveCenterActivity, "取消关注？", "确认取消该主播的关注吗？", "确定", "取消", object : DialogUtils.OnLiveDialogClickListener {
                    override fun onCancel(dialog: Dialog) {}
                    override fun onConfirm(dialog: Dialog) {
                        followOrNot()
                    }
                })
            } else {
                followOrNot()
            }
        } else if (view.id == R.id.tv_right_text) {
            sendMsgFriend()
        } else if (view.id == R.id.tv_myaccount) {
            if (memberInfo != null) StringUtils.copy(memberInfo!!.account)
        } else if (view.id == R.id.iv_copy) {
            // Copies the nickname, or the phone number when there is no nickname, matching the
            // name shown in the header.
            val memberInfo = memberInfo ?: return
            if (TextUtils.isEmpty(memberInfo.nickName)) {
                StringUtils.copy(memberInfo.mrPhone)
            } else {
                StringUtils.copy(memberInfo.nickName)
            }
        } else if (view.id == R.id.consFriend) {
            val member = memberInfo
            if (member != null) {
                TheRouter.build("/module_mine/MyDynamicActivity")
                    .withString("memberId", member.memberId.toString())
                    .withString("accid", member.accid)
                    .navigation()
            }
        } else if (view.id == R.id.consShop) {
            val member = memberInfo
            if (member != null) {
                TheRouter.build("/module_shop/ShopInfoActivity")
                    .withString("shopsId", member.shopId)
                    .navigation()
            }
        } else if (view.id == R.id.llLookCurrent) {
            // Swaps the arrow for a running animation and asks the lists to load, with action 1.
            // LoadCurrentEvent action 2 or 3 stops the animation.
            binding.ivDown.visibility = View.GONE
            binding.svgView.visibility = View.VISIBLE
            binding.svgView.startAnimation()
            EventBus.getDefault().post(LoadCurrentEvent(1))
        }
    }

    /**
     * 发送私信
     */
    private fun sendMsgFriend() {
        // Friends go to chat. Non-friends go to the add-friend page, unless a block in either
        // direction is on record.
        if (memberInfo == null) return
        // Continues only when this returns true.
        if (UserUtils.isLoginGoToLogin(this)) {
            if (memberInfo!!.isFriend == 1) {
                if (!TextUtils.isEmpty(memberInfo!!.accid)) {
                    TheRouter.build("/module_im/ChatActivity")
                        .withString("conversationId", memberInfo!!.accid)
                        .withInt("chatType", 1)
                        .navigation(this)
                }
            } else {
                // With no status bean loaded, both block checks are skipped.
                if (blackListStatusBean != null && blackListStatusBean!!.blacklist == 1) {
                    ToastUtils.showShort("你已拉黑对方，不可添加好友")
                    return
                }
                if (blackListStatusBean != null && blackListStatusBean!!.beBlacklist == 1) {
                    ToastUtils.showShort("对方已拉黑你，不可添加好友")
                    return
                }
                val member = MemberInfo()
                // toString turns a null accid into the text "null".
                member.accid = memberInfo!!.accid.toString()
                member.isVerification = memberInfo!!.isVerification
                TheRouter.build("/module_im/ApplyAddFriendActivity")
                    .withSerializable("member", member)
                    .navigation(this)
            }
        }
    }

    /**
     * 关注或者取消关注该主播
     */
    private fun followOrNot() {
        if (memberInfo == null) return
        if (UserUtils.isLoginGoToLogin(this)) {
            // Sends the opposite state: isFollow 0 requests 1, and any other value requests 0. The
            // answer comes back in followOrUnFollowSuccess or followOrUnFollowError.
            presenter!!.followMember(memberId, if (memberInfo!!.isFollow == 0) 1 else 0, roomId)
        }
    }

    /**
     * Adjusts the fan count locally instead of reloading it: 10 fans become 11 after a follow and
     * 9 after an unfollow. Any value other than 1 counts as an unfollow.
     */
    override fun followOrUnFollowSuccess(isFollow: Int) {
        val memberInfo = memberInfo!!
        val fansNum = memberInfo.fansNum
        when (isFollow) {
            1 -> {
                memberInfo.isFollow = 1
                ToastUtils.showShort("关注成功")
                memberInfo.fansNum = fansNum + 1
                EventBus.getDefault().post(FollowEvent(memberId, true))
            }
            else -> {
                memberInfo.isFollow = 0
                ToastUtils.showShort("取消关注")
                memberInfo.fansNum = fansNum - 1
                EventBus.getDefault().post(FollowEvent(memberId, false))
            }
        }
        updateFollowView()
    }

    override fun memberInfoError(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun followOrUnFollowError(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * 控制是否可滑动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollEventEvent(event: ScrollEvent) {
        // Enabling restores exit-until-collapsed, scroll and snap. Flags of 0 pin the header. The
        // layout params must be set again for the change to apply.
        val layoutParams = binding.collapsingToolbar.getLayoutParams() as AppBarLayout.LayoutParams
        if (event.isCanScroll) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams
                .SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams
                .SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams
                .SCROLL_FLAG_SNAP
        } else {
            layoutParams.scrollFlags = 0
        }
        binding.collapsingToolbar.setLayoutParams(layoutParams)
    }

    /**
     * 加载最新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadCurrentEvent(event: LoadCurrentEvent) {
        // Action 0 shows the button. Action 2 also collapses the app bar before hiding it, and
        // action 3 only stops and hides it. Actions 1 and 4, which this class posts, are ignored
        // here.
        if (event.action == 0) {
            binding.llLookCurrent.visibility = View.VISIBLE
            lookShow = true
        } else if (event.action == 2) {
            binding.appbar.setExpanded(false)
            binding.svgView.stopAnimation()
            lookShow = false
            binding.llLookCurrent.visibility = View.GONE
        } else if (event.action == 3) {
            binding.svgView.stopAnimation()
            lookShow = false
            binding.llLookCurrent.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlackedEvent(event: BlackedEvent) {
        // A new block hides the look-current button. An unblock leaves it as it is.
        if (event.isInBlackList() == 1) {
            binding.llLookCurrent.visibility = View.GONE
        }
    }

    /**
     * Assigned in initUI and read by initLabelText; it keeps its default false until that
     * assignment.
     */
    private var isCare = false

    /**
     * Undoes the register in initUI, so event bus posts stop reaching this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

}
