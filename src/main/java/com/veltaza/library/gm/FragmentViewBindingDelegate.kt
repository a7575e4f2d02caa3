/*
 * Gives a fragment property that binds the fragment's existing view with data binding on first
 * read and keeps that binding until the view is destroyed. getValue creates and caches the
 * binding, then registers a Clear callback on the parent fragment manager. Clear unbinds it, drops
 * the cached reference and unregisters itself, so a later read after a new view is created binds
 * again.
 */
package com.veltaza.library.gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KProperty

/**
 * Property delegate that binds the fragment's view lazily and releases the binding
 * once the fragment's view is destroyed.
 */
class FragmentViewBindingDelegate<F : Fragment, T : ViewDataBinding> {

    /**
     * Cached binding, non-null only between the first read and the destruction of that view.
     */
    private var binding: T? = null

    inner class Clear(private val thisRef: F) :
        FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            // Identity check, because the manager reports view destruction for every fragment it
            // manages, not only this one.
            if (thisRef === f) {
                binding?.unbind()
                binding = null
                fm.unregisterFragmentLifecycleCallbacks(this)
            }
        }
    }

    operator fun getValue(fragment: F, property: KProperty<*>): T {
        val viewBinding = binding
        if (viewBinding != null) {
            return viewBinding
        }
        if (fragment.view == null) {
            throw IllegalArgumentException("The fragment view is empty or has been destroyed")
        }
        binding = DataBindingUtil.bind(fragment.requireView())
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Ties data-binding observers to the view lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Passing false skips child fragments, so only this manager's own fragments trigger Clear.
        fragment.parentFragmentManager
            .registerFragmentLifecycleCallbacks(
                Clear(fragment), false
            )
        return binding!!
    }
}
