/*
 * Declares filter catalogue loading in two forms: a callback variant that returns an ICancelable
 * to stop delivery, and a variant returning an RxJava Observable.
 */
package com.kwai.magic.platform.android.resource.repository

import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.filter.FilterCategoryInfoList
import com.kwai.magic.platform.android.utils.ICancelable

import io.reactivex.Observable

interface FilterRepository : ResourceRepository {
    fun getFilterData(callback: ResourceRepository.ResourceLoadCallback<FilterCategoryInfoList>): ICancelable

    fun getFilterData(): Observable<FilterCategoryInfoList>
}
