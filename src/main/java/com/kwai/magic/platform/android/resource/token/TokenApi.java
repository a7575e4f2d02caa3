/*
 * Retrofit GET that sends an app key, a secret key and a grant type as query parameters and emits
 * the wrapped token info.
 */
package com.kwai.magic.platform.android.resource.token;

import com.kwai.magic.platform.android.resource.model.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TokenApi {
    @GET
    Observable<BaseResponse<TokenInfo>> fetchToken(@Url String url,
                                                   @Query("appKey") String appKey,
                                                   @Query("secretKey") String secretKey,
                                                   @Query("grantType") String grantType);
}
