/*
 * Binds ScaffoldBean rows into an icon-and-label item that may also show a tip, an SVGA animation
 * and a Lottie download animation. A tap first runs the bean's precondition, and only if it
 * returns true does it clear isShowLottie, request a rebind and navigate. The isShowLottie flag is
 * the state shared between the click handler and later binds.
 */
package com.veltaza.module_mine.ui.main.adapter

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.main.bean.ScaffoldBean

class CommonAdapter(data: List<ScaffoldBean>) :
    BaseQuickAdapter<ScaffoldBean, BaseViewHolder>(R.layout.item_image_tips_text_v, data as MutableList<ScaffoldBean>) {
    override fun convert(baseViewHolder: BaseViewHolder, rowsBean: ScaffoldBean) {
        baseViewHolder.setImageResource(R.id.img_logo, rowsBean.Logo)
            .setText(R.id.txt_content, rowsBean.name)
            .setVisible(R.id.txt_tips, rowsBean.isShowTip)
            .setVisible(R.id.lav_download, rowsBean.isShowLottie)
        // Only the row whose name matches the hard-coded label shows and starts the SVGA view, and
        // every other row hides it because holders are reused.
        val svg = baseViewHolder.getView<SVGAImageView>(R.id.svg_view)
        if (rowsBean.name == "付费视频") {
            svg.visibility = android.view.View.VISIBLE
            svg.startAnimation()
        } else {
            svg.visibility = android.view.View.GONE
        }
        val lav = baseViewHolder.getView<LottieAnimationView>(R.id.lav_download)
        if (rowsBean.isShowLottie) {
            lav.playAnimation()
        } else {
            lav.cancelAnimation()
        }
        baseViewHolder.itemView.setOnClickListener {
            if (rowsBean.precondition.invoke()) {
                // Once tapped, the download animation is no longer shown for this item
                rowsBean.isShowLottie = false
                baseViewHolder.getView<LottieAnimationView>(R.id.lav_download).cancelAnimation()
                // This rebind runs convert again, which now hides and cancels the Lottie view
                // because the flag is false.
                notifyItemChanged(getItemPosition(rowsBean))
                rowsBean.nav.navigation()
            }
        }
    }
}
