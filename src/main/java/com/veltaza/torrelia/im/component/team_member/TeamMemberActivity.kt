/*
 * Shows a group's members in a list with an alphabetical side index. On every resume it asks the
 * view model to load the group by the "groupId" extra. When the group arrives, it requests profile
 * info for the owner and the admins, then loads the member list. Members emitted by the view model
 * replace the adapter data and rebuild the side bar sections. Tapping a member routes to a profile
 * screen with their username, and picking a letter scrolls to the first member with that initial.
 */
package com.veltaza.torrelia.im.component.team_member

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.hyphenate.chat.EMGroup
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.adapter.ContactAdapter
import com.veltaza.torrelia.im.databinding.ActivityTeamMemberBinding
import com.veltaza.torrelia.im.databinding.ActivityTeamMemberHederBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamMemberActivity : Hilt_TeamMemberActivity() {
    private val teamMemberViewModel: TeamMemberViewModel by viewModels()

    /**
     * The adapter's data drives both the rows and the letter search, and a header view sits before
     * the data rows.
     */
    private val contactAdapter = ContactAdapter(arrayListOf())
    private lateinit var groupId: String

    lateinit var binding: ActivityTeamMemberBinding

    lateinit var header: ActivityTeamMemberHederBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamMemberBinding.inflate(layoutInflater)
        header = ActivityTeamMemberHederBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(ContextCompat.getColor(this, R.color.im_bg))
        setBarColor(true)
        // The "groupId" extra is required here, because a missing extra throws at creation.
        groupId = intent.getStringExtra("groupId")!!
        contactAdapter.addHeaderView(header.root)

        contactAdapter.setOnItemClickListener { adapter, _, position ->
            val easeUser = adapter.getItem(position) as EaseUser
            TheRouter.build("/module_im/UserProfileActivity")
                .withString("searchAccId", easeUser.username)
                .navigation()
        }
        binding.rvContact.layoutManager = LinearLayoutManager(this@TeamMemberActivity)
        binding.rvContact.adapter = contactAdapter
        binding.sideBarContact.setOnSelectCallback { moveToRecyclerItem(it) }
        observe(teamMemberViewModel.loadEaseUserInfoLiveData, ::loadTeamUserInfo)
        observe(teamMemberViewModel.loadEaseTeamLiveData, ::loadTeamInfo)
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a profile screen reloads the group and
        // its members.
        teamMemberViewModel.loadTeamInfo(groupId)


    }



    /**
     * Scans in order for the first member whose initial letter equals the pointer, adding
     * headerLayoutCount because the header precedes data rows. With one header, data index 3
     * scrolls to position 4. If nothing matches, the list does not scroll.
     */
    private fun moveToRecyclerItem(pointer: String) {
        for (index in 0 until contactAdapter.data.size) {
            if (TextUtils.equals((contactAdapter.data[index] as EaseUser).initialLetter, pointer)) {
                (binding.rvContact.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index + contactAdapter.headerLayoutCount,
                    0
                )
                break
            }
        }
    }

    private fun loadTeamInfo(easeTeam: EMGroup) {
        teamMemberViewModel.loadUserInfoByService(arrayOf(easeTeam.owner))
        teamMemberViewModel.loadUserInfoByService(easeTeam.adminList.toTypedArray())
        teamMemberViewModel.loadTeamUsers(easeTeam.groupId)
    }


    /**
     * The letters keep first-seen order with duplicates dropped, so initials A, A, B, A give [A,
     * B] and the side bar follows list order.
     */
    private fun loadTeamUserInfo(easeUser: List<EaseUser>) {
        LogUtils.e("通讯录：${easeUser.size}")
        contactAdapter.setList(easeUser)
        val indexers = mutableListOf<String>()
        easeUser.forEach { team ->
            if (!indexers.contains(team.initialLetter)) indexers.add(team.initialLetter)
        }
        binding.sideBarContact.setSections(indexers)
    }
}
