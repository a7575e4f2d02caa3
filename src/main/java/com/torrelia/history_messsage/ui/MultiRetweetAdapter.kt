/*
 * Binds each IM message to one list row. The sender's avatar and name come from UserService, and
 * the timestamp is split into a time and a date. The message type decides which of four content
 * views is visible: the text view, the image view, the play icon or the file block. Every branch
 * sets the visibility of all four views explicitly, because recycled rows would otherwise keep the
 * state a previous item left.
 */
package com.torrelia.history_messsage.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.torrelia.history_messsage.R
import com.torrelia.history_messsage.utils.MessageUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MultiRetweetAdapter : BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.nim_multi_retweet_item) {

    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        val ivFace = holder.getView<ImageView>(R.id.message_item_portrait_left)
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.fromAccount)
        Glide.with(context).load(userInfo?.avatar).into(ivFace)
        // Falls back to the account id when there is no user info or the name is null.
        holder.setText(R.id.tv_session_name,userInfo?.name ?: item.fromAccount)
        val time = item.time
        // Both formats use the device's default time zone. For example, a time of 0 ms shows as
        // 08:00 and 1970-01-01 under UTC+8.
        val simpleTimeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val data = Date(time)
        holder.setText(R.id.tv_time,simpleTimeFormat.format(data))
        holder.setText(R.id.tv_date,simpleDateFormat.format(data))

        // Only the row at layout position 0 shows its date; every later row hides it, even when
        // the day changes.
        holder.setGone(R.id.tv_date,holder.layoutPosition!=0)

        when(item.msgType){
            MsgTypeEnum.text->{
                holder.setGone(R.id.tv_details,false)
                holder.setGone(R.id.img_details,true)
                holder.setGone(R.id.ll_file,true)
                holder.setGone(R.id.img_play,true)
                holder.setText(R.id.tv_details,item.content)
            }
            MsgTypeEnum.image ->{
                // Images load the attachment URL into img_details. Video, below, loads the
                // thumbnail into the same view and also shows the play icon.
                val imgUrl = (item.attachment as ImageAttachment).url
                val mDetailsIV = holder.getView<ImageView>(R.id.img_details)
                holder.setGone(R.id.tv_details,true)
                holder.setGone(R.id.ll_file,true)
                holder.setGone(R.id.img_details,false)
                holder.setGone(R.id.img_play,true)
                Glide.with(context).load(imgUrl).into(mDetailsIV)
            }
            MsgTypeEnum.video ->{
                val imgUrl = (item.attachment as VideoAttachment).thumbUrl
                val mDetailsIV = holder.getView<ImageView>(R.id.img_details)
                holder.setGone(R.id.tv_details,true)
                holder.setGone(R.id.ll_file,true)
                holder.setGone(R.id.img_details,false)
                holder.setGone(R.id.img_play,false)
                Glide.with(context).load(imgUrl).into(mDetailsIV)
            }
            MsgTypeEnum.file -> {
                // The type icon comes from the text after the last dot of the display name. For
                // example, "report.pdf" gives "pdf". A name without a dot passes the whole name,
                // and a null name passes an empty string.
                val imgUrl = item.attachment as FileAttachment
                holder.setGone(R.id.ll_file,false)
                holder.setGone(R.id.tv_details,true)
                holder.setGone(R.id.img_details,true)
                holder.setGone(R.id.img_play,true)
                holder.setText(R.id.txt_content,imgUrl.displayName)
                holder.setText(R.id.txt_size,imgUrl.size.formatFileSize())
                holder.setImageResource(
                    R.id.img_type,
                    MessageUtils.bgSuffixToDrawable(imgUrl.displayName?.substringAfterLast('.') ?: "")
                )
            }
            else->{
                holder.setGone(R.id.ll_file,true)
                holder.setGone(R.id.tv_details,false)
                holder.setGone(R.id.img_details,true)
                holder.setGone(R.id.img_play,true)
                // Each later let overwrites the earlier one. So pushContent wins over content, and
                // content wins over the bracketed type tip.
                item.msgType.sendMessageTip?.let {
                    holder.setText(R.id.tv_details,"[$it]")
                }
                item.content?.let {
                    holder.setText(R.id.tv_details,it)
                }
                item.pushContent?.let {
                    holder.setText(R.id.tv_details,it)
                }


            }
        }
    }

}
