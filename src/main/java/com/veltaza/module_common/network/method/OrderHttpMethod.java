/*
 * Creates, queries, pays for, updates and deletes orders, and looks up shipping status, through an
 * OrderService built against Constants.HTTP_BASE_URL. A holder class creates one shared instance
 * lazily. Order creation posts a JSON request body. Listing and payment send maps holding only the
 * fields that are set. The other calls forward their arguments as they are. Every method hands the
 * call and subscriber to tocompose and returns the subscriber.
 */
package com.veltaza.module_common.network.method;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.network.service.OrderService;
import com.veltaza.module_common.ui.mvp.modle.OrderListBean;
import com.veltaza.module_common.ui.mvp.modle.OrderPaymentResult;
import com.veltaza.module_common.ui.mvp.modle.OrderResultBean;
import com.veltaza.module_common.ui.mvp.modle.request.OrderListRequestParm;
import com.veltaza.module_common.ui.mvp.modle.request.OrderRequestParm;
import com.veltaza.module_common.ui.mvp.modle.request.PaymentRequestPram;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderHttpMethod extends BaseRtHttpMethod {

    OrderService orderService;

    /**
     * Initialised on the first getInstance call, so INSTANCE is built once.
     */
    private static class ShopHttpMethodHolder {
        private static final OrderHttpMethod INSTANCE = new OrderHttpMethod();
    }

    public static OrderHttpMethod getInstance() {
        return ShopHttpMethodHolder.INSTANCE;
    }

    public OrderHttpMethod() {
        orderService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, OrderService.class);
    }

    //生成订单
    public SimpleSubscriber createOrder(SimpleSubscriber<HttpResult<List<OrderResultBean>>> subscriber
            , OrderRequestParm requestParm) {
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("addressId", requestParm.getAddressId());
        parmMap.put("dispatcherFee", requestParm.getDispatcherFee());
        parmMap.put("memberId", requestParm.getMemberId());
        Gson gson = new Gson();
        Type type = new TypeToken<List<OrderRequestParm.GoodsBean>>() {
        }.getType();
        JsonArray goodsArray = gson.toJsonTree(requestParm.getGoods(), type).getAsJsonArray();
        parmMap.put("goods", goodsArray);

        // The body is Gson's serialisation of the whole requestParm object, so that class's field
        // names and values decide the JSON keys sent.
        String json = gson.toJson(requestParm);

        // The body is sent with the JSON media type and UTF-8 charset.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        tocompose(orderService.createOrder(requestBody), subscriber);
        return subscriber;
    }

    //查询订单
    public SimpleSubscriber queryOrderList(SimpleSubscriber<HttpResult<OrderListBean>> subscriber
            , OrderListRequestParm requestParm) {

        HashMap<String, Object> parmMap = new HashMap<>();
        // An odrStatus of 0 is treated as "no filter" and left out of the map.
        if (requestParm.getOdrStatus() != 0) {
            parmMap.put("odrStatus", requestParm.getOdrStatus());
        }
        // TextUtils.isEmpty is true for both null and "", so a filter is sent only when it has
        // text. For example, status 0, odrExpSn null, odrType "" and memberId "m1" produce only
        // memberId, pageNum and pageSize.
        if (!TextUtils.isEmpty(requestParm.getOdrExpSn())) {
            parmMap.put("odrExpSn", requestParm.getOdrExpSn());
        }
        if (!TextUtils.isEmpty(requestParm.getOdrType())) {
            parmMap.put("odrType", requestParm.getOdrType());
        }
        if (!TextUtils.isEmpty(requestParm.getMemberId())) {
            parmMap.put("memberId", requestParm.getMemberId());
        }
        // Paging values are always sent, even when they are 0.
        parmMap.put("pageNum", requestParm.getPageNum());
        parmMap.put("pageSize", requestParm.getPageSize());

        tocompose(orderService.queryOrderList(parmMap), subscriber);
        return subscriber;
    }

    //订单支付
    public SimpleSubscriber orderPayment(SimpleSubscriber<HttpResult<OrderPaymentResult>> subscriber
            , PaymentRequestPram requestPram) {

        HashMap<String, Object> parmMap = new HashMap<>();
        if (!TextUtils.isEmpty(requestPram.getOdrSn())) {
            parmMap.put("odrSn", requestPram.getOdrSn());
        }
        // Payment is checked only for null, unlike the string fields, which are also skipped when
        // empty.
        if (requestPram.getPayment() != null) {
            parmMap.put("payment", requestPram.getPayment());
        }
        if (!TextUtils.isEmpty(requestPram.getGoods())) {
            parmMap.put("goods", requestPram.getGoods());
        }
        if (!TextUtils.isEmpty(requestPram.getIp())) {
            parmMap.put("ip", requestPram.getIp());
        }
        if (!TextUtils.isEmpty(requestPram.getPayPwd())) {
            parmMap.put("payPwd", requestPram.getPayPwd());
        }
        if (!TextUtils.isEmpty(requestPram.getUserAuthCode())) {
            parmMap.put("userAuthCode", requestPram.getUserAuthCode());
        }
        if (!TextUtils.isEmpty(requestPram.getAppUpIdentifier())) {
            parmMap.put("appUpIdentifier", requestPram.getAppUpIdentifier());
        }

        // If no field is set, an empty map is sent, and the server decides how to answer.
        tocompose(orderService.orderPayment(parmMap), subscriber);
        return subscriber;
    }

    //更新订单状态
    public SimpleSubscriber updateOrderStatue(SimpleSubscriber<HttpResult> subscriber
            , int odrId, int odrStatus, String year) {
        // The id, status and year are forwarded without validation.
        tocompose(orderService.updateOrderStatue(odrId, odrStatus, year), subscriber);
        return subscriber;
    }

    //查询物流
    public SimpleSubscriber getExpressMsg(SimpleSubscriber<HttpResult> subscriber
            , String customerName, String expNo) {
        tocompose(orderService.getExpressMsg(customerName, expNo), subscriber);
        return subscriber;
    }

    //删除订单
    public SimpleSubscriber deleteOrder(SimpleSubscriber<HttpResult> subscriber
            , int odrId, String year) {
        // Deletion takes the same odrId and year pair as the status update.
        tocompose(orderService.deleteOrder(odrId, year), subscriber);
        return subscriber;
    }

}
