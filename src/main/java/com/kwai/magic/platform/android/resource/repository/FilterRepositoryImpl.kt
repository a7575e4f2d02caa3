/*
 * Fetches the filter catalogue by sending the locally recorded filter materials to the server,
 * applying its delete and update instructions, and turning the reply into a
 * FilterCategoryInfoList. fetchFilterData chains the steps: fetchMaterialParams builds the body,
 * requestFilterFeeds posts it, handleUpgradeResponse forwards changes to the filter resource
 * loader, and resolveFilterResponse unwraps the groups or, on a token error, refreshes the token
 * and runs the chain once more. Results reach callers on the main scheduler, as an Observable or
 * through a callback.
 */
package com.kwai.magic.platform.android.resource.repository

import android.text.TextUtils

import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.FMResourceType
import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.filter.FilterApi
import com.kwai.magic.platform.android.resource.filter.FilterCategoryInfoList
import com.kwai.magic.platform.android.resource.filter.FilterData
import com.kwai.magic.platform.android.resource.filter.FilterInfo
import com.kwai.magic.platform.android.resource.filter.FilterResourceLoader
import com.kwai.magic.platform.android.resource.internal.data.db.entity.ResourceRecord
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.internal.repository.ResourceRepository2
import com.kwai.magic.platform.android.resource.model.BaseResponse
import com.kwai.magic.platform.android.resource.model.UpdateMaterial
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialItemParam
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialParam
import com.kwai.magic.platform.android.resource.config.ServiceProvider
import com.kwai.magic.platform.android.resource.token.TokenInfo
import com.kwai.magic.platform.android.resource.token.TokenRepository
import com.kwai.magic.platform.android.utils.ICancelable

import io.reactivex.Observable
import io.reactivex.ObservableSource

class FilterRepositoryImpl : FilterRepository {

    /**
     * Routes the outcome of the Observable variant to the callback; the returned ICancelable
     * disposes that subscription, which also stops a pending token refresh or retry, after which
     * neither callback method fires.
     */
    override fun getFilterData(callback: ResourceRepository.ResourceLoadCallback<FilterCategoryInfoList>): ICancelable {
        val disposable = getFilterData().subscribe({ filterList ->
            notifyLoaded(callback, filterList)
        }, { throwable ->
            notifyFailed(callback, throwable)
        })
        return ICancelable.create { disposable.dispose() }
    }

    /**
     * Public calls allow one token refresh; the retry itself passes false.
     */
    override fun getFilterData(): Observable<FilterCategoryInfoList> = fetchFilterData(true)

    /**
     * Switching to the background scheduler once the params arrive keeps the network call, upgrade
     * handling and token logic off the main thread, and the final observeOn delivers only the list
     * or error on main. The flag is read only by resolveFilterResponse.
     */
    private fun fetchFilterData(retryIfTokenInvalid: Boolean): Observable<FilterCategoryInfoList> = fetchMaterialParams()
        .observeOn(RxSchedulers.getBackgroundScheduler())
        .flatMap { requestFilterFeeds(it) }
        .map { handleUpgradeResponse(this, it) }
        .flatMap { resolveFilterResponse(retryIfTokenInvalid, this, it) }
        .observeOn(RxSchedulers.getMainScheduler())

    private fun requestFilterFeeds(materialParam: MaterialParam): ObservableSource<BaseResponse<FilterData>> = ServiceProvider.getService(FilterApi::class.java)
        .fetchFilterData("api/fm-repos/filter", materialParam)

    private fun notifyLoaded(
        callback: ResourceRepository.ResourceLoadCallback<FilterCategoryInfoList>,
        filterList: FilterCategoryInfoList?
    ) {
        // A null list is reported as a failure with the message "empty data", so the callback
        // never receives null.
        filterList?.let {
            callback.onResourceLoaded(it)
        } ?: run {
            callback.onResourceLoadFailed(RuntimeException("empty data"))
        }
    }

    private fun notifyFailed(callback: ResourceRepository.ResourceLoadCallback<FilterCategoryInfoList>, throwable: Throwable) {
        callback.onResourceLoadFailed(throwable)
    }

    companion object {
        private fun refreshTokenAndRetry(
            repository: FilterRepositoryImpl,
            baseResponse: BaseResponse<TokenInfo>
        ): ObservableSource<FilterCategoryInfoList> {
            // Retries only when the token response carries a non-empty accessToken, passing false
            // so a second 40101 fails instead of looping; otherwise the error carries the server
            // message.
            return if (baseResponse.result != null && !TextUtils.isEmpty((baseResponse.result as TokenInfo?)!!.accessToken)) {
                repository.fetchFilterData(false)
            } else Observable.error<FilterCategoryInfoList>(Throwable("token invalid and refresh token failed:" + baseResponse.message))
        }

        /**
         * Example: records ("a", version "3") and ("b", null version) give materials [a/3, b/""]
         * with sdkVersion set to the engine version; no records give an empty list, and the
         * request is still sent.
         */
        private fun buildMaterialParam(repository: FilterRepositoryImpl, records: List<ResourceRecord>): MaterialParam {
            val materials = ArrayList<MaterialItemParam>()
            val engineVersion = repository.currentEngineVersion()
            for (record in records) {
                materials.add(
                    MaterialItemParam(record.materialId, record.versionId ?: "")
                )
            }
            return MaterialParam(engineVersion, materials)
        }

        /**
         * 处理更新相关的业务：把删除和需要更新的素材交给滤镜资源管理
         */
        private fun handleUpgradeResponse(repository: FilterRepositoryImpl, baseResponse: BaseResponse<FilterData>): BaseResponse<FilterData> {
            // A null result passes through untouched. Otherwise deleted ids go to the loader as
            // they are, even null, and updates are matched against the groups only when the update
            // list is non-empty. The cast throws if the FILTER manager is not a
            // FilterResourceLoader, ending the stream with that error.
            if (baseResponse.result != null) {
                val data = baseResponse.result as FilterData
                val deletedList = data.deletedIds
                val updateList = data.updateIds
                val updateFilterGroups =
                    if (updateList == null || updateList.isEmpty()) null else repository.findUpdateFilterInfo(updateList, data)
                val loader = FMResourceManager.getResourceManager(FMResourceType.FILTER) as FilterResourceLoader
                loader.handleResourceUpgrade(deletedList, updateFilterGroups)
            }
            return baseResponse
        }

        private fun resolveFilterResponse(
            retryIfTokenInvalid: Boolean,
            repository: FilterRepositoryImpl,
            baseResponse: BaseResponse<FilterData>
        ): ObservableSource<FilterCategoryInfoList> {
            // Token refresh happens only for 40101 with no result, and only on the first attempt.
            // A repeated 40101 with no result fails. Every other response, other error codes
            // included, becomes a list whose groups may be null.
            return if (baseResponse.code == 40101 && baseResponse.result == null && retryIfTokenInvalid) {
                TokenRepository.requestToken(
                    FMResourceManager.getResourceSDKInitConfig().accessKeyId,
                    FMResourceManager.getResourceSDKInitConfig().accessKeySecret
                )
                    .flatMap { response -> refreshTokenAndRetry(repository, response) }
            } else {
                // parse feeds
                if (baseResponse.code == 40101 && baseResponse.result == null) {
                    return Observable.error(Throwable("token invalid after token refresh:" + baseResponse.message))
                }
                // The groups are handed over as is, so the filters whose upgradeStrategy
                // findUpdateFilterInfo set are the same objects the caller receives.
                val feeds = baseResponse.result as FilterData?
                val filterList = feeds?.groups
                Observable.just(FilterCategoryInfoList(filterList))
            }
        }

    }

    /**
     * For every filter in every group whose materialId matches an update entry, copies that
     * entry's updateStrategy onto the filter and collects it. With duplicate entries the first
     * match wins; a material listed in two groups is collected once per group. Null groups or
     * filterMaterials are skipped.
     */
    private fun findUpdateFilterInfo(updateList: List<UpdateMaterial>, data: FilterData): List<FilterInfo> {
        if (updateList.isEmpty()) {
            return emptyList()
        }
        val updateFilterGroups = mutableListOf<FilterInfo>()
        data.groups?.apply {
            forEach { filterGroup ->
                filterGroup.filterMaterials?.let { filterInfos ->
                    filterInfos.forEach { filter ->
                        updateList.find { it.materialId == filter.materialId }?.let { material ->
                            filter.upgradeStrategy = material.updateStrategy
                            updateFilterGroups.add(filter)
                        }
                    }
                }
            }
        }
        return updateFilterGroups
    }

    private fun currentEngineVersion() = FMResourceManager.getResourceSDKInitConfig().engineVersion

    /**
     * Each record list emitted for the filter download type becomes one MaterialParam and so its
     * own request; the stream passes through RxSchedulers.applyIoToMain before fetchFilterData
     * moves to the background scheduler.
     */
    private fun fetchMaterialParams(): Observable<MaterialParam> {
        // 获取请求相关的params
        val flowable = ResourceRepository2.Provider2.getRepository()
            .listRecords(ResourceDownloadType.DOWNLOAD_TYPE_FILTER)
            .map { records -> buildMaterialParam(this@FilterRepositoryImpl, records) }
            .toObservable()
        return RxSchedulers.applyIoToMain(flowable)
    }
}
