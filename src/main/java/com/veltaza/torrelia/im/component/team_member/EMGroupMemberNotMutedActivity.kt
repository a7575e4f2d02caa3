/*
 * Shows a team's members who are not muted, grouped by the first letter of their names, and mutes
 * one when its row is tapped. onCreate wires the views and observers, and onResume reloads the
 * whole member list each time the screen returns. getGroupMemberList sends owners and admins to
 * the header and gives everyone else a letter-tagged row for the adapter and side bar. muteControl
 * stores currentAccid before asking the view model to mute, and setGroupMuteResult uses that
 * stored value to find and drop the muted row.
 */
package com.veltaza.torrelia.im.component.team_member

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.view.AutoClearEditText
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.friendbycontact.AZTitleDecoration
import com.veltaza.torrelia.im.component.team_member.adapter.EMGroupMembersMuteAdapter
import com.veltaza.torrelia.im.component.team_set.EMTeamMemberMuteSearchActivity
import com.veltaza.torrelia.im.component.team_set.utils.AtiLettersComparator
import com.veltaza.torrelia.im.databinding.EmActivityGroupMembersMutedBinding
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity
import com.veltaza.module_common.utils.icezutils.PinyinUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity's dependencies, and viewModels() supplies a GroupViewModel scoped to
 * it.
 */
@AndroidEntryPoint
class EMGroupMemberNotMutedActivity : Hilt_EMGroupMemberNotMutedActivity() {
    lateinit var binding: EmActivityGroupMembersMutedBinding
    /**
     * Replaced with a new list on every member load and handed to the adapter through setList.
     */
    private lateinit var list: MutableList<AZItemEntity<EMGroupMemberBeanItem>>
    private var adapter: EMGroupMembersMuteAdapter? = null

    /**
     * Stays 0 when the launching intent carries no EXTRA_ID.
     */
    private var teamId: Long = 0L
    /**
     * Passed along as the owner accid to the mute call, the search screen and the muted-list
     * screen.
     */
    private var creator = ""

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
    }

    private val groupViewModel: GroupViewModel by viewModels()

    /**
     * 群主和管理员
     */
    private var groupMembersModelList: MutableList<EMGroupMemberBeanItem>? = null

    /**
     * 当前操作的accid
     */
    private var currentAccid: String = ""

    /**
     * initView must run before initData, because initData only installs the side bar callback when
     * the adapter already exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityGroupMembersMutedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        teamId = intent.getLongExtra(EXTRA_ID, 0L)
        creator = intent.getStringExtra("creator") ?: ""
        binding.title.setTitle("禁言群成员")
        binding.title.setOnIvLeftClickedListener {}
        binding.title.setOnIvLeftClickedListener { finish() }

        list = ArrayList()
        groupMembersModelList = ArrayList()

        // The adapter starts on an empty list; rows arrive later from getGroupMemberList.
        adapter = EMGroupMembersMuteAdapter(R.layout.em_group_members_item_mute, list)
        binding.groupMembersRv.layoutManager = LinearLayoutManager(this)
        binding.groupMembersRv.addItemDecoration(
            AZTitleDecoration(
                AZTitleDecoration.TitleAttributes(
                    this
                )
            )
        )
        binding.groupMembersRv.adapter = adapter

        // Uses the same mute value, 0, that goSearch passes as option.mute.
        adapter?.setMute(0)

        // The tapped entry's value is the member and may be null; muteControl also ignores a null
        // member.
        adapter?.setOnGroupMemberItemClickListener { _, value ->
            value?.let {
                muteControl(value.value)
            }
        }
    }

    private fun initData() {
        if (adapter != null) {
            binding.sideBarContact.setOnSelectCallback { s ->
                val pos: Int = adapter!!.getSortLettersFirstPosition(s)
                if (pos != -1) {
                    if (binding.groupMembersRv.layoutManager is LinearLayoutManager) {
                        val mLayoutManager: LinearLayoutManager =
                            binding.groupMembersRv.layoutManager as LinearLayoutManager
                        // The +1 accounts for the header view that headView adds above the data,
                        // so a letter whose first row has data index 3 scrolls to adapter position
                        // 4.
                        mLayoutManager.scrollToPositionWithOffset(pos + 1, 0) //通过这种方法可以将选中的定位在recyclerview头部！！
                    } else {
                        binding.groupMembersRv.layoutManager!!.scrollToPosition(pos + 1)
                    }

                }
            }
        }

        // Both results come back through these observers; the view model calls in onResume and
        // muteControl only start the work.
        observe(groupViewModel.loadGroupMemberAllListLiveData, ::getGroupMemberList)
        observe(groupViewModel.loadSetGroupMuteSingleLiveData, ::setGroupMuteResult)
    }

    /**
     * Reloading here means that members changed on the search or muted-list screens show up
     * correctly after returning.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        groupViewModel.loadGroupMemberListAll(teamId, 0)
    }

    /**
     * 设置群禁言结果
     * @param obj
     */
    private fun setGroupMuteResult(obj: Any) {
        // Loading is dismissed for every result, including non-String ones, which are otherwise
        // ignored.
        lifecycleScope.launch(Dispatchers.Main) {
            dismissLoading()
            if (obj is String) {
                // "1" means success, "0" is silent, and any other string is shown to the user as
                // the message.
                if (obj == "1") {
                    // Finds the first row whose member accid equals currentAccid; if none matches,
                    // only the toast appears.
                    var pos: Int = -1
                    adapter?.apply {
                        if (data.size > 0) {
                            for (i in 0 until data.size) {
                                if (data[i].value != null) {
                                    if (data[i].value!!.accid == currentAccid) {
                                        pos = i
                                        break
                                    }
                                }
                            }
                            if (pos >= 0) {
                                data.removeAt(pos)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    ToastUtils.showShort("已禁言成功")
                } else if (obj != "0") {
                    ToastUtils.showShort(obj)
                }
            }
        }
    }

    /**
     * 头部
     */
    private fun headView() {
        // A new header is built on every load, and setHeaderView replaces the previous one.
        val headview = LayoutInflater.from(this)
            .inflate(R.layout.group_members_mute_head_layout, null, false)
        headview.findViewById<LinearLayout>(R.id.rl_NavigationBar).setOnClickListener {
            goSearch()
        }
        headview.findViewById<AutoClearEditText>(R.id.search_id).setOnClickListener {
            goSearch()
        }

        val gmhl_bt = headview.findViewById<TextView>(R.id.gmhl_bt)
        val gmhl_ll = headview.findViewById<LinearLayout>(R.id.gmhl_ll)
        val tv_mute_list = headview.findViewById<TextView>(R.id.tv_mute_list)
        tv_mute_list.visibility = View.VISIBLE
        // Opens the muted-member list with the same EXTRA_ID and creator keys this screen reads.
        tv_mute_list.setOnClickListener {
            TheRouter.build("/module_im/EMGroupMemberMutedActivity").withLong("EXTRA_ID", teamId).withString("creator", creator).navigation()
        }

        // For example, one owner and two admins give "群主、管理员(3人)".
        gmhl_bt.text = "群主、管理员(" + groupMembersModelList?.size + "人)"
        groupMembersModelList?.indices!!.forEach { index ->
            val view = LayoutInflater.from(this)
                .inflate(R.layout.em_group_memebers_head_item, null, false)
            view.tag = index
            val gmh_item_iv = view.findViewById<ImageView>(R.id.gmh_item_iv)
            val gmh_item_tv = view.findViewById<TextView>(R.id.gmh_item_tv)
            val gmh_item_bq = view.findViewById<TextView>(R.id.gmh_item_bq)

            ImageLoaderUtil.loadCircleImg(gmh_item_iv, groupMembersModelList!![index].memberAvatar)
            gmh_item_tv.text = groupMembersModelList!![index].groupMembertName
            // isAdmin 1 shows the admin badge, 3 shows the owner badge, and any other value hides
            // the badge.
            when (groupMembersModelList!![index].isAdmin) {
                1 -> {
                    gmh_item_bq.setBackgroundResource(R.drawable.gmhgl_shape)
                    gmh_item_bq.text = "管理员"
                    gmh_item_bq.visibility = View.VISIBLE
                }
                3 -> {
                    gmh_item_bq.setBackgroundResource(R.drawable.gmhqz_shape)
                    gmh_item_bq.text = "群主"
                    gmh_item_bq.visibility = View.VISIBLE
                }
                else -> gmh_item_bq.visibility = View.GONE
            }

            view.setOnClickListener {

            }
        }
        gmhl_bt.visibility = View.GONE
        adapter?.setHeaderView(headview)
    }

    private fun goSearch() {
        // The page field names this screen as the caller, and mute 0 matches the adapter's mode.
        val option = EMTeamMemberMuteSearchActivity.Option()
        option.teamId = teamId
        option.page = "EMGroupMemberNotMutedActivity"
        option.ownerAccid = creator
        option.mute = 0
        TheRouter.build("/module_im/EMTeamMemberMuteSearchActivity").withSerializable("option", option)
            .navigation()
    }

    /**
     * 禁言操作
     * @param item EMGroupMemberBeanItem
     */
    private fun muteControl(item: EMGroupMemberBeanItem?) {
        // A null member triggers neither loading nor a request.
        item?.let {
            showLoading()
            // Only one accid is remembered, so a second tap before the first result arrives
            // overwrites it and the result then matches the later member.
            currentAccid = item.accid
            groupViewModel.setGroupMuteSingle(1, teamId, creator, item.accid)
        }
    }

    /**
     * An empty result only dismisses loading, so the previous rows, header and side bar stay as
     * they were.
     */
    fun getGroupMemberList(emGroupMember: List<EMGroupMemberBeanItem>) {
        dismissLoading()
        if (emGroupMember.isNotEmpty()) {
            val groupMembersModels: ArrayList<EMGroupMemberBeanItem> = ArrayList()
            groupMembersModelList?.clear()
            // Every member not tagged 1 or 3 becomes a row, so owners and admins appear only in
            // the header.
            emGroupMember.forEach { item ->
                when (item.isAdmin) {
                    1 -> groupMembersModelList?.add(item)
                    3 -> groupMembersModelList?.add(item)
                    else -> groupMembersModels.add(item)
                }
            }
            headView()

            list = this.fillData(groupMembersModels)
            val stringsMap = fillDataStrs(groupMembersModels)
            // The rows and the side bar letters are sorted separately, so the letter order matches
            // the row grouping only if AtiLettersComparator orders the rows by sortLetters.
            Collections.sort(list, AtiLettersComparator())
            // A plain string sort puts "#" before the letters, so it is moved to the end:
            // ["#","A","C"] becomes ["A","C","#"].
            stringsMap.sort()

            if (stringsMap.contains("#")) {
                stringsMap.remove("#")
                stringsMap.add("#")
            }
            binding.sideBarContact.setSections(stringsMap.toList())
            adapter?.setList(list)
        }
    }

    /**
     * 为每个成员生成带首字母的条目
     */
    private fun fillData(date: List<EMGroupMemberBeanItem>): MutableList<AZItemEntity<EMGroupMemberBeanItem>> {

        val sortList: MutableList<AZItemEntity<EMGroupMemberBeanItem>> =
            ArrayList<AZItemEntity<EMGroupMemberBeanItem>>()
        for (aDate in date) {
            val sortModel = AZItemEntity<EMGroupMemberBeanItem>()
            sortModel.value = aDate
            //汉字转换成拼音
            val pinyin =
                PinyinUtils.getPingYin(aDate.groupMembertName)
            // A name whose pinyin is empty is grouped under "#".
            if (!TextUtils.isEmpty(pinyin)) {
                // Takes the first pinyin character in upper case: "wang" gives "W", while a digit
                // or symbol fails the A–Z check and gets "#".
                val sortString: String = pinyin.substring(0, 1)
                    .uppercase(
                        Locale.getDefault()
                    )
                //正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]".toRegex())) {
                    sortModel.sortLetters = sortString.uppercase(
                        Locale.getDefault()
                    )
                } else {
                    sortModel.sortLetters = "#"
                }
            } else {
                sortModel.sortLetters = "#"
            }

            // Entries keep the input order here; sorting happens afterwards in getGroupMemberList.
            sortList.add(sortModel)
        }
        return sortList
    }
}
