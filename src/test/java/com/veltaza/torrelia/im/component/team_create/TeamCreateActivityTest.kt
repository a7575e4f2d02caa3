package com.veltaza.torrelia.im.component.team_create

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo
import com.selrilio.ease_im_kit.common.bean.EaseUserSelectBean
import com.veltaza.library.common.Session
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.ChatActivity
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt
import com.veltaza.torrelia.im.component.team_set.TeamSetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Creating a group: the picker lists the member's friends and takes no fewer than two; the
// group is made in chat with the member and both, and its chat opens, its menu on the group's settings.
@RunWith(RobolectricTestRunner::class)
class TeamCreateActivityTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun tearDown() {
        EMClient.getInstance().logout(true)
        Session.clearData()
        EMLocalService.getInstance().reset()
    }

    @Test
    fun twoPickedFriendsMakeAGroupWhoseChatOpens() {
        LoginFlow.start(server.backend())
        LoginFlow.signIn(server.backend(), "13800000181")
        val me = Session.loginResult.accid
        // two other members ask to be friends in chat, and the member accepts
        val friends = listOf("13800000182", "13800000183").map { server.backend().addMember(it, it, "pw") }
        for (friend in friends) {
            EMLocalService.getInstance().addContact(friend, me, "")
            EMLocalService.getInstance().acceptInvitation(me, friend)
        }

        // the member's chat, signed in as the app's start does, before the group is made
        EaseImHelper.init(RuntimeEnvironment.getApplication())
        EMClient.getInstance().loginWithToken(me, Session.loginResult.easemobToken, null)
        Session.loginResult.isReal = 1 // chats are for members verified by real name

        val create = Robolectric.buildActivity(TeamCreateActivity::class.java).setup().get()
        create.findViewById<View>(R.id.tv_creat_group).performClick()
        val asked = LoginFlow.nextStarted()
        val picker = Robolectric.buildActivity(EMMultiContactSelectActivityKt::class.java, asked).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_contact)
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as BaseQuickAdapter<EaseUserSelectBean, *>
        LoginFlow.idleUntil { rows.data.size == 2 }
        assertEquals(listOf("用户0182", "用户0183"), rows.data.map { it.nickname })
        fun pick(row: Int) {
            // the list's first position is its header
            LoginFlow.idleUntil { list.findViewHolderForAdapterPosition(row + 1) != null }
            list.findViewHolderForAdapterPosition(row + 1)!!.itemView.findViewById<View>(R.id.mul_item_root).performClick()
        }
        pick(0)
        picker.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("创建群聊至少选择2个好友", LoginFlow.toast())
        assertFalse(picker.isFinishing)
        pick(1)
        picker.findViewById<View>(R.id.tv_right).performClick()
        assertTrue(picker.isFinishing)

        shadowOf(create).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val chat = LoginFlow.nextStarted()
        assertEquals(2, chat.getIntExtra("chatType", 0))
        // the member's chat holds the group with the member and both friends
        val group = EMClient.getInstance().groupManager().getGroup(chat.getStringExtra("conversationId"))
        assertEquals(me, group.owner)
        assertEquals(friends, group.members)
        assertTrue(create.isFinishing)
        // the group chat's menu opens the group's settings with its server id
        val opened = Robolectric.buildActivity(ChatActivity::class.java, chat).setup().visible().get()
        LoginFlow.idleUntil { opened.findViewById<View>(R.id.img_menu).width > 0 }
        // without signing in again, the new group's chat sends
        opened.binding.editInput.setText("大家好")
        LoginFlow.tapOn(opened.binding.buttonSendMessage)
        val sent = EMClient.getInstance().chatManager().getConversation(group.groupId)?.lastMessage
        assertEquals("大家好", (sent?.body as? EMTextMessageBody)?.message)
        assertEquals(EMMessage.Status.SUCCESS, sent!!.status)
        LoginFlow.tapOn(opened.findViewById(R.id.img_menu))
        val settings = LoginFlow.nextStarted()
        assertEquals(TeamSetActivity::class.java.name, settings.component!!.className)
        assertTrue((settings.getSerializableExtra("easeGroupInfo") as EaseGroupInfo).groupId > 0)
    }
}
