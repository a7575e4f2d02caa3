/*
 * Supplies a ViewPager2 with a fixed set of fragments that are copied from the given list at
 * construction, so later changes to that list don't reach the pager.
 */
package com.veltaza.module_live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(
    fragmentActivity: FragmentActivity,
    data: MutableList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragments = arrayListOf<Fragment>()

    init {
        fragments.addAll(data)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
