/*
 * Robolectric tests for the fragments where an anchor invites other rooms to a PK and handles the
 * invitations received, backed by a stub server. Setup logs in member m1 and clears the static tap
 * throttle. Each test seeds room pages and hosts a fragment through host, then waits for its rows
 * with list. It taps buttons with tap, confirms or declines through the dialog tips returns, and
 * checks the bodies the stub server received.
 */
package com.veltaza.module_live.subview.frgment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_live.R;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PkInviteFrgmentTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "m1";
        Session.INSTANCE.loginResultValue(me);
        // Clears the throttle's last-tap time so that the first tap in a test is not dropped.
        Field last = ClickUtils.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The tap throttles' last-tap times are static: left at 0 for the next test class. */
    @After
    public void resetTapThrottles() throws Exception {
        Field lastClick0 = ClickUtils.class.getDeclaredField("lastClick");
        lastClick0.setAccessible(true);
        lastClick0.setLong(null, 0);
    }

    /**
     * A room row for a seeded page; every row shows a viewer count of 12, and status with pkLogId
     * decide its state, as the invite test shows with status 0 and no id against status 1 with
     * "pk-9".
     */
    private static Map<String, Object> room(String roomId, String nick, int status, String pkLogId) {
        Map<String, Object> r = new HashMap<>();
        r.put("roomId", roomId);
        r.put("nickName", nick);
        r.put("status", status);
        r.put("pkLogId", pkLogId);
        r.put("lookNum", 12);
        return r;
    }

    /**
     * Wraps the rooms as the page's data list with total set to their count; List.of rejects null
     * entries.
     */
    private void seedPage(String path, Map<String, Object>... rooms) {
        Map<String, Object> page = new HashMap<>();
        page.put("data", List.of(rooms));
        page.put("total", rooms.length);
        server.backend().seed(path, page);
    }

    /**
     * Adds the fragment to the activity's content view with commitNow, so its view exists on
     * return.
     */
    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Waits until the adapter holds exactly the given number of rows, then measures and lays out
     * the list so that getChildAt returns row views.
     */
    private static RecyclerView list(Fragment f, int rows) {
        RecyclerView rv = f.requireView().findViewById(R.id.rv);
        ShopTestSupport.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Advances the clock one second for the throttle, then clicks the view with the given id
     * inside the row child at that index, counted among the laid-out rows.
     */
    private static void tap(RecyclerView rv, int row, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rv.getChildAt(row).findViewById(id).performClick();
    }

    /**
     * The first child fragment of the list fragment is taken as the confirmation dialog.
     */
    private static DialogFragment tips(Fragment f) {
        ShopTestSupport.await(() -> !f.getChildFragmentManager().getFragments().isEmpty());
        return (DialogFragment) f.getChildFragmentManager().getFragments().get(0);
    }

    /** The anchor lists rooms to PK with, invites one and takes back an invitation already sent. */
    @Test
    public void anchorInvitesARoomAndCancelsAPendingInvite() {
        seedPage("webcast/app/liveRoomPk/pageLiveRoomWithMyPKInfo",
                room("r2", "主播二", 0, null), room("r3", "主播三", 1, "pk-9"));
        // An invited count of 0 lets an invite be sent without a confirmation dialog.
        server.backend().seed("webcast/app/liveRoomPk/getPKInvitedNum", Map.of("invNum", 0));
        PkInviteFrgment f = host(PkInviteFrgment.newInstance("r1", "chat-1"));
        RecyclerView rv = list(f, 2);
        assertEquals("邀请PK", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_invite)).getText().toString());
        assertEquals("取消邀请", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_invite)).getText().toString());

        tap(rv, 0, R.id.tv_invite);
        ShopTestSupport.await(() -> server.backend().lastPosted("webcast/app/liveRoomPk/invite") != null);
        // The invite names the tapped room, r2, as invRoomId.
        assertEquals("r2", server.backend().lastPosted("webcast/app/liveRoomPk/invite").get("invRoomId"));

        tap(rv, 1, R.id.tv_invite);
        ShopTestSupport.await(() -> server.backend().lastPosted("webcast/app/liveRoomPk/cancel") != null);
        // Cancelling sends the pending row's pkLogId, "pk-9".
        assertEquals("pk-9", server.backend().lastPosted("webcast/app/liveRoomPk/cancel").get("pkLogId"));
    }

    /** With an invitation still unanswered, a new one waits for confirmation; declining sends nothing. */
    @Test
    public void aSecondInviteAsksFirstAndIsNotSentWhenDeclined() {
        seedPage("webcast/app/liveRoomPk/pageLiveRoomWithMyPKInfo", room("r2", "主播二", 0, null));
        // With one invitation still counted, tapping invite opens the confirmation dialog first.
        server.backend().seed("webcast/app/liveRoomPk/getPKInvitedNum", Map.of("invNum", 1));
        PkInviteFrgment f = host(PkInviteFrgment.newInstance("r1", "chat-1"));
        tap(list(f, 1), 0, R.id.tv_invite);
        DialogFragment confirm = tips(f);
        // btn_cancle is the dialog's decline button; after it, no invite may have been posted.
        confirm.requireDialog().findViewById(com.veltaza.module_common.R.id.btn_cancle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.backend().lastPosted("webcast/app/liveRoomPk/invite"));
    }

    /** An invited anchor accepts one invitation after confirming and rejects another at once. */
    @Test
    public void invitedAnchorAcceptsOneAndRejectsAnother() {
        seedPage("webcast/app/liveRoomPk/pageLiveRoomInvitePkInfo",
                room("r4", "主播四", 0, "pk-4"), room("r5", "主播五", 0, "pk-5"));
        PkInvitedFrgment f = host(PkInvitedFrgment.newInstance("r1", "chat-1"));
        RecyclerView rv = list(f, 2);

        tap(rv, 0, R.id.tv_accept);
        // Accepting needs the dialog's btn_next, after which handleInvite carries "pk-4" and
        // handleType "1".
        tips(f).requireDialog().findViewById(com.veltaza.module_common.R.id.btn_next).performClick();
        ShopTestSupport.await(() -> server.backend().lastPosted("webcast/app/liveRoomPk/handleInvite") != null);
        Map<String, Object> accepted = server.backend().lastPosted("webcast/app/liveRoomPk/handleInvite");
        assertEquals("pk-4", accepted.get("pkLogId"));
        assertEquals("1", accepted.get("handleType"));
        // The accepted row leaves the list, so the remaining room r5 becomes row 0.
        ShopTestSupport.await(() -> rv.getAdapter().getItemCount() == 1);

        tap(rv, 0, R.id.tv_reject);
        // Rejecting opens no dialog and sends handleType "2" for "pk-5".
        ShopTestSupport.await(() -> "2".equals(server.backend().lastPosted("webcast/app/liveRoomPk/handleInvite").get("handleType")));
        assertEquals("pk-5", server.backend().lastPosted("webcast/app/liveRoomPk/handleInvite").get("pkLogId"));
    }

    /** After a refresh of the invitations fails, loading more adds the next page instead of starting over. */
    @Test
    public void loadingMoreAfterAFailedRefreshAddsTheNextPage() {
        String path = "webcast/app/liveRoomPk/pageLiveRoomInvitePkInfo";
        Map<String, Object>[] rooms = new Map[10];
        for (int i = 0; i < rooms.length; i++) rooms[i] = room("r" + (10 + i), "主播" + i, 0, "pk-" + i);
        // Ten rows, one full page the fragment can add to when more is loaded.
        seedPage(path, rooms);
        PkInvitedFrgment f = host(PkInvitedFrgment.newInstance("r1", "chat-1"));
        list(f, 10);
        // Makes the endpoint fail with status 500, so the refresh ends in a toast.
        server.backend().refuse(path, 500, "故障");
        f.onRefresh(null);
        ShopTestSupport.await(() -> ShopTestSupport.toast() != null);
        server.backend().allow(path);
        // After the endpoint is allowed again, loading more appends the seeded ten rows to the
        // existing ten, 10 + 10 = 20, instead of replacing them.
        f.onLoadMore(null);
        assertEquals(20, list(f, 20).getAdapter().getItemCount());
    }
}
