/*
 * Builds RecyclerView holder factories and bind callbacks for generated view bindings, then
 * registers them on a CommonFuncAdapter. boundAdapterFunc joins two pieces: buildBoundHolder,
 * which inflates the binding by reflection and can set the handlers variable, and
 * boundHolderRender, which sets the item variable on each bind. Both pieces touch layout variables
 * only when the binding is a ViewDataBinding. Plain ViewBindings get no variables and rely on the
 * ext callbacks. In debug builds, a layout without the handlers or item variable throws.
 */
package com.veltaza.module_common.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.veltaza.module_common.BR
import com.veltaza.module_common.BuildConfig

const val TAG = "BaseDataBindingViewHold"

/**
 * B must declare the generated static inflate(LayoutInflater, ViewGroup, boolean), or getMethod
 * throws NoSuchMethodException. The lookup is repeated on every call.
 */
inline fun <reified B : ViewBinding> createBindingViewHolder(
    layoutInflater: LayoutInflater,
    container: ViewGroup
): BaseDataBindingViewHolder<B> {
    // 反射调用生成的 Binding.inflate(LayoutInflater, ViewGroup, boolean)
    val method = B::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        java.lang.Boolean.TYPE
    )

    @Suppress("UNCHECKED_CAST")
    val binding = method.invoke(null, layoutInflater, container, false) as B
    return BaseDataBindingViewHolder<B>(
        binding
    )
}

/**
 *
 * @param clickHandlerFactory 生成绑定到 xml 中 handlers 变量的对象
 * @param extBuildFunc 扩展添加业务代码，如点击事件等
 * */
inline fun <reified B : ViewBinding> CommonFuncAdapter.buildBoundHolder(
    layoutInflater: LayoutInflater? = null,
    noinline clickHandlerFactory: ((BaseDataBindingViewHolder<B>, CommonFuncAdapter) -> Any?)? = null,
    noinline extBuildFunc: ((BaseDataBindingViewHolder<B>, CommonFuncAdapter) -> Unit)? = null,
): CommonFuncAdapter.(ViewGroup, Int) -> BaseDataBindingViewHolder<B> {
    return { viewGroup, type ->
        val layoutInflater = layoutInflater ?: LayoutInflater.from(viewGroup.context)
        val holder: BaseDataBindingViewHolder<B> =
            createBindingViewHolder(layoutInflater, viewGroup)
        // This runs before handlers are set, so the holder it receives has no handlers variable
        // yet.
        extBuildFunc?.invoke(holder, this@buildBoundHolder)
        if (holder.dataBinding is ViewDataBinding) {
            clickHandlerFactory?.let {
                val handlers = it.invoke(holder, this@buildBoundHolder)
                if (handlers != null) {
                    val set = (holder.dataBinding as ViewDataBinding).setVariable(BR.handlers, handlers)
                    // Release builds ignore a false result and leave handlers unset.
                    if (BuildConfig.DEBUG && !set) {
                        throw IllegalArgumentException("设置 handlers 失败，请确保已经在 xml中定义并类型匹配,binding=${holder.dataBinding},handlers=${handlers}")
                    }
                }
            }
        }
        holder
    }
}


/**
 *
 * @param extFunc 扩展添加业务代码，如点击事件等
 * */
inline fun <reified B : ViewBinding, H : BaseDataBindingViewHolder<B>, reified T : Any>
        CommonFuncAdapter.boundHolderRender(
    noinline extFunc: ((BaseDataBindingViewHolder<B>, CommonFuncAdapter, T, List<Any>) -> Unit)? = null,
): CommonFuncAdapter.(holder: H, item: T, payloads: List<Any>) -> Unit {
    return { holder, item, payloads ->
        val binding = holder.dataBinding
        if (binding is ViewDataBinding) {
            val set = binding.setVariable(BR.item, item)
            if (BuildConfig.DEBUG && !set) {
                throw IllegalArgumentException(" 设置 item 失败，请确保在 xml 中定义了 item 且类型匹配,binding=${binding},item=${item}")
            }
            // This runs after item is set and before the flush, so any binding changes it makes
            // are applied in the same pass.
            extFunc?.invoke(holder, this@boundHolderRender, item, payloads)
            // This applies pending bindings now rather than on the next frame, so the view shows
            // the new item when bind returns.
            binding.executePendingBindings()
        }
    }
}

/**
 *
 * @param clickHandlerFactory 生成绑定到 xml 中 handlers 变量的对象
 * @param extBuilderFunc 扩展添加业务代码，如点击事件等
 * @param extRenderFunc 扩展添加业务代码，如渲染数据等
 * @param typeSelector 根据 item 计算 viewType，默认取 item 运行时类型的 hashCode
 * */
inline fun <reified T : Any, reified B : ViewBinding> CommonFuncAdapter.boundAdapterFunc(
    layoutInflater: LayoutInflater? = null,
    noinline clickHandlerFactory: ((BaseDataBindingViewHolder<B>, CommonFuncAdapter) -> Any?)? = null,
    noinline extBuilderFunc: ((BaseDataBindingViewHolder<B>, CommonFuncAdapter) -> Unit)? = null,
    noinline extRenderFunc: ((BaseDataBindingViewHolder<B>, CommonFuncAdapter, T, List<Any>) -> Unit)? = null,
    noinline typeSelector: ((T) -> Int) = { it::class.hashCode() },
): CommonFuncAdapter {
    // With the default selector, every item of the same runtime class shares one viewType, for
    // example all instances of one data class.
    val buildHolderFunc = buildBoundHolder<B>(layoutInflater, clickHandlerFactory, extBuilderFunc)
    val boundHolderRender = boundHolderRender<B, BaseDataBindingViewHolder<B>, T>(extRenderFunc)
    val adapterFunc = CommonFuncAdapter.AdapterFunc(
        typeSelector,
        buildHolderFunc,
        boundHolderRender,
    )
    this.addAdapterFunc(T::class, adapterFunc)
    return this
}


/**
 * 绑定到 item
 * @param click 点击事件
 * */
fun <B : ViewBinding> boundItemHandlers(click: BaseDataBindingViewHolder<B>.(View) -> Unit): BaseDataBindingViewHolder<B>.(CommonFuncAdapter) -> Any =
    {
        BoundItemClickHandlers(this, click)
    }
