/*
 * Shows a creator's benefit analysis with video date, video category and artwork category filters,
 * and drives a loading indicator. Each filter click opens a picker on childFragmentManager,
 * passing the filter's current value and a token. The fragment collects the activity-scoped
 * selectedItem pair and writes the picked value into the matching filter flow of its own view
 * model, chosen by token. A second collector shows or hides loading from the view model's
 * apiStatus.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_mine.databinding.FragmentCreatorDashBoardBenefitAnalyzeBinding
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomItemContract
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.showCategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.showDateFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryFragment
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.showFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatorDashBoardBenefitAnalyzeFragment : Hilt_CreatorDashBoardBenefitAnalyzeFragment<FragmentCreatorDashBoardBenefitAnalyzeBinding, CreatorDashBoardBenefitAnalyzeViewModel>() {

    /**
     * Scoped to the activity, so every fragment of that activity using BottomWheelViewModel shares
     * one selectedItem; the token in each pair tells which filter a selection belongs to.
     */
    private val bottomItemViewModel by activityViewModels<BottomWheelViewModel>()
    companion object {
        private const val TAG = "CreatorDashBoardOverVie"
        // Each token goes out with a picker request and is matched in the collector; a token
        // matching none of these three falls into the empty else branch and is ignored.
        private const val TOKEN_VIDEO_BENEFIT_DATE_FILTER = "token_video_benefit_date_filter"
        private const val TOKEN_VIDEO_BENEFIT_CATEGORY_FILTER = "token_video_benefit_category_filter"
        private const val TOKEN_ARTWORK_BENEFIT_CATEGORY_FILTER = "token_artwork_benefit_category_filter"
        fun newInstance(): CreatorDashBoardBenefitAnalyzeFragment {
            return CreatorDashBoardBenefitAnalyzeFragment()
        }
    }

    /**
     * Created once, so getClickHandlers returns the same ClickHandler instance on every call.
     */
    private val clickHandlers: Any = ClickHandler()

    override fun getClickHandlers(): Any? {
        return clickHandlers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
        // relaunches them on the next start, tied to the view's lifecycle rather than the
        // fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Route the item picked in the bottom wheel to the filter matching its token
                    bottomItemViewModel.selectedItem.collectLatest<Pair<String?, BottomItemContract?>> { data ->
                        Log.d(TAG, "onViewCreated() called data = $data")
                        val tag = data.first
                        val bottomItemContract = data.second
                        val vm = getViewModel()
                        when (tag) {
                            TOKEN_VIDEO_BENEFIT_DATE_FILTER -> {
                                // A pair whose item type does not fit its token, such as a
                                // CategoryFilter under the date token, fails this check and
                                // changes nothing.
                                if (bottomItemContract is DateFilter) {
                                    (vm.videoDateFilter as MutableStateFlow<DateFilter>).value = bottomItemContract
                                }
                            }

                            TOKEN_VIDEO_BENEFIT_CATEGORY_FILTER -> {
                                if (bottomItemContract is CategoryFilter) {
                                    (vm.videoCategoryFilter as MutableStateFlow<CategoryFilter>).value = bottomItemContract
                                }
                            }

                            TOKEN_ARTWORK_BENEFIT_CATEGORY_FILTER -> {
                                if (bottomItemContract is CategoryFilter) {
                                    (vm.artworkCategoryFilter as MutableStateFlow<CategoryFilter>).value = bottomItemContract
                                }
                            }

                            else -> {}
                        }

                    }
                }
                launch {
                    getViewModel().apiStatus.collectLatest {
                        // Complete, Error and Loaded all dismiss the indicator, Loading shows it,
                        // and any other LoadState leaves it as it is.
                        if (it == LoadState.Complete || it == LoadState.Error || it == LoadState.Loaded){
                            dismissLoading()
                        }else if (it == LoadState.Loading){
                            showLoading()
                        }
                    }
                }
            }
        }
    }
    inner class ClickHandler {
        /**
         * Passes the current videoDateFilter value and the token the collector uses to route the
         * selection back to videoDateFilter.
         */
        fun clickVideoBenefitDateFilter(view: View) {
            showDateFilter(
                childFragmentManager,
                getViewModel().videoDateFilter.value,
                TOKEN_VIDEO_BENEFIT_DATE_FILTER
            )
        }

        fun clickVideoBenefitCategoryFilter(view: View) {
            showCategoryFilter(
                childFragmentManager,
                getViewModel().videoCategoryFilter.value,
                TOKEN_VIDEO_BENEFIT_CATEGORY_FILTER
            )
        }

        fun clickArtworkBenefit(view: View) {
            // Uses the activity's supportFragmentManager, not childFragmentManager, and passes
            // null to newInstance.
            showFragment(requireActivity().supportFragmentManager) {
                ArtworkBenefitHistoryFragment.newInstance(null)
            }
        }

        fun clickArtworkBenefitCategoryFilter(view: View) {
            // Same pattern as the video category filter, but the token routes the result to
            // artworkCategoryFilter.
            showCategoryFilter(
                childFragmentManager,
                getViewModel().artworkCategoryFilter.value,
                TOKEN_ARTWORK_BENEFIT_CATEGORY_FILTER
            )
        }
    }
}
