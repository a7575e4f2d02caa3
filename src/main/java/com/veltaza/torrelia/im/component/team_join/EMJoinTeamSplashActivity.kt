/*
 * Shows a join screen for the group whose id arrives in the intent, then sends the user either
 * into that group's chat or through a join request. onCreate reads the id, subscribes to the two
 * ViewModel streams, asks chatViewModel to load the group and shows a loading state. loadTeamInfo
 * fills in the avatar, name, member count and description. It then gathers members, admins and
 * owner from the server on the IO dispatcher to decide whether the logged-in account already
 * belongs. The join button then either opens the chat or asks groupViewModel to add the current
 * user. inviteGroup handles that result by opening the chat and closing this screen.
 */
package com.veltaza.torrelia.im.component.team_join

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.veltaza.library.base.LiveDataStateBean
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.ChatViewModel
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.friend.fragment.SearchGroupFragment
import com.veltaza.torrelia.im.databinding.ActivityJoinTeamSplashBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EMJoinTeamSplashActivity : Hilt_EMJoinTeamSplashActivity() {
    private val chatViewModel: ChatViewModel by viewModels()
    private val groupViewModel: GroupViewModel by viewModels()

    companion object {
        // The caller must put the group id in the intent under this key, or onCreate throws.
        const val KEY_TEAM_ID = "KEYKEY_TEAM_ID"
    }

    /**
     * Set in onCreate from the intent before the load request is made. It is used for the server
     * lookups and for navigation after joining.
     */
    lateinit var groupId: String
    lateinit var binding: ActivityJoinTeamSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinTeamSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(ContextCompat.getColor(this, R.color.white))
        setBarColor(true)
        groupId = intent.getStringExtra(KEY_TEAM_ID)
            ?: throw Exception("初始化异常 groupId不能为空")
        binding.apply {
            ivBack.setOnClickListener { finish() }
        }
        // Both observers are registered before the group load is requested. The loading indicator
        // shown afterwards is dismissed in loadTeamInfo's handlers.
        observe(chatViewModel.loadEaseTeamLiveData, ::loadTeamInfo)
        observe(groupViewModel.loadJoinGroupLiveData, ::inviteGroup)
        chatViewModel.loadTeamInfo(groupId)
        showLoading()
    }

    /**
     * Fail only clears the loading state. Error disables the button, shows a toast and closes the
     * screen. Success fills the views and works out membership. Any other state is ignored.
     */
    fun loadTeamInfo(emGroup: LiveDataStateBean<EMGroup?>) {
        when (emGroup) {
            is LiveDataStateBean.Fail -> {
                dismissLoading()
            }
            is LiveDataStateBean.Error -> {
                dismissLoading()
                binding.tvJoinGroup.isEnabled = false
                ToastUtils.showShort("抱歉，没有该群")
                finish()
            }
            is LiveDataStateBean.Success -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A success with no group only clears the loading state and leaves the join
                    // button as it was.
                    val emGroupInfoBean: EMGroup = emGroup.data ?: run {
                        dismissLoading()
                        return@launch
                    }
                    LogUtils.e(Thread.currentThread().name)
                    binding.tvJoinGroup.isEnabled = true
                    // The group's extension string is parsed as JSON into EaseGroupInfo, which
                    // supplies the avatar and the group id used for joining. If it yields null,
                    // the avatar falls back to the app logo and tapping join sends nothing.
                    val easeGroupInfo = GsonUtils.fromJson(
                        emGroupInfoBean.extension,
                        EaseGroupInfo::class.java
                    )

                    Glide.with(this@EMJoinTeamSplashActivity)
                        .load(easeGroupInfo?.groupAvatar)
                        .error(R.drawable.icon_app_logo)
                        .into(binding.ivAvatar)
                    binding.tvTitle.text = emGroupInfoBean.groupName
                    binding.tvNum.text = emGroupInfoBean.memberCount.toString()

                    // Starts false, so any failure in the server lookup leaves the user treated as
                    // a non-member.
                    var myTeam = false
                    // The server calls run on the IO dispatcher, and the coroutine resumes on Main
                    // to update the views.
                    withContext(Dispatchers.IO) {
                        try {
                            val group =
                                EMClient.getInstance().groupManager().getGroupFromServer(
                                    groupId,
                                    true
                                )
                            val memberList = mutableListOf<String>()
                            var result: EMCursorResult<String>? = null
                            val pageSize = 20
                            // Pages of 20 are fetched, each using the previous page's cursor, with
                            // an empty cursor for the first page. The loop stops when the cursor
                            // is empty or a page has fewer than 20 entries; for example, pages of
                            // 20, 20 and 7 take three calls.
                            do {
                                // 分页获取群成员列表
                                result = EMClient.getInstance().groupManager()
                                    .fetchGroupMembers(
                                        groupId,
                                        result?.cursor ?: "", pageSize
                                    )
                                // 将每页获取到的群成员添加到内存中
                                memberList.addAll(result.data)
                                // 直到 cursor 为空说明已经获取了所有群成员
                            } while (
                                !TextUtils.isEmpty(result.cursor)
                                && result.data.size == pageSize
                            )
                            // Admins and the owner are added to the same list, so the account
                            // counts as a member if it appears in any of the three sources.
                            val adminList = group.adminList
                            memberList.addAll(adminList)
                            val owner = group.owner
                            memberList.add(owner)

                            myTeam = memberList.contains(Session.loginResult.accid)
                        } catch (e: Throwable) {
                            LogUtils.e(e.message)
                            myTeam = false
                        }
                    }

                    // A null or blank description is replaced with the default text before being
                    // formatted into the group_desc string.
                    val desc = emGroupInfoBean.description?.ifBlank { null }
                        ?: "这个群主很懒，什么都没留下"
                    binding.tvDesc.text = String.format(getString(R.string.group_desc), desc)
                    binding.tvJoinGroup.text = if (myTeam) "进入群聊" else "加入该群聊"
                    // The listener uses myTeam as computed above. A member opens the group chat
                    // with chatType 2; anyone else sends a join request for their own account.
                    binding.tvJoinGroup.setOnClickListener {
                        if (myTeam) {
                            TheRouter.build("/module_im/ChatActivity")
                                .withString("conversationId", emGroupInfoBean.groupId)
                                .withInt("chatType", 2)
                                .navigation(this@EMJoinTeamSplashActivity)
                        } else {
                            val selects = arrayListOf<String>()
                            selects.add(Session.loginResult.accid)

                            // The request uses the group id from the parsed extension, not
                            // groupId, and passes the current memberId converted to Long.
                            easeGroupInfo?.let {
                                groupViewModel.inviteMemberJoinGroup(
                                    it.groupId,
                                    selects, 1, Session.loginResult.memberId.toLong()
                                )
                            }

                        }
                    }
                    // Loading is dismissed only after the membership check, so the button's text
                    // and action are already set.
                    dismissLoading()
                }
            }
            else -> {

            }
        }
    }

    /**
     * 加入群组后进入群聊
     */
    fun inviteGroup(grouping: GroupInfo) {
        // Navigates using groupId from the intent; the grouping argument is not read.
        TheRouter.build("/module_im/ChatActivity")
            .withString("conversationId", groupId)
            .withInt("chatType", 2)
            .navigation(this@EMJoinTeamSplashActivity)
        // Posts a SearchGroupFragment.Event on the default EventBus before this screen finishes.
        EventBus.getDefault().post(SearchGroupFragment.Event())
        finish()
    }


}
