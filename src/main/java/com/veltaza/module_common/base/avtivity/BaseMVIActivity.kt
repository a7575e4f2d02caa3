/*
 * Sets the layout through data binding, makes this activity the binding's lifecycle owner so bound
 * LiveData updates, then calls initView and then initViewModel.
 */
package com.veltaza.module_common.base.avtivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseMVIActivity<VM : ViewModel, B : ViewDataBinding>(
    private val layoutId: Int
) : AppCompatActivity() {

    /**
     * Stays null unless a subclass assigns it.
     */
    var viewModel: VM? = null
    var binding: B? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // databinding
        binding = DataBindingUtil.setContentView(this, layoutId)
        if (binding != null) {
            binding!!.lifecycleOwner = this
        }

        initView()

        initViewModel()
    }


    open fun initView() {

    }

    abstract fun initViewModel()
}
