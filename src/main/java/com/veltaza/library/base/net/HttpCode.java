package com.veltaza.library.base.net;

/**
 * SimpleSubscriber switches on ApiException codes using these values. Constants sharing one switch
 * must stay distinct, or it will not compile.
 */
public interface HttpCode {
    int SUCCESS = 0;//请求成功
    int NO_PARAMETER = 1;//参数不全
    int SERVER_ERR = 3;//服务器异常
    int NET_ERRRO = 4;//网络错误
    int LOAD_FAILD = 5;//加载失败
    int LOAD_NO_DATA = 6;//加载无数据
    int LOGIN_FAILD = 7;//登录失败
    int VERSION_NO_UPDATE = 8;//版本无需更新
    int NO_TOKEN = 401;//token已过期
    int TOKEN_INVALID =3003;//token无效
    int GET_VERIFICATION_CODE_ERRO=9000;//获取验证码错误
    int USER_WRITE_OFF_CODE = 3099;//用户已注销请返回登录界面

    int MIAO_YIN_NUM_CODE=-1;//苗音号校验错误码
    int CHECK_MIAO_YIN_NUM_CODE=1012;//苗音号已存在
    int TENCENT_ERROR =1013;//请求腾讯服务器失败
    int GROUP_ERROR =1014;//创建群组失败

    int HAVA_BIND_WX =1021;//微信已绑定
    int HAVA_BIND_ALI =1023;//支付宝已绑定

    int SYSTEM_EXCETTION =5003;//系统异常

    int ALREADY_SNATCH =2029;//已经抢
    int ONLINE_CODE =2027;

    int NO_SET_PAY_PASSWORD =2034;//未设置支付密码
    int HAVA_MORE_TIME =3028;
}
