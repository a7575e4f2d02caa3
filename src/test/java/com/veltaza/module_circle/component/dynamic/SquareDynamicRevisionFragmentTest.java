/*
 * Hosts SquareDynamicRevisionFragment in a bare FragmentActivity as the friends-circle tab and
 * drives it against the server, seeded with one dynamic, 55, by member 30001. Tests wait until the
 * first row is bound, then tap its like or body and check the posted like, the like count text,
 * the started details intent, or the count taken from a details result. A last test stops the
 * server and expects the adapter to hold nothing but its empty view.
 */
package com.veltaza.module_circle.component.dynamic;

import static com.veltaza.module_login.view.LoginFlow.tapOn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.comment.CommentDetailsActivity;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The friends' moments feed (the tab the moments screen builds), liked and unliked from the list; a dynamic opened. */
@RunWith(RobolectricTestRunner.class)
public class SquareDynamicRevisionFragmentTest {
    /**
     * Path whose last posted body shows the like that was sent.
     */
    private static final String LIKE = "social/app/tMemberDynamicLike/like";

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // Member 20001 is signed in and shows up as the liker in the posted body.
        CircleTestSupport.start("20001");
        Map<String, Object> dynamic = new LinkedHashMap<>();
        dynamic.put("dynamicId", "55");
        dynamic.put("memberId", "30001");
        dynamic.put("memberName", "小林");
        dynamic.put("memberSex", "2");
        dynamic.put("dynamicContent", "今天天气很好");
        dynamic.put("createDate", "2026-12-01 10:00");
        dynamic.put("commentNumber", "0");
        dynamic.put("likeList", Collections.emptyList());
        dynamic.put("imgList", Collections.emptyList());
        // The feed reply carries its dynamics under the "list" key.
        server.backend().seed("social/app/tMemberDynamic/friendCircleList", Collections.singletonMap("list", List.of(dynamic)));
    }

    /** The feed as the moments screen builds it: type 2, the friends circle. */
    private static RecyclerView openFeed() {
        // A plain FragmentActivity is enough to host the fragment; no moments screen is built.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("type", SquareDynamicRevisionFragment.TYPE_FRIENDS_CIRCLE);
        SquareDynamicRevisionFragment feed = SquareDynamicRevisionFragment.getInstance(args);
        // commitNow attaches the fragment synchronously, so its view exists once this returns; the
        // idle then runs the work it posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return feed.getView().findViewById(R.id.recycler_view);
    }

    private static TextView likes(RecyclerView list) {
        // Null until position 0 is bound, so callers wait for the row before reading it.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sd_i_dzs);
    }

    @Test
    public void friendsDynamicsAreListedAndALikeIsSentThenTakenBack() {
        RecyclerView list = openFeed();
        CircleTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sd_i_content) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("今天天气很好", ((TextView) row.itemView.findViewById(R.id.sd_i_content)).getText().toString());
        assertEquals("小林", ((TextView) row.itemView.findViewById(R.id.rd_i_name)).getText().toString());

        // A first tap on the like icon posts a like and raises the count to 1.
        row.itemView.findViewById(R.id.sd_i_dziv).performClick();
        CircleTestSupport.waitFor(() -> "1".contentEquals(likes(list).getText()));
        Map<String, Object> like = server.backend().lastPosted(LIKE);
        assertEquals("55", String.valueOf(like.get("dynamicId")));
        assertEquals("20001", String.valueOf(like.get("memberId")));

        // Tapped again (after the tap throttle's interval on the screen's clock), the like is taken back.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The holder is looked up again rather than reusing row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sd_i_dziv).performClick();
        CircleTestSupport.waitFor(() -> "0".contentEquals(likes(list).getText()));
    }

    @Test
    public void aDynamicTappedWhereItShowsOpensItsDetails() {
        RecyclerView list = openFeed();
        CircleTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click_view) != null);
        tapOn(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click_view));
        // The details screen's start is recorded, not run, so its intent is read back from the
        // application.
        android.content.Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The dynamic id is passed as a string extra under "dynamicId".
        assertEquals("55", details.getStringExtra("dynamicId"));
    }

    @Test
    public void aDynamicWithoutALikeListTakesTheLikeItsDetailsReport() {
        // a dynamic nobody has liked, listed without its "likeList"
        Map<String, Object> dynamic = new LinkedHashMap<>();
        dynamic.put("dynamicId", "55");
        dynamic.put("memberId", "30001");
        dynamic.put("memberName", "小林");
        dynamic.put("memberSex", "2");
        dynamic.put("dynamicContent", "今天天气很好");
        dynamic.put("createDate", "2026-12-01 10:00");
        dynamic.put("commentNumber", "0");
        dynamic.put("imgList", Collections.emptyList());
        server.backend().seed("social/app/tMemberDynamic/friendCircleList", Collections.singletonMap("list", List.of(dynamic)));
        RecyclerView list = openFeed();
        CircleTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click_view) != null);
        tapOn(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click_view));

        // the details, liked there, answer with one like, as the host screen passes it on
        android.content.Intent answer = new android.content.Intent()
                .putExtra("dzs", "1").putExtra("isDel", false).putExtra("pls", "0");
        // The fragment is found as the host activity's content fragment.
        SquareDynamicRevisionFragment feed = (SquareDynamicRevisionFragment) ((FragmentActivity) list.getContext())
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The result is handed straight to the fragment's activityResult, as the host screen would
        // pass it on.
        feed.activityResult(12170, android.app.Activity.RESULT_OK, answer);
        CircleTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && "1".contentEquals(likes(list).getText()));
    }

    @Test
    public void withTheServerDownTheFeedStaysEmpty() {
        StubServer.stop();
        RecyclerView list = openFeed();
        // The adapter is set even when the request fails.
        CircleTestSupport.waitFor(() -> list.getAdapter() != null);
        // Extra idles let the failed request's callbacks run before the counts are read.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the empty view row.
        assertEquals(1, list.getAdapter().getItemCount());
        // getData is empty, so the single item counted above is the empty view.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
