/*
 * Robolectric tests for the fan-club sheets, run against a stub server that setUp seeds with club
 * info, two tasks and a member level. The tests cover the join sheet with its confirm tip, the
 * club sheet's progress and task list, the dress center, a refused join, and sheets rebuilt when
 * their host activity is recreated. The test instance registers on the default EventBus in setUp
 * and unregisters in tearDown, so the two subscribers collect DisguiseEvent and ShowGiftEvent
 * posts into events for the assertions. Dialogs are shown under tag "d" and the main looper is
 * idled so that stub answers arrive before any view is read.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.module_common.dialog.TipsDialog
import com.google.gson.JsonParser
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.event.DisguiseEvent
import com.veltaza.torrelia.ui.live.event.ShowGiftEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// A viewer joins an anchor's fan club (100 beans, confirmed first; too few beans offer a recharge) and does its tasks.
@RunWith(RobolectricTestRunner::class)
class FanClubDialogsTest {
    /**
     * Stub backend: setUp and single tests seed its endpoints with canned JSON, and lastPosted
     * reads back the body of the last request to a path.
     */
    @get:Rule
    val server = StubServerRule()
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list that only
     * the two subscribers below fill.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onDisguise(e: DisguiseEvent) {
        events += e
    }

    @Subscribe
    fun onGift(e: ShowGiftEvent) {
        events += e
    }

    @Before
    fun setUp() {
        ShopTestSupport.start()
        val club = "live/app/liveFanClub"
        // Club info for the join sheet: name 月光团 and fanNum 12, which the first test reads back as
        // 团成员：12, with fanClubId fc1 that the dress center later posts.
        server.backend().seed("$club/getAnchorFanClubInfo", JsonParser.parseString("""{"anchorMrAvatar":"","enterRoomBubbleId":"","fanClubId":"fc1","fanClubLevel":1,"fanClubName":"月光团","nickName":"月光","fanNameplateId":"","fanNum":12,"isAutoUseDisguise":0,"isJoinAnchorFanClub":0,"nameplate":"月光","publicChatSkinId":""}"""))
        // Two tasks: t1 is not done and has giftType 3, which its button turns into a
        // ShowGiftEvent carrying that type; t2 is marked done. The club sheet is expected to list
        // both.
        server.backend().seed("$club/getFanClubTask", JsonParser.parseString("""[{"audienceExtTask":"","audienceTask":"送1个小心心","closeValue":"10","id":"t1","taskIconUrl":"","isDone":0,"isHide":0,"giftType":3,"taskType":1,"taskName":"送礼"},{"audienceExtTask":"","audienceTask":"观看10分钟","closeValue":"5","id":"t2","taskIconUrl":"","isDone":1,"isHide":0,"giftType":0,"taskType":2,"taskName":"观看"}]"""))
        // currentLevelCloseValue 30 and levelUpCloseValue 120 are what the club sheet shows as the
        // progress text 30/120.
        server.backend().seed("$club/getFanClubMemberLevel", JsonParser.parseString("""{"anchorMrAvatar":"","currentLevelCloseValue":30,"fanClubId":"fc1","fanClubLevel":2,"fanClubName":"月光团","fanMrAvatar":"","fanNum":"12","isHighestLevel":0,"isJoinAnchorFanClub":1,"levelUpCloseValue":120,"nameplate":"月光","nameplateIcon":"","nameplateImg":""}"""))
        // Registered after seeding, so events posted while the dialogs load still land in events.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // The default bus lives for the whole process, so unregistering stops it from holding this
        // instance and delivering to it in later tests.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Twenty rounds of 50 ms on the paused main looper plus a 10 ms real sleep. That gives about
     * one second of virtual time for delayed posts and a little real time for work on other
     * threads to post back.
     */
    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * A bare AppCompatActivity, taken through create, start and resume by setup, that hosts the
     * dialogs.
     */
    private fun host(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Every dialog uses tag "d", which the rebuild tests use to find it again after recreate.
     */
    private fun <T : DialogFragment> AppCompatActivity.open(dialog: T): T {
        dialog.show(supportFragmentManager, "d")
        idle()
        return dialog
    }

    /**
     * The most recently added TipsDialog in the activity's manager; last() throws if none is
     * there.
     */
    private fun AppCompatActivity.tips(): TipsDialog =
        supportFragmentManager.fragments.filterIsInstance<TipsDialog>().last()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun joiningTheFanClubIsConfirmedThenItsTasksSendAGift() {
        val screen = host()
        var joined = false
        val join = screen.open(AddFansGroupDialog("a1").apply {
            setAddFansCallback(object : AddFansCallback {
                override fun onSuccess() {
                    joined = true
                }
            })
        })
        val view = join.requireView()
        assertEquals("月光团", view.text(R.id.txt_fan_club_name))
        assertEquals("团成员：12", view.text(R.id.txt_fan_num))

        // The join button only raises a confirm TipsDialog on the activity; the join request goes
        // out once that tip's btn_next is tapped.
        view.findViewById<View>(R.id.txt_add_fans).performClick()
        idle()
        screen.tips().requireView().findViewById<View>(R.id.btn_next).performClick()
        idle()
        // A successful join posts just the anchor id, runs the callback, posts a DisguiseEvent and
        // removes the join sheet.
        assertEquals(mapOf("anchorMemberId" to "a1"), server.backend().lastPosted("live/app/liveFanClub/joinFanClub"))
        assertTrue(joined)
        assertTrue(events.any { it is DisguiseEvent })
        assertFalse(join.isAdded)

        val club = screen.open(FansGroupDialog("a1"))
        val clubView = club.requireView()
        assertEquals("30/120", clubView.text(R.id.tv_loading_msg))
        val tasks = clubView.findViewById<RecyclerView>(R.id.rv_task)
        // Robolectric draws no frames, so the list is measured and laid out by hand before its
        // view holders can be looked up.
        tasks.measure(0, 0)
        tasks.layout(0, 0, 1000, 2000)
        assertEquals(2, tasks.adapter!!.itemCount)
        val first = tasks.findViewHolderForAdapterPosition(0)!!.itemView
        // Task t1 is not done, so its button offers 去送礼.
        assertEquals("去送礼", first.text(R.id.txt_done))
        first.findViewById<View>(R.id.txt_done).performClick()
        idle()
        // Exactly one ShowGiftEvent, with t1's giftType 3, and the club sheet has closed.
        assertEquals(3, events.filterIsInstance<ShowGiftEvent>().single().giftType)
        assertFalse(club.isAdded)
    }

    // Rebuilt by the system (the screen turned, or its process restored), the sheet shows the same club.
    @Test
    fun aJoinSheetRebuiltByTheSystemShowsTheSameClub() {
        // The controller is kept because recreate() destroys its activity and builds a new one
        // from saved state.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().open(AddFansGroupDialog("a1"))
        controller.recreate()
        idle()
        // The sheet found here was rebuilt by the system rather than by the constructor call
        // above, so its anchor id and club name must come through the restore.
        val join = controller.get().supportFragmentManager.findFragmentByTag("d") as AddFansGroupDialog
        assertEquals("a1", join.anchorMemberId)
        assertEquals("月光团", join.requireView().text(R.id.txt_fan_club_name))
    }

    // Rebuilt by the system, the fan club sheet and its dress center still put on a disguise in the same club.
    @Test
    fun aDressCenterRebuiltByTheSystemWearsInTheSameClub() {
        // One unlocked and unused disguise, g1, the only row the dress center lists.
        server.backend().seed("live/app/liveFanDisguise/getDisguiseList", JsonParser.parseString("""[{"disguiseIcon":"","disguiseImg":"","disguiseName":"月光","disguiseType":1,"level":1,"id":"g1","unlock":true,"used":false}]"""))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The dress center opens from the club sheet and is looked up under tag DressCenterDialog
        // after the rebuild.
        controller.get().open(FansGroupDialog("a1")).requireView().findViewById<View>(R.id.txt_dress_center).performClick()
        idle()
        controller.recreate()
        idle()
        // The club sheet comes back after recreate and again shows 30/120.
        assertEquals("30/120", (controller.get().supportFragmentManager.findFragmentByTag("d") as FansGroupDialog).requireView().text(R.id.tv_loading_msg))
        val dress = controller.get().supportFragmentManager.findFragmentByTag("DressCenterDialog") as DressCenterDialog
        val list = dress.requireView().findViewById<RecyclerView>(R.id.rv_dress)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Tapping the only disguise posts useDisguise with fc1 from the club info, so the rebuilt
        // dress center still knows its club.
        assertEquals("fc1", server.backend().lastPosted("live/app/liveFanDisguise/useDisguise")!!["fanClubId"])
    }

    @Test
    fun tooFewBeansOfferARechargeInsteadOfJoining() {
        // The join call is refused with this code and message. The sheet is expected to answer
        // with a recharge tip instead of completing the join.
        server.backend().refuse("live/app/liveFanClub/joinFanClub", 2025, "秒豆不足")
        val screen = host()
        val join = screen.open(AddFansGroupDialog("a1"))
        join.requireView().findViewById<View>(R.id.txt_add_fans).performClick()
        idle()
        screen.tips().requireView().findViewById<View>(R.id.btn_next).performClick()
        idle()
        // The recharge tip is a child of the join sheet, not of the activity, and single() demands
        // exactly one. The sheet stays open and no DisguiseEvent is posted.
        val charge = join.childFragmentManager.fragments.filterIsInstance<TipsDialog>().single()
        assertEquals("您的秒豆不足，无法完成支付", charge.requireView().text(R.id.tv_message))
        assertTrue(join.isAdded)
        assertFalse(events.any { it is DisguiseEvent })
    }
}
