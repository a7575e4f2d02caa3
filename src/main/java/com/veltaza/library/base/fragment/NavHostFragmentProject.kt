package com.veltaza.library.base.fragment

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.veltaza.library.R

class NavHostFragmentProject : NavHostFragment() {

    /**
     * Swaps in FragmentNavigatorCus, which places destinations through this fragment's child
     * fragment manager.
     */
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorCus(
            requireContext(),
            childFragmentManager,
            getContainerId()
        )
    }

    // Falls back to the default container id when this fragment has no usable id
    private fun getContainerId(): Int {
        // Both 0 and -1 (View.NO_ID) count as having no id.
        return when (id) {
            0, -1 -> R.id.nav_host_fragment_container
            else -> id
        }
    }
}
