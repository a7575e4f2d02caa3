/*
 * Two sort orders for the dashboard, each supplying the string sent as the REST sort value and a
 * fixed label.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import android.content.Context
import kotlinx.parcelize.Parcelize

sealed class DateSorter : BottomItemContract {

    @Parcelize
    object Desc : DateSorter() {
        override fun getTypeForRest(): String = "desc"

        override fun displayName(context: Context): String = "时间倒序"
    }

    @Parcelize
    object Acc : DateSorter() {
        /**
         * The Acc object sends asc.
         */
        override fun getTypeForRest(): String = "asc"

        override fun displayName(context: Context): String = "时间正序"
    }
}
