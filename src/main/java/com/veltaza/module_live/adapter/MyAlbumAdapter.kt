/*
 * Binds the user's own albums: the cover, name, price, counts, income and an optional intro. An
 * income above 100000000 is shown in units of 亿, and the full figure is written to tvPriceTip. For
 * such incomes a bubble layout appears and hides itself after five seconds through one main-looper
 * handler shared by all rows. Each bubble keeps its pending hide task in its view tag, so a rebind
 * cancels the old task before it posts a new one.
 */
package com.veltaza.module_live.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.module_live.R
import com.veltaza.module_live.model.response.MyAlbumBean
import com.veltaza.module_live.subview.view.BubbleLayout

/**
 * 我的专辑
 *
 */
class MyAlbumAdapter(data: MutableList<MyAlbumBean>?) :
    BaseQuickAdapter<MyAlbumBean, BaseViewHolder>(R.layout.item_my_album, data) {

    /**
     * Posts to the main looper, so the delayed hide runs on the UI thread that owns the views.
     */
    var handler = Handler(Looper.getMainLooper())

    override fun convert(holder: BaseViewHolder, item: MyAlbumBean) {

        item?.apply {
            val tvUpload = holder.getView<TextView>(R.id.tvUpload)
            val tvManage = holder.getView<TextView>(R.id.tvManage)
            val tvInr = holder.getView<TextView>(R.id.tvInr)
            val bubbleLayout = holder.getView<BubbleLayout>(R.id.bubbleLayout)
            val tvPriceTip = holder.getView<TextView>(R.id.tvIncome)
            ImageLoaderUtil.loadImg(holder.getView(R.id.ivCover), item.albumCover)
            holder.setText(R.id.tvName, item.albumName)
            holder.setText(R.id.tvPrice, "价格：" + item.payAmount + " 秒豆")
            holder.setText(R.id.tvVideoNum, item.albumVodCount)
            holder.setText(R.id.tvBuyNum, item.totalPayCount)
            holder.setText(R.id.tvPlayNUm, item.totalViewCount)

            // A null totalPayIncome makes the !! throw. For example, 250000000 divided by
            // 100000000f gives 2.5, shown as 2.5亿, while exactly 100000000 takes the plain branch.
            if (item.totalPayIncome!! > 100000000) {
                bubbleLayout.visibility = View.VISIBLE
                holder.setText(R.id.tvPriceTip, item.totalPayIncome.toString())
                holder.setText(R.id.tvIncome, "${item.totalPayIncome!!.div(100000000f)}亿")
                (bubbleLayout.tag as? Runnable)?.let { handler.removeCallbacks(it) }
                val hideBubble = Runnable {
                    bubbleLayout.visibility = View.GONE
                }
                bubbleLayout.tag = hideBubble
                handler.postDelayed(hideBubble, 5000)
                // Tapping the income view toggles the bubble by hand, both before and after it
                // hides itself.
                tvPriceTip.setOnClickListener {
                    if (bubbleLayout.visibility == View.VISIBLE) {
                        bubbleLayout.visibility = View.GONE
                    } else {
                        bubbleLayout.visibility = View.VISIBLE
                    }
                }
            } else {
                // The click listener is cleared so that a reused row from the large-income case
                // stops toggling a bubble.
                bubbleLayout.visibility = View.GONE
                tvPriceTip.setOnClickListener(null)
                holder.setText(R.id.tvIncome, item.totalPayIncome.toString())
            }

            if (TextUtils.isEmpty(item.albumIntro)) {
                tvInr.visibility = View.GONE
            } else {
                tvInr.visibility = View.VISIBLE
                tvInr.text = "专辑简介：${item.albumIntro}"
            }
        }
    }

}
