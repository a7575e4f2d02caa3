/*
 * Gives data-binding fragments a binding and a view model held in nullable fields. The base only
 * inflates the layout and returns its root; subclasses assign the view model in initViewModel,
 * through the provider helpers, which scope it to a fragment or an activity.
 */
package com.veltaza.module_common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Data-binding fragment with a UI-state ViewModel: initViewModel, then the binding
 * (bindContentView), then the arguments; initView and initData once the view is created.
 */
abstract class BaseMvvmFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    /**
     * Stays null unless initViewModel assigns it.
     */
    var uiStateVM: VM? = null
    var binding: B? = null

    abstract fun getLayoutResID(): Int

    abstract fun initViewModel()

    open fun bindContentView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false)
        // The layout observes with the view's lifecycle, so bound LiveData stops updating once the
        // view is destroyed even while the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    open fun parseArguments(bundle: Bundle?) {}

    open fun initView() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel()
        bindContentView(inflater, container)
        parseArguments(arguments)
        // A subclass that overrides bindContentView without setting binding yields no view.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider {
        return ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)
    }

    fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        // Keyed to the activity, so fragments of one activity get the same instance of a view
        // model class.
        return ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
    }
}
