package com.hyphenate.easecallkit.base

import android.app.Application
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The overlay that holds one view at a time over other apps.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EaseCallChatFloatingWindowTest {

    // The window is laid out, and so attached, on the next frame.
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    // A view dismissed from the overlay shows again when it is passed once more.
    @Test
    fun aDismissedViewShowsAgain() {
        val app: Application = RuntimeEnvironment.getApplication()
        val window = EaseCallChatFloatingWindow()
        val view = View(app)
        window.showFloatingWindowView(app, view)
        frame()
        assertTrue(view.isAttachedToWindow)

        window.dismiss()
        frame()
        assertFalse(view.isAttachedToWindow)

        window.showFloatingWindowView(app, view)
        frame()
        assertTrue(view.isAttachedToWindow)
    }
}
