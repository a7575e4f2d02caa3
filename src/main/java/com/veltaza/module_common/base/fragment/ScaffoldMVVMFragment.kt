/*
 * Builds a data-bound page and its ViewModel from the two type arguments a subclass passes, and
 * manages one loading dialog for it. onCreateView calls the binding class's static inflate method,
 * binds the ViewModel as model and any click handlers, and ties the binding to the view lifecycle.
 * The ViewModel is fetched lazily through a store owner, factory and extras that subclasses may
 * override. API status flows pass through showLoadingAndBindLifeCycle, which shows or dismisses
 * the dialog for each status. mStateEnable is set in onStart and onResume and cleared in
 * onSaveInstanceState and onStop; showLoading checks it before showing a kept dialog again.
 */
package com.veltaza.module_common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.dialog.BearDialog
import com.veltaza.module_common.base.BaseView
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.utils.helper.DialogFragmentHelper
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * 此基类适用于数据绑定，按钮绑定，加载框均已封装，简化逻辑
 */
abstract class ScaffoldMVVMFragment<B : ViewDataBinding, VM : ViewModel> : Fragment(), BaseView {

    /**
     * The lazy delegate is created with the fragment, but the ViewModel is fetched on first read,
     * which happens at the latest when onCreateView binds it as model.
     */
    val viewModel: VM by viewModelLazyDelegate()

    var binding: B? = null
        private set

    /**
     * Returning another owner, such as the host activity, shares the ViewModel with it; that
     * owner's default factory and extras are then used too.
     */
    open fun viewModelStoreOwner(): ViewModelStoreOwner = this

    private var dialog: WeakReference<BearDialog>? = null//加载框
    private var mStateEnable: Boolean = false
    private val TAG = BearDialog::class.java.simpleName

    //按钮事件点击处理器集合
    open val clickHandlers: Any? = null

    //以下对象用于协助父类创建ViewModel所用
    open val factoryProducer: (() -> ViewModelProvider.Factory)? = null
    /**
     * Both producers are only called on the first viewModel read; when null, the owner's defaults
     * are used, then the fragment's own factory or empty extras.
     */
    open val extrasProducer: (() -> CreationExtras)? = null

    // 在父类型中找到本基类，取其泛型参数
    private fun mvvmTypeArguments(): List<Class<*>> = run {
        // Walks up the Java generic superclasses to the first one whose type arguments are all
        // classes, so a generated Hilt base between a page and this class still yields the page's
        // B and VM; kotlin-reflect is not needed at run time.
        var type: Type = javaClass.genericSuperclass
        // A superclass whose arguments include a type variable, such as Mid<T> passing T through,
        // is skipped by climbing from its raw class.
        while (type !is ParameterizedType || type.actualTypeArguments.any { it !is Class<*> }) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        // Index 0 is B and index 1 is VM, in declaration order; the walk is repeated on each call.
        type.actualTypeArguments.map { it as Class<*> }
    }

    private fun viewModelLazyDelegate(): Lazy<VM> = run {

        // 获取泛型VM
        val vmType = mvvmTypeArguments()[1]
        val vmClazz = (vmType as Class<VM>).kotlin
        createViewModelLazy(
            viewModelClass = vmClazz,
            storeProducer = { viewModelStoreOwner().viewModelStore },
            extrasProducer = {
                extrasProducer?.invoke() ?: run {
                    (viewModelStoreOwner() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                }
            },
            factoryProducer = {
                factoryProducer?.invoke() ?: run {
                    (viewModelStoreOwner() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            }
        )
    }


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 获取泛型DB
        val dbType = mvvmTypeArguments()[0]
        // 获取泛型DB绑定的Class
        val dbClazz = dbType.kotlin
        // 获取inflate方法
        val inflate = dbClazz.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // 创建DB实例
        val b = inflate.invoke(null, layoutInflater, container, false) as ViewDataBinding

        // 给model属性赋值 当然 Model里面需要声明是public
        b.setVariable(BR.model, viewModel)
        // The handlers variable is bound only when a subclass overrides clickHandlers; setVariable
        // returns false if the layout declares no such variable.
        clickHandlers?.let{ b.setVariable(BR.handlers, it) }
        //让Binding与其绑定的LiveData、Lifecycle主动关联，使得LiveData数据能及时及地响应View
        b.lifecycleOwner = viewLifecycleOwner

        // From here until onDestroyView, binding is non-null.
        binding = b as B
        return binding!!.root

    }

    override fun showLoading() {
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) return
        val manager = childFragmentManager
        val bearDialog = dialog?.get()
        // The first call creates and shows a new dialog; later calls reuse the weakly held one
        // while it is still reachable.
        if (bearDialog == null) {
            BearDialog().also {
                dialog = WeakReference(it)
            }.show(manager, TAG)
            DialogFragmentHelper.cacheFragmentManager(childFragmentManager)
        } else {
            // Flushing queued transactions first makes isAdded reflect a pending show or dismiss,
            // so a quick show, dismiss, show does not add the same dialog twice.
            manager.executePendingTransactions()
            if (!bearDialog.isAdded && isStateEnable()) {
                bearDialog.show(manager, TAG)
            }
        }
    }

    /**
     * Example: Loading, Success, Error shows the dialog, then dismisses it twice, and emits only
     * the success payload; collection pauses below STARTED; the default lifecycle needs the view
     * to exist.
     */
    fun <T> Flow<ApiStatus<T>>.showLoadingAndBindLifeCycle(
        lifecycle: Lifecycle = viewLifecycleOwner.lifecycle
    ): Flow<T> = run {
        flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is ApiStatus.Loading -> {
                        showLoading()
                    }

                    else -> dismissLoading()
                }
            }
            .mapNotNull {
                // A Success whose inner data is null emits nothing, but the dialog has already
                // been dismissed for it.
                if (it is ApiStatus.Success) it.data?.data else null
            }
    }

    open fun customDestroyView() {}

    /**
     * The dialog is dismissed first, then the subclass hook runs while binding is still set, and
     * only then is the binding unbound and dropped.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        this.dismissLoading()
        customDestroyView()
        this.binding?.unbind()
        this.binding = null
    }

    override fun toast(content: String?) {
        if (!content.isNullOrBlank()) {
            ToastUtils.showShort(content)
        }
    }

    override fun dismissLoading() {
        // Pending transactions are flushed before isAdded is checked; dismissAllowingStateLoss
        // also works after state has been saved.
        dialog?.get()
            ?.takeIf { childFragmentManager.executePendingTransactions(); it.isAdded }
            ?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the manager that showLoading cached on first show.
        DialogFragmentHelper.removeFragmentManager(childFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        mStateEnable = true
    }

    override fun onResume() {
        mStateEnable = true
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Cleared before state is saved, so showLoading will not show the kept dialog again after
        // this point.
        mStateEnable = false
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        mStateEnable = false
        super.onStop()
    }

    /**
     * Open so that subclasses can apply their own rule for when the dialog may be shown again.
     */
    open fun isStateEnable(): Boolean {
        return mStateEnable
    }
}
