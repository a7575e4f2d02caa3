/*
 * ViewPager2 adapter that shows one CreatorCourseCategoryFragment per category, built from that
 * category. submitList replaces the whole category list and redraws every page.
 */
package com.veltaza.module_mine.ui.creator.course.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltaza.module_mine.ui.creator.course.model.CourseCategory

class CreatorCourseCategoryVpAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private val categorys: MutableList<CourseCategory> = mutableListOf()

    override fun getItemCount(): Int = categorys.size

    /**
     * Indexing throws for a position outside the list, unlike getCategory, which returns null.
     */
    override fun createFragment(position: Int): Fragment =
        categorys[position].let {
            CreatorCourseCategoryFragment.newInstance(it)
        }

    fun getCategory(position: Int) = categorys.getOrNull(position)

    fun submitList(list: List<CourseCategory>) {
        categorys.clear()
        categorys.addAll(list)
        // Used because the whole list is replaced rather than changed item by item.
        notifyDataSetChanged()
    }
}
