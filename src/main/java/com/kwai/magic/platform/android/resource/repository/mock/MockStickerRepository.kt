/*
 * Serves sticker channels and sticker feeds from two bundled JSON assets. Each has a private
 * loader that reads and parses its asset on the background scheduler, an Observable method that
 * maps the parsed BaseResponse on the main scheduler, and a callback overload that subscribes and
 * returns an ICancelable wrapping the disposal. The channel and feed paths share no state, and
 * each subscription rereads its asset. A missing channel result gives a list from null groups,
 * while a missing feed result ends in an error.
 */
package com.kwai.magic.platform.android.resource.repository.mock

import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.model.BaseResponse
import com.kwai.magic.platform.android.resource.repository.StickerRepository
import com.kwai.magic.platform.android.resource.sticker.StickerChannelList
import com.kwai.magic.platform.android.resource.sticker.StickerData
import com.kwai.magic.platform.android.resource.sticker.StickerFeeds
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kwai.magic.platform.android.utils.ICancelable
import com.kwai.magic.platform.android.utils.IoUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kwai.magic.platform.android.utils.json.TypeTokenBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException
import java.io.InputStream

class MockStickerRepository : StickerRepository {


    private fun toStickerChannelList(it: BaseResponse<StickerData>): StickerChannelList {
        // Uses a safe call, so a null result yields a StickerChannelList from null groups instead
        // of failing.
        return StickerChannelList(it.result?.groups)
    }


    private fun deliverChannelList(callback: ResourceRepository.ResourceLoadCallback<StickerChannelList>, list: StickerChannelList) {
        callback.onResourceLoaded(list)
    }

    private fun deliverFeeds(callback: ResourceRepository.ResourceLoadCallback<StickerFeeds>, feeds: StickerFeeds) {
        callback.onResourceLoaded(feeds)
    }

    private fun deliverChannelError(callback: ResourceRepository.ResourceLoadCallback<StickerChannelList>, e: Throwable) {
        callback.onResourceLoadFailed(e)
    }

    private fun loadChannelListMockData(emitter: ObservableEmitter<BaseResponse<StickerData>>) {
        // Returns without reading if the subscriber disposed before the background work started.
        if (emitter.isDisposed) {
            return
        }
        var inputStream: InputStream? = null
        try {
            inputStream = AppContextHolder.getAppContext().assets.open("sticker_channel_mock_data_beta.json")
            val json = IoUtils.toString(inputStream)
            val typeBuilder = TypeTokenBuilder.forClass(BaseResponse::class.java)
            // BaseResponse is generic, so StickerData is added as its type parameter to parse
            // BaseResponse<StickerData>.
            typeBuilder.addTypeParam(StickerData::class.java)
            emitter.onNext(JsonCodec.fromJson(json, typeBuilder.build2()))
            emitter.onComplete()
        } catch (e: IOException) {
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            IoUtils.close(inputStream)
        }
    }


    override fun getStickerChannelList(callback: ResourceRepository.ResourceLoadCallback<StickerChannelList>): ICancelable {

        val disposable = getStickerChannelList().subscribe({
            deliverChannelList(callback, it)
        }, {
            deliverChannelError(callback, it)
        })
        // Cancelling disposes the subscription, so the callback is not called after that.
        return ICancelable.create { disposable.dispose() }
    }

    override fun getStickerChannelList(): Observable<StickerChannelList> {
        return Observable.create<BaseResponse<StickerData>> { emitter -> loadChannelListMockData(emitter) }
            .subscribeOn(RxSchedulers.getBackgroundScheduler())
            .observeOn(RxSchedulers.getMainScheduler())
            .map { toStickerChannelList(it) }
    }

    private fun toStickerFeeds(it: BaseResponse<StickerFeeds>): StickerFeeds {
        // Throws NullPointerException when result is null; RxJava's map turns that into onError,
        // which reaches deliverFeedError rather than crashing.
        return it.result!!
    }

    private fun deliverFeedError(callback: ResourceRepository.ResourceLoadCallback<StickerFeeds>, e: Throwable) {
        callback.onResourceLoadFailed(e)
    }

    /**
     * Same flow as loadChannelListMockData but for the feed asset: one onNext then onComplete, or
     * onError on IOException.
     */
    private fun loadFeedMockData(emitter: ObservableEmitter<BaseResponse<StickerFeeds>>) {
        if (emitter.isDisposed) {
            return
        }
        var inputStream: InputStream? = null
        try {
            inputStream = AppContextHolder.getAppContext().assets.open("sticker_feed_mock_data_beta.json")
            val json = IoUtils.toString(inputStream)
            val typeBuilder = TypeTokenBuilder.forClass(BaseResponse::class.java)
            typeBuilder.addTypeParam(StickerFeeds::class.java)
            emitter.onNext(JsonCodec.fromJson(json, typeBuilder.build2()))
            emitter.onComplete()
        } catch (e: IOException) {
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            // Closes the stream on every path; it is null if assets.open threw.
            IoUtils.close(inputStream)
        }
    }

    override fun getStickerFeedList(groupId: String, offset: Int, size: Int, callback: ResourceRepository.ResourceLoadCallback<StickerFeeds>): ICancelable {
        // groupId, offset and size are passed through unchanged to the Observable overload.
        val disposable = getStickerFeedList(groupId, offset, size)
            .subscribe({
            deliverFeeds(callback, it)
        }, {
            deliverFeedError(callback, it)
        })
        return ICancelable.create { disposable.dispose() }
    }

    // The mock data ignores groupId, offset and size and always returns the bundled feed.
    override fun getStickerFeedList(groupId: String, offset: Int, size: Int): Observable<StickerFeeds> {
        return Observable.create<BaseResponse<StickerFeeds>> { emitter -> loadFeedMockData(emitter) }
                .subscribeOn(RxSchedulers.getBackgroundScheduler())
                .observeOn(RxSchedulers.getMainScheduler())
                .map { toStickerFeeds(it) }
    }
}
