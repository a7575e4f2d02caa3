/*
 * Turns an order-creation response into a payment step chosen by the payType code: "1" is treated
 * as already paid from balance, "3" hands a string order to AlipayHelper, "24" converts pay_info
 * into a WXPayEntity for WXPayHelper, and "4" extracts a transaction number for UPPayAssistEx.
 * Outcomes go to the optional OnPayResultCallback, with toasts shown only when isHint is true. An
 * ERROR status reports onFailed with the server message, and any status other than SUCCESS or
 * ERROR does nothing.
 */
package com.veltaza.module_common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.util.GsonUtils;
import com.veltaza.module_common.pay.OnPayCallback;
import com.veltaza.module_common.pay.PayResult;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.pay.alipay.AlipayHelper;
import com.veltaza.module_common.pay.weixin.WXPayEntity;
import com.veltaza.module_common.pay.weixin.WXPayHelper;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.UnionPayEntity;
import com.unionpay.UPPayAssistEx;

import java.lang.reflect.Type;

public class PayUtils {

	/**
	 * @param activity
	 * @param http_status 请求结果
	 * @param msg         请求消息
	 * @param payEntity   返回的payEntity,用于支付
	 * @param payType     支付类型
	 * @param isHint      是否显示支付结果提示
	 */
	public static void pay(Activity activity, HttpStatus http_status, String msg, PayEntity payEntity, String payType
			, OrderEntity payInfoEntity, boolean isHint, OnPayResultCallback callback) {
		if (http_status == HttpStatus.SUCCESS) {
			// Balance payment needs no further step: a SUCCESS response already means paid, so
			// onSuccess fires at once.
			if ("1".equals(payType)) {
				//余额支付成功
				if (isHint) {
					ToastUtils.showShort("余额支付成功");
				}
				if (callback != null) {
					callback.onSuccess(payType, payInfoEntity);
				}
			} else if ("3".equals(payType)) {
				//支付宝支付
				String orderInfo = (String) payEntity.getPay_info();
				AlipayHelper.pay(activity, orderInfo, new OnPayCallback() {
					@Override
					public void callback(PayType resultPayType, PayResult payResult, String errorCode, String errorMsg, Object entity) {
						if (payResult == PayResult.SUCCESS) {
							if (isHint) {
								ToastUtils.showShort("支付宝支付成功");
							}
							if (callback != null) {
								callback.onSuccess(payType, payInfoEntity);
							}
						} else {
							if (isHint) {
								ToastUtils.showShort("支付宝支付失败");
							}
							if (callback != null) {
								callback.onFailed(payType, errorMsg, payInfoEntity);
							}
						}
					}
				});
			} else if ("24".equals(payType)) {
				//微信支付
				try {
					// pay_info arrives as a generic object, so it is serialised back to JSON and
					// parsed as WXPayEntity; any exception here or while starting WXPayHelper.pay
					// becomes onFailed with a parse-error message.
					String json = GsonUtils.toJson(payEntity.getPay_info());
					Type type = new TypeToken<WXPayEntity>() {
					}.getType();
					WXPayEntity wxPayEntity = (WXPayEntity) GsonUtils.fromJson(json, type);
					WXPayHelper.pay(wxPayEntity, new OnPayCallback() {
						@Override
						public void callback(PayType resultPayType, PayResult payResult, String errorCode, String errorMsg, Object entity) {
							if (payResult == PayResult.SUCCESS) {
								if (isHint) {
									ToastUtils.showShort("微信支付成功");
								}
								if (callback != null) {
									callback.onSuccess(payType, payInfoEntity);
								}
							} else {
								if (isHint) {
									ToastUtils.showShort("微信支付失败");
								}
								if (callback != null) {
									callback.onFailed(payType, errorMsg, payInfoEntity);
								}
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					if (isHint) {
						ToastUtils.showShort("微信支付失败");
					}
					if (callback != null) {
						callback.onFailed(payType, "解析回调错误", payInfoEntity);
					}
				}
			} else if ("4".equals(payType)) {
				//云闪付支付
				try {
					String json = GsonUtils.toJson(payEntity.getPay_info());

					Type type = new TypeToken<UnionPayEntity>() {
					}.getType();
					UnionPayEntity entity = (UnionPayEntity) GsonUtils.fromJson(json, type);
					// A missing expend or empty pay_info is thrown as an exception so that it
					// takes the same catch path as a parse failure. On this path the method calls
					// no onSuccess; it reports only failures.
					if (entity.getExpend() != null && !TextUtils.isEmpty(entity.getExpend().getPay_info())) {
						String tn = entity.getExpend().getPay_info();
						UPPayAssistEx.startPay(activity, null, null, tn, "00");
					} else {
						throw new IllegalArgumentException("expend pay_info is empty");
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (isHint) {
						ToastUtils.showShort("网银支付失败");
					}
					if (callback != null) {
						callback.onFailed(payType, "解析回调错误", payInfoEntity);
					}
				}
			} else if ("7".equals(payType)) {
				// Code "7" only shows a toast and calls no callback; unrecognised codes on SUCCESS
				// do nothing at all.
				ToastUtils.showShort("这里没实现");
			}
		} else if (http_status == HttpStatus.ERROR) {
			if (isHint) {
				//创建订单失败
				if ("3".equals(payType)) {
					ToastUtils.showShort("支付宝支付失败");
				} else if ("24".equals(payType)) {
					ToastUtils.showShort("微信支付失败");
				} else if ("1".equals(payType)) {
					ToastUtils.showShort("余额支付失败");
				} else if ("4".equals(payType)) {
					ToastUtils.showShort("网银支付失败");
				}
			}
			// onFailed runs whenever the status is ERROR, whatever the payType, including codes
			// that got no toast above.
			if (callback != null) {
				callback.onFailed(payType, msg, payInfoEntity);
			}
		}
	}
}
