/*
 * Runs a course search screen: a paged result list with pull-to-refresh and load-more, plus a list
 * of saved searches. The view model owns the keyword, paging and history. The fragment passes
 * refresh, load-more and the keyboard search action to it, and renders the two flows it exposes.
 * Result updates also close the refresh layout's indicators once a load has settled, and each
 * history row can rerun or delete its saved search.
 */
package com.veltaza.module_mine.ui.creator.course.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.boundItemHandlers
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentCreatorCourseSearchBinding
import com.veltaza.module_mine.databinding.ItemCreatorCourseSearchHistoryBinding
import com.veltaza.module_mine.ui.creator.course.model.SearchHistory
import com.veltaza.module_mine.ui.creator.credit.ui.courseAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatorCourseSearchFragment :
    Hilt_CreatorCourseSearchFragment<FragmentCreatorCourseSearchBinding, CreatorCourseSearchViewModel>() {

    companion object {
        private const val TAG = "CreatorCourseSearchFrag"
        fun newInstance() = CreatorCourseSearchFragment()
    }

    override val clickHandlers = ClickHandler()

    /**
     * Result adapter, built lazily on first use in onViewCreated and reused for every later
     * emission.
     */
    private val adapter by lazy { courseAdapter() }

    private val historyAdapter: CommonFuncAdapter by lazy {
        funcAdapter {
            boundAdapterFunc<SearchHistory, ItemCreatorCourseSearchHistoryBinding>(
                clickHandlerFactory = boundItemHandlers { view ->
                    when (view) {
                        // The row handler compares the clicked view with this row's binding. The
                        // delete icon removes the entry, and a tap elsewhere on the row reruns it.
                        // A row whose item is null does nothing.
                        dataBinding.ivDelete -> {
                            dataBinding.item?.apply {
                                viewModel.deleteHistory(this)
                            }
                        }
                        dataBinding.root -> {
                            dataBinding.item?.apply {
                                viewModel.searchHistory(this)
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {

            // 刷新相关
            RefreshManager.getInstanceFor()
                .config(requireContext(), refreshLayout)

            // These listeners only ask the view model for data; the spinners are stopped later by
            // the dataList collector, not here.
            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadMore()
            }

            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    LinearLayout.VERTICAL
                ).apply {
                    // The transparent drawable turns each divider into plain spacing between
                    // result cards.
                    setDrawable(requireContext().resources.getDrawable(R.drawable.divider_transparent_12dp))
                }
            )

            etSearch.setOnEditorActionListener { v, actionId, event ->
                var handle = false
                // Only the IME search action is consumed. Returning false for any other action
                // leaves the EditText's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handle = true
                    viewModel.search()
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                handle
            }

            rvSearchHistory.adapter = historyAdapter
        }

        lifecycleScope.launch {
            // Both collectors start each time the fragment reaches STARTED and are cancelled when
            // it drops below it, so the views are not updated while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.dataList
                        .onEach {
                            // A null or Loading state means a request is still running, so the
                            // indicators stay open. Returning here skips only this side effect,
                            // and the emission still reaches the list below. Any other state
                            // finishes both refresh and load-more, and Complete also turns off
                            // further paging.
                            if (it.state == null || it.state == LoadState.Loading) return@onEach
                            binding?.refreshLayout?.let { refresh ->
                                refresh.finishLoadMore()
                                refresh.finishRefresh()
                                refresh.setNoMoreData(it.state == LoadState.Complete)
                            }
                        }
                        .collectLatest {
                            // allData replaces the whole adapter list on each emission;
                            // collectLatest drops a pending update when a newer one arrives.
                            adapter.setList(it.allData)
                        }
                }

                launch {
                    viewModel.searchHistory
                        .collectLatest {
                            historyAdapter.setList(it)
                        }
                }
            }
        }
    }

    inner class ClickHandler {
        /**
         * Exposed to the layout through clickHandlers; it clears the keyword through the view
         * model, not the EditText directly.
         */
        fun clickClear(view: View) {
            viewModel.clearSearchKeyword()
        }
    }
}
