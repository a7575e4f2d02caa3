/*
 * Holds relative order-service paths as compile-time string constants. ORDER_PAYMENT equals
 * MemberContant.PAYMENTPAY, so editing one does not change the other.
 */
package com.veltaza.module_common.network.api;

/**
 * describe:   订单
 *
 */
public class OrderContant {
    /**
     * 删除订单删除订单
     */
    public static final String DELETE_ORDER = "order/app/order/deleteOrder";

    /**
     * 获取订单
     */
    public static final String ORDER_LIST = "order/app/order/getMyOrderList";
    /**
     *订单支付
     */
    public static final String ORDER_PAYMENT = "order/app/payment/pay";

    /**
     * 修改订单状态
     */
    public static final String ORDER_UPDATE_ORDER_STATUE = "order/app/order/updateOrderState";

    /**
     * Sits under the same order/app/order prefix as the delete, list and status paths, and each of
     * those literals needs its own edit if that prefix changes.
     */
    public static final String OREDER_CREATE = "order/app/order/create";

    /**
     * 查看物流
     */
    public static final String GET_EXPRESS_MSG = "app/order/getExpressMsg";

}
