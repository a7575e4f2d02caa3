/*
 * Shows the messages packed inside one combined chat message as a scrolling list. onCreate reads
 * the combined message from the intent, shows its shortened title and asks the chat manager to
 * download and parse it into its inner messages. On success, image and video attachments start
 * downloading, sender profiles are fetched, and combineData turns each inner message into a
 * CombineMsgItem and gives the list to funcAdapter on the UI thread. The lazily built adapter
 * pairs each item class with its own row binding, and file, image and video rows open preview
 * screens when tapped.
 */
package com.veltaza.torrelia.im.component.combine

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMCombineMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMUserInfo
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.ActivityCombineBinding
import com.veltaza.torrelia.im.databinding.ItemBaseCombineBinding
import com.veltaza.torrelia.im.databinding.ItemMsgCombineFileBinding
import com.veltaza.torrelia.im.databinding.ItemMsgCombineImageBinding
import com.veltaza.torrelia.im.databinding.ItemMsgCombineVideoBinding
import com.veltaza.torrelia.im.utils.TextLengthLimitUtils
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.boundItemHandlers
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.module.DisplayableFile
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CombineActivity : Hilt_CombineActivity() {

    /**
     * Built on first access, which happens when onCreate assigns it to the RecyclerView. Each
     * boundAdapterFunc registers one item class with the row binding that renders it.
     */
    private val funcAdapter: CommonFuncAdapter by lazy {
        funcAdapter {
            boundAdapterFunc<CombineMsgItem.File, ItemMsgCombineFileBinding>(
                layoutInflater = this@CombineActivity.layoutInflater,
                clickHandlerFactory = boundItemHandlers<ItemMsgCombineFileBinding> {
                    // A row with no bound item does nothing on click.
                    val msg = dataBinding.item?.msg ?: return@boundItemHandlers
                    TheRouter.build("/module_im/FileDisplayActivity")
                        .withSerializable("file", DisplayableFile.EMMessageFile(msg.msgId))
                        .navigation()
                }
            )
            boundAdapterFunc<CombineMsgItem.Img, ItemMsgCombineImageBinding>(
                layoutInflater = this@CombineActivity.layoutInflater,
                clickHandlerFactory = boundItemHandlers<ItemMsgCombineImageBinding> {
                    val msg = dataBinding.item?.msg ?: return@boundItemHandlers
                    // Image and video rows use the same preview route and the same extras. They
                    // differ only in the type value (2 here, 3 for video) and in the slide
                    // animations that video adds.
                    TheRouter.build("/module_common/PicturePreviewActivity")
                        .withBoolean("isCombine", true)
                        .withString("conversationId", msg.conversationId())
                        .withInt("type", 2)
                        .withString("msgId", msg.msgId)
                        .withLong("msgTime", msg.msgTime)
                        .withParcelable("message", msg)
                        .navigation(this@funcAdapter.context)
                }
            )
            boundAdapterFunc<CombineMsgItem.Video, ItemMsgCombineVideoBinding>(
                layoutInflater = this@CombineActivity.layoutInflater,
                clickHandlerFactory = boundItemHandlers<ItemMsgCombineVideoBinding> {
                    val msg = dataBinding.item?.msg ?: return@boundItemHandlers
                    TheRouter.build("/module_common/PicturePreviewActivity")
                        .withBoolean("isCombine", true)
                        .withString("conversationId", msg.conversationId())
                        .withInt("type", 3)
                        .withString("msgId", msg.msgId)
                        .withLong("msgTime", msg.msgTime)
                        .withParcelable("message", msg)
                        .withInAnimation(R.anim.push_left_in)
                        .withOutAnimation(R.anim.push_left_out)
                        .navigation(this@funcAdapter.context)
                }
            )
            // Default rows are registered without a click handler, so tapping them does nothing.
            boundAdapterFunc<CombineMsgItem.Default, ItemBaseCombineBinding>(
                layoutInflater = this@CombineActivity.layoutInflater
            )
        }
    }

    /**
     * Assigned in onCreate before anything reads it.
     */
    lateinit var binding: ActivityCombineBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding = ActivityCombineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 adds the typed getParcelableExtra overload. Older releases only have the untyped
        // form.
        val msg = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("message", EMMessage::class.java)
        } else {
            intent.getParcelableExtra<EMMessage>("message")
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        // If the extra is missing or its body is not a combine body, this cast throws, so the
        // screen needs a combine message to open.
        val body = msg?.body as EMCombineMessageBody
        // The title is passed through handleText with a limit of 18 before it is shown.
        val text = TextLengthLimitUtils.handleText(body.title, 18)
        binding.txtTitle.text = text
        binding.reMessage.apply {
            layoutManager = LinearLayoutManager(this@CombineActivity)
            adapter = funcAdapter
        }
        EaseImHelper.chatManager.downloadAndParseCombineMessage(msg, object : EMValueCallBack<List<EMMessage>> {
            override fun onSuccess(value: List<EMMessage>) {
                // Attachment downloads start before user info is fetched, so they do not wait for
                // profiles or for the list to render.
                downloadAttachment(value)
                LogUtils.e(value)
                // mapTo(LinkedHashSet) asks for each sender only once and keeps first-seen order.
                // For example, senders a, b, a become [a, b].
                EaseImHelper.userInfoManager.fetchUserInfoByUserId(value.mapTo(LinkedHashSet()) { it.from }.toTypedArray(), object : EMValueCallBack<Map<String, EMUserInfo>> {

                    override fun onSuccess(userInfos: Map<String, EMUserInfo>) {
                        combineData(value, userInfos)
                    }

                    // If profiles cannot be loaded, the list is still shown with an empty map, so
                    // every item gets a null info.
                    override fun onError(error: Int, errorMsg: String?) {
                        combineData(value, mutableMapOf())
                    }
                })
            }

            // When parsing fails the error is only logged and the list stays empty.
            override fun onError(error: Int, errorMsg: String) {
                LogUtils.e(error, errorMsg)
            }
        })
    }

    /**
     * 自动下载图片视频
     */
    private fun downloadAttachment(emMessages: List<EMMessage>) {
        val supportDownloadType = listOf(EMMessage.Type.VIDEO, EMMessage.Type.IMAGE) // 支持下载的类型
        // Only VIDEO and IMAGE messages have their attachments downloaded. Files and other types
        // are left alone.
        emMessages.filter { it.type in supportDownloadType }.forEach { emMessage -> EaseImHelper.chatManager.downloadAttachment(emMessage) }
    }

    /**
     * 按消息类型转换为列表项并在主线程刷新列表
     */
    private fun combineData(value: List<EMMessage>, userInfos: Map<String, EMUserInfo>) {
        // Both user-info callbacks end here, so the list is always updated on the UI thread.
        ThreadUtils.runOnUiThread {
            // The index comes from the full list, so only the message at position 0 is flagged as
            // first. If that message has a null type it is dropped, and then no row is flagged.
            // For example, in [null-type, image] the image sits at index 1 and gets false.
            val temp = value.mapIndexedNotNull { index, emMessage ->
                val info = userInfos[emMessage.from]
                when (emMessage.type) {

                    // Only Default items receive the activity as well as the message.
                    EMMessage.Type.LOCATION, EMMessage.Type.VOICE, EMMessage.Type.CMD, EMMessage.Type.CUSTOM,
                    EMMessage.Type.TXT, EMMessage.Type.COMBINE -> CombineMsgItem.Default(this, emMessage, info, index == 0)

                    EMMessage.Type.IMAGE -> CombineMsgItem.Img(emMessage, info, index == 0)

                    EMMessage.Type.VIDEO -> CombineMsgItem.Video(emMessage, info, index == 0)

                    EMMessage.Type.FILE -> CombineMsgItem.File(emMessage, info, index == 0)

                    null -> null
                }
            }
            // setList replaces whatever the adapter held with the converted items.
            funcAdapter.setList(temp)
        }
    }

}
