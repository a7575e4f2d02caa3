/*
 * Shows a paged list of VIP authors under a header with the user's study value, backed by a
 * VipAuthorViewModel shared across the host activity. A refresh resets the page to 1 and, for a
 * logged-in user, asks for the study value first. The study-value observer updates the header and
 * then requests the list, and the list observer hands each result to RefreshLayoutHandler together
 * with the current page. Load-more, sort changes and EventBus pay or study-value events all feed
 * the same page and orderBy state. requestVM must be set in initViewModel before initUI attaches
 * its observers.
 */
package com.veltaza.torrelia.ui.live.fragment.vip

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.library.common.Session
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.torrelia.R
import com.veltaza.torrelia.adapter.VideoVipAuthorAdapter
import com.veltaza.torrelia.databinding.FragmentVideoVipAuthorBinding
import com.veltaza.torrelia.databinding.LayoutVideoFollowVipHeaderBinding
import com.veltaza.module_common.base.fragment.BaseMvvmFragment
import com.veltaza.module_common.dialog.LoadingDialog
import com.veltaza.module_common.event.AlbumPayEvent
import com.veltaza.module_common.event.GetStudyValueEvent
import com.veltaza.module_common.event.VideoPayEvent
import com.veltaza.module_common.nav.ModuleLiveNavigator
import com.veltaza.module_common.utils.SharedPreferencesUtil
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_live.model.VideoVipAuthorBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoVipAuthorFragment : BaseMvvmFragment<VipAuthorViewModel, FragmentVideoVipAuthorBinding>(), OnRefreshLoadMoreListener {
    private lateinit var bindingHeader: LayoutVideoFollowVipHeaderBinding
    private var videoAdapter: VideoVipAuthorAdapter? = null
    private var orderBy: String = "1"
    private var isCare = false
    var loadingDialog: LoadingDialog? = null
    private var page = 1
    private var pageSize = 10
    private var pouHeight = 0
    private lateinit var requestVM: VipAuthorViewModel
    private var isFirstOpenMoreTips: Boolean = false
    override fun initViewModel() {
        // Getting the provider from the activity means every holder in that activity uses the same
        // instance, so its LiveData can also deliver results of requests made elsewhere.
        requestVM = getActivityViewModelProvider(requireActivity() as AppCompatActivity).get(VipAuthorViewModel::class.java)
        binding?.vm = requestVM
    }

    /**
     * Property initializers run in declaration order, so pageSize is already 10 when the handler
     * is built. Changing pageSize later does not reach the handler.
     */
    private val refreshLayoutHandler = RefreshLayoutHandler(pageSize)

    override fun getLayoutResID(): Int {
        return R.layout.fragment_video_vip_author
    }

    override fun parseArguments(bundle: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusHelper.register(this)
    }

    override fun initView() {
        initUI()
        initRvUI()
    }


    fun initUI() {
        bindingHeader = LayoutVideoFollowVipHeaderBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(requireContext())
        isCare = PreferenceUtils.getBoolean(Session.getLoginResult().memberId + "key_care")


        //  监听数据改变
        requestVM.videoStudyData.observe(this) {
            bindingHeader.tvStudyValue.setText("我的学习值：${it}")
            requestVM.payVodListGroupByMember(page.toString(), orderBy)
        }
        // The page passed here is read when the data arrives, so page must still match the request
        // that produced this list.
        requestVM.listLiveData.observe(this) { dataList ->
            refreshLayoutHandler.handleDataList(binding?.refreshLayout, dataList, page, videoAdapter)
        }
    }

    private fun initRvUI() {
        // Registers this fragment as the refresh and load-more listener for the layout.
        RefreshManager.getInstanceFor().config(activity, binding!!.refreshLayout, this)
        videoAdapter = VideoVipAuthorAdapter(null)

        videoAdapter?.addHeaderView(bindingHeader.root)
        // Only taps on the avatar or the name open the author's live center. The author's memberId
        // is taken from the tapped item.
        videoAdapter?.addChildClickViewIds(R.id.iv_avatar, R.id.tv_name)
        videoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as VideoVipAuthorBean
            ModuleLiveNavigator.navigaOtherLiveCenter(context, item.memberId, 1)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rvVideo?.layoutManager = linearLayoutManager
        binding?.rvVideo?.adapter = videoAdapter
    }


    override fun onResume() {
        super.onResume()
        isFirstOpenMoreTips = (SharedPreferencesUtil.getInstance().get("key_first_open_author_tips", true) as Boolean)
        if (isFirstOpenMoreTips){
            //  首次进入时在作者列表上方显示引导提示
            val childAtView = binding?.rvVideo?.getChildAt(1)
            val rvAuthor = childAtView?.findViewById<RecyclerView>(R.id.rv)
            if (rvAuthor!=null) {
                rvAuthor.let {
                    val rootView = requireActivity().window.decorView as ViewGroup
                    val inflater = LayoutInflater.from(activity)
                    val layoutTips = inflater.inflate(R.layout.popup_vip_author_more_tip, null)
                    val rvLocation = Rect()
                    it.getGlobalVisibleRect(rvLocation)
                    var clView = layoutTips.findViewById<View>(R.id.cl_view)
                    // The nested list's on-screen top becomes the tip's top padding, so the tip
                    // lines up with that list in window coordinates.
                    clView.setPadding(0,rvLocation.top,0,0)
                    val tvOk = layoutTips.findViewById<View>(R.id.tvOk2)
                    tvOk.setOnClickListener {
                        rootView.removeView(layoutTips)
                    }
                    // The tip is added to the window's decor view, so it covers the whole screen
                    // until tvOk2 removes it.
                    rootView.addView(layoutTips)
                    // The first-time flag is cleared only after the tip has actually been added.
                    SharedPreferencesUtil.getInstance().put("key_first_open_author_tips",false)
                }

            }
        }
    }

    /**
     * Changing the sort order restarts from page 1 and requests the list directly, skipping the
     * study-value step.
     */
    fun payVodListGroupByMember(orderBy: String) {
        this.orderBy = orderBy
        page = 1
        requestVM.payVodListGroupByMember(page.toString(), orderBy)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh during a load-more is dropped, because resetting page would make the pending
        // load-more result be handled as page 1.
        if (refreshLayout.isLoading) {
            refreshLayout.finishRefresh()
            return
        }
        page = 1
        if (UserUtils.isLogin()) {
            requestVM.queryVideoStudyValue()
        } else {
            refreshLayout.finishRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (refreshLayout.isRefreshing) return
        // For example, after page 2 this requests page "3" with the current orderBy.
        page++
        requestVM.payVodListGroupByMember(page.toString(), orderBy)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPayEvent(event: VideoPayEvent) {
        // Only action 1 counts as a completed video payment worth a refresh.
        if (event.action == 1)
            onRefresh(binding!!.refreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AlbumPayEvent) {
        onRefresh(binding!!.refreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetStudyValueEvent) {
        // Mirrors the videoStudyData observer but keeps the current page instead of resetting it.
        bindingHeader.tvStudyValue.setText("我的学习值：${event.value}")
        requestVM.payVodListGroupByMember(page.toString(), orderBy)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        EventBusHelper.unregister(this)
    }
}
