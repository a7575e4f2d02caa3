/*
 * Shows a refreshable, pageable list of artwork benefit history items for one artwork.
 * Pull-to-refresh and load-more gestures go to the view model, which publishes results through
 * dataList. Each emission updates the list, and once it carries a finished state it also stops the
 * refresh indicators and shows or hides the empty view.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentArtworkBenefitHistoryBinding
import com.veltaza.module_mine.databinding.ItemArtworkBenefitHistoryBinding
import com.veltaza.module_mine.ui.creator.dashboard.model.ArtworkBenefitHistoryItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtworkBenefitHistoryFragment : Hilt_ArtworkBenefitHistoryFragment
<FragmentArtworkBenefitHistoryBinding, ArtworkBenefitHistoryViewModel>() {

    // Created once per fragment instance, so the same adapter is reattached if the view is
    // recreated.
    private val adapter: CommonFuncAdapter by lazy {
        funcAdapter {
            // Items are bound to the layout through data binding
            boundAdapterFunc<ArtworkBenefitHistoryItem, ItemArtworkBenefitHistoryBinding>()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is nullable; if it is null, no listeners or adapter are set up.
        binding?.let {
            RefreshManager.getInstanceFor().config(requireContext(), it.refreshLayout)
            it.refreshLayout.setOnRefreshListener { viewModel.refresh() }
            it.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
            it.recyclerView.adapter = adapter
            it.recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(requireContext().resources.getDrawable(R.drawable.divider_transparent_12dp))
                }
            )
            it.recyclerView.adapter = adapter
        }
        // Runs in the view's lifecycle scope and, through flowWithLifecycle, collects only while
        // the view is at least started, restarting collection when it becomes started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    // A null state or Loading leaves the indicators running; any other state ends
                    // both refresh and load-more animations.
                    if (it.state != null && it.state != LoadState.Loading) {
                        binding?.refreshLayout?.apply {
                            this.finishLoadMore()
                            this.finishRefresh()
                            // Complete marks the list as having no more data, so later load-more
                            // attempts are blocked until a state other than Complete resets it.
                            this.setNoMoreData(it.state == LoadState.Complete)
                        }
                        binding?.emptyLayout?.root?.visibility =
                            if (it.allData.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
                .collectLatest {
                    // Runs on every emission, including Loading, replacing the whole list with
                    // allData.
                    adapter.setList(it.allData)
                }
        }
    }

    companion object {
        private const val TAG = "ArtworkBenefitHistoryFr"
        const val ARG_ARTWORK_ID = "arg_artwork_id"
        /**
         * The artwork id is stored in the arguments under ARG_ARTWORK_ID; a null id is stored as
         * null.
         */
        fun newInstance(artworkId: String?): ArtworkBenefitHistoryFragment {
            return ArtworkBenefitHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTWORK_ID, artworkId)
                }
            }
        }
    }
}
