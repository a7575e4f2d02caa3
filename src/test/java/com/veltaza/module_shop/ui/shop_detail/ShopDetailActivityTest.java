/*
 * Robolectric tests that open the shop screen for shop 31 against a seeded server and check what
 * it draws, posts and starts. setUp seeds the shop info and a two-row goods page before any screen
 * exists, so the first requests already find data. open() builds the activity with the shop id
 * extra and waits until both goods rows and the shop name are on screen. Each test then reads
 * views, taps, and inspects either the last body posted to the goods search or the next started
 * intent.
 */
package com.veltaza.module_shop.ui.shop_detail;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.badged;
import static com.veltaza.module_shop.ShopTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.module_shop.ui.h5.InteriorWebViewActivity;
import com.veltaza.stubserver.StubServerRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// Visiting a shop: its card, its goods sorted by the tabs, a goods opens its page.
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {
    /**
     * The goods search path is kept in one constant because tests both seed its answer and read
     * back the last body the screen posted to it, such as the shop id and the sort type.
     */
    private static final String GOODS = "product/open-api/buyer/search/searchGoodsByKeyWord";

    @Rule
    public final StubServerRule server = new StubServerRule();
    /**
     * Assigned in setUp from ShopTestSupport.start() and used as the context of the intent that
     * opens the screen.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ShopTestSupport.start();
        Map<String, Object> shop = new HashMap<>();
        shop.put("id", "31");
        shop.put("name", "Tea House");
        shop.put("mainCategoryName", "Tea");
        // With isClose set to 1 the first test expects the iv_dayang view to be visible.
        shop.put("isClose", 1);
        server.backend().seed("stbz-order/open-api/shop/shopInfo", shop);
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        // Two rows, so open() can wait for exactly two children; prices are whole fen, 1205 for
        // the first row and 990 for the second.
        page.put("rows", Arrays.asList(goods("12", "Oolong", 1205), goods("34", "Sencha", 990)));
        server.backend().seed(GOODS, page);
    }

    /**
     * Builds one goods row with only the three fields the list binds: id, product name and the
     * sale price in fen.
     */
    private static Map<String, Object> goods(String id, String name, long fen) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("productName", name);
        m.put("salePrice", fen);
        return m;
    }

    private ShopDetailActivity open() {
        // setup() runs the activity through create, start, resume and visible, so its requests are
        // sent before the wait below.
        ShopDetailActivity screen = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent(app, ShopDetailActivity.class).putExtra("shopsId", "31")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Both checks are needed: the rows and the shop card come from separate requests, and
        // either may answer first.
        await(() -> rows.getChildCount() == 2 && ((TextView) screen.findViewById(R.id.tv_shop_name)).length() > 0);
        return screen;
    }

    @Test
    public void theShopShowsItsCardAndGoodsAndTheTabsSortThem() {
        ShopDetailActivity screen = open();
        assertEquals("Tea House", ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_dayang).getVisibility());
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        View first = rows.getChildAt(0);
        assertEquals("Oolong", ((TextView) first.findViewById(R.id.txt_product_name)).getText().toString());
        // 1205 fen is split by the row into a yuan part, 12, and a fen part shown with its dot,
        // .05.
        assertEquals("12", ((TextView) first.findViewById(R.id.txt_sale_price_prefix)).getText().toString());
        assertEquals(".05", ((TextView) first.findViewById(R.id.txt_sale_price_suffix)).getText().toString());
        // The id posted with the goods search is the shopsId extra the screen was opened with.
        assertEquals("31", server.backend().lastPosted(GOODS).get("id"));

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Choosing the second tab makes the screen search again, posting sort type 2.
        tabs.getTabAt(1).select();
        await(() -> "2".equals(String.valueOf(server.backend().lastPosted(GOODS).get("type"))));
        // The price tab sorts one way, then the other.
        tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_tab_name).performClick();
        // The first tap on the price tab posts type 5 and the second posts type 4, so the same tab
        // alternates between the two.
        await(() -> "5".equals(String.valueOf(server.backend().lastPosted(GOODS).get("type"))));
        tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_tab_name).performClick();
        await(() -> "4".equals(String.valueOf(server.backend().lastPosted(GOODS).get("type"))));
        assertEquals("4", String.valueOf(server.backend().lastPosted(GOODS).get("type")));

        // Tapping the second row opens the goods page for that row's id, 34, not the first row's
        // 12.
        rows.getChildAt(1).performClick();
        Intent page = nextStarted();
        assertEquals(InteriorWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("34", page.getStringExtra("goodsId"));
    }

    @Test
    public void chattingWithTheShopSignedOutAsksToSignInFirst() {
        ShopDetailActivity screen = open();
        // With no sign-in the chat button shows a dialog and starts nothing; nextStarted() being
        // null proves no chat screen was opened.
        screen.findViewById(R.id.tv_go_to_chat).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());
    }

    @Test
    public void signedInTheCartCountBadgesTheCartButton() throws InterruptedException {
        // Signing in first lets the screen ask for the cart count; the finally block signs out
        // again so the next test starts signed out.
        ShopTestSupport.signIn(server.backend(), "13800000235");
        try {
            // Seeded before the screen opens, so its count request answers 2.
            server.backend().seed("product/mall/app/car/getCarGoodsTypeCount", Collections.singletonMap("goodsTypeCount", 2));
            ShopDetailActivity screen = open();
            View cart = screen.findViewById(R.id.fab_car);
            // the badge goes on at a layout pass after the count arrives, as the screen's next frame would run one
            await(() -> {
                cart.requestLayout();
                return badged(cart);
            });
            assertTrue(badged(cart));
        } finally {
            ShopTestSupport.signOut();
        }
    }
}
