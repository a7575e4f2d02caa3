/*
 * Runs the follow-video screen: a horizontal strip of followed live rooms, a three-page pager of
 * followed videos, and a pay/trial overlay over the videos. When the user is logged in, onResume
 * asks the presenter for member info and the followed live list, and the presenter reports back
 * through the IView callbacks. onFollowLiveList feeds processHeaderView, which fills the strip,
 * and onFollowNum shows the empty state or reloads or resumes the current page. Each tab click
 * sets type and currentFragment, which onFollowNum reads later. EventBus events from other screens
 * refresh the list, show or hide the tab panel and drive the overlay, and the overlay reacts only
 * between onResume and onStop because of isShowPay.
 */
package com.veltaza.torrelia.ui.live.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.Session
import com.veltaza.library.dialog.handUpDialog
import com.veltaza.library.even.HangUpEvent
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.view.NoScrollFollowViewPager
import com.veltaza.torrelia.R
import com.veltaza.torrelia.adapter.VideoHeaderAdapter
import com.veltaza.torrelia.base.BaseInjectFragment
import com.veltaza.torrelia.dagger.component.BaseInjectComponent
import com.veltaza.torrelia.event.VideoProgressEvent
import com.veltaza.torrelia.ui.live.contract.VideoFollowContract
import com.veltaza.torrelia.ui.live.presenter.VideoFollowPresenter
import com.veltaza.module_common.constants.TipConstant
import com.veltaza.module_common.event.ChangeFollowArrowEvent
import com.veltaza.module_common.event.HideFollowArrowEvent
import com.veltaza.module_common.event.HideFollowTypeMoreEvent
import com.veltaza.module_common.event.LiveListChangeEvent
import com.veltaza.module_common.event.ShowFollowTabEvent
import com.veltaza.module_common.event.VideoPayEvent
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_common.utils.NetWorkUtils
import com.veltaza.module_common.utils.SharedPreferencesUtil
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_live.activity.RelationShipActivity
import com.veltaza.module_live.activity.newlive.utils.AppUtil
import com.therouter.TheRouter
import java.util.LinkedList
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements VideoFollowContract.IView. The presenter from BaseInjectFragment is dereferenced with
 * !!, so inject must have set it before onResume runs or a LiveListChangeEvent arrives.
 */
class VideoFollowFragment : BaseInjectFragment<VideoFollowPresenter, VideoFollowContract.IView>(), VideoFollowContract.IView {

    private var viewbg: View? = null
    private var llTypes: LinearLayout? = null
    private var llmore: View? = null

    var magicIndicator: MagicIndicator? = null
    var viewPager: NoScrollFollowViewPager? = null
    /**
     * Holds a full, untruncated copy of the last followed-live list. Header clicks look up
     * memberId here by adapter position, so the first ten entries line up with the strip.
     */
    val liveListData = NewLiveListBean()

    var isFirst = true
    /**
     * Sub-page that belongs to the selected tab. initViewpager sets it, tab clicks change it, and
     * onFollowNum uses it to reload or resume that page.
     */
    lateinit var currentFragment: VideoFollowSubAllFragment

    /**
     * Changed only by ShowFollowTabEvent, so a repeated hide event does not hide the panel or the
     * more tips a second time.
     */
    var isShowTab = true

    /**
     * Read from preferences in initUI, with true as the default. It decides whether the
     * swipe-guide animation is shown.
     */
    var isFirstOpenLiveMain = false
    protected var lavFollow: LottieAnimationView? = null
    protected var tvOk: TextView? = null

    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }

    override fun getLayoutResID(): Int = R.layout.fragment_video_follow_new

    /**
     * Looks up every view the fragment touches. Several of the target fields, such as llTab, rlPay
     * and llLav, are declared further down the class.
     */
    override fun bindView(bindSource: View) {
        llTab = bindSource.findViewById(R.id.llTab)
        llTypes = bindSource.findViewById(R.id.ll_types)
        recyclerView = bindSource.findViewById(R.id.recyclerView)
        magicIndicator = bindSource.findViewById(R.id.magicIndicator)
        llmore = bindSource.findViewById(R.id.llmore)
        viewbg = bindSource.findViewById(R.id.viewbg)
        lavFollow = bindSource.findViewById(R.id.lav_follow)
        llLav = bindSource.findViewById(R.id.llLav)
        tvOk = bindSource.findViewById(R.id.tvOk)
        layoutVideoVip = bindSource.findViewById(R.id.layout_video_vip)
        tvValue = bindSource.findViewById(R.id.tv_value)
        tvTime = bindSource.findViewById(R.id.tv_time)
        layoutEmpty = bindSource.findViewById(R.id.layout_empty)
        viewPager = bindSource.findViewById(R.id.view_pager)
        rlPay = bindSource.findViewById(R.id.rl_pay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the saved child-fragment state under the support-library key before
        // super.onCreate reads it. After recreation the three sub-pages are then built fresh by
        // initViewpager rather than restored by the fragment manager.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Lets the progress and pay events update the overlay again. onStop turns this off.
        isShowPay = true
        if (UserUtils.isLogin()) {
            presenter!!.queryMemberInfo(Session.loginResult.memberId)
            presenter!!.refreshFollowLive()
        }
    }

    override fun initUI() {
        EventBusHelper.register(this)
        llmore!!.visibility = View.VISIBLE
        isFirstOpenLiveMain =
            SharedPreferencesUtil.getInstance().get("key_first_open_follow_main", true) as Boolean
        showAnimationView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initMagicdicator only registers click handlers that read the sub-fragments at click
        // time. It can therefore run before initViewpager assigns the lateinit fields.
        initMagicdicator()
        initViewpager()
    }

    private var videoHeaderAdapter: VideoHeaderAdapter? = null
    private fun initView() {

        viewbg!!.setOnClickListener {
            hideTab()
        }
        rlPay?.setOnClickListener {
            EventBus.getDefault().post(VideoPayEvent(0))
        }
    }

    /**
     * Gate for the overlay events. It is true from onResume until onStop, so events posted while
     * the screen is not visible leave the overlay alone.
     */
    var isShowPay = false
    private var rlPay: View? = null

    private fun hideTab() {
        // The more tips sit inside the tab panel. They are dismissed first so the types background
        // and the bottom view are reset along with the panel.
        if (llmore!!.visibility == View.VISIBLE) {
            hideMoreTips()
        }
        llTab!!.visibility = View.GONE
        // Tells listeners that the tab panel is closed; false is the closed state.
        EventBusHelper.post(ChangeFollowArrowEvent(false))
    }

    private fun hideMoreTips() {
        llmore!!.visibility = View.GONE
        // Swaps the types container to the rounded-bottom background once the tips row is gone. It
        // always calls showBottomView on the all-videos page, whichever tab is current.
        llTypes?.background = context!!.resources.getDrawable(R.drawable.main_bg_bottom_radius_16)
        subAllFragment.showBottomView()
    }

    lateinit var subAllFragment: VideoFollowSubAllFragment
    lateinit var subVipFragment: VideoFollowSubAllFragment
    lateinit var subNorFragment: VideoFollowSubAllFragment
    private fun initViewpager() {

        val fragments: MutableList<Fragment> = LinkedList()

        // The type codes match the values that tab clicks assign to type: "2" is the all page, "1"
        // is the paid page and "0" is the free page.
        subAllFragment = VideoFollowSubAllFragment.create("2")
        subVipFragment = VideoFollowSubAllFragment.create("1")
        subNorFragment = VideoFollowSubAllFragment.create("0")
        currentFragment = subAllFragment
        fragments.add(subAllFragment)
        fragments.add(subVipFragment)
        fragments.add(subNorFragment)


        val fragmentAdapter = FragmentAdapter(childFragmentManager, fragments)
        viewPager!!.adapter = fragmentAdapter
        // With three pages, a limit of 3 keeps every sub-fragment alive, so switching tabs does
        // not rebuild them.
        viewPager!!.offscreenPageLimit = 3
    }

    /**
     * The order must match the fragments list in initViewpager and the index mapping in the tab
     * click handler.
     */
    private val titles = arrayOf("全部", "付费视频", "免费视频")

    private fun initMagicdicator() {
        //数据
        val list = titles.toList()
        val commonNavigator = CommonNavigator(getContext())
        // Adjust mode is off, so titles keep their own widths and the strip scrolls. The selected
        // title is kept at 65% of the width.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.item_video_tab_select_follow, null)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                val llSelect = customLayout.findViewById<LinearLayout>(R.id.llSelect)
                titleText.text = list[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Both states use white text, so only the background drawable shows the
                        // selection.
                        override fun onSelected(index: Int, totalCount: Int) {
                            titleText.setTextColor(Color.WHITE)
                            llSelect.background =
                                context.resources.getDrawable(R.drawable.shape_tab_video_conner)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleText.setTextColor(Color.WHITE)
                            llSelect.background =
                                context.resources.getDrawable(R.drawable.shape_tab_video_conner_un)
                        }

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
                    }
                commonPagerTitleView.setOnClickListener {
                    // The indicator is not bound to the pager here, so selection and scroll
                    // position are pushed to it by hand before the page changes.
                    magicIndicator!!.onPageSelected(index)
                    magicIndicator!!.onPageScrolled(index, 0f, 0)
                    // Example: a click on index 1 sets type to "1" and currentFragment to the paid
                    // page, then moves the pager to page 1.
                    when (index) {
                        0 -> {
                            type = "2"
                            currentFragment = subAllFragment
                        }
                        1 -> {
                            type = "1"
                            currentFragment = subVipFragment
                        }
                        else -> {
                            type = "0"
                            currentFragment = subNorFragment
                        }
                    }
                    // Hides the pay overlay when the tab changes, then closes the tab panel.
                    layoutVideoVip?.visibility = View.GONE
                    viewPager!!.currentItem = index
                    hideTab()
                }
                return commonPagerTitleView
            }

            // Returning null means no indicator line is drawn; the title backgrounds show the
            // selection.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        commonNavigator.adapter = adapter
        magicIndicator!!.setNavigator(commonNavigator)
    }

    /**
     * -1 means no count has arrived yet. onFollowNum uses it to skip reloading on the first
     * report.
     */
    private var followNum = -1
    /**
     * Starts at "2" to match the all-videos page that is current after initViewpager.
     */
    var type = "2"

    override fun onRefreshOrLoadMoreError() {
    }

    override fun onFollowLiveList(liveListBean: NewLiveListBean, page: Int) {
        // Drops results that arrive after the fragment has detached, because the adapter and
        // layout manager need a context.
        if (getContext() == null) return
        // Cleared first, so an empty result leaves no stale members for header clicks.
        liveListData.clearData()
        if (liveListBean.data == null || liveListBean.data.isEmpty()) {
            processHeaderView(recyclerView, null)
            return
        } else {
            if (liveListBean.data.isNullOrEmpty()) return
            // Copied before trimming, so liveListData keeps every followed room while the strip
            // shows only the first part.
            liveListData.setData(ArrayList(liveListBean.data))
            // Example: 15 rooms are all stored in liveListData, the strip data is cut to the first
            // 10, and one blank RoomNewInfoBean is appended, giving 11 items. With 3 rooms the
            // strip gets 4 items.
            if (liveListBean.data.size >= 10) {
                liveListBean.data = liveListBean.data.subList(0, 10)
            }

            liveListBean.data.add(RoomNewInfoBean())
            processHeaderView(recyclerView, liveListBean)
        }
    }

    /**
     * Hides the given view when there is no data. Otherwise it shows the view, fills the strip and
     * returns the entry count, including any blank entry the caller appended.
     */
    private fun processHeaderView(headerView: View?, liveListData: NewLiveListBean?): Int {
        var size = 0
        if (liveListData == null || liveListData.data.isEmpty()) {
            headerView!!.visibility = View.GONE
        } else {
            headerView!!.visibility = View.VISIBLE
            val list: MutableList<RoomNewInfoBean> =
                if (liveListData.data == null || liveListData.data.isEmpty()) ArrayList() else (liveListData.data)
            size = if (liveListData.data == null) 0 else liveListData.data.size
            // Appends one more blank entry only when exactly ten entries are present and the last
            // one has a nickName.
            if (liveListData.data != null && liveListData.data.size == 10 && liveListData.data.last().nickName != null) {
                val roomNewInfoBean = RoomNewInfoBean()
                list.add(roomNewInfoBean)
            }
            // The adapter and its click listener are created once; later calls only replace its
            // list.
            if (videoHeaderAdapter == null) {
                videoHeaderAdapter = VideoHeaderAdapter(list)
                videoHeaderAdapter!!.setOnItemClickListener { adapter, view, position ->
                    handleHeaderItemClick(position)
                }
            } else {
                videoHeaderAdapter!!.setList(list)
            }
            // A fresh horizontal layout manager is attached on every call, together with the
            // shared adapter.
            recyclerView!!.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
            recyclerView!!.adapter = videoHeaderAdapter
        }
        return size
    }

    private fun handleHeaderItemClick(position: Int) {

        // Guests are sent to login, and nothing else happens on the click.
        if (!UserUtils.isLogin()) {
            AppUtil.getInstanceFor().goLogin(activity)
            return
        }
        val dataList: MutableList<RoomNewInfoBean> = videoHeaderAdapter!!.data
        val roomNewInfoBean = dataList[position]
        // An entry without a nickName, such as a blank appended entry, opens the relationship
        // screen for the logged-in member instead of a live room.
        if (roomNewInfoBean.nickName == null) {
            RelationShipActivity.start(getContext(), Session.loginResult.memberId, Session.loginResult.nickName, 0)
        } else {
            /**
             * 防止视频通话中点击
             */
            if (EaseCallKit.getInstance().isCalling) {
                // The order is: the user confirms, the call is hung up, and once the room is left,
                // the app waits 500 ms, posts HangUpEvent and then opens the room, if the network
                // is up. Cancelling the dialog does nothing, and the return below skips the normal
                // navigation.
                handUpDialog(requireActivity().supportFragmentManager, object : OnConfirmListener {
                    override fun onConfirm() {
                        EaseCallKit.getInstance().hangUpCalling(object : EaseCallLogoutRoomListener {
                            override fun logoutRoom() {
                                recyclerView?.postDelayed({
                                    EventBus.getDefault().post(HangUpEvent())

                                    if (NetWorkUtils.isNetworkAvalible(activity)) {
                                        TheRouter.build("/app/live_activity").withString(
                                            TipConstant.MEMBER_ID, liveListData.data[position].memberId
                                        ).navigation()
                                    } else {
                                        ToastUtils.showShort("无网络数据，请先连接网络")
                                    }
                                }, 500)

                            }
                        })
                    }
                }, false)
                return
            }


            // Opens the live room of the tapped member, or shows a no-network toast.
            if (NetWorkUtils.isNetworkAvalible(activity)){
                TheRouter.build("/app/live_activity")
                    .withString(TipConstant.MEMBER_ID, liveListData.data[position].memberId)
                    .navigation()
            }else{
                ToastUtils.showShort("无网络数据，请先连接网络")
            }

        }
    }

    /**
     * 第一次进入时，以动画提醒滑动
     */
    private fun showAnimationView() {
        // The flag is written back as false as soon as the guide appears, so it shows only once
        // even if the user never taps OK.
        if (isFirstOpenLiveMain) {
            llLav!!.visibility = View.VISIBLE
            SharedPreferencesUtil.getInstance().put("key_first_open_follow_main", false)
            lavFollow!!.setSafeMode(true)
            lavFollow!!.setAnimation("video_png_huadongzhiyin.json")
            lavFollow!!.setImageAssetsFolder("pk_fail_images")
            tvOk!!.setOnClickListener {
                lavFollow!!.clearAnimation()
                llLav!!.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveListChangeEvent) {
        // Another screen changed the live list; it is reloaded only for a logged-in user.
        if (UserUtils.isLogin()) {
            presenter!!.refreshFollowLive()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowFollowTabEvent) {
        // Showing always applies. Hiding applies only if the panel is still marked as shown, and
        // it also dismisses the more tips.
        if (event.isShow) {
            llTab!!.visibility = View.VISIBLE
            isShowTab = true
        } else {
            if (isShowTab) {
                llTab!!.visibility = View.GONE
                isShowTab = false
                if (llmore!!.visibility == View.VISIBLE) {
                    hideMoreTips()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HideFollowTypeMoreEvent) {
        // Same reset as hideMoreTips, but without calling showBottomView on the all-videos page.
        llmore!!.visibility = View.GONE
        llTypes?.background =
            context!!.resources.getDrawable(R.drawable.main_bg_bottom_radius_16)
    }


    protected var tvTime: TextView? = null
    protected var tvValue: TextView? = null
    private var layoutEmpty: View? = null
    internal var layoutVideoVip: View? = null
    internal var recyclerView: RecyclerView? = null

    /**
     * 视频播放进度变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(t: VideoProgressEvent?) {
        // Ignored while the fragment is stopped or has not resumed yet.
        if (!isShowPay) return
        // A value of 0 means there is nothing to pay, so the overlay is hidden.
        if (t != null && t.value == 0L) {
            Log.e("onEvent: ", "mag: " + t?.value)
            layoutVideoVip?.visibility = View.GONE
            return
        }
        layoutVideoVip?.visibility = View.VISIBLE
        val denominator = t?.position
        // Position is divided by 1000 to get seconds, so 5000 shows 5. Below 1000 the trial-ended
        // text is shown instead.
        if (denominator!! >= 1000) {
            val seconds = denominator / 1000

            tvTime!!.text = AppResHelper.getStr(R.string.short_video_time, seconds)
            tvTime!!.visibility = View.VISIBLE
            Log.e("onEvent: ", "mag: " + t?.value)

        } else {
            tvTime!!.text = AppResHelper.getStr(R.string.short_video_try_see_end)
        }
        // The value line is updated in both cases.
        tvValue!!.text = AppResHelper.getStr(R.string.short_video_value, t?.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPayEvent(event: VideoPayEvent) {
        if (!isShowPay) return

        // Actions 1 and 2 hide the overlay. Action 3 shows it with the trial-ended text. Other
        // actions, including the 0 sent by the pay button, leave it as it is.
        if (event.action == 1 || event.action == 2) {
            layoutVideoVip!!.visibility = View.GONE
            if (type == "2") {
            } else {
            }
        } else if (event.action == 3) {
            layoutVideoVip!!.visibility = View.VISIBLE
            tvTime!!.text = "试看结束"
        }
    }

    override fun onStop() {
        super.onStop()
        // Blocks overlay updates until the next onResume.
        isShowPay = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initUI.
        EventBusHelper.unregister(this)
    }


    override fun onFollowLiveError(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onFollowVideoList(videoListBean: VideoListBean, page: Int) {
    }

    override fun onFollowVideoError(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onFollowNum(num: Int) {
        // A positive count hides the empty layout and shows the follow arrow. It also reports the
        // arrow as open when the tab panel is visible.
        if (num > 0) {
            EventBusHelper.post(HideFollowArrowEvent(false))
            layoutEmpty!!.visibility = View.GONE
            if (llTab != null && llTab!!.visibility == View.VISIBLE) {
                EventBusHelper.post(ChangeFollowArrowEvent(true))
            }
        } else {
            EventBusHelper.post(HideFollowArrowEvent(true))
            layoutEmpty!!.visibility = View.VISIBLE
        }
        // Example: counts of 3, then 4, then 4 are recorded first, then cause a reload with the
        // current type, then a plain resume.
        if (followNum != -1) {
            if (followNum != num) {
                Log.e("TAG", "onFollowNum: " + type)
                currentFragment.getTypeVodByFollow(type)
            } else {
                currentFragment.resume()
            }
        }
        followNum = num
    }

    override fun onStudyValue(value: String) {
    }

    companion object {
        @JvmStatic
        fun create(): VideoFollowFragment {
            return VideoFollowFragment()
        }

    }

    private var llTab: View? = null
    protected var llLav: LinearLayout? = null
}
