/*
 * Declares makeup catalogue loading the same way as the filter repository: one variant reports
 * through a load callback and returns an ICancelable, the other returns an RxJava Observable.
 */
package com.kwai.magic.platform.android.resource.repository

import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.makeup.MakeupCategoryInfoList
import com.kwai.magic.platform.android.utils.ICancelable

import io.reactivex.Observable

interface MakeupRepository : ResourceRepository {
    fun getMakeupData(callback: ResourceRepository.ResourceLoadCallback<MakeupCategoryInfoList>): ICancelable

    fun getMakeupData(): Observable<MakeupCategoryInfoList>
}
