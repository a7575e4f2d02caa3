/*
 * Renders a chat message whose custom body carries a short-video attachment, and reacts to taps
 * and long presses on it. setView and onItemClick both parse the body's event JSON, take its
 * "data" member as a string and let Gson build a ShortVideoAttachment, so both expect that shape.
 * A tap sends the attachment's imID with the logged-in member id to getAliyunVodInfo, and hands
 * the returned record to the short-video screen route. A long press opens an item menu whose
 * entries depend on send status, direction and message age.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.ShortVideoAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.veltaza.module_common.constants.ARouterInfo
import com.therouter.TheRouter
import com.therouter.router.Navigator
import org.json.JSONObject

class ShortVideoItemProvider : MessageBaseProvider() {
    override val itemViewType get() = 1009021
    override val contentId get() = R.layout.item_msg_common

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // The cast throws for any message whose body is not a custom body, so this provider relies
        // on receiving only custom messages.
        val body = item.emMessage.body as EMCustomMessageBody
        // org.json's get throws if the event has no "data" key; the value is turned back into a
        // string so Gson can parse it.
        val data = JSONObject(body.event()).get("data").toString()

        val info = GsonUtils.fromJson<ShortVideoAttachment>(data, ShortVideoAttachment::class.java)
        val ivArticleImg = helper.getView<ImageView>(R.id.iv_video)
        // The app logo stands in while the cover loads and when loading fails.
        Glide.with(context)
                .load(info.imgUrl)
                .placeholder(R.mipmap.icon_app_logo)//占位图
                .error(R.mipmap.icon_app_logo)//错误的占位图
                .into(ivArticleImg)

        helper.setText(R.id.tv_title, info.mainTitle)
        helper.setText(R.id.tv_desc, info.subTitle)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
        val body = item.emMessage.body as EMCustomMessageBody
        val data = JSONObject(body.event()).get("data").toString()
        val attachment = GsonUtils.fromJson<ShortVideoAttachment>(data, ShortVideoAttachment::class.java)

        val params = mapOf("memberId" to Session.getLoginResult().memberId,
                "vodId" to attachment.imID)
        // The response decides only the VIP flag that is passed on; both branches open the same
        // route with the same type, record and index 0.
        requestCall({ imApiService.getAliyunVodInfo(params) },
                { data ->
                    if (data.isPayVod == 1) {
                        // 付费视频
                        val intent: Navigator = TheRouter.build("/app/shortvideo_activity")
                                .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                                .withInt(ARouterInfo.KEY_VIDEO_TYPE, 7)
                                .withSerializable(ARouterInfo.KEY_VIDEO, data)
                                .withInt("video_index", 0)
                        intent.navigation(context)
                    } else {
                        // 直接观看
                        val intent: Navigator = TheRouter.build("/app/shortvideo_activity")
                                .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                                .withInt(ARouterInfo.KEY_VIDEO_TYPE, 7)
                                .withSerializable(ARouterInfo.KEY_VIDEO, data)
                                .withInt("video_index", 0)
                        intent.navigation(context)
                    }

                }) { error ->
        }
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context, item, view)
        builder.isShowDelete()
        //只有发送成功的消息才能转发和多选
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            //只有自己发送的消息才能撤回
            if (item.emMessage.direct() == EMMessage.Direct.SEND) {
                // 2 * 60 * 1000 is 120000 ms: a message sent 90 s ago gives 90000, which is under
                // the limit, so recall is offered; one sent 150 s ago gives 150000, so it is not.
                if ((TimeUtils.getNowMills() - item.emMessage.msgTime) < 2 * 60 * 1000) {
                    builder.isShowRevocation()
                }
            }
        }
        builder.create().show()
        // Returning true marks the long press as handled.
        return true
    }
}
