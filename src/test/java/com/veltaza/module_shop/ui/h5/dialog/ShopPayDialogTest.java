/*
 * Drives the pay sheet on a bare AppCompatActivity against a stub backend. Opening the sheet
 * fetches the pay ways and shows the first as the chosen one. Tapping pay posts the order under
 * that way, and the callback records each outcome in a list the tests compare. A privilege-card
 * way checks the member's real-name flag first, and the way row opens a second dialog listing the
 * fetched ways.
 */
package com.veltaza.module_shop.ui.h5.dialog;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.toast;
import static com.veltaza.module_login.view.LoginFlow.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// Paying for an order: the ways the server offers, the pay request, the pay app (not here).
@RunWith(RobolectricTestRunner.class)
public class ShopPayDialogTest {
    /**
     * The tests read the last body posted here to see the order number, business type and way.
     */
    private static final String PAY = "stbz-order/mall/app/pay/unifiedPayV2";

    @Rule
    public final StubServerRule server = new StubServerRule();
    /**
     * Callback events in arrival order, one string per call.
     */
    private final List<String> results = new ArrayList<>();
    private AppCompatActivity activity;

    private final ShopPayDialog.PayResultCallback callback = new ShopPayDialog.PayResultCallback() {
        public void onCancelPay() { results.add("cancel"); }
        public void onFailed(String payment, String message, OrderEntity entity) { results.add("failed " + payment); }
        public void onPullUp(String payment, OrderEntity entity) { results.add("pulled up " + payment); }
        public void onSuccess(String payment, OrderEntity entity) { results.add("paid " + payment); }
    };

    @Before
    public void setUp() {
        ShopTestSupport.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static Map<String, Object> way(int payWay, String desc) {
        Map<String, Object> m = new HashMap<>();
        m.put("payWay", payWay);
        m.put("payDesc", desc);
        return m;
    }

    /**
     * Seeds the given way followed by way 3. The method returns only after the method text is
     * filled, that is, once the ways have arrived and the first was selected.
     */
    private ShopPayDialog open(Map<String, Object> firstWay) {
        server.backend().seed("stbz-order/mall/app/pay/getPayWayCode", Arrays.asList(firstWay, way(3, "支付宝")));
        // 12800 is the amount the sheet must show as 128.00; S100 is the order number posted as
        // data.
        ShopPayDialog sheet = new ShopPayDialog(activity, 12800, "S100", "商品订单", "product.pay", "2026-02-17 10:00", callback);
        sheet.show();
        TextView way = sheet.findViewById(R.id.tv_payment_method);
        await(() -> way.length() > 0);
        return sheet;
    }

    @Test
    public void theOrderIsSentWithTheWayChosenAndTheMissingPayAppReported() {
        Map<String, Object> wx = new HashMap<>();
        wx.put("appid", "wx1");
        wx.put("prepayid", "p1");
        Map<String, Object> reply = new HashMap<>();
        reply.put("payWay", 24);
        reply.put("pay_info", wx);
        // The pay reply carries the chosen way and the parameters for the pay app.
        server.backend().seed(PAY, reply);
        ShopPayDialog sheet = open(way(24, "微信支付"));
        assertEquals("128.00", ((TextView) sheet.findViewById(R.id.price_text_view)).getText().toString());
        assertEquals("微信支付", ((TextView) sheet.findViewById(R.id.tv_payment_method)).getText().toString());

        sheet.findViewById(R.id.tv_pay).performClick();
        await(() -> !sheet.isShowing());
        Map<String, Object> sent = server.backend().lastPosted(PAY);
        assertEquals("S100", sent.get("data"));
        assertEquals("product.pay", sent.get("payBusinessType"));
        // Read through Number because the type the parsed JSON number takes is not fixed.
        assertEquals(24L, ((Number) sent.get("payWay")).longValue());
        // The test environment has no pay app installed, so the sheet toasts and reports none of
        // its four outcomes.
        assertEquals("您还未安装此软件，请安装后再试~~", toast());
        assertTrue(results.isEmpty());
    }

    @Test
    public void aPrivilegeCardNeedsRealNameFirst() {
        // The session's real-name flag is cleared before the sheet opens.
        Session.INSTANCE.getLoginResult().setReal(0);
        ShopPayDialog sheet = open(way(5, "特权卡"));
        sheet.findViewById(R.id.tv_pay).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The tap shows a different dialog and posts nothing.
        assertFalse(ask == sheet);
        assertNull(server.backend().lastPosted(PAY));
        sheet.findViewById(R.id.img_closed).performClick();
        // Closing the sheet reports exactly one cancel.
        assertEquals(Arrays.asList("cancel"), results);
    }

    @Test
    public void thePayWayRowTappedWhereItShowsOffersTheWays() {
        ShopPayDialog sheet = open(way(24, "微信支付"));
        // tapOn taps the row where it is shown; the dialog it opens must list both seeded ways,
        // with way 3 second.
        tapOn(sheet.findViewById(R.id.fl_payment_method));
        Dialog ways = ShadowDialog.getLatestDialog();
        assertTrue(ways instanceof ShopPaymentMethodDialog && ways.isShowing());
        RecyclerView rows = ways.findViewById(R.id.rv_method_payment);
        await(() -> rows.getChildCount() == 2);
        assertEquals("支付宝", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
