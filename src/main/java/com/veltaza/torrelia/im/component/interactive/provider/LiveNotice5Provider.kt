/*
 * Renders a type-5 live-room status row: only the avatar loads as an image, the date slot shows
 * either a red live marker or the relative creation date with a status suffix, and an identity
 * icon is set through UserNameUtils.
 */
package com.veltaza.torrelia.im.component.interactive.provider

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.GlideUtils
import com.veltaza.library.util.UserNameUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeEntity

/**
 * 直播房状态
 */
class LiveNotice5Provider : BaseItemProvider<LiveNoticeEntity>() {
    override val itemViewType: Int get() {
        return 5
    }

    override val layoutId: Int get() {
        return R.layout.adapter_live_notice_list_item5
    }

    override fun convert(helper: BaseViewHolder, item: LiveNoticeEntity) {
        val icon: ImageView = helper.getView(R.id.iv_icon)
        GlideUtils.loadImage(item.mrAvatar, icon, R.mipmap.icon_image_error)
        // The date is reset to grey first so that a recycled row keeps no red left over from
        // status 1; the official badge is gone when isOfficialAnchor is 0 and shown for any other
        // value.
        helper.setText(R.id.tv_name, item.nickName).setImageResource(R.id.iv_sex, if (item.mrSex == 1) R.mipmap.sex_man_icon else R.mipmap.sex_woman_icon)
                .setText(R.id.tv_title, item.title)
                .setTextColor(R.id.tv_date, Color.parseColor("#BBBBBB"))
                .apply {
                    // 直播状态1:开始 2:结束 3:禁用直播频道 4:关播禁用回放
                    when (item.liveStatus) {
                        // Status 1 replaces the date with a live label, statuses 2 to 4 append a
                        // suffix to it, and any other status leaves the bare date.
                        1 -> setText(R.id.tv_date, "直播中").setTextColor(R.id.tv_date, Color.parseColor("#FA5946"))
                        2 -> setText(R.id.tv_date, DateUtils.getDateDesc(item.createDate) + " 已结束")
                        3 -> setText(R.id.tv_date, DateUtils.getDateDesc(item.createDate) + " 频道禁用")
                        4 -> setText(R.id.tv_date, DateUtils.getDateDesc(item.createDate) + " 回放禁用")
                        else -> setText(R.id.tv_date, DateUtils.getDateDesc(item.createDate))
                    }
                }
                .setGone(R.id.iv_guanfang,!(item.isOfficialAnchor != 0))
        val ivIdentity = helper.getView<ImageView>(R.id.iv_user_identity)
        UserNameUtils.setUserIdentityIcon(ivIdentity, item.identity)
    }


}
