/*
 * Lists a group's owner and admins and lets the owner add or remove admins. onCreate reads the
 * group and the caller's role from the intent, sets up the grid adapter, and observes two
 * GroupViewModel streams before the first load. load() fetches every member, and showManagers()
 * rebuilds the rows from them. setAdmin() sends a change whose result triggers a reload. Adding
 * goes through EMContactSelectActivity for a result; removing goes through the adapter's delete
 * callback. After each rebuild, the shared managers list ends with exactly one add row.
 */
package com.veltaza.torrelia.im.component.team_set

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity
import com.veltaza.torrelia.im.component.team_set.adapter.ManagerListAdapter
import com.veltaza.torrelia.im.component.team_set.bean.TeamManager
import com.veltaza.torrelia.im.databinding.EmActivityTeamManageListBinding
import dagger.hilt.android.AndroidEntryPoint

/*
 * 类名 : EMTeamManagerListActivity
 * 描述 : 群管理员：群主和管理员列表；群主可从群成员中添加管理员，编辑时删除管理员
 * Extras: "KEY_TEAM" the group (EaseGroupInfo), "isAdmin" the user's role (3 owner, 1 admin, 2 member).
 */
@AndroidEntryPoint
class EMTeamManagerListActivity : Hilt_EMTeamManagerListActivity() {

    companion object {
        /**
         * Request code for the member picker opened from the add row; onActivityResult ignores any
         * other code.
         */
        private const val REQUEST_ADD_MANAGER = 17
        /** setAdmin's state: 1 makes the members admins, 0 takes it back. */
        private const val STATE_ADMIN = 1
        private const val STATE_NOT_ADMIN = 0
    }

    lateinit var binding: EmActivityTeamManageListBinding
    private val groupViewModel: GroupViewModel by viewModels()
    /**
     * The adapter is built around this list; showManagers() clears and refills it, then gives the
     * adapter a copy.
     */
    private val managers = mutableListOf<TeamManager>()
    private val adapter = ManagerListAdapter(managers)
    private var groupInfo: EaseGroupInfo? = null
    /**
     * The caller's role from the intent, 0 if missing; only 3, the owner, shows the edit button
     * and makes the add row work.
     */
    private var isAdmin = 0
    /**
     * Taken from the member whose isAdmin is 3; it stays empty until the member list arrives and
     * is sent with each setAdmin call.
     */
    private var ownerAccid = ""
    /**
     * Toggled by the right-hand button; while it is true, tapping the add row does nothing.
     */
    private var editing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmActivityTeamManageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        groupInfo = intent.getSerializableExtra("KEY_TEAM") as? EaseGroupInfo
        isAdmin = intent.getIntExtra("isAdmin", 0)

        binding.tvTitle.text = "群管理员"
        binding.ivBack.setOnClickListener { finish() }
        // Only the owner adds and removes admins.
        val isOwner = isAdmin == 3
        binding.tvRight.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.tvRight.text = "编辑"
        binding.tvRight.setOnClickListener {
            editing = !editing
            binding.tvRight.text = if (editing) "完成" else "编辑"
            adapter.setEditMore(editing)
        }
        // Non-owners also get the adapter's edit controls hidden, on top of the hidden button.
        adapter.editHidden(!isOwner)
        adapter.setOnItemClickListener { _, _, position -> onRowClick(position) }
        // A tap on a row and a tap on one of its child views both go to onRowClick.
        adapter.setOnItemChildClickListener { _, _, position -> onRowClick(position) }
        // A delete revokes that member's admin role through setAdmin with state 0; the list
        // refreshes when the result arrives.
        adapter.setDeleteListener { _, teamManager -> setAdmin(teamManager.accid, STATE_NOT_ADMIN) }
        // Five columns, shared by the admin rows and the trailing add row.
        binding.rv.layoutManager = GridLayoutManager(this, 5)
        binding.rv.adapter = adapter

        // Observers are attached before load(), so the member list that comes back gets rendered.
        observe(groupViewModel.loadGroupMemberAllListLiveData, ::showManagers)
        observe(groupViewModel.loadSetAdminLiveData, ::setAdminResult)
        load()
    }

    private fun load() {
        // Without a group from the intent, nothing is requested and no loading indicator is shown.
        val groupId = groupInfo?.groupId ?: return
        showLoading()
        groupViewModel.loadGroupMemberListAll(groupId)
    }

    /** The owner on top, the admins in the grid, then the add row. */
    private fun showManagers(members: List<EMGroupMemberBeanItem>) {
        dismissLoading()
        // The first member with isAdmin 3 fills the header; if there is none, the header and
        // ownerAccid keep their previous values.
        members.firstOrNull { it.isAdmin == 3 }?.let { owner ->
            ownerAccid = owner.accid
            binding.tvName.text = owner.groupMembertName
            ImageLoaderUtil.loadCircleImg2(binding.ivAvatar, owner.memberAvatar)
        }
        managers.clear()
        // Only isAdmin 1 members become grid rows. For example, roles 3, 1, 1, 2 give two admin
        // rows plus the add row, and the title reads 管理员(2), because the count is taken before the
        // add row is appended.
        members.filter { it.isAdmin == 1 }.forEach {
            managers.add(TeamManager(TeamManager.TYPE_MANAGER).apply {
                accid = it.accid
                nickName = it.groupMembertName
                avatarUrl = it.memberAvatar
            })
        }
        binding.tvManageNum.text = "管理员(${managers.size})"
        managers.add(TeamManager(TeamManager.TYPE_ADD))
        adapter.setList(managers.toMutableList())
    }

    /** The add row opens the group's members to pick the new admin from; it is covered while editing. */
    private fun onRowClick(position: Int) {
        // A position outside the list yields null and is ignored.
        val row = adapter.getItemOrNull(position) ?: return
        // Only the add row responds, and only for the owner when not in edit mode.
        if (row.itemType != TeamManager.TYPE_ADD || editing || isAdmin != 3) return
        val option = EMContactSelectActivity.Option().apply {
            type = EMContactSelectActivity.ContactSelectType.TEAM_MEMBER
            teamId = groupInfo?.groupId?.toString()
            title = "添加管理员"
            isMulti = false
            page = EMContactSelectActivity.TEAM_MANAGER_LIST_ACTIVITY
            // The owner and the present admins can't be picked again.
            itemDisableList = (managers.mapNotNull { it.accid } + ownerAccid).toMutableList()
        }
        EMContactSelectActivity.startActivityForResult(this, option, REQUEST_ADD_MANAGER)
    }

    private fun setAdmin(accid: String?, state: Int) {
        val groupId = groupInfo?.groupId ?: return
        // A null or empty account id sends nothing.
        if (accid.isNullOrEmpty()) return
        // One account per call; the owner id and state go along with it, 1 to grant the role and 0
        // to revoke it.
        groupViewModel.setAdmin(groupId, arrayListOf(accid), ownerAccid, state)
    }

    private fun setAdminResult(state: Int) {
        // Any state other than STATE_ADMIN is reported as a removal; in either case, the list
        // reloads through load().
        ToastUtils.showShort(if (state == STATE_ADMIN) "添加管理员成功" else "已取消管理员")
        load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode != REQUEST_ADD_MANAGER || resultCode != RESULT_OK) return
        val picked = data?.getStringArrayListExtra(EMContactSelectActivity.RESULT_DATA)
        // The picker is opened single-select, so only the first id is used; a missing or empty
        // list does nothing.
        picked?.firstOrNull()?.let { setAdmin(it, STATE_ADMIN) }
    }
}
