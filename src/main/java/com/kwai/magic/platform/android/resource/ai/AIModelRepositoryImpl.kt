/*
 * Fetches AI model data from the model query endpoint and offers it either as an Observable or
 * through a load callback. The callback form subscribes to the Observable form, so both use the
 * same fetch, threading and result mapping. The cancelable it returns disposes that subscription.
 */
package com.kwai.magic.platform.android.resource.ai

import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.config.ServiceProvider
import com.kwai.magic.platform.android.resource.model.BaseResponse
import com.kwai.magic.platform.android.resource.net.api.parameter.AIModelParam
import com.kwai.magic.platform.android.utils.ICancelable
import io.reactivex.Observable

internal class AIModelRepositoryImpl : AIModelRepository {

    override fun getAIModelInfos(param: AIModelParam, callback: ResourceRepository.ResourceLoadCallback<AIModelData>): ICancelable {
        val disposable = getAIModelInfos(param)
            .subscribe({ notifyLoaded(callback, it) }, { notifyFailed(callback, it) })
        return ICancelable.create { disposable.dispose() }
    }

    override fun getAIModelInfos(param: AIModelParam): Observable<AIModelData> {
        // The network call runs on the background scheduler, and results and errors are delivered
        // on the main scheduler.
        return ServiceProvider.getService(AIModelApi::class.java)
            .queryModel("api/fm-repos/model", param)
            .map { it.toModelData() }
            .subscribeOn(RxSchedulers.getBackgroundScheduler())
            .observeOn(RxSchedulers.getMainScheduler())
    }

    private fun BaseResponse<AIModelData>.toModelData(): AIModelData {
        // A null or non-AIModelData result makes this cast throw inside map, so the failure
        // reaches the error path.
        return this.result as AIModelData
    }

    private fun notifyLoaded(callback: ResourceRepository.ResourceLoadCallback<AIModelData>, data: AIModelData) {
        callback.onResourceLoaded(data)
    }

    private fun notifyFailed(callback: ResourceRepository.ResourceLoadCallback<AIModelData>, e: Throwable) {
        callback.onResourceLoadFailed(e)
    }
}
