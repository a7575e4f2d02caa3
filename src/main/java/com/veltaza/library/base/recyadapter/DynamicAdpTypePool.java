/*
 * Registry kept as three parallel lists where one index holds a data class, its binder and its
 * linker; every add and remove touches all three at the same index, so they stay the same length.
 * The adapter asks firstIndexOf for an item's class and reads the binder and linker at the result.
 */
package com.veltaza.library.base.recyadapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdpTypePool implements AdapterTypePool {
    private final List<Class<?>> mClass;//条目数据类型
    private final List<ItemViewBinder<?, ?>> mBinders;//数据-条目创建映射
    private final List<Linker<?>> mLinkers; //数据-分型逻辑映射

    public DynamicAdpTypePool() {
        mClass = new ArrayList<>();
        mBinders = new ArrayList<>();
        mLinkers = new ArrayList<>();
    }

    /**
     * Stores the given lists themselves rather than copies, so they must be equal in length and
     * mutable for register and unregister to work.
     */
    public DynamicAdpTypePool(@NonNull List<Class<?>> types,
                              @NonNull List<ItemViewBinder<?, ?>> binders,
                              @NonNull List<Linker<?>> linkers) {
        mClass = types;
        mBinders = binders;
        mLinkers = linkers;
    }

    @Override
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder, @NonNull Linker<T> linker) {
        mClass.add(clazz);
        mBinders.add(binder);
        mLinkers.add(linker);
    }

    @Override
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        mClass.add(clazz);
        mBinders.add(binder);
        // With no linker given, the entry always resolves to offset 0.
        mLinkers.add(new DefaultLinker<T>());
    }

    @Override
    public boolean unregister(@NonNull Class<?> clazz) {
        //不断缩小修改范围 清除注册类-条目构造映射
        boolean unregistered = false;
        // indexOf finds only the first match, so the loop repeats until none is left; a class
        // registered twice is removed twice and true is returned.
        for (; ; ) {
            int index = mClass.indexOf(clazz);
            if (index == -1) return unregistered;
            mClass.remove(index);
            mBinders.remove(index);
            mLinkers.remove(index);
            unregistered = true;
        }
    }

    @Override
    public int size() {
        return mClass.size();
    }

    @Override
    public int firstIndexOf(@NonNull Class<?> clazz) {
        int index = mClass.indexOf(clazz);
        if (index != -1) {
            return index;
        } else {
            // Without an exact match the first registered supertype wins: with Object at 0 and
            // String at 1, a String gets 1 but an Integer gets 0.
            for (int i = 0; i < mClass.size(); i++) {
                if (mClass.get(i).isAssignableFrom(clazz)) return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ItemViewBinder<?, ?> getItemViewBinder(int index) {
        return mBinders.get(index);
    }

    @NonNull
    @Override
    public Class<?> getClass(int index) {
        return mClass.get(index);
    }

    @NonNull
    @Override
    public Linker<?> getLinker(int index) {
        return mLinkers.get(index);
    }

}
