/*
 * Checks the ranking of a New-Year red packet, opened with a packet id in its intent. The first
 * test seeds five ranked entries and the user's own place. It expects three rows: a podium row
 * that holds the top three and my place, then one row each for fourth and fifth. The other tests
 * seed an empty ranking, then refresh with one entry, and check that the empty page and the bottom
 * bar switch over.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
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

// The New-Year red packet's ranking: the podium, my place and the rest of the list.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ShopRedPacketDetailActivityTest {
    /**
     * All the tests use this one endpoint, and seeding it again replaces the reply.
     */
    private static final String RANKING = "member/app/redPacketSnatch/ranking";

    @Rule
    public final StubServerRule server = new StubServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = ShopTestSupport.start();
    }

    /**
     * The packet id goes to the screen as the "redPacketId" extra.
     */
    private ShopRedPacketDetailActivity open() {
        return Robolectric.buildActivity(ShopRedPacketDetailActivity.class,
                new Intent(app, ShopRedPacketDetailActivity.class).putExtra("redPacketId", "rp8")).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void thePodiumMyPlaceAndTheRestOfTheRanking() {
        List<Map<String, Object>> ranked = new ArrayList<>();
        String[] names = {"Ben", "Anna", "Cleo", "Dan", "Eve"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("rownum", i + 1);
            m.put("nickName", names[i]);
            // The amounts fall by 1000 per place: 5000, 4000, 3000, 2000 and 1000 for places 1 to
            // 5.
            m.put("money", 5000 - i * 1000);
            ranked.add(m);
        }
        Map<String, Object> ranking = new HashMap<>();
        ranking.put("list", ranked);
        ranking.put("current", "2");
        // My place and my amount are given as strings, apart from the list, and the podium row
        // reads them from here.
        ranking.put("currentMoney", "4000");
        server.backend().seed(RANKING, ranking);

        ShopRedPacketDetailActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Five entries give three rows. The first three go into the podium, and places 4 and 5 get
        // one row each.
        await(() -> rows.getChildCount() == 3);
        View podium = rows.getChildAt(0);
        assertEquals("Ben", text(podium, R.id.tv_name_first));
        // Third place is the entry with rownum 3, whose money is 5000 - 2 * 1000 = 3000.
        assertEquals("3000", text(podium, R.id.tv_money_third));
        assertEquals("2", text(podium, R.id.tv_rank_num));
        assertEquals("4000", text(podium, R.id.tv_md_num));
        assertEquals("Dan", text(rows.getChildAt(1), R.id.tv_user_name));
        // Fifth place holds 1000, and the row appends the bean unit to it.
        assertEquals("1000秒豆", text(rows.getChildAt(2), R.id.tv_money));
    }

    @Test
    public void anEmptyRankingShowsTheEmptyPage() {
        server.backend().seed(RANKING, Collections.singletonMap("list", Collections.emptyList()));
        ShopRedPacketDetailActivity screen = open();
        await(() -> screen.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data_view).getVisibility());
        // An empty ranking also hides the bottom bar, not only the list.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_bottom).getVisibility());
    }

    @Test
    public void aRefreshThatBringsRowsAfterAnEmptyRankingShowsThem() {
        server.backend().seed(RANKING, Collections.singletonMap("list", Collections.emptyList()));
        ShopRedPacketDetailActivity screen = open();
        View empty = screen.findViewById(R.id.no_data_view);
        await(() -> empty.getVisibility() == View.VISIBLE);

        Map<String, Object> ben = new HashMap<>();
        ben.put("rownum", 1);
        ben.put("nickName", "Ben");
        ben.put("money", 5000);
        // This entry replaces the empty reply, so the refresh below gets one row back.
        server.backend().seed(RANKING, Collections.singletonMap("list", Collections.singletonList(ben)));
        ((RefreshLayout) screen.findViewById(R.id.refresh_layout)).refresh();
        await(() -> empty.getVisibility() == View.GONE);
        assertEquals(View.GONE, empty.getVisibility());
        // Rows arriving after an empty ranking must bring the bottom bar back as well as hide the
        // empty page.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_bottom).getVisibility());
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // A single entry fills just the first place of the podium row.
        assertEquals("Ben", text(rows.getChildAt(0), R.id.tv_name_first));
    }
}
