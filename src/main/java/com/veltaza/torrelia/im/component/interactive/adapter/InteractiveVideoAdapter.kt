/*
 * Binds LiveNoticeGroupEntity items into the same item_interactive row layout, with convert run
 * once for each bound row. Unlike the MessageHomeBean adapter it maps seven type codes, 1 through
 * 7, each to its own icon and tv_name label. It then fills the badge, title and date identically
 * for every type.
 */
package com.veltaza.torrelia.im.component.interactive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.StringUtils
import com.veltaza.torrelia.im.R
import com.veltaza.module_common.ui.mvp.modle.LiveNoticeGroupEntity

/**
 * The backing list starts empty, so rows show only once data is supplied to the adapter.
 */
class InteractiveVideoAdapter :
    BaseQuickAdapter<LiveNoticeGroupEntity, BaseViewHolder>(R.layout.item_interactive, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: LiveNoticeGroupEntity) {
        // Types 1 and 2 use the same like and comment mipmaps that InteractiveAdapter gives to
        // types 1 and 3, so the same icon has a different code here; a type outside 1 to 7 sets no
        // icon or label.
        when (item.type) {
            1 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_like
                )
                holder.setText(R.id.tv_name, "你被赞了")
            }

            2 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_comment
                )
                holder.setText(R.id.tv_name, "评论回复")
            }

            3 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_reward
                )
                holder.setText(R.id.tv_name, "打赏")
            }

            4 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_fans
                )
                holder.setText(R.id.tv_name, "粉丝")
            }

            5 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_live
                )
                holder.setText(R.id.tv_name, "直播动态")
            }

            6 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_short_video
                )
                holder.setText(R.id.tv_name, "短视频动态")
            }

            7 -> {
                // Type 7 is the only branch that takes its icon from drawable resources rather
                // than mipmap.
                holder.setImageResource(R.id.iv_icon, com.veltaza.module_common.R.drawable.icon_notice_at)
                holder.setText(R.id.tv_name, "有人@你")
            }
        }
        // When num is 0 the badge is hidden, though its text is still set on the next line.
        holder.setGone(R.id.txt_number_tip, item.num == 0)
        // num is turned into a String before it is passed to getMaxNumStr together with 99.
        holder.setText(R.id.txt_number_tip, StringUtils.getMaxNumStr("" + item.num, 99))
        // nickName and title are joined with no separator, so nickName "x" with title "y" shows
        // "xy".
        holder.setText(R.id.tv_title, item.nickName + item.title)
        holder.setText(
            R.id.tv_date,
            DateUtils.getFormatDate(
                DateUtils.FORMAT_Y_TO_M,
                DateUtils.FORMAT_Y_TO_S,
                item.createDate
            )
        )
    }
}
