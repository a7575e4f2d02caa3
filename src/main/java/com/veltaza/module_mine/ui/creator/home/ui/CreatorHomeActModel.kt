/*
 * Forwards each ApiStatus from two repository calls into shared flows and derives a finish flag
 * from a countdown value. The shared flows keep no replay, so statuses emitted before a collector
 * subscribes are dropped.
 */
package com.veltaza.module_mine.ui.creator.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreatorHomeActModel @Inject constructor(
    private val repo: CreatorDashboardRepo
) : ViewModel() {

    val authRequestEvent = MutableSharedFlow<ApiStatus<Any?>>()
    /**
     * Starts at Int.MAX_VALUE so finish stays false until a count is set; finish is true only
     * while the value is exactly 0.
     */
    val countDown = MutableStateFlow(Int.MAX_VALUE)
    // true once the countdown has reached zero
    val finish: StateFlow<Boolean> = countDown.map { it == 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val confirmAgreementEvent = MutableSharedFlow<ApiStatus<Any?>>()

    fun applyAuth(){
        viewModelScope.launch {
            repo.authentication()
                .collectLatest { authRequestEvent.emit(it) }
        }
    }

    /**
     * Only sets the value, so finish needs a later call with 0, e.g. 3, 2, 1, 0.
     */
    fun newCountDown(count: Int){
        this.countDown.value = count
    }

    fun confirmContract(){
        viewModelScope.launch {

            repo.readAgreement().collectLatest {
                confirmAgreementEvent.emit(it)
            }

        }
    }
}
