package com.veltaza.torrelia.ui.live.play;

import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.holder;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.idle;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.open;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.room;
import static com.veltaza.torrelia.ui.live.play.LiveRoomWatchTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.veltaza.module_live.activity.newlive.dialog.GiftDialog;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * In a viewer's room the gift icon opens the room's gifts with the member's beans, the anchor
 * taking gifts, and none of the requests fails.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomGiftTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        LoginFlow.resetTapThrottles();
    }

    @After
    public void tearDown() {
        LiveRoomWatchTest.close();
    }

    @Test
    public void theGiftIconOpensTheRoomsGiftsWithTheBeans() throws Exception {
        server.backend().seed("webcast/open-app/gift/getAllList", Map.of("regularGiftList", List.of(Map.of("giftId", "g1",
                "giftCode", "rose", "name", "玫瑰", "price", "5", "giftType", 0, "isEffects", 0)), "fanClubGiftList", List.of()));
        server.backend().seed("member/app/tMemberPeas/getSum", Map.of("sum", "300"));
        LivePlayMainActivity a = open(server, room("121", "9020", "礼物主播", 0));

        LoginFlow.tapOn(holder(a, 0).iv_gift);
        idle();
        GiftDialog gifts = (GiftDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftDialog).findFirst().orElse(null);
        assertNotNull(gifts);
        LoginFlow.idleUntil(() -> "300".contentEquals(((TextView) gifts.requireView().findViewById(
                com.veltaza.module_live.R.id.tv_pulse_num)).getText()));
        idle();
        View rose = withText(gifts.requireView(), "玫瑰");
        assertNotNull(rose);
        assertEquals("300", ((TextView) gifts.requireView().findViewById(com.veltaza.module_live.R.id.tv_pulse_num)).getText().toString());
        // the anchor takes gifts: the tile is not dimmed
        assertEquals(1f, ((View) rose.getParent().getParent()).getAlpha(), 0f);
        // none of the room's requests failed: HttpHelper hands each failure (a reply it can't read
        // into what its caller reads, as null where a caller unboxes) to CustomException, which logs
        // it and makes it "哎呀故障了，攻城狮正在修复！"
        assertEquals(List.of(), ShadowLog.getLogsForTag("CustomException").stream().map(l -> l.msg).collect(Collectors.toList()));
        assertFalse(LoginFlow.toastShown("故障"));
    }
}
