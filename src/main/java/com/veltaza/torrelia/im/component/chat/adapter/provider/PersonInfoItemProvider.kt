/*
 * Renders a custom chat message that shares a member's profile as an avatar, a nickname, a row of
 * cover images and a follow button. setView and onItemClick each parse the same JSON payload on
 * their own, so both depend on the same payload shape. The follow button's state comes from an
 * asynchronous status check, and the view's tag ties each answer to the message that asked for it.
 * A tap opens a live center page, and a long press opens a message menu.
 */
package com.veltaza.torrelia.im.component.chat.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.PersonInfoAttachment
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.MessageBaseProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.therouter.TheRouter
import org.json.JSONObject

class PersonInfoItemProvider :  MessageBaseProvider() {
    override val itemViewType: Int get() {
        return 1009023
    }

    override val contentId: Int get() {
        return R.layout.item_msg_person_info
    }

    override fun setView(helper: BaseViewHolder, item: EMMessageBean) {
        val emMessageBody: EMCustomMessageBody = item.emMessage.body as EMCustomMessageBody
        // The event string must be a JSON object with a "data" key; JSONObject.get throws when the
        // key is absent, so a malformed message fails here before anything is bound.
        val json = JSONObject(emMessageBody.event()).get("data").toString()
        var p = GsonUtils.fromJson(
            json,
            PersonInfoAttachment::class.java)
        helper.getView<ImageView>(R.id.img_head).apply {
            Glide.with(this@PersonInfoItemProvider.context)
                .load(p.mrAvatar)
                .error(R.mipmap.icon_app_logo)
                .into(this)
        }
        helper.setText(R.id.txt_name,p.nickName)
        val params = mapOf(
            "memberId" to p.memberId
        )
        val followView = helper.getView<TextView>(R.id.txt_follow)
        // Rows are reused, so the tag records which message asked for the status; the check below
        // drops an answer that arrives after the row was rebound to another message.
        followView.tag = item.emMessage.msgId
        requestCall({imApiService.isFollow(params)},{
            if (followView.tag != item.emMessage.msgId) return@requestCall
            // A value of 1 hides the button; any other value wires its click handler and shows it.
            if (it.isFollow == 1){
                helper.setGone(R.id.txt_follow,true)
            }else{
                helper.getView<TextView>(R.id.txt_follow).apply {
                    setOnClickListener {
                        val params = mapOf(
                            "memberId" to p.memberId,
                            "isFollow" to "1"
                        )
                        // The button is hidden on both success and error, so it cannot be pressed
                        // again for this row either way.
                        requestCall({imApiService.follow(params)},{
                            helper.setGone(R.id.txt_follow,true)
                        }, onError = {
                            helper.setGone(R.id.txt_follow,true)
                        })
                    }
                }
                helper.setGone(R.id.txt_follow,false)
            }
        })
        val imgs = p.imgUrl
        if (imgs.isNotEmpty()){
            helper.setGone(R.id.ll_cover,false)
        }else{
            helper.setGone(R.id.ll_cover,true)
        }
        // Every child is hidden first because a reused row may still show images from an earlier
        // message; only the first imgs.size children are shown again, so two URLs with three
        // children leave the third hidden.
        val cover = helper.getView<ViewGroup>(R.id.ll_cover)
        for (i in 0 until cover.childCount) {
            cover.getChildAt(i).visibility = View.GONE
        }
        for (i in 0 until imgs.size) {
            helper.getView<View>(R.id.ll_cover).apply {
                ((this as ViewGroup).getChildAt(i) as ImageFilterView).apply {
                    visibility = View.VISIBLE
                    Glide.with(this).load(imgs[i]).into(this)
                }
            }

        }

    }

    override fun onItemClick(item: EMMessageBean, view: View) {
        LogUtils.e(item.emMessage.userName)
        val emMessageBody: EMCustomMessageBody = item.emMessage.body as EMCustomMessageBody
        val json = JSONObject(emMessageBody.event()).get("data").toString()
        var p = GsonUtils.fromJson(
            json,
            PersonInfoAttachment::class.java)
        // A card for the logged-in member opens their own center with no arguments; any other
        // member is opened by memberId.
        if (p.memberId == Session.loginResult.memberId) {
            TheRouter.build("/module_live/MineLiveCenterActivity")
                .navigation()
            return
        }
        TheRouter.build("/module_live/OtherLiveCenterActivity")
            .withString("memberId",p.memberId)
            .navigation()
    }

    override fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        val builder = ItemMenuDialog.Builder(context,item,view)
        builder.isShowDelete()
        // Delete is always offered; forward and multi-select only for messages that were sent
        // successfully.
        if (item.emMessage.status() == EMMessage.Status.SUCCESS) {
            builder.isShowTransmit()
            builder.isShowMultipleChoice()
            // Recall needs an outgoing message younger than 2 * 60 * 1000 = 120000 ms, so one sent
            // 90 s ago qualifies and one sent 150 s ago does not.
            if (item.emMessage.direct() == EMMessage.Direct.SEND && TimeUtils.getNowMills() - item.emMessage.msgTime < 2 * 60 * 1000) {
                builder.isShowRevocation()
            }
        }
        builder.create().show()
        return true
    }

}
