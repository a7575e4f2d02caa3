/*
 * Checks, under Robolectric, that the favourites route starts CollectActivity with the type and
 * conversation id it was given, and that CollectViewModel names a friend with no remark by the
 * nickname stored in the local chat service. setUp resets the local service before the client is
 * initialised and logged in as one account. tearDown empties the helper's contact list and resets
 * the service again, so a contact or user info added by one test is gone before the next.
 */
package com.veltaza.torrelia.im.component.collect

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMContact
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMUserInfo
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.therouter.TheRouter
import com.veltaza.module_shop.ShopTestSupport
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

// The favourites screen answers the mine tab's and the chat's /module_mine/MyCollectActivity
// with the type asked for; a favourite from a friend without a remark is named by the nickname.
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {

    @Before
    fun setUp() {
        val app = ShopTestSupport.start()
        // The reset comes before init and login so both run against an empty local store rather
        // than whatever the previous test left there.
        EMLocalService.getInstance().reset()
        EMClient.getInstance().init(app, null)
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
    }

    @After
    fun tearDown() {
        // The contact added by the nickname test lives in the helper's shared contact list, which
        // outlives the test unless it is cleared here.
        EaseImHelper.getEmContact().clear()
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
    }

    @Test
    fun theFavouritesRouteOpensTheCollectScreenOfTheType() {
        TheRouter.build("/module_mine/MyCollectActivity").withInt("type", 3).withString("conversationId", "a1")
            .navigation()
        val intent = ShopTestSupport.nextStarted()
        assertEquals(CollectActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("type", 0))
        assertEquals("a1", intent.getStringExtra("conversationId"))
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aFriendWithoutRemarkIsNamedByTheNickname() {
        // The user info holds only a nickname, so the name returned below can come from nowhere
        // but that nickname.
        EMLocalService.getInstance().setUserInfo(EMUserInfo("a1").apply { nickname = "Alice" })
        EaseImHelper.getEmContact().add(EMContact("a1"))
        val viewModel = CollectViewModel(EMChatManagerRepository(), Retrofit.Builder().baseUrl("http://127.0.0.1/").build())
        // getSubTitle runs on a background coroutine so the test thread stays free to pump with
        // ShopTestSupport.await until it finishes; runBlocking then only reads a result that is
        // already there.
        val name = GlobalScope.async { viewModel.getSubTitle(null, "a1", null) }
        ShopTestSupport.await { name.isCompleted }
        assertEquals("Alice", runBlocking { name.await() })
    }
}
