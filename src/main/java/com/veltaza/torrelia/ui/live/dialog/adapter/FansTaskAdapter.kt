/*
 * Renders fan-club tasks into item_fans_task rows with a Glide-loaded icon, the task texts and the
 * closeValue reward, plus a done button that isHide removes when it equals 1 and whose label,
 * background and text color follow isDone.
 */
package com.veltaza.torrelia.ui.live.dialog.adapter

import android.graphics.Color
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.dialog.bean.FansTaskBean

class FansTaskAdapter(): BaseQuickAdapter<FansTaskBean, BaseViewHolder>(R.layout.item_fans_task) {

    override fun convert(helper: BaseViewHolder, item: FansTaskBean) {
        LogUtils.e(item.isDone,item.isHide)
        val mlogo =helper.getView<ImageView>(R.id.img_logo)
        Glide.with(context).load(item.taskIconUrl).into(mlogo)
        helper.setText(R.id.txt_taskName,item.taskName)
        helper.setText(R.id.txt_audienceTask,item.audienceTask)
        // The extra task line is hidden when audienceExtTask is null or empty, so only filled
        // values take space.
        helper.setGone(R.id.txt_audienceExtTask, item.audienceExtTask.isNullOrEmpty())
        helper.setText(R.id.txt_audienceExtTask,item.audienceExtTask)
        helper.setText(R.id.txt_closeValue,"+${item.closeValue}亲密值")
        helper.setGone(R.id.txt_done,item.isHide==1)
        helper.setText(R.id.txt_done, if(item.isDone==0) "去送礼" else "已完成")
        // Only isDone == 1 selects the finished background and dark text; any other value keeps
        // the default button drawable with white text.
        helper.setBackgroundResource(R.id.txt_done,if(item.isDone==1) R.drawable.ic_fans_button_over else R.drawable.ic_fans_button)
        helper.setTextColor(R.id.txt_done, Color.parseColor(if(item.isDone==1) "#ff080c4e" else "#FFFFFF"))
    }

}
