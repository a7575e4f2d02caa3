/*
 * Drives PayUtils.pay with a reply status, a message, a PayEntity whose pay_info is set for each
 * case, a pay type code and the order. Each callback is recorded as one line in results, so the
 * tests compare the whole sequence of outcomes. Type "1" settles from the order reply alone, type
 * "24" reads a map with appid and prepayid, and type "4" reads a nested expend map that carries
 * pay_info. The last two tests open AlipayCallbackActivity with a return link and wait for it to
 * finish.
 */
package com.veltaza.module_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPPayResultActivity;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayUtilsTest {
    /**
     * Holds the callback outcomes in arrival order; an empty list means that no callback ran.
     */
    private final List<String> results = new ArrayList<>();
    private final OrderEntity order = new OrderEntity();
    private Activity activity;

    private final OnPayResultCallback callback = new OnPayResultCallback() {
        public void onSuccess(String payType, OrderEntity o) {
            // Success also requires that the very order instance passed to pay comes back.
            assertSame(order, o);
            results.add("paid " + payType);
        }

        public void onFailed(String payType, String msg, OrderEntity o) {
            results.add("failed " + payType + ": " + msg);
        }

        public void onCancelPay() {
            results.add("cancelled");
        }
    };

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Utils.init hands the util library the test application, and each test then pays from a
        // fresh, fully set-up activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private String toast() {
        // Toasts are posted, so the main looper is drained before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast without a custom view is read through ShadowToast; one with a view is read from
        // its android.R.id.message TextView, and gives null when that view is absent.
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        android.widget.TextView tv = t.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    private PayEntity payInfo(Object info) {
        PayEntity e = new PayEntity();
        e.setPay_info(info);
        return e;
    }

    @Test
    public void balanceIsSettledByTheOrderRequest() {
        // A success status with null pay_info on type "1" yields exactly one success and the
        // success toast, and no payment screen is started.
        PayUtils.pay(activity, HttpStatus.SUCCESS, "", payInfo(null), "1", order, true, callback);
        assertEquals(List.of("paid 1"), results);
        assertEquals("余额支付成功", toast());
    }

    @Test
    public void weChatPayWithoutWeChatInstalledFails() {
        Map<String, String> wx = new HashMap<>();
        wx.put("appid", "wx1");
        wx.put("prepayid", "p1");
        // The map is well formed, so the failure comes from the check for the installed app, which
        // reports the not-installed message.
        PayUtils.pay(activity, HttpStatus.SUCCESS, "", payInfo(wx), "24", order, true, callback);
        // The looper is drained before results are compared, so a failure posted to it is counted
        // as well.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed 24: 未安装微信"), results);
        assertEquals("微信支付失败", toast());
    }

    @Test
    public void weChatPayInfoOfTheWrongShapeIsReported() {
        // A plain string where a map is expected gives the parse-error failure; no toast is
        // checked in this case.
        PayUtils.pay(activity, HttpStatus.SUCCESS, "", payInfo("not an object"), "24", order, false, callback);
        assertEquals(List.of("failed 24: 解析回调错误"), results);
    }

    @Test
    public void unionPayOpensThePayScreenWhichAnswersCancelled() {
        Map<String, Object> expend = new HashMap<>();
        expend.put("pay_info", "tn-001");
        Map<String, Object> up = new HashMap<>();
        up.put("expend", expend);
        PayUtils.pay(activity, HttpStatus.SUCCESS, "", payInfo(up), "4", order, true, callback);
        // The pay call itself starts UPPayResultActivity for a result, with
        // UPPayAssistEx.REQUEST_CODE.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UPPayResultActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(UPPayAssistEx.REQUEST_CODE, started.requestCode);

        // The pay screen is built from the captured intent, and with nothing to pay with it
        // answers "cancel".
        UPPayResultActivity pay = Robolectric.buildActivity(UPPayResultActivity.class, started.intent).create().get();
        Intent answer = shadowOf(pay).getResultIntent();
        assertEquals("cancel", answer.getStringExtra("pay_result"));
        // Results stay empty because the answer is only read from the pay screen and is never
        // delivered back to activity.
        assertEquals(List.of(), results);
    }

    @Test
    public void unionPayWithoutATransactionNumberFails() {
        // An empty map has no expend entry and so no transaction number, which gives the
        // parse-error failure and the online-bank failure toast.
        PayUtils.pay(activity, HttpStatus.SUCCESS, "", payInfo(new HashMap<String, Object>()), "4", order, true, callback);
        assertEquals(List.of("failed 4: 解析回调错误"), results);
        assertEquals("网银支付失败", toast());
    }

    @Test
    public void aFailedOrderRequestReportsItsMessage() {
        // With the error status, the reply's message becomes the failure text, and the entity may
        // be null.
        PayUtils.pay(activity, HttpStatus.ERROR, "余额不足", null, "1", order, true, callback);
        assertEquals(List.of("failed 1: 余额不足"), results);
        assertEquals("余额支付失败", toast());
    }

    @Test
    public void thePaymentAppsReturnLinkIsShownThenTheScreenCloses() throws Exception {
        // The link's errCode=0000 is read as success; the next test, with no errCode, gets the
        // failure toast.
        Intent back = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("torrelia://pay?errCode=0000"));
        Activity screen = Robolectric.buildActivity(com.veltaza.module_common.ui.activity.AlipayCallbackActivity.class, back).setup().get();
        assertEquals("支付成功", toast());
        // Finishing is polled up to 50 times at 20 ms each, about one second in total, so a
        // delayed finish still passes.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
        }
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void aReturnLinkWithoutErrCodeReportsFailureAndCloses() throws Exception {
        Intent back = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("torrelia://pay"));
        Activity screen = Robolectric.buildActivity(com.veltaza.module_common.ui.activity.AlipayCallbackActivity.class, back).setup().get();
        assertEquals("支付失败", toast());
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
        }
        assertEquals(true, screen.isFinishing());
    }
}
