/*
 * Binds selected group members into a strip of name-and-avatar items. Each bind loads the avatar
 * with Glide and sets the item's start margin so only the first item is inset from the edge; the
 * margin is reassigned every time because recycled holders may carry an old value.
 */
package com.veltaza.torrelia.im.component.contact_select

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.veltaza.library.util.ScreenUtils
import com.veltaza.torrelia.im.R

class GroupContactSelectTopAdapter(data: MutableList<GroupMember>) :
    BaseQuickAdapter<GroupMember, BaseViewHolder>(R.layout.item_group_contact_select_top, data) {

    override fun convert(holder: BaseViewHolder, item: GroupMember) {
        holder.setText(R.id.tv_nickname, item.groupMembertName)
        val head: ImageView = holder.getView<ImageView>(R.id.img_head)
        Glide.with(holder.itemView.context)
            .load(item.memberAvatar)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_app_logo)
            .into(head)
        // Item views inside a RecyclerView carry RecyclerView.LayoutParams, so the cast gives
        // access to the margins.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The first item gets a 10 dp start margin converted to pixels; every other position is
        // reset to 0.
        if (holder.layoutPosition == 0) {
            params.marginStart = ScreenUtils.dip2px(10f)
        } else {
            params.marginStart = 0
        }
        // Reassigning the params makes the view apply the changed margin.
        holder.itemView.layoutParams = params
    }

}
