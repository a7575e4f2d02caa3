/*
 * Tests the anchor fan club dialog and the name dialog it opens, hosted in a plain
 * AppCompatActivity, with the backend seeded in setUp. openNameDialog shows the club dialog, taps
 * its name row and returns both dialogs, and idle runs a fixed second of looper time after each
 * step so backend answers arrive. The second test replaces the examining stub before opening,
 * since the name dialog's state is read when it opens.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// An anchor manages their fan club: its card, and a new club name sent for review (an empty
// name is refused first); while a name is under review it can't be changed.
@RunWith(RobolectricTestRunner::class)
class AnchorFanClubDialogTest {
    /**
     * The get: target puts the annotation on the property's getter, where JUnit looks for rules.
     */
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        ShopTestSupport.start()
        val backend = server.backend()
        // The club name and the member count of 2 are what the first test reads from the card.
        backend.seed("live/app/liveFanClub/getAnchorFanClubInfo", mapOf(
            "anchorMrAvatar" to "", "enterRoomBubbleId" to "", "fanClubId" to "fc9", "fanClubLevel" to 3,
            "fanClubName" to "星星团", "nickName" to "星星", "fanNameplateId" to "", "fanNum" to 2,
            "isAutoUseDisguise" to 0, "isJoinAnchorFanClub" to 1, "nameplate" to "星星", "publicChatSkinId" to ""))
        // isExamining 0 leaves the name open to editing; the rule text is what tv_tips shows.
        backend.seed("live/app/liveFanNameplate/isNameplateExamining",
            mapOf("isExamining" to 0, "nameplate" to "星星", "fanClubNameplateRule" to "团名2-6个字"))
        backend.seed("live/app/liveFanNameplate/applyUpdateNameplate", true)
    }

    /**
     * Twenty rounds of 50 ms looper time with 10 ms real sleeps, and no condition to end early.
     */
    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun openNameDialog(): Pair<AnchorFansGroupDialog, AnchorFansGroupNameDialog> {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val club = AnchorFansGroupDialog()
        club.show(screen.supportFragmentManager, "club")
        idle()
        club.requireView().findViewById<View>(R.id.ll_set_name).performClick()
        idle()
        // The name dialog is a child of the club dialog under this tag; the cast fails if the tap
        // did not show it.
        val name = club.childFragmentManager.findFragmentByTag("anchorFansGroupNameDialog") as AnchorFansGroupNameDialog
        return club to name
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theAnchorSeesTheClubAndSendsANewNameForReview() {
        val (club, name) = openNameDialog()
        assertEquals("星星团", club.requireView().text(R.id.tv_fans_name))
        assertEquals("团成员(2)", club.requireView().text(R.id.tv_group_member))

        val view = name.requireView()
        assertEquals("团名2-6个字", view.text(R.id.tv_tips))
        val input = view.findViewById<EditText>(R.id.et_name)
        // An empty name is refused before any request is made.
        input.setText("")
        view.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        assertEquals("团名不可为空", ShopTestSupport.toast())

        input.setText("月亮")
        view.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        assertEquals("提交成功，请等待审核", ShopTestSupport.toast())
        // The new name is sent as newNameplate.
        assertEquals("月亮", server.backend().lastPosted("live/app/liveFanNameplate/applyUpdateNameplate")["newNameplate"])
        // After a successful submit the button is disabled and shows the under-review label.
        assertFalse(view.findViewById<View>(R.id.tv_submit).isEnabled)
        assertEquals("团名正在审核中…", view.text(R.id.tv_submit))
    }

    @Test
    fun aNameUnderReviewCannotBeChanged() {
        // Replaces the setUp seed for this path before the dialog opens: isExamining 1, with the
        // pending name in the field.
        server.backend().seed("live/app/liveFanNameplate/isNameplateExamining",
            mapOf("isExamining" to 1, "nameplate" to "月亮", "fanClubNameplateRule" to "团名2-6个字"))
        val (_, name) = openNameDialog()
        val view = name.requireView()
        assertEquals("月亮", view.findViewById<EditText>(R.id.et_name).text.toString())
        assertFalse(view.findViewById<View>(R.id.et_name).isEnabled)
        assertFalse(view.findViewById<View>(R.id.tv_submit).isEnabled)
        assertEquals("团名正在审核中…", view.text(R.id.tv_submit))
    }
}
