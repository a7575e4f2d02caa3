/*
 * Loads the makeup category list from the server. It reads the locally recorded makeup resources
 * and builds a MaterialParam from their material and version ids plus the engine version, then
 * posts it to the makeup endpoint. Deleted and updated ids from the response go to the
 * MakeupResourceDownloader, and each group and material is then tagged with its group id. Record
 * loading goes through applyIoToMain, the request and processing run on the background scheduler,
 * and results come back on the main scheduler. A token error triggers one token refresh and a
 * rerun of the whole chain with refresh turned off.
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
import com.kwai.magic.platform.android.resource.makeup.MakeupApi
import com.kwai.magic.platform.android.resource.makeup.MakeupCategoryInfoList
import com.kwai.magic.platform.android.resource.makeup.MakeupData
import com.kwai.magic.platform.android.resource.makeup.MakeupMaterial
import com.kwai.magic.platform.android.resource.makeup.MakeupResourceDownloader
import com.kwai.magic.platform.android.resource.model.BaseResponse
import com.kwai.magic.platform.android.resource.model.UpdateMaterial
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialItemParam
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialParam
import com.kwai.magic.platform.android.resource.token.TokenInfo
import com.kwai.magic.platform.android.resource.token.TokenRepository
import com.kwai.magic.platform.android.utils.ICancelable
import io.reactivex.Observable

class MakeupRepositoryImpl : MakeupRepository {

    /**
     * The endpoint path is relative, so it resolves against whatever base the MakeupApi service
     * from ServiceProvider uses.
     */
    private fun requestMakeupFeeds(it: MaterialParam): Observable<BaseResponse<MakeupData>> {
        return ServiceProvider.getService(MakeupApi::class.java)
            .fetchMakeup("api/fm-repos/makeup/part", it)
    }

    /**
     * Turns a raw feed response into the category list or an error, and on a token error starts
     * the retry path.
     */
    private fun processFeedResponse(
        refreshTokenIfTokenInvalid: Boolean,
        response: BaseResponse<MakeupData>
    ): Observable<MakeupCategoryInfoList> {
        // 40101 with no result means the token expired: refresh it and retry once
        return if (response.code == 40101 && response.result == null
            && refreshTokenIfTokenInvalid
        ) {
            TokenRepository.requestToken(
                FMResourceManager.getResourceSDKInitConfig().accessKeyId,
                FMResourceManager.getResourceSDKInitConfig().accessKeySecret
            ).flatMap { retryAfterTokenRefresh(it) }
        } else {
            // Reached when the code is not 40101, the result is present, or refresh is disabled,
            // as it is on the retry pass.
            val makeupData = response.result
            // A 40101 with no result arriving here means the refresh has already been used, so the
            // chain ends with an error.
            if (response.code == 40101 && makeupData == null) {
                return Observable.error(Throwable("token invalid after token refresh:" + response.message))
            }
            // If the result or its groups are null, no error is raised and the list simply wraps
            // null.
            val groups = makeupData?.groups
            // Each group's modeKey becomes its own id, and its materials share that id. For
            // example, group id "g1" with two materials leaves all three modeKeys as "g1".
            groups?.forEach { categoryInfo ->
                categoryInfo.modeKey = categoryInfo.id
                categoryInfo.makeUpMaterials?.takeIf { it.isNotEmpty() }
                    ?.forEach { it.modeKey = categoryInfo.id }
            }
            Observable.just(MakeupCategoryInfoList(groups))
        }
    }

    private fun getEngineVersion2(): String {
        return FMResourceManager.getResourceSDKInitConfig().engineVersion
    }

    /**
     * Collects the feed materials whose materialId matches any UpdateMaterial, in group order.
     * Each material is checked against the whole update list, and a material that appears in two
     * groups is added twice.
     */
    private fun findUpdateInfo2(
        updateIds: List<UpdateMaterial>,
        data: MakeupData
    ): List<MakeupMaterial> {
        if (updateIds.isEmpty()) return emptyList()
        val updateMaterials = mutableListOf<MakeupMaterial>()
        val containId = { entity: String ->
            updateIds.any { it.materialId == entity }
        }
        data.groups?.forEach { categoryInfo ->
            val makeUpMaterials = categoryInfo.makeUpMaterials ?: return@forEach
            makeUpMaterials.forEach { itemInfo ->
                if (containId(itemInfo.materialId)) {
                    updateMaterials.add(itemInfo)
                }
            }
        }
        return updateMaterials
    }

    /**
     * Runs as a side effect inside map, before the 40101 check, and passes the response through
     * unchanged. A response with no result skips the upgrade step.
     */
    private fun upgradeResources(response: BaseResponse<MakeupData>): BaseResponse<MakeupData> {
        val data = response.result
        if (data != null) {
            val deleteIds = data.deletedIds
            val updateIds = data.updateIds
            var updateInfos: List<MakeupMaterial>? = null
            // updateInfos stays null when updateIds is null or empty, and deleteIds is passed
            // as-is, even when null.
            if (updateIds?.isNotEmpty() == true) {
                updateInfos = findUpdateInfo2(updateIds, data)
            }
            // The cast throws if the manager registered for MAKEUP is not a
            // MakeupResourceDownloader. Because this happens inside map, the failure becomes an
            // error in the stream.
            val manager =
                FMResourceManager.getResourceManager(FMResourceType.MAKEUP) as MakeupResourceDownloader
            manager.handleResourceUpgrade(deleteIds, updateInfos)
        }
        return response
    }

    private fun loadMaterialParams(): Observable<MaterialParam> {
        return RxSchedulers.applyIoToMain(
            ResourceRepository2.Provider2.getRepository()
                .listRecords(ResourceDownloadType.DOWNLOAD_TYPE_MAKEUP)
                .map { buildMaterialParam(it) }
                .toObservable()
        )
    }

    private fun buildMaterialParam(list: List<ResourceRecord>): MaterialParam {
        val materialList = arrayListOf<MaterialItemParam>()
        val engineVersion = getEngineVersion2()
        for (item in list) {
            // A record with no versionId is sent with an empty string in its place.
            val param = MaterialItemParam(item.materialId, item.versionId ?: "")
            materialList.add(param)
        }
        return MaterialParam(engineVersion, materialList)
    }

    private fun getMakeupDataInner2(
        refreshTokenIfTokenInvalid: Boolean
    ): Observable<MakeupCategoryInfoList> {
        return loadMaterialParams()
            .observeOn(RxSchedulers.getBackgroundScheduler())
            .flatMap {
                requestMakeupFeeds(it)
            }
            .map {
                upgradeResources(it)
            }
            .flatMap {
                processFeedResponse(refreshTokenIfTokenInvalid, it)
            }
            .observeOn(RxSchedulers.getMainScheduler())
    }

    /**
     * Reruns the whole fetch only when the token response carries a non-empty accessToken. Any
     * other outcome becomes an error that includes the token response's message.
     */
    private fun retryAfterTokenRefresh(
        response: BaseResponse<TokenInfo>
    ): Observable<MakeupCategoryInfoList> {
        val data = response.result
        return if (data != null && !TextUtils.isEmpty(data.accessToken)) {
            // A repeated 40101 now reaches the else branch of processFeedResponse, which has no
            // result and fails with an error.
            getMakeupDataInner2(false)
        } else {
            return Observable.error(Throwable("token invalid and refresh token failed:" + response.message))
        }
    }

    private fun deliverResult(
        callback: ResourceRepository.ResourceLoadCallback<MakeupCategoryInfoList>,
        list: MakeupCategoryInfoList?
    ) {
        // A null list is reported as a failure with "empty data" rather than passed to
        // onResourceLoaded.
        if (list == null) {
            callback.onResourceLoadFailed(RuntimeException("empty data"))
        } else {
            callback.onResourceLoaded(list)
        }
    }

    private fun deliverError(
        callback: ResourceRepository.ResourceLoadCallback<MakeupCategoryInfoList>,
        e: Throwable
    ) {
        callback.onResourceLoadFailed(e)
    }

    /**
     * Subscribes at once, and both callbacks run on the main scheduler. Cancelling disposes the
     * subscription, so no callback fires after that.
     */
    override fun getMakeupData(callback: ResourceRepository.ResourceLoadCallback<MakeupCategoryInfoList>): ICancelable {
        val disposable = getMakeupData().subscribe(
            { deliverResult(callback, it) },
            { deliverError(callback, it) })
        return ICancelable.create { disposable.dispose() }
    }

    override fun getMakeupData(): Observable<MakeupCategoryInfoList> {
        // true allows exactly one token refresh per call.
        return getMakeupDataInner2(true)
    }
}
