/*
 * Binds rows of videos that can be checked for adding to an album, and reports each check change
 * to one listener. A tap on the row flips the checkbox. The checkbox's own change callback then
 * passes on the row's layout position and the new state, so a row tap and a direct checkbox click
 * take the same path. The starting state comes from the item's select flag, and the adapter never
 * writes the new state back to the item.
 */
package com.veltaza.module_live.adapter

import android.text.TextUtils
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.R

class AddVideoAlbumAdapter(data: MutableList<VideoListBean.ListBean>?) :
    BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder>(R.layout.item_add_video_album, data) {
    /**
     * Null until it is set here or through setOnItemCheckedListener; while it is null, check
     * changes are dropped.
     */
    var listener: OnItemCheckedListener? = null

    override fun convert(holder: BaseViewHolder, item: VideoListBean.ListBean) {
        item?.apply {
            if (!TextUtils.isEmpty(this.vodCoverImg)) {
                ImageLoaderUtil.loadImg(holder.getView(R.id.ivCover), item.vodCoverImg)
            } else {
                ImageLoaderUtil.loadImg(holder.getView(R.id.ivCover), item.vodImg)
            }

            // A status of 1 shows tvStatus, and any other value hides it.
            if (item.status == 1) {
                holder.setGone(R.id.tvStatus, false)
            } else {
                holder.setGone(R.id.tvStatus, true)
            }

            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvTime, item.createDate)

            val checkBox = holder.getView<CheckBox>(R.id.cbAlbum)
            checkBox.isChecked = item.select

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                run {
                    listener?.apply {
                        listener?.onItemCheckedClick(holder.layoutPosition, isChecked)
                    }
                }
            }

            holder.itemView.setOnClickListener {
                holder.getView<CheckBox>(R.id.cbAlbum).isChecked =
                    !holder.getView<CheckBox>(R.id.cbAlbum).isChecked
            }
        }
    }

    interface OnItemCheckedListener {
        fun onItemCheckedClick(position: Int, checked: Boolean)
    }

    fun setOnItemCheckedListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }
}
