/*
 * Wraps LoginService endpoints in methods that build the call, hand the resulting Flowable and the
 * caller's SimpleSubscriber to the inherited tocompose, and return that same subscriber. One
 * shared instance, reached through getInstance, owns the Retrofit proxy built against
 * Constants.HTTP_LOGIN_URL. Most calls pass their arguments straight through as form fields. The
 * fast-login call, the two *New login calls, registerByWx and registerByAliNew instead fill an
 * object, serialize it with fastjson and send it as a JSON request body. Several calls fix
 * loginSource to "Android" rather than taking it from the caller.
 */
package com.veltaza.module_login.api;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_login.bean.AlipayLoginDTO;
import com.veltaza.module_login.bean.AlipayRegisterDTO;
import com.veltaza.module_login.bean.WxChatLoginDTO;
import com.veltaza.module_login.bean.WxRegisterDTO;
import com.veltaza.module_login.view.subview.FastLoginActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginHttpMethod extends BaseRtHttpMethod {
    /**
     * Built once, when the singleton is constructed; every method below goes through this proxy,
     * so all requests share the login base URL.
     */
    LoginService loginService = ApiServiceFactory.createAPIService(Constants.HTTP_LOGIN_URL, LoginService.class);


    /**
     * Returns the holder's instance; the holder class is loaded, and the instance created, only on
     * the first call, and JVM class initialization makes that creation happen once even across
     * threads.
     */
    public static LoginHttpMethod getInstance(){
        return LoginMethodHolder.INSTANCE;
    }

    private static class LoginMethodHolder{
        private static final LoginHttpMethod INSTANCE = new LoginHttpMethod();
    }
    /**
     * Sends memberId and sourceSecret as form fields; the subscriber receives an HttpResult whose
     * payload is an Integer.
     */
    public SimpleSubscriber bindSourceSecret(SimpleSubscriber<HttpResult<Integer>> subscriber, String memberId, String sourceSecret){
        tocompose(  loginService.bindSourceSecret(memberId,sourceSecret),subscriber);
        return subscriber;
    }
    /**
     * The phone argument travels in the form field named account, together with the password, a
     * fixed loginSource of Android and the sourceSecret.
     */
    public SimpleSubscriber torreliaLogin(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String region, String phone, String pwd,String sourceSecret){
        tocompose(  loginService.doTorreliaLogin(region,phone,pwd, "Android",sourceSecret),subscriber);
        return subscriber;
    }
    /**
     * Older Alipay login: the authcode goes out as the form field aliKey to the loginByAli path.
     */
    public SimpleSubscriber loginByAli(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String authcode){
        tocompose(  loginService.loginByAli(authcode, "Android"),subscriber);
        return subscriber;
    }
    /**
     * Newer Alipay login: the authcode and the Android source are set on an AlipayLoginDTO, which
     * fastjson serializes into a UTF-8 JSON body for the loginByAlipay path.
     */
    public SimpleSubscriber loginByAliNew(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String authcode){
        AlipayLoginDTO alipayLoginDTO = new AlipayLoginDTO();
        alipayLoginDTO.setAuthCode(authcode);
        alipayLoginDTO.setLoginSource("Android");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(alipayLoginDTO));
        tocompose(  loginService.loginByAliNew(body),subscriber);
        return subscriber;
    }
    /**
     * Older WeChat login, which posts the authcode as the form field wxKey.
     */
    public SimpleSubscriber loginByWx(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String authcode){
        tocompose(  loginService.loginByWx(authcode, "Android"),subscriber);
        return subscriber;
    }
    /**
     * Same shape as loginByAliNew, but it builds a WxChatLoginDTO and sends it to the
     * loginByWeChat path.
     */
    public SimpleSubscriber loginByWxNew(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String authcode){
        WxChatLoginDTO wxChatLoginDTO = new WxChatLoginDTO();
        wxChatLoginDTO.setAuthCode(authcode);
        wxChatLoginDTO.setLoginSource("Android");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(wxChatLoginDTO));
        tocompose(  loginService.loginByWxNew(body),subscriber);
        return subscriber;
    }
    /**
     * Issues a GET with aliToken as a query parameter, so the token ends up in the request URL
     * rather than in a body.
     */
    public SimpleSubscriber getAliUserId(SimpleSubscriber<HttpResult<GetAliUserIdModel>> subscriber, String aliToken){
        tocompose(  loginService.getAliUserId(aliToken),subscriber);
        return subscriber;
    }

    /**
     * Serializes the activity's LoginRequest as given, so the JSON field names come from that
     * class's getters and public fields under fastjson's default naming; nothing here adds
     * loginSource.
     */
    public SimpleSubscriber fastLogin(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, FastLoginActivity.LoginRequest request){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(request));
        tocompose(  loginService.doFastLogin(body),subscriber);
        return subscriber;
    }

    /**
     * register and doRegister each call the other's service method, but both service methods post
     * the same six form fields to the register path, so the two wrappers send identical requests.
     */
    public SimpleSubscriber register(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String password, String region, String phone, String deviceId, String code){
        tocompose(  loginService.doRegister(password,region,phone,deviceId,code, "Android"),subscriber);
        return subscriber;
    }
    public SimpleSubscriber doRegister(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber,String password, String region, String phone, String deviceId, String code){
        tocompose(  loginService.register(password,region,phone,deviceId,code, "Android"),subscriber);
        return subscriber;
    }


    /**
     * Checks an SMS code; region, phone, code and type all go out as form fields, and Retrofit
     * leaves any null one out of the form.
     */
    public SimpleSubscriber checkCode(SimpleSubscriber<HttpResult> subscriber, String region, String phone, String code,String type){
        tocompose(  loginService.doCheckCode(region,phone,code,type),subscriber);
        return subscriber;
    }

    public SimpleSubscriber checkAccount(SimpleSubscriber<HttpResult> subscriber, String accountName){
        tocompose(  loginService.doCheckAccount(accountName),subscriber);
        return subscriber;
    }




    /**
     * Records a login for memberId, with loginSource fixed to Android.
     */
    public SimpleSubscriber addLoginLog(SimpleSubscriber<HttpResult> subscriber,String memberId){
        tocompose(  loginService.addLoginLog(memberId,"Android"),subscriber);
        return subscriber;
    }

    /**
     * Marked deprecated, in line with the note on the CHECK_PHONE path; checkPhone2 posts to the
     * same path and adds region.
     */
    @Deprecated
    public SimpleSubscriber checkPhone(SimpleSubscriber<HttpResult> subscriber, String phone){
        tocompose(  loginService.checkPhone(phone),subscriber);
        return subscriber;
    }

    /**
     * Argument order matters: the service takes a fixed Android value as syscode between type and
     * cid, so cid, ccode and belong move one slot to the right in the service call.
     */
    public SimpleSubscriber sendMsgNew(SimpleSubscriber<HttpResult> subscriber, String region, String phone,String method,String type,String cid,String ccode,String belong){
        tocompose(  loginService.sendMsgNew(region,phone,method,type, "Android",cid,ccode,belong),subscriber);
        return subscriber;
    }

    /**
     * Unlike the other login calls, this one takes loginSource from the caller.
     */
    public SimpleSubscriber loginByCode(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String region, String phone,String deviceId, String code,String loginSource){
        tocompose(  loginService.loginByCode(region,phone,deviceId,code,loginSource),subscriber);
        return subscriber;
    }

    /**
     * Posts to the set-password path through setPassWord; type is an int and reaches the form as
     * its decimal text.
     */
    public SimpleSubscriber resetPwd(SimpleSubscriber<HttpResult> subscriber, String region, String phone,String code, String npwd,int type){
        tocompose(  loginService.setPassWord(region,phone,code,npwd,type),subscriber);
        return subscriber;
    }
    /**
     * Posts to the slash-rooted bank-card unbind path; pwd is sent as payPwd, and cardId as the
     * decimal text of the long.
     */
    public SimpleSubscriber unBindBank(SimpleSubscriber<HttpResult> subscriber, String memberId, long cardId,String pwd){
        tocompose(  loginService.unBindCard(memberId,cardId,pwd),subscriber);
        return subscriber;
    }
    /**
     * Checks a payment password: pwd goes out as payPwd together with memberId.
     */
    public SimpleSubscriber checkPwd(SimpleSubscriber<HttpResult> subscriber, String memberId, String pwd){
        tocompose(  loginService.checkPassWord(memberId,pwd),subscriber);
        return subscriber;
    }
    /**
     * The old and new payment passwords go out as oldPayPwd and newPayPwd.
     */
    public SimpleSubscriber updatePwd(SimpleSubscriber<HttpResult> subscriber, String memberId, String oldPwd,String newPwd){
        tocompose(  loginService.updatePassWord(memberId,oldPwd,newPwd),subscriber);
        return subscriber;
    }
    /**
     * Asks whether a phone is already registered for a third-party login, passing type through
     * unchanged.
     */
    public SimpleSubscriber checkPhoneByOther(SimpleSubscriber<HttpResult> subscriber, String phone,String type){
        tocompose(  loginService.checkPhoneByOther(phone,type),subscriber);
        return subscriber;
    }
    /**
     * Builds a WxRegisterDTO from the arguments, with wxKey stored as authCode, and posts it as
     * JSON through the body-based register call rather than the form-field one.
     */
    public SimpleSubscriber registerByWx(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String wxKey, String loginSource,String region, String phone, String deviceId, String code, String name, String sex, String avatar){
        WxRegisterDTO wxChatRegisterDTO = new WxRegisterDTO();
        wxChatRegisterDTO.setRegion(region);
        wxChatRegisterDTO.setCode(code);
        wxChatRegisterDTO.setDeviceId(deviceId);
        wxChatRegisterDTO.setPhone(phone);
        wxChatRegisterDTO.setLoginSource(loginSource);
        wxChatRegisterDTO.setAuthCode(wxKey);
        wxChatRegisterDTO.setSex(sex);
        wxChatRegisterDTO.setAvatar(avatar);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(wxChatRegisterDTO));
        Log.d("cwwtag","LoginMessageActivity——registerByAliNew()");
        tocompose(  loginService.registerByWxNew(body),subscriber);
        return subscriber;
    }
    /**
     * Form-field Alipay register: wxKey is sent under the field name aliKey, with the other ten
     * values, to the registerByAli path.
     */
    public SimpleSubscriber registerByAli(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String wxKey, String loginSource,String region, String phone, String deviceId, String code, String name, String sex, String avatar, String addrProvince, String addrCity){
        tocompose(  loginService.registerByAli(wxKey,loginSource,region,phone,deviceId,code,name,sex,avatar,addrProvince,addrCity),subscriber);
        return subscriber;
    }
    /**
     * JSON variant of registerByAli: every argument is copied onto an AlipayRegisterDTO, with
     * wxKey becoming authCode, before the body is posted to the registerByAlipay path.
     */
    public SimpleSubscriber registerByAliNew(SimpleSubscriber<HttpResult<TorreliaLoginResult>> subscriber, String wxKey, String loginSource,String region, String phone, String deviceId, String code, String name, String sex, String avatar, String addrProvince, String addrCity){
        AlipayRegisterDTO alipayRegisterDTO = new AlipayRegisterDTO();
        alipayRegisterDTO.setAddrProvince(addrProvince);
        alipayRegisterDTO.setAddrCity(addrCity);
        alipayRegisterDTO.setRegion(region);
        alipayRegisterDTO.setAvatar(avatar);
        alipayRegisterDTO.setCode(code);
        alipayRegisterDTO.setDeviceId(deviceId);
        alipayRegisterDTO.setName(name);
        alipayRegisterDTO.setPhone(phone);
        alipayRegisterDTO.setSex(sex);
        alipayRegisterDTO.setLoginSource(loginSource);
        alipayRegisterDTO.setAuthCode(wxKey);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(alipayRegisterDTO));
        Log.d("cwwtag","LoginMessageActivity——registerByAliNew()");
        tocompose(  loginService.registerByAliNew(body),subscriber);
        return subscriber;
    }
    /**
     * Parameterless GET whose reply payload is an AliIdModel.
     */
    public SimpleSubscriber getAliId(SimpleSubscriber<HttpResult<AliIdModel>> subscriber){
        tocompose(  loginService.getAliId(),subscriber);
        return subscriber;
    }

    public SimpleSubscriber checkPhone2(SimpleSubscriber<HttpResult> subscriber, String region, String phone){
        tocompose(  loginService.checkPhone2(region,phone),subscriber);
        return subscriber;
    }

    /**
     * bindWx posts wxKey under the field wxKey to the slash-rooted /member path, while bindWxNew
     * posts the same value under authCode to the relative bindWechatByAuthCode path.
     */
    public SimpleSubscriber bindWx(SimpleSubscriber<HttpResult> subscriber, String wxKey,String memberId){
        tocompose(  loginService.bindWx(wxKey,memberId),subscriber);
        return subscriber;
    }
    public SimpleSubscriber bindWxNew(SimpleSubscriber<HttpResult> subscriber, String wxKey,String memberId){
        tocompose(  loginService.bindWxNew(wxKey,memberId),subscriber);
        return subscriber;
    }
    /**
     * The Alipay pair splits the same way: bindAli sends the field aliKey, and bindAliNew sends
     * the value as authCode.
     */
    public SimpleSubscriber bindAli(SimpleSubscriber<HttpResult> subscriber, String aliKey,String memberId){
        tocompose(  loginService.bindALi(aliKey,memberId),subscriber);
        return subscriber;
    }
    public SimpleSubscriber bindAliNew(SimpleSubscriber<HttpResult> subscriber, String aliKey,String memberId){
        tocompose(  loginService.bindALiNew(aliKey,memberId),subscriber);
        return subscriber;
    }
}
