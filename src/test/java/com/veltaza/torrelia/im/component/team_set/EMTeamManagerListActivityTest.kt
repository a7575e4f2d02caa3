/*
 * Drives the group-manager list as group administration opens it, against a stub server whose
 * member list comes from the roles map. seedRoles merges role changes into that map and reseeds
 * the server. Each test therefore reseeds the roles that should hold after an action before it
 * triggers that action, and the screen's reload reads the new list. openFromGroupAdministration
 * starts EMTeamControllActivity, taps its manage entry and launches the activity it started. await
 * pumps the main looper until a condition holds, and names and row read the adapter's views.
 */
package com.veltaza.torrelia.im.component.team_set

import android.app.Activity
import android.content.Intent
import android.view.View
import com.selrilio.ease_im_kit.common.bean.EaseGroupInfo
import com.veltaza.library.common.Session
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity
import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The group's managers from group administration: the owner adds an admin picked from the
// members and removes another; the server's group roles change. Only the owner may change them.
@RunWith(RobolectricTestRunner::class)
class EMTeamManagerListActivityTest {
    @get:Rule
    val server = StubServerRule()
    /** The group's roles on the server: 3 owner, 1 admin, 2 member. */
    private val roles = linkedMapOf("me1" to 3, "bob" to 1, "carol" to 2, "dave" to 2)
    /**
     * Only the group id 77 is checked later, where the picker's options are expected to carry the
     * team id "77".
     */
    private val group = EaseGroupInfo("", 77L, 1)

    /** The group's members as the server lists them, with these roles. */
    private fun seedRoles(vararg changed: Pair<String, Int>) {
        // putAll overwrites existing names, so a change such as carol to 1 stays in every later
        // reseed within the same test. JUnit creates a new instance for each test, so each test
        // starts from the four roles above.
        roles.putAll(changed)
        // Each member's display name is its accid with the first letter upper-cased, for example
        // carol becomes Carol, which is the text that names and rowNamed compare. isAdmin carries
        // the role number.
        server.backend().seed("social/app/tGroupMember/getGroupAllMember", roles.map { (accid, role) ->
            mapOf("accid" to accid, "groupMembertName" to accid.replaceFirstChar { it.uppercase() }, "memberAvatar" to "",
                "isAdmin" to role, "memberId" to 1, "type" to 0, "isProhibit" to 0)
        })
    }

    @Before
    fun setUp() {
        ShopTestSupport.start()
        // me1 is the owner (role 3) in the seeded roles, and openFromGroupAdministration also
        // passes it as the creator.
        Session.loginResult.accid = "me1"
        seedRoles()
    }

    /** The picker's row that shows this name, scrolled into view. */
    private fun RecyclerView.rowNamed(name: String): View {
        // Rows outside the viewport have no view holder, so each position is scrolled to and the
        // looper is run before the lookup. A position that still has no holder is skipped.
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            await()
            val row = findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (row.findViewById<TextView>(R.id.tv_nickname).text.toString() == name) return row
        }
        // Reached only when every position has been visited and none shows the name.
        throw AssertionError("no row shows $name")
    }

    /** Runs the main looper, its clock moving on so that lists lay out, until the condition holds. */
    private fun await(done: () -> Boolean = { true }) {
        // Runs at most 300 rounds, each advancing looper time by 20 ms and sleeping 10 ms of real
        // time, which is about 3 s of wall-clock time. The real sleep lets work on other threads
        // progress between rounds.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) break
            Thread.sleep(10)
        }
        // Five more rounds run even after the condition holds, so work posted in response, such as
        // layout, settles before the caller reads views.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Group administration's 群管理员 entry, as the user with this role sees it. */
    private fun openFromGroupAdministration(isAdmin: Int): EMTeamManagerListActivity {
        // The role number is passed as isAdmin; 3 and 1 match the owner and admin roles in the
        // seeded member list.
        val intent = Intent(RuntimeEnvironment.getApplication(), EMTeamControllActivity::class.java)
            .putExtra("easeGroupInfo", group).putExtra("isAdmin", isAdmin).putExtra("creator", "me1")
        val control = Robolectric.buildActivity(EMTeamControllActivity::class.java, intent).setup().get()
        LoginFlow.tapOn(control.binding.tvManage)
        val next = ShopTestSupport.nextStarted()
        assertEquals(EMTeamManagerListActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(EMTeamManagerListActivity::class.java, next).setup().get()
        // The admin-count label is filled only once the member list has loaded, so the screen is
        // returned after that point.
        await { screen.binding.tvManageNum.text.isNotEmpty() }
        return screen
    }

    /**
     * The adapter's last item is the add row, so it is left out. With one admin the adapter holds
     * Bob at position 0 and the add row at position 1, which is why the tests use row(1).
     */
    private fun EMTeamManagerListActivity.names(): List<String> = (0 until binding.rv.adapter!!.itemCount - 1).map {
        binding.rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_name).text.toString()
    }

    private fun EMTeamManagerListActivity.row(position: Int): View =
        binding.rv.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theOwnerAddsAnAdminFromTheMembersAndRemovesAnother() {
        val screen = openFromGroupAdministration(isAdmin = 3)
        // The owner's name is shown as "Me1", the upper-cased accid.
        assertEquals("Me1", screen.binding.tvName.text.toString())
        assertEquals("管理员(1)", screen.binding.tvManageNum.text.toString())
        assertEquals(listOf("Bob"), screen.names())

        // the add row opens the group's members; the owner and bob can't be picked
        screen.row(1).performClick()
        val pickIntent = ShopTestSupport.nextStarted()
        val option = pickIntent.getSerializableExtra(EMContactSelectActivity.EXTRA_DATA) as EMContactSelectActivity.Option
        assertEquals(EMContactSelectActivity.ContactSelectType.TEAM_MEMBER, option.type)
        assertEquals("77", option.teamId)
        val picker = Robolectric.buildActivity(EMContactSelectActivity::class.java, pickIntent).setup().get()
        // All four seeded members are listed, including the owner and bob, who cannot be picked.
        await { picker.binding.contactListView.adapter!!.itemCount == 4 }
        // confirming with no one picked is refused
        picker.binding.btnSelect.performClick()
        // Confirming with nothing selected shows the toast asking for at least one member, and the
        // picker stays open.
        assertEquals("请至少选择1个", ShopTestSupport.toast())
        assertFalse(picker.isFinishing)
        picker.binding.contactListView.rowNamed("Carol").performClick()
        picker.binding.btnSelect.performClick()
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The server's roles are updated before the result reaches the manager screen, so the list
        // it reloads already has carol as an admin.
        seedRoles("carol" to 1)
        // The picker's result code and intent are delivered to the manager screen as the result of
        // the picking request.
        shadowOf(screen).receiveResult(pickIntent, result.resultCode, result.resultIntent)
        await { screen.binding.tvManageNum.text.toString() == "管理员(2)" }
        // The add is expected as a setAdmin post with membersAccid carol and state "1"; the count
        // label reaching 2 is the signal to read it.
        val added = server.backend().lastPosted("social/app/tGroupMember/setAdmin")
        assertEquals("carol", added["membersAccid"])
        assertEquals("1", added["state"])
        assertEquals("添加管理员成功", ShopTestSupport.toast())
        assertEquals(listOf("Bob", "Carol"), screen.names())

        // editing shows a delete mark on each admin; bob's takes his role back
        screen.binding.tvRight.performClick()
        await()
        // The right-hand label turns to "完成" (done) while editing.
        assertEquals("完成", screen.binding.tvRight.text.toString())
        val del = screen.row(0).findViewById<View>(R.id.iv_del)
        assertEquals(View.VISIBLE, del.visibility)
        // bob goes back to member (role 2) on the server before the delete tap, so the reload
        // shows only Carol.
        seedRoles("bob" to 2)
        del.performClick()
        await { screen.binding.tvManageNum.text.toString() == "管理员(1)" }
        val removed = server.backend().lastPosted("social/app/tGroupMember/setAdmin")
        assertEquals("bob", removed["membersAccid"])
        // Only the difference from the add's state "1" is checked for the removal.
        assertNotEquals("1", removed["state"])
        assertEquals(listOf("Carol"), screen.names())
    }

    @Test
    fun anAdminSeesTheManagersButCannotChangeThem() {
        val screen = openFromGroupAdministration(isAdmin = 1)
        await()
        // An admin (role 1) is not offered the edit toggle.
        assertEquals(View.GONE, screen.binding.tvRight.visibility)
        // The add row is hidden for an admin, and clicking it starts nothing.
        assertEquals(View.GONE, screen.row(1).visibility)
        screen.row(1).performClick()
        assertNull(ShopTestSupport.nextStarted())
    }
}
