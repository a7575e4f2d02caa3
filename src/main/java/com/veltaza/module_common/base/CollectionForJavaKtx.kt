/*
 * Gives Java callers top-level collection helpers, each walking the collection once in iteration
 * order.
 */
package com.veltaza.module_common.base

import java.util.ArrayList

inline fun <T> findFirstOrNull(collections: Collection<T>, predicate: (T) -> Boolean): T? {
    collections.forEach {
        // A return inside the inline lambda exits the whole function at the first match.
        if (predicate(it)) return it
    }
    return null
}

inline fun <T> firstOrNull(collections: Collection<T>): T? {
    collections.forEach { return it }
    return null
}

inline fun <T, R : Any> mapNotNull(collections: Collection<T>, trans: (T) -> R?): List<R> {
    val list = ArrayList<R>()
    collections.forEach { t ->
        trans(t)?.let { r ->
            list.add(r)
        }
    }
    return list
}
