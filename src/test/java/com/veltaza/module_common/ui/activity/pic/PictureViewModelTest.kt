/*
 * Seeds the local IM service with three image messages and one text message to amy, each with its
 * own msgTime, then asks the picture view model for the pictures around a chosen one. setUp resets
 * the service, then initialises and logs in the client before saving anything, and tearDown logs
 * out. open sets the image media type and loads amy's list around the message's time and the given
 * id, with an empty completion callback.
 */
package com.veltaza.module_common.ui.activity.pic

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureViewModelTest {
    private val pictures = ArrayList<EMMessage>()

    @Before
    fun setUp() {
        EMLocalService.getInstance().reset()
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), EMOptions())
        EMClient.getInstance().loginWithToken("bob", "token", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        // Three pictures sent to amy, one text message between them.
        for (i in 1..3) {
            // Each image body needs a real local file path, so an empty temp file stands in for
            // the picture.
            val file = File.createTempFile("pic$i", ".jpg")
            // Times of 1000, 2000 and 3000 put the text message, at 1500, between the first two
            // pictures.
            pictures += EMMessage.createImageSendMessage(file.path, false, "amy").apply { msgTime = i * 1000L }
            EMClient.getInstance().chatManager().saveMessage(pictures.last())
        }
        EMClient.getInstance().chatManager()
            .saveMessage(EMMessage.createTextSendMessage("hi", "amy").apply { msgTime = 1500 })
    }

    @After
    fun tearDown() {
        EMClient.getInstance().logout(true)
    }

    private fun open(isCombine: Boolean, message: EMMessage, msgId: String): PictureViewModel =
        PictureViewModel().apply {
            setType(MEDIA_IM_TYPE_IMG)
            getMessageList(isCombine, message, "amy", message.msgTime, msgId) {}
        }

    @Test
    fun chatPictureOpensAmongTheConversationsPicturesOldestFirst() {
        val vm = open(false, pictures[1], pictures[1].msgId)

        val paths = vm.data.value!!.map { it.path }
        // Only the three images come back, ordered by time, so the text message is skipped and the
        // paths follow creation order.
        assertEquals(pictures.map { (it.body as EMImageMessageBody).localUri.path }, paths)
        // The middle picture, at time 2000, sits at index 1 of that list.
        assertEquals(1, vm.getSelectPos())
    }

    @Test
    fun mergedOrUnknownPictureIsShownAlone() {
        // With isCombine true, only the given message is listed.
        assertEquals(1, open(true, pictures[2], pictures[2].msgId).data.value!!.size)

        // An id that matches no saved message leaves only the given message, at position 0.
        val unknown = open(false, pictures[0], "no-such-id")
        assertEquals(1, unknown.data.value!!.size)
        assertEquals(0, unknown.getSelectPos())
    }
}
