/*
 * Binds each fan club item into a row with its anchor avatar, club name and a live marker that
 * shows only when roomId is non-empty. The row then shows one of two things: a nameplate badge
 * made from an image, or a plain "Lv.n" level label. Glide loads the badge image into a
 * CustomTarget, which is kept as a view tag. When the row is recycled, the next bind finds that
 * tag and clears the old load, so a late image cannot land on the wrong item.
 */
package com.veltaza.module_mine.ui.fans

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.module_common.utils.UIUtils
import com.veltaza.module_mine.R

/**
 * FileName: MineFansGroupAdapter 粉丝团
 */
class MineFansGroupAdapter(data: MutableList<FansGroupBean>?) : BaseQuickAdapter<FansGroupBean, BaseViewHolder>(R.layout.item_mine_fans_group, data) {

    override fun convert(holder: BaseViewHolder, item: FansGroupBean) {
        if (null == item) return
        ImageLoaderUtil.loadImg(holder.getView(R.id.iv_avatar), item.anchorMrAvatar, R.drawable.icon_image_error)

        holder.setText(R.id.tv_name, item.fanClubName)

        // TextUtils.isEmpty is true for both null and "", so a missing roomId also hides the live
        // marker.
        holder.setGone(R.id.lv_anima_live, TextUtils.isEmpty(item.roomId))

        val tvNameplate = holder.getView<TextView>(R.id.tv_nameplate)
        val tvLevel = holder.getView<TextView>(R.id.tv_level)
        (tvNameplate.getTag(R.id.tv_nameplate) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // A null or empty image URL goes straight to the level label in the else branch, without
        // starting any Glide request.
        if (!TextUtils.isEmpty(item.nameplateDisguiseImg)) {
            tvNameplate.visibility = View.VISIBLE
            // The target asks Glide for a drawable of 94×28 dp, converted to pixels, to fit the
            // badge background.
            val target = Glide.with(context).load(item.nameplateDisguiseImg).into(object : CustomTarget<Drawable>(UIUtils.dp2Px(94f), UIUtils.dp2Px(28f)) {
                // On a failed load the row falls back to the same level label as the no-image
                // branch, for example "Lv.3" when fanClubLevel is 3.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    tvNameplate.visibility = View.GONE
                    tvLevel.visibility = View.VISIBLE
                    tvLevel.text = "Lv.${item.fanClubLevel}"
                }

                // Only a successful load hides the level label and puts the nameplate text over
                // the loaded background.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    tvNameplate.background = resource
                    tvNameplate.text = item.nameplateName
                    tvNameplate.visibility = View.VISIBLE
                    tvLevel.visibility = View.GONE
                }

                // A cleared load gives its image back, so the recycled row stops showing it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    tvNameplate.background = placeholder
                }
            })
            // The tag is read back at the top of the next bind on this holder to cancel this
            // request.
            tvNameplate.setTag(R.id.tv_nameplate, target)
        } else {
            tvNameplate.visibility = View.GONE
            tvLevel.visibility = View.VISIBLE
            tvLevel.text = "Lv.${item.fanClubLevel}"
        }
    }
}
