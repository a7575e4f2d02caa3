/*
 * Takes an answered voice call to its shrink button and checks both outcomes of the overlay
 * permission, which is set through ShadowSettings. answeredCall opens alice's screen from the
 * intent the kit started, feeds bob's accept signal and publishes bob's stream in the RTC room, so
 * the screen is in its ongoing state before the button is pressed. With permission, the screen
 * finishes, the float window shows, the call service is asked to start, and opening the window
 * brings the screen back. Without it, the app is sent to the overlay settings screen and the call
 * screen stays.
 */
package com.hyphenate.easecallkit.base

import android.app.Application
import android.provider.Settings
import com.hyphenate.easecallkit.CallTestSupport
import com.hyphenate.easecallkit.CallTestSupport.idle
import com.hyphenate.easecallkit.CallTestSupport.signal
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.service.EaseCallService
import com.hyphenate.easecallkit.ui.VideoCallActivity
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import im.zego.zegoexpress.ZegoRemoteSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

// A running call shrinks to the floating window and lives on in the foreground service.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EaseCallFloatWindowTest {
    private lateinit var app: Application
    private val kit get() = EaseCallKit.getInstance()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        CallTestSupport.setUp(app, "alice", "1001")
    }

    /** An answered voice call from alice to bob, on its screen. */
    private fun answeredCall(): VideoCallActivity {
        kit.startSingleCall(com.hyphenate.easecallkit.base.EaseCallType.SINGLE_VOICE_CALL, "bob", null, VideoCallActivity::class.java)
        // Building from the started intent gives the screen the extras the kit passed. setup()
        // runs it through to resumed.
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The answer names bob-phone as the answering device and accept as the result, which moves
        // the kit to answered.
        kit.onEMMessageNotify(listOf(signal("bob", "alice", "answerCall", kit.callID,
            EaseMsgUtils.CALLED_DEVICE_ID to "bob-phone", EaseMsgUtils.CALL_RESULT to EaseMsgUtils.CALL_ANSWER_ACCEPT)))
        // Publishing as user 1002 in the kit's own channel is how bob's stream arrives in the
        // room.
        ZegoRemoteSide.publishStream(kit.channelName, "1002", "stream-bob")
        idle()
        return activity
    }

    @Test
    fun shrinkingKeepsCallInServiceAndTapReturns() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = answeredCall()
        activity.binding.btnCallFloat.performClick()
        idle()

        val floatWindow = EaseCallFloatWindow.getInstance()
        assertTrue(floatWindow.isShowing)
        // The screen finishes while the kit's state stays answered, so the call outlives its
        // activity.
        assertTrue(activity.isFinishing)
        assertEquals(EaseCallState.CALL_ANSWERED, kit.callState)
        assertEquals(EaseCallService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // The service is built and started by hand here. flags 0 and startId 1 describe a first
        // start.
        val service = Robolectric.buildService(EaseCallService::class.java).create().startCommand(0, 1).get()
        // A foreground notification is present only if the service called startForeground.
        val notification = shadowOf(service).lastForegroundNotification
        // The title must match the service's text exactly.
        assertEquals("通话进行中", shadowOf(notification).contentTitle.toString())

        // openFloatWindow returns true when it reopened the call screen.
        assertTrue(floatWindow.openFloatWindow())
        val back = shadowOf(app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, back.component!!.className)
        // The reopening intent carries isClickByFloat, which sets it apart from a fresh start.
        assertTrue(back.getBooleanExtra("isClickByFloat", false))
        // Reopening the screen also takes the float window down.
        assertFalse(floatWindow.isShowing)
    }

    // Without the permission to draw over other apps the call stays on its screen.
    @Test
    fun withoutOverlayPermissionCallStaysOnScreen() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = answeredCall()
        activity.binding.btnCallFloat.performClick()
        idle()

        assertFalse(EaseCallFloatWindow.getInstance().isShowing)
        assertFalse(activity.isFinishing)
        // The click asked for the overlay permission settings screen instead of shrinking the
        // call.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
    }
}
