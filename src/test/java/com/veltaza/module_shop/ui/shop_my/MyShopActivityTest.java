/*
 * Robolectric tests of the "my shops" list, fed by a seeded shop list request. Each shop row
 * carries an audit status, a fail reason and a deposit amount, and the tests check how each row
 * shows them and what a tap starts. A second test marks the session's member as not real-name
 * verified and checks that opening a new shop is held back by a dialog.
 */
package com.veltaza.module_shop.ui.shop_my;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.common.Session;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.module_shop.ui.h5.InteriorWebViewActivity;
import com.veltaza.stubserver.StubServerRule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// My shops, by audit state, with the rejection reason and the deposit still to pay.
@RunWith(RobolectricTestRunner.class)
public class MyShopActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // Prepares the shared test application before each activity is built; the rule has already
        // started the server.
        ShopTestSupport.start();
    }

    /**
     * Builds one shop as the list request returns it: id, name, audit status, fail reason and
     * deposit.
     */
    private static Map<String, Object> shop(String id, String name, int status, String reason, long deposit) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("status", status);
        m.put("auditFailReason", reason);
        m.put("guarantAmount", deposit);
        return m;
    }

    @Test
    public void myShopsShowTheirStateAndARowOpensItsShopPage() {
        server.backend().seed("stbz-order/mall/app/shop/getMyShopList",
                Arrays.asList(shop("31", "Tea House", 2, "", 0), shop("32", "Book Nook", 4, "缺少营业执照", 50000)));
        MyShopActivity screen = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        // The pager offers five pages, one per audit-state filter the screen shows.
        assertEquals(5, ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().getCount());
        RecyclerView rows = screen.findViewById(R.id.rv_my_shop);
        // The check waits until the adapter holds both shops and both rows are laid out, since
        // reading children earlier finds none.
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);

        View rejected = rows.getChildAt(1);
        assertEquals("Book Nook", ((TextView) rejected.findViewById(R.id.txt_name)).getText().toString());
        // For the status 4 row the screen prefixes the stored reason with a fixed label and a
        // full-width colon.
        assertEquals("审核不通过：缺少营业执照", ((TextView) rejected.findViewById(R.id.txt_auditfailreason)).getText().toString());
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.btn_pay).getVisibility());
        // The status 2 row hides both the pay button and the reason line, while the status 4 row
        // shows both.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.btn_pay).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.txt_auditfailreason).getVisibility());

        rows.getChildAt(0).performClick();
        Intent page = nextStarted();
        assertEquals(InteriorWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Tapping the status 2 row opens the web page with code 4 and that row's shop id, 31.
        assertEquals(4, page.getIntExtra("code", 0));
        assertEquals("31", page.getStringExtra("shopId"));
    }

    @Test
    public void openingAnotherShopUnverifiedAsksForRealNameFirst() {
        // Marks the session's member as not real-name verified before the screen is built, so the
        // add button reacts to that state.
        Session.INSTANCE.getLoginResult().setReal(0);
        MyShopActivity screen = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        screen.findViewById(R.id.fab).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        // A dialog is shown and no activity is started, so the tap stops at the verification
        // question.
        assertNull(nextStarted());
    }
}
