/*
 * Collects the endpoint paths that LoginService's Retrofit annotations resolve against the login
 * base URL, plus two integer login return codes; because they are compile-time constants, the
 * paths can be used directly inside annotations.
 */
package com.veltaza.module_login.api;

public class LoginContant {
    public static final String CHECKPHONEBYOTHER="app/login/checkPhoneByOther";//验证第三方登录 手机号是否已经注册
    public static final String REGISTER = "app/login/register";//注册
    public static final String LOGINBYWX="app/login/loginByWX";//微信登陆
    /**
     * For the login pairs and the Alipay register pair, the _NEW path is posted with a JSON body,
     * while the older path takes form fields.
     */
    public static final String LOGINBYWX_NEW="app/login/loginByWeChat";//微信登陆
    public static final String REGISTERBYWX="app/login/registerByWeChat";//微信注册登陆
    public static final String REGISTERBYALI="app/login/registerByAli";//阿里注册登录
    public static final String REGISTERBYALI_NEW="app/login/registerByAlipay";//阿里注册登录
    public static final String LOGINBYALI="app/login/loginByAli";//阿里登录
    public static final String LOGINBYALI_NEW="app/login/loginByAlipay";//阿里登录
    public static final String GETALIID="app/login/getAliId";//获取阿里用户id
    public static final String GETALIUSERID="app/login/getAliUserId";//获取阿里用户id



    public static final String TORRELIA_LOGIN_URL ="app/login/loginByAccount"; //账号登录
    /**
     * The two return codes differ (0x102 here, 0x101 for fast login), so a receiver can tell which
     * login flow answered.
     */
    public static final int TORRELIA_LOGIN_REQUEST = 0x102; //登陆返回码

    public static final String FAST_LOGIN_URL ="app/login/loginByPhone"; //快速登录
    public static final int FAST_LOGIN_REQUEST = 0x101; //登陆返回码

    public static final String CHECK_PHONE ="app/login/checkPhone"; //验证手机号（弃用）
    public static final String SEND_MSG ="app/login/sendMsg"; //发送短信验证码
    public static final String CHECK_CODE ="app/login/checkCode"; //验证短信验证码
    public static final String CHECK_ACCOUNT ="app/login/chackAccount"; //账号重名验证
    public static final String LOGINBYCODE="app/login/loginByCode";//短信登陆
    public static final String ADD_LOGIN_LOG="app/login/addLog";//添加登陆日志
    /**
     * Shared by LoginService.doSetPassWord and setPassWord, which send the same fields.
     */
    public static final String SET_PASSWORD="app/login/setPassword";//设置密码
    public static final String CHECK_CODE_PAY_PWD="app/wallbc/verifySmsCode";//设置/重置支付密码 前置校验短信验证码
    public static final String UPDATE_PASSWORD="app/member/updatePayPwd";//修改支付密码
    public static final String CHECK_PASSWORD="app/member/checkPayPwd";//验证支付密码
    /**
     * Starts with a slash, so Retrofit resolves it from the host root and drops any path in the
     * base URL; the _NEW variant below is relative and is appended to that path.
     */
    public static final String BINDWX="/member/app/member/bindWx";//绑定微信
    public static final String BINDWX_NEW="app/member/bindWechatByAuthCode";//绑定微信
    public static final String BINDALI="/member/app/member/bindAli";//绑定阿里
    public static final String BINDALI_NEW="app/member/bindAliByAuthCode";//绑定阿里
    public static final String UNBIND_CARD="/member/app/tMemberBankCard/unbindCard";//解绑银行卡

    /**
     * Posted by LoginService.bindSourceSecret, whose reply carries an Integer payload.
     */
    public static final String BIND_SOURCE_SECRET="app/login/bindSourceSecret";//绑定标识码
}
