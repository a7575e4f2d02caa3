/*
 * Renders a type-2 live notice row on its own layout, binding the same fields as type 1 plus the
 * entity's content text in tv_comment; both images load through GlideUtils with a shared error
 * drawable.
 */
package com.veltaza.torrelia.im.component.interactive.provider

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.GlideUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeEntity

class LiveNotice2Provider : BaseItemProvider<LiveNoticeEntity>() {
    /**
     * The multi-provider adapter routes items that report type 2 to this provider.
     */
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.adapter_live_notice_list_item2
    }

    override fun convert(helper: BaseViewHolder, item: LiveNoticeEntity) {
        val icon: ImageView = helper.getView(R.id.iv_icon)
        GlideUtils.loadImage(item.mrAvatar, icon, R.mipmap.icon_image_error)
        val image: ImageView = helper.getView(R.id.iv_image)
        GlideUtils.loadImage(item.imgUrl, image, R.mipmap.icon_image_error)
        // For the sex icon, 1 maps to male and every other value maps to female; the date shows a
        // relative description of createDate.
        helper.setText(R.id.tv_name, item.nickName).setImageResource(R.id.iv_sex, if (item.mrSex == 1) R.mipmap.sex_man_icon else R.mipmap.sex_woman_icon)
                .setText(R.id.tv_date, DateUtils.getDateDesc(item.createDate))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_comment, item.content)
    }
}
