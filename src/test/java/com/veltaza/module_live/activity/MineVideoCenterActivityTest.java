/*
 * Tests that a row's more icon in MineVideoCenterActivity opens VideoDataDetailActivity with that
 * video's counts. statsOf seeds a two-video page and waits for the type-0 tab's list to hold both
 * rows. It then lays the list out so the row has a view holder, clicks its iv_more, builds the
 * activity from the started intent and returns its look-count view. The first video carries
 * counts; the second has none and should show 0.
 */
package com.veltaza.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.fragment.MineVideoCenterFragment;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My videos lists what I filmed, and a video's "more" opens its statistics. */
@RunWith(RobolectricTestRunner.class)
public class MineVideoCenterActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // The app's list screens carry a classic refresh header (the application sets it at start).
    }

    /**
     * The counts are added, all as strings, only when looks is non-null, so a null looks gives a
     * video with no count fields.
     */
    private static Map<String, Object> video(String id, String title, String looks) {
        Map<String, Object> v = new HashMap<>();
        v.put("vodId", id);
        v.put("title", title);
        v.put("itemType", 0);
        if (looks != null) {
            v.put("lookNum", looks);
            v.put("likesNum", "7");
            v.put("commentNum", "3");
            v.put("rewardPeas", "20");
        }
        return v;
    }

    /** Opens my videos, taps "more" on the row and opens the statistics screen it asks for. */
    private TextView statsOf(int row) throws Exception {
        Map<String, Object> page = new HashMap<>();
        page.put("data", List.of(video("v1", "海边", "120"), video("v2", "山里", null)));
        page.put("total", 2);
        server.backend().seed("live/app/v3/Vod/getMyVodList", page);

        MineVideoCenterActivity screen = Robolectric.buildActivity(MineVideoCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineVideoCenterActivity.class)).setup().get();
        RecyclerView rv = null;
        // rv is set only once its adapter is non-null, so the condition can call getItemCount
        // safely after the null check.
        for (int i = 0; i < 300 && (rv == null || rv.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineVideoCenterFragment && f.getView() != null && f.requireArguments().getInt("type") == 0) {
                    RecyclerView list = f.requireView().findViewById(R.id.rv);
                    if (list.getAdapter() != null) rv = list;
                }
            }
        }
        assertEquals(2, rv.getAdapter().getItemCount());
        // Scrolling, then an explicit measure and layout at 1080 by 1920, gives RecyclerView the
        // pass it needs to create a holder for the row. Without a layout,
        // findViewHolderForAdapterPosition finds none.
        rv.scrollToPosition(row);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_more).performClick();

        // The intent is taken from the list screen and built into the statistics activity, so that
        // screen receives exactly the extras the click put in.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoDataDetailActivity.class.getName(), next.getComponent().getClassName());
        VideoDataDetailActivity stats = Robolectric.buildActivity(VideoDataDetailActivity.class, next).setup().get();
        return stats.findViewById(R.id.tv_look_num);
    }

    @Test
    public void aFilmedVideosMoreOpensItsStatistics() throws Exception {
        TextView looks = statsOf(0);
        assertEquals("120", looks.getText().toString());
        // The root view reaches the other count fields next to the look count.
        View stats = (View) looks.getRootView();
        assertEquals("7", ((TextView) stats.findViewById(R.id.tv_like_num)).getText().toString());
        // tv_miaodou shows the seeded rewardPeas of 20.
        assertEquals("20", ((TextView) stats.findViewById(R.id.tv_miaodou)).getText().toString());
    }

    @Test
    public void aVideoWithoutCountsShowsZeros() throws Exception {
        // Row 1 is the video seeded without counts.
        TextView looks = statsOf(1);
        assertEquals("0", looks.getText().toString());
    }
}
