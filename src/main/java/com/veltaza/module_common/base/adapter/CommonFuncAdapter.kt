/*
 * Picks a per-item rendering function for a list that holds items of mixed classes. Functions are
 * registered by item class through addAdapterFunc, func or funcAdapter. When a view type is
 * requested, getMyType checks the item's own class first, then getTypeFromSuperTypes checks its
 * parents. Each candidate's typeSelector is tried, and the first one that returns a type is stored
 * in adapterTypeFuncMap. onCreateDefViewHolder and both convert overloads look that map up later.
 * Because of this, every function must be registered before data is added.
 */
package com.veltaza.module_common.base.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.reflect.KClass

/**
 * The layout id is -1 because every holder is built by holderBuildFunc, not inflated by the base
 * adapter.
 */
class CommonFuncAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    -1, null
) {

    /**
     * Functions are kept in registration order under each exact class. The first one whose
     * selector returns non-null wins.
     */
    private val allAdapterFuncs = mutableMapOf<KClass<out Any>, MutableList<AdapterFunc<Any, *>>>()

    /**
     * This map is filled while view types are resolved. If two functions return the same type, the
     * most recently resolved one replaces the earlier entry.
     */
    private val adapterTypeFuncMap = mutableMapOf<Int, AdapterFunc<Any, out BaseViewHolder>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> addAdapterFunc(
        clazz: KClass<T>,
        adapterFunc: AdapterFunc<in T, *>
    ) {
        allAdapterFuncs.getOrPut(clazz) {
            mutableListOf()
        }.add(adapterFunc as AdapterFunc<Any, *>)
    }

    inline fun <reified T : Any> addAdapterFunc(adapterFunc: AdapterFunc<in T, *>) {
        addAdapterFunc(T::class, adapterFunc)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The type must already have been resolved for some item by getDefItemViewType, or this
        // throws.
        val adapterFunc = requireNotNull(adapterTypeFuncMap[viewType])
        return adapterFunc.holderBuildFunc(this, parent, viewType)
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return getMyType(item)
            ?: getTypeFromSuperTypes(item)
            ?: throw IllegalArgumentException("未找到合适的 adapter func,请先添加 adapterfunc 再添加数据")
    }

    /**
     * 逐个检查 item 父类的类型是否有符合条件的 adapterfunc
     */
    private fun getTypeFromSuperTypes(item: Any): Int? {
        // Only direct supertypes are checked, in declaration order. A function registered for a
        // grandparent class is never found.
        item::class.supertypes.forEach { kType ->
            val supertypeClass = kType.classifier as? KClass<*> ?: return@forEach
            val adapterFuncs = allAdapterFuncs[supertypeClass] ?: return@forEach
            adapterFuncs.forEach { func ->
                func.typeSelector(item)?.also {
                    adapterTypeFuncMap[it] = func
                    return it
                }
            }
        }
        return null
    }

    private fun getMyType(item: Any): Int? {
        val current = allAdapterFuncs[item::class] ?: return null
        current.forEach { func ->
            func.typeSelector(item)?.also {
                adapterTypeFuncMap[it] = func
                return it
            }
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val adapterFunc = requireNotNull(adapterTypeFuncMap[holder.itemViewType])
        adapterFunc.renderFunc(this, holder, item, emptyList())
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val adapterFunc = requireNotNull(adapterTypeFuncMap[holder.itemViewType])
        adapterFunc.renderFunc(this, holder, item, payloads)
    }

    /**
     * The default selector returns the class hashCode, so each concrete class gets its own type. A
     * selector that returns null lets the next function try.
     */
    class AdapterFunc<T : Any, H : BaseViewHolder>(
        itemTypeSelector: (T.() -> Int?) = { this::class.hashCode() },
        val holderBuildFunc: (CommonFuncAdapter.(ViewGroup, Int) -> H),
        holderRenderFunc: (CommonFuncAdapter.(H, T, List<Any>) -> Unit),
    ) {
        // 通过 Any 来做父类的转型
        @Suppress("UNCHECKED_CAST")
        val typeSelector: (Any.() -> Int?) = { itemTypeSelector(this as T) }

        @Suppress("UNCHECKED_CAST")
        val renderFunc: (CommonFuncAdapter.(BaseViewHolder, Any, List<Any>) -> Unit) =
            { baseViewHolder: BaseViewHolder, any: Any, payload: List<Any> ->
                holderRenderFunc(baseViewHolder as H, any as T, payload)
            }
    }
}

/**
 * init runs before the adapter is returned, so functions can be registered ahead of any data.
 */
fun funcAdapter(init: CommonFuncAdapter.() -> Unit): CommonFuncAdapter {
    val adapter = CommonFuncAdapter()
    adapter.init()
    return adapter
}

inline fun <reified T : Any> CommonFuncAdapter.func(adapterFunc: CommonFuncAdapter.AdapterFunc<in T, *>): CommonFuncAdapter {
    this.addAdapterFunc<T>(adapterFunc)
    return this
}
