package com.veltaza.module_common.base.bean

/**
 * 分页实体（含加载状态）
 */
data class PageEntityWithLoadState<T>(
    /** 最后加载的数据  */
    val lastLoadedEntity: List<T>? = null,
    /** 页码  */
    val pageNo: Int = 0,
    /** 页面大小  */
    val pageSize: Int = 20,
    /** 所有数据  */
    val allData: List<T> = emptyList(),
    /** 载入状态  */
    val state: LoadState? = null
)
