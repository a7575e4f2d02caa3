/*
 * Drives the contact and group search screen against a stub backend. Each test seeds the
 * endpoint's answer before typing, because the typed text is what sends the request, then waits on
 * the main looper for the result list. Results come back as one section in the outer list, and
 * that section's view holds an inner list of rows, read through matches(). Clicking a row is
 * expected to start ChatActivity; the started intent is taken from ShopTestSupport to check the
 * chat id and chat type.
 */
package com.veltaza.torrelia.im.component.im_search.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.therouter.TheRouter
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.ChatActivity
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// From a search box to the full list of one kind (contacts, groups) for the typed text, a
// match opening its chat; text that matches nothing says so.
@RunWith(RobolectricTestRunner::class)
class EMSearchContactActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        ShopTestSupport.start()
    }

    /** Runs the main looper, its clock moving on so that lists lay out, until the condition holds. */
    private fun await(done: () -> Boolean = { true }) {
        // Runs up to 300 rounds of 20 ms looper time each, about 6 s of virtual time, with a 10 ms
        // real sleep per round so that work off the main thread can finish. The five rounds after
        // the loop let views lay out once the condition first holds. If the condition never holds,
        // the loop ends without failing the test.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) break
            Thread.sleep(10)
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun open(intent: Intent): EMSearchContactActivity =
        Robolectric.buildActivity(EMSearchContactActivity::class.java, intent).setup().get()

    /** The rows of the one section the screen lists. */
    private fun EMSearchContactActivity.matches(): RecyclerView {
        // The section's holder exists only after the outer list has laid out, so callers wait for
        // its item count first; otherwise the !! throws.
        val section = binding.rvSearchResultList.findViewHolderForAdapterPosition(0)!!.itemView
        return section.findViewById(R.id.rv_search_item)
    }


    @Test
    fun contactsFromTheSearchBoxListEveryMatchAndOpenTheChat() {
        val search = Robolectric.buildActivity(EMSearchActivity::class.java).setup().get()
        search.binding.llSearchFriend.performClick()
        val intent = ShopTestSupport.nextStarted()
        assertEquals(EMSearchContactActivity::class.java.name, intent.component!!.className)

        val screen = open(intent)
        server.backend().seed("social/app/friends/listMyFriend", emptyList<Any>())
        screen.binding.title.getEditText().setText("zz")
        // The empty answer for "zz" should show the no-match view and hide the result list.
        await { screen.binding.llMutedNot.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.rvSearchResultList.visibility)

        server.backend().seed("social/app/friends/listMyFriend", JsonParser.parseString(
            """[{"accid":"a1","nickName":"Alice"},{"accid":"a2","nickName":"Albert"}]"""))
        // Both seeded friends come back, so the one section holds two rows. Position 1 is Albert,
        // whose accid a2 becomes the chat's conversationId, with chatType 1.
        screen.binding.title.getEditText().setText("al")
        await { screen.binding.rvSearchResultList.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, screen.binding.llMutedNot.visibility)
        val rows = screen.matches()
        assertEquals(2, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = ShopTestSupport.nextStarted()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("a2", chat.getStringExtra("conversationId"))
        assertEquals(1, chat.getIntExtra("chatType", 0))
    }

    @Test
    fun theGroupListSearchesOnlyItsKindOfGroupAndOpensTheGroupChat() {
        // the search box of the group list, as StoreGroupFragment opens it for groups (groupSort 2)
        TheRouter.build("/module_im/EMSearchContactActivity").withInt("type", 2).withInt("groupSort", 2).navigation()
        val screen = open(ShopTestSupport.nextStarted())
        assertEquals("搜索群号/群名称", screen.binding.title.getEditText().hint.toString())
        server.backend().seed("social/app/tGroupMember/getMemberJoinGroup", JsonParser.parseString(
            """[{"groupId":"11","groupTid":"g1","groupName":"家人群"},{"groupId":"12","groupTid":"g2","groupName":"家长群"}]"""))
        screen.binding.title.getEditText().setText("家")
        await { screen.binding.rvSearchResultList.adapter!!.itemCount == 1 }
        // The request body carries the typed text and the route's groupSort. groupSort is routed
        // as an int but expected in the body as the string "2".
        val body = server.backend().lastPosted("social/app/tGroupMember/getMemberJoinGroup")
        assertEquals("家", body["groupName"])
        assertEquals("2", body["groupSort"])
        val rows = screen.matches()
        assertEquals(2, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = ShopTestSupport.nextStarted()
        // The chat is keyed by groupTid g1, not by groupId 11, and chatType 2 is the group case.
        assertEquals("g1", chat.getStringExtra("conversationId"))
        assertEquals(2, chat.getIntExtra("chatType", 0))
    }
}
