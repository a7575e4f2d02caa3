package com.veltaza.torrelia.ui.shortvideo.play.utlis

import android.os.Handler
import android.view.View

/**
 * Counts clicks within [mLastClickTime] ms, then calls [oneClick] for one click or [doubleClick] for two.
 */
abstract class DoubleOrSignOnClickListener(private val mLastClickTime: Long = 400) : View.OnClickListener {
    private var clickCount = 0
    private var handler = Handler()

    override fun onClick(v: View) {
        clickCount++
        handler.postDelayed({
            // Every click posts its own delayed check. The first one to run decides and clears the
            // rest. Three or more clicks call neither callback.
            when (clickCount) {
                1 -> oneClick()
                2 -> doubleClick()
            }
            handler.removeCallbacksAndMessages(null)
            clickCount = 0
        }, mLastClickTime)
    }

    abstract fun doubleClick()
    abstract fun oneClick()
}
