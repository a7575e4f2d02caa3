/*
 * Checks the list of my red packets. Before the screen opens, setUp puts a nickname in the shared
 * session and seeds three endpoints: the totals, the received list and the sent list. The test
 * waits for the received rows and the header, then selects the second tab. It waits for the header
 * to switch to the sent wording and reads the sent list from the second page of the view pager.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import static com.veltaza.module_shop.ShopTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.common.Session;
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

// My red packets: what I received and what I sent, with their totals.
@RunWith(RobolectricTestRunner.class)
public class ShopRedPacketListActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        ShopTestSupport.start();
        // The header begins with this nickname. Together with totalNum 5 below, it gives the
        // expected "Anna共收到5个红包".
        Session.INSTANCE.getLoginResult().setNickName("Anna");
        Map<String, Object> miaoDou = new HashMap<>();
        miaoDou.put("totalAmount", "3000");
        Map<String, Object> stat = new HashMap<>();
        // The total amount is read from the map nested under key "3", while the packet count sits
        // beside it at the top level as totalNum.
        stat.put("3", miaoDou);
        stat.put("totalNum", 5);
        server.backend().seed("social/app/RedEnvelopes/countByAccountType", stat);
        server.backend().seed("social/app/RedEnvelopes/receiveRecordList", Collections.singletonMap("list",
                Arrays.asList(entry("memberName", "Ben", "200"), entry("memberName", "Cleo", "800"))));
        server.backend().seed("social/app/RedEnvelopes/sendRecordList", Collections.singletonMap("list",
                Collections.singletonList(entry("targetName", "Tea fans", "1000"))));
    }

    /**
     * The first argument names the field that holds the other party, memberName for received
     * packets and targetName for sent ones, so one helper builds rows for both lists.
     */
    private static Map<String, Object> entry(String who, String name, String amount) {
        Map<String, Object> m = new HashMap<>();
        m.put(who, name);
        m.put("amount", amount);
        m.put("createTime", "2026-02-17 10:00");
        m.put("tagName", "秒豆");
        return m;
    }

    private static String text(ShopRedPacketListActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void receivedAndSentPacketsWithTheirTotals() {
        ShopRedPacketListActivity screen = Robolectric.buildActivity(ShopRedPacketListActivity.class).setup().get();
        RecyclerView received = screen.findViewById(R.id.recycler_view);
        // The rows and the header come from separate requests that may finish in either order, so
        // the test waits for both.
        await(() -> received.getChildCount() == 2 && text(screen, R.id.tvMiaodouDesc).length() > 0);
        assertEquals("Anna共收到5个红包", text(screen, R.id.tvMiaodouDesc));
        assertEquals("3000", text(screen, R.id.tvMiaoDouTotal));
        assertEquals("Ben", ((TextView) received.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The second received row shows the seeded "800" unchanged, with no unit added.
        assertEquals("800", ((TextView) received.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("我发出的红包", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Selecting the tab changes the header's wording from received to sent, and the wait holds
        // until that reply has landed.
        await(() -> text(screen, R.id.tvMiaodouDesc).contains("发出"));
        assertEquals("Anna共发出5个红包", text(screen, R.id.tvMiaodouDesc));
        // Both pages use the recycler_view id, so the screen-level lookup above found the received
        // list; the test takes the pager's child 1 as the sent page.
        RecyclerView sent = (RecyclerView) ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager))
                .getChildAt(1).findViewById(R.id.recycler_view);
        await(() -> sent.getChildCount() == 1);
        assertEquals("Tea fans", ((TextView) sent.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
