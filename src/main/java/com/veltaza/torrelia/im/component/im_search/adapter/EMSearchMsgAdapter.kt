/*
 * Shows one row per conversation that matched a message search, with an avatar, a name and a count
 * of matched text messages. Group conversations take their name from emGroup and their avatar from
 * its extension JSON, parsed with Gson. Other conversations use easeUser. Taps go to the listener
 * set with setSearchListener, which the parent uses to open the detail screen.
 */
package com.veltaza.torrelia.im.component.im_search.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.common.bean.EaseGroupExt
import com.hyphenate.chat.EMMessage
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.im_search.bean.EMMsgRecord
import com.veltaza.torrelia.im.utils.TextLengthLimitUtils

class EMSearchMsgAdapter(data: MutableList<EMMsgRecord>) : BaseQuickAdapter<EMMsgRecord, BaseViewHolder>(R.layout.em_msg_search_item, data) {
    var listener: SearchOnClickListener? =null
    override fun convert(holder: BaseViewHolder, item: EMMsgRecord) {
        if(item.emMessageList!=null){
            // Only TXT messages are counted; for example, a record with 3 text and 2 image
            // messages shows 3 followed by the suffix.
            var size=0
            item.emMessageList?.forEach {msgItem->
                if(msgItem.type==EMMessage.Type.TXT){
                    size+=1
                }
            }
            holder.setText(R.id.tv_record_count, size.toString()+"条相关聊天记录")
        }

        if(item.emConversation.isGroup){
            val emGroup=item.emGroup
            if(emGroup!=null){
                // Gson returns null for null or empty JSON, so a default EaseGroupExt is built in
                // that case and the avatar load never reads from a null object.
                var ease:EaseGroupExt ?= Gson().fromJson(emGroup.extension,EaseGroupExt::class.java)
                if(ease==null){
                    ease=EaseGroupExt("",0,0)
                }
                holder.getView<TextView>(R.id.msg_item_name).text=TextLengthLimitUtils.handleText(emGroup.groupName, 30)
                Glide.with(holder.itemView.context).load(ease.groupAvatar).placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_app_logo).into(holder.getView<ImageView>(R.id.msg_item_head))
            }

        }else{
            // easeUser is read with safe calls, so a missing user passes null to both Glide and
            // handleText.
            Glide.with(holder.itemView.context).load(item.easeUser?.avatar).placeholder(R.mipmap.icon_image_error).error(R.mipmap.icon_app_logo).into(holder.getView<ImageView>(R.id.msg_item_head))
            holder.getView<TextView>(R.id.msg_item_name).text=TextLengthLimitUtils.handleText(item.easeUser?.nickname, 30)
        }
        holder.itemView.setOnClickListener {
            listener?.onClickItem(item)
        }
    }

    interface SearchOnClickListener {
        fun onClickItem(item: EMMsgRecord)
    }

    fun setSearchListener(listener: SearchOnClickListener?) {
        this.listener = listener
    }
}
