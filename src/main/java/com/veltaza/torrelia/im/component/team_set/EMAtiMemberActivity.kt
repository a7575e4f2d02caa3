/*
 * Shows the members of one group so the user can pick someone to mention, grouped and sorted by
 * the first pinyin letter of each member's name. onCreate reads the team id and calls initView,
 * which sets up the list, the letter side bar and the search entry, then asks GroupViewModel to
 * load all members. Each member list that the LiveData delivers goes through getGroupMemberList
 * and loadTeamUserInfo: the current user is removed, fillData tags each member with a letter, and
 * the sorted result replaces the adapter's data. A pick, from a row tap or from an EMTeamAtiEvent,
 * posts an AtiEvent on the default EventBus and closes the screen.
 */
package com.veltaza.torrelia.im.component.team_set

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.chat.event.AtiEvent
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.friendbycontact.AZTitleDecoration
import com.veltaza.torrelia.im.component.team_set.adapter.AtiMembersAdapter
import com.veltaza.torrelia.im.component.team_set.event.EMTeamAtiEvent
import com.veltaza.torrelia.im.component.team_set.utils.AtiLettersComparator
import com.veltaza.torrelia.im.databinding.EmActivityAtiMembersBinding
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity
import com.veltaza.module_common.utils.icezutils.PinyinUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Collections
import java.util.Locale

@AndroidEntryPoint
class EMAtiMemberActivity : Hilt_EMAtiMemberActivity() {
    /**
     * stays 0 when the launching intent carries no EXTRA_ID, and that 0 is still passed to
     * loadGroupMemberListAll
     */
    private var teamId: Long = 0
    /**
     * the adapter is first built with an empty instance; loadTeamUserInfo later swaps in a new
     * list and hands it over through setList
     */
    private var list: MutableList<AZItemEntity<EMGroupMemberBeanItem>> = mutableListOf()

    private val groupViewModel: GroupViewModel by viewModels()
    lateinit var binding: EmActivityAtiMembersBinding


    private var adapter: AtiMembersAdapter? = null

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        const val RESULT_TYPE = "type"
        const val RESULT_DATA = "data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityAtiMembersBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // 0 is the fallback when the extra is absent
        teamId = intent.getLongExtra(EXTRA_ID, 0)
        initView()
        // every emission rebuilds the whole list from scratch, so a repeated delivery replaces
        // rows rather than adding to them
        observe(groupViewModel.loadGroupMemberAllListLiveData) {
            getGroupMemberList(it)
        }
    }

    fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.im_bg))
        setBarColor(true)

        TheRouter.inject(this)
        binding.tvTitle.text = "选择提醒的人"
        list = mutableListOf()
        adapter = AtiMembersAdapter(R.layout.em_group_members_item, list)
        binding.groupMembersRv.layoutManager = LinearLayoutManager(this)
        binding.groupMembersRv.adapter = adapter
        binding.groupMembersRv.setMotionEventSplittingEnabled(false)
        binding.groupMembersRv.addItemDecoration(AZTitleDecoration(AZTitleDecoration.TitleAttributes(this)))
        adapter?.setOnGroupMemberItemClickListener(
            object : AtiMembersAdapter.OnGroupMemberItemClickListener {
                override fun onMemberItemClicked(
                    position: Int,
                    entity: AZItemEntity<EMGroupMemberBeanItem>?
                ) {
                    // a null entity is ignored, so the screen stays open instead of finishing
                    entity?.let {
                        onAtiResultT(it.value)
                    }
                }
            })

        binding.groupMembersSv?.setOnLetterChangeListener { letter ->
            val position = adapter!!.getSortLettersFirstPosition(letter)
            if (position != -1) {
                val layoutManager: RecyclerView.LayoutManager? = binding.groupMembersRv.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                } else {
                    layoutManager!!.scrollToPosition(position)
                }
            }
        }
        binding.ivBack.setOnClickListener {
            this.finish()
        }

        binding.llSearch.setOnClickListener {

            // the search screen gets this team's id and this page's name so it stays scoped to the
            // same group
            var option = EMTeamMemberSearchActivity.Option().apply {
                this.teamId = this@EMAtiMemberActivity.teamId
                this.page = "EMAtiMemberActivity"
            }
            TheRouter.build("/module_im/EMTeamMemberSearchActivity")
                .withSerializable("option", option)
                .navigation()
        }


        groupViewModel?.loadGroupMemberListAll(teamId)

    }

    /**
     * the event is posted only for a non-null model, but finish runs either way, so a null pick
     * closes the picker without a mention
     */
    fun onAtiResultT(model: EMGroupMemberBeanItem?) {
        model?.let {
            val aitEvent = AtiEvent(it)
            Log.d("devtag", "onAtiResult()")
            EventBus.getDefault().post(aitEvent)
        }
        finish()
    }

    fun getGroupMemberList(emGroupMember: List<EMGroupMemberBeanItem>) {
        Log.d("devtag", "EMAtiMemberActivity-getGroupMemberList()-emGroupMember=$emGroupMember")

        loadTeamUserInfo(emGroupMember)
    }


    private fun loadTeamUserInfo(easeUsers: List<EMGroupMemberBeanItem>?) {
        easeUsers?.let {
            val groupMembersModels = ArrayList<EMGroupMemberBeanItem>()
            for (eb in it) {
                // the current user cannot mention themselves
                if (eb.accid == Session.loginResult.accid) {
                    continue
                }

                groupMembersModels.add(eb)
            }
            // the list is reassigned here, so the adapter only sees the new data through the
            // setList call below
            list =
                fillData(groupMembersModels)
            // sorting must come after fillData because the comparator is given items whose
            // sortLetters fillData has just set
            Collections.sort(list, AtiLettersComparator())
            adapter?.setList(list)
        }


    }

    private fun fillData(date: List<EMGroupMemberBeanItem>): MutableList<AZItemEntity<EMGroupMemberBeanItem>> {
        val sortList: MutableList<AZItemEntity<EMGroupMemberBeanItem>> =
            java.util.ArrayList<AZItemEntity<EMGroupMemberBeanItem>>()
        for (aDate in date) {
            val item = AZItemEntity<EMGroupMemberBeanItem>()
            item.value = aDate
            val member = aDate
            // group by the first pinyin letter; anything else goes under "#"
            val pinyin = PinyinUtils.getPingYin(member.groupMembertName)
            if (!TextUtils.isEmpty(pinyin)) {
                // for a pinyin of "zhang" the first character becomes "Z" and matches [A-Z]; a
                // pinyin starting with "1" or "@" gets "#"
                val s = pinyin.substring(0, 1).uppercase(Locale.getDefault())
                val ff = "[A-Z]"
                if (s.matches(ff.toRegex())) {
                    item.sortLetters =
                        s.uppercase(Locale.getDefault())
                } else {
                    item.sortLetters = "#"
                }
            } else {
                item.sortLetters = "#"
            }
            sortList.add(item)
        }
        return sortList
    }

    /**
     * a member that arrives as an event takes the same path as a row tap: an AtiEvent is posted
     * and the screen finishes
     */
    @Subscribe
    fun onAtiResult(event: EMTeamAtiEvent) {
        // an event with no member is ignored and leaves the screen open
        event.member?.let { onAtiResultT(it) }

    }
}
