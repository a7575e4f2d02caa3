package com.kwai.magic.platform.android.resource

/**
 * 资源仓库
 */
interface ResourceRepository {

    /**
     * Load result callback; T is the payload type, for example AIModelData.
     */
    interface ResourceLoadCallback<T> {
        /**
         * 成功回调
         * @param data 结果
         */
        fun onResourceLoaded(data: T)

        /**
         * 失败回调
         *
         * @param throwable [Throwable]
         */
        fun onResourceLoadFailed(throwable: Throwable)
    }
}
