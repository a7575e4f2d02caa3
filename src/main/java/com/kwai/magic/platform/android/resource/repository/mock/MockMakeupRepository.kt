/*
 * Serves makeup categories from a bundled JSON asset. A subscription to getMakeupData() reads and
 * parses the asset on the background scheduler, then maps the parsed response to a
 * MakeupCategoryInfoList on the main scheduler. The callback overload wraps that stream and
 * returns an ICancelable that disposes it; nothing is cached, so each call rereads the file.
 */
package com.kwai.magic.platform.android.resource.repository.mock

import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.makeup.MakeupCategoryInfoList
import com.kwai.magic.platform.android.resource.makeup.MakeupData
import com.kwai.magic.platform.android.resource.model.BaseResponse
import com.kwai.magic.platform.android.resource.repository.MakeupRepository
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kwai.magic.platform.android.utils.ICancelable
import com.kwai.magic.platform.android.utils.IoUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kwai.magic.platform.android.utils.json.TypeTokenBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException
import java.io.InputStream

class MockMakeupRepository : MakeupRepository {

    private fun toMakeupCategoryInfoList(it: BaseResponse<MakeupData>): MakeupCategoryInfoList {
        // Null-safe: a missing result produces a list from null groups, not an error.
        return MakeupCategoryInfoList(it.result?.groups)
    }


    private fun deliverCategoryInfoList(callback: ResourceRepository.ResourceLoadCallback<MakeupCategoryInfoList>, list: MakeupCategoryInfoList) {
        callback.onResourceLoaded(list)
    }

    private fun deliverError(callback: ResourceRepository.ResourceLoadCallback<MakeupCategoryInfoList>, e: Throwable) {
        callback.onResourceLoadFailed(e)
    }

    private fun loadMakeupMockData(emitter: ObservableEmitter<BaseResponse<MakeupData>>) {
        // Avoids reading the asset if the subscriber has already disposed.
        if (emitter.isDisposed) {
            return
        }
        var inputStream: InputStream? = null
        try {
            inputStream = AppContextHolder.getAppContext().assets.open("makeup_item_mock_data.json")
            val json = IoUtils.toString(inputStream)
            val typeBuilder = TypeTokenBuilder.forClass(BaseResponse::class.java)
            // Supplies MakeupData as BaseResponse's type parameter so the JSON is parsed as
            // BaseResponse<MakeupData>.
            typeBuilder.addTypeParam(MakeupData::class.java)
            emitter.onNext(JsonCodec.fromJson(json, typeBuilder.build2()))
            emitter.onComplete()
        } catch (e: IOException) {
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            // Closes the stream whether parsing succeeded or failed.
            IoUtils.close(inputStream)
        }
    }


    override fun getMakeupData(callback: ResourceRepository.ResourceLoadCallback<MakeupCategoryInfoList>): ICancelable {
        val disposable = getMakeupData().subscribe({
            deliverCategoryInfoList(callback, it)
        }, {
            deliverError(callback, it)
        })
        // Disposing here stops further calls into the callback.
        return ICancelable.create { disposable.dispose() }
    }

    override fun getMakeupData(): Observable<MakeupCategoryInfoList> {
        return Observable.create<BaseResponse<MakeupData>> { emitter -> loadMakeupMockData(emitter) }
            .subscribeOn(RxSchedulers.getBackgroundScheduler())
            .observeOn(RxSchedulers.getMainScheduler())
            .map { toMakeupCategoryInfoList(it) }
    }
}
