/*
 * Adds data binding on top of BaseActivity. During BaseActivity.onCreate, bindContentView inflates
 * the layout, sets the lifecycle owner and calls initViewModel; initUI and then initData run
 * afterwards. binding is usable from initViewModel onward, while uiStateVM must be assigned by the
 * subclass before it is read.
 */
package com.veltaza.module_common.base.avtivity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.base.BaseApplication

abstract class BaseMvvmActivity<VM : ViewModel, B : ViewDataBinding>(
    private val layoutId: Int
) : BaseActivity() {

    lateinit var uiStateVM: VM
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initData()
    }

    override fun bindContentView() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        initViewModel()
    }

    abstract fun initViewModel()

    /**
     * Left empty, so Config keeps its default partial full-screen mode.
     */
    override fun config(config: Config) {
    }

    open fun initUI() {}

    open fun initData() {}

    /**
     * The toolbar home button goes back, and super is still called for every item.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Comes from the application, so ViewModels obtained through it are shared beyond one
     * activity; the cast requires the application to be a BaseApplication.
     */
    val appViewModelProvider: ViewModelProvider
        get() {
            return (ApplicationWrapper.getApplication() as BaseApplication)
                .appViewModelProvider
        }

    /**
     * Scopes ViewModels to the given activity with that activity's default factory.
     */
    fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        return ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
    }
}
