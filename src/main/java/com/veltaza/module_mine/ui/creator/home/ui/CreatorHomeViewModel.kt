/*
 * Drives a creator home screen from four repository requests: authentication status, original
 * video count, a last-7-days summary and member message counts. The auth, count and summary
 * requests become state flows in viewModelScope, while the message request is combined as
 * returned. All four feed one merged loading status. Local flags layered over the API results let
 * user actions change what is shown without requesting again. Properties initialize top to bottom,
 * so each flow must be declared after the flows it combines.
 */
package com.veltaza.module_mine.ui.creator.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.library.common.Session
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.mapToDataState
import com.veltaza.module_common.base.bean.toDataState
import com.veltaza.module_common.base.bean.toStateFlow
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CreatorHomeViewModel @Inject constructor(
    private val repo: CreatorDashboardRepo
) : ViewModel() {

    /**
     * Read once when the view model is created, so these values do not follow later session
     * changes.
     */
    val avator = Session.loginResult.mrAvatar
    val nickName = Session.loginResult.nickName

    private val authStatusApi = repo.isAuthentication().toStateFlow(viewModelScope)
    /**
     * Set by onAuthSuccessEvent so the screen shows authenticated before any API result says so.
     */
    private val localAuthStatus = MutableStateFlow(false)

    private val vodNumApi = repo.getOriginalVodNum().toStateFlow(viewModelScope)

    private val statDataApi =
        repo.getSummaryByFilter(DateFilter.Last7Days, CategoryFilter.All)
            .toStateFlow(viewModelScope)

    private val msgDataApi = repo.getMemberOriginalVodMsg()

    // Any loading request wins, then any error/failure, otherwise the first status.
    val loadingStatus: StateFlow<ApiStatus<Any?>?> =
        combine(listOf(authStatusApi, vodNumApi, statDataApi, msgDataApi)) {
            // Example: with statuses [Success, Loading, Error, Success] the Loading is chosen.
            // Without a Loading, the Error is chosen. If all four succeed, the auth status comes
            // out.
            it.firstOrNull { state -> state is ApiStatus.Loading }
                ?: it.firstOrNull { state ->
                    state is ApiStatus.Error || state is ApiStatus.Fail
                }
                ?: it.firstOrNull()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ApiStatus.Loading())

    /**
     * Loading or failed API states count as not authenticated unless the local flag is set.
     */
    val authStatus = combine(authStatusApi, localAuthStatus) { apiStatus, localAuth ->
        localAuth || (apiStatus as? ApiStatus.Success)?.data?.data == 1
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val vodNum = vodNumApi.mapToDataState(viewModelScope) { it.toString() }

    private val giftMsgClearFlag = MutableStateFlow(false)
    private val lastViewCourseVersion = MutableStateFlow(repo.getLastViewCourseVersion())
    private val violationMsgClearFlag = MutableStateFlow(false)

    val overViewData = statDataApi.toDataState(viewModelScope)

    /**
     * A summary that has not loaded yet is null, so no course notice shows.
     */
    val courseMsgFlag = combine(overViewData, lastViewCourseVersion) { overview, lastVersion ->
        overview != null && overview.classVodVersion != lastVersion
    }.toStateFlow(viewModelScope)

    val msgData = combine(
        msgDataApi,
        giftMsgClearFlag,
        violationMsgClearFlag
    ) { apiStatus, giftClear, violationClear ->
        (apiStatus as? ApiStatus.Success)?.data?.data?.run {
            // Only the copy's counts are zeroed, and the flags stay set for this view model's
            // life, so even a fresh response shows zero for a cleared count.
            copy(
                originalVodGiftCount = if (giftClear) 0 else originalVodGiftCount,
                originalVodViolationCount = if (violationClear) 0 else originalVodViolationCount
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onAuthSuccessEvent() {
        localAuthStatus.value = true
    }

    fun clearGiftMsg() {
        // Setting the flag first hides the count at once, before the repo is told.
        giftMsgClearFlag.value = true
        repo.readGiftMsg()
    }

    fun clearCourseMsg() {
        // Storing the summary's current version makes courseMsgFlag turn false.
        // getLastViewCourseVersion seeds the stored version again when the next view model is
        // created.
        val classVodVersion = overViewData.value?.classVodVersion ?: ""
        lastViewCourseVersion.value = classVodVersion
        repo.setLastViewCourseVersion(classVodVersion)
    }

    fun clearViolationMsg() {
        violationMsgClearFlag.value = true
        repo.readViolationMsg()
    }
}
