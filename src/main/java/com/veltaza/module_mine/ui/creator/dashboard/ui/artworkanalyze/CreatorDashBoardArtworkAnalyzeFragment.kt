/*
 * Lists a creator's artworks in a refreshable, pageable list and reloads it when a new date sorter
 * or category filter is picked. The two click handlers open a picker and pass it a token. The
 * picker's choice comes back through the activity-scoped BottomWheelViewModel as a (token, item)
 * pair, and the token decides which view-model filter is set before the refresh. The view model's
 * dataList flow drives the refresh layout, the empty view and the adapter. Top-level helpers stack
 * an artwork's stat detail over the current fragments or route to the short-video screen.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.boundItemHandlers
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentCreatorDashBoardAnalyzeBinding
import com.veltaza.module_mine.databinding.ItemCreatorArtworkItemBinding
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateSorter
import com.veltaza.module_mine.ui.creator.dashboard.ui.showCategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.showDateSorter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.veltaza.module_common.constants.ARouterInfo
import com.therouter.TheRouter

@AndroidEntryPoint
class CreatorDashBoardArtworkAnalyzeFragment : VBVMFragment<FragmentCreatorDashBoardAnalyzeBinding, CreatorDashBoardArtworkAnalyzeViewModel>() {

    companion object {
        private const val TAG = "CreatorDashBoardOverVie"
        /**
         * The selection collector compares against this string to tell date-sorter picks apart
         * from category-filter picks in the shared flow.
         */
        private const val TOKEN_ARTWORK_ANALYZE_DATE_SORTER =
            "token_artwork_analyze_date_sorter"
        private const val TOKEN_ARTWORK_ANALYZE_CATEGORY_FILTER =
            "token_artwork_analyze_category_filter"

        fun newInstance(): CreatorDashBoardArtworkAnalyzeFragment {
            return CreatorDashBoardArtworkAnalyzeFragment()
        }
    }

    /**
     * Scoped to the activity, so its selectedItem flow is shared beyond this fragment, and the
     * tokens keep this fragment's picks apart.
     */
    private val bottomItemViewModel: BottomWheelViewModel by activityViewModels()

    /**
     * Built lazily on first access in onViewCreated. The cover and play views start playback only
     * when vodId is non-null and not blank.
     */
    private val adapter by lazy {
        funcAdapter {
            boundAdapterFunc<CreatorArtwork, ItemCreatorArtworkItemBinding>(
                clickHandlerFactory = boundItemHandlers<ItemCreatorArtworkItemBinding> { view ->
                    when (view) {
                        dataBinding.tvMore -> {
                            dataBinding.item?.let {
                                // Uses the activity's fragment manager, so the detail is added to
                                // the activity's R.id.container and hides the activity's shown
                                // fragments.
                                showArtworkStatInfo(
                                    requireActivity().supportFragmentManager,
                                    it
                                )
                            }
                        }
                        dataBinding.ivCover, dataBinding.ivPlay -> {
                            dataBinding.item?.vodId?.let {
                                if (it.isNotBlank()) {
                                    playArtwork(it)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Created once, so getClickHandlers returns the same ClickHandler instance on every call.
     */
    private val clickHandlers: Any = ClickHandler()

    inner class ClickHandler {

        fun clickDateSorter(view: View) {
            // Passes the current sorter so the picker starts from it; the choice returns through
            // bottomItemViewModel.selectedItem tagged with this token.
            showDateSorter(
                childFragmentManager,
                viewModel.dateSorter.value,
                TOKEN_ARTWORK_ANALYZE_DATE_SORTER
            )
        }

        fun clickCategoryFilter(view: View) {
            showCategoryFilter(
                childFragmentManager,
                viewModel.categoryFilter.value,
                TOKEN_ARTWORK_ANALYZE_CATEGORY_FILTER
            )
        }

    }

    override fun getClickHandlers(): Any {
        return clickHandlers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rv.adapter = adapter
            RefreshManager.getInstanceFor().config(requireContext(), refreshLayout)
            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadMore()
            }

            rv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(requireContext().resources.getDrawable(R.drawable.divider_transparent_12dp))
            })

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels unfinished handling of an earlier pick. A pick with
                    // another token, or with an item of the wrong type, is ignored. For example,
                    // the date-sorter token paired with a CategoryFilter casts to null and changes
                    // nothing.
                    bottomItemViewModel.selectedItem.collectLatest {
                        val token = it.first
                        val selectedItem = it.second
                        if (token == TOKEN_ARTWORK_ANALYZE_DATE_SORTER) {
                            (selectedItem as? DateSorter)?.let { dateSorter ->
                                viewModel.dateSorter.value = dateSorter
                                // The filter is set before refresh so the reload reads the new
                                // value.
                                viewModel.refresh()
                            }
                        } else if (token == TOKEN_ARTWORK_ANALYZE_CATEGORY_FILTER) {
                            (selectedItem as? CategoryFilter)?.let { categoryFilter ->
                                viewModel.categoryFilter.value = categoryFilter
                                viewModel.refresh()
                            }
                        }
                    }
                }

                launch {
                    viewModel.dataList
                        .onEach {
                            // return@onEach only skips the side effects below. A Loading or
                            // null-state emission still reaches collectLatest and replaces the
                            // adapter list.
                            if (it.state == LoadState.Loading || it.state == null) {
                                return@onEach
                            }

                            binding?.refreshLayout?.apply {
                                finishLoadMore()
                                finishRefresh()
                                // Only the Complete state turns off further load-more. Any other
                                // settled state re-enables it.
                                setNoMoreData(it.state == LoadState.Complete)
                            }

                            // The empty layout is shown only when the whole accumulated list is
                            // empty, not when a single page is empty.
                            binding?.emptyLayout?.root?.visibility =
                                if (it.allData.isEmpty()) View.VISIBLE else View.GONE

                        }
                        .collectLatest {
                            // The whole accumulated list replaces the adapter contents on each
                            // emission.
                            adapter.setList(it.allData)
                        }
                }
            }
        }
    }


}

fun showArtworkStatInfo(fragmentManager: FragmentManager, artwork: CreatorArtwork) {
    showFragment(fragmentManager) {
        ArtworkStatDetailFragment.newInstance(
            artwork
        )
    }
}

/**
 * Popping the back-stack entry reverses this transaction, which removes the added fragment and
 * shows the hidden ones again. commitAllowingStateLoss lets the commit run after state is saved,
 * though such a transaction may then be lost on restore.
 */
fun showFragment(fragmentManager: FragmentManager, function: () -> Fragment) {
    fragmentManager.beginTransaction().apply {
        // Hide every fragment currently shown before adding the new one on top
        fragmentManager.fragments.forEach {
            hide(it)
        }
        // function is called here, so the fragment is only built while the transaction is being
        // assembled.
        add(R.id.container, function())
        addToBackStack("")
        commitAllowingStateLoss()
    }
}

fun playArtwork(vodId: String) {
    // Route extras: the VIP flag is false, the video type is 9, the artwork's vodId is passed, and
    // the start index is 0.
    TheRouter.build("/app/shortvideo_activity")
        .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
        .withInt(
            ARouterInfo.KEY_VIDEO_TYPE,
            9
        )
        .withString(ARouterInfo.KEY_VODID, vodId)
        .withInt("video_index", 0)
        .navigation()
}
