/*
 * Binds each EaseUser to an item_contact row, showing the nickname, an avatar loaded with Glide,
 * and badges read from the user's JSON ext. It also shows an initial-letter section header, but
 * only on the first row of each letter group. That grouping works only when the list is already
 * sorted by initialLetter.
 */
package com.veltaza.torrelia.im.component.contact.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.veltaza.torrelia.im.R

class ContactAdapter(data: MutableList<EaseUser>) :
    BaseQuickAdapter<EaseUser, BaseViewHolder>(R.layout.item_contact, data) {
    override fun convert(holder: BaseViewHolder, item: EaseUser) {
        holder.setText(R.id.tv_nickname, item.nickname)

        val head:ImageView = holder.getView(R.id.img_head)
        Glide.with(holder.itemView.context).load(item.avatar).into(head)

        // Rows are recycled, so the header is hidden first and re-shown below only when this row
        // starts a new letter group.
        holder.setGone(R.id.header, true)

        // Gson returns null for a null or empty ext string, so the default EaseUserExt keeps all
        // badges hidden.
        val userInfoExt = Gson().fromJson(item.ext, EaseUserExt::class.java) ?: EaseUserExt()
        holder.setGone(R.id.iv_guanfang, userInfoExt.isOfficialAnchor == 0)
        holder.setGone(R.id.iv_unregister, userInfoExt.unregister == 0)
        // Identity 1 and 2 pick different badge images, and any other value hides the badge.
        when(userInfoExt.identity){
            1-> {
                holder.setImageResource(R.id.iv_user_identity,
                    R.mipmap.ic_renzheng_1
                )
                holder.setGone(R.id.iv_user_identity, false)
            }
            2->{
                holder.setImageResource(R.id.iv_user_identity,
                    R.mipmap.ic_renzheng_2
                )
                holder.setGone(R.id.iv_user_identity, false)
            }
            else->{
                holder.setGone(R.id.iv_user_identity, true)
            }
        }

        // The first data row always gets a header. Every other row is compared with the previous
        // item: with no header views, row 3 checks getItem(2).
        if (holder!!.getLayoutPosition() == headerLayoutCount || item.initialLetter != null && item.initialLetter != getItem(
                holder!!.getLayoutPosition() - headerLayoutCount - 1
            ).initialLetter) {
            if(!TextUtils.isEmpty(item.initialLetter)) {
                holder!!.setGone(R.id.header, false)
                holder!!.setText(R.id.header, item.initialLetter)
            }
        }
    }

}
