/*
 * Runs a video search screen that shows saved keyword history, recently viewed and recommended
 * anchors, and a two-column grid of paged video results. Keywords come from history taps, search()
 * or setEditStr. They are stored per member through LiveSearchHistoryUtils and written into one
 * shared SearchVideoParm that the presenter queries. Category tabs, filters, refresh and load-more
 * all change that same object and the page counter before calling getVideoSearch. The presenter
 * answers through the contract callbacks. initUI must run before any search because it creates
 * videoParm, and the EventBus subscription lasts from onViewCreated to onDestroyView.
 */
package com.veltaza.torrelia.ui.live.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.common.utils.ToastUtil
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.gm.GmMvpFragment
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.InputMethodUtils
import com.veltaza.library.view.SpacesItemDecoration
import com.veltaza.torrelia.R
import com.veltaza.torrelia.adapter.SearchVideoAdapter
import com.veltaza.torrelia.ui.live.activity.VideoSearchActivity
import com.veltaza.torrelia.ui.live.contract.SearchVideoContract
import com.veltaza.torrelia.ui.live.presenter.SearchVideoPresenter
import com.veltaza.module_common.constants.ARouterInfo
import com.veltaza.module_common.event.SelectKeyworkEvent
import com.veltaza.module_common.event.VideoPayEvent
import com.veltaza.module_common.nav.ModuleLiveNavigator
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_common.ui.mvp.modle.request.SearchVideoParm
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_live.activity.newlive.utils.AppUtil
import com.veltaza.module_live.adapter.HistoryAdapter
import com.veltaza.module_live.databinding.FragmentSearchVideoBinding
import com.veltaza.module_live.model.VideoClassifyBean
import com.veltaza.module_live.mvp.adapter.LiveRecommendAnchorAdapter
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity
import com.veltaza.module_live.mvp.entity.LiveKeywordEntity
import com.veltaza.module_live.mvp.utils.LiveSearchHistoryUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode



class SearchVideoFragment : GmMvpFragment<SearchVideoPresenter>(), SearchVideoContract.View, OnRefreshLoadMoreListener, VideoSearchActivity.OnEditTextListener {


    private lateinit var binding: FragmentSearchVideoBinding
    private var root: View? = null

    // 0: short history list (3 entries), 1: full history list (10 entries)
    private var historyType = 0

    private var mHistoryAdapter: HistoryAdapter? = null

    private var mRecommendAdapter: LiveRecommendAnchorAdapter? = null

    private var mLookAdapter: LiveRecommendAnchorAdapter? = null


    /**
     * Passed by reference to mHistoryAdapter, so it is only changed in place and each change is
     * followed by a notify call.
     */
    private val historyList = mutableListOf<LiveKeywordEntity>()

    private val recommendList = mutableListOf<LiveAnchorEntity>()

    /**
     * Filled in onResume with at most four recently viewed anchors and shown by mLookAdapter.
     */
    private val lookList = mutableListOf<LiveAnchorEntity>()

    /**
     * One-based page number sent as pageNum; every path that changes the query resets it to 1.
     */
    private var page = 1

    private var pageSize =10

    /**
     * The keyword of the last search that actually ran.
     */
    private var keyword = ""

    /**
     * Text handed in through setEditStr; onResume searches it only when it is non-empty and
     * differs from keyword, so returning with the same text does not query again.
     */
    private var keyword2 = ""

    private lateinit var videoParm: SearchVideoParm

    private var videoAdapter: SearchVideoAdapter? = null

    /**
     * Built once with pageSize's starting value of 10.
     */
    private val refreshLayoutHandler = RefreshLayoutHandler(pageSize)

    override fun createPresent() {
        mPresenter = SearchVideoPresenter()
    }


    override fun onResume() {
        super.onResume()
        // Reloads stored history on every resume, which also puts the list back into the
        // three-entry mode.
        getHistoryData()
        val looking = LiveSearchHistoryUtils.getLooking()
        lookList.clear()
        if (looking != null) {
            binding.flSearchTitleLook.visibility = View.VISIBLE
            binding.wlHistoryLook.visibility = View.VISIBLE
            lookList.addAll(looking.take(4))
        } else {
            binding.flSearchTitleLook.visibility = View.GONE
            binding.wlHistoryLook.visibility = View.GONE
        }
        mLookAdapter?.notifyDataSetChanged()
        if (!TextUtils.isEmpty(keyword2) && keyword2 != keyword) {
            search(keyword2)
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container.
        binding = FragmentSearchVideoBinding.inflate(layoutInflater)
        root = binding.root
        return root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onVideoPayEvent to be delivered; paired with the unregister in onDestroyView.
        EventBusHelper.register(this)
        initUI()
        initRvUI()
        // One button with two roles: in short mode it expands to the full list, and in full mode
        // it asks before clearing all history.
        binding.tvAllHistory.setOnClickListener {
            if (historyType == 0) {
                getAllHistoryData()
            } else {
                clearHistory()
            }
        }
    }

    private fun initRvUI() {
        RefreshManager.getInstanceFor().config(activity, binding.refreshLayout, this)
        videoAdapter = SearchVideoAdapter(null)
        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            if (context == null) {
                return@setOnItemClickListener
            }
            if (!UserUtils.isLogin()) {
                AppUtil.getInstanceFor().goLogin(activity)
                return@setOnItemClickListener

            }
            // The tapped position, the adapter's whole loaded list and the current videoParm are
            // all passed to the short-video route; the cast to Serializable depends on the list's
            // runtime type.
            val videos = videoAdapter!!.data
            val type = 14
            // The VIP flag is true only when isPlay is "1", which selectVodTypes sets.
            val navigator = TheRouter.build("/app/shortvideo_activity").withBoolean(ARouterInfo.KEY_VIDEO_VIP, videoParm.isPlay == "1")
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, type)
                    .withSerializable(ARouterInfo.KEY_VIDEO_LIST, videos as Serializable)
            navigator.withSerializable("search_parm", videoParm)
                    .withInt("video_index", position)
                    .withInt("key_page_size", 10)
                    .navigation(context)

        }
        // The dp6 spacing is applied to three sides, with 0 for the remaining argument.
        val width = resources.getDimension(R.dimen.dp6).toInt()
        binding.rvVideo.addItemDecoration(SpacesItemDecoration(width, width, 0, width, false))
        binding.rvVideo.layoutManager = GridLayoutManager(context, 2)
        binding.rvVideo.adapter = videoAdapter
    }

    fun initUI() {
        // videoParm is lateinit, so calling search or getVideoSearch before this line throws
        // UninitializedPropertyAccessException.
        videoParm = SearchVideoParm()
        binding.magicType.visibility = View.VISIBLE
        mHistoryAdapter = HistoryAdapter(historyList, object : HistoryAdapter.OnItemClickListener {
            override fun onItemClick(item: LiveKeywordEntity) {
                InputMethodUtils.hideSoftKeyboard(activity)
                val key = item.keyword
                EventBus.getDefault().post(SelectKeyworkEvent(key))
                // key!! throws if a history entry has a null keyword.
                addHistoryList(key!!)
                videoParm.keyword = key
                search(key)

            }

            override fun onDeleteClick(entity: LiveKeywordEntity) {
                val keyword = entity.keyword
                deleteHistory(keyword!!)
            }
        })

        // Tapping a recommended anchor that has a non-empty memberId opens that anchor's page and
        // saves the anchor as recently viewed.
        mRecommendAdapter = LiveRecommendAnchorAdapter(activity, recommendList) { view, item ->
            item.let {
                if (!TextUtils.isEmpty(item?.memberId)) {
                    ModuleLiveNavigator.navigaOtherLiveCenter(context, item?.memberId, null)
                    LiveSearchHistoryUtils.saveLooking(item)
                }
            }
        }
        binding.wlRecommend.adapter = mRecommendAdapter
        mRecommendAdapter?.notifyDataSetChanged()

        // Unlike the recommended list, a tap here only navigates and does not save the anchor
        // again.
        mLookAdapter = LiveRecommendAnchorAdapter(activity, lookList) { view, item ->
            item.let {
                if (!TextUtils.isEmpty(item?.memberId)) {
                    ModuleLiveNavigator.navigaOtherLiveCenter(context, item?.memberId, null)
                }
            }
        }
        binding.wlHistoryLook.adapter = mLookAdapter
        mLookAdapter?.notifyDataSetChanged()


        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mHistoryAdapter

        // Starts two presenter requests; their results arrive in getHostAnchorList and
        // showTopVodTypes.
        queryHostAnchor()
        mPresenter.getAllTopVodTypes(null)
    }

    private fun clearHistory() {
        // After confirmation, deletes the stored history under this member's key, empties the
        // list, returns to short mode and hides the button.
        DialogUtils.showConfirmDialog(context, "确定删除全部历史记录？", "确定", "取消") {
            LiveSearchHistoryUtils.clearHistorry("torrelia_live_search_video_" + Session.loginResult.memberId)
            historyList.clear()
            historyType = 0
            binding.tvAllHistory.text = "全部搜索记录"
            mHistoryAdapter!!.notifyDataSetChanged()
            binding.tvAllHistory.visibility = View.GONE
        }
    }

    private fun clearLookHistory() {
        DialogUtils.showConfirmDialog(context, "确定删除全部最近浏览？", "确定", "取消") {
            LiveSearchHistoryUtils.clearLooking()
            lookList.clear()
            binding.flSearchTitleLook.visibility = View.GONE
            binding.wlHistoryLook.visibility = View.GONE
            mLookAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Shows at most the first three stored keywords; with five stored, only indices 0 to 2 are
     * listed. The button is hidden when nothing is stored.
     */
    private fun getHistoryData() {
        val array = LiveSearchHistoryUtils.getSearchHistory("torrelia_live_search_video_" + Session.loginResult.memberId)
        historyList.clear()
        if (array == null || array!!.isEmpty()) {
            binding.tvAllHistory.visibility = View.GONE
        } else {
            binding.tvAllHistory.visibility = View.VISIBLE
            var len = array!!.size
            if (len > 3) {
                len = 3
            }
            for (i in 0 until len) {
                val item = LiveKeywordEntity()
                item.keyword = array[i]
                historyList.add(item)
            }
        }
        // Always resets to short mode, whatever mode was active before.
        historyType = 0
        binding.tvAllHistory.text = "全部搜索记录"
        mHistoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Expands to at most ten stored keywords; with twelve stored, indices 0 to 9 are shown. The
     * button stays visible and now reads as clear-all.
     */
    private fun getAllHistoryData() {
        historyType = 1
        binding.tvAllHistory.text = "清除全部搜索记录"
        val array = LiveSearchHistoryUtils.getSearchHistory("torrelia_live_search_video_" + Session.loginResult.memberId)
        historyList.clear()
        if (array != null && !array.isEmpty()) {
            var len = array.size
            if (len > 10) {
                len = 10
            }
            for (i in 0 until len) {
                val item = LiveKeywordEntity()
                item.keyword = array[i]
                historyList.add(item)
            }
        }
        mHistoryAdapter?.notifyDataSetChanged()
    }

    private fun getVideoSearch() {
        // The request object carries paging as strings.
        videoParm.pageNum = page.toString() + ""
        videoParm.pageSize = pageSize.toString() + ""
        mPresenter.getVideoSearch(videoParm)
    }

    private fun queryHostAnchor() {
        val params = HashMap<String, String>()
        // memberId!! throws if the session has no member id.
        params.put("memberId", Session.loginResult.memberId!!)
        mPresenter.getHostAnchor(params)
    }

    /**
     * Moves an existing keyword to the front, or adds a new one there, then trims the one entry
     * pushed past the cap. In short mode [a,b,c] plus d gives [d,a,b,c] and then [d,a,b];
     * searching b instead gives [b,a,c] with no trim.
     */
    private fun addHistoryList(newStr: String) {
        binding.tvAllHistory.visibility = View.VISIBLE
        var item: LiveKeywordEntity? = null
        for (entity in historyList) {
            if (newStr == entity.keyword) {
                item = entity
                break
            }
        }
        if (item != null) {
            historyList.remove(item)
        } else {
            item = LiveKeywordEntity()
            item.keyword = newStr
        }
        // Persists the keyword every time, including when it was already in the list.
        saveKeyword(newStr)
        historyList.add(0, item)
        if (historyType == 0 && historyList.size > 3) {
            historyList.removeAt(3)
        } else if (historyType == 1 && historyList.size > 10) {
            historyList.removeAt(10)
        }
        mHistoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Removes the entry from storage, then rebuilds historyList from storage in the current mode,
     * so the visible list matches what is stored.
     */
    private fun deleteHistory(keyword: String) {
        var item: LiveKeywordEntity? = null
        for (entity in historyList) {
            if (keyword == entity.keyword) {
                item = entity
                break
            }
        }
        if (item != null) {
            historyList.remove(item)
        } else {
            item = LiveKeywordEntity()
            item.keyword = keyword
        }
        LiveSearchHistoryUtils.deleteHistory("torrelia_live_search_video_" + Session.loginResult.memberId, keyword)
        if (historyType == 0) {
            getHistoryData()
        } else {
            getAllHistoryData()
        }
    }

    /**
     * A non-empty term resets paging, records the keyword in history and queries. An empty term
     * only shows a toast and leaves videoParm and keyword unchanged.
     */
    fun search(search: String) {
        page = 1
        if (!TextUtils.isEmpty(search)) {
            keyword = search
            videoParm.keyword = (search)
            addHistoryList(search)
            getVideoSearch()
        } else {
            ToastUtils.showShort("输入视频关键词进行搜索")
        }
    }

    /**
     * Only stores the text; the search runs at the next onResume.
     */
    fun setEditStr(key: String) {
        keyword2 = key
    }

    private fun saveKeyword(keyword: String) {
        LiveSearchHistoryUtils.saveSearchHistory("torrelia_live_search_video_" + Session.loginResult.memberId, keyword)
    }


    /**
     * A null or empty reply keeps the previous recommendations on screen.
     */
    override fun getHostAnchorList(list: List<LiveAnchorEntity>?) {
        if (list.isNullOrEmpty()) {
            return

        }
        recommendList.clear()
        recommendList.addAll(list)
        mRecommendAdapter!!.notifyDataSetChanged()
    }

    override fun showTopVodTypes(list: MutableList<VideoClassifyBean>?) {
        if (!list.isNullOrEmpty()) {
            // The presenter builds the category tabs into binding.magicType.
            mPresenter.initAllTopVodTypes(requireContext(), binding.magicType, list)
        }
    }

    /**
     * Hides the result container; showVideoData makes it visible again.
     */
    fun hideListView() {
        binding.llBgRefres.visibility = View.GONE
    }

    override fun onClick(str: String) {
        Log.e("TAG","onClick: "+str)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh reloads from the first page with the current videoParm.
        page = 1
        getVideoSearch()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is increased before the request, so the handler in showVideoData receives
        // the page number of the batch being appended.
        page++
        getVideoSearch()
    }

    override fun showVideoData(videoListBean: VideoListBean?) {
        binding.llBgRefres.visibility = View.VISIBLE
        // Passes the current page together with the received data, which may be null, to the
        // shared refresh handler.
        refreshLayoutHandler.handleAdapterList(requireContext(), binding.refreshLayout, videoListBean?.data, page, videoAdapter, true)
    }

    override fun selectVodTypes(videoListBean: VideoClassifyBean?) {
        page = 1
        // isPlay becomes "1" and the adapter switches to VIP mode only for the type whose name
        // equals this literal; every other type sets "0".
        if (videoListBean?.typeName=="付费视频"){
            videoParm.isPlay = ("1")
            videoAdapter?.setVideoVip(true)
        }else{
            videoAdapter?.setVideoVip(false)
            videoParm.isPlay = ("0")
        }
        // If videoListBean is null, the safe call yields null and typeId becomes the string
        // "null".
        videoParm.typeId = videoListBean?.typeId.toString() + ""
        getVideoSearch()
    }

    override fun showMsg(msg: String?) {
        ToastUtil.showToast(this.requireContext(), msg)
    }

    /**
     * Copies only the four filter fields, so the keyword, typeId and isPlay from earlier
     * selections stay in effect.
     */
    fun selectFilter(parm: SearchVideoParm) {
        page = 1
        videoParm.releaseTime = parm.releaseTime
        videoParm.range = parm.range
        videoParm.duration = parm.duration
        videoParm.sort = parm.sort
        getVideoSearch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPayEvent(event: VideoPayEvent) {
        // Only action 1 triggers a reload from page one; other actions are ignored.
        if (event.action == 1) {
            onRefresh(binding.refreshLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }
}
