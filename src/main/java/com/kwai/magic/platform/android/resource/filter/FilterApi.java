/*
 * Declares a Retrofit POST call that takes its full URL on each call and a MaterialParam as the
 * request body, and emits the wrapped FilterData response as an RxJava Observable.
 */
package com.kwai.magic.platform.android.resource.filter;

import com.kwai.magic.platform.android.resource.model.BaseResponse;
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FilterApi {

    @POST()
    Observable<BaseResponse<FilterData>> fetchFilterData(
            @Url String url,
            @Body MaterialParam param);
}
