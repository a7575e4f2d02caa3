/*
 * Starts Alipay payments and reports the outcome through OnPayCallback. pay runs the blocking SDK
 * call on a new thread, reduces its result map to one resultStatus string, and posts one callback
 * to the activity's UI thread: SUCCESS for "9000", FAILED for anything else. h5Pay instead opens a
 * routed web page carrying the URL and order.
 */
package com.veltaza.module_common.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.veltaza.module_common.pay.OnPayCallback;
import com.veltaza.module_common.pay.PayResult;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.therouter.TheRouter;

import java.util.Map;

/**
 * 支付宝
 */
public class AlipayHelper {

    /**
     * Opens the route with code 11 plus the order and URL extras; no payment result is reported
     * from here.
     */
    public static void h5Pay(String url, OrderEntity orderEntity) {
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 11)
                .withSerializable("order", orderEntity)
                .withString("url", url)
                .navigation();
    }

    /**
     * 进行支付宝支付
     */
    public static void pay(final Activity activity, final String orderInfo, final OnPayCallback callback) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // payV2 waits until the user finishes in the Alipay UI, which is why this runs on
                // its own thread and not the main one.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // A null map, or one without resultStatus, leaves this empty, so it falls to the
                // FAILED branch with an empty code.
                String resultStatus = "";
                if (result != null && result.containsKey("resultStatus")) {
                    resultStatus = result.get("resultStatus");
                }
                // 9000 订单支付成功，其余均按失败处理
                if ("9000".equals(resultStatus)) {
                    // Copied into a local because resultStatus is reassigned and so cannot be
                    // captured by the inner Runnable.
                    String code = resultStatus;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(PayType.ALIPAY, PayResult.SUCCESS, code, "支付成功", null);
                        }
                    });
                } else {
                    String code = resultStatus;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(PayType.ALIPAY, PayResult.FAILED, code, "支付失败", null);
                        }
                    });
                }
            }
        };
        thread.start();
    }
}
