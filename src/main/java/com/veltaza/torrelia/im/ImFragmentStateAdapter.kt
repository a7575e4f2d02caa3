/*
 * Serves a list of ready-made fragment instances to a ViewPager2, using each fragment's hashCode
 * as its item id so that a refilled list is seen as new pages.
 */
package com.veltaza.torrelia.im

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ImFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var imFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Kept parallel to imFragments by clear and addData, and searched by containsItem.
     */
    var imFragmentsHashCode:MutableList<Long> = mutableListOf()

    /**
     * 清理
     */
    fun clear(){
        imFragments.clear()
        imFragmentsHashCode.clear()
    }

    fun addData(fragment: Fragment){
        imFragments.add(fragment)
        imFragmentsHashCode.add(fragment.hashCode().toLong())
    }

    override fun getItemCount(): Int = imFragments.size

    override fun createFragment(position: Int): Fragment {
        return imFragments[position]
    }

    override fun getItemId(position: Int): Long {
        return imFragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return imFragmentsHashCode.contains(itemId)
    }

}
