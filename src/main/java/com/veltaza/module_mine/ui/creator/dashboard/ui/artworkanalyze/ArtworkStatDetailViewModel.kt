/*
 * Exposes statistics and benefit data for one creator artwork passed in through saved state.
 * Changing statDateRange re-requests the summary, while the benefit overview is requested once.
 * Both feed eagerly started state flows that keep only successful payloads and begin from empty
 * model instances.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.BaseBean
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorBenefit
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class ArtworkStatDetailViewModel @Inject constructor(
    repo: CreatorDashboardRepo,
    stateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each new value starts a fresh summary request below.
     */
    val statDateRange = MutableStateFlow(StatDateRange.Toady)

    /**
     * Null when the argument is absent, and the lookups below then fall back through null or
     * orEmpty.
     */
    val artwork = stateHandle.get<CreatorArtwork>("arg_artwork")

    /**
     * Null without an artwork or a numeric rating; for example, "4" selects the second message,
     * and 0 or below gives an empty string.
     */
    val tip = artwork?.starRating?.toIntOrNull()?.let {
        when (it) {
            in 1..2 -> "当前星级较低，快提高作品星级获得奖励哦！"
            in 3..4 -> "你的作品星级还有提升空间，再接再厉！"
            in 5..Int.MAX_VALUE -> "你的作品已提升至最高星级，继续保持哦！"
            else -> ""
        }
    }

    private val videoStatApiStatus =
        statDateRange.map {
            repo.getSummaryByVodId(it, artwork?.vodId.orEmpty())
        }.flatMapLatest {
            // flatMapLatest cancels the previous range's request, so a stale response cannot
            // overwrite a newer range.
            it
        }

    /**
     * Not tied to statDateRange, so this is fetched once per view model.
     */
    private val artworkBenefitApiStatus = repo.getCreatorBenefitOverViewById(artwork?.vodId.orEmpty())

    /**
     * 数据看板 作品 获取指定作品统计数据
     */
    val videoStat =
        videoStatApiStatus.mapNotNull {
            (it as? ApiStatus.Success<CreatorDashboardSummary?>)?.data?.data
        }.stateIn(viewModelScope, SharingStarted.Eagerly, CreatorDashboardSummary())

    //作品权益
    val artworkBenefit =
        artworkBenefitApiStatus.mapNotNull {
            (it as? ApiStatus.Success<CreatorBenefit?>)?.data?.data
        }.stateIn(viewModelScope, SharingStarted.Eagerly, CreatorBenefit())

}
