/*
 * Defines the date-range choices, each a Parcelize singleton giving a REST code and a fixed label;
 * showDateFilter offers only Last7Days and Last30Days by default.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import android.content.Context
import kotlinx.parcelize.Parcelize

sealed class DateFilter : BottomItemContract {
    @Parcelize
    object All : DateFilter() {
        override fun getTypeForRest(): String = "0"

        override fun displayName(context: Context): String = "全部"
    }

    @Parcelize
    object Last7Days : DateFilter() {
        override fun getTypeForRest(): String = "1"

        override fun displayName(context: Context): String = "前7日"
    }

    @Parcelize
    object Last30Days : DateFilter() {
        override fun getTypeForRest(): String = "2"

        override fun displayName(context: Context): String = "前30日"
    }

    @Parcelize
    object Recent7Days : DateFilter() {
        /**
         * Shares code 1 with Last7Days, just as Recent30Days shares 2 with Last30Days, so the REST
         * value alone cannot tell these pairs apart.
         */
        override fun getTypeForRest(): String = "1"

        override fun displayName(context: Context): String = "近7日"
    }

    @Parcelize
    object Recent30Days : DateFilter() {
        override fun getTypeForRest(): String = "2"

        override fun displayName(context: Context): String = "近30日"
    }
}
