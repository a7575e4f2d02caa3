/*
 * Renders a chat message whose custom body holds a store attachment, and opens the store page on
 * tap. setView and onItemClick both read the body's event JSON, pull its "data" member and let
 * Gson build a StoreAttachment, so the body must be custom and must contain that key. The
 * attachment's imID is passed as shopsId to the shop info route.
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
import com.veltaza.library.common.bean.attachment.StoreAttachment
import com.veltaza.library.ui.viewgroup.EvaluationLevelView
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter
import com.therouter.router.Navigator
import org.json.JSONObject

class StoreItemProvider : MessageBaseProvider() {
    override val itemViewType get() = 1009012
    override val contentId get() = R.layout.item_msg_store

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val body = item.emMessage.body as EMCustomMessageBody
        val data = JSONObject(body.event()).get("data").toString()

        val info = GsonUtils.fromJson<StoreAttachment>(data, StoreAttachment::class.java)
        val ivArticleImg = helper.getView<ImageView>(R.id.asc_img2)
        Glide.with(context)
                .load(info.imgUrl)
                .placeholder(R.mipmap.icon_app_logo)//占位图
                .error(R.mipmap.icon_app_logo)//错误的占位图
                .into(ivArticleImg)

        helper.setText(R.id.asc_content2, info.mainTitle)
        helper.setText(R.id.tv_desc, info.subTitle)

        // The cast assumes the layout's level_view is an EvaluationLevelView; shopLevel is passed
        // to it unchanged.
        val levelView = helper.getView(R.id.level_view) as EvaluationLevelView
        levelView.setLevel(info.shopLevel)
    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
        val body = item.emMessage.body as EMCustomMessageBody
        val data = JSONObject(body.event()).get("data").toString()
        val attachment = GsonUtils.fromJson<StoreAttachment>(data, StoreAttachment::class.java)
        val intent: Navigator = TheRouter.build("/module_shop/ShopInfoActivity")
                .withString("shopsId", attachment.imID)
        intent.navigation()
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        // Delete is always offered; forward and multiple choice are never offered for store
        // messages.
        val builder: ItemMenuDialog.Builder = ItemMenuDialog.Builder(context, item, view)
                .isShowDelete()
        //只有自己发送的消息才能撤回
        if (item.emMessage.status() == EMMessage.Status.SUCCESS
                && item.emMessage.direct() == EMMessage.Direct.SEND
                && (TimeUtils.getNowMills() - item.emMessage.msgTime) < 2 * 60 * 1000) {
            builder.isShowRevocation()
        }
        builder.create().show()
        // Returning true marks the long press as handled.
        return true
    }
}
