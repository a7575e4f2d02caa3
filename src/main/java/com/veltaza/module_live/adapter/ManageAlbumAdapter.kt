/*
 * Binds the video rows of the album management list: the cover with an error image, a status tag,
 * the title, and labelled view count, payer count and duration.
 */
package com.veltaza.module_live.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.R

/**
 * 管理专辑
 *
 */
class ManageAlbumAdapter(data: MutableList<VideoListBean.ListBean>?) :
    BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder>(R.layout.item_manage_album, data) {
    override fun convert(holder: BaseViewHolder, item: VideoListBean.ListBean) {
        item?.apply {
            // An empty or null vodCoverImg falls back to vodImg, and both paths pass the same
            // error image.
            if (!TextUtils.isEmpty(this.vodCoverImg)) {
                ImageLoaderUtil.loadImg(
                    holder.getView(R.id.ivCover),
                    item.vodCoverImg,
                    R.mipmap.icon_image_error
                )
            } else {
                ImageLoaderUtil.loadImg(
                    holder.getView(R.id.ivCover),
                    item.vodImg,
                    R.mipmap.icon_image_error
                )
            }

            // setGone(false) shows tvStatus only when the status is 1, and any other value hides
            // it, so a reused row keeps no stale tag.
            if (item.status == 1) {
                holder.setGone(R.id.tvStatus, false)
            } else {
                holder.setGone(R.id.tvStatus, true)
            }

            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvAuthor, "浏览量 ${item.lookNum}")
            holder.setText(R.id.tvPayNum, "付费人数 ${item.payVodNum}")
            holder.setText(R.id.tvTime, "视频时长 ${item.vodDuration}")
        }
    }
}
