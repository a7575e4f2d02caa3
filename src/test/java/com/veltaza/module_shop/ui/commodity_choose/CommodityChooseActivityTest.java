/*
 * Exercises the goods picker against a stub backend seeded with one page of three goods. Started
 * with a room id, it allows several picks and returns the ticked ids joined into one string.
 * Started with isSingle, it returns one goods id and name and refuses to confirm with nothing
 * picked. Ids passed in tick their rows when the list loads, and a reload without the picked goods
 * clears the pick.
 */
package com.veltaza.module_shop.ui.commodity_choose;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static com.veltaza.module_shop.ShopTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Picking goods of my shop for a live stream (several) or a video (one).
@RunWith(RobolectricTestRunner.class)
public class CommodityChooseActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = ShopTestSupport.start();
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        // Prices are sent as whole numbers; 1250 must show as ¥12.5 on the first row.
        page.put("rows", Arrays.asList(goods("12", "Oolong", 1250), goods("34", "Sencha", 990), goods("56", "Puer", 4800)));
        server.backend().seed("product/mall/app/productSellerGoods/liveShopGoodsList", page);
    }

    private static Map<String, Object> goods(String id, String name, long fen) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("productName", name);
        m.put("salePrice", fen);
        return m;
    }

    /**
     * Every screen gets shopsId 31 and is returned only once all three seeded rows are laid out,
     * so the row indexes the tests use follow the seed order.
     */
    private CommodityChooseActivity open(Intent intent) {
        CommodityChooseActivity screen = Robolectric.buildActivity(CommodityChooseActivity.class,
                intent.setClass(app, CommodityChooseActivity.class).putExtra("shopsId", "31")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_choose_list);
        await(() -> rows.getChildCount() == 3);
        return screen;
    }

    @Test
    public void theGoodsTickedForALiveStreamComeBackAsTheirIds() {
        // goodsIds "56" names the third seeded goods.
        CommodityChooseActivity screen = open(new Intent().putExtra("roomId", "r9").putExtra("goodsIds", "56"));
        RecyclerView rows = screen.findViewById(R.id.rv_choose_list);
        assertEquals("Oolong", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
        assertEquals("¥12.5", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_price)).getText().toString());
        // Goods already on the stream come ticked.
        assertTrue(((CheckBox) rows.getChildAt(2).findViewById(R.id.cb_select)).isChecked());

        // The first click ticks row one, and the second unticks the pre-ticked third row. The wait
        // lets that checkbox change before confirming.
        rows.getChildAt(0).performClick();
        rows.getChildAt(2).performClick();
        await(() -> !((CheckBox) rows.getChildAt(2).findViewById(R.id.cb_select)).isChecked());
        screen.findViewById(R.id.txt_confirm).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Each id is followed by a comma, so the single remaining pick 12 comes back as "12,".
        assertEquals("12,", shadowOf(screen).getResultIntent().getStringExtra("goodsIds"));
    }

    @Test
    public void confirmingAVideoWithoutPickingAGoodsIsRefused() {
        CommodityChooseActivity screen = open(new Intent().putExtra("isSingle", true));
        screen.findViewById(R.id.txt_confirm).performClick();
        assertEquals("您还没有选中任何商品", toast());
        assertFalse(screen.isFinishing());

        RecyclerView rows = screen.findViewById(R.id.rv_choose_list);
        // One tap on the second row picks it, and the result carries its id and name under
        // separate extras.
        rows.getChildAt(1).performClick();
        screen.findViewById(R.id.txt_confirm).performClick();
        assertEquals("34", shadowOf(screen).getResultIntent().getStringExtra("goodsId"));
        assertEquals("Sencha", shadowOf(screen).getResultIntent().getStringExtra("goodsName"));
    }

    // The goods linked to a video comes ticked; a pull that brings fewer goods drops a pick it no longer holds.
    @Test
    public void theLinkedGoodsComesTickedAndAShorterReloadDropsThePick() {
        CommodityChooseActivity screen = open(new Intent().putExtra("isSingle", true).putExtra("goodsId", "34"));
        RecyclerView rows = screen.findViewById(R.id.rv_choose_list);
        assertTrue(((CheckBox) rows.getChildAt(1).findViewById(R.id.cb_select)).isChecked());
        // In single mode this tap moves the pick to the third goods, whose id the reload below no
        // longer contains.
        rows.getChildAt(2).performClick();

        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        page.put("rows", Arrays.asList(goods("12", "Oolong", 1250)));
        // Reseeding the same endpoint changes the page the next load receives; only the first
        // goods remains.
        server.backend().seed("product/mall/app/productSellerGoods/liveShopGoodsList", page);
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh started by autoRefresh runs through the main looper, so it is advanced a
        // second before waiting for one row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> rows.getChildCount() == 1);
        screen.findViewById(R.id.txt_confirm).performClick();
        assertEquals("您还没有选中任何商品", toast());
        assertFalse(screen.isFinishing());
    }
}
