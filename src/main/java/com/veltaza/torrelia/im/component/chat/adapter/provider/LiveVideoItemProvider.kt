/*
 * Renders and handles a chat row whose custom message body carries a live-video card. setView and
 * onItemClick each parse the body's event() string as JSON, take its "data" member and map it with
 * Gson onto LiveVideoAttachment. setView fills the cover image, titles and pay label. onItemClick
 * asks the server for room info by the attachment's imID and routes by the returned status. For a
 * status "2" room that meets the anchorType check, getMemberPayRoomParam makes a second request
 * and opens the player only when expireDate is not negative.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.LiveVideoAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.veltaza.module_common.constants.TipConstant
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity
import com.therouter.TheRouter
import org.json.JSONObject

class LiveVideoItemProvider : MessageBaseProvider() {
    /**
     * The adapter picks a provider by this value, so it must not collide with another provider's
     * itemViewType in the same adapter.
     */
    override val itemViewType: Int get() = 1009022

    override val contentId: Int get() = R.layout.item_msg_live_video

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        // The cast assumes a custom body; any other body type throws ClassCastException here.
        val body = item.emMessage.body as EMCustomMessageBody
        val attachment =
            GsonUtils.fromJson(
                JSONObject(body.event()).get("data").toString(),
                LiveVideoAttachment::class.java
            )
        val iv_video= helper.getView<ImageView>(R.id.iv_video)
        // Binding runs only when Gson returns an attachment; icon_app_logo is shown while loading
        // and again if the image load fails.
        attachment?.let {
            Glide.with(context).load(it.imgUrl).placeholder(com.veltaza.torrelia.im.R.mipmap.icon_app_logo)
                .error(com.veltaza.torrelia.im.R.mipmap.icon_app_logo).into(iv_video)
            helper.setText(R.id.tv_title, it.mainTitle)
            helper.setText(R.id.tv_desc, it.subTitle)
            // tvPayType is hidden when isNeedPay is false and shown when it is true.
            helper.setGone(R.id.tvPayType,!it.isNeedPay)
        }
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
        val body = item.emMessage.body as EMCustomMessageBody
        val attachment = GsonUtils.fromJson(
                JSONObject(body.event()).get("data").toString(),
                LiveVideoAttachment::class.java
            )
        // The lookup uses imID from the message, while the player later receives the roomId from
        // the response.
        val param = mapOf("roomId" to attachment.imID)
        // Of the callbacks passed, the first handles the response and the last only logs errors; a
        // status outside "1" to "5" matches no branch, so nothing happens.
        requestCall({ imApiService.getLiveInfo(param) },
                {
                    LogUtils.e(it.status)
                    when (it.status) {//1正在直播 2视频回放 3频道已被禁用 4视频回放已被禁用 5视频已被删除
                        "1"->{//直播
                            TheRouter.build("/app/live_activity")
                                .withString(TipConstant.MEMBER_ID, it.memberId)
                                .navigation()
                        }
                        "2"-> { //回放
                            //主播的不用判断是否过期
                            if (it.anchorType == 3 && !TextUtils.equals(it.memberId, Session.loginResult.memberId)) {
                                getMemberPayRoomParam(it)
                            } else {
                                // FLAG_ACTIVITY_SINGLE_TOP lets a player already on top of the
                                // stack be reused instead of stacking a second one.
                                TheRouter.build("/module_live/LiveVideoPlayerActivity")
                                    .withSerializable("roomId",it.roomId)
                                    .withString("memberId",it.memberId)
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .navigation()
                            }
                        }
                        "3"->{
                            ToastUtils.showShort("该频道已被禁用")
                        }
                        "4"->{
                            ToastUtils.showShort("视频回放已被禁用")
                        }
                        "5"->{
                            ToastUtils.showShort("视频已被删除")
                        }
                    }
                },
                {},
                { errCode, message,errorData ->
                    LogUtils.e(errCode,message,errorData)

                })

    }

    private fun getMemberPayRoomParam(live: LiveRoomInfoEntity) {
        // A null roomId throws here, before any request is sent.
        val param = mapOf("roomId" to live.roomId!!)
        requestCall({
            imApiService.getMemberPayRoomParam(param)
        },{
            // Any exception inside, such as a NumberFormatException when expireDate is not
            // numeric, is only printed, so the user sees neither navigation nor a toast.
            runCatching {
                if(it.expireDate != null){
                    // Example: "0" gives 0.0 and opens the player, and "-1" shows the expired
                    // toast. A null expireDate skips both.
                    if(it.expireDate!!.toDouble() >= 0){
                        TheRouter.build("/module_live/LiveVideoPlayerActivity")
                            .withSerializable("roomId",live.roomId)
                            .withString("memberId",live.memberId)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(context)
                    }else{
                        ToastUtils.showShort("当前回放已过期")
                    }
                }
            }.onFailure { it.printStackTrace() }
        }
        )
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context, item,view)
        builder.isShowDelete()
        // Delete is offered in every state; forwarding, multi-select and revocation need a message
        // whose status is SUCCESS.
        if(item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            // Revocation needs an outgoing message younger than 1000*60*2 = 120000 ms: one sent 90
            // s ago gives 90000 and qualifies, one sent 150 s ago does not.
            if(item.emMessage.direct() ==  EMMessage.Direct.SEND && TimeUtils.getNowMills()-item.emMessage.msgTime < 1000*60*2){
                builder.isShowRevocation()
            }
        }
        builder.create().show()
        // Returning true marks the long press as consumed.
        return true
    }
}
