package com.veltaza.torrelia.ui.live.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.LiveHiltTestApplication
import com.veltaza.torrelia.ui.live.event.DisguiseEvent
import com.veltaza.torrelia.ui.live.event.ShowGiftEvent
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

// C8: a viewer joins an anchor's fan club (100 beans, confirmed first) and does its tasks; with too
// few beans the recharge prompt comes instead.
@RunWith(RobolectricTestRunner::class)
@Config(application = LiveHiltTestApplication::class)
class FanClubDialogsTest {
    private val server = MockWebServer()
    private var joinStatus = 0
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
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                var status = 0
                val data = when {
                    path.contains("getAnchorFanClubInfo") -> """{"anchorMrAvatar":"","enterRoomBubbleId":"","fanClubId":"fc1","fanClubLevel":1,"fanClubName":"月光团","nickName":"月光","fanNameplateId":"","fanNum":12,"isAutoUseDisguise":0,"isJoinAnchorFanClub":0,"nameplate":"月光","publicChatSkinId":""}"""
                    path.contains("joinFanClub") -> { status = joinStatus; "null" }
                    path.contains("getFanClubTask") -> """[{"audienceExtTask":"","audienceTask":"送1个小心心","closeValue":"10","id":"t1","taskIconUrl":"","isDone":0,"isHide":0,"giftType":3,"taskType":1,"taskName":"送礼"},{"audienceExtTask":"","audienceTask":"观看10分钟","closeValue":"5","id":"t2","taskIconUrl":"","isDone":1,"isHide":0,"giftType":0,"taskType":2,"taskName":"观看"}]"""
                    path.contains("getFanClubMemberLevel") -> """{"anchorMrAvatar":"","currentLevelCloseValue":30,"fanClubId":"fc1","fanClubLevel":2,"fanClubName":"月光团","fanMrAvatar":"","fanNum":"12","isHighestLevel":0,"isJoinAnchorFanClub":1,"levelUpCloseValue":120,"nameplate":"月光","nameplateIcon":"","nameplateImg":""}"""
                    else -> "null"
                }
                val message = if (status == 2025) "秒豆不足" else "ok"
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"code":200,"status":$status,"message":"$message","rel":true,"timeStamp":"","data":$data}""")
            }
        }
        server.start()
        LiveHiltTestApplication.retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.shutdown()
    }

    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun host(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun <T : DialogFragment> AppCompatActivity.open(dialog: T): T {
        dialog.show(supportFragmentManager, "d")
        idle()
        return dialog
    }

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

        view.findViewById<View>(R.id.txt_add_fans).performClick()
        idle()
        screen.tips().requireView().findViewById<View>(R.id.btn_next).performClick()
        idle()
        val posted = generateSequence { server.takeRequest() }.first { it.path!!.contains("joinFanClub") }
        assertEquals("anchorMemberId=a1", posted.body.readUtf8())
        assertTrue(joined)
        assertTrue(events.any { it is DisguiseEvent })
        assertFalse(join.isAdded)

        val club = screen.open(FansGroupDialog("a1"))
        val clubView = club.requireView()
        assertEquals("30/120", clubView.text(R.id.tv_loading_msg))
        val tasks = clubView.findViewById<RecyclerView>(R.id.rv_task)
        tasks.measure(0, 0)
        tasks.layout(0, 0, 1000, 2000)
        assertEquals(2, tasks.adapter!!.itemCount)
        val first = tasks.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("去送礼", first.text(R.id.txt_done))
        first.findViewById<View>(R.id.txt_done).performClick()
        idle()
        assertEquals(3, events.filterIsInstance<ShowGiftEvent>().single().giftType)
        assertFalse(club.isAdded)
    }

    @Test
    fun withTooFewBeansTheJoinOffersARecharge() {
        joinStatus = 2025
        val screen = host()
        val join = screen.open(AddFansGroupDialog("a1"))
        join.requireView().findViewById<View>(R.id.txt_add_fans).performClick()
        idle()
        screen.tips().requireView().findViewById<View>(R.id.btn_next).performClick()
        idle()
        val recharge = join.childFragmentManager.fragments.filterIsInstance<TipsDialog>().single()
        assertEquals("去充值", recharge.requireView().text(R.id.btn_next))
        assertTrue(join.isAdded)
        assertTrue(events.none { it is DisguiseEvent })
        assertNotNull(recharge)
    }
}
