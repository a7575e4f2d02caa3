/*
 * Serves filter categories from a JSON asset bundled with the app. getFilterData() returns a cold
 * Observable that reads and parses the asset on the background scheduler, switches to the main
 * scheduler and converts the response to a FilterCategoryInfoList. The callback overload
 * subscribes to that Observable and forwards the value or error, so every subscription reads the
 * asset again.
 */
package com.kwai.magic.platform.android.resource.repository.mock

import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.filter.FilterCategoryInfoList
import com.kwai.magic.platform.android.resource.filter.FilterData
import com.kwai.magic.platform.android.resource.model.BaseResponse
import com.kwai.magic.platform.android.resource.repository.FilterRepository
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kwai.magic.platform.android.utils.ICancelable
import com.kwai.magic.platform.android.utils.IoUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kwai.magic.platform.android.utils.json.TypeTokenBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException
import java.io.InputStream

class MockFilterRepository : FilterRepository {


    /**
     * A null result does not fail; it yields a list built from null groups.
     */
    private fun toFilterCategoryInfoList(it: BaseResponse<FilterData>): FilterCategoryInfoList {
        return FilterCategoryInfoList(it.result?.groups)
    }


    private fun deliverCategoryInfoList(callback: ResourceRepository.ResourceLoadCallback<FilterCategoryInfoList>, list: FilterCategoryInfoList) {
        callback.onResourceLoaded(list)
    }

    private fun deliverError(callback: ResourceRepository.ResourceLoadCallback<FilterCategoryInfoList>, e: Throwable) {
        callback.onResourceLoadFailed(e)
    }

    private fun loadFilterMockData(emitter: ObservableEmitter<BaseResponse<FilterData>>) {
        // Skips opening the asset when the subscriber disposed before this background work began.
        if (emitter.isDisposed) {
            return
        }
        var inputStream: InputStream? = null
        try {
            inputStream = AppContextHolder.getAppContext().assets.open("filter_mock_data_beta.json")
            val json = IoUtils.toString(inputStream)
            // BaseResponse is generic, so the type token carries FilterData explicitly to parse
            // BaseResponse<FilterData>.
            val typeBuilder = TypeTokenBuilder.forClass(BaseResponse::class.java)
            typeBuilder.addTypeParam(FilterData::class.java)
            emitter.onNext(JsonCodec.fromJson(json, typeBuilder.build2()))
            emitter.onComplete()
        } catch (e: IOException) {
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            // Runs on success and failure; inputStream is still null if open() threw.
            IoUtils.close(inputStream)
        }
    }


    override fun getFilterData(callback: ResourceRepository.ResourceLoadCallback<FilterCategoryInfoList>): ICancelable {
        val disposable = getFilterData().subscribe({
            deliverCategoryInfoList(callback, it)
        }, {
            deliverError(callback, it)
        })
        // Cancelling disposes the subscription, so the callback gets nothing further.
        return ICancelable.create { disposable.dispose() }
    }

    override fun getFilterData(): Observable<FilterCategoryInfoList> {
        return Observable.create<BaseResponse<FilterData>> { emitter -> loadFilterMockData(emitter) }
            .subscribeOn(RxSchedulers.getBackgroundScheduler())
            .observeOn(RxSchedulers.getMainScheduler())
            .map { toFilterCategoryInfoList(it) }
    }
}
