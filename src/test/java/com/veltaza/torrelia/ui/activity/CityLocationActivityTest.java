/*
 * Drives the city picker from the store list against a stub server seeded with one hot city, two
 * lettered groups of cities and one nearby store. The test opens the stores through the router,
 * taps the city label and launches the picker that was started. It reads row texts by forcing a
 * tall layout with laidOut and collecting every TextView's text with texts. Picking 上海 is then
 * checked in four places: the picker finishing, the LiveDataBus value, the stores' label and the
 * city in the nearbyShop request. A second picker shows the city among recent ones, and its search
 * field filters the adapter's data.
 */
package com.veltaza.torrelia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.CityListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The city picker, opened from the nearby stores; the picked city goes back on LiveDataBus
// CITY_LOCATION, the stores are asked for again in it, and the city heads the recent list next time;
// a searched name not in the list finds nothing.
@RunWith(RobolectricTestRunner.class)
public class CityLocationActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Builds the map shape used by addressList entries: a name and its firstAlphabet letter.
     */
    static Map<String, Object> city(String name, String letter) {
        return Map.of("name", name, "firstAlphabet", letter);
    }

    /** Lays the list out tall enough that every row has a view. */
    public static RecyclerView laidOut(View rv) {
        // The list is measured at exactly 1080 by 8000 px and laid out at those bounds, so even
        // position 8 gets a view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return (RecyclerView) rv;
    }

    public static void texts(View v, List<String> out) {
        // Depth-first: a view's own text comes first, then each child's in order. TextView
        // subclasses such as EditText are counted too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void aPickedCityGoesBackToTheStoresAndIsRecentNextTime() throws Exception {
        // Recent and located city preferences are emptied, so the recent grid starts with nothing.
        SharedPreferencesUtil.getInstance().put("city_recent", "");
        SharedPreferencesUtil.getInstance().put("city_local", "");
        // The hot city is seeded as 杭州市, but the test expects a row showing 杭州.
        server.backend().seed("mall/open-app/store/addressList", Map.of(
                "hotspotCities", List.of(city("杭州市", "H")),
                "addressList", List.of(Map.of("data", List.of(city("北京", "B"), city("包头", "B"))),
                        Map.of("data", List.of(city("上海", "S"))))));
        server.backend().seed("mall/open-app/store/nearbyShop", Map.of("list", List.of(Map.of("storeName", "一号店"))));

        TheRouter.build("/app/ShopClusterActivity").navigation(RuntimeEnvironment.getApplication());
        ShopClusterActivity stores = Robolectric.buildActivity(ShopClusterActivity.class, LoginFlow.nextStarted()).setup().get();
        stores.findViewById(R.id.tv_city).performClick();
        Intent picker = LoginFlow.nextStarted();
        assertEquals(CityLocationActivity.class.getName(), picker.getComponent().getClassName());
        CityLocationActivity screen = Robolectric.buildActivity(CityLocationActivity.class, picker).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        // More than five items means the lettered groups have arrived, beyond the labels and
        // grids.
        LoginFlow.idleUntil(() -> rv.getAdapter().getItemCount() > 5);

        // rows: label, location grid, label, hot grid, B, 北京, 包头, S, 上海
        List<String> rows = new ArrayList<>();
        texts(laidOut(rv), rows);
        assertTrue(rows.toString(), rows.containsAll(List.of("杭州", "B", "北京", "包头", "S", "上海")));
        // Position 8 is 上海, the last of the nine rows listed above.
        laidOut(rv).findViewHolderForAdapterPosition(8).itemView.performClick();
        LoginFlow.idleUntil(() -> stores.findViewById(R.id.tv_city) != null
                && "上海".contentEquals(((TextView) stores.findViewById(R.id.tv_city)).getText()));

        assertTrue(screen.isFinishing());
        assertEquals("上海", ((CityLocationEntity.City) LiveDataBus.get().with("CITY_LOCATION").getValue()).getName());
        assertEquals("上海", ((TextView) stores.findViewById(R.id.tv_city)).getText().toString());
        // After the pick the stores are requested again, and the last nearbyShop post is expected
        // to carry city 上海.
        LoginFlow.idleUntil(() -> server.backend().lastPosted("mall/open-app/store/nearbyShop") != null
                && "上海".equals(server.backend().lastPosted("mall/open-app/store/nearbyShop").get("city")));
        assertEquals("上海", server.backend().lastPosted("mall/open-app/store/nearbyShop").get("city"));

        // Opened again: the recent grid (after the failed location cell) holds 上海.
        CityLocationActivity again = Robolectric.buildActivity(CityLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityLocationActivity.class)).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rv);
        LoginFlow.idleUntil(() -> rv2.getAdapter().getItemCount() > 5);
        List<String> recent = new ArrayList<>();
        // Position 1 is the grid holding the location cell followed by the recent cities. Its
        // texts are the failed-location prompt ("定位失败，点击重试", location failed, tap to retry) and
        // 上海.
        texts(laidOut(rv2).findViewHolderForAdapterPosition(1).itemView, recent);
        assertEquals(List.of("定位失败，点击重试", "上海"), recent);

        // A city not in the list finds nothing; part of a name finds that city.
        EditText search = again.findViewById(R.id.et_city);
        search.setText("火星");
        // 火星 matches no city name, so the filtered data is empty.
        assertEquals(0, ((CityListAdapter) rv2.getAdapter()).getData().size());
        search.setText("上");
        // 上 matches only 上海, and the adapter then holds that single row, with no labels or grids.
        assertEquals("上海", ((CityListAdapter) rv2.getAdapter()).getData().get(0).getName());
        assertEquals(1, rv2.getAdapter().getItemCount());
    }
}
