/*
 * Shows matched contacts as rows with a nickname and a circular avatar. A tap on a row is reported
 * to the listener registered with setSearchListener, which the parent search adapter uses to open
 * the chat.
 */
package com.veltaza.torrelia.im.component.im_search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem

class EMSearchContactAdapter(data: MutableList<EMContactItem>) : BaseQuickAdapter<EMContactItem, BaseViewHolder>(R.layout.em_contacts_item, data) {
    var listener: SearchOnClickListener? =null

    override fun convert(holder: BaseViewHolder, item: EMContactItem) {
        holder.setText(R.id.contacts_item_name, item.nickName)
        val imgHead: ImageView = holder.getView(R.id.contacts_item_head)
        ImageLoaderUtil.loadCircleImg2(imgHead,item.mrAvatar)
        // The click handler is replaced on every bind, so a recycled row always reports its
        // current item; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener {
            listener?.onClickItem(item)
        }
    }

    interface SearchOnClickListener {
        fun onClickItem(item: EMContactItem)
    }

    fun setSearchListener(listener: SearchOnClickListener?) {
        this.listener = listener
    }

}
