/*
 * Runs a discovery screen with three parts: a header holding a banner carousel, an optional banner
 * ad and a two-column grid of feature tiles that can be dragged, and below it a paged list of
 * consulting articles inside a pull-to-refresh layout. initView builds the header and grid, wires
 * up the list, then calls refresh. refresh resets paging, rebuilds the tiles from the global ad
 * configuration and asks the presenter for page one and for the banners. Results come back through
 * the presenter callbacks, which fill the banner and the list. Tapping an article records the tap
 * first, and only the success callback opens the article, using the id, title and cover saved at
 * tap time.
 */
package com.veltaza.module_circle.component.find

import android.content.Context
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.mob.adsdk.AdSdk
import com.veltaza.ad.bloomad.BloomAdHelper
import com.veltaza.library.base.BaseMvpOneFragment
import com.veltaza.library.common.Session
import com.veltaza.library.net.Constants
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.NetUtils
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.module_circle.R
import com.veltaza.module_circle.component.find.draggrid.DraggableStaggeredGridAdapterRevision
import com.veltaza.module_circle.component.game.AppGameActivity
import com.veltaza.module_circle.component.find.draggrid.FindItemsDataProviderRevision
import com.veltaza.module_circle.component.find.draggrid.NewsItemAdapter
import com.veltaza.module_circle.databinding.FragmentFindNewBinding
import com.veltaza.module_common.network.api.H5Url
import com.veltaza.module_common.ui.mvp.modle.AdDisplayBean
import com.veltaza.module_common.ui.mvp.modle.AdDisplayListBean
import com.veltaza.module_common.ui.mvp.modle.BannerItem
import com.veltaza.module_common.ui.mvp.modle.ConsultInfoEntity
import com.veltaza.module_common.utils.SharedPreferencesUtil
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_common.utils.burialpoint.BurialPointUtils
import com.veltaza.module_common.utils.helper.AdBox
import com.veltaza.module_common.utils.icezutils.IsInstallApp
import com.veltaza.module_common.view.subview.PreviewImgViewActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.MZScaleInTransformer

/**
 * Serves as the presenter's view, as the refresh layout's refresh and load-more listener, and as
 * the click listener for the header's "more" views.
 */
class FindFragmentNewRevision : BaseMvpOneFragment<ConsultingServiceListPresenter>(), ConsultingServicFragmentContract.IView,
    OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Sent with each list request and also used as the end-of-list test: a page shorter than this
     * is treated as the last one.
     */
    private val pageSize = 10
    /**
     * The next page to request, counted from 1. refresh sets it back to 1, and it goes up only
     * after a non-empty page arrives. With pageSize 10, once pages 1 and 2 have loaded it is 3, so
     * the next request asks for items 21 to 30.
     */
    private var pageNum = 1
    /**
     * These three fields are set by the article click handler and read later in clickNumCallback.
     * They hold the last tapped article until the click-count request returns.
     */
    private var consultId: String? = null
    private var consultTitle: String? = null
    private var coverUrl: String? = null

    private lateinit var binding: FragmentFindNewBinding
    private lateinit var bannerView: Banner<BannerItem, FindBannerAdapter>
    /**
     * Holds the banner ad inside the header. initAd hides it and shows it again only when the ad
     * configuration lists a banner ad.
     */
    lateinit var adView: RelativeLayout
    /**
     * The same ArrayList is handed to mAdapter. It is cleared on refresh and on page one, and
     * later pages are appended to it.
     */
    private val list = ArrayList<ConsultInfoEntity.ListBean>()
    private lateinit var mAdapter: NewsItemAdapter

    /**
     * Inflated once in initView and set as the outer list's header, so the banner, the ad
     * container and the features grid scroll together with the articles.
     */
    private lateinit var headerView: View

    override fun creatPresent() {
        // Other methods cast basePresenter to ConsultingServiceListPresenter, so it must keep the
        // type assigned here.
        basePresenter = ConsultingServiceListPresenter()
    }

    /**
     * Left empty because loading starts from initView through refresh.
     */
    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_new
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only logs the visibility change; nothing is loaded here.
        LogUtils.e("setUserVisibleHint", "" + isVisibleToUser)
    }

    override fun getBindingRoot(): View {
        // binding is assigned only here, and initView and the list callbacks use it, so this must
        // run before them.
        binding = FragmentFindNewBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var dataProvider: FindItemsDataProviderRevision
    override fun initView() {
        // Inflated without a parent because it is attached later as the header of
        // binding.recyclerView.
        headerView = LayoutInflater.from(context).inflate(R.layout.item_find_header_revision, null)
        // The "more" text and the "more" icon both lead to onClick, which opens the full
        // consulting list.
        headerView.findViewById<View>(R.id.find_news_tv_more)!!.setOnClickListener(this)
        headerView.findViewById<View>(R.id.find_news_ic_more)!!.setOnClickListener(this)
        bannerView = headerView.findViewById(R.id.banner)!!
        // Lets the banner carousel follow the fragment view's lifecycle.
        bannerView.addBannerLifecycleObserver(viewLifecycleOwner)
        adView = headerView.findViewById(R.id.container)!!
        // mRecyclerView is the feature grid inside the header. It is a separate list from
        // binding.recyclerView, which shows the articles.
        mRecyclerView = headerView.findViewById(R.id.recycler_view_features)
        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Adds each vertical scroll step of the grid into scrollY.
        mRecyclerView!!.addOnScrollListener(InitViewScrollListener())
        mRecyclerViewDragDropManager = RecyclerViewDragDropManager().apply {
            // drag & drop manager configuration
            setDraggingItemShadowDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.material_shadow_z3
                ) as NinePatchDrawable
            )
            // A drag starts only after a long press held for 750 ms. Moving a finger on its own
            // never starts one.
            setInitiateOnLongPress(true)
            setInitiateOnMove(false)
            setLongPressTimeout(750)
        }
        // Holds the tile items. initAd fills it through initItems or initData, and the grid
        // adapter reads from it.
        dataProvider = FindItemsDataProviderRevision()
        val myItemAdapter = DraggableStaggeredGridAdapterRevision(dataProvider)
        // The listener gets the tapped tile's key. Checks run in order: fast repeat taps, then the
        // network, then login, and only then the key decides what happens.
        myItemAdapter.setOnItemClickListener { adapter, key ->
            if (FastClickUtil.isFastClick()) return@setOnItemClickListener
            if (!NetUtils.isConnected(mActivity as Context?)) {
                ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0)
                    .show("当前网络异常，请稍后重试")
                return@setOnItemClickListener
            }
            // Stops unless isLoginGoToLogin returns true. The login checks inside some branches
            // repeat this same test.
            if (!UserUtils.isLoginGoToLogin(context)) return@setOnItemClickListener
            // A key that is not listed here does nothing.
            when (key) {
                "SHOP_CIRCLE" -> {
                    TheRouter.build("/app/ShopClusterActivity").navigation()
                    BurialPointUtils.burialPoint("4")
                }
                "AD_GAMES" -> {
                    // The game screen opens only from GameSdkInitListener.onSuccess, after the SDK
                    // reports that it is ready.
                    BloomAdHelper.initGameSdk(
                        requireContext().applicationContext,
                        GameSdkInitListener(this)
                    )
                }
                "AD_NOVEL" -> {
                    BloomAdHelper.initNovelSdk(
                        requireContext().applicationContext,
                        NovelSdkInitListener(this@FindFragmentNewRevision)
                    )
                    // This tracking point is sent as soon as initialisation starts, not when it
                    // succeeds.
                    BurialPointUtils.burialPoint("5")
                }
                "AD_PLAYLET" -> {
                    TheRouter.build("/app/PlayletActivity")
                        .withBoolean("countFlag", false)
                        .navigation()
                    BurialPointUtils.burialPoint("6")
                }
                "INVITE_FRIENDS" -> {
                    if (UserUtils.isLoginGoToLogin(context)) {
                        TheRouter.build("/module_shop/InteriorWebViewActivity")
                            .withInt("code", 8)
                            .withString("url", H5Url.SHARE_INVITATION_ACTIVITY)
                            .navigation(mActivity as Context?)
                    }
                    BurialPointUtils.burialPoint("3")
                }
                "REDPACKET_SQUARE" -> {
                    if (UserUtils.isLoginGoToLogin(context)) {
                        TheRouter.build("/module_shop/InteriorWebViewActivity")
                            .withInt("code", 8)
                            .withString("url", Constants.HTTP_URL_APP_URL_TREATY + "#/sc/red-packet-plaza")
                            .navigation()
                    }
                    BurialPointUtils.burialPoint("2")
                }
                "VIDEO_VIP" -> {
                    TheRouter.build("/app/shortvideo_vip_activity").navigation()
                }
                "o_shop" -> {
                    if (UserUtils.isLoginGoToLogin(context)) {
                        toShop()
                        BurialPointUtils.burialPoint("7")
                    }
                }
                "ZHNEYI" -> {
                    if (UserUtils.isLoginGoToLogin(context)) {
                        TheRouter.build("/module_common/ExternalWebViewActivity")
                            .withString("url", H5Url.ZHEN_YI + Session.getLoginResult().memberId)
                            .navigation()
                    }
                }
            }
        }
        // wrap for dragging
        mWrappedAdapter = mRecyclerViewDragDropManager!!.createWrappedAdapter(myItemAdapter)
        // DraggableItemAnimator animates the tiles while they are being moved.
        val animator: GeneralItemAnimator = DraggableItemAnimator()
        mRecyclerView!!.layoutManager = mLayoutManager
        mRecyclerView!!.adapter = mWrappedAdapter // requires *wrapped* adapter
        mRecyclerView!!.itemAnimator = animator
        // Not fixed size, because the number of tiles changes with the ad configuration.
        mRecyclerView!!.setHasFixedSize(false)
        // Attached after the wrapped adapter, the layout manager and the animator are set on the
        // grid.
        mRecyclerViewDragDropManager!!.attachRecyclerView(mRecyclerView!!)

        binding.recyclerView.setHeaderView(headerView)
        // The outer article list is a plain vertical list, with headerView above the articles.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(mActivity as Context?))
        // list is shared with the adapter, so any change to list shows once the adapter is
        // notified or setList is called.
        mAdapter = NewsItemAdapter(mActivity, list)
        binding.recyclerView.setAdapter(mAdapter)
        mAdapter.setNewInstance(list)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Load-more stays off until a full first page arrives; getConsultListCallback turns it on.
        binding.refreshLayout.setEnableLoadMore(false)
        // mAdapter, dataProvider and mWrappedAdapter are all set above, and refresh needs them.
        // The guide overlay is added last.
        clickEvent()
        refresh()
        setHighLight()
    }

    /**
     * These four are nullable because onDestroyView releases them and sets them to null.
     */
    private var mRecyclerViewDragDropManager: RecyclerViewDragDropManager? = null
    private var mRecyclerView: RecyclerView? = null
    private var mLayoutManager: StaggeredGridLayoutManager? = null
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null

    override fun onPause() {
        // Cancels any drag in progress so it does not carry on while the fragment is paused.
        mRecyclerViewDragDropManager!!.cancelDrag()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases in this order: the drag manager, then the grid's animator and adapter, then the
        // wrapper chain, then the layout manager. initView creates all of them again.
        if (mRecyclerViewDragDropManager != null) {
            mRecyclerViewDragDropManager!!.release()
            mRecyclerViewDragDropManager = null
        }
        if (mRecyclerView != null) {
            mRecyclerView!!.itemAnimator = null
            mRecyclerView!!.adapter = null
            mRecyclerView = null
        }
        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter)
            mWrappedAdapter = null
        }
        mLayoutManager = null
        super.onDestroyView()
    }

    /**
     * Ignores the status, code and message. A null or empty list simply hides the banner.
     */
    override fun getBannerListCallback(
        httpStatus: HttpStatus?,
        code: String?,
        msg: String?,
        bannerItems: MutableList<BannerItem>?
    ) {
        setBannerData(bannerItems, this)
    }

    private fun setBannerData(bannerBeans: MutableList<BannerItem>?, lifecycleOwner: LifecycleOwner?) {
        // With no banners the carousel is hidden and none of its adapter or indicator setup runs.
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            bannerView.visibility = View.GONE
        } else {
            bannerView.visibility = View.VISIBLE
            bannerView.run {
                // Each call builds a new FindBannerAdapter from the received items, replacing the
                // previous banners.
                setAdapter(FindBannerAdapter(bannerBeans))
                    .setPageTransformer(MZScaleInTransformer())
                    .setIndicator(RectangleIndicator(this@FindFragmentNewRevision.context))
                    .setIndicatorHeight(SizeUtils.dp2px(4f))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setIndicatorMargins(
                        IndicatorConfig.Margins(
                            0, 0,
                            SizeUtils.dp2px(12f),
                            SizeUtils.dp2px(8f)
                        )
                    ) //设置指示器的间距
                    .setIndicatorSelectedWidth(SizeUtils.dp2px(13f))
                    .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
                    .setIndicatorNormalColorRes(R.color.white_alpha_50)
                    .setIndicatorSpace(SizeUtils.dp2px(4f))
                    .setOnBannerListener { data: Any, i: Int ->
                        if (data is BannerItem) {
                            // A banner with an empty link does nothing when tapped. An exception
                            // while navigating shows a short toast instead.
                            if (!TextUtils.isEmpty(data.linkUrl)) {
                                try {
                                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                                        .withInt("code", 8).withString("url", data.linkUrl)
                                        .navigation()
                                } catch (e: Exception) {
                                    ToastUtils.showShort("参数不规范")
                                }
                            }
                        }
                    }
                    .setIndicatorSelectedColorRes(R.color.white)
            }
            // setAdapter does not start auto-play, and the observer added in initView may have
            // started it before any banner came, so a started screen starts it here.
            if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                bannerView.start()
            }
        }
    }

    private fun initAd() {
        // Asks for page one with requestType 0 before the ad configuration is read, so the
        // articles load whatever the ads do.
        queryConsultList(0)
        AdBox.getInstance().getGlobalAdConfig()
        // Hidden by default; only a banner ad found below makes it visible again.
        adView.visibility = View.GONE
        val adDisplayListBean: AdDisplayListBean? = AdBox.getInstance().adDisplayListBean
        // With no ad configuration at all, the tiles come from dataProvider.initItems and no
        // banner ad is loaded.
        if (adDisplayListBean == null) {
            dataProvider.initItems(context)
            return
        }
        // A missing or empty adPosition2 turns off all six optional tiles and loads no banner ad.
        if (adDisplayListBean.adPosition2 == null || adDisplayListBean.adPosition2.isEmpty()) {
            dataProvider.initData(
                false,
                false,
                false,
                false, false, false, context
            )
            // The grid shows the wrapped adapter, so the wrapper is the one notified.
            mWrappedAdapter!!.notifyDataSetChanged()
            ViewUtils.runOnUiThreadDelayed({
            }, 500)
            return
        }
        // Each flag turns on when some entry has the matching adType. For example, entries with
        // types "2", "8" and "12" show the banner ad and turn on hasGame and has0Shop, while the
        // other flags stay false.
        var hasBannerAd = false
        var hasNovel = false
        var hasGame = false
        var hasPlayLet = false
        var hasZhenyi = false
        var hasVideoVIP = false
        var has0Shop = false
        var tmp: List<AdDisplayBean> = adDisplayListBean.adPosition2
        for (i in tmp.indices) {
            val item = tmp[i]
            // Entries with an empty adType are skipped. Repeated types just set the same flag
            // again, and types not listed are ignored.
            if (TextUtils.isEmpty(item.adType)) continue
            if ("2" == item.adType) hasBannerAd = true
            if ("5" == item.adType) hasNovel = true
            if ("8" == item.adType) hasGame = true
            if ("9" == item.adType) hasPlayLet = true
            if ("10" == item.adType) hasZhenyi = true
            if ("11" == item.adType) hasVideoVIP = true
            if ("12" == item.adType) has0Shop = true
        }
        if (hasBannerAd) {
            adView.visibility = View.VISIBLE
            // Loads a banner ad of size 351 by 90 into adView, inside the hosting activity.
            AdBox.getInstance().loadBannerAd(activity, adView, 351f, 90f, object : AdBox.AdBoxBannerListener {
                override fun onError(id: String, code: Int, message: String) {
                    // On an error the container is emptied and hidden, so the header gives up that
                    // space.
                    adView.removeAllViews()
                    adView.visibility = View.GONE
                }

                override fun onAdLoad(id: String, ad: AdSdk.BannerAd) {
                    // Sets the loaded ad's refresh interval to 30.
                    ad.setRefreshInterval(30)
                }

                override fun onClose(id: String) {
                    // Closing the ad empties and hides the container, the same as an error does.
                    adView.removeAllViews()
                    adView.visibility = View.GONE
                }

            })
        }
        // The flags are passed in a fixed order followed by the context. hasBannerAd affects only
        // adView, not the tiles.
        dataProvider.initData(
            hasNovel,
            hasGame,
            hasPlayLet,
            hasZhenyi, hasVideoVIP, has0Shop, context
        )
        mWrappedAdapter!!.notifyDataSetChanged()
        ViewUtils.runOnUiThreadDelayed({
        }, 500)
    }

    private var vsGuide: View? = null
    /**
     * Shows the guide overlay only while the stored flag is still true and the member's care flag
     * is not set.
     */
    private fun setHighLight() {
        val show =
            SharedPreferencesUtil.getInstance().get("KEY_FIND_SHOW_GUILDE_NEW_5", true) as Boolean
        // The preference key is the member id followed by "key_care".
        val isCare = PreferenceUtils.getBoolean(Session.getLoginResult().memberId + "key_care")
        if (!show || isCare) return
        val decorView = requireActivity().window.decorView
        val viewGroup = decorView as ViewGroup
        // Inflated without a parent and added below to the window's decor view, so it covers the
        // whole activity.
        vsGuide = LayoutInflater.from(context).inflate(R.layout.home_new_version_guide_tip4, null)
        val lo_find_guide = vsGuide!!.findViewById<LottieAnimationView>(R.id.lo_find_guide)!!
        lo_find_guide.setSafeMode(true)
        lo_find_guide.setAnimation("find_animate_move.json")
        lo_find_guide.imageAssetsFolder = "findimages/"
        lo_find_guide.progress = 0f
        lo_find_guide.playAnimation()
        // A repeat count of -1 makes the Lottie animation loop without end.
        lo_find_guide.setRepeatCount(-1)
        vsGuide!!.visibility = View.VISIBLE
        // Tapping the overlay removes it and stores false, so it is not shown again.
        vsGuide!!.setOnClickListener { v: View? ->
            viewGroup.removeView(vsGuide)
            SharedPreferencesUtil.getInstance().put("KEY_FIND_SHOW_GUILDE_NEW_5", false)
        }
        viewGroup.addView(vsGuide)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.find_news_tv_more, R.id.find_news_ic_more -> {
                if (UserUtils.isLoginGoToLogin(context)) {
                    TheRouter.build("/module_mine/ConsultingServiceActivity").navigation()
                }
                // This tracking point is sent whether or not the login check passes.
                BurialPointUtils.burialPoint("8")
            }
            else -> {
            }
        }
    }

    private fun clickEvent() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data.get(position - 1).itemType != 1) {
                consultId = "" + mAdapter.data.get(position - 1).consultingId
                consultTitle = mAdapter.data.get(position - 1).consultingTitle
                var tmp = ""
                if (!TextUtils.isEmpty(mAdapter.data.get(position - 1).consultingImageUrl)) {
                    var str = mAdapter.data.get(position - 1).consultingImageUrl
                    // consultingImageUrl holds image addresses separated by commas, and the first
                    // one is the cover. For example, "a.jpg,b.jpg" gives cover "a.jpg". An empty
                    // field leaves the cover as "".
                    var s: Array<out String> = str.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    tmp =  s[0]
                }
                coverUrl = tmp
                val params: MutableMap<String, String> = HashMap()
                params["consultingId"] =
                    "" + mAdapter.data.get(position - 1).consultingId
                (basePresenter as ConsultingServiceListPresenter).clickNum(params)
            }
        }
        // Tapping an image in an item opens the previewer at that image's index within the item's
        // list of addresses.
        mAdapter.setOnItemPositionClick { position, urlList ->
            PreviewImgViewActivity.show(
                mActivity as Context?,
                position,
                urlList
            )
        }
    }

    /**
     * Resets the scroll count and paging, then clears and notifies the list so old items vanish
     * before the reload. It then rebuilds the tiles, which also requests page one, and finally
     * requests the banners.
     */
    private fun refresh() {
        scrollY = 0
        pageNum = 1
        list.clear()
        mAdapter.notifyDataSetChanged()
        initAd()
        (basePresenter as ConsultingServiceListPresenter).getBannerList()
    }

    /**
     * requestType is 0 for a refresh and 1 for a load-more. The list callback chooses its branch
     * by pageNum rather than by this value.
     */
    private fun queryConsultList(requestType: Int) {
        val params: MutableMap<String, String> = HashMap()
        // Both numbers are sent as strings.
        params["pageNum"] = pageNum.toString() + ""
        params["pageSize"] = pageSize.toString() + ""
        (basePresenter as ConsultingServiceListPresenter).getConsultList(params, requestType)
    }

    private fun loadMore() {
        // Asks for the current pageNum, which the last successful page has already moved forward.
        queryConsultList(1)
    }

    override fun handError(action: Int) {
    }

    override fun toLogin() {
    }

    override fun getConsultListCallback(
        httpStatus: HttpStatus,
        type: Int,
        code: String,
        message: String,
        consultInfoEntity: ConsultInfoEntity?
    ) {
        // COMPLETE ends the refresh spinner, and a page shorter than pageSize also ends load-more.
        if (httpStatus == HttpStatus.COMPLETE) {
            binding.refreshLayout.finishRefresh()
            if (consultInfoEntity != null) {
                if (consultInfoEntity.list.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else if (httpStatus == HttpStatus.SUCCESS && consultInfoEntity != null) {
            // An empty page ends refresh when on page 1, and ends load-more on later pages.
            // pageNum does not go up in either case.
            if (consultInfoEntity.list == null || consultInfoEntity.list.size <= 0) {
                if (pageNum == 1) {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                return
            }
            if (pageNum == 1) {
                // Page one replaces whatever the list held before.
                list.clear()
                if (consultInfoEntity.list != null && consultInfoEntity.list.isNotEmpty()) {
                    list.addAll(consultInfoEntity.list)
                    // Items without an image address get type 2, and the others get type 3. The
                    // loop goes over the whole list, so items from earlier pages get their type
                    // set again.
                    list.forEach {
                        if (TextUtils.isEmpty(it.consultingImageUrl)) {
                            it.setItemType(2)
                        } else {
                            val str = it.consultingImageUrl
                            val imgUrlArr: Array<out String> = str.split(",".toRegex()).toTypedArray()
                            if (imgUrlArr == null || imgUrlArr.size < 3) {
                                it.setItemType(3)
                            } else {
                                it.setItemType(3)
                            }
                        }
                    }
                }
                mAdapter.setList(list)
                // For example, 7 items with pageSize 10 mark the end and leave load-more off,
                // while 10 items turn load-more on.
                if (consultInfoEntity.list.size < pageSize) {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.finishRefresh(true)
                }
                // Advances only after a non-empty page, so the next load-more asks for the
                // following page.
                pageNum++
            } else {
                if (consultInfoEntity.list != null && consultInfoEntity.list.isNotEmpty()) {
                    // Later pages are appended, and setList is given the whole list again.
                    list.addAll(consultInfoEntity.list)
                    list.forEach {
                        if (TextUtils.isEmpty(it.consultingImageUrl)) {
                            it.setItemType(2)
                        } else {
                            val str = it.consultingImageUrl
                            val imgUrlArr: Array<out String> = str.split(",".toRegex()).toTypedArray()
                            if (imgUrlArr == null || imgUrlArr.size < 3) {
                                it.setItemType(3)
                            } else {
                                it.setItemType(3)
                            }
                        }
                    }
                }
                mAdapter.setList(list)
                if (consultInfoEntity.list.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore(true)
                }
                pageNum++
            }
        } else if (httpStatus == HttpStatus.ERROR) {
            // On an error both the refresh and the load-more end as failed, and pageNum stays the
            // same, so a retry asks for the same page.
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        } else {
            // Any other status just ends the refresh.
            binding.refreshLayout.finishRefresh(true)
        }
    }

    override fun clickNumCallback(httpStatus: HttpStatus, code: String, msg: String) {
        when (httpStatus) {
            HttpStatus.SUCCESS -> {
                // On success, opens the article page at H5Url.CONSULT_SERVICE plus consultId, with
                // the id, cover and title saved at tap time passed along as share data.
                TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 10)
                    .withString("shareId", consultId)
                    .withString("share_cover", coverUrl)
                    .withString("share_title", consultTitle).withString(
                        "url",
                        H5Url.CONSULT_SERVICE + consultId
                    )
                    .navigation()
            }
            HttpStatus.ERROR -> {
                ToastUtils.showShort(msg)
            }
            HttpStatus.COMPLETE -> {
                // COMPLETE hides the loading indicator. An error shows the server's message
                // instead.
                hideLoading()
            }
            else -> {}
        }
    }

    private var scrollY = 0
    /**
     * myScrollY is a public copy of scrollY, updated on every scroll of the grid.
     */
    var myScrollY = 0

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this fragment from EventBusHelper when it is destroyed.
        EventBusHelper.unregister(this)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When offline, a pull only ends the spinner and leaves the current list in place.
        if (NetUtils.isConnected(context)) {
            refresh()
        } else {
            refreshLayout.finishRefresh()
        }
    }

    private fun toShop() {
        // The installed-app check picks the address that includes autoJump=true; otherwise the
        // same address is used without it. Both end with the member id.
        if (IsInstallApp.isDouyinInstalled(requireContext())) {
            TheRouter.build("/module_common/ExternalWebViewActivity")
                .withString(
                    "url", "https://app.ketui.cn/dy?channel=YOUR_CHANNEL&autoJump=true&accountId=" + Session.getLoginResult().memberId
                )
                .navigation()
        } else {
            TheRouter.build("/module_common/ExternalWebViewActivity")
                .withString(
                    "url", "https://app.ketui.cn/dy?channel=YOUR_CHANNEL&accountId=" + Session.getLoginResult().memberId
                )
                .navigation()
        }
    }


    /**
     * Loads each banner image with a centre crop and corners rounded by 10 dp.
     */
    inner class FindBannerAdapter(data: List<BannerItem>?) :
        BannerImageAdapter<BannerItem>(data) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerItem,
            position: Int,
            size: Int
        ) {
            // Glide is bound to the holder's view, so the load is tied to that view.
            Glide.with(holder.itemView)
                .load(data.imgUrl)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(10f))
                        )
                )

                .into(holder.imageView)
        }

    }


    /** Keeps the features grid's scroll offset. */
    inner class InitViewScrollListener : RecyclerView.OnScrollListener() {
        /**
         * dy is positive when scrolling down. Summing it gives the offset since refresh last reset
         * scrollY, so scrolling down 40 and then up 15 leaves 25.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            myScrollY = scrollY
        }
    }

    /** Hands the member's id to the game SDK once it is ready, then opens the mini-games. */
    class GameSdkInitListener(fragment: FindFragmentNewRevision) : BloomAdHelper.InitListener {
        /**
         * The weak reference keeps this listener from holding the fragment alive while the SDK is
         * starting.
         */
        private val fragmentRef = java.lang.ref.WeakReference(fragment)

        override fun onSuccess() {
            // The member id is synced even if the fragment is gone. Opening the games needs a
            // fragment that still has a context.
            BloomAdHelper.syncAdUser(Session.getLoginResult().memberId)
            val context = fragmentRef.get()?.context ?: return
            AppGameActivity.start(context)
        }

        override fun onFailure() {
            // This toast shows even when the fragment no longer exists.
            ToastUtils.showShort("游戏加载失败，请稍后重试")
        }
    }

    /**
     * Reports a novel SDK that fails to start. The novel screen itself is not in this code base,
     * so a ready SDK opens nothing.
     */
    class NovelSdkInitListener(fragment: FindFragmentNewRevision) : BloomAdHelper.InitListener {
        private val fragmentRef = java.lang.ref.WeakReference(fragment)

        override fun onSuccess() {
        }

        override fun onFailure() {
            // The toast shows only while the fragment still has a context.
            if (fragmentRef.get()?.context != null) {
                ToastUtils.showShort("小说加载失败，请稍后重试")
            }
        }
    }

}
