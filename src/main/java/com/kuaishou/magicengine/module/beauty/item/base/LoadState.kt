package com.kuaishou.magicengine.module.beauty.item.base

/**
 * 资源加载状态
 */
enum class LoadState {
    Loading, // 正在加载
    Loaded, // 已经加载完成
    /**
     * Shown with a download icon, while Loading shows a progress bar.
     */
    Unload // 未加载
}
