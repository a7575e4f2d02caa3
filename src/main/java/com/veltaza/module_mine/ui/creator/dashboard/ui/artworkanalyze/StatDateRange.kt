/*
 * Lists two statistic date range choices, Toady and All.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

enum class StatDateRange {
    Toady, All
}
