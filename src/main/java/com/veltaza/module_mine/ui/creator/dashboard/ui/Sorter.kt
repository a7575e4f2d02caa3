package com.veltaza.module_mine.ui.creator.dashboard.ui

import androidx.fragment.app.FragmentManager

/**
 * Shows ascending before descending, so Desc maps to index 1, and any absent selection falls back
 * to index 0.
 */
fun showDateSorter(fragmentManager: FragmentManager, select: DateSorter, token: String) {
    val filters = arrayOf<BottomItemContract>(
        DateSorter.Acc,
        DateSorter.Desc
    )
    BottomWheelDialog.newInstance(filters, filters.indexOf(select).coerceAtLeast(0), token)
        .show(fragmentManager)
}
