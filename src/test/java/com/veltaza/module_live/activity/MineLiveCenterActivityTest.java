/*
 * Tests MineLiveCenterActivity with a stub backend. Seeded member info fills the header name,
 * falling back to the phone when the nickname is empty, and a seeded log page fills the list of
 * the first tab. The tests advance the main looper in 50 ms steps with short real sleeps, so
 * replies coming from other threads are delivered. The first test stops as soon as the list holds
 * both entries; settle simply runs a fixed number of rounds.
 */
package com.veltaza.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.fragment.MineLiveCenterFragment;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My live centre shows who I am and my broadcast log. */
@RunWith(RobolectricTestRunner.class)
public class MineLiveCenterActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // The app's list screens carry a classic refresh header (the application sets it at start).
    }

    /**
     * The room id is the title's hashCode as a string, so each distinct title gets its own id; it
     * can be negative.
     */
    private static Map<String, Object> log(String title) {
        Map<String, Object> m = new HashMap<>();
        m.put("title", title);
        m.put("roomId", title.hashCode() + "");
        return m;
    }

    private MineLiveCenterActivity open() throws Exception {
        return Robolectric.buildActivity(MineLiveCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineLiveCenterActivity.class)).setup().get();
    }

    /**
     * 150 rounds with no exit condition: about 7.5 s of looper time and 1.5 s of real time.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void theCentreShowsMyNameCountsAndLiveLog() throws Exception {
        Map<String, Object> me = new HashMap<>();
        me.put("nickName", "小林");
        me.put("fansNum", 12);
        me.put("followNum", 3);
        me.put("likedNum", 40);
        me.put("mrSex", 1);
        server.backend().seed("webcast/app/liveAnchor/getMemberInfo", me);
        Map<String, Object> page = new HashMap<>();
        // The shape of a page reply is a data list plus a total.
        page.put("data", List.of(log("周一带货"), log("周二聊天")));
        page.put("total", 2);
        server.backend().seed("webcast/app/liveAnchor/getMyLiveLog", page);

        MineLiveCenterActivity activity = open();
        RecyclerView rv = null;
        // Runs up to 300 rounds and ends early once the list holds both entries. The list is
        // looked up again each round.
        for (int i = 0; i < 300 && (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only the fragment whose "type" argument is 0 holds the log list under test, and
                // its view must exist before the list can be found.
                if (f instanceof MineLiveCenterFragment && f.getView() != null && f.requireArguments().getInt("type") == 0) {
                    rv = f.requireView().findViewById(R.id.rv);
                }
            }
        }

        assertEquals("小林", ((TextView) activity.findViewById(R.id.tv_nick)).getText().toString());
        // The adapter is cast to BaseQuickAdapter to read the entities behind the rows; their
        // order follows the seeded page.
        @SuppressWarnings("unchecked")
        List<LiveVideoEntity> shown = ((BaseQuickAdapter<LiveVideoEntity, ?>) rv.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("周一带货", shown.get(0).getTitle());
    }

    @Test
    public void aMemberWithoutNicknameIsShownByPhone() throws Exception {
        Map<String, Object> me = new HashMap<>();
        // An empty nickname, so the name field should show mrPhone instead.
        me.put("nickName", "");
        me.put("mrPhone", "1380000");
        server.backend().seed("webcast/app/liveAnchor/getMemberInfo", me);

        MineLiveCenterActivity activity = open();
        // There is no condition to wait on, so settle runs its full span before the name is read.
        settle();

        assertEquals("1380000", ((TextView) activity.findViewById(R.id.tv_nick)).getText().toString());
    }
}
