/*
 * Property delegate that calls DataBindingUtil.setContentView on the first read and caches the
 * binding. It sets the activity as the binding's lifecycle owner so LiveData bindings update, and
 * later reads return the cached binding.
 */
package com.veltaza.library.gm

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ContentViewBindingDelegate<A : AppCompatActivity, T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) {
    private var binding: T? = null

    operator fun getValue(activity: A, property: KProperty<*>): T {
        if (binding != null) return binding!!
        binding = DataBindingUtil.setContentView(activity, layoutRes)
        binding!!.lifecycleOwner = activity
        return this.binding!!
    }

}
