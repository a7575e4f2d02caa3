/*
 * Shows a long-press context menu for one chat message and runs the chosen action through the chat
 * SDK, a collection web service or the device gallery. A caller wraps the message bean and the
 * tapped view in a Builder, turns on the wanted entries with the fluent isShow methods, then calls
 * create. create wires a click handler only for the entries turned on, counts the visible entries
 * to decide on a divider, and places and tints the window next to the message. Several outcomes
 * leave the dialog as EventBus events, and ShowDialogEvent is posted with false in create and with
 * true when the window detaches.
 */
package com.veltaza.torrelia.im.component.chat.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.utils.SaveAndCreateMessageUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.library.gm.ext.getDp
import com.veltaza.torrelia.aliyun_player.common.utils.UriUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.event.DeleteEvent
import com.veltaza.torrelia.im.component.chat.event.MultipleChoiceEvent
import com.veltaza.torrelia.im.component.chat.event.MultipleZfEvent
import com.veltaza.torrelia.im.component.chat.event.ShowDialogEvent
import com.veltaza.torrelia.im.databinding.DialogChatItemMenuBinding
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.utils.PhotoUtils
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

class ItemMenuDialog : Dialog {
    /**
     * Set by initView from the constructors, so it is ready before Builder.create reads any of its
     * views.
     */
    lateinit var binding: DialogChatItemMenuBinding

    /**
     * Delegates to the two-argument constructor with the dialog style, then runs initView itself
     * as well.
     */
    constructor(context: Context) : this(context, R.style.CustomDialogStyle) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    fun initView() {
        binding = DialogChatItemMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Paired with the ShowDialogEvent(false) that create posts, so subscribers learn when the menu
     * is gone, however it was closed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().post(ShowDialogEvent(true))
    }

    /**
     * Collects which menu entries to show for one message; view is the message's on-screen view,
     * and create uses it only to measure where the menu should appear.
     */
    class Builder(
        val context: Context, val emMessageBean: EMMessageBean, val view: View
    ) {
        /**
         * Every entry starts hidden; create shows only the entries whose flag a fluent call has
         * set to true.
         */
        var isShowMicrophone = false
        var isShowCopy = false
        var isShowCollect = false
        var isShowDelete = false
        var isShowSave = false
        var isShowMultipleChoice = false
        var isShowTransmit = false
        var isShowRevocation = false
        var isShowCite = false

        /**
         * Resolved lazily through the Hilt entry point on first use, so only the collect action
         * ever builds the API service.
         */
        val imApiService: IMApiService by lazy {
            EntryPointAccessors.fromApplication(
                context, ExampleContentProviderEntryPoint::class.java
            ).analyticsService().create(IMApiService::class.java)
        }

        /**
         * Each fluent setter can only turn an entry on, and it returns the same Builder so calls
         * can be chained before create.
         */
        fun isShowMicrophone(): Builder {
            isShowMicrophone = true
            return this
        }

        fun isShowCopy(): Builder {
            isShowCopy = true
            return this
        }

        fun isShowCollect(): Builder {
            isShowCollect = true
            return this
        }

        fun isShowDelete(): Builder {
            isShowDelete = true
            return this
        }

        fun isShowSave(): Builder {
            isShowSave = true
            return this
        }

        fun isShowMultipleChoice(): Builder {
            isShowMultipleChoice = true
            return this
        }

        fun isShowTransmit(): Builder {
            isShowTransmit = true
            return this
        }

        fun isShowRevocation(): Builder {
            isShowRevocation = true
            return this
        }

        fun isShowCite(): Builder {
            isShowCite = true
            return this
        }

        /**
         * Builds a fresh dialog on each call, binds the enabled entries, positions the window and
         * posts ShowDialogEvent(false); it does not show the dialog, so the caller must call show
         * on the result.
         */
        fun create(): ItemMenuDialog {
            val dialog = ItemMenuDialog(context)
            // The speaker flag is read from SPUtils when the dialog is built, with a default of
            // false, and the label and icon are chosen from it.
            if (isShowMicrophone) {
                dialog.binding.apply {
                    txtMicrophone.visibility = View.VISIBLE
                    val isSpeaker = SPUtils.getInstance().getBoolean("isSpeakerOpened")
                    txtMicrophone.text = if (isSpeaker) "听筒" else "扬声器"
                    txtMicrophone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, ContextCompat.getDrawable(
                            txtMicrophone.context,
                            if (isSpeaker) R.drawable.ic_microphone else R.drawable.ic_speaker
                        ), null, null
                    )
                    // The click stores the inverse of the value captured at build time, so each
                    // dialog instance flips the stored setting exactly once before it closes.
                    txtMicrophone.setOnClickListener {
                        SPUtils.getInstance().put("isSpeakerOpened", !isSpeaker)
                        txtMicrophone.text = if (!isSpeaker) "听筒" else "扬声器"
                        txtMicrophone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, ContextCompat.getDrawable(
                                txtMicrophone.context,
                                if (!isSpeaker) R.drawable.ic_microphone else R.drawable.ic_speaker
                            ), null, null
                        )
                        dismiss(dialog)
                    }
                }
            }
            if (isShowCopy) {
                dialog.binding.txtCopy.visibility = View.VISIBLE
                dialog.binding.txtCopy.setOnClickListener {
                    // The cast fails for a body that is not text, so callers should enable copy
                    // only for text messages.
                    val top = emMessageBean.emMessage.body as EMTextMessageBody
                    ClipboardUtils.copyText(top.message)
                    ToastUtils.showShort("消息已经复制到剪贴板")
                    dismiss(dialog)
                }
            }
            if (isShowCollect) {
                dialog.binding.txtCollect.visibility = View.VISIBLE
                dialog.binding.txtCollect.setOnClickListener {
                    // The sender id always goes into the request, and groupTid is added only for
                    // group chats, taking the conversation id as the group.
                    val params = mutableMapOf<String, String>(
                        Pair("accid", emMessageBean.emMessage.from)
                    )
                    if (emMessageBean.emMessage.chatType == EMMessage.ChatType.GroupChat) params["groupTid"] =
                        emMessageBean.emMessage.conversationId()
                    // Image and video are tested before the generic file body so that they get
                    // their own type codes (3 and 4) rather than the file code 5. Any other body,
                    // such as text, returns without sending a request and leaves the dialog open.
                    when (emMessageBean.emMessage.body) {
                        is EMImageMessageBody -> {
                            val image = emMessageBean.emMessage.body as EMImageMessageBody
                            params["url"] = image.remoteUrl
                            params["type"] = "3"
                        }
                        is EMVideoMessageBody -> {
                            val video = emMessageBean.emMessage.body as EMVideoMessageBody
                            params["url"] = video.remoteUrl
                            params["imgUrl"] = video.thumbnailUrl
                            params["type"] = "4"
                        }
                        is EMFileMessageBody -> {
                            val file = emMessageBean.emMessage.body as EMFileMessageBody
                            params["url"] = file.remoteUrl
                            params["type"] = "5"
                            params["title"] = file.fileName
                        }
                        else -> return@setOnClickListener
                    }
                    // saveCollection runs on the IO dispatcher through flowOn. A thrown error
                    // reaches catch, while a reply whose status is anything but 0 is logged and
                    // reported as a failure. Both outcomes close the menu.
                    GlobalScope.launch {
                        flow {
                            emit(imApiService.saveCollection(HttpRequestBodyUtils.convertToJson(params)))
                        }.flowOn(Dispatchers.IO).catch {
                            ToastUtils.showShort("收藏失败")
                            it.printStackTrace()
                            dismiss(dialog)
                        }.collect {
                            // Only status 0 counts as success; on success the toast and dismiss
                            // are moved to the main thread.
                            if (it.status == 0) withContext(Dispatchers.Main) {
                                ToastUtils.showShort("收藏成功")
                                dismiss(dialog)
                            }
                            else {
                                LogUtils.e(it)
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showShort("收藏失败")
                                    dismiss(dialog)
                                }
                            }
                        }
                    }
                }
            }
            if (isShowDelete) {
                dialog.binding.txtDelete.visibility = View.VISIBLE
                dialog.binding.txtDelete.setOnClickListener {
                    // Only this one message id is removed from the server copy of its
                    // conversation.
                    EaseImHelper.getChatManager()
                        .getConversation(emMessageBean.emMessage.conversationId())
                        .removeMessagesFromServer(mutableListOf(emMessageBean.emMessage.msgId),
                            object : EMCallBack {
                                override fun onSuccess() {
                                    // The SDK callback is not assumed to run on the main thread,
                                    // so the toast, the dismiss and the event are moved onto the
                                    // UI thread.
                                    ThreadUtils.runOnUiThread {
                                        ToastUtils.showShort("删除成功")
                                        dismiss(dialog);
                                        // DeleteEvent carries the message id so subscribers can
                                        // remove that message from their own list.
                                        EventBus.getDefault()
                                            .post(DeleteEvent(emMessageBean.emMessage.msgId))
                                    }
                                }

                                override fun onError(code: Int, error: String?) {
                                    ThreadUtils.runOnUiThread {
                                        ToastUtils.showShort("删除失败$error")
                                        dismiss(dialog);
                                    }
                                }
                            })
                }
            }
            if (isShowSave) {
                dialog.binding.txtSave.visibility = View.VISIBLE
                dialog.binding.txtSave.setOnClickListener {
                    // Image and video bodies first request storage permission and then download
                    // the remote URL through Glide. If permission is refused, nothing is saved and
                    // no message is shown. The file branch does nothing.
                    when (val top = emMessageBean.emMessage.body) {
                        is EMImageMessageBody -> {
                            // Glide is bound to the application context, so the download continues
                            // after the menu has been dismissed below.
                            PermissionUtils.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .callback { isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String> ->
                                    if (isAllGranted) Glide.with(context.applicationContext)
                                        .download(top.remoteUrl).into(object :
                                            CustomTarget<File>() {
                                            override fun onResourceReady(
                                                resource: File,
                                                transition: Transition<in File>?
                                            ) {
                                                try {
                                                    // From Android Q the downloaded file goes to
                                                    // MediaStore on an IO coroutine. The success toast
                                                    // is shown right after that coroutine is launched,
                                                    // without waiting for it.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        CoroutineScope(Dispatchers.IO).launch {
                                                            UriUtils.saveImgToMediaStore(
                                                                context, resource.absolutePath
                                                            )
                                                        }
                                                    } else {
                                                        // Below Q the image is saved under the message's
                                                        // original file name.
                                                        PhotoUtils.saveFileToGallery(
                                                            context,
                                                            top.fileName,
                                                            resource
                                                        )
                                                    }
                                                    ToastUtils.showShort("已保存至相册")
                                                } catch (e: Exception) {
                                                    ToastUtils.showShort("保存失败")
                                                }
                                            }

                                            // Nothing is shown in the target, so clearing the load
                                            // needs no cleanup.
                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                            // Reports a failed download with a toast; no save is
                                            // attempted.
                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                ToastUtils.showShort("下载失败")
                                            }
                                        })
                                }.request()
                        }
                        is EMVideoMessageBody -> {
                            // Same flow as the image branch, but on Q and above the file goes
                            // through the video MediaStore helper.
                            PermissionUtils.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .callback { isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String> ->
                                    if (isAllGranted) Glide.with(context.applicationContext)
                                        .download(top.remoteUrl).into(object :
                                            CustomTarget<File>() {
                                            override fun onResourceReady(
                                                resource: File,
                                                transition: Transition<in File>?
                                            ) {
                                                try {
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        CoroutineScope(Dispatchers.IO).launch {
                                                            UriUtils.saveVideoToMediaStore(
                                                                context, resource.absolutePath
                                                            )
                                                        }
                                                    } else {
                                                        // Below Q the video is copied to the public
                                                        // Movies folder and scanned there.
                                                        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                                                        dir.mkdirs()
                                                        val target = File(dir, top.fileName)
                                                        // overwrite is true, so a file in Movies with the
                                                        // same name is replaced rather than causing an
                                                        // error.
                                                        resource.copyTo(target, true)
                                                        MediaScannerConnection.scanFile(
                                                            context,
                                                            arrayOf(target.absolutePath),
                                                            arrayOf("video/mp4"),
                                                            null
                                                        )
                                                    }
                                                    ToastUtils.showShort("已保存至相册")
                                                } catch (e: Exception) {
                                                    ToastUtils.showShort("保存失败")
                                                }
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                ToastUtils.showShort("下载失败")
                                            }
                                        })
                                }.request()
                        }
                        is EMFileMessageBody -> {

                        }
                    }
                    // Runs as soon as the permission request is started, so the menu closes before
                    // the permission answer and the download arrive.
                    dismiss(dialog);
                }
            }
            // Posts MultipleChoiceEvent(true) for subscribers to enter multi-select mode; the
            // dialog does no selecting itself.
            if (isShowMultipleChoice) {
                dialog.binding.txtMultipleChoice.visibility = View.VISIBLE
                dialog.binding.txtMultipleChoice.setOnClickListener {
                    EventBus.getDefault().post(MultipleChoiceEvent(true))
                    dismiss(dialog);
                }
            }
            // Hands the whole message bean to subscribers through MultipleZfEvent and then closes.
            if (isShowTransmit) {
                dialog.binding.txtTransmit.visibility = View.VISIBLE
                dialog.binding.txtTransmit.setOnClickListener {
                    EventBus.getDefault().post(MultipleZfEvent(emMessageBean))
                    dismiss(dialog);
                }
            }
            // Recalls the message through the chat manager's asynchronous call. On success the
            // dialog closes and a local recall notice replaces the message.
            if (isShowRevocation) {
                dialog.binding.txtRevocation.visibility = View.VISIBLE
                dialog.binding.txtRevocation.setOnClickListener {
                    // Disabling the entry first stops a second tap from sending another recall
                    // while the first is still pending.
                    dialog.binding.txtRevocation.isEnabled = false
                    EaseImHelper.getChatManager()
                        .asyncRecallMessage(emMessageBean.emMessage, object : EMCallBack {
                            override fun onSuccess() {
                                LogUtils.e("撤回消息成功")
                                ThreadUtils.runOnUiThread {
                                    dismiss(dialog);
                                }
                                // Runs on the callback's thread, not the UI thread, and passes the
                                // fixed notice text shown in place of the recalled message.
                                SaveAndCreateMessageUtils.createRecalledMessage(
                                    emMessageBean.emMessage, "你撤回了一条消息"
                                )
                            }

                            // On failure the reason is logged and a toast is shown. The entry
                            // stays disabled, but the dialog closes anyway.
                            override fun onError(code: Int, error: String?) {
                                LogUtils.e("撤回消息失败的原因:$error")
                                ThreadUtils.runOnUiThread {
                                    ToastUtils.showShort("消息撤回失败")
                                    dismiss(dialog);
                                }
                            }
                        })
                }
            }
            if (isShowCite) {
                dialog.binding.txtCite.visibility = View.VISIBLE
                dialog.binding.txtCite.setOnClickListener { }
            }
            // Counts how many of the views referenced by the flow2 helper are visible. Each
            // referenced id must exist in this dialog's layout, or findViewById returns null.
            var index = 0
            //在循环中获取所有的引用的视图
            val ids: IntArray = dialog.binding.flow2.referencedIds
            for (viewId in ids) {
                if (dialog.findViewById<View>(viewId).visibility == View.VISIBLE) {
                    index++
                }
            }
            // The divider appears only with more than four visible entries. Five entries (copy,
            // delete, multiple choice, transmit, recall) show it; four hide it.
            if (index > 4) dialog.binding.line.visibility = View.VISIBLE
            else dialog.binding.line.visibility = View.GONE
            // The global visible rect gives the message's on-screen bounds in pixels, and create
            // compares them with half the screen height.
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val half = ScreenUtils.getScreenHeight() / 2
            // The background image matches the side and direction of the menu. Received messages
            // use the left images and sent messages the right, while the bubble's top being above
            // or below mid-screen picks bottom or top.
            val drawable = if (emMessageBean.emMessage.direct() == EMMessage.Direct.RECEIVE) {
                if (half > rect.top) R.drawable.ic_left_buttom else R.drawable.ic_left_top
            } else {
                if (half > rect.top) R.drawable.ic_right_buttom else R.drawable.ic_right_top
            }
            dialog.binding.root.setBackgroundResource(drawable)
            // In the upper half of the screen the menu opens below the message, otherwise above it
            val params: WindowManager.LayoutParams? = if (emMessageBean.emMessage.direct() == EMMessage.Direct.RECEIVE) {
                // Changes the window's own attributes object in place; x is measured in from the
                // left edge for received messages. For example, with a 2000 px screen and a bubble
                // spanning 600 to 800, y is 800 minus 40 dp from the top. A bubble starting at
                // 1400 gives y = 600 from the bottom, so the menu's lower edge meets the bubble's
                // top.
                dialog.window?.attributes?.apply {
                    x = 48.getDp()
                    y =
                        if (half > rect.top) rect.bottom - 40.getDp() else ScreenUtils.getScreenHeight() - rect.top
                    gravity = (if (half > rect.top) Gravity.TOP else Gravity.BOTTOM) or Gravity.LEFT
                }
            } else {
                // Same vertical rule as for received messages, but gravity is RIGHT, so x = 48 dp
                // is measured in from the right edge, the side where sent messages appear.
                dialog.window?.attributes?.apply {
                    x = 48.getDp()
                    y =
                        if (half > rect.top) rect.bottom - 40.getDp() else ScreenUtils.getScreenHeight() - rect.top
                    gravity =
                        (if (half > rect.top) Gravity.TOP else Gravity.BOTTOM) or Gravity.RIGHT
                }

            }
            // Assigning the attributes back is what applies the changed position and gravity to
            // the window.
            dialog.window?.attributes = params
            // Posted when create builds the dialog, not when it is shown, so subscribers hear
            // false even if the caller never shows the dialog.
            EventBus.getDefault().post(ShowDialogEvent(false))
            return dialog
        }

        /**
         * Every action closes the menu through this helper, which simply dismisses the given
         * dialog.
         */
        fun dismiss(dialog: Dialog) {
            dialog.dismiss()
        }
    }
}
