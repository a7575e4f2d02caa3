/*
 * Declares the generic Retrofit calls that HttpHelper sends. Each method takes a full or
 * base-relative address through @Url and returns the raw body as a Flowable, so parsing stays with
 * the caller.
 */
package com.veltaza.library.net;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The generic calls HttpHelper makes: any path (absolute, or relative to the base URL), the raw
 * body returned for HttpHelper to parse.
 */
public interface ApiService {

    @GET
    Flowable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Flowable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Flowable<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    @PUT
    Flowable<ResponseBody> putBody(@Url String url, @Body RequestBody body);

    /**
     * Headers given here go on this one request, alongside the app's common ones.
     */
    @Multipart
    @POST
    Flowable<ResponseBody> upload(@Url String url, @HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts);

    @Streaming
    @GET
    Flowable<ResponseBody> download(@Url String url);
}
