package com.veltaza.torrelia.im.component.team_set.adapter

import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem

class EMAitContactAdapterNew(data: MutableList<EMGroupMemberBeanItem>) :
    BaseQuickAdapter<EMGroupMemberBeanItem, BaseViewHolder>(R.layout.item_contact, data) {


    var emOnItemClickLietener: EMOnItemClickLietener? = null

    interface EMOnItemClickLietener {
        fun onItemClick(item: EMGroupMemberBeanItem, pos: Int)
    }

    override fun convert(holder: BaseViewHolder, item: EMGroupMemberBeanItem) {
        holder.setText(R.id.tv_nickname, item.groupMembertName)


        val head: ImageView = holder.getView(R.id.img_head)


        Glide
            .with(holder.itemView.context)
            .load(item.memberAvatar)
            .into(head)


        // adapterPosition is read when the click happens, not at bind time, so it follows later
        // inserts and removals.
        holder.itemView.setOnClickListener {

            emOnItemClickLietener?.onItemClick(item,holder.adapterPosition)
        }

        Log.d("cwwtag","EMAitContactAdapterNew()_ holder.getAdapterPosition()="+holder.adapterPosition)
        // The header is hidden first because rows are recycled. It is shown again only at layout
        // position 1, or when the letter is non-null and differs from what getItem(layoutPosition
        // - 2) gives for its own name. An empty letter never shows it.
        holder.setGone(R.id.header, true)

        if (holder.layoutPosition == 1 || item.getInitialLetter(item.groupMembertName) != null &&  item.getInitialLetter(item.groupMembertName) != getItem(holder.layoutPosition - 2).getInitialLetter(getItem(holder.layoutPosition - 2).groupMembertName)) {
            if (!TextUtils.isEmpty(item.getInitialLetter(item.groupMembertName))) {//如果inital为空，则不显示
                holder.setGone(R.id.header, false)
                holder.setText(R.id.header, item.getInitialLetter(item.groupMembertName))
            }
        }


    }


}
