/*
 * Checks that, once the call helper's init has run, the kit's call listener answers a token
 * request from the preferences cache. A token stored under the member id prefix, with an expiry
 * one minute ahead, comes back with the member id parsed as the numeric uid.
 */
package com.hyphenate.easecallkit

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback
import com.veltaza.library.util.ConstantUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The RTC token a call joins its room with: a token still valid for this member comes from the cache.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EaseCallHelperTest {

    @Test
    fun validCachedTokenAnswersWithMemberAsUid() {
        CallTestSupport.setUp(RuntimeEnvironment.getApplication(), "alice", "1001")
        // Cache keys are the member id, an underscore and the constant name, so the "1001_" prefix
        // matches the member id given to setUp.
        SPUtils.getInstance().put("1001_" + ConstantUtil.RTC_TOKEN, "cached-token")
        // The expiry is stored as a string of epoch milliseconds. Now plus 60 000 ms keeps the
        // token valid while the test runs.
        SPUtils.getInstance().put("1001_" + ConstantUtil.RTC_EXPIRE_TIME, (System.currentTimeMillis() + 60_000).toString())
        EaseCallHelper.getInstance().init(RuntimeEnvironment.getApplication())
        val listener = EaseCallKit.getInstance().callListener
        // assertNotSame shows that init put its own listener in place of the recording one, so the
        // request below reaches the helper's listener.
        assertNotSame(RecordingCallListener, listener)

        var answer: Pair<String?, Int>? = null
        listener.onGenerateToken("1001", "room-1", "key", object : EaseCallKitTokenCallback {
            override fun onSetToken(token: String?, uId: Int) {
                answer = token to uId
            }

            override fun onGetTokenError(error: Int, errorMsg: String?) {}
        })
        // answer is read straight after the request with no looper idling, so the callback ran
        // synchronously. uid 1001 is the member id "1001" as an Int.
        assertEquals("cached-token" to 1001, answer)
        // the user's own call info was filled in on the way
        assertEquals(true, EaseCallKit.getInstance().callKitConfig.getUserInfo("alice") != null)
    }
}
