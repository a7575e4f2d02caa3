/*
 * Fills each item_fans_group_member row from an AnchorFanClubMembers entry with avatar, nickname
 * and fan-club level; the optional list passed to the constructor goes straight to the base
 * adapter.
 */
package com.veltaza.torrelia.ui.live.dialog.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubMembers

class FansGroupMemberAdapter(
    data: MutableList<AnchorFanClubMembers>? = null
) : BaseQuickAdapter<AnchorFanClubMembers, BaseViewHolder>(
    R.layout.item_fans_group_member,
    data
) {
    override fun convert(holder: BaseViewHolder, item: AnchorFanClubMembers) {
        item ?: return
        ImageLoaderUtil.loadImg(holder.getView<ImageView>(R.id.iv_avatar), item.fanMrAvatar, R.drawable.icon_image_error)
        holder.setText(R.id.tv_name, item.fanNickName)
        holder.setText(R.id.tv_level, "Lv.${item.fanClubLevel}")
        // The follow icon is hidden when isAnchorFollowFan equals 1 and shown for any other value,
        // including 0.
        holder.setGone(R.id.iv_follow,item.isAnchorFollowFan == 1)
    }
}
