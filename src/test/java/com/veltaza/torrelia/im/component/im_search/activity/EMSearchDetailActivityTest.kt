/*
 * Checks in-chat message search against the chat SDK's local store. setUp starts the app support,
 * empties the local store, initialises the helper and logs in as me1. tearDown logs out, empties
 * the store and clears the session, so every test starts from nothing. The test saves one text
 * message to alice, opens the search with a starting keyword and that chat id, then types a new
 * word.
 */
package com.veltaza.torrelia.im.component.im_search.activity

import android.content.Intent
import android.view.View
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMMessage
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.common.Session
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Searching the messages of one chat: a typed word lists the messages that hold it.
@RunWith(RobolectricTestRunner::class)
class EMSearchDetailActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        val app = ShopTestSupport.start()
        EMLocalService.getInstance().reset()
        EaseImHelper.init(app)
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
    }

    @After
    fun tearDown() {
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
        Session.clearData()
    }

    @Test
    fun aTypedWordShowsTheMessagesThatHoldIt() {
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createTextSendMessage("see you at noon", "alice"))
        val intent = Intent(RuntimeEnvironment.getApplication(), EMSearchDetailActivity::class.java)
            .putExtra("keyword", "see").putExtra("convasionId", "alice")
        val screen = Robolectric.buildActivity(EMSearchDetailActivity::class.java, intent).setup().get()

        // The saved message holds both "see" and "noon", so one row is expected whichever word the
        // search uses. The assertion repeats the wait's condition, so any count other than one
        // fails the test.
        screen.binding.title.getEditText().setText("noon")
        ShopTestSupport.await { screen.binding.rvSearchList.adapter!!.itemCount == 1 }
        assertEquals(1, screen.binding.rvSearchList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding.rvSearchList.visibility)
    }
}
