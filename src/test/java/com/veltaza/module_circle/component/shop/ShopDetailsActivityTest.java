/*
 * Opens the store details screen through its route, with a store bean in the shopResult extra, and
 * checks what it shows in two stages. The address and opening hours come straight from the bean
 * and appear at once. The name, introduction, category and photos come from the seeded
 * queryByStoreDetail response and are waited for. The call button must start a dial intent for the
 * bean's phone number, and a bean without a store id makes the screen toast and finish.
 */
package com.veltaza.module_circle.component.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.stubserver.StubServerRule;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An offline store's details, opened by its route with the store as listed. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Fills in the store fields as a list entry carries them; storeId may be null, which tests the
     * refusal path.
     */
    private static NearbyStoreBean.ListBean listed(Integer storeId) {
        NearbyStoreBean.ListBean bean = new NearbyStoreBean.ListBean();
        bean.setStoreId(storeId);
        bean.setCity("杭州市");
        bean.setRegion("西湖区");
        bean.setDetailedAddress("文三路1号");
        bean.setOpeningTime("09:00");
        bean.setClosingTime("21:00");
        bean.setStorePhone("0571-1234");
        return bean;
    }

    /** Opens the screen the way the store audit list does, through the router. */
    private static ShopDetailsActivity open(NearbyStoreBean.ListBean bean) {
        TheRouter.build("/module_circle/ShopDetailsActivity").withSerializable("shopResult", bean).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirms that the route resolved to this screen before it is built.
        assertEquals(ShopDetailsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ShopDetailsActivity> controller = Robolectric.buildActivity(ShopDetailsActivity.class, started);
        return controller.setup().get();
    }

    @Test
    public void showsTheListedStoreThenTheServersDetailsAndDialsIt() {
        CircleTestSupport.start("20001");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("storeName", "街角咖啡");
        details.put("storeIntroduce", "手冲咖啡与甜点");
        details.put("principalCategoryName", "餐饮");
        details.put("storePhoto", "https://img.example/1.jpg,https://img.example/2.jpg");
        // Seeded under the path the screen queries, so the second stage has data to show.
        server.backend().seed("mall/app/store/queryByStoreDetail", details);

        ShopDetailsActivity screen = open(listed(7));
        TextView location = screen.findViewById(R.id.tv_location);
        // The location is city, region and address joined with no separator: 杭州市 + 西湖区 + 文三路1号.
        assertEquals("杭州市西湖区文三路1号", location.getText().toString());
        // The hours are the opening and closing times joined by a dash, after the 营业时间： label.
        assertEquals("营业时间：09:00-21:00", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());

        TextView introduce = screen.findViewById(R.id.tv_shop_introduce);
        // The server fields appear only after the response is handled, so the test polls for them.
        CircleTestSupport.waitFor(() -> introduce.getText().length() > 0);
        assertEquals("手冲咖啡与甜点", introduce.getText().toString());
        assertEquals("街角咖啡", ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("餐饮", ((TextView) screen.findViewById(R.id.tv_principal_category_name)).getText().toString());
        // storePhoto holds two comma-separated addresses, which gives two photo items.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView_icon)).getAdapter().getItemCount());

        screen.findViewById(R.id.tv_to_call).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-1234", dial.getDataString());
    }

    @Test
    public void aStoreWithoutAnIdIsRefusedAndTheScreenCloses() {
        CircleTestSupport.start("20001");
        ShopDetailsActivity screen = open(listed(null));
        // 门店信息有误 says the store information is wrong, and the screen finishes.
        assertEquals("门店信息有误", CircleTestSupport.toast());
        assertTrue(screen.isFinishing());
    }
}
