/*
 * Tests the audience-side PK controller as it drives a PKControlView bar under Robolectric, with a
 * stub server answering its network calls. Each test gets a fresh bar and controller, joined by
 * init to room r1 and anchor m1. The helpers build start and reward notices by Gson round trip.
 * Tests feed those notices and an end notice to the controller, then read the bar's visible state,
 * and separately check the countdown arithmetic in TimeUtils.getLeftTime.
 */
package com.veltaza.module_live.activity.newlive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.veltaza.library.common.bean.attachment.PkRewardAttachment;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_live.activity.newlive.widget.PKControlView;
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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AudiencePKControlTest {

    /**
     * Replies seeded on this rule's backend are what the controller's requests receive during a
     * test.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    private static final Gson GSON = new Gson();
    private PKControlView bar;
    private AudiencePKControl control;

    @Before
    public void setUp() {
        // The utility library is given the application context before any view or control that
        // uses it is built.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new PKControlView(room);
        control = new AudiencePKControl();
        // These ids decide which side a reward belongs to: a notice for r1/m1 sets my score, and
        // one for r2/m2 sets the other score.
        control.init(bar, GSON.fromJson("{\"roomId\":\"r1\",\"memberId\":\"m1\"}", RoomNewInfoBean.class));
    }

    /**
     * Runs queued main-looper tasks, sleeping 10 ms of real time between tries so replies from
     * background threads can be posted, for at most 500 tries. It returns quietly on timeout, so
     * callers assert afterwards.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Start time and server time are both "now" in seconds, so the time left equals the full
     * duration. A map round trip through Gson fills the fields without setters. The opponent is
     * always r2/m2.
     */
    private static PkStartAttachment start(long durationSeconds) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> m = new HashMap<>();
        m.put("pkLogId", "pk-1");
        m.put("pkStartTime", now);
        m.put("pkDuration", durationSeconds);
        m.put("currentSysTime", now);
        m.put("roomId", "r1");
        m.put("memberId", "m1");
        m.put("invRoomId", "r2");
        m.put("invMemberId", "m2");
        m.put("invNickName", "对面主播");
        return GSON.fromJson(GSON.toJson(m), PkStartAttachment.class);
    }

    /**
     * The ranking holds one entry whose member id is "fan-" plus the total, e.g. total 30 gives
     * "fan-30", so a test can tell which notice reached which side.
     */
    private static PkRewardAttachment reward(String roomId, String memberId, long total) {
        return GSON.fromJson("{\"roomId\":\"" + roomId + "\",\"memberId\":\"" + memberId
                + "\",\"pkPeasTotal\":" + total + ",\"pkRewardRanking\":[{\"memberId\":\"fan-" + total + "\"}]}",
                PkRewardAttachment.class);
    }

    /** A viewer watches a PK: the other anchor, the countdown, both scores, the end. */
    @Test
    public void viewerSeesOpponentCountdownScoresAndTheEnd() throws Exception {
        Map<String, Object> otherRoom = new HashMap<>();
        otherRoom.put("roomId", "r2");
        otherRoom.put("isFollow", 1);
        // The opponent room's isFollow of 1 is what later sets the bar's focus flag.
        server.backend().seed("webcast/app/room/getRoomInfo", otherRoom);

        control.onPkStartChanged(start(300));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("对面主播", bar.getOtherNick().toString());
        assertEquals("r2", bar.getOtherRoomId());
        assertEquals("05:00", bar.getTimeText().toString());
        // Moving the looper clock 3 s ticks the countdown three times: 300 - 3 = 297 s, shown as
        // "04:57".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("04:57", bar.getTimeText().toString());
        // The follow state arrives asynchronously, after the seeded room-info reply is delivered.
        idleUntil(bar::isHaveFocus);
        assertTrue("the other room's follow state comes from the server", bar.isHaveFocus());

        control.onPkReward(reward("r1", "m1", 30));
        control.onPkReward(reward("r2", "m2", 50));
        assertEquals(30, bar.getMyScore());
        assertEquals(50, bar.getOtherScore());
        assertEquals("fan-30", bar.getMyRanking().get(0).getMemberId());
        // Entries in the other side's ranking carry the opponent's room id, r2.
        assertEquals("r2", bar.getOtherRanking().get(0).getRoomId());
        assertTrue(control.isPk());

        control.onPkEndChange();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertEquals(0, bar.getMyScore());
        assertFalse(control.isPk());
        assertEquals(4, control.getPkStatus());
    }

    /** A reward notice before any PK bar is given is ignored; a PK already over shows 00:00 and stops. */
    @Test
    public void rewardWithoutBarIsIgnoredAndAnEndedPkStopsAtZero() {
        // This controller is never given a bar by init, yet a reward and an end notice must go
        // through without failing.
        AudiencePKControl noBar = new AudiencePKControl();
        noBar.onPkReward(reward("r1", "m1", 30));
        noBar.onPkEndChange();
        assertEquals(4, noBar.getPkStatus());

        boolean[] stopped = {false};
        control.setStopTimerCallback(() -> stopped[0] = true);
        PkStartAttachment over = start(60);
        // Moving the start back 120 s against a 60 s span leaves less than nothing, so the time is
        // clamped to 0 and the stop callback runs.
        over.setPkStartTime(over.getPkStartTime() - 120);
        control.onPkStartChanged(over);
        assertEquals("00:00", bar.getTimeText().toString());
        assertTrue(stopped[0]);
    }

    /** The countdown's arithmetic: what is left in whole seconds, never below 0 or above the span. */
    @Test
    public void leftTimeIsCutToWholeStepsAndBounded() {
        // 10_001_500 - 9_999_000 = 2_500 ms have passed, which leaves 297_500 of the 300_000 span,
        // cut down to whole 1000 ms steps as 297_000.
        assertEquals(297_000, TimeUtils.getLeftTime(300_000, 10_001_500, 9_999_000, 1000));
        // 400_000 ms have passed against a 300_000 span, so the result is clamped to 0.
        assertEquals(0, TimeUtils.getLeftTime(300_000, 10_400_000, 10_000_000, 1000));
        // A start later than now would leave more than the span, so the result is capped at
        // 300_000.
        assertEquals(300_000, TimeUtils.getLeftTime(300_000, 9_000_000, 10_000_000, 1000));
    }
}
