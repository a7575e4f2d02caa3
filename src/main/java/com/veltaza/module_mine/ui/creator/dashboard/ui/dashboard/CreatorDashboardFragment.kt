/*
 * Hosts the creator dashboard: a ViewPager2 of three analysis pages with a TabLayout whose tabs
 * use a custom two-TextView layout. TabLayoutMediator builds each tab and its starting look. A
 * separate selection listener then swaps which TextView is visible as the user changes tabs.
 * ClickHandler is exposed through getClickHandlers so the base fragment can hand it on. Its one
 * action opens the dashboard data-description page in the in-app web view.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isInvisible

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veltaza.module_common.network.api.H5Url
import com.veltaza.module_common.openUrlWithInternalWeb
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentCreatorDashboardBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatorDashboardFragment :
    BaseDbFragment<FragmentCreatorDashboardBinding, CreatorDashBoardViewModel>() {


    companion object {
        private const val TAG = "CreatorDashboardFragmen"
        fun newInstance(): CreatorDashboardFragment {
            return CreatorDashboardFragment()
        }
    }

    /**
     * Created anew on each access in onViewCreated, bound to this fragment.
     */
    private val vpAdapter get() = CreatorDashBoardVpAdapter(this)

    /**
     * Holds click actions reached through getClickHandlers rather than through listeners set in
     * code.
     */
    inner class ClickHandler {
        fun clickDataDesc(view: View) {
            val url = H5Url.CREATOR_DASH_BOARD_CONTRACT
            openUrlWithInternalWeb(url)
        }
    }

    /**
     * A single instance is created with the fragment and returned on every getClickHandlers call.
     */
    private val clickHandlers = ClickHandler()
    override fun getClickHandlers(): Any {
        return clickHandlers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // The adapter must be set before TabLayoutMediator.attach, because the mediator reads
            // its item count to create the tabs.
            vp.adapter = vpAdapter
            // attach() runs this block once for each page position, building that tab's title and
            // custom view.
            TabLayoutMediator(tabLayout, vp) { tab, position ->
                tab.text = when (position) {
                    // The titles by position must follow the page order in
                    // CreatorDashBoardVpAdapter.
                    0 -> "总览"
                    1 -> "作品分析"
                    2 -> "奖励分析"
                    else -> ""
                }
                // The selected tab shows tvSelect, the others show tv
                val displayTab =
                    layoutInflater.inflate(
                        R.layout.tab_creator_dash_board,
                        tab.view as ViewGroup?,
                        false
                    )
                // Position 0 starts in the selected state because the pager opens on the first
                // page. That initial selection happens before the listener below is added, so the
                // listener never sets it.
                displayTab.findViewById<TextView>(R.id.tvSelect)?.apply {
                    text = tab.text
                    visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                }
                displayTab.findViewById<TextView>(R.id.tv)?.apply {
                    visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
                    text = tab.text
                }

                tab.customView = displayTab
            }.attach()
            // From here on, each selection change updates only the two tabs involved, with
            // tvSelect and tv always kept opposite.
            tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<View>(R.id.tvSelect)?.isInvisible=false
                    tab?.customView?.findViewById<View>(R.id.tv)?.isInvisible=true
                }

                // This mirrors onTabSelected so the tab being left shows its unselected text.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<View>(R.id.tvSelect)?.isInvisible=true
                    tab?.customView?.findViewById<View>(R.id.tv)?.isInvisible=false
                }

                // Reselecting a tab leaves its look unchanged.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }


}
