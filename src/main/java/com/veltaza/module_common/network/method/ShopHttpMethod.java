/*
 * Builds the request for each shop and store endpoint of ShopService, then passes the resulting
 * call and the caller's subscriber to the inherited tocompose. Requests take one of three shapes:
 * a key/value Map (nearby search, store lists, open-shop 2.0), a JSON RequestBody (updateStoreInfo
 * serialises the whole InstructionParam, shopIn serialises a hand-picked map), or plain arguments
 * forwarded to the service. Callers reach the methods through getInstance, which always returns
 * the same holder-created instance, so they share one shopService proxy. Each request method
 * returns the subscriber it was given, so callers can keep a reference to it.
 */
package com.veltaza.module_common.network.method;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.network.service.ShopService;
import com.veltaza.module_common.ui.mvp.modle.CanOpenShopBean;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopListBean;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.ui.mvp.modle.StoreDetailsBean;
import com.veltaza.module_common.ui.mvp.modle.request.InstructionParam;
import com.veltaza.module_common.ui.mvp.modle.request.NearbyStoreRequestPram;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopHttpMethod extends BaseRtHttpMethod {

    /**
     * Retrofit-style proxy built from the shared base URL when the instance is constructed; every
     * method below issues its call through it.
     */
    ShopService shopService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, ShopService.class);

    /**
     * Holder idiom: the JVM initialises INSTANCE only when getInstance first touches this class,
     * and class initialisation runs once even if several threads race on that first call.
     */
    private static class ShopHttpMethodHolder {
        private static final ShopHttpMethod INSTANCE = new ShopHttpMethod();
    }


    public static ShopHttpMethod getInstance() {
        return ShopHttpMethodHolder.INSTANCE;
    }


    /**
     * 获取附近门店筛选店铺列表
     *
     * @param subscriber subscriber
     * @param param      param
     * @return SimpleSubscriber
     */
    public SimpleSubscriber getNearbyStoreAuditShop(SimpleSubscriber<HttpResult<NearbyStoreBean>> subscriber, NearbyStoreRequestPram param) {
        // Query keys sent to the nearby search, taken one-to-one from the request object; every
        // key is put even when its getter returns null or an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("locationLat", param.getLocationLat());
        map.put("pageSize", param.getPageSize());
        map.put("pageNum", param.getPageNum());
        map.put("locationLon", param.getLocationLon());
        map.put("city", param.getCity());
        map.put("storeName", param.getStoreName());

        tocompose(shopService.getNearbyStoreAuditShop(map), subscriber);
        return subscriber;
    }


    /**
     * 获取店铺详情
     *
     * @param subscriber subscriber
     * @param shopsId    shopsId
     * @param memberId   memberId
     * @return SimpleSubscriber
     */
    public SimpleSubscriber queryStoreDetails(SimpleSubscriber<HttpResult<StoreDetailsBean.ListBean>> subscriber, int shopsId, String memberId) {

        // Only shopsId reaches the service; memberId is accepted but not sent.
        tocompose(shopService.queryStoreDetails(shopsId), subscriber);
        return subscriber;
    }

    /**
     * 修改门店信息
     *
     * @param subscriber subscriber
     * @return SimpleSubscriber
     */
    public SimpleSubscriber updateShopInfo(SimpleSubscriber<HttpResult> subscriber, String shopId, String memberId, String identityClass, String corporateName, String corporatePhone, String businessLicense, String frontPhoto, String negativePhoto, String shopsName, String shopsLogo, String shopsDetail, String principalCategoryId, String email, String contactName, String contactPhone, String shopsMoney, String payPwd, String payWay, String certificateNumber) {
        // All 19 strings are forwarded by position. Because they share one type, a swapped
        // argument still compiles, so this order must match ShopService.updateShop exactly.
        tocompose(shopService.updateShop(shopId, memberId, identityClass, corporateName, corporatePhone, businessLicense, frontPhoto, negativePhoto, shopsName, shopsLogo, shopsDetail, principalCategoryId, email, contactName, contactPhone, shopsMoney, payPwd, payWay, certificateNumber), subscriber);
        return subscriber;
    }

    /**
     * 修改门店信息
     *
     * @param subscriber subscriber
     * @return SimpleSubscriber
     */
    public SimpleSubscriber updateStoreInfo(SimpleSubscriber<HttpResult> subscriber,
                                            InstructionParam instructionParam) {
        // Serialises every field of InstructionParam with the blankj GsonUtils, unlike shopIn,
        // which copies only selected fields into a map first.
        String strRequestBody = GsonUtils.toJson(instructionParam);
        // The string is encoded as UTF-8 to match the declared charset, and sent as a JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strRequestBody);
        tocompose(shopService.updateStore(requestBody), subscriber);
        return subscriber;
    }

    /**
     * 开通门店 2.0
     */

    public SimpleSubscriber openShop2(SimpleSubscriber<HttpResult<PayInfoModel>> subscriber,
                                      String memberId,
                                      String identityClass,
                                      String corporateName,
                                      String corporatePhone,
                                      String businessLicense,
                                      String frontPhoto,
                                      String negativePhoto,
                                      String shopsName,
                                      String shopsLogo,
                                      String shopsDetail,
                                      String principalCategoryId,
                                      String email,
                                      String contactName,
                                      String contactPhone,
                                      String shopsMoney,
                                      String encryptPwd,
                                      String encryptType,
                                      String plugRandomKey, String payWay, String certificateNumber, String isNoMargin) {

        // Only non-empty arguments become keys, so the server sees a missing key rather than an
        // empty value. For example, memberId "" produces neither memberId nor userId.
        Map<String, String> postParam = new HashMap<>();

        if (!TextUtils.isEmpty(memberId)) {
            postParam.put("memberId", memberId);
        }

        // The same member id is sent a second time under the key userId.
        if (!TextUtils.isEmpty(memberId)) {
            postParam.put("userId", memberId);
        }

        if (!TextUtils.isEmpty(identityClass)) {
            postParam.put("identityClass", identityClass);
        }

        if (!TextUtils.isEmpty(corporateName)) {
            postParam.put("corporateName", corporateName);
        }

        if (!TextUtils.isEmpty(corporatePhone)) {
            postParam.put("corporatePhone", corporatePhone);
        }

        if (!TextUtils.isEmpty(businessLicense)) {
            postParam.put("businessLicense", businessLicense);
        }

        if (!TextUtils.isEmpty(frontPhoto)) {
            postParam.put("frontPhoto", frontPhoto);
        }

        if (!TextUtils.isEmpty(negativePhoto)) {
            postParam.put("negativePhoto", negativePhoto);
        }

        if (!TextUtils.isEmpty(shopsName)) {
            postParam.put("shopsName", shopsName);
        }

        // shopsLogo is the one field always present: an empty or null logo is sent as "" instead
        // of being dropped.
        postParam.put("shopsLogo", (TextUtils.isEmpty(shopsLogo)) ? "" : shopsLogo);


        if (!TextUtils.isEmpty(shopsDetail)) {
            postParam.put("shopsDetail", shopsDetail);
        }

        if (!TextUtils.isEmpty(principalCategoryId)) {
            postParam.put("principalCategoryId", principalCategoryId);
        }

        if (!TextUtils.isEmpty(email)) {
            postParam.put("email", email);
        }

        if (!TextUtils.isEmpty(contactName)) {
            postParam.put("contactName", contactName);
        }

        if (!TextUtils.isEmpty(contactPhone)) {
            postParam.put("contactPhone", contactPhone);
        }

        if (!TextUtils.isEmpty(shopsMoney)) {
            postParam.put("shopsMoney", shopsMoney);
        }


        // The encrypted password is sent under two keys, payPwd and encryptPwd, both holding the
        // same value.
        if (!TextUtils.isEmpty(encryptPwd)) {
            postParam.put("payPwd", encryptPwd);
        }

        if (!TextUtils.isEmpty(encryptPwd)) {
            postParam.put("encryptPwd", encryptPwd);
        }

        if (!TextUtils.isEmpty(encryptType)) {
            postParam.put("encryptType", encryptType);
        }

        if (!TextUtils.isEmpty(plugRandomKey)) {
            postParam.put("plugRandomKey", plugRandomKey);
        }

        if (!TextUtils.isEmpty(payWay)) {
            postParam.put("payWay", payWay);
        }


        if (!TextUtils.isEmpty(certificateNumber)) {
            postParam.put("certificateNumber", certificateNumber);
        }


        if (!TextUtils.isEmpty(isNoMargin)) {
            postParam.put("isNoMargin", isNoMargin);
        }

        // The string map goes to doOpenShop2, and the response is expected to carry a
        // PayInfoModel.
        tocompose(shopService.doOpenShop2(postParam), subscriber);
        return subscriber;
    }

    /**
     * 开通门店服务
     *
     * @param subscriber subscriber
     * @param params     params
     * @return SimpleSubscriber
     */

    public SimpleSubscriber activityShopsPay(SimpleSubscriber<HttpResult<PayInfoModel>> subscriber, Map<String, String> params) {
        // The caller builds the full parameter map; it is forwarded unchanged.
        tocompose(shopService.activityShopsPay(params), subscriber);
        return subscriber;
    }

    /**
     * 获取开通门店的类型的列表
     *
     * @param subscriber subscriber
     * @return SimpleSubscriber
     */

    public SimpleSubscriber getShopTypeList(SimpleSubscriber<HttpResult<List<ShopTypeInfo>>> subscriber) {
        // Takes no parameters; the response is a list of ShopTypeInfo.
        tocompose(shopService.doGetShopTypeList(), subscriber);
        return subscriber;
    }


    /**
     * 开通门店
     *
     * @param subscriber       subscriber
     * @param instructionParam instructionParam
     * @return SimpleSubscriber
     */
    public SimpleSubscriber shopIn(SimpleSubscriber<HttpResult> subscriber, InstructionParam instructionParam) {
        // Copies fields from InstructionParam by hand, renaming none except that userId is sent as
        // both userId and memberId. Most values are put unconditionally, even when null.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", instructionParam.userId);
        params.put("memberId", instructionParam.userId);
        params.put("storeName", instructionParam.storeName);
        params.put("storePhone", instructionParam.storePhone);
        params.put("businessLicense", instructionParam.businessLicense);
        params.put("frontPhoto", instructionParam.frontPhoto);
        params.put("negativePhoto", instructionParam.negativePhoto);
        params.put("openingTime", instructionParam.openingTime);
        params.put("closingTime", instructionParam.closingTime);
        // phoneNumber is added only when non-empty, so an empty value leaves the key out entirely.
        if (!TextUtils.isEmpty(instructionParam.phoneNumber)) {
            params.put("phoneNumber", instructionParam.phoneNumber);
        }
        params.put("principalCategoryId", instructionParam.principalCategoryId);
        params.put("province", instructionParam.province);
        params.put("city", instructionParam.city);
        params.put("region", instructionParam.region);
        params.put("detailedAddress", instructionParam.detailedAddress);
        params.put("storeDetailed", instructionParam.storeDetailed);
        params.put("storeLogo", instructionParam.storeLogo);
        params.put("storePhoto", instructionParam.storePhoto);
        // videoCover follows the same rule: it is omitted rather than sent empty.
        if (!TextUtils.isEmpty(instructionParam.videoCover)) {
            params.put("videoCover", instructionParam.videoCover);
        }
        params.put("longitude", instructionParam.longitude);
        params.put("latitude", instructionParam.latitude);
        params.put("storePhoto", instructionParam.storePhoto);
        params.put("registrationAddress", instructionParam.registrationAddress);

        // This uses com.veltaza.library.util.GsonUtils, not the blankj GsonUtils imported above and
        // used by updateStoreInfo.
        String json = com.veltaza.library.util.GsonUtils.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The JSON body goes to doShopIn; the response carries no typed payload.
        tocompose(shopService.doShopIn(requestBody), subscriber);
        return subscriber;
    }


    /**
     * 获取当前登陆人的店铺
     *
     * @param subscriber   subscriber
     * @param memberId     memberId
     * @param shopsExamine 店铺状态
     * @param pageNum      pageNum
     * @param pageSize     pageSize
     * @param isShop       isShop
     * @return SimpleSubscriber
     * @throws Exception ex
     */

    public SimpleSubscriber getShopList(SimpleSubscriber<HttpResult<ShopListBean>> subscriber, String memberId, int shopsExamine, int pageNum, int pageSize, boolean isShop) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        // Long.parseLong throws NumberFormatException for a null or non-numeric memberId, before
        // any request is made.
        map.put("memberId", Long.parseLong(memberId));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // Passing isShop as true always throws, and no request is sent; this is the only reason
        // the method declares throws Exception.
        if (isShop) {
            throw new Exception("理论上不应该走这里 走了这里说明有地方漏了 ");
        } else {
            // A negative state means no filter. For example, -1 lists stores in every review
            // state, while 0 sends storeExamineState=0.
            if (shopsExamine >= 0) {
                map.put("storeExamineState", shopsExamine);
            }
        }

        tocompose(shopService.getStoreList(map), subscriber);
        map.put("orderBy", "create_date desc");
        return subscriber;
    }



    /**
     * Takes no parameters; the result is a ShopActivityEntity.
     */
    public SimpleSubscriber checkIsActivity(SimpleSubscriber<HttpResult<ShopActivityEntity>> subscriber) {
        tocompose(shopService.checkIsActivity(), subscriber);
        return subscriber;
    }

    /**
     * 判断是否可以开通店铺
     *
     * @param subscriber subscriber
     * @return SimpleSubscriber
     */
    public SimpleSubscriber canOpenShop(SimpleSubscriber<HttpResult<CanOpenShopBean>> subscriber) {
        // Takes no parameters; the server's answer arrives as a CanOpenShopBean.
        tocompose(shopService.canOpenShop(), subscriber);
        return subscriber;
    }


    /**
     * 获取店铺列表
     *
     * @param subscriber subscriber
     * @param memberId   memberId
     * @param pageNum    pageNum
     * @param pageSize   pageSize
     * @return SimpleSubscriber
     */
    public SimpleSubscriber getStoreList(SimpleSubscriber<HttpResult<ShopListBean>> subscriber, String memberId, int storeExamine, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // As in getShopList, a memberId that is not a number throws here, before the call is
        // built.
        map.put("memberId", Long.parseLong(memberId));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // As in getShopList, a negative storeExamine leaves out the review-state filter.
        if (storeExamine >= 0) {
            map.put("storeExamineState", storeExamine);
        }

        // Uses the same getStoreList endpoint as getShopList, but without the isShop check.
        tocompose(shopService.getStoreList(map), subscriber);
        return subscriber;
    }


    /**
     * 查询店铺费用配置
     */

    public SimpleSubscriber queryMoneyConfig(SimpleSubscriber<HttpResult<MoneyConfigBean>> subscriber, int moneyType) {

        // moneyType is forwarded as is; which fee configuration it selects is decided by the
        // server.
        tocompose(shopService.queryMoneyConfig(moneyType), subscriber);
        return subscriber;
    }


    /**
     * description: 删除店铺订单
     *
     * @param orderSn 商户订单号
     * @return SimpleSubscriber
     */
    public SimpleSubscriber doDeleteShops(SimpleSubscriber<HttpResult> subscriber, String orderSn) {
        // The order number is the only argument sent.
        tocompose(shopService.doDeleteShops(orderSn), subscriber);
        return subscriber;
    }

}
