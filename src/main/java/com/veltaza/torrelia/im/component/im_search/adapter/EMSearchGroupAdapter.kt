/*
 * Lists matched groups, and any item flagged isMoreTeam is drawn as a centered text row that fires
 * onMoreClick instead of showing a group entry. convert branches on that flag for each row. Normal
 * rows show the name cut by TextLengthLimitUtils at limit 30 with a circular avatar, and report
 * taps through the listener set with setSearchListener.
 */
package com.veltaza.torrelia.im.component.im_search.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.utils.TextLengthLimitUtils

class EMSearchGroupAdapter(data: MutableList<EMTeamItem>) : BaseQuickAdapter<EMTeamItem, BaseViewHolder>(R.layout.em_contacts_item, data) {
    private var listener: SearchOnClickListener? =null
    /**
     * Set by the parent adapter; while it is null, tapping the more row does nothing.
     */
    var onMoreClick: (() -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: EMTeamItem) {
        if (item.isMoreTeam) {
            convertMoreTeam(holder)
        } else {
            convertNormalItem(holder, item)
        }
    }
    
    private fun convertMoreTeam(holder: BaseViewHolder) {
        val textView = holder.getView<TextView>(R.id.contacts_item_name)
        textView.text = "查看更多群组"
        // The width, gravity and hidden avatar set here stay on the view after it is recycled.
        textView.updateLayoutParams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        textView.gravity = android.view.Gravity.CENTER_HORIZONTAL
        holder.getView<View>(R.id.contacts_item_head).visibility = View.GONE
        
        holder.itemView.setOnClickListener {
            onMoreClick?.invoke()
        }
    }
    
    private fun convertNormalItem(holder: BaseViewHolder, item: EMTeamItem) {
        val groupname = com.veltaza.torrelia.im.utils.TextLengthLimitUtils.handleText(item.groupName, 30)
        holder.setText(R.id.contacts_item_name, groupname)
        // Makes the avatar visible again in case a more row hid it on this recycled holder.
        holder.getView<View>(R.id.contacts_item_head).visibility = View.VISIBLE
        val imgHead: ImageView = holder.getView(R.id.contacts_item_head)
        ImageLoaderUtil.loadCircleImg2(imgHead,item.groupAvatar)
        holder.itemView.setOnClickListener {
            listener?.onClickItem(item)
        }
    }

    interface SearchOnClickListener {
        fun onClickItem(item: EMTeamItem)
    }

    fun setSearchListener(listener: SearchOnClickListener?) {
        this.listener = listener
    }
}
