/*
 * Declares the goods-related Retrofit calls: paged coupon lookup by member, category lookup and a
 * recommended-goods request. Each returns a Flowable that issues its request on subscription and
 * yields the server's HttpResult. Callers build the query map or request body themselves.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;
import com.veltaza.module_common.ui.mvp.modle.RecommendGoodsModel;
import com.veltaza.module_common.ui.mvp.modle.ShopClassifyList;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * In queryByMemberId, page and pageSize are primitives, so they are always sent. Any null String
 * argument is left out of the query. getRecommendedGoods sends the caller's RequestBody with that
 * body's own media type, since no header is set here.
 */
public interface GoodsService {

    /**
     * 活动优惠券列表查询
     *
     * @param memberId              用户id
     * @param activityCouponsStatus 优惠券状态
     */
    @GET("goods/app/activityCoupons/queryByMemberId")
    Flowable<HttpResult<List<CouponGroupModel>>> queryByMemberId(@Query("memberId") String memberId, @Query("activityCouponsStatus") String activityCouponsStatus, @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("orderBy") String orderBy);

    /**
     * 商品分类父级下级分类列表
     */
    @GET("product/open-api/goodsClassification/getClassification")
    Flowable<HttpResult<List<ShopClassifyList.ListBean>>> queryClassificationList(@QueryMap Map<String, Object> option);

    /**
     * 推荐商品
     */
    @POST("product/open-api/productSellerGoods/getRecommendGoodsList")
    Flowable<HttpResult<RecommendGoodsModel>> getRecommendedGoods(@Body RequestBody body);
}
