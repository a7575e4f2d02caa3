/*
 * Four singleton load states that carry no data.
 */
package com.veltaza.module_common.base.bean

/**
 * 加载状态实体
 */
sealed class LoadState{
    object Loading:LoadState()
    object Complete:LoadState()
    object Loaded:LoadState()
    object Error:LoadState()
}
