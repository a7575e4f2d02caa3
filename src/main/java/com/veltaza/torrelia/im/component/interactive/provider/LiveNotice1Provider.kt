/*
 * Renders a type-1 live notice row: the avatar and the attached image load through GlideUtils with
 * a shared error drawable, then name, sex icon, relative date and title are set through chained
 * holder calls.
 */
package com.veltaza.torrelia.im.component.interactive.provider

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.GlideUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeEntity

class LiveNotice1Provider : BaseItemProvider<LiveNoticeEntity>() {
    /**
     * The adapter picks this provider for items whose type is 1.
     */
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.adapter_live_notice_list_item1
    }

    override fun convert(helper: BaseViewHolder, item: LiveNoticeEntity) {
        val icon: ImageView = helper.getView(R.id.iv_icon)
        GlideUtils.loadImage(item.mrAvatar, icon, R.mipmap.icon_image_error)
        val image: ImageView = helper.getView(R.id.iv_image)
        GlideUtils.loadImage(item.imgUrl, image, R.mipmap.icon_image_error)
        // Only mrSex 1 shows the male icon; any other value, for example 0 or 2, shows the female
        // one.
        helper.setText(R.id.tv_name, item.nickName).setImageResource(R.id.iv_sex, if (item.mrSex == 1) R.mipmap.sex_man_icon else R.mipmap.sex_woman_icon)
                .setText(R.id.tv_date, DateUtils.getDateDesc(item.createDate))
                .setText(R.id.tv_title, item.title)
    }

}
