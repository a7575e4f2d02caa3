/*
 * Shows a dialog that previews one saved collection item and, when the user taps send, shares it
 * into a chat as an IM message whose kind depends on the item's type. The constructor stores the
 * avatar, name, item, conversation and chat type in the fragment arguments, and the getters read
 * them back. onCreateView wires the cancel and send buttons and fills the preview. On send, any
 * typed note goes out first as its own text message. The item message is then built, announced
 * with an IMChatMessageEvent on EventBus, sent, and the dialog dismissed. onStart sizes the dialog
 * window.
 */
package com.veltaza.torrelia.im.component.collect.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.selrilio.ease_im_kit.common.event.IMChatMessageEvent
import com.selrilio.ease_im_kit.common.repositories.sendMessage
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.util.EMFileHelper
import com.veltaza.library.common.bean.attachment.GoodsAttachment
import com.veltaza.library.util.InputMethodUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.collect.CollectionBean
import com.veltaza.torrelia.im.databinding.DialogFavShareBinding
import com.veltaza.torrelia.im.utils.MessageUtils
import java.io.File
import kotlin.math.roundToLong
import org.greenrobot.eventbus.EventBus

/**
 * The no-argument primary constructor is the one the system calls when it recreates the fragment;
 * the values survive recreation only because the secondary constructor puts them in the arguments.
 */
class CollectShareDialog():DialogFragment() {

    constructor(avatar:String?,
                collectionBean: CollectionBean,
                name:String?,
                conversationId:String?,
                sendChatType:Int) : this() {
        // collectionBean goes into the bundle as a Parcelable, which is why the getter reads it
        // back with getParcelable.
        arguments = bundleOf("avatar" to avatar, "collectionBean" to collectionBean, "name" to name,
            "conversationId" to conversationId, "sendChatType" to sendChatType)
    }

    // Kept in the arguments, so a dialog rebuilt by the system shares the same item to the same chat.
    val avatar:String? get() = requireArguments().getString("avatar")
    /**
     * Each access re-reads the bundle; the !! throws if the dialog was created without going
     * through the five-argument constructor.
     */
    val collectionBean: CollectionBean get() = requireArguments().getParcelable<CollectionBean>("collectionBean")!!
    val name:String? get() = requireArguments().getString("name")
    val conversationId:String? get() = requireArguments().getString("conversationId")
    /**
     * getInt yields 0 when the key is absent, and every send branch treats any value other than 1
     * as a group chat.
     */
    val sendChatType:Int get() = requireArguments().getInt("sendChatType")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        var viewBinding= DialogFavShareBinding.inflate(getLayoutInflater(),container,false)
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSend.setOnClickListener {
            val editText=viewBinding.etDesc
            // The note is sent before the item, whatever the item's type, so it appears ahead of
            // the shared content.
            sendTextMsgIfNeed(editText,conversationId)
            // Types 2 to 5 build a custom goods, image, video or file message; any other type
            // falls through to sending the title as plain text.
            when(collectionBean.type){
                2 ->{
                    /**
                     * 创建自定义消息体
                     *  attachment 扩展信息
                     */
                    val goodsAttachment=GoodsAttachment(collectionBean.goodsId.toString(),
                        collectionBean.title,
                        (collectionBean.price*100).roundToLong(),
                        collectionBean.imgUrl,
                        collectionBean.goodsId.toString())
                    // The price was scaled by 100 and rounded to Long above, e.g. 12.5 becomes
                    // 1250.
                    val attachment= MsgAttachment(
                        "1009013",
                        "分享商品给客服",goodsAttachment)
                    /**
                     * 创建自定义消息，通过EventBus刷新UI(message)
                     */
                    val json= GsonUtils.toJson(attachment)
                    val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                    message.setTo(conversationId)
                    val customBody = EMCustomMessageBody(json)
                    message.addBody(customBody)
                    // 1 selects a one-to-one Chat, and anything else, including the default 0,
                    // selects GroupChat.
                    message.setChatType(if(sendChatType==1) EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat);
                    // The event is posted before sending, so subscribers receive the message
                    // object before the send starts.
                    EventBus.getDefault().post(
                        IMChatMessageEvent(message)
                    )
                    message.sendMessage()

                    ToastUtils.showShort("分享成功")
                    dismiss()
                }
                3 ->{
                    // The image is fetched as a Bitmap and re-encoded to a local file before an
                    // image message can be built. Only onResourceReady sends and dismisses, so if
                    // the load fails nothing is sent and the dialog stays open. The !! throws if
                    // the fragment is no longer attached to an activity.
                    Glide.with(activity!!)
                        .asBitmap()
                        .load(collectionBean.url)
                        .into(object : CustomTarget<Bitmap>(){
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The file name is the item's date under the app cache directory,
                                // so two items with the same date write to the same file.
                                var path=context?.getCacheDir()?.getPath()+File.separator+collectionBean.date
                                val f= File(path)
                                val outputStream=f.outputStream().buffered()
                                // save resource to output stream
                                outputStream.use {
                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                }
                                var message=EMMessage.createImageSendMessage(EMFileHelper.getInstance().formatInUri(f.path),true,conversationId)
                                // The factory's result is handled as nullable, so only the send
                                // below is guarded by the null check.
                                message?.setChatType(if(sendChatType==1)EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
                                // 先上屏展示
                                EventBus.getDefault().post(
                                    IMChatMessageEvent(message)
                                )
                                // 再发送
                                if(message!=null){
                                    message.sendMessage()
                                }
                                ToastUtils.showShort("分享成功")
                                dismiss()
                            }
                        })
                }
                4 ->{
                    // 视频消息(载体message)
                    val body=EMVideoMessageBody().apply {
                        remoteUrl=collectionBean.url
                        fileName=collectionBean.title
                        localThumb=collectionBean.imgUrl
                        thumbnailUrl=collectionBean.imgUrl
                        fileLength=collectionBean.size
                    }
                    val message=EMMessage.createSendMessage(EMMessage.Type.VIDEO).apply {
                        to=conversationId
                        addBody(body)
                        setChatType(if(sendChatType==1)EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
                    }
                    EventBus.getDefault().post(
                        IMChatMessageEvent(message)
                    )
                    message.sendMessage()
                    ToastUtils.showShort("分享成功")
                    dismiss()
                }
                5 ->{
                    // 文件消息
                    val body=EMNormalFileMessageBody().apply {
                        remoteUrl=collectionBean.url
                        fileName=collectionBean.title
                        fileLength=collectionBean.size
                        // PENDING marks the file as not yet downloaded, since only its remote URL
                        // is known.
                        setDownloadStatus(EMFileMessageBody.EMDownloadStatus.PENDING)
                    }
                    // Looks up a body cached on disk under the item's URL and uses it if found;
                    // otherwise the body just built is the default. The url!! throws when the item
                    // has no URL.
                    val cacheBody= CacheDiskUtils.getInstance()
                        .getParcelable(collectionBean.url!!,EMNormalFileMessageBody.CREATOR,body)
                    val message=EMMessage.createSendMessage(EMMessage.Type.FILE).apply {
                        to=conversationId
                        addBody(cacheBody)
                        setChatType(if(sendChatType==1)EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
                    }
                    EventBus.getDefault().post(
                        IMChatMessageEvent(message)
                    )
                    message.sendMessage()
                    ToastUtils.showShort("分享成功")
                    dismiss()
                }
                else ->{
                    // Here the message is sent first and the result of sendMessage is posted
                    // afterwards, the reverse of the order above, and no toast is shown.
                    val message=
                        EMMessage.createTextSendMessage(collectionBean.title,conversationId)
                    message.setChatType(if(sendChatType==1)EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
                    val result=message.sendMessage()
                    EventBus.getDefault().post(
                        IMChatMessageEvent(result)
                    )
                    dismiss()
                }
            }

        }
        // The header shows the avatar and name of the chat being shared to.
        Glide.with(viewBinding.root)
            .load(avatar)
            .into(viewBinding.ivSendto)
        viewBinding.tvName.setText(name)
        // 布局显示判断
        viewBinding.layoutNormal.visibility= View.GONE
        viewBinding.ivImg.visibility= View.GONE
        when(collectionBean.type){
            2 ->{
                viewBinding.layoutNormal.visibility= View.VISIBLE
                Glide.with(viewBinding.root)
                    .load(collectionBean.imgUrl)
                    .into(viewBinding.ivGoods)
                viewBinding.tvDesc.setText(collectionBean.title)
                // The price is shown unscaled, e.g. 12.5 displays as "12.5", while the goods
                // attachment carries 1250.
                viewBinding.tvAmount.setText(collectionBean.price.toString())
            }
            3 ->{
                viewBinding.ivImg.visibility= View.VISIBLE
                Glide.with(viewBinding.root)
                    .load(collectionBean.url)
                    .into(viewBinding.ivImg)
            }
            4 ->{
                viewBinding.ivImg.visibility= View.VISIBLE
                // Type 4 shows the video thumbnail with a play icon over it.
                viewBinding.ivImgPlay.visibility= View.VISIBLE
                Glide.with(viewBinding.root)
                    .load(collectionBean.imgUrl)
                    .into(viewBinding.ivImg)
            }
            5 ->{
                viewBinding.layoutNormal.visibility= View.VISIBLE
                // Replacing the layout params with wrap_content lets the file-type icon show at
                // its own size, and it also drops any rules or margins that ivGoods had in the
                // layout.
                viewBinding.ivGoods.layoutParams=
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                // The icon is chosen by the title's extension: "report.pdf" gives "pdf", and a
                // title with no dot is passed whole.
                viewBinding.ivGoods.setImageResource(
                    MessageUtils.bgSuffixToDrawable(
                        collectionBean.title.substringAfterLast('.')
                    )
                )
                viewBinding.tvDesc.setText(collectionBean.title)
                // Files have no price, so the amount line is hidden.
                viewBinding.tvAmount.visibility=View.GONE
            }
        }
        return viewBinding.root
    }

    /**
     * Only an empty field is skipped; text made only of spaces is still sent. The keyboard is
     * hidden first, and the event is posted after sending, carrying the result of sendMessage.
     */
    private fun sendTextMsgIfNeed(etDesc: EditText, conversationId: String?) {
        val content=etDesc.text.toString()
        if(content.isNotEmpty()){
            InputMethodUtils.hideSoftKeyboard(requireActivity(),etDesc)
            val message = EMMessage.createTextSendMessage(content, conversationId)
            message.setChatType(if(sendChatType==1)EMMessage.ChatType.Chat else EMMessage.ChatType.GroupChat)
            val mActiveMessage = message.sendMessage()
            EventBus.getDefault().post(IMChatMessageEvent(mActiveMessage))
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, which is why the size is set
        // here in onStart rather than in onCreateView.
        dialog?.window?.apply {
            this@CollectShareDialog.context?.let {
                // The width is three quarters of the screen, e.g. 1080 px gives 810 px, and the
                // height wraps the content.
                val width=(it.resources.displayMetrics.widthPixels*0.75).toInt()
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(R.drawable.bg_corner_white)
            }
        }
    }

}
