/*
 * Checks that EMDownLoadCallbackUtils, set as a message's status callback, passes a failed
 * attachment download on to the listener given through setCallBack, exactly once.
 */
package com.selrilio.ease_im_kit.common.utils

import android.app.Application
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EMDownLoadCallbackUtilsTest {

    @Test
    fun aFailedDownloadReachesTheListener() {
        // The temp file lets the message be built with a local path; deleting it afterwards leaves
        // the download nothing to find, so it fails.
        val file = File.createTempFile("gone", ".jpg")
        val message = EMMessage.createImageSendMessage(file.path, false, "amy")
        file.delete()
        val errors = ArrayList<Int>()
        EMDownLoadCallbackUtils.setCallBack(object : CallBacks {
            override fun onDownLoadFileSuccess() {}
            override fun onError(code: Int, error: String?) {
                errors += code
            }
        })
        // The utility object itself is the status callback, and the listener was set on it just
        // before.
        message.setMessageStatusCallback(EMDownLoadCallbackUtils)

        EMClient.getInstance().chatManager().downloadAttachment(message)

        // Exactly one error, reported before downloadAttachment returned.
        assertEquals(1, errors.size)
    }
}
