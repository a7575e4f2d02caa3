package com.veltaza.module_common.ui.activity.pic

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

/**
 * Value of the "type" extra for IM image preview. Type 3 is handled as video.
 */
const val MEDIA_IM_TYPE_IMG = 2

/** How many messages of the type are read on each side of the opened one. */
private const val PAGE_SIZE = 50

/**
 * Preview data of an IM chat: the image messages (type 2) or video messages (type 3) of the
 * conversation around the opened one, oldest first, as LocalMedia. A merged-forward message
 * (isCombine) or one the conversation does not hold is shown alone.
 */
@HiltViewModel
class PictureViewModel @Inject constructor() : ViewModel() {
    val data = MutableLiveData<ArrayList<LocalMedia>>()
    private val messages = ArrayList<EMMessage>()
    /** Messages whose status callback download() set; onCleared unhooks only these. */
    private val hooked = ArrayList<EMMessage>()
    private var type = MEDIA_IM_TYPE_IMG
    private var selectPos = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setType(type: Int) {
        this.type = type
    }

    /** Index of the opened message in the emitted list. */
    fun getSelectPos(): Int = selectPos

    /**
     * Emits the list once, unless there is nothing to show. Pictures whose file is not on the device yet are fetched, and
     * onItemChanged gets the index of each one that arrives.
     */
    fun getMessageList(
        isCombine: Boolean,
        message: EMMessage?,
        conversationId: String?,
        msgTime: Long,
        msgId: String?,
        onItemChanged: (Int) -> Unit
    ) {
        messages.clear()
        if (!isCombine && !conversationId.isNullOrEmpty()) {
            val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
            if (conversation != null) {
                messages.addAll(around(conversation, msgTime))
            }
        }
        selectPos = messages.indexOfFirst { it.msgId == msgId }
        if (selectPos < 0) {
            messages.clear()
            message?.let { messages.add(it) }
            selectPos = 0
        }
        if (messages.isEmpty()) return
        val list = ArrayList<LocalMedia>()
        messages.forEach { list.add(toLocalMedia(it)) }
        data.value = list
        messages.forEachIndexed { index, msg ->
            val body = msg.body
            if (body is EMImageMessageBody && !isLocal(body.thumbnailLocalPath()) && !isLocal(body.localUri)) {
                download(msg, index, thumbnail = true, onItemChanged)
            }
        }
    }

    /**
     * Shows the full-size picture of media: fetched when it is not on the device, then the page
     * at the returned index is redrawn.
     */
    fun handleOriginalClick(media: LocalMedia, onItemChanged: (Int) -> Unit) {
        // By identity: LocalMedia.equals also matches two items that share an id, as unsaved ones do.
        val index = data.value?.indexOfFirst { it === media } ?: -1
        if (index < 0 || index >= messages.size) return
        val body = messages[index].body as? EMImageMessageBody ?: return
        if (isLocal(body.localUri)) {
            media.path = body.localUri.path
            media.originalPath = body.localUri.path
            onItemChanged(index)
        } else {
            download(messages[index], index, thumbnail = false, onItemChanged)
        }
    }

    private fun around(conversation: EMConversation, msgTime: Long): List<EMMessage> {
        val msgType = if (type == 3) EMMessage.Type.VIDEO else EMMessage.Type.IMAGE
        val older = conversation.searchMsgFromDB(msgType, msgTime, PAGE_SIZE, null, EMConversation.EMSearchDirection.UP)
        val newer = conversation.searchMsgFromDB(msgType, msgTime, PAGE_SIZE, null, EMConversation.EMSearchDirection.DOWN)
        return (older + newer).distinctBy { it.msgId }.sortedBy { it.msgTime }
    }

    private fun toLocalMedia(message: EMMessage): LocalMedia {
        val media = LocalMedia()
        when (val body = message.body) {
            is EMVideoMessageBody -> {
                media.mimeType = "video/mp4"
                media.path = if (isLocal(body.localUri)) body.localUri.path else body.remoteUrl
                media.originalPath = media.path
                media.videoThumbnailPath = body.localThumb?.takeIf { isLocal(it) } ?: body.thumbnailUrl
                media.duration = body.duration * 1000L
                media.width = body.thumbnailWidth
                media.height = body.thumbnailHeight
            }

            is EMImageMessageBody -> {
                media.mimeType = "image/jpeg"
                media.path = when {
                    isLocal(body.localUri) -> body.localUri.path
                    isLocal(body.thumbnailLocalPath()) -> body.thumbnailLocalPath()
                    !body.thumbnailUrl.isNullOrEmpty() -> body.thumbnailUrl
                    else -> body.remoteUrl
                }
                media.originalPath = if (isLocal(body.localUri)) body.localUri.path else body.remoteUrl
                media.width = body.width
                media.height = body.height
            }
        }
        return media
    }

    private fun download(message: EMMessage, index: Int, thumbnail: Boolean, onItemChanged: (Int) -> Unit) {
        hooked.add(message)
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                mainHandler.post {
                    val media = data.value?.getOrNull(index) ?: return@post
                    val body = message.body as? EMImageMessageBody ?: return@post
                    if (thumbnail) {
                        media.path = body.thumbnailLocalPath()
                    } else {
                        media.path = body.localUri.path
                        media.originalPath = body.localUri.path
                    }
                    onItemChanged(index)
                }
            }

            override fun onError(code: Int, error: String?) {
                LogUtils.e("picture download failed", code, error)
            }
        })
        if (thumbnail) {
            EMClient.getInstance().chatManager().downloadThumbnail(message)
        } else {
            EMClient.getInstance().chatManager().downloadAttachment(message)
        }
    }

    override fun onCleared() {
        hooked.forEach { it.setMessageStatusCallback(null) }
        mainHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    private fun isLocal(uri: Uri?): Boolean = isLocal(uri?.path)

    private fun isLocal(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
