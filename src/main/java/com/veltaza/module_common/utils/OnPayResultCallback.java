/*
 * Receives payment outcomes: success or failure keyed by payType with the order, or a cancel with
 * no arguments.
 */
package com.veltaza.module_common.utils;

import com.veltaza.module_common.ui.mvp.modle.OrderEntity;

public interface OnPayResultCallback {

	void onSuccess(String payType, OrderEntity orderEntity);

	void onFailed(String payType, String msg, OrderEntity payInfo);

	void onCancelPay();
}
