package com.veltaza.torrelia.ui.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltaza.module_common.base.viewmodel.BaseViewModel

/**
 * Base of this package's state-driven screens: binds the layout, lets the subclass set up its view
 * model in initViewModel, and keeps the view model it is given.
 */
abstract class BaseActivity<VM : BaseViewModel<*, *>, B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    var binding: B? = null
    var viewModel: VM? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<B>(this, layoutId).also { it.lifecycleOwner = this }
        initViewModel()
    }

    abstract fun initViewModel()

    fun setViewModel(vm: VM) {
        viewModel = vm
    }
}
