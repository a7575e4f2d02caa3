/*
 * Picks the group members for a group call. Members come from ChatViewModel.groupAllMemberLiveData
 * and are marked by status: 0 is free, 1 is already in the call and 2 is picked. Those in
 * selectOption.userList are set to 1 on load. toggle flips between 0 and 2 under a cap, and
 * confirm sends the status-2 members either to a new invite or to the running chat of roomId. A
 * successful invite comes back through groupChatInviteLiveData and starts the call in startCall.
 */
package com.veltaza.torrelia.im.component.contact_select

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.veltaza.library.common.bean.SelectOption
import com.veltaza.torrelia.im.component.chat.ChatViewModel
import com.veltaza.torrelia.im.databinding.ActivityGroupContactSelectBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the group members to call (isFirst: a new group call) or to invite into the running call
 * of roomId. selectOption.userList holds the members already in (status 1, fixed); picked members
 * get status 2. At most 8 can be picked besides them (9 in all).
 */
@AndroidEntryPoint
class GroupContactSelectActivity : Hilt_GroupContactSelectActivity() {

    lateinit var binding: ActivityGroupContactSelectBinding
    private val viewModel by viewModels<ChatViewModel>()
    private val adapter = GroupContactSelectAdapter(ArrayList())
    private val topAdapter = GroupContactSelectTopAdapter(ArrayList())
    private var isFirst = true
    private var roomId: String? = null
    private var selectOption: SelectOption? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupContactSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, the screen starts a new call.
        isFirst = intent.getBooleanExtra("isFirst", true)
        roomId = intent.getStringExtra("roomId")
        // When selectOption is missing, no members load and confirm returns without sending.
        selectOption = intent.getSerializableExtra("selectOption") as? SelectOption

        binding.title.setTitle("选择成员")
        binding.title.setTvBtnRightText("确定")
        binding.title.tvBtnRight.setOnClickListener { confirm() }
        binding.rvContact.layoutManager = LinearLayoutManager(this)
        binding.rvContact.adapter = adapter
        binding.rvUserSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUserSelected.adapter = topAdapter
        adapter.setOnItemClickListener { _, _, position -> toggle(position) }
        binding.txtSearch.setOnClickListener { showSearch() }
        // When the search fragment is popped, the container is hidden and both lists are redrawn
        // from the member list the live data currently holds.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                binding.flContainer.visibility = View.GONE
                viewModel.groupAllMemberLiveData.value?.let { show(it) }
            }
        }

        viewModel.groupAllMemberLiveData.observe(this) { members ->
            val inCall = selectOption?.userList ?: mutableListOf()
            // For example, userList [u1] with members u1 and u2 marks u1 as 1 and leaves u2 as it
            // was.
            members?.forEach { if (inCall.contains(it.memberId)) it.status = 1 }
            show(members ?: emptyList())
        }
        viewModel.groupChatInviteLiveData.observe(this) { bean -> bean?.let { startCall(it) } }
        viewModel.groupChatInviteErrorInviteLiveData.observe(this) { error ->
            if (error == true) binding.title.tvBtnRight.isEnabled = true
        }
        selectOption?.groupId?.let { viewModel.getGroupAllMember(it) }
    }

    private fun show(members: List<GroupMember>) {
        // "#" is sorted as "{", which comes after every letter by character code, so members
        // without a letter go last.
        adapter.setList(members.sortedWith(compareBy<GroupMember> { if (it.initialLetter == "#") "{" else it.initialLetter }))
        topAdapter.setList(members.filter { it.status == 2 })
    }

    private fun toggle(position: Int) {
        val item = adapter.data[position]
        when (item.status) {
            0 -> {
                // Counts members in the call and picked members together. With 1 in the call and 8
                // picked, the count is 9 and the pick is refused; with 3 in the call, the sixth
                // pick is the last one allowed.
                if (adapter.data.count { it.status == 1 || it.status == 2 } >= 9) {
                    ToastUtils.showShort("最多选择8人")
                    return
                }
                item.status = 2
            }
            2 -> item.status = 0
            else -> return
        }
        adapter.notifyItemChanged(position)
        topAdapter.setList(adapter.data.filter { it.status == 2 })
    }

    private fun showSearch() {
        binding.flContainer.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, GroupContactSearchFragment())
            .addToBackStack(null)
            .commit()
    }

    /** A new call goes to groupChatInvite; a running one (roomId) adds the picked members. */
    private fun confirm() {
        val picked = adapter.data.filter { it.status == 2 }.map { it.memberId }
        if (picked.isEmpty()) {
            ToastUtils.showShort("请选择成员")
            return
        }
        val groupId = selectOption?.groupId ?: return
        // Disabled until the invite fails or startCall finishes the activity, so a second tap
        // can't send twice.
        binding.title.tvBtnRight.isEnabled = false
        // Looks up the running group chat only when a roomId was passed; otherwise running is
        // null.
        val running = roomId?.let { EaseCallKit.getInstance().getCurrentGroupChatInfoBean(it) }
        if (isFirst || running?.groupChatId == null) {
            viewModel.groupChatInvite(groupId, picked)
        } else {
            // groupChatId is not null here, because a null value took the first branch.
            viewModel.groupChatInviteAdd(running.groupChatId!!, picked)
        }
    }

    /** Same start as joining from the chat banner, with the picked members invited. */
    private fun startCall(bean: GroupChatInfoBean) {
        EaseCallKit.getInstance().addGroupChatInfoBean(bean)
        bean.imRoomId?.let { EaseCallKit.getInstance().setFromRoomId(it) }
        // Re-reads the picks from the list, so the invited users match what confirm sent.
        val users = adapter.data.filter { it.status == 2 }.map { it.memberId }
        val extras: MutableMap<String, Any> = HashMap()
        // The group id prefers the one in the server reply, then the one in selectOption, then an
        // empty string.
        extras[EaseMsgUtils.GROUP_ID] = bean.groupId ?: selectOption?.groupId ?: ""
        EaseCallKit.getInstance().startInviteMultipleCall(users.toTypedArray(), extras)
        finish()
    }
}
