/*
 * Binds the video rows of an album's detail list: the cover, the price per video, formatted view
 * and pay counts, the duration, and a title with a paid or unpaid icon in front of it.
 */
package com.veltaza.module_live.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.R

/**
 * 专辑详情
 *
 */
class AlbumDetailsAdapter(data: MutableList<VideoListBean.ListBean>?) :
    BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder>(R.layout.item_album_details, data) {
    override fun convert(holder: BaseViewHolder, item: VideoListBean.ListBean) {
        item?.apply {
            if (!TextUtils.isEmpty(this.vodCoverImg)) {
                ImageLoaderUtil.loadImg(holder.getView(R.id.ivCover), item.vodCoverImg)
            } else {
                ImageLoaderUtil.loadImg(holder.getView(R.id.ivCover), item.vodImg)
            }
            holder.setText(R.id.tvPrice, "单个视频价格：" + item.peasDoorsill + " 秒豆")
            holder.setText(R.id.tvVideoNum, setNum(item.lookNum.toLong()))
            holder.setText(R.id.tvPayNum, setNum(item.payVodNum))
            holder.setText(R.id.tvTime, item.vodDuration)
            val tvName = holder.getView<TextView>(R.id.tvName)

            // The leading full-width space is a placeholder that the image span over index 0 to 1
            // replaces, so the icon sits before the title with the ordinary space as the gap.
            val spanStr = SpannableString("　 " + item.title)
            // Only a status of 1 picks the paid icon; every other value, including 0, picks the
            // unpaid one.
            if (item.payVodViewStatus == 1.toLong()) {
                val imageSpan = CenteredImageSpan(context, R.drawable.ic_album_pay)
                spanStr.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                val imageSpan = CenteredImageSpan(context, R.drawable.ic_album_pay_un)
                spanStr.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvName.text = spanStr
        }
    }

    /**
     * Counts above 10000 are shown in tens of thousands with a w suffix: 25000 gives 25000/10000f
     * = 2.5 and the text "2.5w". Exactly 10000 stays "10000". Float division can print long
     * fractions, so 12345 gives "1.2345w".
     */
    private fun setNum(payVodNum: Long): String {
        return if (payVodNum > 10000) {
            "${payVodNum / 10000f}w"
        } else {
            payVodNum.toString()
        }

    }
}
