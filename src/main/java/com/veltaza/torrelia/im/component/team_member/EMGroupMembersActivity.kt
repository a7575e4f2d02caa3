/*
 * Shows the members of one group chat. Owners and admins appear as a header block, and everyone
 * else appears in a letter-indexed list with a side bar for jumping between letters. onCreate runs
 * initView, which reads the ids from the intent and wires an adapter over an empty list. It then
 * runs initData, which hooks up the side bar, observes the view model's member LiveData and
 * requests the load. Each load result, including reloads after a member joins or exits, goes
 * through getGroupMemberList. That method splits the members, rebuilds the header, assigns sort
 * letters, sorts, and pushes the sections and list to the UI. Tapping any member routes to the
 * profile page.
 */
package com.veltaza.torrelia.im.component.team_member

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrilio.ease_im_kit.common.event.MemberJoinedOrExited
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.view.AutoClearEditText
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.friendbycontact.AZTitleDecoration
import com.veltaza.torrelia.im.component.team_member.adapter.EMGroupMembersAdapter
import com.veltaza.torrelia.im.component.team_set.EMTeamMemberSearchActivity
import com.veltaza.torrelia.im.component.team_set.utils.AtiLettersComparator
import com.veltaza.torrelia.im.databinding.EmActivityGroupMembersBinding
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity
import com.veltaza.module_common.utils.icezutils.PinyinUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class EMGroupMembersActivity : Hilt_EMGroupMembersActivity() {
    lateinit var binding: EmActivityGroupMembersBinding
    private val groupViewModel by viewModels<GroupViewModel>()

    /**
     * Backing list for the adapter; getGroupMemberList replaces this reference with a freshly
     * built list and hands it over through setList.
     */
    private lateinit var list: MutableList<AZItemEntity<EMGroupMemberBeanItem>>
    private lateinit var listStrs: MutableList<String>
    private var adapter: EMGroupMembersAdapter? = null
    /**
     * Holds only owners and admins (isAdmin 1 or 3) after a load; headView reads it to build the
     * header block.
     */
    private var groupMembersModelList: MutableList<EMGroupMemberBeanItem>? = null
    /**
     * Numeric id from EXTRA_ID, used for loading and for the search screen; TID below is the
     * separate "tid" string passed to the profile page.
     */
    private var teamId: Long = 0L
    private var TID: String = ""

    companion object {
        const val EXTRA_ID: String = "EXTRA_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityGroupMembersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    @SuppressLint("ResourceAsColor")
    fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        // A missing extra leaves teamId at 0, and that 0 is still sent to loadGroupMemberListAll.
        teamId = intent.getLongExtra(EXTRA_ID, 0L)
        TID = intent.getStringExtra("tid") ?: ""

        binding.title.setTitle("群聊成员")
        binding.title.setOnIvLeftClickedListener { }
        binding.title.setOnIvLeftClickedListener { finish() }
        list = mutableListOf()
        listStrs = mutableListOf()
        groupMembersModelList = mutableListOf()
        // The adapter starts over the empty list; rows only appear once getGroupMemberList calls
        // setList.
        adapter = EMGroupMembersAdapter(R.layout.em_group_members_item, list)
        binding.groupMembersRv.layoutManager = LinearLayoutManager(this)
        binding.groupMembersRv.addItemDecoration(
            AZTitleDecoration(AZTitleDecoration.TitleAttributes(this))
        )
        binding.groupMembersRv.adapter = adapter
        // The click hands over the wrapping AZItemEntity; its value is the member, and a null
        // value skips navigation.
        adapter?.setOnGroupMemberItemClickListener { _, emRvQuickModel ->
            emRvQuickModel?.value?.let { toMembersPersonalPage(it) }
        }
    }

    private fun initData() {
        if (adapter != null) {
            binding.sideBarContact.setOnSelectCallback {
                try {
                    // Looks up the first list position carrying the chosen letter; -1 means no
                    // member has it, so nothing scrolls.
                    var position = adapter!!.getSortLettersFirstPosition(it)
                    if (position != -1) {
                        if (binding.groupMembersRv.layoutManager is LinearLayoutManager) {
                            (binding.groupMembersRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                position + 1,
                                0
                            )
                        } else {
                            binding.groupMembersRv.layoutManager?.scrollToPosition(position + 1)
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }

        // The observer is registered before the load is requested so the result reaches
        // getGroupMemberList, which also dismisses the loading shown here.
        observe(groupViewModel.loadGroupMemberAllListLiveData, ::getGroupMemberList)
        showLoading()
        groupViewModel.loadGroupMemberListAll(teamId)
    }

    //头布局
    private fun headView() {
        // Inflates the search bar and the owner/admin section; it runs on every non-empty load,
        // building a fresh view each time.
        var view =
            LayoutInflater.from(this).inflate(R.layout.group_members_head_layout, null, false)
        view.findViewById<LinearLayout>(R.id.rl_NavigationBar).setOnClickListener {
            goSearch()
        }
        view.findViewById<AutoClearEditText>(R.id.search_id).setOnClickListener {
            goSearch()
        }
        var gmhl_bt = view.findViewById<TextView>(R.id.gmhl_bt)
        var gmhl_ll = view.findViewById<LinearLayout>(R.id.gmhl_ll)
        // The count shown is the number of owners and admins only, not of all members.
        gmhl_bt.text = "群主、管理员(${groupMembersModelList?.size}人)"
        for (i in groupMembersModelList?.indices!!) {
            var v = LayoutInflater.from(this).inflate(R.layout.em_group_memebers_head_item, null, false)
            // The tag stores the member's index so the click listener below can look the member up
            // again; for example, the third admin row carries tag 2.
            v?.tag = i
            var gmh_item_iv = v.findViewById<ImageView>(R.id.gmh_item_iv)
            var gmh_item_tv = v.findViewById<TextView>(R.id.gmh_item_tv)
            var gmh_item_bq = v.findViewById<TextView>(R.id.gmh_item_bq)
            ImageLoaderUtil.loadCircleImg(gmh_item_iv,groupMembersModelList!![i].memberAvatar)
            gmh_item_tv.text = groupMembersModelList!![i].groupMembertName
            // 1 marks an admin and 3 the group owner; any other value hides the label.
            when (groupMembersModelList!![i].isAdmin) {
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
                else -> {
                    gmh_item_bq.visibility = View.GONE
                }
            }
            v.setOnClickListener {
                toMembersPersonalPage(
                    groupMembersModelList!![v?.tag.toString().toInt()]
                )
            }
            gmhl_ll.addView(v)
        }

        adapter?.setHeaderView(view)
    }

    /**
     * 去搜索
     */
    private fun goSearch() {
        // The search screen receives the team id and this page's name inside a serializable
        // Option.
        val option = EMTeamMemberSearchActivity.Option()
        option.teamId = teamId
        option.page = "EMGroupMembersActivity"
        TheRouter.build("/module_im/EMTeamMemberSearchActivity")
            .withSerializable("option", option)
            .navigation()
    }

    private fun toMembersPersonalPage(emGroupMember: EMGroupMemberBeanItem?) {
        emGroupMember?:return
        TheRouter.build("/module_im/UserProfileActivity")
            .withString("searchAccId", emGroupMember.accid)
            .withString("teamId", "$TID")
            .navigation()
    }

    /**
     * 获取群成员列表的回调
     *
     * @param emGroupMember List<EMGroupMemberBeanItem>
     */
    fun getGroupMemberList(emGroupMember: List<EMGroupMemberBeanItem>) {
        Log.d("cwwtag", "EMAtiMemberActivity-getGroupMemberList()-emGroupMember=$emGroupMember")
        dismissLoading()
        // An empty result stops here after hiding the loading state, so the previous header and
        // list stay on screen.
        if (emGroupMember.isEmpty()) {
            return
        }
        var groupMembers: MutableList<EMGroupMemberBeanItem> = ArrayList()
        // Cleared first so that a reload does not add the same owners and admins twice.
        groupMembersModelList?.clear()

        for (group: EMGroupMemberBeanItem in emGroupMember) {
            // Owners and admins go only to the header, so they never appear in the lettered list
            // or its side bar.
            when (group.isAdmin) {
                1 -> {
                    groupMembersModelList!!.add(group)
                }
                3 -> {
                    groupMembersModelList!!.add(group)
                }
                else -> {
                    groupMembers.add(group)
                }
            }
        }


        // Must run after the split above, since the header is built from groupMembersModelList.
        headView()
        list = fillData(groupMembers)
        var fillDataStrs = fillDataStrs(groupMembers)
        Collections.sort(list, AtiLettersComparator())
        // Plain string sorting puts "#" before the letters, so it is moved to the end; for
        // example, ["#","A","Z"] becomes ["A","Z","#"].
        fillDataStrs.sort()
        if (fillDataStrs.contains("#")) {
            fillDataStrs.remove("#")
            fillDataStrs.add("#")
        }
        binding.sideBarContact.setSections(fillDataStrs.toList())
        adapter?.setList(list)
    }

    /**
     * Wraps each member and derives its sort letter from the first pinyin character of the name. A
     * name whose pinyin starts with "zhang" gets "Z", while a non-letter start or empty pinyin
     * gets "#".
     */
    private fun fillData(date: List<EMGroupMemberBeanItem>): MutableList<AZItemEntity<EMGroupMemberBeanItem>> {
        val sortList: MutableList<AZItemEntity<EMGroupMemberBeanItem>> = mutableListOf()
        for (i in date.indices) {
            val sortItem = AZItemEntity<EMGroupMemberBeanItem>()
            sortItem.value = date[i]
            val member = date[i]

            val pinyin = PinyinUtils.getPingYin(member.groupMembertName)
            if (!TextUtils.isEmpty(pinyin)) {
                // Taking the first character is only reached once the pinyin is known to be
                // non-empty.
                val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
                if (sortString.matches(Regex("[A-Z]"))) {
                    sortItem.sortLetters = sortString.uppercase(Locale.getDefault())
                } else {
                    sortItem.sortLetters = "#"
                }
            } else {
                sortItem.sortLetters = "#"
            }
            sortList.add(sortItem)
        }
        return sortList
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMemberJoinedOrExited(event: MemberJoinedOrExited) {
        showLoading()
        groupViewModel.loadGroupMemberListAll(teamId)
    }
}

/**
 * 按成员名拼音首字母生成侧边栏索引
 */
fun fillDataStrs(date: List<EMGroupMemberBeanItem>): MutableList<String> {
    // Uses the same letter rule as fillData, so every side bar section matches at least one row's
    // sortLetters.
    val listStrs: MutableList<String> = mutableListOf()
    for (i in date.indices) {
        val member = date[i]

        val pinyin = PinyinUtils.getPingYin(member.groupMembertName)
        val letter = if (!TextUtils.isEmpty(pinyin)) {
            val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            if (sortString.matches(Regex("[A-Z]"))) {
                sortString.uppercase(Locale.getDefault())
            } else {
                "#"
            }
        } else {
            "#"
        }
        // Keeps each letter once in first-seen order; for example, members starting A, B and A
        // give ["A","B"] before sorting.
        if (!listStrs.contains(letter)) {
            listStrs.add(letter)
        }
    }
    return listStrs
}
