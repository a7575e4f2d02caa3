package com.kwai.magic.platform.android.resource

import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadListener
import com.kwai.magic.platform.android.resource.model.ResourceUpgradeStrategy
import com.kwai.magic.platform.android.utils.ICancelableWithResult

/**
 * 类型资源管理
 *
 * @param T 资源类型
 */
interface TypeResourceManager<T> {
    /**
     * 设置升级策略
     *
     * @param upgradeStrategy [ResourceUpgradeStrategy] 升级策略
     */
    fun setUpgradeStrategy(upgradeStrategy: ResourceUpgradeStrategy)

    /**
     * 下载
     *
     * @param data 资源数据
     * @param downloadListener [ResourceDownloadListener] 下载监听
     * @return [ICancelableWithResult]
     */
    fun downloadResource(
        data: T,
        downloadListener: ResourceDownloadListener
    ): ICancelableWithResult<Boolean>?

    /**
     * 升级
     *
     * @param data 资源数据 [T]
     * @param downloadListener [ResourceDownloadListener] 下载监听
     * @return [ICancelableWithResult]<[Boolean]>
     */
    fun upgradeResource(
        data: T,
        downloadListener: ResourceDownloadListener
    ): ICancelableWithResult<Boolean>?

    /**
     * 判断资源是否下载完成
     *
     * @param data 资源数据 [T]
     * @return [Boolean]
     */
    fun isResourceDownloaded(data: T): Boolean

    /**
     * 判断资源是否正在下载
     *
     * @param data 资源数据 [T]
     * @return [Boolean]
     */
    fun isResourceDownloading(data: T): Boolean

    /**
     * 是否需要更新
     *
     * @param data 资源数据 [T]
     * @return [Boolean]
     */
    fun needUpgrade(data: T): Boolean

    /**
     * 获取资源路径
     *
     * @param data 资源数据 [T]
     * @return [String]
     */
    fun getResourcePath(data: T): String?
}
