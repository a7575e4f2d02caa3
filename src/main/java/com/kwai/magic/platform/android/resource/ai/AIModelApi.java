/*
 * Retrofit interface that posts an AIModelParam body to an address given on each call. The @Url
 * argument is resolved against the base URL, so a full URL replaces it.
 */
package com.kwai.magic.platform.android.resource.ai;

import com.kwai.magic.platform.android.resource.model.BaseResponse;
import com.kwai.magic.platform.android.resource.net.api.parameter.AIModelParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AIModelApi {

    @POST
    Observable<BaseResponse<AIModelData>> queryModel(@Url String url, @Body AIModelParam param);
}
