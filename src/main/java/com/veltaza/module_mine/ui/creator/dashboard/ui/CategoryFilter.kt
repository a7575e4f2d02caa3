/*
 * Defines the four video-length choices for the category picker, each a singleton pairing a
 * numeric string code for the REST layer with a fixed label.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import android.content.Context
import kotlinx.parcelize.Parcelize

sealed class CategoryFilter : BottomItemContract {

    @Parcelize
    object All : CategoryFilter() {
        /**
         * Codes run 0 to 3 in declaration order.
         */
        override fun getTypeForRest(): String = "0"

        /**
         * The context parameter goes unused, since every label here is a hard-coded literal.
         */
        override fun displayName(context: Context): String = "全部视频"
    }

    @Parcelize
    object Short : CategoryFilter() {
        override fun getTypeForRest(): String = "1"

        override fun displayName(context: Context): String = "短视频"
    }

    @Parcelize
    object Middle : CategoryFilter() {
        override fun getTypeForRest(): String = "2"

        override fun displayName(context: Context): String = "中视频"
    }

    @Parcelize
    object Long : CategoryFilter() {
        override fun getTypeForRest(): String = "3"

        override fun displayName(context: Context): String = "长视频"
    }
}
