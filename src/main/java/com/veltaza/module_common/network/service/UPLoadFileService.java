/*
 * Declares Retrofit multipart uploads. Three methods post to the single-upload path, sending
 * either text parts alone or a file part with named text parts. One method posts a list of file
 * parts to the batch path and gets back an array of strings instead of one.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UPLoadFileService {

    @Multipart
    @POST("tool/resources/upload")
    Flowable<HttpResult<String>> toolOssUpload(
            @Part("description") RequestBody description, @Part("refBusiness") String refBusiness);

    @Multipart
    @POST("tool/resources/upload")
    Flowable<HttpResult<String>> toolOssUploadAvatar(@Part MultipartBody.Part file,
                                                     @PartMap Map<String, RequestBody> data);

    /**
     * @param file
     * @param data
     * @return
     */
    @Multipart
    @POST("tool/resources/upload")
    Flowable<HttpResult<String>> toolOssUpload(@Part MultipartBody.Part file,
                                               @PartMap Map<String, RequestBody> data);

    /**
     * Each Part in the list becomes its own part under the name it was built with, and data adds
     * text parts keyed by its map entries.
     */
    @Multipart
    @POST("tool/resources/uploads")
    Flowable<HttpResult<String[]>> toolOssUploads(@Part() List<MultipartBody.Part> file,
                                   @PartMap Map<String, RequestBody> data);
}
