/*
 * Declares the login module's HTTP endpoints for Retrofit, which builds the implementation that
 * LoginHttpMethod calls; each method returns an RxJava3 Flowable of HttpResult, typed where the
 * reply carries a payload. Methods marked @FormUrlEncoded send their @Field arguments as form
 * pairs, the @Body methods send a RequestBody the caller has prepared, and the two @GET methods
 * take at most one query parameter. Paths come from LoginContant, so changing a path there changes
 * every method that uses it.
 */
package com.veltaza.module_login.api;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;

import io.reactivex.rxjava3.core.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    @POST(LoginContant.TORRELIA_LOGIN_URL)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> doTorreliaLogin(@Field("region")String region,
                                                            @Field("account")String account,
                                                            @Field("password")String password,
                                                            @Field("loginSource")String loginSource,
                                                            @Field("sourceSecret")String sourceSecret);

    @POST(LoginContant.FAST_LOGIN_URL)
    Flowable<HttpResult<TorreliaLoginResult>> doFastLogin(@Body RequestBody req);

    /**
     * register and doRegister carry identical annotations and parameters, so either one produces
     * the same request.
     */
    @POST(LoginContant.REGISTER)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> register(@Field("password")String password, @Field("region")String region, @Field("phone") String phone, @Field("deviceId") String deviceId, @Field("code") String code, @Field("loginSource") String loginSource);
    @POST(LoginContant.REGISTER)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> doRegister(@Field("password")String password, @Field("region")String region, @Field("phone") String phone, @Field("deviceId") String deviceId, @Field("code") String code, @Field("loginSource") String loginSource);
    @POST(LoginContant.CHECK_CODE)
    @FormUrlEncoded
    Flowable<HttpResult> doCheckCode(@Field("region")String region, @Field("phone") String phone, @Field("code") String code, @Field("type") String type);
    /**
     * Both phone checks share the CHECK_PHONE path and differ only in whether region is sent.
     */
    @POST(LoginContant.CHECK_PHONE)
    @FormUrlEncoded
    Flowable<HttpResult> checkPhone(@Field("phone") String phone);

    @POST(LoginContant.CHECK_PHONE)
    @FormUrlEncoded
    Flowable<HttpResult> checkPhone2(@Field("region") String region, @Field("phone") String phone);
    /**
     * Eight fields in a fixed order; the syscode slot sits between type and cid, so callers
     * passing arguments by position must keep that order.
     */
    @POST(LoginContant.SEND_MSG)
    @FormUrlEncoded
    Flowable<HttpResult> sendMsgNew(@Field("region")String region, @Field("phone") String phone, @Field("method") String method,@Field("type") String type,@Field("syscode") String syscode,@Field("cid") String cid,@Field("ccode") String ccode,@Field("belong") String belong);

    @POST(LoginContant.CHECK_ACCOUNT)
    @FormUrlEncoded
    Flowable<HttpResult> doCheckAccount(@Field("account") String account);


    /**
     * Returns the same TorreliaLoginResult shape as the password and third-party logins.
     */
    @POST(LoginContant.LOGINBYCODE)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> loginByCode(@Field("region")String region,@Field("phone") String phone, @Field("deviceId") String deviceId, @Field("code") String code, @Field("loginSource") String loginSource);


    @POST(LoginContant.ADD_LOGIN_LOG)
    @FormUrlEncoded
    Flowable<HttpResult> addLoginLog(@Field("memberId") String memberId,@Field("loginSource") String loginSource);

    /**
     * doSetPassWord and setPassWord are the same declaration under two names; type goes into the
     * form as its decimal text.
     */
    @POST(LoginContant.SET_PASSWORD)
    @FormUrlEncoded
    Flowable<HttpResult> doSetPassWord(@Field("region")String region, @Field("phone") String phone, @Field("code") String code, @Field("password") String password,@Field("type") int type);

    @POST(LoginContant.SET_PASSWORD)
    @FormUrlEncoded
    Flowable<HttpResult> setPassWord(@Field("region")String region, @Field("phone") String phone, @Field("code") String code, @Field("password") String password,@Field("type") int type);

    /**
     * The long cardId is written to the form as its decimal text, and the password travels as
     * payPwd.
     */
    @POST(LoginContant.UNBIND_CARD)
    @FormUrlEncoded
    Flowable<HttpResult> unBindCard(@Field("memberId") String memberId, @Field("cardId") long cardId, @Field("payPwd") String payPwd);

    @POST(LoginContant.CHECK_PASSWORD)
    @FormUrlEncoded
    Flowable<HttpResult> checkPassWord(@Field("memberId") String memberId, @Field("payPwd") String payPwd);

    @POST(LoginContant.UPDATE_PASSWORD)
    @FormUrlEncoded
    Flowable<HttpResult> updatePassWord(@Field("memberId") String memberId, @Field("oldPayPwd") String oldPayPwd,@Field("newPayPwd") String newPayPwd);

    @POST(LoginContant.CHECKPHONEBYOTHER)
    @FormUrlEncoded
    Flowable<HttpResult> checkPhoneByOther(@Field("phone") String phone, @Field("type") String type);

    /**
     * Form version of the WeChat register; it shares the REGISTERBYWX path with the JSON
     * registerByWxNew below.
     */
    @POST(LoginContant.REGISTERBYWX)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> registerByWx(@Field("wxKey") String wxKey, @Field("loginSource") String loginSource, @Field("region")String region, @Field("phone") String phone, @Field("deviceId") String deviceId,@Field("code") String code,@Field("name") String name,@Field("sex") String sex,@Field("avatar") String avatar);

    @POST(LoginContant.REGISTERBYWX)
    Flowable<HttpResult<TorreliaLoginResult>> registerByWxNew(@Body RequestBody body);

    /**
     * Eleven form fields: the third-party key is sent as aliKey, and the address is split into
     * province and city.
     */
    @POST(LoginContant.REGISTERBYALI)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> registerByAli(@Field("aliKey") String aliKey, @Field("loginSource") String loginSource, @Field("region")String region, @Field("phone") String phone, @Field("deviceId") String deviceId,@Field("code") String code,@Field("name") String name, @Field("sex") String sex,@Field("avatar") String avatar,@Field("addrProvince") String addrProvince, @Field("addrCity") String addrCity);

    @POST(LoginContant.REGISTERBYALI_NEW)
    Flowable<HttpResult<TorreliaLoginResult>> registerByAliNew(@Body RequestBody body);

    /**
     * Whatever the parameter names say, the form fields sent are aliKey and loginSource.
     */
    @POST(LoginContant.LOGINBYALI)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> loginByAli(@Field("aliKey") String wxKey, @Field("loginSource") String appChannel);

    /**
     * JSON counterpart of loginByAli, posted to the LOGINBYALI_NEW path.
     */
    @POST(LoginContant.LOGINBYALI_NEW)
    Flowable<HttpResult<TorreliaLoginResult>> loginByAliNew(@Body RequestBody body);
    @POST(LoginContant.LOGINBYWX)
    @FormUrlEncoded
    Flowable<HttpResult<TorreliaLoginResult>> loginByWx(@Field("wxKey") String wxKey, @Field("loginSource") String appChannel);

    @POST(LoginContant.LOGINBYWX_NEW)
    Flowable<HttpResult<TorreliaLoginResult>> loginByWxNew(@Body RequestBody body);

    @GET(LoginContant.GETALIUSERID)
    Flowable<HttpResult<GetAliUserIdModel>> getAliUserId(@Query("aliToken") String aliToken);

    /**
     * Takes no arguments, so it is a plain GET with no form fields or query.
     */
    @GET(LoginContant.GETALIID)
    Flowable<HttpResult<AliIdModel>> getAliId();

    @POST(LoginContant.BINDWX)
    @FormUrlEncoded
    Flowable<HttpResult> bindWx(@Field("wxKey") String wxKey, @Field("memberId") String memberId);
    /**
     * The newer bind calls name the key field authCode, where the older ones use wxKey or aliKey,
     * matching the by-auth-code paths.
     */
    @POST(LoginContant.BINDWX_NEW)
    @FormUrlEncoded
    Flowable<HttpResult> bindWxNew(@Field("authCode") String wxKey, @Field("memberId") String memberId);

    @POST(LoginContant.BINDALI)
    @FormUrlEncoded
    Flowable<HttpResult> bindALi(@Field("aliKey") String aliKey, @Field("memberId") String memberId);
    @POST(LoginContant.BINDALI_NEW)
    @FormUrlEncoded
    Flowable<HttpResult> bindALiNew(@Field("authCode") String aliKey, @Field("memberId") String memberId);


    /**
     * The only endpoint here whose reply payload is a bare Integer.
     */
    @POST(LoginContant.BIND_SOURCE_SECRET)
    @FormUrlEncoded
    Flowable<HttpResult<Integer>> bindSourceSecret(@Field("memberId") String memberId,@Field("sourceSecret")String sourceSecret);
}
