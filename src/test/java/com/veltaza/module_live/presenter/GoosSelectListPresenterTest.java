/*
 * A Robolectric test for the goods-picker presenter, backed by a stub server. A recording view
 * attached to the presenter turns the callbacks it cares about into event strings. The test loads
 * page 1 from a seeded goods list, stops the server, requests page 2 and expects the failure to
 * arrive as handError. await polls until the expected number of events has arrived.
 */
package com.veltaza.module_live.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.presenter.contract.GoodsSelectListFrgContract;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoosSelectListPresenterTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    /** The goods picker's side of the contract: writes down what it is shown. */
    static class GoodsPickerView implements GoodsSelectListFrgContract.IView {
        final List<String> events = new ArrayList<>();

        @Override
        public void goodsListSuccess(GoodsBean bean) {
            // Takes the first item, so an empty data list would throw here.
            GoodsBean.ListBean first = bean.getData().get(0);
            // The seeded item records as "保温杯 3990 shown=1": name, price and status joined with
            // spaces.
            events.add(first.getGoodsName() + " " + first.getGoodsPrice() + " shown=" + first.getStatus());
        }

        @Override
        public void goodsListError(String err) {
            events.add("error");
        }

        @Override public void setGoodsStatusSuccess(String goodsId, int status) { }
        @Override public void setGoodsStatusError(String err) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        /**
         * Only handError, of the error callbacks, is recorded with the name the test's second
         * assert expects.
         */
        @Override public void handError(int statusCode) { events.add("handError"); }
        @Override public void toLogin() { }
    }

    /**
     * Up to 1000 rounds of main-looper idling and a 10 ms real sleep; it returns quietly on
     * timeout so that the assert reports the shortfall.
     */
    private static void await(List<String> events, int count) throws InterruptedException {
        for (int i = 0; i < 1000 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The anchor opens the goods picker while live; without the server nothing is listed. */
    @Test
    public void anchorsGoodsAreListedForTheRoom() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Map<String, Object> goods = new HashMap<>();
        goods.put("goodsId", 11);
        goods.put("goodsName", "保温杯");
        goods.put("goodsPrice", 3990);
        goods.put("status", 1);
        Map<String, Object> page = new HashMap<>();
        page.put("total", 1);
        page.put("data", List.of(goods));
        server.backend().seed("webcast/app/room/getGoodsList", page);

        GoodsPickerView view = new GoodsPickerView();
        GoosSelectListPresenter presenter = new GoosSelectListPresenter();
        presenter.attachView(view);
        // Asks for page 1 with 20 items per page.
        presenter.getGoodsList("room-1", 1, 20);
        await(view.events, 1);
        assertEquals(List.of("保温杯 3990 shown=1"), view.events);

        // With the server stopped, the page-2 request must reach the view through handError, not
        // goodsListError.
        StubServer.stop();
        presenter.getGoodsList("room-1", 2, 20);
        await(view.events, 2);
        assertEquals("handError", view.events.get(1));
    }
}
