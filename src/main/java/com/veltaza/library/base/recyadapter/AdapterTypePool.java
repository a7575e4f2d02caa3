/*
 * Contract for a registry that keeps, per index, a data class, the ItemViewBinder that builds and
 * fills its rows, and a Linker; the adapter adds the Linker's offset to that index and uses the
 * sum as the view type.
 */
package com.veltaza.library.base.recyadapter;

import androidx.annotation.NonNull;

/**
 * rv类型适配器组
 */
public interface AdapterTypePool {

    /**
     * 注册rv条目数据类型-条目视图构造类-linker
     */
    <T> void register(@NonNull Class<? extends T> clazz,
                      @NonNull ItemViewBinder<T, ?> binder, @NonNull Linker<T> linker);
    /**
     * 注册rv条目数据类型-条目视图构造类- 内部默认不分型
     */
    <T> void register(@NonNull Class<? extends T> clazz,
                      @NonNull ItemViewBinder<T, ?> binder);
    /**
     * 解除clazz注册
     */
    boolean unregister(@NonNull Class<?> clazz);


    /**
     * adapter类型数量
     */
    int size();


    /**
     * The adapter treats -1 as no match.
     */
    int firstIndexOf(@NonNull Class<?> clazz);


    @NonNull
    ItemViewBinder<?, ?> getItemViewBinder(int index);

    /**
     * 在index的位置的类型实例
     */
    @NonNull
    Class<?> getClass(int index);

    @NonNull
    Linker<?> getLinker(int index);
}
