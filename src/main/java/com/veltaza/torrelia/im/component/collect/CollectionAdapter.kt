/*
 * Shows saved collection entries in a list with several row layouts, choosing the layout from each
 * item's itemType and filling it from a CollectionBean. The init block registers type codes 2 to
 * 6, and convert branches on the same codes, so a new type needs both a layout and a branch. Each
 * branch also registers its row's delete view for child clicks, so taps on it reach whatever child
 * click listener the adapter's owner sets.
 */
package com.veltaza.torrelia.im.component.collect

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.utils.MessageUtils

/**
 * Passing null starts the adapter with no data, so rows arrive later through the adapter's
 * data-setting calls.
 */
class CollectionAdapter : BaseMultiItemQuickAdapter<CollectionBean, BaseViewHolder>(null) {

    /**
     * These codes match CollectionBean's type field: 2 goods, 3 picture, 4 video, 5 file, 6 link.
     */
    init {
        addItemType(2,R.layout.mc_shop_item)
        addItemType(3,R.layout.mc_pictrue_item)
        addItemType(4,R.layout.mc_video_item)
        addItemType(5,R.layout.mc_file_item)
        addItemType(6,R.layout.mc_url_item)
    }

    override fun convert(holder: BaseViewHolder, item: CollectionBean) {
        when(item.itemType){
            2->{
                holder.getView<ImageView>(R.id.mc_s_iv).apply {
                    // Glide loads through the adapter's context, and the same error icon shows
                    // both while loading and on failure.
                    Glide.with(this@CollectionAdapter.context).load(item.imgUrl)
                        .placeholder(R.mipmap.icon_image_error)
                        .error(R.mipmap.icon_image_error).into(this)
                }
                holder.setText(R.id.mc_s_name, item.title)
                holder.setText(R.id.mc_s_price, "¥${item.price}")
                holder.setText(R.id.mc_s_time, item.date)
                addChildClickViewIds(R.id.mc_s_del)
            }
            3->{
                // Pictures load from url rather than imgUrl, unlike the goods and video branches.
                holder.getView<ImageView>(R.id.mc_p_iv).apply {
                    Glide.with(this@CollectionAdapter.context).load(item.url)
                        .placeholder(R.mipmap.icon_image_error)
                        .error(R.mipmap.icon_image_error).into(this)
                }
                holder.setText(R.id.mc_p_time, item.date)
                addChildClickViewIds(R.id.mc_p_del)
                holder.setText(R.id.mc_p_name, item.subTitle)
            }
            4->{
                holder.getView<ImageView>(R.id.mc_v_iv).apply {
                    Glide.with(this@CollectionAdapter.context).load(item.imgUrl)
                        .placeholder(R.mipmap.icon_image_error)
                        .error(R.mipmap.icon_image_error).into(this)
                }
                holder.setText(R.id.mc_v_time, item.date)
                addChildClickViewIds(R.id.mc_v_del)
                holder.setText(R.id.mc_v_name, item.subTitle)
            }
            5->{
                addChildClickViewIds(R.id.mc_f_del)
                // The text after the last dot in the title picks the background, so "report.pdf"
                // gives "pdf", and a title without a dot passes the whole title.
                val bgId =  MessageUtils.bgSuffixToDrawable(item.title.substringAfterLast('.'))
                holder.setBackgroundResource(R.id.ivLogo, bgId)
                holder.setText(R.id.mc_f_des, item.size.formatFileSize())
                holder.setText(R.id.mc_f_name, item.title)
                holder.setText(R.id.mc_f_time, item.date)
                holder.setText(R.id.mc_f_name2, item.subTitle)
            }
            6->{
                // These rows show fixed literal text rather than fields of the item.
                holder.setText(R.id.mc_u_title,"标题")
                holder.setText(R.id.mc_u_des, "描述")
                holder.setText(R.id.mc_u_name, "name")
                holder.setText(R.id.mc_u_time, "时间")
                addChildClickViewIds(R.id.mc_u_del)
            }
        }
    }
}
