/*
 * Shows a creator's credit score screen with a pageable, filterable list of artwork violations. In
 * onViewCreated, pull-to-refresh and load-more gestures call the view model, and two collectors
 * run while the view is at least STARTED. One collector merges the view model's page data with
 * activity-scoped local appeal-status overrides before handing the list to the adapter. The other
 * applies date or category choices made in the bottom pickers, telling them apart by token, and
 * then refreshes. Row taps open appeal, result or reason dialogs, or play the artwork.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.boundItemHandlers
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.network.api.H5Url
import com.veltaza.module_common.openUrlWithInternalWeb
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_mine.databinding.FragmentCreditScoreBinding
import com.veltaza.module_mine.databinding.ItemArtworkViolationBinding
import com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItemComplaintStatus
import com.veltaza.module_mine.ui.creator.credit.showViolationCategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.showDateFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.playArtwork
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 信用分展示
 *
 * 作品违规信息列表
 * item 点击事件观察
 * 过滤选项观察
 * 过滤选项展示
 */
@AndroidEntryPoint
class CreditScoreFragment :
    BaseVmBindingFragment<FragmentCreditScoreBinding, CreditScoreViewModel>() {

    companion object {
        private const val TAG = "CreditScoreFragment"

        /**
         * These tokens are passed to the bottom pickers and come back with the selection, so
         * collectBottomMenuEvent can tell which filter the result belongs to.
         */
        const val TOKEN_VIOLATION_DATE_FILTER: String = "token_violation_date_filter"
        const val TOKEN_VIOLATION_CATEGORY_FILTER: String = "token_violation_category_filter"

        fun newInstance(): CreditScoreFragment {
            return CreditScoreFragment()
        }
    }

    private val clickHandlers = ClickHandler()
    /**
     * Scoped to the activity, so appeal-status changes stored in its localStatus map are merged
     * into this list when the map changes.
     */
    private val updateViewModel: ViolationStatusUpdateViewModel by activityViewModels<ViolationStatusUpdateViewModel>()

    inner class ClickHandler {

        /**
         * 说明
         */
        fun clickDataDesc(view: View) {
            openUrlWithInternalWeb(H5Url.CREDIT_DESC)
        }

        /**
         * ”查分“点击
         */
        fun onClickQueryScore(view: View) {
            CreditScoreHistoryDialog().show(childFragmentManager)
        }

        // Only the 7-day and 30-day ranges are offered here, with the view model's current
        // dateFilter passed as the current choice.
        fun clickVideoBenefitDateFilter(view: View) {
            showDateFilter(
                childFragmentManager,
                viewModel.dateFilter.value,
                TOKEN_VIOLATION_DATE_FILTER,
                arrayOf(DateFilter.Recent7Days, DateFilter.Recent30Days)
            )
        }

        fun clickVideoBenefitCategoryFilter(view: View) {
            showViolationCategoryFilter(
                childFragmentManager,
                viewModel.videoCategoryFilter.value,
                TOKEN_VIOLATION_CATEGORY_FILTER
            )
        }
    }

    /**
     * Scoped to the activity, so it is the instance that receives the pickers' selections. Each
     * selection pairs a token with the chosen value.
     */
    private val bottomItemViewModel: BottomWheelViewModel by activityViewModels<BottomWheelViewModel>()

    override fun getClickHandlers(): Any {
        return clickHandlers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // The refresh layout is configured before listeners and the adapter are attached.
            RefreshManager.getInstanceFor().config(requireContext(), it.refreshLayout)
            it.refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            it.refreshLayout.setOnLoadMoreListener {
                viewModel.loadMore()
            }
            it.recyclerView.adapter = violationAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 筛选结果
                collectBottomMenuEvent()
                // Both collectors use launch and return at once, so they run side by side. They
                // are cancelled when the view drops below STARTED and launched again when it
                // returns.
                collectViolationList()
            }
        }
    }

    /**
     * 观察作品违规列表数据
     *
     * 更新列表
     * 更新加载更多组件状态
     */
    private fun CoroutineScope.collectViolationList() = launch {
        viewModel.dataList
            .onEach {
                // A null or Loading state leaves the refresh and load-more indicators running. Any
                // other state stops both indicators.
                if (it.state != null && it.state != LoadState.Loading) {
                    binding?.refreshLayout?.run {
                        finishLoadMore()
                        finishRefresh()
                        // Only Complete marks the list as having no more data. Any other finished
                        // state leaves load-more available.
                        setNoMoreData(it.state == LoadState.Complete)
                    }
                }
            }
            .combine(updateViewModel.localStatus) { state, map ->
                if (map.isNotEmpty()) {
                    // The overrides are applied to a mutable copy, so the state emitted by the
                    // view model is not changed.
                    val newData = state.allData.toMutableList()
                    newData.forEachIndexed { index, artworkViolationItem ->
                        val updateStatus = map[artworkViolationItem.complaintsId]
                        // Rows whose complaintsId has no entry stay as they are. For example, with
                        // three rows and one entry matching the second row's id, only the second
                        // row gets the new appealStatus and statusDesc.
                        if (updateStatus != null) {
                            newData[index] = artworkViolationItem.copy(
                                appealStatus = updateStatus.appealStatus,
                                statusDesc = updateStatus.statusDesc
                            )
                        }
                    }
                    // combine emits again whenever dataList or localStatus changes, so a status
                    // update reapplies the overrides to the latest page data.
                    state.copy(allData = newData)
                } else {
                    // With an empty override map the state passes through unchanged.
                    state
                }
            }
            .collectLatest {
                // collectLatest cancels an unfinished collection when a newer merged state
                // arrives.
                violationAdapter.setList(it.allData)
            }
    }

    /**
     * 订阅底部弹窗 item 点击的结果
     */
    private fun CoroutineScope.collectBottomMenuEvent() = launch {
        bottomItemViewModel.selectedItem.collectLatest {
            // A selection whose value is not of the expected type is ignored. A token not listed
            // here is ignored as well.
            if (it.first == TOKEN_VIOLATION_DATE_FILTER) {
                (it.second as? DateFilter)?.let {
                    (viewModel.dateFilter as MutableStateFlow<DateFilter>).value = it
                    // The filter is updated before refresh is called.
                    viewModel.refresh()
                }
            } else if (it.first == TOKEN_VIOLATION_CATEGORY_FILTER) {
                (it.second as? ViolationCategoryFilter)?.let {
                    (viewModel.videoCategoryFilter as MutableStateFlow<ViolationCategoryFilter>).value = it
                    viewModel.refresh()
                }
            }
        }
    }

    /**
     * The adapter is lazy and is first created when onViewCreated assigns it to the RecyclerView.
     * The click handler decides what to do by checking which view in the row was tapped.
     */
    internal val violationAdapter: CommonFuncAdapter by lazy {
        funcAdapter {
            boundAdapterFunc<ArtworkViolationItem, ItemArtworkViolationBinding>(
                clickHandlerFactory = boundItemHandlers {
                    when (it) {
                        dataBinding.tvViolationComplaintStatus -> {
                            // Only ComplainFail and Fresh open a dialog. ComplainFail shows the
                            // complaint result and Fresh opens the complaint form, and every other
                            // status does nothing.
                            when (dataBinding.item?.appealStatus) {
                                ArtworkViolationItemComplaintStatus.ComplainFail -> {
                                    ComplaintResultDialog.newInstance(dataBinding.item!!)
                                        .show(childFragmentManager)
                                }
                                ArtworkViolationItemComplaintStatus.Fresh -> {
                                    ViolationComplaintDialog.newInstance(dataBinding.item!!)
                                        .show(childFragmentManager)
                                }
                                else -> {
                                }
                            }
                        }
                        dataBinding.tvReason -> {
                            // The reason dialog opens only when the row has an item bound.
                            if (dataBinding.item != null) {
                                ViolationReasonDialog.newInstance(dataBinding.item!!)
                                    .show(childFragmentManager)
                            }
                        }
                        // The play icon and the cover share one action.
                        dataBinding.ivPlay,
                        dataBinding.ivCover,
                        -> {
                            (dataBinding.item as ArtworkViolationItem?)?.vodId?.run {
                                // Playback starts only for a non-blank vodId. A null or blank
                                // vodId does nothing.
                                if (!isNullOrBlank()) {
                                    playArtwork(this)
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
