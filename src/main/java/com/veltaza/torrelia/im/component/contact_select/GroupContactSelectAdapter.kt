/*
 * Binds group members into selectable rows with name, avatar and a status icon, and optionally an
 * alphabetical section header. Each bind resets recycled views before deciding what to show, so a
 * row never keeps the header or icon of the member it last displayed. Header visibility depends on
 * comparing a row's initialLetter with the previous item's.
 */
package com.veltaza.torrelia.im.component.contact_select

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.veltaza.torrelia.im.R

/**
 * needHeader is nullable; only true enables headers, so null behaves like false.
 */
class GroupContactSelectAdapter(
    data: MutableList<GroupMember>,
    private val needHeader: Boolean? = true,
) :
    BaseQuickAdapter<GroupMember, BaseViewHolder>(R.layout.item_group_contact_select, data) {

    override fun convert(holder: BaseViewHolder, item: GroupMember) {
        holder.setText(R.id.tv_nickname, item.groupMembertName)
        val head: ImageView = holder.getView<ImageView>(R.id.img_head)
        // The placeholder shows while the avatar loads; a failed load shows the app logo instead.
        Glide.with(holder.itemView.context)
            .load(item.memberAvatar)
            .placeholder(R.mipmap.icon_image_error)
            .error(R.mipmap.icon_app_logo)
            .into(head)
        // The status icon is always visible; only its drawable changes with status.
        holder.setVisible(R.id.iv_select, true)

        // Status 1 and 2 get distinct selected drawables, and any other value, including 0, gets
        // the unselected one.
        when (item.status) {
            1 -> {
                holder.getView<View>(R.id.iv_select)
                    .setBackgroundResource(R.drawable.ic_im_selected)
            }
            2 -> {
                holder.getView<View>(R.id.iv_select)
                    .setBackgroundResource(R.drawable.ic_im_selected_opt)
            }
            else -> {
                holder.getView<View>(R.id.iv_select)
                    .setBackgroundResource(R.drawable.ic_im_selected_nor)
            }
        }
        // Hidden first because holders are recycled and may still show a header from a previous
        // row.
        holder.setGone(R.id.header, true)
        if (needHeader == true) {
            // 首字母第一次出现时显示分组头
            if (holder.layoutPosition == 0
                || item.initialLetter != null
                && item.initialLetter != getItem(holder.layoutPosition - 1).initialLetter
            ) {
                // Guards position 0 and blank letters, so a null or empty initial never shows a
                // header.
                if (!TextUtils.isEmpty(item.initialLetter)) {
                    holder.setGone(R.id.header, false)
                    holder.setText(R.id.header, item.initialLetter)
                }
            }
        }
    }

}
