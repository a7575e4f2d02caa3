/*
 * Payment helpers built around a lazily created singleton. It runs the Alipay SDK's PayTask on a
 * background thread and hands the result back through a Handler, and static methods check whether
 * the Alipay or WeChat apps are present. openAliPay stores the listener in a field and starts the
 * thread. The thread posts the result map to mHandler, which wraps it in a PayResult and calls the
 * stored listener with true or false.
 */
package com.veltaza.module_common.utils.icezutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.veltaza.module_common.ui.mvp.modle.PayResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayUtil {
    /**
     * volatile lets the double-checked locking in getInstanceFor publish a fully built instance to
     * other threads.
     */
    private static volatile PayUtil payUtil = null;

    /**
     * The first call also builds mHandler, so it must happen on a thread with a Looper, usually
     * the main thread. That thread then receives every Alipay result.
     */
    static public PayUtil getInstanceFor() {
        if (payUtil == null) {
            synchronized (PayUtil.class) {
                if (payUtil == null)
                    payUtil = new PayUtil();
            }
        }
        return payUtil;
    }

    private OpenAliPayListener openAliPayListener;

    /**
     * context must be an Activity, because PayTask is built from a cast on the worker thread. The
     * listener lives in one field of the shared instance, so a second call made before the first
     * result arrives sends both results to the newer listener.
     */
    public void openAliPay(final Context context, final String pay_info, OpenAliPayListener openAliPayListener) {
        this.openAliPayListener = openAliPayListener;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(pay_info, true);
                // what is set to 1, but handleMessage does not check it and treats every message
                // as an Alipay result map.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // Any status other than "9000", including null, reports false.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                if (null != openAliPayListener) openAliPayListener.openAliPay(true);
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                if (null != openAliPayListener) openAliPayListener.openAliPay(false);
            }
        }
    };

    public void openWeChatPay() {
    }

    /**
     * 判断是否安装了支付宝
     */
    public  boolean isAliPayInstalled(Context ctx) {
        return isAvilible(ctx, "com.eg.android.AlipayGphone");
    }
    /**
     * Checks whether some activity resolves the alipays scheme URI, rather than looking for a
     * package name.
     */
    public static boolean isAliPayInstalled2(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    public static boolean isAliPayInstalled3(Context ctx) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(ctx.getPackageManager());
        // True if either check succeeds: an activity resolves the alipays scheme, or the package
        // is listed as installed.
        return componentName != null|| isAvilible(ctx, "com.eg.android.AlipayGphone");
    }

    /**
     * Asks the WeChat SDK first, then falls back to scanning installed packages for
     * com.tencent.mm, ignoring letter case.
     */
    public static boolean isWeChatAppInstalled(Context ctx) {
        final IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled())
            return true;

        List<PackageInfo> pinfo = ctx.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equalsIgnoreCase("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    /**
     * 判断当前用户的手机上是否安装了指定包名的软件
     *
     * @param context
     * @param packageName:应用包名
     * @return true 安装了 false 未安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();

        // 从packageInfos中将包名逐一取出，压入packageNames中
        if (packageInfos != null) {
            // Collects every installed package name, then does one exact, case-sensitive contains
            // check. A null or empty package list gives false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * isSuccess is true only when the result status is "9000".
     */
    public interface OpenAliPayListener {
        void openAliPay(boolean isSuccess);
    }
}
