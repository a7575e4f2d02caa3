/*
 * Opens BottomWheelDialog for category or date filters, passing the options, the current
 * selection's index and the token.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui

import androidx.fragment.app.FragmentManager

fun showCategoryFilter(
    fragmentManager: FragmentManager,
    select: CategoryFilter,
    token: String
) {
    val filters = arrayOf<BottomItemContract>(
        CategoryFilter.All,
        CategoryFilter.Short,
        CategoryFilter.Middle,
        CategoryFilter.Long
    )
    // indexOf returns -1 for a selection not in the list, and coerceAtLeast(0) then preselects the
    // first entry.
    BottomWheelDialog.newInstance(filters, filters.indexOf(select).coerceAtLeast(0), token)
        .show(fragmentManager)
}
fun showDateFilter(
    fragmentManager: FragmentManager,
    select: DateFilter,
    token: String,
    sorters: Array<BottomItemContract> = arrayOf(
        DateFilter.Last7Days,
        DateFilter.Last30Days
    )
) {
    BottomWheelDialog.newInstance(
        sorters,
        sorters.indexOf(select).coerceAtLeast(0),
        token
    ).show(fragmentManager)
}
