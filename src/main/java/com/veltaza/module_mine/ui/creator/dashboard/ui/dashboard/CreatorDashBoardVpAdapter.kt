/*
 * Feeds the dashboard ViewPager2 with three pages: overview, artwork analysis and benefit
 * analysis. The page order here must match the tab titles that CreatorDashboardFragment assigns by
 * position.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeFragment
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment

class CreatorDashBoardVpAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The page count is fixed at 3 and must agree with the three branches in createFragment.
     */
    override fun getItemCount(): Int = 3

    /**
     * Each call builds a fresh fragment, and FragmentStateAdapter keeps or restores it. Any
     * position outside 0..2 throws.
     */
    override fun createFragment(position: Int): Fragment {
       return when (position) {
           0 ->CreatorDashBoardOverViewFragment.newInstance()
           1->CreatorDashBoardArtworkAnalyzeFragment.newInstance()
           2->CreatorDashBoardBenefitAnalyzeFragment.newInstance()
           else -> throw IllegalArgumentException("invalid position")
       }
    }
}
