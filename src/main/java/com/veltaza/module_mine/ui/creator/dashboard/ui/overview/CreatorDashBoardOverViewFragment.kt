/*
 * Shows the creator dashboard overview screen, with date and category filter pickers and a loading
 * indicator. The click handlers open bottom wheel pickers through the child fragment manager, each
 * tagged with a token. While the view is STARTED, the fragment collects the activity-scoped wheel
 * selection and writes picks with a matching token into the view model's filter flows. It also
 * shows or hides loading according to the overview request status.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.overview

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_mine.databinding.FragmentCreatorDashBoardOverViewBinding
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.showCategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.showDateFilter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatorDashBoardOverViewFragment :
    BaseFragment<FragmentCreatorDashBoardOverViewBinding, CreatorDashBoardOverViewViewModel>() {

    companion object {
        private const val TAG = "CreatorDashBoardOverVie"

        fun newInstance():CreatorDashBoardOverViewFragment{
            return CreatorDashBoardOverViewFragment()
        }

        /**
         * Tokens tell the shared wheel selection apart, so a pick is only applied to the filter
         * whose picker was opened with that token.
         */
        private const val TOKEN_OVERVIEW_DATE_FILTER = "token_overview_date_filter"
        private const val TOKEN_OVERVIEW_CATEGORY_FILTER = "token_overview_category_filter"
    }



    /**
     * Scoped to the activity, so the wheel pickers and this fragment read and write the same
     * selection instance.
     */
    private val bottomItemViewModel by activityViewModels<BottomWheelViewModel>()
    private val clickHandlers = ClickHandler()

    override fun getClickHandlers(): Any {
        return clickHandlers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED, are cancelled when it stops,
            // and restart on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Apply the filter picked in the bottom wheel to the filter it was opened for
                    bottomItemViewModel.selectedItem.collectLatest { pair ->
                        val (token, data) = pair
                        // A pick whose data is not of the expected filter type is dropped by the
                        // safe cast, and any other token is ignored.
                        if (token == TOKEN_OVERVIEW_DATE_FILTER) {
                            (data as? DateFilter)?.let {
                                (viewModel.dateFilter as MutableStateFlow<DateFilter>).value = it
                            }
                        } else if (token == TOKEN_OVERVIEW_CATEGORY_FILTER) {
                            (data as? CategoryFilter)?.let {
                                (viewModel.categoryFilter as MutableStateFlow<CategoryFilter>).value = it
                            }
                        }
                    }
                }

                launch {
                    viewModel.overViewDataApiStates.collectLatest {
                        when (it) {
                            is ApiStatus.Loading -> {
                                showLoading()
                            }

                            // Null, meaning no status yet, is handled like a finished request, so
                            // the indicator is hidden until a Loading status arrives.
                            null, is ApiStatus.Error, is ApiStatus.Fail, is ApiStatus.Success -> {
                                dismissLoading()
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ClickHandler {
        /**
         * Passes the current filter as the preselected value, and the token that the selection
         * collector matches against.
         */
        fun clickDateFilter(view: View) {
            showDateFilter(
                childFragmentManager,
                viewModel.dateFilter.value,
                TOKEN_OVERVIEW_DATE_FILTER
            )
        }

        fun clickCategoryFilter(view: View) {
            showCategoryFilter(
                childFragmentManager,
                viewModel.categoryFilter.value,
                TOKEN_OVERVIEW_CATEGORY_FILTER
            )
        }
    }
}
