/*
 * Tracks whether a creator meets the conditions for authentication. A single authentication-status
 * flow from the repository feeds separate checks for fan count, published videos and contract
 * reading. The contract check also counts a local agreement recorded by onAgreeContractEvent, and
 * ready combines all three checks.
 */
package com.veltaza.module_mine.ui.creator.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.mapToDataState
import com.veltaza.module_common.base.bean.toDataState
import com.veltaza.module_common.base.bean.toStateFlow
import com.veltaza.module_mine.ui.creator.dashboard.model.AuthStatus
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CreatorAuthViewModel @Inject constructor(
    private val repo: CreatorDashboardRepo
) : ViewModel() {

    private val authenticationStatus=repo.getAuthenticationStatus().toStateFlow(viewModelScope)

    private val localReadContract = MutableStateFlow<Boolean?>(null)

     val authStatusApi= authenticationStatus.stateIn(viewModelScope, SharingStarted.Eagerly, null)

     val authStatus = authStatusApi.toDataState(viewModelScope)

    /**
     * Each condition check maps the server flag, where 1 means finished, to a Boolean.
     */
    val fansStatus = authenticationStatus.mapToDataState(viewModelScope){
        it.isFansNumFinish==1
    }

    val vodStatus = authenticationStatus.mapToDataState(viewModelScope){
        it.isPublishVideoNumFinish==1
    }

    // Contract counts as read if the server says so or the user agreed locally
    val contractStatus = combine(authStatusApi, localReadContract){ apiStatus, localRead->
        val remoteStatus = (apiStatus as? ApiStatus.Success)?.data?.data as? AuthStatus
        // Example: if the server sends isRead 0 but the user agreed locally, the result is true.
        // Until a Success status arrives, remoteStatus is null and only the local flag counts.
        remoteStatus?.isRead == 1 || localRead == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as false and stays false until all three combined values equal true.
     */
    val ready = combine(fansStatus, vodStatus, contractStatus){ fans, vod, contract->
        fans == true && vod == true && contract==true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    fun onAgreeContractEvent(){
        localReadContract.value = true
    }


}
