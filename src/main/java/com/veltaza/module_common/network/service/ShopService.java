/*
 * Declares the shop and store calls: updating, listing, opening, deleting and activity-paying
 * shops; checking activity and open eligibility; shop types; store entry, nearby stores, details,
 * editing and money config. Each method returns a cold Flowable whose request runs on subscription
 * and yields an HttpResult, typed where a payload model is declared. Form and map parameters are
 * built by callers. The calls share no state, and nothing here fixes an order between them.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.network.api.ShopContant;
import com.veltaza.module_common.ui.mvp.modle.CanOpenShopBean;
import com.veltaza.module_common.ui.mvp.modle.HotShopResult;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopListBean;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.ui.mvp.modle.StoreDetailsBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ShopService {

    /**
     * Sends every shop attribute as one form-encoded PUT. Retrofit leaves out any field whose
     * value is null, so callers can pass null for attributes they do not set. Each of these fields
     * is a String, including amounts and the payment password.
     */
    @FormUrlEncoded
    @PUT("shop/app/shops/updateShops")
    Flowable<HttpResult> updateShop(@Field("shopsId") String shopsId,
                                    @Field("memberId") String memberId,
                                    @Field("identityClass") String identityClass,
                                    @Field("corporateName") String corporateName,
                                    @Field("corporatePhone") String corporatePhone,
                                    @Field("businessLicense") String businessLicense,
                                    @Field("frontPhoto") String frontPhoto,
                                    @Field("negativePhoto") String negativePhoto,
                                    @Field("shopsName") String shopsName,
                                    @Field("shopsLogo") String shopsLogo,
                                    @Field("shopsDetailed") String shopsDetailed,
                                    @Field("principalCategoryId") String principalCategoryId,
                                    @Field("email") String email,
                                    @Field("contactName") String contactName,
                                    @Field("contactPhone") String contactPhone,
                                    @Field("shopsMoney") String shopsMoney,
                                    @Field("payPwd") String payPwd,
                                    @Field("payWay") String payWay,
                                    @Field("certificateNumber") String certificateNumber);


    /**
     * @return 查询商铺列表
     */
    @GET("shop/open-app/shops/queryList")
    Flowable<HttpResult<HotShopResult>> queryShopList(@QueryMap Map<String, Object> map);

    /**
     * @return 申请开铺
     */
    @FormUrlEncoded
    @POST("stbz-order/mall/app/shop/applyOpenShop")
    Flowable<HttpResult<PayInfoModel>> doOpenShop2(@FieldMap Map<String, String> map);

    /**
     * orderSn goes in the query string, and a null value drops the parameter so the request
     * carries no orderSn.
     */
    @DELETE("shop/app/shops/deleteShops")
    Flowable<HttpResult> doDeleteShops(@Query("orderSn") String orderSn);

    /**
     * @return 服务活动支付
     */
    @FormUrlEncoded
    @POST("shop/app/shops/activityShopsPay")
    Flowable<HttpResult<PayInfoModel>> activityShopsPay(@FieldMap Map<String, String> map);


    /**
     * Sends no parameters, so whatever identifies the shop or member must come from outside this
     * call, such as request headers added elsewhere.
     */
    @GET("shop/app/shops/checkIsActivity")
    Flowable<HttpResult<ShopActivityEntity>> checkIsActivity();

    /**
     * 查询是否可以开店铺
     */
    @GET(ShopContant.QUEERY_CAN_OPEN_SHOP)
    Flowable<HttpResult<CanOpenShopBean>> canOpenShop();

    /**
     * 查询店铺类型
     */
    @GET("product/mall/app/principalCategory/getList")
    Flowable<HttpResult<List<ShopTypeInfo>>> doGetShopTypeList();


    /**
     * 申请入驻
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Accept: application/json"})
    @POST("mall/app/store/storeEntry")
    Flowable<HttpResult> doShopIn(@Body RequestBody body);

    /**
     * @return 查看附近门店
     */
    @POST("mall/open-app/store/nearbyShop")
    Flowable<HttpResult<NearbyStoreBean>> getNearbyStoreAuditShop(@QueryMap Map<String, Object> option);

    /**
     * 店铺相关信息
     */
    @GET("mall/app/store/queryByStoreDetail")
    Flowable<HttpResult<StoreDetailsBean.ListBean>> queryStoreDetails(@Query("storeId") int storeId);

    /**
     * moneyType is an int, so it is always present in the query. storeId in queryStoreDetails is
     * likewise always sent.
     */
    @GET("shop/app/moneyConfig/queryMoneyConfig")
    Flowable<HttpResult<MoneyConfigBean>> queryMoneyConfig(@Query("moneyType") int moneyType);

    /**
     * The parameter is declared as HashMap, so callers must pass a HashMap rather than any Map.
     * Null keys or values in it make Retrofit throw. getNearbyStoreAuditShop also sends its map as
     * query parameters even though it uses POST.
     */
    @GET("mall/app/store/queryList")
    Flowable<HttpResult<ShopListBean>> getStoreList(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 修改门店
     */
    @PUT("mall/app/store/updateStore")
    Flowable<HttpResult> updateStore(@Body RequestBody body);
}
