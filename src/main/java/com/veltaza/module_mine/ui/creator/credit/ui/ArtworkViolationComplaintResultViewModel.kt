/*
 * Exposes the violation item that ComplaintResultDialog puts in its arguments, read once from
 * saved state when the view model is built.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import javax.inject.Inject

class ArtworkViolationComplaintResultViewModel @Inject constructor(private val stateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * Null when the argument is absent, and its key reuses the dialog's constant so writer and
     * reader match.
     */
    val violationItem: ArtworkViolationItem?
        = stateHandle.get<ArtworkViolationItem>(ComplaintResultDialog.VIOLATION_COMPLAINT)
}
