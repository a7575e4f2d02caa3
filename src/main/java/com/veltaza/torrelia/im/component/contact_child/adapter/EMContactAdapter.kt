/*
 * Binds each EaseUser to a contact row. The shown name is the remark of the matching entry in
 * EaseImHelper's contact list, or the user's nickname when that is missing. The avatar loads
 * through Glide, and the badges come from the user's ext JSON parsed into EaseUserExt. A letter
 * header appears where the initial letter differs from an earlier item.
 */
package com.veltaza.torrelia.im.component.contact_child.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.veltaza.torrelia.im.R

class EMContactAdapter(data: MutableList<EaseUser>) : BaseQuickAdapter<EaseUser, BaseViewHolder>(R.layout.item_contact, data) {
    override fun convert(holder: BaseViewHolder, item: EaseUser) {
        // Prefer the contact's remark; fall back to the nickname when there is none
        val ext = kotlin.runCatching {
            // first throws when no contact has this username, and runCatching turns that into a
            // failure, so the name starts empty and the nickname is used.
            EaseImHelper.getEmContact().first { it.username == item.username }
        }

        var name = if (ext.isSuccess) {
            ext.getOrThrow().remark
        } else {
            ""
        }
        if (name.isEmpty()) {
            name = item.nickname ?: ""
        }
        holder.setText(R.id.tv_nickname, name)
        Glide.with(holder.itemView.context).load(item.avatar).into(holder.getView<ImageView>(R.id.img_head))
        // Holders are recycled, so the header is hidden first and only re-shown by the check at
        // the end.
        holder.setGone(R.id.header, true)
        // Gson returns null for a null or empty ext, so a default EaseUserExt is used. A value of
        // 0 in either flag hides that badge.
        val userExt = (Gson().fromJson(item.ext, EaseUserExt::class.java) ?: EaseUserExt())
        holder.setGone(R.id.iv_guanfang, userExt.isOfficialAnchor == 0)
        holder.setGone(R.id.iv_unregister, userExt.unregister == 0)
        // identity 1 and 2 pick different badge images; any other value hides the badge.
        when (userExt.identity) {
            1 -> {
                holder.setImageResource(R.id.iv_user_identity, R.mipmap.ic_renzheng_1)
                holder.setGone(R.id.iv_user_identity, false)
            }
            2 -> {
                holder.setImageResource(R.id.iv_user_identity, R.mipmap.ic_renzheng_2)
                holder.setGone(R.id.iv_user_identity, false)
            }
            else -> {
                holder.setGone(R.id.iv_user_identity, true)
            }
        }


        // Layout position 1 is always checked. Otherwise the letter is compared with
        // getItem(layoutPosition - 2), so layoutPosition 5 compares against data index 3.
        if (holder.layoutPosition == 1 || item.initialLetter != null && (item.initialLetter != getItem(holder.layoutPosition - 2).initialLetter)) {
            if (!TextUtils.isEmpty(item.initialLetter)) {
                holder.setGone(R.id.header, false)
                holder.setText(R.id.header, item.initialLetter)
            }
        }
    }
}
