/*
 * Checks the mall's home tab. It hosts the fragment in a bare activity, and setUp seeds banners,
 * three quick entries and a page of two goods. One test checks a goods row's name and price and
 * follows its tap to the goods page. Another taps the cart button signed out, where a dialog
 * appears and nothing is started, then signed in, where the cart opens. The last feeds sixteen
 * quick entries without colours plus one plate of another type.
 */
package com.veltaza.module_shop.ui.sale;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.module_shop.ui.h5.InteriorWebViewActivity;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// The mall's home tab: banners, quick entries and the goods recommended below them.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SaleFragmentTest {
    /**
     * This one path is used both to seed the goods and to read back the request the fragment sent.
     */
    private static final String GOODS = "product/open-api/productSellerGoods/getIntentionGoodsList";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        ShopTestSupport.start();
        server.backend().seed("mall/open-api/banner/bannerList",
                Collections.singletonList(Collections.singletonMap("originalDrawingUrl", "https://img.example/b1.png")));
        List<Map<String, Object>> plates = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> kong = new HashMap<>();
            // Part type 1 entries fill the quick-entry pages; the third test adds a type 2 entry,
            // which ends up in rv_live.
            kong.put("partType", 1);
            kong.put("title", "Entry " + i);
            kong.put("fontColor", "#333333");
            plates.add(kong);
        }
        server.backend().seed("mall/open-api/mallPlateCfg/getPlateCfgListByPlateId", plates);
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        page.put("rows", Arrays.asList(goods("12", "Oolong", 1250), goods("34", "Sencha", 990)));
        server.backend().seed(GOODS, page);
    }

    /**
     * The price is given in fen, the hundredth of a yuan, so 1250 stands for 12.50.
     */
    private static Map<String, Object> goods(String id, String name, long fen) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("productName", name);
        m.put("salePrice", fen);
        return m;
    }

    /**
     * The fragment needs a host. commitNow attaches it synchronously, so its view exists when this
     * returns.
     */
    private static SaleFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SaleFragment mall = new SaleFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        return mall;
    }

    @Test
    public void theHomeTabShowsRecommendedGoodsAndAGoodsOpensItsPage() {
        SaleFragment mall = open();
        RecyclerView rows = mall.requireView().findViewById(R.id.rv_sale);
        // The three items are the two goods and one row ahead of them, so the first goods is child
        // 1.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
        // The value is read through String.valueOf and then Long.valueOf, so the check that the
        // first page asked is 1 holds whether the body stores a number or a string.
        assertEquals(1, (long) Long.valueOf(String.valueOf(server.backend().lastPosted(GOODS).get("pageNum"))));

        View oolong = rows.getChildAt(1);
        assertEquals("Oolong", ((TextView) oolong.findViewById(R.id.txt_product_name)).getText().toString());
        // 1250 fen is 12 yuan and 50 fen, and the fraction is shown apart from the whole yuan as
        // ".50".
        assertEquals(".50", ((TextView) oolong.findViewById(R.id.txt_sale_price_suffix)).getText().toString());
        oolong.performClick();
        Intent page = nextStarted();
        assertEquals(InteriorWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The goods id travels as the string "12".
        assertEquals("12", page.getStringExtra("goodsId"));
    }

    /** The cart button, tapped where it shows: signed out it asks to sign in first, signed in it opens the cart. */
    @Test
    public void theCartAsksToSignInFirstThenOpensTheCart() throws InterruptedException {
        SaleFragment mall = open();
        View cart = mall.requireView().findViewById(R.id.fab_car);
        // Before the first layout the button has no bounds, so the test waits for it.
        await(cart::isLaidOut);
        LoginFlow.tapOn(cart);
        assertNotNull(ShadowDialog.getLatestDialog());
        // Signed out, the tap shows a dialog and starts nothing.
        assertNull(nextStarted());
        // The dialog is dismissed so it does not cover the second tap.
        ShadowDialog.getLatestDialog().dismiss();

        // Signing in goes through the stub backend, and the finally block signs out again so the
        // session does not leak into later tests, even when an assertion fails.
        ShopTestSupport.signIn(server.backend(), "13800000237");
        try {
            LoginFlow.tapOn(cart);
            Intent page = nextStarted();
            assertEquals(InteriorWebViewActivity.class.getName(), page.getComponent().getClassName());
            // Code 1 tells the web page to open the cart.
            assertEquals(1, page.getIntExtra("code", 0));
        } finally {
            ShopTestSupport.signOut();
        }
    }

    /** Sixteen quick entries sent without colours fill two pages, and the plate below them still shows. */
    @Test
    public void sixteenEntriesWithoutColoursFillTwoPagesAboveThePlates() {
        List<Map<String, Object>> plates = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            Map<String, Object> kong = new HashMap<>();
            kong.put("partType", 1);
            kong.put("title", "Entry " + i);
            plates.add(kong);
        }
        // One entry of part type 2 follows the sixteen quick entries.
        plates.add(Collections.singletonMap("partType", 2));
        server.backend().seed("mall/open-api/mallPlateCfg/getPlateCfgListByPlateId", plates);
        View home = open().requireView();
        // rv_live may not exist until the plates arrive, so the lookup is checked for null before
        // its adapter is read.
        await(() -> home.findViewById(R.id.rv_live) != null && ((RecyclerView) home.findViewById(R.id.rv_live)).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_live)).getAdapter().getItemCount());
        RecyclerView pages = home.findViewById(R.id.rv_classify);
        // The sixteen entries fill two pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        // Without a font colour the titles still show, and the first page starts with entry 0.
        assertEquals("Entry 0", ((TextView) pages.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }
}
