/*
 * Loads sticker channel lists and paged sticker feeds from the remote StickerApi, and offers each
 * both as an Observable and through a callback that returns a cancel handle. Channel loading first
 * reads the sticker records stored locally and sends them as a MaterialParam. It then passes the
 * reply's deleted and updated ids to StickerDownloadManager before unwrapping the groups. Both
 * request paths treat code 40101 with a null result as an invalid token: they request a new token
 * once, then retry with the retry flag off. Network work is subscribed or observed on the
 * background scheduler, and results are delivered on the main scheduler.
 */
package com.kwai.magic.platform.android.resource.repository

import android.text.TextUtils
import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.FMResourceType
import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.config.ServiceProvider
import com.kwai.magic.platform.android.resource.internal.repository.ResourceRepository2
import com.kwai.magic.platform.android.resource.internal.data.db.entity.ResourceRecord
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.BaseResponse
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialItemParam
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialParam
import com.kwai.magic.platform.android.resource.sticker.StickerApi
import com.kwai.magic.platform.android.resource.sticker.StickerChannelList
import com.kwai.magic.platform.android.resource.sticker.StickerData
import com.kwai.magic.platform.android.resource.sticker.StickerDownloadManager
import com.kwai.magic.platform.android.resource.sticker.StickerFeeds
import com.kwai.magic.platform.android.resource.token.TokenRepository
import com.kwai.magic.platform.android.utils.ICancelable
import io.reactivex.Observable
import io.reactivex.ObservableSource

class StickerRepositoryImpl : StickerRepository {

  override fun getStickerChannelList(callback: ResourceRepository.ResourceLoadCallback<StickerChannelList>): ICancelable {
    // Errors from any stage, including a failed token refresh, arrive at onResourceLoadFailed.
    val disposable = getStickerChannelList().subscribe(
        { stickerChannelList -> callback.onResourceLoaded(stickerChannelList) },
        { e -> callback.onResourceLoadFailed(e) }
    )
    // Cancelling disposes the subscription, which stops the callback from being invoked
    // afterwards.
    return ICancelable.create { disposable.dispose() }
  }

  override fun getStickerChannelList(): Observable<StickerChannelList> {
    // Passing true allows one token refresh for this call.
    return getStickerChannelListInner(true)
  }

  override fun getStickerFeedList(groupId: String, offset: Int, size: Int,
      callback: ResourceRepository.ResourceLoadCallback<StickerFeeds>): ICancelable {
    val disposable = getStickerFeedList(groupId, offset, size).subscribe(
        { stickerFeeds ->
          if (stickerFeeds == null) {
            callback.onResourceLoadFailed(RuntimeException("empty data"))
          } else {
            callback.onResourceLoaded(stickerFeeds)
          }
        },
        { e -> callback.onResourceLoadFailed(e) }
    )
    return ICancelable.create { disposable.dispose() }
  }

  override fun getStickerFeedList(groupId: String, offset: Int, size: Int): Observable<StickerFeeds> {
    return getStickerFeedListInner(groupId, offset, size, true)
  }

  /**
   * The refreshTokenIfTokenInvalid flag limits the token refresh to one attempt: the recursive
   * retry passes false, so it cannot trigger another refresh.
   */
  private fun getStickerFeedListInner(groupId: String, offset: Int, size: Int,
      refreshTokenIfTokenInvalid: Boolean): Observable<StickerFeeds> {
    // The sdk version sent with each request comes from magicSdkVersion, which is read fresh on
    // every call.
    return ServiceProvider.getService<StickerApi>(StickerApi::class.java)
        .fetchStickerFeeds("api/fm-repos/fm/material", magicSdkVersion, groupId,
            offset, size) // get feed response
        .subscribeOn(RxSchedulers.getBackgroundScheduler())
        .flatMap { baseResponse ->
          if (baseResponse.code == 40101
              && baseResponse.result == null && refreshTokenIfTokenInvalid) {        // token 失效
            TokenRepository
                .requestToken(FMResourceManager.getResourceSDKInitConfig().accessKeyId,
                    FMResourceManager.getResourceSDKInitConfig().accessKeySecret) // refreshToken
                .flatMap { refreshTokenInfoResponse ->
                  if (refreshTokenInfoResponse.result != null && !TextUtils.isEmpty(
                          refreshTokenInfoResponse.result!!.accessToken)) {
                    // The retry is only made when the refreshed token is non-empty. A null result
                    // or an empty accessToken becomes an error that carries the server message.
                    getStickerFeedListInner(groupId, offset, size, false)            // refresh token success retry getStickerFeedList
                  } else {
                    Observable.error<StickerFeeds>(
                        Throwable("token invalid and refresh token failed:" + refreshTokenInfoResponse.message))
                  }
                }
          } else {
            Observable.just(baseResponse.result!!)
          }

        }
        .observeOn(RxSchedulers.getMainScheduler())
  }

  /**
   * The pipeline runs in this order: local records, then the MaterialParam, then the group
   * request, then upgrade handling, then the token check. Upgrade handling runs before the token
   * check, but it does nothing for token failures because their result is null.
   */
  private fun getStickerChannelListInner(refreshTokenIfTokenInvalid: Boolean): Observable<StickerChannelList> {
    // fetchMaterialParams delivers on the main scheduler, so the following observeOn moves the
    // network call back onto the background scheduler.
    return fetchMaterialParams()              // get param from db contains resource which already exist in local
        .observeOn(RxSchedulers.getBackgroundScheduler())
        .flatMap { materialParam ->
          fetchChannelGroups(materialParam)  // request StickerChannelList by materialParam
        }
        .map { baseResponse -> applyResourceUpgrade(baseResponse) }     // apply upgrade strategy
        .flatMap { baseResponse ->
          if (baseResponse.code == 40101
              && baseResponse.result == null && refreshTokenIfTokenInvalid) {        // token 失效
            TokenRepository
                .requestToken(FMResourceManager.getResourceSDKInitConfig().accessKeyId,
                    FMResourceManager.getResourceSDKInitConfig().accessKeySecret) // refreshToken
                .flatMap { refreshTokenInfoResponse ->
                  if (refreshTokenInfoResponse.result != null && !TextUtils.isEmpty(
                          refreshTokenInfoResponse.result!!.accessToken)) {
                    getStickerChannelListInner(false) // refresh token success retry getStickerChannelList
                  } else {
                    Observable.error<StickerChannelList>(
                        Throwable("token invalid and refresh token failed:" + refreshTokenInfoResponse.message))
                  }
                }
          } else {
            // The groups from StickerData are wrapped into a StickerChannelList for callers.
            Observable.just(
                StickerChannelList((baseResponse.result as StickerData?)?.groups!!))
          }
        }
        .observeOn(RxSchedulers.getMainScheduler())
  }

  /**
   * This value is read from the SDK init config on each access and is not cached.
   */
  private val magicSdkVersion: String
    get() = FMResourceManager.getResourceSDKInitConfig().engineVersion

  companion object {

    /**
     * The response is returned unchanged. Its only effect is to hand deletions and upgrades to the
     * sticker download manager.
     */
    private fun applyResourceUpgrade(
        baseResponse: BaseResponse<*>): BaseResponse<*> { // 处理资源升级逻辑 apply deleted logic
      if (baseResponse.result != null) {
        val stickerData = baseResponse.result as StickerData
        val deletedIds = stickerData.deletedIds
        val updateIds = stickerData.updateIds
        val updateResources = ArrayList<BaseEntity>()
        if (updateIds != null) {
          for (material in updateIds) { // apply new upgrade resource
            val upgradeStickerInfo = material.stickerInfo
            // The update strategy is written onto the stickerInfo object itself, so the manager
            // receives entities that already carry their strategy.
            upgradeStickerInfo.upgradeStrategy = material.updateStrategy
            updateResources.add(upgradeStickerInfo)
          }
        }
        val stickerDownloadManager =
            FMResourceManager.getResourceManager<StickerDownloadManager>(FMResourceType.STICKER)
        // This call runs even when both id lists are null or empty. In that case updateResources
        // is an empty list.
        stickerDownloadManager.handleResourceUpgrade(deletedIds, updateResources)
      }
      return baseResponse
    }

    /**
     * Each record becomes one MaterialItemParam, and a null versionId is sent as an empty string.
     * For example, two local records produce two items. No records produce a MaterialParam with an
     * empty item list.
     */
    private fun buildMaterialParam(repository: StickerRepositoryImpl,
        resourceRecords: List<ResourceRecord>): MaterialParam {
      val materialItemParams = ArrayList<MaterialItemParam>()
      for (resourceRecord in resourceRecords) {
        materialItemParams.add(
            MaterialItemParam(resourceRecord.materialId, resourceRecord.versionId ?: ""))
      }
      return MaterialParam(repository.magicSdkVersion, materialItemParams)
    }

    /**
     * This posts the local material list to the group endpoint. The caller applies the scheduler
     * that the request runs on.
     */
    private fun fetchChannelGroups(
        materialParam: MaterialParam): ObservableSource<BaseResponse<StickerData>> {
      return ServiceProvider.getService<StickerApi>(StickerApi::class.java)
          .fetchStickerData("api/fm-repos/fm/group", materialParam)
    }
  }

  /**
   * Reads the sticker records from the local repository and converts the single list into an
   * Observable. applyIoToMain does the read on IO and delivers on main.
   */
  private fun fetchMaterialParams(): Observable<MaterialParam> {
    return RxSchedulers.applyIoToMain(ResourceRepository2.Provider2.getRepository()
        .listRecords(ResourceDownloadType.DOWNLOAD_TYPE_STICKER).map { list: List<ResourceRecord> ->
          buildMaterialParam(this@StickerRepositoryImpl, list)
        }.toObservable())
  }
}
