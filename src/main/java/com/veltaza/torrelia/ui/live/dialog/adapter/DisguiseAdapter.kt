/*
 * Binds each DisguiseBean to an item_disguise row: Glide loads the icon, the name and required
 * level are set, and the unlock and used flags pick the name color and toggle the lock and in-use
 * marks.
 */
package com.veltaza.torrelia.ui.live.dialog.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.dialog.base.DisguiseBean

class DisguiseAdapter: BaseQuickAdapter<DisguiseBean, BaseViewHolder>(R.layout.item_disguise) {
    override fun convert(holder: BaseViewHolder, item: DisguiseBean) {
        val mlogo =holder.getView<ImageView>(R.id.img_logo)
        Glide.with(context).load(item.disguiseIcon).into(mlogo)
        holder.setText(R.id.txt_name,item.disguiseName)
        holder.setText(R.id.txt_level_lock,"Lv.${item.level}解锁")
        // Locked items use the same color with alpha 0x80 in #AARRGGBB form, so the name appears
        // half transparent.
        if(item.unlock){
            holder.getView<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#080c4e"))
        }else{
            holder.getView<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#80080c4e"))
        }
        // The in-use mark shows only when used is true, and the lock panel only while unlock is
        // false.
        holder.setGone(R.id.img_logo_used,!item.used)
        holder.setGone(R.id.ll_lock,item.unlock)
    }

}
