/*
 * Runs a nickname search for live users and shows three side panels: recent search keywords,
 * recommended anchors from the server, and recently viewed anchors kept in local storage. A typed
 * or tapped keyword goes through search(keyword), which records it in the per-member history and
 * in historyList, then through the four-argument search, which stores the filters, and
 * getVideoSearch, which sends paged parameters to the presenter. Results come back through
 * showVideoData and are merged into userListAdapter by RefreshLayoutHandler. The shared field
 * historyType decides whether history is capped at 3 or at 10 entries. The binding is inflated in
 * onCreateView, and every later callback reads it.
 */
package com.veltaza.torrelia.ui.live.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.gm.GmMvpFragment
import com.veltaza.torrelia.adapter.SearchUserAdapter
import com.veltaza.torrelia.ui.live.contract.SearchUserContract
import com.veltaza.torrelia.ui.live.presenter.SearchUserPresenter
import com.veltaza.module_common.dialog.LoadingDialog
import com.veltaza.module_common.event.SelectKeyworkEvent
import com.veltaza.module_common.nav.ModuleLiveNavigator
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_live.adapter.HistoryAdapter
import com.veltaza.module_live.databinding.FragmentSearchVideoBinding
import com.veltaza.module_live.mvp.adapter.LiveRecommendAnchorAdapter
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity
import com.veltaza.module_live.mvp.entity.LiveKeywordEntity
import com.veltaza.module_live.mvp.utils.LiveSearchHistoryUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SearchUserFragment : GmMvpFragment<SearchUserPresenter>(), SearchUserContract.View,
    OnRefreshLoadMoreListener {

    var loadingDialog: LoadingDialog? = null

    private var root: View? = null
    private lateinit var binding: FragmentSearchVideoBinding

    /**
     * Only getAllHistoryData sets it to 1; getHistoryData and clearHistory reset it to 0, and
     * addHistoryList and deleteHistory read it to choose the cap.
     */
    var historyType = 0 //0 3个关键词，1清空全部 10个

    // 搜索历史[显示时最多显示三个，如果点击全部历史，显示10个]
    private val historyList: MutableList<LiveKeywordEntity> = mutableListOf()

    // 推荐主播
    private val recommendList: MutableList<LiveAnchorEntity> = mutableListOf()

    // 最近浏览的主播
    private val lookList: MutableList<LiveAnchorEntity> = mutableListOf()

    // 搜索结果
    private val list: MutableList<LiveAnchorEntity> = mutableListOf()

    private var mHistoryAdapter: HistoryAdapter? = null
    private var mRecommendAdapter: LiveRecommendAnchorAdapter? = null
    private var mLookAdapter: LiveRecommendAnchorAdapter? = null
    /**
     * Later calls use mPresenter!!, so they assume this has already run.
     */
    override fun createPresent() {
        mPresenter = SearchUserPresenter()
    }

    override fun onResume() {
        super.onResume()
        // 获取搜索历史
        getHistoryData()

        // 获取最近浏览的主播
        val list = LiveSearchHistoryUtils.getLooking()
        // The panel is rebuilt on every resume and shows at most 4 anchors; with 6 stored, only
        // the first 4 appear.
        lookList.clear()
        if (list != null) {
            binding.flSearchTitleLook.visibility = View.VISIBLE
            binding.wlHistoryLook.visibility = View.VISIBLE
            lookList.addAll(list.take(4))
        } else {
            binding.flSearchTitleLook.visibility = View.GONE
            binding.wlHistoryLook.visibility = View.GONE
        }
        mLookAdapter?.notifyDataSetChanged()

        // keyword2 is set by setEditStr; the search runs only when it differs from the last
        // keyword searched. For example, if both are "abc", returning to the screen does not query
        // again.
        if (!TextUtils.isEmpty(keyword2) && keyword2 != keyword) {
            search(keyword2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated from the fragment's own layoutInflater with no container, and
        // the root is kept in a field.
        binding = FragmentSearchVideoBinding.inflate(layoutInflater)
        root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        initUserUI()

        // The same button has two jobs: in 3-entry mode it expands the history, and in 10-entry
        // mode it asks to clear it.
        binding.tvAllHistory.setOnClickListener {
            if (historyType == 0) {
                getAllHistoryData()
            } else {
                clearHistory()
            }
        }
    }

    /**
     * Lazily created over the shared result list `list`; RefreshLayoutHandler fills it through
     * this adapter.
     */
    private val userListAdapter by lazy { SearchUserAdapter(list) }

    fun initUserUI() {
        // 用户列表
        userListAdapter.setOnItemClickListener { _, _, position ->
            val item = userListAdapter.data[position]
            // Only items with a non-empty memberId open the profile, and the item is saved as
            // recently viewed, so it appears in that panel on the next onResume.
            if (item != null && !TextUtils.isEmpty(item.memberId)) {
                LiveSearchHistoryUtils.saveLooking(item)
                ModuleLiveNavigator.navigaOtherLiveCenter(
                    context,
                    item.memberId,
                    null
                )
            }
        }
        binding.rvVideo.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = userListAdapter
        }
    }

    // 初始化UI
    fun initUI() {
        // 下拉刷新
        RefreshManager.getInstanceFor().config(activity, binding.refreshLayout, this)

        // 历史记录
        mHistoryAdapter =
            HistoryAdapter(
                historyList,
                object : HistoryAdapter.OnItemClickListener {
                    // Posts the keyword on the default EventBus, then adds it to history and
                    // searches; search() calls addHistoryList again for the same keyword.
                    override fun onItemClick(item: LiveKeywordEntity) {
                        val keyword = item.keyword
                        // 通过EventBus通知选中的关键词
                        EventBus.getDefault().post(SelectKeyworkEvent(keyword))
                        addHistoryList(keyword)
                        search(keyword)
                    }

                    override fun onDeleteClick(entity: LiveKeywordEntity) {
                        val keyword = entity.keyword
                        deleteHistory(keyword)
                    }
                })

        // 推荐主播
        mRecommendAdapter = LiveRecommendAnchorAdapter(activity, recommendList) { _, item ->
            if (item != null && !TextUtils.isEmpty(item.memberId)) {
                LiveSearchHistoryUtils.saveLooking(item)
                ModuleLiveNavigator.navigaOtherLiveCenter(
                    context,
                    item.memberId,
                    null
                )
            }
        }

        binding.wlRecommend.adapter = mRecommendAdapter
        mRecommendAdapter?.notifyDataSetChanged()

        // 最近浏览的主播
        mLookAdapter = LiveRecommendAnchorAdapter(activity, lookList) { _, item ->
            if (item != null && !TextUtils.isEmpty(item.memberId)) {
                // Unlike result and recommendation taps, this tap does not call saveLooking.
                ModuleLiveNavigator.navigaOtherLiveCenter(
                    context,
                    item.memberId,
                    null
                )
            }
        }

        binding.wlHistoryLook.adapter = mLookAdapter
        mLookAdapter?.notifyDataSetChanged()

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        //用于向服务器请求主播信息
        queryHostAnchor()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mHistoryAdapter
        }
    }

    // 清空历史数据
    private fun clearHistory() {
        // When confirmed, this wipes the stored history, returns to 3-entry mode, and hides the
        // button because nothing is left to expand or clear.
        DialogUtils.showConfirmDialog(
            context,
            "确定删除全部历史记录？",
            "确定",
            "取消"
        ) {
            // The storage key is the prefix plus the current member id, so each member has a
            // separate history; the same key is used in getHistoryData, getAllHistoryData,
            // deleteHistory and saveKeyword.
            LiveSearchHistoryUtils.clearHistorry("torrelia_live_search_user" + Session.loginResult.memberId)
            historyList.clear()
            historyType = 0
            binding.tvAllHistory.text = "全部搜索记录"
            mHistoryAdapter!!.notifyDataSetChanged()

            // 不显示这个部分
            binding.tvAllHistory.visibility = View.GONE
        }
    }

    // 清空最近浏览历史数据
    private fun clearLookHistory() {
        DialogUtils.showConfirmDialog(
            context,
            "确定删除全部最近浏览？",
            "确定",
            "取消"
        ) {
            // Clears storage and memory, then hides the section the same way the null branch of
            // onResume does.
            LiveSearchHistoryUtils.clearLooking()
            lookList.clear()
            binding.flSearchTitleLook.visibility = View.GONE
            binding.wlHistoryLook.visibility = View.GONE
            mLookAdapter!!.notifyDataSetChanged()
        }
    }

    // 最近搜索只显示3条记录，//0 3个关键词，1清空全部 10个
    private fun getHistoryData() {
        // Each call rebuilds historyList from storage instead of trimming the current list.
        var array =
            LiveSearchHistoryUtils.getSearchHistory("torrelia_live_search_user" + Session.loginResult.memberId)
        historyList.clear()
        if (array != null && array.isNotEmpty()) {
            //刷新关键字 清空全部搜索记录
            binding.tvAllHistory.visibility = View.VISIBLE
            var len = array.size
            // Copies only the first 3 stored keywords; with 5 stored, indexes 0 to 2 are shown.
            if (len > 3) {
                len = 3
            }
            for (i in 0 until len) {
                val entity = LiveKeywordEntity()
                entity.keyword = array[i]
                historyList.add(entity)
            }
        } else {
            //刷新关键字 清空全部搜索记录
            binding.tvAllHistory.visibility = View.GONE
        }

        // The mode is reset whether or not anything was found, so calling this collapses an
        // expanded list.
        historyType = 0
        binding.tvAllHistory.text = "全部搜索记录"
        mHistoryAdapter?.notifyDataSetChanged()
    }

    // 最近搜索只显示10条记录，//0 3个关键词，1清空全部 10个
    private fun getAllHistoryData() {
        // The mode and label change before the read and the button stays visible, so it now offers
        // clearing.
        historyType = 1
        binding.tvAllHistory.text = "清除全部搜索记录"
        var array =
            LiveSearchHistoryUtils.getSearchHistory("torrelia_live_search_user" + Session.loginResult.memberId)
        historyList.clear()
        if (array != null && array.isNotEmpty()) {
            var len = array.size
            // Copies at most 10 keywords; with 12 stored, indexes 0 to 9 are shown.
            if (len > 10) {
                len = 10
            }
            for (i in 0 until len) {
                val entity = LiveKeywordEntity()
                entity.keyword = array[i]
                historyList.add(entity)
            }
        }
        mHistoryAdapter?.notifyDataSetChanged()
    }

    // 按条件搜索
    private fun getVideoSearch(
        keyword: String?,
        groupBy: String?,
        activeTime: String?,
        searchArea: String?
    ) {
        // page and limit come from the fields, nickName carries the keyword, and filters that were
        // never set go in as null values.
        val params: HashMap<String, String?> = HashMap()
        params["activeTime"] = activeTime
        params["page"] = page.toString()
        params["limit"] = pageSize.toString()
        params["groupBy"] = groupBy
        params["searchArea"] = searchArea
        params["nickName"] = keyword
        mPresenter!!.getSearchMember(params)
    }

    //查询主播
    private fun queryHostAnchor() {
        val params: HashMap<String, String?> = HashMap()
        // The `!!` throws if the session has no memberId.
        params["memberId"] = Session.loginResult.memberId!!
        mPresenter!!.getHostAnchor(params)
    }

    // 当点击推荐词或者直接输入搜索时添加历史记录
    private fun addHistoryList(keyword: String) {
        // If the keyword already exists (compared with TextUtils.equals), that entry moves to the
        // front; otherwise a new entry is made. Either way the keyword is saved to storage, and
        // only one tail entry is trimmed because the list grows by at most one.
        binding.tvAllHistory.visibility = View.VISIBLE
        // 删除重复的
        var saveEntity: LiveKeywordEntity? = null
        for (k in historyList) {
            if (TextUtils.equals(keyword, k.keyword)) {
                saveEntity = k
                break
            }
        }
        if (saveEntity != null) {
            historyList.remove(saveEntity)
        } else {
            saveEntity = LiveKeywordEntity()
            saveEntity.keyword = keyword
        }
        saveKeyword(keyword)
        historyList.add(0, saveEntity)
        // Example in 3-entry mode: [a,b,c] plus d gives [d,a,b,c], and removing index 3 leaves
        // [d,a,b]; adding b instead gives [b,a,c] with no trim.
        if (historyType == 0 && historyList.size > 3) {
            // 只显示最新3个
            historyList.removeAt(3)
        } else if (historyType == 1 && historyList.size > 10) {
            historyList.removeAt(10)
        }
        // 刷新列表
        mHistoryAdapter?.notifyDataSetChanged()
    }

    // 删除历史
    private fun deleteHistory(keyword: String?) {
        // Removes the entry from memory, deletes it from storage, then reloads in the current
        // mode, so the list refills from storage. In 3-entry mode, the 4th stored keyword moves up
        // into view.
        var saveEntity: LiveKeywordEntity? = null
        for (k in historyList) {
            if (TextUtils.equals(keyword, k.keyword)) {
                saveEntity = k
                break
            }
        }
        if (saveEntity != null) {
            historyList.remove(saveEntity)
        } else {
            saveEntity = LiveKeywordEntity()
            saveEntity.keyword = keyword
        }
        LiveSearchHistoryUtils.deleteHistory(
            "torrelia_live_search_user" + Session.loginResult.memberId,
            keyword
        )
        if (historyType == 0) {
            getHistoryData()
        } else {
            getAllHistoryData()
        }
    }

    /**
     * The last non-empty keyword passed to search(keyword); refresh and load-more reuse it with
     * the stored filters.
     */
    private var keyword = ""

    // 当点击推荐词或者直接输入搜索直接搜索
    fun search(keyword: String) {
        // Resets paging and delegates with the filters already stored, so filters persist across
        // keyword changes. An empty keyword only shows a toast and leaves the stored keyword
        // unchanged.
        page = 1
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword
            addHistoryList(keyword)
            search(keyword, groupBy, activeTime, searchArea)
        } else {
            ToastUtils.showShort("输入用户昵称关键词进行搜索")
        }
    }

    private fun saveKeyword(keyword: String) {
        LiveSearchHistoryUtils.saveSearchHistory(
            "torrelia_live_search_user" + Session.loginResult.memberId,
            keyword
        )
    }

    /**
     * Null or empty responses keep the previous recommendations instead of clearing them.
     */
    override fun getHostAnchorList(list: List<LiveAnchorEntity>?) {
        if (list != null && list.isNotEmpty()) {
            recommendList.clear()
            recommendList.addAll(list)
            mRecommendAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Paging starts at 1: a new search or a refresh resets it to 1, and load-more increments it.
     */
    private var page = 1

    private var pageSize = 10

    /**
     * Properties initialize in declaration order, so the handler receives pageSize as 10 only
     * because pageSize is declared above it.
     */
    private val refreshLayoutHandler = RefreshLayoutHandler(pageSize)

    override fun showVideoData(list: List<LiveAnchorEntity>) {
        // Makes the result container visible; hideListView hides it again.
        binding.llBgRefres.visibility = View.VISIBLE
        // The current page goes along with the results, so the handler knows which page they
        // belong to.
        refreshLayoutHandler.handleAdapterList(
            requireContext(),
            binding.refreshLayout,
            list,
            page,
            userListAdapter, true
        )
    }

    override fun showMsg(msg: String){

    }

    private var groupBy: String? = null
    private var activeTime: String? = null
    private var searchArea: String? = null

    /**
     * A pending keyword that is stored by setEditStr and read only in onResume.
     */
    private var keyword2: String = ""

    // 设置搜索
    fun search(
        keyword: String,
        groupBy: String?,
        activeTime: String?,
        searchArea: String?
    ) {
        // Filters are stored only after the empty check, so an empty keyword keeps the old
        // filters. This overload does not update `keyword`, so refresh and load-more keep using
        // the one set by search(keyword).
        page = 1
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("输入昵称进行搜索")
            return
        }
        this.groupBy = groupBy
        this.activeTime = activeTime
        this.searchArea = searchArea
        getVideoSearch(keyword, groupBy, activeTime, searchArea)
    }

    // 隐藏下拉刷新列表
    fun hideListView() {
        binding.llBgRefres.visibility = View.GONE
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // With an empty stored keyword, a pull-to-refresh only shows the toast.
        search(keyword, groupBy, activeTime, searchArea)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This skips the empty-keyword check and requests the next page with the stored keyword
        // and filters; for example, page 1 becomes 2.
        page++
        getVideoSearch(keyword, groupBy, activeTime, searchArea)
    }

    fun setEditStr(key: String) {
        // Only stores the keyword; the search runs on the next onResume if it differs from the
        // last one.
        keyword2 = key
    }
}
