/*
 * Checks that the migration screen handles a refused login by showing the retry button and the
 * failure text, and that pressing skip sets MessageMigration.type to 1. The fragment is attached
 * with commitNow and the main looper is drained, so the login result reaches the views before any
 * assertion runs.
 */
package com.torrelia.history_messsage

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.netease.nimlib.sdk.NimLocalStore
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageMigrationFragmentTest {

    @After
    fun tearDown() {
        NimLocalStore.clear()
        // type is global state on MessageMigration, so it is reset here to keep one test's skip
        // from leaking into the next.
        MessageMigration.type = 0
    }

    @Test
    fun aFailedLoginOffersRetryAndSkipStopsTheRun() {
        // No chat token: the old account refuses the login.
        Session.setTorreLiaLogin(TorreliaLoginResult().apply { accid = "me"; imToken = "" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist for the
        // requireViewById calls below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageMigrationFragment()).commitNow()
        // Draining the main looper delivers whatever the fragment posted after the failed login;
        // without it the assertions could run before the failure is shown.
        shadowOf(Looper.getMainLooper()).idle()

        val retry = activity.requireViewById<View>(R.id.btn_migration_retry)
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals(activity.getString(R.string.history_migration_failed),
            activity.requireViewById<TextView>(R.id.tv_migration_status).text.toString())

        activity.requireViewById<View>(R.id.btn_migration_skip).performClick()
        assertEquals(1, MessageMigration.type)
    }
}
