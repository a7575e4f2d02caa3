/*
 * Holds the artwork violation item read from saved state under the "violation_complaint" key when
 * the view model is created.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import javax.inject.Inject

class ArtworkViolationReasonViewModel @Inject constructor(private val stateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * This literal equals ComplaintResultDialog.VIOLATION_COMPLAINT, and the value is null if
     * nothing was stored under it.
     */
    val violationItem: ArtworkViolationItem?
        = stateHandle.get<ArtworkViolationItem>("violation_complaint")
}
