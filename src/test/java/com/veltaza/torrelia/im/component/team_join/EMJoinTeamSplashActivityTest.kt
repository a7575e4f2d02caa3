/*
 * Checks that the join screen for a group created straight in the local chat service, with no
 * extension data, still shows that group. The test starts the shop test support, empties the local
 * chat service, initialises the chat client and signs it in as me1, then creates the group
 * "Hikers" owned by owner1. It launches EMJoinTeamSplashActivity with the group's id and reads the
 * title only after the join label has appeared.
 */
package com.veltaza.torrelia.im.component.team_join

import android.content.Intent
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.veltaza.module_shop.ShopTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The join page of a group made outside the app (no extension with its picture) shows
// the group.
@RunWith(RobolectricTestRunner::class)
class EMJoinTeamSplashActivityTest {

    @After
    fun tearDown() {
        // After each test the chat client signs out and the local service is reset, so this test's
        // group and session do not carry into the next test.
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
    }

    @Test
    fun aGroupWithoutExtensionShowsItsNameAndJoinButton() {
        val app = ShopTestSupport.start()
        // The local service is emptied after the app has started and before the client is
        // initialised, so the group created below is the one the screen looks up.
        EMLocalService.getInstance().reset()
        EMClient.getInstance().init(app, null)
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
        val group = EMLocalService.getInstance().createGroup("owner1", "Hikers", listOf("owner2"))
        val intent = Intent(app, EMJoinTeamSplashActivity::class.java)
            .putExtra(EMJoinTeamSplashActivity.KEY_TEAM_ID, group.groupId)
        val screen = Robolectric.buildActivity(EMJoinTeamSplashActivity::class.java, intent).setup().get()
        // The test waits for the join label ("加入该群聊", join this group chat) because the screen
        // fills it in after setup returns; only then is the title expected to match the name
        // passed to createGroup.
        ShopTestSupport.await { screen.binding.tvJoinGroup.text.toString() == "加入该群聊" }
        assertEquals("Hikers", screen.binding.tvTitle.text.toString())
        assertEquals("加入该群聊", screen.binding.tvJoinGroup.text.toString())
    }
}
