/*
 * Three independent helpers on a stateless object. One saves a video's frame as a JPEG thumbnail
 * and returns its path. One turns a message type and body into a short preview string. One maps a
 * file suffix to a drawable icon id. No call order is required.
 */
package com.veltaza.torrelia.im.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.util.EMFileHelper
import com.hyphenate.util.PathUtil
import com.torrelia.history_messsage.R
import java.io.File
import java.io.FileOutputStream

object MessageUtils {

    /**
     * Returns "" if the URI does not point to an existing file, or if any step of writing the
     * thumbnail throws. Otherwise it returns the absolute path of a new JPEG under the SDK's video
     * directory.
     */
    fun getThumbPath(videoUri: Uri): String {
        if (!EMFileHelper.getInstance().isFileExist(videoUri)) {
            return ""
        }
        val filePath: String = EMFileHelper.getInstance().getFilePath(videoUri)
        //创建一个文件，保存缩略图
        val mediaDir = File(PathUtil.getInstance().videoPath, "thvideo" + System.currentTimeMillis() + ".jpeg")
        // The file name carries the current millis, so calls in different milliseconds write
        // different files. On any exception the partly written file is deleted, the error is
        // printed and logged, and its message is shown as a toast; isSuccess then selects ""
        // below.
        val createSuccess = kotlin.runCatching {
            val context = Utils.getApp().applicationContext
            val fos = FileOutputStream(mediaDir)
            val media = MediaMetadataRetriever()
            // finally releases the retriever and closes the stream whether or not compression
            // succeeds, so the file is closed before onFailure deletes it.
            try {
                media.setDataSource(context, videoUri)
                val frameAtTime = media.frameAtTime
                // frameAtTime is null when no frame can be decoded; the !! turns that into an
                // exception that runCatching catches, giving "". Quality 100 is the highest JPEG
                // quality.
                frameAtTime!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } finally {
                media.release()
                fos.close()
            }
        }.onFailure { mediaDir.delete() }.onFailure { it.printStackTrace() }.onFailure { LogUtils.e(it.message) }.onFailure { ToastUtils.showShort(it.message) }
            .isSuccess
        return if (createSuccess) mediaDir.absolutePath else ""
    }

    /**
     * For TXT, body must be an EMTextMessageBody, and its text is returned unchanged. Other
     * built-in types get fixed bracketed labels, and any type not listed gets the generic
     * "您有一条消息".
     */
    fun getContentByMessage(type: EMMessage.Type, body: EMMessageBody): String {
        return when (type) {
            EMMessage.Type.TXT -> {
                (body as EMTextMessageBody).message
            }
            EMMessage.Type.IMAGE -> ("[图片]")
            EMMessage.Type.LOCATION -> ("[位置]")
            EMMessage.Type.COMBINE -> ("[合并消息]")

            EMMessage.Type.VOICE -> ("[语音消息]")
            EMMessage.Type.VIDEO -> ("[视频]")
            EMMessage.Type.FILE -> ("[文件]")
            // The event string of the custom body is parsed as JSON into MsgAttachment, and its
            // type code picks the label. A failed cast, bad JSON or a null result all land in the
            // catch and yield the generic text.
            EMMessage.Type.CUSTOM -> try {
                val msgAttachment: MsgAttachment<*> = Gson().fromJson((body as EMCustomMessageBody).event(), MsgAttachment::class.java)
                // Codes are matched as exact strings. "1009000" returns the attachment's own msg
                // field rather than a fixed label, and an unlisted code such as "1009099" gives
                // the generic text.
                when (msgAttachment.type) {
                    "1001001", "1001002" -> ("[红包]")
                    "1009000" -> {
                        //提示消息
                        msgAttachment.msg
                    }
                    "1009001" -> ("[语音通话]")
                    "1009002" -> ("[视频通话]")
                    "1009003" -> ("[名片]")
                    "1009004" -> ("[表情]")

                    "1009011" -> ("[商品]")
                    "1009012" -> ("[店铺]")
                    "1009013" -> ("[商品]")
                    "1009014" -> ("[订单]")

                    "1009021" -> ("[短视频]")
                    "1009022" -> ("[直播]")
                    "1009023" -> ("[个人信息]")

                    "1009031" -> ("[好友邀请]")
                    "1009032" -> ("[动态]")
                    "1009033" -> ("[秒音资讯]")
                    else -> ("您有一条消息")
                }
            } catch (e: Exception) {
                ("您有一条消息")
            }
            else -> ("您有一条消息")
        }
    }

    /**
     * @desc : 根据文件后缀返回文件图标
     * @param suffix : 文件后缀
     */
    fun bgSuffixToDrawable(suffix: String): Int {
        // Matching is exact and case-sensitive with no dot, so "JPG" or ".jpg" fall to the unknown
        // icon. Pairs such as htm/html, jpg/jpeg and zip/7z share one icon.
        return when (suffix) {
            "txt" -> R.drawable.file_ic_detail_txt
            "htm" -> R.drawable.file_ic_detail_html
            "html" -> R.drawable.file_ic_detail_html
            "jpg" -> R.drawable.file_ic_detail_jpg
            "jpeg" -> R.drawable.file_ic_detail_jpg
            "mp4" -> R.drawable.file_ic_detail_mp4
            "rar" -> R.drawable.file_ic_detail_rar
            "zip" -> R.drawable.file_ic_detail_zip
            "7z" -> R.drawable.file_ic_detail_zip
            "pdf" -> R.drawable.file_ic_detail_pdf
            "doc" -> R.drawable.file_ic_detail_word
            "docx" -> R.drawable.file_ic_detail_word
            "xls" -> R.drawable.file_ic_detail_excel
            "xlsx" -> R.drawable.file_ic_detail_excel
            "ppt" -> R.drawable.file_ic_detail_ppt
            "pptx" -> R.drawable.file_ic_detail_ppt
            "gif" -> R.drawable.file_ic_detail_gif
            "png" -> R.drawable.file_ic_detail_png
            "mp3" -> R.drawable.file_ic_detail_mp3
            else -> R.drawable.file_ic_detail_unknow
        }
    }
}
