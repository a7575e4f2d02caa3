/*
 * Loads the user's groups through the presenter and shows one kind of them (groupSort 1 or 2) in a
 * RecyclerView, with an empty-state view and a search bar. onCreateView runs initView, which reads
 * the arguments, builds the adapter and wires the search bar, and then initData, which queries the
 * first page of 20 groups. Results arrive in teamGroupListSuccess, which moves to the main thread,
 * splits the items by groupSort in handleTeamListEM, and lets applyDataEM pick one split by
 * groupType and hand it to the adapter. A StoreGroupEvent posted on the EventBus triggers the same
 * fetch again; registration happens in initView and unregistration in onDestroyView.
 */
package com.veltaza.torrelia.im.component.contact_child.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.common.Session
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.view.EmptyLayout
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.bean.GroupTeam
import com.veltaza.torrelia.im.component.contact.event.StoreGroupEvent
import com.veltaza.torrelia.im.component.contact_child.adapter.EMGroupAdapter
import com.veltaza.torrelia.im.component.contact_child.present.StoreGroupPresenter
import com.veltaza.torrelia.im.component.contact_child.present.contact.StoreGroupContract
import com.veltaza.torrelia.im.databinding.EmFragmentStoreGroupBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * 便利店及普通的群组
 */

@AndroidEntryPoint
class StoreGroupFragment:Hilt_StoreGroupFragment(),StoreGroupContract.View{

    /**
     * Argument keys, plus the two accepted values for the KEY_GROUP argument that decide which
     * list is displayed.
     */
    companion object {
        const val KEY_GROUP = "KEY_GROUP"
        const val TYPE_GROUP_NORMAL = "TYPE_GROUP_NORMAL"
        const val TYPE_GROUP_STORE = "TYPE_GROUP_STORE"
        const val IS_GROUP = "IS_Group"
    }
    private lateinit var rootbinding: EmFragmentStoreGroupBinding


    /**
     * groupType, from KEY_GROUP, picks the displayed list in applyDataEM. isGroup, from IS_GROUP,
     * picks the groupSort that is queried and searched, and is passed to the adapter.
     */
    private var groupType: String? = null
    private var isGroup = false


    private lateinit var recyclerView: RecyclerView//群列表展示
    private lateinit var emGroupAdapter: EMGroupAdapter


    private lateinit var empty: EmptyLayout
    /**
     * Rebuilt from scratch on every applyDataEM call, so a refresh replaces the shown groups
     * instead of appending to them.
     */
    private lateinit var teamList: MutableList<GroupTeam<EMTeamItem>>

    //搜索栏
    var tv_search_hint: TextView? = null

    /**
     * Assigns the presenter that getTeamList queries.
     */
    override fun createPresent() {
        mPresenter = StoreGroupPresenter()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        rootbinding = EmFragmentStoreGroupBinding.inflate(layoutInflater)

        // initView must run before initData, because getTeamList reads isGroup from the arguments
        // and the results need the adapter and the empty view it creates.
        initView()
        initData()
        return rootbinding.root
    }

    fun initView() {
        //注册监听
        EventBusHelper.register(this)

        //初始化 recyclerView 和 空栏
        recyclerView = rootbinding.recyclerView
        empty = rootbinding.empty

        EventBusHelper.register(this)

        // 根据传递的类型初始化数据显示
        arguments?.apply {
            groupType = getString(KEY_GROUP)
            isGroup = getBoolean(IS_GROUP)
        }

        //初始化适配器和布局管理器
        emGroupAdapter = EMGroupAdapter(mutableListOf(),isGroup)
        recyclerView.layoutManager = LinearLayoutManager(this.activity)
        recyclerView.adapter = emGroupAdapter


        rootbinding.layoutSearch.setOnClickListener {
            // isGroup true gives groupSort 2 and false gives 1. The search screen is always opened
            // with type 2.
            val groupSort = if(isGroup)2 else 1
            TheRouter.build("/module_im/EMSearchContactActivity")
                .withInt("type", 2)
                .withInt("groupSort",groupSort)
                .navigation()
        }

        tv_search_hint = rootbinding.tvSearchHint
        tv_search_hint!!.text = "搜索群号/群名称"
    }

    private fun initData() {
        getTeamList()
    }

    private fun getTeamList(){

        val groupSort = if(isGroup)2 else 1
        // Uses the same isGroup-to-groupSort mapping as the search bar and always requests page 1
        // with 20 items, so no later pages are fetched.
        mPresenter.queryTeamGroupList(groupSort,"",1,20)
    }

    override fun teamGroupListSuccess(emTeam: List<EMTeamItem>) {
        // Dispatched to the main thread because the handler updates views. Running in
        // lifecycleScope ties the work to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            //处理群列表
            handleTeamListEM(emTeam)
        }
    }

    override fun teamGroupListError(msg: String?) {

    }

    //收到刷新事件时重新拉取群列表
    @Subscribe
    fun onRefreshEvent(event: StoreGroupEvent?){
        // Re-runs the same query. The fresh result then replaces the current list.
        getTeamList()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    /**
     * A null list or null items are skipped. Items whose groupSort is neither 1 nor 2 are dropped.
     */
    private fun handleTeamListEM(teams: List<EMTeamItem?>?){

        val storeList = mutableListOf<EMTeamItem>()
        val commomList = mutableListOf<EMTeamItem>()
        val uid = Session.getLoginResult().memberId
        teams?.forEach { team ->
            if(team != null){
                when {
                    team.groupSort == 1 -> {
                        if(team.groupOwner == uid)commomList.add(team) else { commomList.add(team) }
                    }

                    team.groupSort == 2 -> {
                        if(team.groupOwner == uid)storeList.add(team) else { storeList.add(team) }
                    }
                }
            }
        }

        applyDataEM(storeList,commomList)
    }

    private fun applyDataEM(storeList: List<EMTeamItem>,commonList: List<EMTeamItem>){
        var count = 0
        teamList = mutableListOf()
        when {
            // For example, with TYPE_GROUP_STORE and three store groups, teamList gets three
            // type-1 entries and count is 3, which hides the empty view. If groupType matches
            // neither constant, count stays 0 and the empty view shows.
            TYPE_GROUP_NORMAL == groupType -> {
                commonList.forEach {
                    teamList.add(GroupTeam(1, it))
                }
                count = commonList.size
            }

            TYPE_GROUP_STORE == groupType -> {
                storeList.forEach{
                    teamList.add(GroupTeam(1, it))
                }
                count = storeList.size
            }
        }

        // The empty view is shown and configured only when the selected list has no groups; otherwise it is hidden.
        if(count == 0){
            empty.visibility = View.VISIBLE
            empty.setErrorType(3)
            empty.setErrorImag(R.drawable.icon_empty_group)
            empty.setErrorMessage("暂无加入的群组")
            empty.setOverriveBackgroupColor(R.color.transparent)
        } else {
            empty.visibility = View.GONE
        }

        //列表末尾追加一个类型为2的空条目
        teamList.add(GroupTeam(2, EMTeamItem()))

        // The trailing type-2 entry is added in every case, so the adapter always receives at
        // least one item, even while the empty view is visible.
        emGroupAdapter.setList(teamList)
    }


}
