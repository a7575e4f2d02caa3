/*
 * Shows course categories as tabs over a pager and opens a search page on click. The view model's
 * category flow is collected on the view's lifecycle, and each list is passed to the pager
 * adapter. Tab titles are then read back from that adapter by position. Search hides the visible
 * activity fragments and adds the search fragment on the back stack, so Back shows them again.
 */
package com.veltaza.module_mine.ui.creator.course.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentCreatorCourseListBinding
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatorCourseFragment : BaseFragment<FragmentCreatorCourseListBinding, CreatorCourseListViewModel>() {
    override val clickHandlers = ClickHandler()

    inner class ClickHandler {
        fun clickSearch(v: View) {
            // 跳转到搜索界面
            requireActivity().supportFragmentManager.run {
                // Allowing state loss keeps the commit from throwing if it runs after the activity
                // has saved its state.
                commit(allowStateLoss = true) {
                    fragments.forEach {
                        // Hiding rather than removing keeps these fragments alive, so popping the
                        // back stack restores them unchanged.
                        if (it.isVisible) hide(it)
                    }
                    add(R.id.container, CreatorCourseSearchFragment.newInstance())
                    addToBackStack("")
                }
            }
        }
    }

    internal val vpAdapter by lazy { CreatorCourseCategoryVpAdapter(this) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            vp.adapter =  vpAdapter
            TabLayoutMediator(tabLayout, vp) { x, y ->
                x.text = vpAdapter.getCategory(y)?.categoryName
            }.attach()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submission when a newer value arrives.
            viewModel.categorys.showLoadingAndBindLifeCycle(viewLifecycleOwner.lifecycle).collectLatest {
                vpAdapter.submitList(it)
            }
        }
    }

    companion object {
        fun newInstance() = CreatorCourseFragment()
    }
}
