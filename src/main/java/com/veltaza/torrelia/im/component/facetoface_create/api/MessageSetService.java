/*
 * Declares the Retrofit POST calls that MessageSetHttpMethod drives, each returning a Flowable of
 * HttpResult. Transfer sends any form-field map as the body, while both face-to-face calls send
 * named query parameters.
 */
package com.veltaza.torrelia.im.component.facetoface_create.api;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.torrelia.im.component.facetoface_create.bean.InputNumResponse;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageSetService {
 /***
  * 设置转让群主
  */
 @FormUrlEncoded
 @POST(MessageConstant.SET_TRANSFER)
 Flowable<HttpResult<String>> reqTransfer(@FieldMap Map<String, Object> map);

 /**
  * Unlike reqTransfer, this call has no form body, and all four values go into the URL query.
  */
 @POST(MessageConstant.FACE_TO_FACE_INPUT_NUM)
 Flowable<HttpResult<InputNumResponse>> face2faceInputNum(@Query("memberId") String memberId,@Query("number")String number,@Query("lat") double lat,@Query("lon") double lon);

 @POST(MessageConstant.FACE_TO_FACE_JOIN)
 Flowable<HttpResult<String>> face2faceJoin(@Query("memberId") String memberId,@Query("number")String number,@Query("date") long date);
}
