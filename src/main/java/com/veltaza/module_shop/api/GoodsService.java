/*
 * Retrofit declaration of the shop module's HTTP calls: each method maps to one endpoint and
 * returns a Flowable that emits the decoded HttpResult wrapper around the typed payload. Most
 * paths come from GoodsContant constants, while the hot-word, my-shop, pay-way and payment calls
 * write their paths inline. The request goes out only when the returned Flowable is subscribed, so
 * callers choose the scheduler and own the subscription.
 */
package com.veltaza.module_shop.api;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopClassifyList;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_shop.ui.h5.bean.PayBean;
import com.veltaza.module_shop.ui.open_shop_updata.bean.OpenShopBean;
import com.veltaza.module_shop.ui.pay_loading.bean.OrderStatusBean;
import com.veltaza.module_shop.ui.pay_loading.bean.PayResultBean;
import com.veltaza.module_shop.ui.pay_result.bean.PdResultNew;
import com.veltaza.module_shop.ui.sale.bean.BannerBean;
import com.veltaza.module_shop.ui.sale.bean.BgBean;
import com.veltaza.module_shop.ui.sale.bean.GoodsBean;
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean;
import com.veltaza.module_shop.ui.sale.bean.SaleBean;
import com.veltaza.module_shop.ui.sale_item.bean.Classification;
import com.veltaza.module_shop.ui.sale_search.bean.ShopKeywordEntity;
import com.veltaza.module_shop.ui.shop_detail.bean.ShopInfo;
import com.veltaza.module_shop.ui.shop_my.bean.ShopBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime, so every method needs an HTTP annotation and
 * every parameter needs a Retrofit annotation.
 */
public interface GoodsService {

    @GET(GoodsContant.QUERY_CAR_GOODS_TYPE_COUNT)
    Flowable<HttpResult<GoodsTypeBean>> getCarGoodsTypeCount();

    @GET(GoodsContant.QUERY_PLATECFG_LIST)
    Flowable<HttpResult<List<SaleBean>>> getPlateCfgListByPlateId();

    @GET(GoodsContant.QUERY_CLASSIFICATION)
    Flowable<HttpResult<List<Classification>>> getChildrenClassification(@Query("parentId") long parentId);

    /**
     * Each map entry is appended as a query parameter using the value's string form, so
     * {parentId=5} yields ?parentId=5. Retrofit throws if a key or value is null.
     */
    @GET(GoodsContant.QUERY_CLASSIFICATION_LIST)
    Flowable<HttpResult<List<ShopClassifyList.ListBean>>> queryClassificationList(@QueryMap Map<String, Object> map);

    @GET(GoodsContant.QUERY_BANNER_LIST)
    Flowable<HttpResult<List<BannerBean>>> getBanner();

    /**
     * The RequestBody is sent exactly as the caller built it, so its content type and JSON shape
     * are decided on the calling side.
     */
    @POST(GoodsContant.QUERY_SHOP_GOODS_LIST)
    Flowable<HttpResult<GoodsBean>> getShopGoodsList(@Body RequestBody bean);

    @POST(GoodsContant.QUERY_SHOP_GOODS_LIST_token)
    Flowable<HttpResult<GoodsBean>> getShopGoodsListToken(@Body RequestBody bean);

    @POST(GoodsContant.QUERY_LIVE_SHOP_GOODS_LIST)
    Flowable<HttpResult<GoodsBean>> getLiveShopGoodsList(@Body RequestBody bean);

    @GET(GoodsContant.QUERY_BG_URL)
    Flowable<HttpResult<BgBean>> getBgUrl();

    @GET(GoodsContant.QUERY_PRINCIPAL_CATEGORY_LIST)
    Flowable<HttpResult<List<ShopTypeInfo>>> getPrincipalCategory();

    @GET(GoodsContant.QUERY_SHOP_INFO)
    Flowable<HttpResult<ShopInfo>> getShopInfo(@Query("shopId") String shopId);

    @POST(GoodsContant.APPLY_OPEN_SHOP)
    Flowable<HttpResult<OpenShopBean>> applyOpenShop(@Body RequestBody bodys);

    @GET(GoodsContant.QUERY_PAY_RESULT)
    Flowable<HttpResult<PayResultBean>> getPayResult(@Query("payId") String payId);

    @POST(GoodsContant.QUERY_INTENTIONGOODS_LIST)
    Flowable<HttpResult<GoodsBean>> getIntentionGoodsList(@Body RequestBody bean);



    /**
     * The raw HttpResult type carries no payload type, so only the wrapper's own fields are typed
     * for the caller.
     */
    @DELETE("mall/buyer/app/hotWord/clearBuyerHistorySearchData")
    Flowable<HttpResult> clearBuyerHistorySearchData();



    @POST(GoodsContant.ORDER_TOGETHER)
    Flowable<HttpResult<PdResultNew>> getOrderTogetherByTogetherId(@Query("togetherId") String togetherId);

    /**
     * Both values go in the query string, and the call returns the same OrderStatusBean shape as
     * getOrderBaseStatus.
     */
    @POST(GoodsContant.INPUT_INVITECODE)
    Flowable<HttpResult<OrderStatusBean>> inputInviteCode(@Query("orderSn") String orderSn, @Query("inviteCode") String inviteCode);

    @GET(GoodsContant.QUERY_ORDER_BASE_STATUS)
    Flowable<HttpResult<OrderStatusBean>> getOrderBaseStatus(@Query("orderSn") String orderSn);

    @GET("mall/buyer/app/hotWord/getBuyerHistorySearchHotWordList")
    Flowable<HttpResult<List<String>>> getBuyerHistorySearchHotWordList(@Query("size") int size);

    @GET("mall/buyer/app/hotWord/getBuyerHotWordList")
    Flowable<HttpResult<List<ShopKeywordEntity>>> getKeywordsRecommended(@Query("count") int count);

    /**
     * Same path as GoodsContant.QUERY_MYSHOP_LIST, written inline. The status is sent as an
     * integer query parameter.
     */
    @GET("stbz-order/mall/app/shop/getMyShopList")
    Flowable<HttpResult<List<ShopBean>>> getMyShopList(@Query("status") int status);

    @GET("stbz-order/mall/app/pay/getPayWayCode")
    Flowable<HttpResult<List<PayBean>>> getPayWayCode(@Query("amount") long amount);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths around it.
     */
    @POST("/stbz-order/mall/app/pay/privilegeCardPay")
    Flowable<HttpResult<String>> privilegeCardPay(@Body RequestBody requestBody);

    @POST("stbz-order/mall/app/pay/unifiedPayV2")
    Flowable<HttpResult<PayEntity>> pay(@Body RequestBody bodys);
}
