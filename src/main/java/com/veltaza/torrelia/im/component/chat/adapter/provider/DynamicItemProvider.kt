/*
 * Shows a custom chat message that shares a dynamic post as a generic card with an image and a
 * title. setView and onItemClick each parse the body's event JSON, take its "data" member and read
 * it with Gson as a DynamicAttachment. A tap opens the comment details route for that dynamic,
 * passing fixed flags that turn off delete and interest and turn on report. A long press builds a
 * fuller menu than the goods and order cards: successful messages can also be forwarded or
 * multi-selected.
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
import com.hyphenate.chat.EMMessageBody
import com.veltaza.library.common.bean.attachment.DynamicAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter

import org.json.JSONObject

/**
 * 动态消息
 */
class DynamicItemProvider : MessageBaseProvider() {

    /**
     * Returns the same constant on every read, and it is distinct from the other providers' values
     * here.
     */
    override val itemViewType: Int get() {
        return 1009032
    }

    override val contentId: Int get() {
        // setView looks up iv_video and tv_title in this shared layout.
        return R.layout.item_msg_common
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val body: EMMessageBody = item.emMessage.body
        val data: EMCustomMessageBody = body as EMCustomMessageBody
        // This code throws if the body is not a custom body, if the event is not JSON, or if the
        // "data" key is missing. Nothing catches the error.
        val jsonData = data.event()
        val params = JSONObject(jsonData)
        val json = params.get("data").toString()
        val dynamicData = GsonUtils.fromJson(
            json, DynamicAttachment::class.java
        )
        val logo = helper.getView<ImageView>(R.id.iv_video)
        // The app logo stands in both while the image loads and when imgUrl fails to load.
        Glide.with(context)
            .load(dynamicData.imgUrl)
            .placeholder(R.mipmap.icon_app_logo)
            .error(R.mipmap.icon_app_logo)
            .into(logo)
        helper.setText(R.id.tv_title, dynamicData.mainTitle)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
        val body: EMMessageBody = item.emMessage.body
        val data: EMCustomMessageBody = body as EMCustomMessageBody
        val jsonData = data.event()
        val params = JSONObject(jsonData)
        val json = params.get("data").toString()
        val dynamicData = GsonUtils.fromJson(
            json, DynamicAttachment::class.java
        )
        TheRouter.build("/module_mine/CommentDetailsActivity")
            .withString("dynamicId", dynamicData.imID)
            .withBoolean("showShowDel", false)
            .withBoolean("showReport", true)
            .withBoolean("showInterested", false)
            .navigation(context)
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        ItemMenuDialog.Builder(context, item, view)
            .isShowDelete()
            .apply {
                // Messages that are not successful get delete only. Successful ones in either
                // direction add forward and multi-select. Revocation also needs SEND and an age
                // under 120000 ms, so a message sent 100 s ago gets it and one sent 150 s ago does
                // not.
                if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
                    isShowTransmit()
                    isShowMultipleChoice()
                    if (item.emMessage.direct() == EMMessage.Direct.SEND) {
                        if (TimeUtils.getNowMills() - item.emMessage.msgTime < 1000 * 60 * 2)
                            isShowRevocation()
                    }
                }
            }
            .create().show()
        return true
    }

}
