/*
 * Page-load requests; each event carries the page number to load.
 */
package com.veltaza.module_common.base.bean

/**
 * 加载事件
 * 提供各种加载分页数据的事件
 */
sealed class LoadEvent{
    abstract val pageNo: Int
    data class LoadMore(override val pageNo:Int):LoadEvent()
    data class Retry(override val pageNo:Int):LoadEvent()
    object Refresh:LoadEvent(){
        /**
         * Refresh always restarts from page 1.
         */
        override val pageNo: Int = 1
    }
}
