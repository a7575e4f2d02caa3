/*
 * Opens a bottom wheel picker that lists the five violation categories in a fixed order, with the
 * current choice preselected. The token is passed to the dialog unchanged.
 */
package com.veltaza.module_mine.ui.creator.credit

import androidx.fragment.app.FragmentManager
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomItemContract
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelDialog

fun showViolationCategoryFilter(
    fragmentManager: FragmentManager,
    select: ViolationCategoryFilter,
    token: String
) {
    val data = arrayOf<BottomItemContract>(
        ViolationCategoryFilter.All,
        ViolationCategoryFilter.Fresh,
        ViolationCategoryFilter.ComplaintIng,
        ViolationCategoryFilter.ComplaintSuccess,
        ViolationCategoryFilter.ComplaintFail,
    )

    // indexOf returns -1 when select is not in the array, and coerceAtLeast(0) turns that into
    // index 0, which is All.
    BottomWheelDialog.newInstance(
        data,
        data.indexOf(select).coerceAtLeast(0),
        token
    ).show(fragmentManager)
}
