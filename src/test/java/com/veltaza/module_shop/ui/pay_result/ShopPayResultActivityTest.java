/*
 * Opens the payment result page directly, with status 2 and an order whose payment code is "24".
 * It checks the pay way's label that the page derives from that code. It then taps the second
 * button, lets the main looper run, and checks two things: that the orders page was started with
 * code 3, and that nothing else was started after it.
 */
package com.veltaza.module_shop.ui.pay_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.module_shop.ui.h5.InteriorWebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The page of a payment gone wrong (status 2): its pay way, and its orders opened once.
@RunWith(RobolectricTestRunner.class)
public class ShopPayResultActivityTest {

    @Test
    public void aPaymentGoneWrongShowsItsWayAndOpensTheOrdersOnce() {
        // There is no setUp here, so the application is started inside the test before the page is
        // built.
        Application app = ShopTestSupport.start();
        OrderEntity order = new OrderEntity();
        order.setOdrSn("S100");
        // The payment code is the only order field the label assertion depends on; the page maps
        // "24" to the label checked below.
        order.setOdrPayment("24");
        ShopPayResultActivity page = Robolectric.buildActivity(ShopPayResultActivity.class,
                new Intent(app, ShopPayResultActivity.class).putExtra("status", 2).putExtra("order", order)).setup().get();
        assertEquals("微信支付", ((TextView) page.findViewById(R.id.txt_pay)).getText().toString());

        LoginFlow.tapOn(page.findViewById(R.id.btn2));
        // Running the main looper for 300 ms lets whatever the tap posted take effect, so the
        // started intent is there to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent orders = ShopTestSupport.nextStarted();
        assertEquals(InteriorWebViewActivity.class.getName(), orders.getComponent().getClassName());
        // The default of 0 makes a missing "code" extra fail the check for 3.
        assertEquals(3, orders.getIntExtra("code", 0));
        // A second read comes back null, so the tap started the orders page exactly once.
        assertNull(ShopTestSupport.nextStarted());
    }
}
