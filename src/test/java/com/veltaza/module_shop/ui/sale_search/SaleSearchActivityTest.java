/*
 * Checks the mall search screen. setUp seeds the account's history words and the hot words. In the
 * mall search, tapping a chip, typing a word or searching an empty box starts the goods results
 * with the keyword. In the shop search (type 1) the history comes from stored preferences, a long
 * history folds, and results open the shop's own results screen. The last test signs in and checks
 * that the results screen badges the cart with the seeded count.
 */
package com.veltaza.module_shop.ui.sale_search;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.badged;
import static com.veltaza.module_shop.ShopTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.module_shop.ui.commodity_search.activity.CommoditySearchActivity;
import com.veltaza.module_shop.ui.commodity_search.activity.ShopCommoditySearchActivity;
import com.veltaza.stubserver.StubServerRule;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Searching the mall: my history and the hot words, a typed word, and inside one shop.
@RunWith(RobolectricTestRunner.class)
public class SaleSearchActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = ShopTestSupport.start();
        // These history words feed the mall search; the shop search shows the history stored on
        // the phone instead, as the third test shows.
        server.backend().seed("mall/buyer/app/hotWord/getBuyerHistorySearchHotWordList", Arrays.asList("green tea", "tea set"));
        server.backend().seed("mall/buyer/app/hotWord/getBuyerHotWordList",
                Arrays.asList(Collections.singletonMap("wordName", "oolong"), Collections.singletonMap("wordName", "sencha")));
    }

    /**
     * Each chip is taken to be a TextView itself.
     */
    private static String chip(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i)).getText().toString();
    }

    @Test
    public void historyAndHotWordsLeadToTheResults() {
        SaleSearchActivity screen = Robolectric.buildActivity(SaleSearchActivity.class).setup().get();
        RecyclerView history = screen.findViewById(R.id.rv_hosts);
        RecyclerView hot = screen.findViewById(R.id.rv_hot);
        await(() -> history.getChildCount() == 2 && hot.getChildCount() == 2);
        assertEquals("tea set", chip(history, 1));
        assertEquals("oolong", chip(hot, 0));

        hot.getChildAt(0).performClick();
        Intent results = nextStarted();
        assertEquals(CommoditySearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("oolong", results.getStringExtra("keyword"));
        // The false default makes a missing extra fail.
        assertTrue(results.getBooleanExtra("isHotWord", false));

        EditText box = ((SearchTitleBarView) screen.findViewById(R.id.tv_title)).getEditText();
        // The leading and trailing spaces are trimmed, so "  jasmine " is searched as "jasmine".
        box.setText("  jasmine ");
        // Firing the editor action with IME_ACTION_SEARCH does what the keyboard's search key
        // does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("jasmine", nextStarted().getStringExtra("keyword"));
    }

    @Test
    public void anEmptySearchTakesTheHotWordShownAsHint() {
        SaleSearchActivity screen = Robolectric.buildActivity(SaleSearchActivity.class).setup().get();
        EditText box = ((SearchTitleBarView) screen.findViewById(R.id.tv_title)).getEditText();
        // The box shows the second hot word as its hint, and the test waits for it, because a
        // search run before it arrives would have no word to take.
        await(() -> "sencha".contentEquals(box.getHint()));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("sencha", nextStarted().getStringExtra("keyword"));
    }

    @Test
    public void searchingOneShopKeepsItsHistoryOnThePhone() {
        // The history is stored as a JSON array under this key before the screen opens, so the
        // screen reads it at start.
        SPStaticUtils.put("search_hosts_str", "[\"black tea\"]");
        SaleSearchActivity screen = Robolectric.buildActivity(SaleSearchActivity.class,
                new Intent(app, SaleSearchActivity.class).putExtra("type", 1).putExtra("shopId", "31")).setup().get();
        RecyclerView history = screen.findViewById(R.id.rv_hosts);
        // A single chip appears even though the server has two history words, so the shop search
        // shows only the history stored on the phone.
        await(() -> history.getChildCount() == 1);
        history.getChildAt(0).performClick();
        Intent results = nextStarted();
        assertEquals(ShopCommoditySearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("black tea", results.getStringExtra("keyword"));
        // The shop id is passed on to the results unchanged.
        assertEquals("31", results.getStringExtra("shopId"));
    }

    @Test
    public void theFoldOpensAndShutsAHistoryOfNine() {
        // Nine stored words are one more than the folded list shows.
        SPStaticUtils.put("search_hosts_str", "[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\",\"i\"]");
        SaleSearchActivity screen = Robolectric.buildActivity(SaleSearchActivity.class,
                new Intent(app, SaleSearchActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView history = screen.findViewById(R.id.rv_hosts);
        await(() -> history.getChildCount() == 9);
        LoginFlow.tapOn(history.getChildAt(8)); // the fold, under eight words
        // Opened, the list holds all nine words plus the fold, so "i" takes index 8 and the fold
        // moves to index 9.
        await(() -> history.getChildCount() == 10);
        assertEquals("i", chip(history, 8));
        LoginFlow.tapOn(history.getChildAt(9));
        await(() -> history.getChildCount() == 9);
        assertEquals(9, history.getChildCount()); // eight words and the fold
    }

    @Test
    public void signedInTheResultsBadgeTheCartWithItsCount() throws InterruptedException {
        // The finally block below signs out even if an assertion fails, so later tests start
        // signed out.
        ShopTestSupport.signIn(server.backend(), "13800000236");
        try {
            // The cart count is seeded before the screens open, so the results screen receives 4.
            server.backend().seed("product/mall/app/car/getCarGoodsTypeCount", Collections.singletonMap("goodsTypeCount", 4));
            SaleSearchActivity screen = Robolectric.buildActivity(SaleSearchActivity.class).setup().get();
            EditText box = ((SearchTitleBarView) screen.findViewById(R.id.tv_title)).getEditText();
            box.setText("jasmine");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The results screen is built from the intent the search started, so it runs with the
            // keyword it was given.
            CommoditySearchActivity results = Robolectric.buildActivity(CommoditySearchActivity.class, nextStarted()).setup().get();
            View cart = results.findViewById(R.id.fab_car);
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
