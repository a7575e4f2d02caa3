/*
 * RecyclerView adapter listing a live room's recorded sections, each shown with the room's single
 * cover image and a 1-based title. The room info is read once at construction, when the image URL
 * and record list are copied in; no public method replaces them later. selectedPos marks the row
 * that shows the playing tag. A click updates it, reports the row to the listener, then redraws
 * all rows so the old tag hides.
 */
package com.veltaza.module_live.mvp.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.util.GlideUtils
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity
import com.veltaza.module_live.R

class LiveRecordSectionListAdapter(private val mContext: Context, roomInfo: LiveRoomInfoEntity?, private val mListener: OnItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data: MutableList<LiveRoomInfoEntity.RoomRecordEntity> = ArrayList()
    private val imageUrl: String
    /**
     * Defaults to 0, so the first row shows the playing tag before any click.
     */
    var selectedPos = 0

    init {
        imageUrl = roomInfo?.image ?: ""
        // A null room or record list leaves data empty, so getItemCount returns 0.
        setData(roomInfo?.roomRecord)
    }

    private fun setData(list: List<LiveRoomInfoEntity.RoomRecordEntity>?) {
        if (list != null) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = View.inflate(mContext, R.layout.list_item_live_record_section, null)
        return LiveRecordSectionViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val holder = viewHolder as LiveRecordSectionViewHolder
        GlideUtils.loadImage(imageUrl, holder.iv_image, R.mipmap.icon_image_error)
        // The title number is position + 1, so position 0 shows section 1.
        holder.tv_live_record_title.text = AppResHelper.getStr(R.string.live_record_title, position + 1)
        checkShowPlayingTag(selectedPos, position, holder.tag_live_record_playing)
        // Clicks do nothing when no listener was given; selectedPos is set before the callback, so
        // the listener can read the new value.
        holder.itemView.setOnClickListener { v ->
            mListener?.let {
                selectedPos = position
                mListener.onClick(v, position, item)
                notifyDataSetChanged()
            }
        }
    }

    private fun checkShowPlayingTag(selectedPos: Int, position: Int, tagLiveRecordPlaying: TextView) {
        if (selectedPos == position) tagLiveRecordPlaying.setVisibility(View.VISIBLE) else tagLiveRecordPlaying.setVisibility(
            View.GONE
        )
    }

    override fun getItemCount(): Int = data.size

    private class LiveRecordSectionViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var iv_image: ImageView = v.findViewById<ImageView>(R.id.iv_image)!!
        var tv_live_record_title: TextView = v.findViewById<TextView>(R.id.tv_live_record_title)!!
        var tag_live_record_playing: TextView = v.findViewById<TextView>(R.id.tag_live_record_playing)!!
    }

    interface OnItemClickListener {
        fun onClick(v: View, position: Int, item: LiveRoomInfoEntity.RoomRecordEntity?)
    }
}
