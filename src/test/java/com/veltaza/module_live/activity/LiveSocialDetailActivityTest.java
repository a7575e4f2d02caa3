/*
 * Tests LiveSocialDetailActivity against a stub backend. setUp seeds the statistics reply. statsOf
 * reaches the screen through ModuleLiveNavigator, as the end of a broadcast does, and checks that
 * the intent started targets this activity. The tests then run the looper until the figures
 * appear: a room id shows the seeded figures formatted, and an empty one leaves them blank.
 */
package com.veltaza.module_live.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_live.R;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** After webcast/app/room/closeRoom the anchor sees the broadcast's statistics. */
@RunWith(RobolectricTestRunner.class)
public class LiveSocialDetailActivityTest {

    /**
     * A fresh stub server for each test; the app's requests are answered from what its backend was
     * seeded with.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() {
        // rewardPeasNum is a string. 12000 is shown as "1.2w", that is 12000 / 10000 with a w
        // suffix.
        server.backend().seed("webcast/app/statistics/live/statistics", Map.of("settlementCommission", 12.5,
                "lookNum", 30, "followNum", 4, "rewardNum", 6, "rewardPeasNum", "12000"));
    }

    /** Opens the statistics screen as the end of a social broadcast does (its type, room and chat room). */
    private static LiveSocialDetailActivity statsOf(String roomId) throws InterruptedException {
        // The arguments are type 0, the room id, and "c" followed by the room id as the chat room.
        ModuleLiveNavigator.navigatorLiveData(RuntimeEnvironment.getApplication(), LiveVideoEntity.build(0, roomId, "c" + roomId));
        Intent intent = LoginFlow.nextStarted();
        assertEquals(LiveSocialDetailActivity.class.getName(), intent.getComponent().getClassName());
        return LoginFlow.open(LiveSocialDetailActivity.class, intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theClosedRoomsFiguresAreShown() throws Exception {
        LiveSocialDetailActivity stats = statsOf("801");
        // Audience text appearing marks the reply as applied, so the other fields are read after
        // it.
        LoginFlow.idleUntil(() -> text(stats, R.id.tv_audience_num).length() > 0);
        // The expected commission is built with String.format, so it follows the same default
        // locale as the screen's two-decimal text.
        assertEquals(String.format("%.2f", 12.5), text(stats, R.id.tv_commission));
        assertEquals("30", text(stats, R.id.tv_audience_num));
        assertEquals("4", text(stats, R.id.tv_fans_num));
        assertEquals("6", text(stats, R.id.tv_reward_num));
        assertEquals("1.2w", text(stats, R.id.tv_reward_peas_num));
    }

    @Test
    public void withoutARoomIdNothingIsAskedAndNoFiguresShow() throws Exception {
        LiveSocialDetailActivity stats = statsOf("");
        // The condition never holds, so the looper runs for idleUntil's whole span. Any reply
        // would have had time to arrive before the blank fields are checked.
        LoginFlow.idleUntil(() -> false);
        assertEquals("", text(stats, R.id.tv_audience_num));
        assertEquals("", text(stats, R.id.tv_commission));
    }
}
