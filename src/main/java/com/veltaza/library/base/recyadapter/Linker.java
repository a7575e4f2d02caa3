/*
 * Chooses, per item, an offset from the first pool entry of its class.
 */
package com.veltaza.library.base.recyadapter;

import androidx.annotation.NonNull;

public interface Linker<T>{

    /**
     * 返回该条目在同一数据类型注册位置上的分型偏移
     */
    int index(int position, @NonNull T item);
}
