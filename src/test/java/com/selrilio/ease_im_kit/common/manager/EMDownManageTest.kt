/*
 * Checks that EMDownManage keeps a separate callback for each message: two image messages are
 * registered, only the first is downloaded, and only the first's recorder hears about it. Temp
 * files give the image messages real local paths. The assertions follow downloadAttachment
 * directly, so the download must report before it returns.
 */
package com.selrilio.ease_im_kit.common.manager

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
class EMDownManageTest {

    @Test
    fun eachDownloadReportsToItsOwnCaller() {
        val first = EMMessage.createImageSendMessage(File.createTempFile("first", ".jpg").path, false, "amy")
        val second = EMMessage.createImageSendMessage(File.createTempFile("second", ".jpg").path, false, "amy")
        val firstDone = ArrayList<EMMessage>()
        val secondDone = ArrayList<EMMessage>()
        // Registering the second message must not replace the first message's callback.
        EMDownManage.setEMDownLoad(first, first.type, recorder(firstDone))
        EMDownManage.setEMDownLoad(second, second.type, recorder(secondDone))

        EMClient.getInstance().chatManager().downloadAttachment(first)

        assertEquals(listOf(first), firstDone)
        assertEquals(emptyList<EMMessage>(), secondDone)
    }

    /**
     * Records successes only and ignores errors, so a failed download shows up as an empty list.
     */
    private fun recorder(done: MutableList<EMMessage>) = object : EMDownManage.CallBack {
        override fun onDownLoadFileSuccess(message: EMMessage, type: EMMessage.Type) {
            done += message
        }

        override fun onError(code: Int, error: String, message: EMMessage, type: EMMessage.Type) {}
    }
}
