/*
 * Binds rows of bought albums: the cover with an error image, the name, author, price and video
 * count, an optional intro, and a looping animation badge. When the intro is empty it is made
 * invisible rather than gone, so each row keeps the same height whether or not it has an intro.
 * The badge is shown and played only for lookType 0 and is hidden for every other value.
 */
package com.veltaza.module_live.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.module_live.R
import com.veltaza.module_live.model.response.AlbumDetailsBean

/**
 * 购买的专辑
 *
 */
class BuyAlbumAdapter(data: MutableList<AlbumDetailsBean>?) :
    BaseQuickAdapter<AlbumDetailsBean, BaseViewHolder>(R.layout.item_buy_album, data) {
    override fun convert(holder: BaseViewHolder, item: AlbumDetailsBean) {
        item?.apply {
            ImageLoaderUtil.loadImg(
                holder.getView(R.id.ivCover),
                item.albumCover,
                R.mipmap.icon_image_error
            )
            holder.setText(R.id.tvName, item.albumName)
            holder.setText(R.id.tvAuthor, "作者：${item.nickName}")
            holder.setText(R.id.tvPrice, "专辑价格：${item.payAmount}")
            holder.setText(R.id.tvTime, "视频数量: ${item.albumVodCount}个")
            val tvInr = holder.getView<TextView>(R.id.tvInr)
            if (TextUtils.isEmpty(item.albumIntro)) {
                tvInr.visibility = View.INVISIBLE
            } else {
                tvInr.visibility = View.VISIBLE
                holder.setText(R.id.tvInr, "专辑简介: ${item.albumIntro}")
            }

            val lavAlbum = holder.getView<LottieAnimationView>(R.id.lav_album)
            // On each bind the animation is loaded again from the asset, set back to the start and
            // played, so a reused row does not carry over an earlier item's playback position.
            when (item.lookType) {
                0 -> {
                    lavAlbum.visibility = View.VISIBLE
                    lavAlbum.setSafeMode(true)
                    lavAlbum.setAnimation("common_json_new.json")
                    // 设置进度，0~1 之间的 float 数
                    lavAlbum.progress = 0f
                    lavAlbum.playAnimation()
                    // INFINITE keeps the badge looping; the repeat count is set after
                    // playAnimation has started.
                    lavAlbum.setRepeatCount(LottieDrawable.INFINITE)
                }
                else -> {
                    lavAlbum.visibility = View.GONE
                }
            }
        }
    }
}
