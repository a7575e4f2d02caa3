/*
 * Checks the nearby-store list against a stub server. The test seeds two stores for the nearbyShop
 * endpoint and then navigates by route. It builds the screen from the next started intent and
 * waits until the list adapter holds both stores. It then compares the adapter's store names in
 * seeded order. Last, it checks that the laid-out rows show each name and its opening and closing
 * times joined by a dash.
 */
package com.veltaza.torrelia.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.ShopClusterAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Nearby stores: opened by its route, it lists the stores the server finds around.
@RunWith(RobolectricTestRunner.class)
public class ShopClusterActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void twoNearbyStoresAreListed() throws Exception {
        // The seeded list order is the order expected from the adapter. Distance is seeded, but
        // nothing below reads it.
        server.backend().seed("mall/open-app/store/nearbyShop", Map.of("list", List.of(
                Map.of("storeName", "一号店", "openingTime", "09:00", "closingTime", "21:00", "distance", 800),
                Map.of("storeName", "二号店", "openingTime", "10:00", "closingTime", "22:00", "distance", 2500))));

        TheRouter.build("/app/ShopClusterActivity").navigation(RuntimeEnvironment.getApplication());
        // The activity is built from the intent LoginFlow.nextStarted() returns, so it has to come
        // after the route's navigation above.
        ShopClusterActivity screen = Robolectric.buildActivity(ShopClusterActivity.class, LoginFlow.nextStarted()).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        ShopClusterAdapter adapter = (ShopClusterAdapter) rv.getAdapter();
        // The adapter fills only after the stub server answers, so the test waits for exactly two
        // items before reading them.
        LoginFlow.idleUntil(() -> adapter.getData().size() == 2);

        List<String> names = new ArrayList<>();
        for (NearbyStoreBean.ListBean store : adapter.getData()) names.add(store.getStoreName());
        assertEquals(List.of("一号店", "二号店"), names);
        List<String> shown = new ArrayList<>();
        // Helpers from CityLocationActivityTest collect the texts of the laid-out rows into shown.
        CityLocationActivityTest.texts(CityLocationActivityTest.laidOut(rv), shown);
        // containsAll lets other text on the rows pass. Times are expected as opening, dash,
        // closing, for example 09:00 and 21:00 giving "09:00-21:00".
        assertEquals(true, shown.containsAll(List.of("一号店", "09:00-21:00", "二号店", "10:00-22:00")));
    }
}
