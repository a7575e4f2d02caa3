/*
 * Declares the order calls: list, status change, delete, express lookup, create and pay. Each
 * returns a Flowable that runs its request when subscribed. Bodies, maps and status codes come
 * from the callers.
 */
package com.veltaza.module_common.network.service;

import com.veltaza.library.base.net.HttpResult;
import com.veltaza.module_common.ui.mvp.modle.OrderListBean;
import com.veltaza.module_common.ui.mvp.modle.OrderPaymentResult;
import com.veltaza.module_common.ui.mvp.modle.OrderResultBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderService {

    /**
     * 订单列表
     *
     * @return Flowable
     */
    @GET("order/app/order/getMyOrderList")
    Flowable<HttpResult<OrderListBean>> queryOrderList(@QueryMap Map<String, Object> option);

    /**
     * 修改订单状态
     */
    @PUT("order/app/order/updateOrderState")
    Flowable<HttpResult> updateOrderStatue(@Query("odrId") int odrId, @Query("odrStatus") int odrStatus, @Query("year") String year);

    /**
     * 删除订单
     */
    @DELETE("order/app/order/deleteOrder")
    Flowable<HttpResult> deleteOrder(@Query("odrId") int odrId, @Query("year") String year);

    /**
     * 订单快递信息
     *
     * @param expNo 单号
     */
    @GET("app/order/getExpressMsg")
    Flowable<HttpResult> getExpressMsg(@Query("customerName") String customerName, @Query("expNo") String expNo);

    /**
     * 创建订单
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/app/order/create")
    Flowable<HttpResult<List<OrderResultBean>>> createOrder(@Body RequestBody options);

    /**
     * 订单支付
     */
    @FormUrlEncoded
    @POST("order/app/payment/pay")
    Flowable<HttpResult<OrderPaymentResult>> orderPayment(@FieldMap Map<String, Object> options);
}
