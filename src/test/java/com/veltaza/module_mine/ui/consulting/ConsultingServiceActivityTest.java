/*
 * Robolectric tests open the consulting screen against a stub server seeded with lists built by
 * the column and article helpers. With two seeded columns the ViewPager ends up with three pages:
 * the leading "推荐" page plus one per column. The first list found in the pager must then show both
 * seeded articles. With an empty column list the pager never gets an adapter.
 */
package com.veltaza.module_mine.ui.consulting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// News and consulting articles: the columns become pages after a "推荐" page, and a page
// lists its articles; with no columns the screen builds no pages.
@RunWith(RobolectricTestRunner.class)
public class ConsultingServiceActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // No one signs in here. The screen is fed only from the member/open-app paths seeded in
        // each test.
        LoginFlow.start(server.backend());
        // a token left by an earlier test is unknown to this server
        com.veltaza.library.common.Session.INSTANCE.clearData();
    }

    private static Map<String, Object> column(String id, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("consultingColumnId", id);
        m.put("consultingColumnName", name);
        return m;
    }

    private static Map<String, Object> article(int id, String title) {
        Map<String, Object> m = new HashMap<>();
        m.put("consultingId", id);
        m.put("consultingTitle", title);
        m.put("checkNumber", "3");
        return m;
    }

    private ConsultingServiceActivity open() {
        return LoginFlow.open(ConsultingServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsultingServiceActivity.class));
    }

    @Test
    public void columnsBecomePagesAndAPageListsItsArticles() throws Exception {
        server.backend().seed("member/open-app/consulting/column/queryList", Arrays.asList(column("5", "新闻"), column("6", "行业")));
        // The article answer is wrapped under "list", while the column answer is a bare array at
        // the top level.
        server.backend().seed("member/open-app/consulting/queryList",
                Collections.singletonMap("list", Arrays.asList(article(1, "第一篇"), article(2, "第二篇"))));
        ConsultingServiceActivity screen = open();
        ViewPager pages = screen.findViewById(R.id.view_pager);
        LoginFlow.idleUntil(() -> pages.getAdapter() != null);

        // Three pages from two columns: "推荐" comes first, then one per column.
        assertEquals(3, pages.getAdapter().getCount());
        LoginFlow.idleUntil(() -> {
            // findViewById on the pager returns the first recycler_view in its built pages. The
            // wait is re-run until that list has an adapter holding both articles.
            RecyclerView list = pages.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = pages.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutColumnsNoPagesAreBuilt() throws Exception {
        server.backend().seed("member/open-app/consulting/column/queryList", new ArrayList<>());
        ConsultingServiceActivity screen = open();
        // There is no view to wait for, so the test idles the main looper 50 times with 10 ms
        // sleeps, about half a second. This gives the column answer time to arrive before the
        // adapter is checked for null.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ViewPager pages = screen.findViewById(R.id.view_pager);
        assertNull(pages.getAdapter());
    }
}
