/*
 * Shows a refreshable, pageable list of courses for one category. Pull-to-refresh and load-more
 * gestures call the view model's refresh and loadMore. Every emission of its dataList flow first
 * settles the refresh layout and the empty view in onEach, and then replaces the adapter's
 * contents in collectLatest.
 */
package com.veltaza.module_mine.ui.creator.course.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentCreatorCourseCategoryBinding
import com.veltaza.module_mine.ui.creator.course.model.CourseCategory
import com.veltaza.module_mine.ui.creator.credit.ui.courseAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatorCourseCategoryFragment : BaseMVVMFragment<FragmentCreatorCourseCategoryBinding, CreatorCourseCategoryViewModel>() {

    companion object {
        private const val TAG = "CreatorCourseCategoryFr"
        const val ARG_COURSE_CATEGORY = "arg_course_category"

        /**
         * Stores the category as a parcelable in the fragment arguments under ARG_COURSE_CATEGORY.
         */
        fun newInstance(category: CourseCategory): CreatorCourseCategoryFragment {
            val fragment = CreatorCourseCategoryFragment()
            val args = Bundle()
            args.putParcelable(ARG_COURSE_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * 课程适配器
     */
    private val adapter: CommonFuncAdapter by lazy { courseAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When binding is null, no view setup runs: no listeners, no adapter and no divider.
        binding?.apply {
            //config refresh
            RefreshManager.getInstanceFor().config(requireContext(), refreshLayout)
            //init refresh view
            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadMore()
            }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(requireContext().resources.getDrawable(R.drawable.divider_transparent_12dp))
                }
            )
            emptyLayout.tvErrorLayout.text = "暂无视频"
        }

        //监听数据列表
        viewLifecycleOwner.run {
            // Inside run, lifecycleScope and lifecycle belong to viewLifecycleOwner, so collection
            // is cancelled when the view is destroyed and pauses while the view is below STARTED.
            lifecycleScope.launch {
                viewModel.dataList.flowWithLifecycle(lifecycle).onEach {
                    //改变加载更多的状态
                    when (it.state) {
                        // A null or Loading state leaves the refresh and load-more indicators
                        // running.
                        null, LoadState.Loading -> {

                        }
                        else -> {
                            binding?.refreshLayout?.apply {
                                finishLoadMore()
                                finishRefresh()
                                // Only Complete disables further load-more; any other finished
                                // state stops the spinners but still allows paging.
                                setNoMoreData(it.state == LoadState.Complete)
                            }
                            //无数据时显示空视图，否则隐藏
                            binding?.emptyLayout?.root?.visibility = if (it.allData.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }.collectLatest {
                    // Receives the same value that onEach handled, and swaps in the whole
                    // accumulated list rather than only the newest page.
                    adapter.setList(it.allData)
                }
            }
        }
    }
}
