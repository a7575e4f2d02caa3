package com.veltaza.torrelia.im.component.setting

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.veltaza.module_shop.ShopTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// New-message notifications: sound and vibration are kept on the device, the detail style
// with the chat service; both read back when the screen opens again.
@RunWith(RobolectricTestRunner::class)
class NewMessageSettingActivityTest {

    @Before
    fun setUp() {
        val app = ShopTestSupport.start()
        EMLocalService.getInstance().reset()
        EMClient.getInstance().init(app, null)
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
        SPUtils.getInstance().clear()
    }

    @After
    fun tearDown() {
        // Later test classes share this process: they start signed out of the chat service.
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
    }

    private fun idle() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun open(): NewMessageSettingActivity =
        Robolectric.buildActivity(NewMessageSettingActivity::class.java).setup().get().also { idle() }

    @Test
    fun soundAndDetailChoicesAreKeptForTheNextVisit() {
        val screen = open()
        val sound = screen.binding.sivSwitchNotification.switch
        assertTrue(sound.isChecked)
        sound.performClick()
        assertFalse(SPUtils.getInstance().getBoolean("VibrateAndPlayToneOn", true))

        val detail = screen.binding.sivSwitchShowNotification.switch
        val detailBefore = detail.isChecked
        detail.performClick()
        idle()
        // among the toasts shown: a failed request's toast may come after it
        val expected = if (detailBefore) "仅未读提示" else "显示消息详情"
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(expected) || shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .shownToasts.any { it.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == expected })

        val again = open()
        assertFalse(again.binding.sivSwitchNotification.switch.isChecked)
        assertEquals(!detailBefore, again.binding.sivSwitchShowNotification.switch.isChecked)
    }

    // When the chat service refuses the detail style (here: signed out meanwhile), the
    // switch goes back to what is still set.
    @Test
    fun aRefusedDetailChoicePutsTheSwitchBack() {
        val detail = open().binding.sivSwitchShowNotification.switch
        val before = detail.isChecked
        EMClient.getInstance().logout(true)
        detail.performClick()
        idle()
        assertEquals(before, detail.isChecked)
    }
}
