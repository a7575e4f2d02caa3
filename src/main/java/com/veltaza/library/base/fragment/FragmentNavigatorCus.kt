package com.veltaza.library.base.fragment

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The "fragment" navigator of NavHostFragmentProject: places destinations in the given container
 * through the given (child) fragment manager.
 */
@Navigator.Name("fragment")
class FragmentNavigatorCus(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId)
