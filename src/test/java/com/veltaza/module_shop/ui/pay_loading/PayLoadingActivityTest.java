/*
 * Checks the screen that waits after payment. The stub backend's pay-result endpoint is seeded
 * with an unpaid answer. The waiting page is opened with an order in its intent, and the test
 * waits for it to finish itself. The test then reads the intent that page started and builds the
 * result page from it, so the check covers the whole path from the server reply to the label
 * shown.
 */
package com.veltaza.module_shop.ui.pay_loading;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.module_shop.ui.pay_result.ShopPayResultActivity;
import com.veltaza.stubserver.StubServerRule;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// After the pay app, the waiting page asks for the payment's result and shows the outcome.
@RunWith(RobolectricTestRunner.class)
public class PayLoadingActivityTest {
    /**
     * Each test gets a fresh stub backend, and its seeded replies answer the requests the screens
     * make.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Application app;

    @Before
    public void setUp() {
        // The application is started before any activity is built, and it serves as the context
        // for the intents built below.
        app = ShopTestSupport.start();
    }

    @Test
    public void aPaymentReportedUnpaidEndsOnTheFailurePage() {
        // The reply carries isSuccess 2, and the assertions below expect it to reach the result
        // page as status 0, the failure case.
        server.backend().seed("stbz-order/mall/app/pay/getPayResult", Collections.singletonMap("isSuccess", 2));
        OrderEntity order = new OrderEntity();
        // Only the order number and pay id are filled in; the whole order goes to the page as the
        // "order" extra.
        order.setOdrSn("S100");
        order.setPayId("p1");
        PayLoadingActivity waiting = Robolectric.buildActivity(PayLoadingActivity.class,
                new Intent(app, PayLoadingActivity.class).putExtra("order", order)).setup().get();
        // Polling until the page finishes means the reply has been handled; reading the next
        // started intent any earlier could find nothing.
        await(waiting::isFinishing);

        Intent result = nextStarted();
        assertEquals(ShopPayResultActivity.class.getName(), result.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing by accident as 0.
        assertEquals(0, result.getIntExtra("status", -1));
        // Building the page from the very intent it was sent proves that status 0 is read and
        // turned into the failure label.
        ShopPayResultActivity page = Robolectric.buildActivity(ShopPayResultActivity.class, result).setup().get();
        assertEquals("支付失败", ((TextView) page.findViewById(R.id.tv_pay_status)).getText().toString());
    }
}
