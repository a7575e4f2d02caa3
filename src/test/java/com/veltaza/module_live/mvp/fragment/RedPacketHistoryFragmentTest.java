/*
 * Robolectric tests for the red-packet history fragment of a live room, backed by a stub server.
 * Each test seeds the send-record endpoint, hosts the fragment for room r1 through open, and then
 * checks the request body and whether the list or the empty view shows.
 */
package com.veltaza.module_live.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_live.R;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A live room's red-packet history lists the packets sent in that room. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketHistoryFragmentTest {

    /**
     * One endpoint is both seeded with the page and read back with lastPosted to check the
     * request.
     */
    private static final String PATH = "social/app/RedEnvelopes/sendRecordList";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
    }

    /**
     * A history row with the sender's name, the amount as a string and a fixed creation time.
     */
    private static Map<String, Object> entry(String name, String amount) {
        Map<String, Object> e = new HashMap<>();
        e.put("memberName", name);
        e.put("amount", amount);
        e.put("createTime", "2026-12-15 19:00:00");
        return e;
    }

    /** The gift dialog's history page builds the fragment this way for the room it shows. */
    private RedPacketHistoryFragment open() {
        // A plain AppCompatActivity whose content is a FrameLayout with the fl_fragment id that
        // the transaction adds the fragment to.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fl_fragment);
        host.setContentView(container);
        RedPacketHistoryFragment fragment = new RedPacketHistoryFragment();
        // The room id is set before the fragment is added, so the request it sends carries "r1".
        fragment.setRoomId("r1");
        // commitNow attaches the fragment at once, so its view exists when the polling starts.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commitNow();
        // Waits up to 100 rounds until the fragment has posted its request.
        for (int i = 0; i < 100 && server.backend().lastPosted(PATH) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        // Then runs 50 more rounds, 2.5 s of looper time, so the response can reach the list; the
        // empty case leaves no row count to wait on.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        return fragment;
    }

    /**
     * Rethrows an interrupt as an unchecked exception so that callers need no throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theRoomsPacketsAreListed() {
        Map<String, Object> page = new HashMap<>();
        page.put("list", List.of(entry("阿青", "8.88"), entry("小林", "6.66")));
        server.backend().seed(PATH, page);

        RedPacketHistoryFragment fragment = open();

        Map<String, Object> asked = server.backend().lastPosted(PATH);
        // The request must name the room set in open and carry type "L".
        assertEquals("r1", String.valueOf(asked.get("roomId")));
        assertEquals("L", String.valueOf(asked.get("type")));
        RecyclerView list = fragment.requireView().findViewById(R.id.rrv_live_home_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // With two rows listed, the empty view stays GONE.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.no_data_view).getVisibility());
    }

    @Test
    public void aRoomWithoutPacketsShowsTheEmptyView() {
        Map<String, Object> page = new HashMap<>();
        page.put("list", List.of());
        server.backend().seed(PATH, page);

        RedPacketHistoryFragment fragment = open();

        RecyclerView list = fragment.requireView().findViewById(R.id.rrv_live_home_list);
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty "list" leaves the adapter at 0 rows and shows the empty view.
        assertTrue(fragment.requireView().findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);
    }
}
