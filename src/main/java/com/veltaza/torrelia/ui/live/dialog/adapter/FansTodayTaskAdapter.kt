/*
 * Shows daily task statistics in item_fans_today_task rows: task icon, task name, the anchorTask
 * text and the num count.
 */
package com.veltaza.torrelia.ui.live.dialog.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.util.StringUtil
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.dialog.bean.TaskStatisticBean

class FansTodayTaskAdapter(
    data: MutableList<TaskStatisticBean>? = null
) : BaseQuickAdapter<TaskStatisticBean, BaseViewHolder>(
    R.layout.item_fans_today_task,
    data
) {
    override fun convert(holder: BaseViewHolder, item: TaskStatisticBean) {
        item ?: return
        // icon_image_error is passed to ImageLoaderUtil.loadImg together with the task icon URL.
        ImageLoaderUtil.loadImg(holder.getView<ImageView>(R.id.iv_task), item.taskIconUrl, R.drawable.icon_image_error)
        holder.setText(R.id.tv_title, item.taskName)
        holder.setText(R.id.tv_content, item.anchorTask)
        // num is not shown raw; StringUtil.getAudienceCount turns it into the displayed text.
        holder.setText(R.id.tv_people_num, StringUtil.getAudienceCount(item.num))
    }
}
