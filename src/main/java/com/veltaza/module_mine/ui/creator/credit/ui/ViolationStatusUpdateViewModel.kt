/*
 * Keeps, in memory, the latest submit response for each complaint id and exposes it as a StateFlow
 * map.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import androidx.lifecycle.ViewModel
import com.veltaza.module_mine.ui.creator.credit.model.ViolationComplaintSubmitResp
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ViolationStatusUpdateViewModel @Inject constructor() : ViewModel() {

    val localStatus = MutableStateFlow<Map<String, ViolationComplaintSubmitResp>>(emptyMap())

    fun updateStatus(data: ViolationComplaintSubmitResp) {
        // A modified copy is assigned, so collectors receive a new map.
        localStatus.value = localStatus.value.toMutableMap().apply {
            // A null or blank id leaves the map unchanged. A repeated id replaces its earlier
            // response.
            data.complaintsId?.takeIf {
                id -> id.isNotBlank()
            }?.run {
                this@apply[this] = data
            }
        }.toMap()
    }
}
