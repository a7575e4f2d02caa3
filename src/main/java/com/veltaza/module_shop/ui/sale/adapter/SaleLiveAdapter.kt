/*
 * Adapter with two view types: type 0 shows only an ad image, and type 1 shows a sale plate with a
 * background and optional left and right window images. Tapping a window image opens its link URL
 * through an ACTION_VIEW intent. For plate 3 with the countdown flag on, a timer counting down to
 * the next local midnight is shown. Running timers are kept in countdowns, keyed by holder, and
 * are disposed both when the holder is bound again and when it is recycled.
 */
package com.veltaza.module_shop.ui.sale.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.gm.RxScheduler
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.sale.bean.SaleBean

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

class SaleLiveAdapter(data: MutableList<SaleBean>?) :
    BaseMultiItemQuickAdapter<SaleBean, BaseViewHolder>(data) {

    /**
     * Maps each bound holder to its running countdown subscription, so only one timer updates a
     * given view.
     */
    private val countdowns = HashMap<BaseViewHolder, Disposable>()

    init {
        addItemType(0, R.layout.item_ad)
        addItemType(1, R.layout.item_sale)
    }

    override fun convert(holder: BaseViewHolder, item: SaleBean) {
        if (item.itemType == 0) {
            Glide.with(context).load(item.backgroundMainImg)
                .into(holder.getView<View>(R.id.img_ad) as ImageView)
        } else {
            // Stops any timer left from the holder's previous item before deciding whether this
            // item needs one. Without this, two timers could write to the same view.
            countdowns.remove(holder)?.dispose()
            if (item.plateId == 3 && item.isCountdown == 1) {
                holder.setVisible(R.id.ll_countdown, true)
                // Ticks once per second, and the first tick comes only after one second, so the
                // text keeps its earlier value until then.
                countdowns[holder] = Flowable.interval(1, TimeUnit.SECONDS)
                    .compose(RxScheduler.Flo_io_main())
                    .subscribe {
                        // 计算当时时间到明天00点的时间差
                        var timeLong:Long //时间差
                        // The target is tomorrow at 00:00:00.000 in the device's default time
                        // zone.
                        val cal = Calendar.getInstance() // 当前日期
                        cal.add(Calendar.DAY_OF_YEAR, 1) // 加一天
                        cal[Calendar.HOUR_OF_DAY] = 0 // 0点
                        cal[Calendar.MINUTE] = 0 // 0分
                        cal[Calendar.SECOND] = 0 // 0秒
                        cal[Calendar.MILLISECOND] = 0 // 0毫秒
                        val mornTime = cal.time
                        // For example, at 22:30:15 local time about 5,385 seconds remain, which
                        // formats as "01:29:45".
                        timeLong = mornTime.time - System.currentTimeMillis()
                        val time2 = timeLong / 1000
                        val ss = time2 % 60
                        val ff = time2 / 60 % 60
                        // Hours are not taken modulo 24, but the gap to the next midnight is
                        // normally under a day.
                        val hh = time2 / 3600
                        val hhStr = if (hh < 10) "0$hh" else "$hh"
                        val ffStr = if (ff < 10) "0$ff" else "$ff"
                        val ssStr = if (ss < 10) "0$ss" else "$ss"
                        holder.setText(
                            R.id.txt_countdown_sale,
                            "$hhStr:$ffStr:$ssStr"
                        )
                    }
            } else {
                // Items without a countdown hide the timer block, so a recycled view does not keep
                // showing it.
                holder.setGone(R.id.ll_countdown, true)
            }
            Glide.with(context).load(item.backgroundMainImg)
                .into(holder.getView<View>(R.id.img_bg) as ImageView)
            // 左右橱窗
            if (!TextUtils.isEmpty(item.lwindowLinkId)) {
                Glide.with(context).load(item.lwindowMainImg)
                    .into(holder.getView<View>(R.id.img_l) as ImageView)
                holder.getView<ImageView>(R.id.img_l).setOnClickListener {
                    try{
                        // The catch covers failures such as no app being able to handle the URI.
                        val uri = Uri.parse(item.lwindowLinkUrl)
                        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            } else {
                // Clears the image and click listener so a recycled view shows nothing from its
                // previous item.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.img_l))
                holder.getView<ImageView>(R.id.img_l).setOnClickListener(null)
            }
            if (!TextUtils.isEmpty(item.rwindowLinkId)) {
                Glide.with(context).load(item.rwindowMainImg)
                    .into(holder.getView<View>(R.id.img_r) as ImageView)
                holder.getView<ImageView>(R.id.img_r).setOnClickListener {
                    try {
                        val uri = Uri.parse(item.rwindowLinkUrl)
                        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            } else {
                // Same reset as the left window, applied to the right image.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.img_r))
                holder.getView<ImageView>(R.id.img_r).setOnClickListener(null)
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Recycling ends the holder's timer, so no subscription keeps updating a view that has
        // been detached.
        countdowns.remove(holder)?.dispose()
    }

}
