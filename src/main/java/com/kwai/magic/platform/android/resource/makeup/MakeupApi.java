/*
 * Retrofit contract that POSTs a material parameter body to a URL the caller supplies and emits
 * the wrapped makeup data as an RxJava Observable.
 */
package com.kwai.magic.platform.android.resource.makeup;

import com.kwai.magic.platform.android.resource.model.BaseResponse;
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MakeupApi {
    @POST
    Observable<BaseResponse<MakeupData>> fetchMakeup(@Url String url, @Body MaterialParam param);
}
