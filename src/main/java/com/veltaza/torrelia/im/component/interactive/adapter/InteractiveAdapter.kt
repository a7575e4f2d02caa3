/*
 * Binds MessageHomeBean items into the item_interactive row layout for a RecyclerView, with
 * convert run once for each bound row. The row's icon and label depend on item.type, while the
 * count badge, title and date are filled the same way for every type.
 */
package com.veltaza.torrelia.im.component.interactive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.StringUtils
import com.veltaza.torrelia.im.R
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean

/**
 * The backing list starts as an empty ArrayList, so rows appear only after data is handed to the
 * adapter.
 */
class InteractiveAdapter :
    BaseQuickAdapter<MessageHomeBean, BaseViewHolder>(R.layout.item_interactive, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: MessageHomeBean) {
        // Only types 1 and 3 set the icon and tv_name; any other type leaves both views untouched.
        when (item.type) {
            1 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_like
                )
                holder.setText(R.id.tv_name, "你被赞了")
            }

            3 -> {
                holder.setImageResource(
                    R.id.iv_icon,
                    com.veltaza.module_common.R.mipmap.icon_live_notice_comment
                )
                holder.setText(R.id.tv_name, "评论回复")
            }

        }
        // A num of 0 hides the badge, but its text is still written on the next line.
        holder.setGone(R.id.txt_number_tip, item.num == 0)
        holder.setText(R.id.txt_number_tip, StringUtils.getMaxNumStr("" + item.num, 99))
        // tv_title is nickName and title joined with no separator, so nickName "x" with title "y"
        // shows "xy".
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
