/*
 * Opens the in-shop search screen with a keyword and shop id against a stub backend whose search
 * returns two goods. Each search posts the keyword with the shop id and the current sort type.
 * Words searched from the keyboard are kept in preferences as a JSON array. The tests also cover
 * an empty result, the cart-count badge on the floating cart button, and a price sort that later
 * keyboard searches keep.
 */
package com.veltaza.module_shop.ui.commodity_search.activity;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.badged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.blankj.utilcode.util.SPStaticUtils;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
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

// Searching inside one shop: its goods for the word, and the words kept for next time; a word with no goods says so.
@RunWith(RobolectricTestRunner.class)
public class ShopCommoditySearchActivityTest {
    /**
     * The tests read the last body posted to this path to see the keyword, shop id and sort type.
     */
    private static final String SEARCH = "product/open-api/buyer/search/searchGoodsByKeyWord";

    @Rule
    public final StubServerRule server = new StubServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = ShopTestSupport.start();
        // the preferences singleton outlives a test: another search screen's test leaves its words here
        SPStaticUtils.remove("search_hosts_str");
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        page.put("rows", Arrays.asList(goods("12", "Oolong"), goods("13", "Milk oolong")));
        // Both goods share one price. The count of two is what the first test waits for.
        server.backend().seed(SEARCH, page);
    }

    private static Map<String, Object> goods(String id, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("productName", name);
        m.put("salePrice", 1500);
        return m;
    }

    @Test
    public void theShopsGoodsForTheWordAndTheWordsKeptOnce() {
        ShopCommoditySearchActivity screen = Robolectric.buildActivity(ShopCommoditySearchActivity.class,
                new Intent(app, ShopCommoditySearchActivity.class).putExtra("keyword", "oolong").putExtra("shopId", "31")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        await(() -> rows.getChildCount() == 2);
        assertEquals("Milk oolong", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_product_name)).getText().toString());
        Map<String, Object> sent = server.backend().lastPosted(SEARCH);
        assertEquals("oolong", sent.get("keyword"));
        // The shopId extra is sent under the name id.
        assertEquals("31", sent.get("id"));

        EditText box = ((SearchTitleBarView) screen.findViewById(R.id.tv_title)).getEditText();
        box.setText("sencha");
        // Runs the keyboard's search action, which posts a new search for the typed word.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "sencha".equals(server.backend().lastPosted(SEARCH).get("keyword")));
        // A word searched again moves to the front instead of being kept twice.
        box.setText("oolong");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This is read without waiting, so the history must already be written when the search key
        // is pressed, not when the reply arrives.
        assertEquals("[\"oolong\",\"sencha\"]", SPStaticUtils.getString("search_hosts_str"));
    }

    @Test
    public void aWordWithNoGoodsSaysSo() {
        Map<String, Object> none = new HashMap<>();
        none.put("pageNum", 1);
        none.put("rows", Collections.emptyList());
        // Seeded before the activity is built, so the very first search gets an empty page.
        server.backend().seed(SEARCH, none);
        ShopCommoditySearchActivity screen = Robolectric.buildActivity(ShopCommoditySearchActivity.class,
                new Intent(app, ShopCommoditySearchActivity.class).putExtra("keyword", "matcha").putExtra("shopId", "31")).setup().get();
        TextView says = screen.findViewById(R.id.tv_desc1);
        // The no-result text only becomes visible after the empty reply, hence the wait on
        // isShown.
        await(() -> says.isShown());
        assertEquals("暂无搜索结果", says.getText().toString());
    }

    @Test
    public void theCartCountArrivingBadgesTheCartButton() {
        // A count of 3 goods types gives the cart button something to badge.
        server.backend().seed("product/mall/app/car/getCarGoodsTypeCount", Collections.singletonMap("goodsTypeCount", 3));
        ShopCommoditySearchActivity screen = Robolectric.buildActivity(ShopCommoditySearchActivity.class,
                new Intent(app, ShopCommoditySearchActivity.class).putExtra("keyword", "oolong").putExtra("shopId", "31")).setup().get();
        View cart = screen.findViewById(R.id.fab_car);
        // the badge goes on at a layout pass after the count arrives, as the screen's next frame would run one
        await(() -> {
            cart.requestLayout();
            return badged(cart);
        });
        assertTrue(badged(cart));
    }

    // Sorted by price (the down arrow), a word searched from the keyboard keeps that order.
    @Test
    public void aWordSearchedWhileSortedByPriceKeepsThatOrder() {
        ShopCommoditySearchActivity screen = Robolectric.buildActivity(ShopCommoditySearchActivity.class,
                new Intent(app, ShopCommoditySearchActivity.class).putExtra("keyword", "oolong").putExtra("shopId", "31")).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(3).getCustomView().performClick();
        // The custom view of tab index 3 posts a search with type 5. The null check covers the
        // moment before any search has been posted. String.valueOf accepts the type whether it
        // arrives as a number or a string.
        await(() -> server.backend().lastPosted(SEARCH) != null && "5".equals(String.valueOf(server.backend().lastPosted(SEARCH).get("type"))));

        EditText box = ((SearchTitleBarView) screen.findViewById(R.id.tv_title)).getEditText();
        box.setText("sencha");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "sencha".equals(server.backend().lastPosted(SEARCH).get("keyword")));
        // The keyboard search reuses the sort chosen on the tab instead of resetting it.
        assertEquals("5", String.valueOf(server.backend().lastPosted(SEARCH).get("type")));
    }
}
