/*
 * Binds each EMSelectBean to a compact top-strip item showing only its nickname and avatar loaded
 * through Glide. It has no click handling or selection state, so its content follows the list
 * supplied to it.
 */
package com.veltaza.torrelia.im.component.contact_child.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact_child.bean.EMSelectBean

/**
 *  mul select item top 头像的适配器
 */
class EMSlectContactTopAdapter(data: MutableList<EMSelectBean>) : BaseQuickAdapter<EMSelectBean, BaseViewHolder>(R.layout.mulselect_item_contact_top, data) {
    override fun convert(holder: BaseViewHolder, item: EMSelectBean) {
        holder.setText(R.id.tv_nickname, item.nickname)
        Glide.with(holder.itemView.context)
                .load(item.avatar)
                .into(holder.getView<ImageView>(R.id.img_head))
    }


}
