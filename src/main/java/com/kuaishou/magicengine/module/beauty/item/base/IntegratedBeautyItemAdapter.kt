/*
 * Puts a list of ItemViewInfo entries into RecyclerView cells and gives each view holder the same
 * click handler. A tap on an unselected entry moves the selected flag to that entry and reports
 * onItemClick. A tap on the entry that is already selected reports onItemLevelClick instead, so
 * the callback can tell a first pick from a repeat tap.
 */
package com.kuaishou.magicengine.module.beauty.item.base

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class IntegratedBeautyItemAdapter(val callback: ItemClickCallback) :
    RecyclerView.Adapter<IntegratedBeautyItemViewHolder>() {

    /**
     * Assigning a new list redraws every cell. Changing flags on entries in place does not, so the
     * click handler notifies single positions.
     */
    var dataList: List<ItemViewInfo> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var index: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegratedBeautyItemViewHolder {
        return IntegratedBeautyItemViewHolder.create(parent, object : IntegratedBeautyItemViewHolder.OnItemClickListener {
            override fun onClick(view: View, viewInfo: ItemViewInfo) {
                val selectedInfo = dataList.find { it.selected }
                // When no entry is selected, indexOf(null) matches nothing and returns -1, which
                // the guard below skips.
                val lastSelectIndex = dataList.indexOf(selectedInfo)
                if (!viewInfo.selected) {
                    selectedInfo?.selected = false
                    if (lastSelectIndex != -1) {
                        notifyItemChanged(lastSelectIndex)
                    }
                    viewInfo.selected = true
                    index = dataList.indexOf(viewInfo)
                    notifyItemChanged(index)
                    callback.onItemClick(viewInfo, index)
                } else {
                    // The entry found as selected is the clicked one here, so lastSelectIndex is
                    // normally the clicked position.
                    callback.onItemLevelClick(viewInfo, lastSelectIndex)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: IntegratedBeautyItemViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    interface ItemClickCallback {
        fun onItemClick(viewInfo: ItemViewInfo, index: Int)

        fun onItemLevelClick(viewInfo: ItemViewInfo, index: Int)


    }

}
