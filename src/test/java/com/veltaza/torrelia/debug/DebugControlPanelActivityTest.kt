/*
 * Opens the debug control panel through TheRouter, with the shop test support started and SPUtils
 * cleared, and checks the environment radio group. On opening, the checked button is the child at
 * getEnvironment() minus one, so environments are numbered from 1 in child order. Checking that
 * button again stores nothing. Clicking another button stores its index plus one, shows a toast
 * with its text and unchecks the first one.
 */
package com.veltaza.torrelia.debug

import android.os.Handler
import android.os.Looper
import android.widget.RadioButton
import com.blankj.utilcode.util.SPUtils
import com.therouter.TheRouter
import com.veltaza.library.net.EnvirConfiguration
import com.veltaza.library.util.thread.UiThreadUtil
import com.veltaza.module_common.utils.DebugEnvUtil
import com.veltaza.module_shop.ShopTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The debug panel shows the server environment in use and keeps the one picked for the next
// start of the app.
@RunWith(RobolectricTestRunner::class)
class DebugControlPanelActivityTest {

    @Before
    fun setUp() {
        ShopTestSupport.start()
        // Cleared so the stored environment key reads as the -1 default until a click stores it.
        SPUtils.getInstance().clear()
    }

    private fun idle() {
        // Twenty rounds of 50 ms of looper time with short real sleeps, so work on other threads
        // can post back to the main looper and run.
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun open(): DebugControlPanelActivity {
        // Opened by route, so the panel gets the intent the router builds, which
        // ShopTestSupport.nextStarted returns.
        TheRouter.build("/app/DebugControlPanelActivity").navigation()
        val intent = ShopTestSupport.nextStarted()
        return Robolectric.buildActivity(DebugControlPanelActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun thePickedEnvironmentIsKeptForTheNextStart() {
        val screen = open()
        val group = screen.binding.radioGroupEnvirSwitch
        val current = group.getChildAt(EnvirConfiguration.getEnvironment() - 1) as RadioButton
        assertTrue(current.isChecked)
        // Checking the environment already in use switches nothing.
        current.isChecked = true
        assertEquals(-1, SPUtils.getInstance().getInt(DebugEnvUtil.KEY_CONFIG_DEBUG_ENV, -1))

        // Picks a button other than the current one, whichever is current.
        val other = if (current === screen.binding.btnDev01Envir) screen.binding.btnProEnvir else screen.binding.btnDev01Envir
        other.performClick()
        idle()
        assertEquals(group.indexOfChild(other) + 1, SPUtils.getInstance().getInt(DebugEnvUtil.KEY_CONFIG_DEBUG_ENV, -1))
        // among the toasts shown: a failed request's toast may come after it
        val expected = "退出App进程，重启后将切换到：${other.text}"
        // The toast is checked both as a plain text toast and as a custom-view toast's message
        // view.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(expected) || shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .shownToasts.any { it.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == expected })
        assertFalse(current.isChecked)
        // the app's exit that follows would end the test run's process
        (UiThreadUtil::class.java.getDeclaredField("MAIN").apply { isAccessible = true }.get(null) as Handler)
            .removeCallbacksAndMessages(null)
    }
}
