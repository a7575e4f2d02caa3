/*
 * Fetches AIModelData for an AIModelParam either as an RxJava Observable or through a callback;
 * the callback form returns an ICancelable handle.
 */
package com.kwai.magic.platform.android.resource.ai

import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.net.api.parameter.AIModelParam
import com.kwai.magic.platform.android.utils.ICancelable
import io.reactivex.Observable

interface AIModelRepository : ResourceRepository {
    fun getAIModelInfos(param: AIModelParam): Observable<AIModelData>

    fun getAIModelInfos(
        param: AIModelParam,
        callback: ResourceRepository.ResourceLoadCallback<AIModelData>
    ): ICancelable
}
