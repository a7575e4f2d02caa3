package com.veltaza.torrelia.im.component.team_create

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.chat.EMLocalService
import com.selrilio.ease_im_kit.common.bean.EaseUserSelectBean
import com.veltaza.library.common.Session
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// E18: creating a group starts with picking friends; the picker lists the member's friends.
@RunWith(RobolectricTestRunner::class)
class TeamCreateActivityTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun tearDown() {
        Session.clearData()
        EMLocalService.getInstance().reset()
    }

    @Test
    fun thePickerListsTheMembersFriends() {
        LoginFlow.start(server.backend())
        Session.clearData()
        LoginFlow.signIn(server.backend(), "13800000181")
        val me = Session.loginResult.accid
        // another member asks to be friends in chat, and the member accepts
        val friend = server.backend().addMember("13800000182", "13800000182", "pw")
        EMLocalService.getInstance().addContact(friend, me, "")
        EMLocalService.getInstance().acceptInvitation(me, friend)

        val create = Robolectric.buildActivity(TeamCreateActivity::class.java).setup().get()
        create.findViewById<View>(R.id.tv_creat_group).performClick()
        val picker = Robolectric.buildActivity(EMMultiContactSelectActivityKt::class.java, LoginFlow.nextStarted()).setup().get()
        @Suppress("UNCHECKED_CAST")
        val rows = picker.findViewById<RecyclerView>(R.id.rv_contact).adapter as BaseQuickAdapter<EaseUserSelectBean, *>
        LoginFlow.idleUntil { rows.data.isNotEmpty() }
        assertEquals(listOf("用户0182"), rows.data.map { it.nickname })
    }
}
