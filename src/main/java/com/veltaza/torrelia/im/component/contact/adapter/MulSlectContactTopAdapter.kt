/*
 * Binds chosen contacts in a top strip, showing only each one's nickname and Glide-loaded avatar,
 * with no selection handling.
 */
package com.veltaza.torrelia.im.component.contact.adapter

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.bean.EaseUserSelectBean
import com.veltaza.torrelia.im.R

class MulSlectContactTopAdapter(data: MutableList<EaseUserSelectBean>) :
    BaseQuickAdapter<EaseUserSelectBean, BaseViewHolder>(R.layout.mulselect_item_contact_top, data) {
    override fun convert(holder: BaseViewHolder, item: EaseUserSelectBean) {
        holder.setText(R.id.tv_nickname, item.nickname)
        // Logs on every bind, including rebinds after scrolling.
        Log.d("cwwtag", "MulSlectContactTopAdapter_nickname=${item.nickname}")
        val head = holder.getView<ImageView>(R.id.img_head)
        Glide.with(holder.itemView.context).load(item.avatar).into(head)
    }

}
