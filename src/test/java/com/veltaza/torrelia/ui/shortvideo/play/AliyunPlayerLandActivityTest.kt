package com.veltaza.torrelia.ui.shortvideo.play

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.hyphenate.chat.EMClient
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.common.Session
import com.veltaza.module_common.dialog.share.GlobalShareDialog
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.mvp.event.LiveCommentEvent
import com.veltaza.module_live.mvp.fragment.LiveCommentFragment
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The landscape short-video player.
@RunWith(RobolectricTestRunner::class)
class AliyunPlayerLandActivityTest {
    @get:Rule
    val server = StubServerRule()

    private val downloads = mutableListOf<AliyunShortVideoDownloadEvent>()

    @Subscribe
    fun onDownload(e: AliyunShortVideoDownloadEvent) {
        downloads += e
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        EMClient.getInstance().logout(true)
    }

    private val video = VideoListBean.ListBean().apply {
        vodId = "v1"
        vid = "vid-v1"
        memberId = "20001"
    }

    // The running player, signed in, with its video.
    private fun open(): AliyunPlayerLandActivity {
        val app = RuntimeEnvironment.getApplication()
        Session.clearData()
        LoginFlow.signIn(server.backend(), "13800000179")
        EaseImHelper.init(app)
        EMClient.getInstance().loginWithToken(Session.loginResult.accid, Session.loginResult.easemobToken, null)
        return Robolectric.buildActivity(AliyunPlayerLandActivity::class.java,
            Intent(app, AliyunPlayerLandActivity::class.java).putExtra("videoBean", video)).setup().get()
    }

    // The share dialog's callback, as its entries call it, with storage allowed.
    private fun shareCallback(player: AliyunPlayerLandActivity): GlobalShareDialog.ShortVideoCallback {
        player.findViewById<View>(R.id.img_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val share = player.supportFragmentManager.fragments.filterIsInstance<GlobalShareDialog>().single()
        val callback = GlobalShareDialog::class.java.getDeclaredField("shortVideoCallback")
            .apply { isAccessible = true }.get(share) as GlobalShareDialog.ShortVideoCallback
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        EventBus.getDefault().register(this)
        return callback
    }

    // Saving the video from the share dialog of the running player, with storage allowed, asks
    // for the video's download.
    @Test
    fun savingFromTheShareDialogAsksForTheDownload() {
        val callback = shareCallback(open())

        callback.onDownload(video) // what the dialog's save entry calls
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("vid-v1"), downloads.map { it.vid })
    }

    // Mix record from the share dialog of the running player, with storage allowed, asks for the
    // video's download for recording, not for saving.
    @Test
    fun mixRecordFromTheShareDialogAsksForTheDownloadToRecordWith() {
        val callback = shareCallback(open())

        callback.onMixRecord(video) // what the dialog's mix record entry calls
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("vid-v1"), downloads.map { it.vid })
        assertEquals(listOf(false), downloads.map { it.clickSave })
    }

    // Comments opened, closed by a tap beside them and opened again are the one comment sheet, with
    // the one back stack entry.
    @Test
    fun commentsOpenedAgainAreTheOneSheet() {
        server.backend().seed("vod-comment/app/comment/pageQueryVodComment", mapOf("data" to listOf<Any>(), "total" to 0))
        val player = open()

        // what the comment button and a tap beside the sheet post, handed to this player only
        player.onEvent(LiveCommentEvent("showFull", video))
        shadowOf(Looper.getMainLooper()).idle()
        player.onEvent(LiveCommentEvent("hide"))
        shadowOf(Looper.getMainLooper()).idle()
        player.onEvent(LiveCommentEvent("showFull", video))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, player.supportFragmentManager.fragments.filterIsInstance<LiveCommentFragment>().size)
        assertEquals(1, player.supportFragmentManager.backStackEntryCount)
    }
}
