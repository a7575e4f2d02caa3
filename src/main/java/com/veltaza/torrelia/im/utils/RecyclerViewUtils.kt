package com.veltaza.torrelia.im.utils

import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {

    /** True when the list can't scroll further down, i.e. its last row is shown. */
    @JvmStatic
    fun isVisBottom(recyclerView: RecyclerView): Boolean {
        return !recyclerView.canScrollVertically(1)
    }
}
