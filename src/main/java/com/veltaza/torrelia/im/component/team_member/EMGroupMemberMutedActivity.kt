/*
 * Shows the muted members of a group as a letter-indexed list and lets the user lift one member's
 * mute by tapping the row. Each time the screen resumes, it asks GroupViewModel for the member
 * list. getGroupMemberList puts owners and admins (isAdmin 3 or 1) into a header built by headView
 * and turns the other members into letter-tagged entries, which are sorted for the adapter and the
 * side bar. A tap stores the member's accid in currentAccid before calling setGroupMuteSingle, and
 * setGroupMuteResult later uses that accid to remove the row once the result "0" arrives.
 * showEmpty runs after both results to choose between the list and the empty-state view.
 */
package com.veltaza.torrelia.im.component.team_member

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
 * 禁言成员列表
 */
@AndroidEntryPoint
class EMGroupMemberMutedActivity : Hilt_EMGroupMemberMutedActivity() {

    lateinit var binding: EmActivityGroupMembersMutedBinding
    /**
     * Rows backing the adapter; getGroupMemberList replaces it with a new sorted list built by
     * fillData on every non-empty load.
     */
    private var list: MutableList<AZItemEntity<EMGroupMemberBeanItem>> = mutableListOf()
    private var adapter: EMGroupMembersMuteAdapter? = null
    /**
     * Read from EXTRA_ID in initView, falling back to 0 when the extra is absent, and sent with
     * every load, mute and search request.
     */
    private var teamId: Long = 0L
    private val groupViewModel: GroupViewModel by viewModels()
    private var creator: String = ""
    /**
     * Holds only the most recently tapped member, so a result is always matched against the last
     * tap.
     */
    private var currentAccid: String =""

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
    }

    /**
     * Owners and admins for the header; cleared and refilled on each load, and read with !! in
     * headView, so initView must create it first.
     */
    private var groupMembersModelList: MutableList<EMGroupMemberBeanItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityGroupMembersMutedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first because it creates the adapter that initData checks before
        // wiring the side bar.
        initView()
        initData()
    }

    fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        teamId = intent.getLongExtra(EXTRA_ID, 0)
        creator = intent.getStringExtra("creator") ?: ""
        binding.title.setTitle("已被禁言群成员")
        binding.title.setOnIvLeftClickedListener {
        }
        binding.title.setOnIvLeftClickedListener {
            finish()
        }
        list = mutableListOf()
        groupMembersModelList = mutableListOf<EMGroupMemberBeanItem>()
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
        adapter?.setMute(1)
        adapter?.setOnGroupMemberItemClickListener { position, item -> muteControl(item?.value) }
        // Every mute result, whatever its value, is routed through setGroupMuteResult.
        observe(this, groupViewModel.loadSetGroupMuteSingleLiveData, ::setGroupMuteResult)
    }

    fun setGroupMuteResult(obj: Any) {
        // Runs on the main thread because the block dismisses loading, shows toasts and changes
        // adapter data and view visibility.
        lifecycleScope.launch(Dispatchers.Main) {
            dismissLoading()
            if (obj is String) {
                when {
                    // A "1" result changes nothing, apart from the dismissed loading and the
                    // showEmpty call below.
                    obj == "1" -> {

                    }

                    obj == "0" -> {
                        ToastUtils.showShort("已解除禁言")
                        // Linear scan for the first row whose accid equals currentAccid; pos stays
                        // -1 when none matches, and then no row is removed.
                        var pos = -1
                        if (adapter!=null && adapter?.data!!.size >0){
                            for (i in 0 until adapter?.data!!.size){
                                if(adapter?.data!![i].value !=null &&  adapter?.data!![i].value!!.accid == currentAccid){
                                    pos = i
                                    break
                                }
                            }
                            if (pos >= 0 ){
                                Log.d("cwwtag", "pos======" + pos)
                                adapter?.data!!.removeAt(pos)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    else -> {
                        // Any other string is shown to the user as a toast.
                        ToastUtils.showShort(obj)
                    }
                }
            }
            // Runs for every result, including non-String objects, so the empty view stays in sync
            // after a removal.
            showEmpty()

        }

    }

    /**
     * Shows the empty-state view when the adapter is null or has zero rows, and shows the list
     * otherwise; any exception while toggling the views is caught and ignored.
     */
    private fun showEmpty() {
        try {
            if (adapter != null ){
                if ( adapter!!.data.size > 0 ){
                    binding.llMutedNot.visibility =View.GONE
                    binding.groupMembersRv.visibility =View.VISIBLE
                }else{
                    binding.llMutedNot.visibility =View.VISIBLE
                    binding.groupMembersRv.visibility =View.GONE
                }
            }else{
                binding.llMutedNot.visibility =View.VISIBLE
                binding.groupMembersRv.visibility =View.GONE
            }

        } catch (e : Exception){

        }
    }

    private fun muteControl(item: EMGroupMemberBeanItem?) {
        // A null item is ignored, so no loading indicator is shown and no request is sent.
        item?.let {
            showLoading()
            currentAccid =it.accid
            // Sends the request with first argument 0 along with teamId, creator and the member's
            // accid; the outcome arrives through loadSetGroupMuteSingleLiveData.
            groupViewModel.setGroupMuteSingle(0, teamId, creator, it.accid)
        }
    }

    private fun initData() {
        if (adapter != null) {
            binding.sideBarContact.setOnSelectCallback { letter ->
                val position = adapter!!.getSortLettersFirstPosition(letter)
                // When the side bar reports a letter, -1 means no row carries it, so no scroll
                // happens. The +1 in both branches skips the header that headView places at the
                // top of the adapter.
                if (position != -1) {
                    val layoutManager = binding.groupMembersRv.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(position + 1, 0)
                    } else {
                        layoutManager!!.scrollToPosition(position + 1)
                    }
                }
            }
        }
        observe(this, groupViewModel.loadGroupMemberAllListLiveData, ::getGroupMemberList)
    }

    /**
     * The member list is fetched again each time the screen returns to the foreground, for example
     * after goSearch. The loading indicator stays up until getGroupMemberList dismisses it.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        groupViewModel.loadGroupMemberListAll(teamId, 1)
    }

    fun headView() {
        val headView = LayoutInflater.from(this).inflate(R.layout.group_members_mute_head_layout, null, false)
        headView.findViewById<LinearLayout>(R.id.rl_NavigationBar).setOnClickListener {
            goSearch()
        }
        headView.findViewById<AutoClearEditText>(R.id.search_id).setOnClickListener {
            goSearch()
        }
        val gmhl_bt = headView.findViewById<TextView>(R.id.gmhl_bt)
        val gmhl_ll = headView.findViewById<LinearLayout>(R.id.gmhl_ll)
        val tv_mute_list = headView.findViewById<TextView>(R.id.tv_mute_list)
        tv_mute_list.visibility = View.GONE
        // With two entries in groupMembersModelList, the text reads "群主、管理员(2人)".
        gmhl_bt.text = "群主、管理员(" + groupMembersModelList?.size + "人)"
        for (i in groupMembersModelList!!.indices) {
            val v = LayoutInflater.from(this).inflate(R.layout.em_group_memebers_head_item, null, false)
            // Each item view stores its index as its tag, so the click listener can read it back
            // and find the matching member.
            v.tag = i
            val gmh_item_iv = v.findViewById<ImageView>(R.id.gmh_item_iv)
            val gmh_item_tv = v.findViewById<TextView>(R.id.gmh_item_tv)
            val gmh_item_bq = v.findViewById<TextView>(R.id.gmh_item_bq)
            ImageLoaderUtil.loadCircleImg(gmh_item_iv, groupMembersModelList!![i].memberAvatar)
            gmh_item_tv.text = groupMembersModelList!![i].groupMembertName
            // 1: 管理员, 3: 群主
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
                    groupMembersModelList!![v.tag.toString().toInt()]
                )
            }
        }
        gmhl_bt.visibility = View.GONE
        adapter?.setHeaderView(headView)
    }

    private fun goSearch() {
        // Sends the search screen the team, the creator as ownerAccid, mute = 1 and this screen's
        // name, serialized under the key "option".
        val option = EMTeamMemberMuteSearchActivity.Option()
        option.teamId = teamId
        option.page = "EMGroupMemberMutedActivity"
        option.ownerAccid = creator
        option.mute = 1
        TheRouter.build("/module_im/EMTeamMemberMuteSearchActivity")
            .withSerializable("option", option)
            .navigation()

    }

    private fun toMembersPersonalPage(item: EMGroupMemberBeanItem?) {
        item?.let {
            // Opens the profile screen with the member's accid under the key "searchAccId"; a null
            // item opens nothing.
            TheRouter.build("/module_im/UserProfileActivity")
                .withString("searchAccId", it.accid)
                .navigation()
        }
    }

    fun getGroupMemberList(emGroupMember: List<EMGroupMemberBeanItem>) {
        Log.d("cwwtag", "EMAtiMemberActivity-getGroupMemberList()-emGroupMember=" + emGroupMember)
        dismissLoading()
        // A non-empty result is split and sorted, while an empty one clears the adapter; both
        // paths then refresh the empty-state view.
        if (emGroupMember.isNotEmpty()) {
            var groupMembersModels = mutableListOf<EMGroupMemberBeanItem>()
            groupMembersModelList?.clear()
            for (item in emGroupMember) {
                // For example, [owner (3), admin (1), member (0)] puts two entries in the header
                // list and one in groupMembersModels.
                when (item.isAdmin) {
                    1 -> {
                        groupMembersModelList!!.add(item)
                    }

                    3 -> {
                        groupMembersModelList!!.add(item)
                    }

                    else -> {
                        groupMembersModels.add(item)
                    }
                }
            }
            // Called after the split, so the header count reflects this load rather than the
            // previous one.
            headView()
            list = fillData(groupMembersModels)
            val listSortString = fillDataStrs(groupMembersModels)
            Collections.sort(list, AtiLettersComparator())
            Collections.sort(listSortString)
            // '#' comes before 'A' in natural string order, so it is moved to the end to appear
            // last on the side bar. For example, ["#","A","Z"] becomes ["A","Z","#"].
            if (listSortString.contains("#")) {
                listSortString.remove("#")
                listSortString.add("#")
            }
            binding.sideBarContact.setSections(listSortString.toList())
            adapter?.setList(list)
        } else {
            // Clears the list when the load returns no members.
            adapter?.setList(emptyList())
            adapter?.notifyDataSetChanged()
        }
        showEmpty()

    }

    /**
     * 为列表填充数据
     * @param date 群組成員資料
     */
    private fun fillData(date: List<EMGroupMemberBeanItem>): MutableList<AZItemEntity<EMGroupMemberBeanItem>> {
        // Each member's name is converted to pinyin and its first character is upper-cased.
        // Letters A–Z become the section letter, while anything else, or an empty pinyin, gets
        // "#". For example, "zhang…" gives "Z", and a name beginning with a digit gives "#".
        val sortList: MutableList<AZItemEntity<EMGroupMemberBeanItem>> = ArrayList()
        for (i in date.indices) {
            val sortModel = AZItemEntity<EMGroupMemberBeanItem>()
            sortModel.value = date[i]
            //汉字转换成拼音
            val pinyin = PinyinUtils.getPingYin(date[i].groupMembertName)
            if (!TextUtils.isEmpty(pinyin)) {
                val first = pinyin.substring(0, 1)
                val letters = first.uppercase(Locale.getDefault())
                if (letters.matches("[A-Z]".toRegex())) {
                    sortModel.sortLetters = letters.uppercase(Locale.getDefault())
                } else {
                    sortModel.sortLetters = "#"
                }
            } else {
                sortModel.sortLetters = "#"
            }
            sortList.add(sortModel)
        }
        return sortList
    }
}
