/*
 * Robolectric tests for the floating red-packet view of a live room, backed by a stub server.
 * Setup logs in member m1 with real-name status 1 and sets the two static tap-throttle fields to
 * 0. It then puts a fresh view in a plain activity. Tests call show with a room's waiting packets,
 * tap through click and read the dialogs ShadowDialog reports together with the requests the stub
 * server received. Throttle fields are cleared both before and after each test so that no earlier
 * tap blocks the first one.
 */
package com.veltaza.module_live.mvp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketInfoEntity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LiveFloatRedPacketViewTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    private LiveFloatRedPacketView packet;
    /**
     * A single login object for the test; the third test changes its real-name flag with
     * setReal(0) after it has been handed to the session.
     */
    private final TorreliaLoginResult me = new TorreliaLoginResult();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        me.memberId = "m1";
        me.setReal(1);
        Session.INSTANCE.loginResultValue(me);
        // The two throttle classes name their last-tap field differently, so the field name is
        // chosen per class before it is set to 0.
        for (Class<?> c : new Class<?>[]{ClickUtils.class, FastClickUtil.class}) {
            Field f = c.getDeclaredField(c == ClickUtils.class ? "lastClick" : "lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        }
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        packet = new LiveFloatRedPacketView(room);
        room.setContentView(packet);
        // Moves the looper clock one second so that the view's setup work has run before any test
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The tap throttles' last-tap times are static: left at 0 for the next test class. */
    @After
    public void resetTapThrottles() throws Exception {
        // Clears the same two fields as setup.
        Field lastClick0 = ClickUtils.class.getDeclaredField("lastClick");
        lastClick0.setAccessible(true);
        lastClick0.setLong(null, 0);
        Field lastClickTime1 = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClickTime1.setAccessible(true);
        lastClickTime1.setLong(null, 0);
    }

    /**
     * Builds room r1's waiting list with one packet per id, each from sender m9; called with no
     * ids it gives an empty list.
     */
    private static LiveRedPacketInfoEntity waiting(String... ids) {
        LiveRedPacketInfoEntity info = new LiveRedPacketInfoEntity();
        info.setRoomId("r1");
        List<LiveRedPacketEntity> list = new java.util.ArrayList<>();
        for (String id : ids) {
            LiveRedPacketEntity e = new LiveRedPacketEntity();
            e.setRedEnvelopeId(id);
            e.setFromMemberId("m9");
            e.setFromMemberNickName("主播九");
            list.add(e);
        }
        info.setList(list);
        return info;
    }

    /**
     * Advances the looper clock one second before each tap, so that consecutive taps are spaced
     * out for the throttles.
     */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginFlow.tapOn(v);
    }

    /** A viewer opens the room's red packet and grabs it; the amount is shown and the packet goes. */
    @Test
    public void viewerOpensAndGrabsTheRoomsRedPacket() {
        // The snatch reply's amount 88 is what the result dialog must show.
        server.backend().seed("social/app/RedEnvelopes/snatch", Map.of("amount", 88));
        // Two waiting packets make the counter read "2".
        packet.show(waiting("rp-1", "rp-2"));
        assertEquals(View.VISIBLE, packet.getVisibility());
        assertEquals("2", ((TextView) packet.findViewById(R.id.tv_red_packet_num)).getText().toString());

        // The tap on the float opens a waiting dialog whose title names the first packet's sender.
        click(packet.findViewById(R.id.fl_float_red_packet));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("来自主播九的红包", ((TextView) wait.findViewById(R.id.tv_red_packet_wait_title)).getText().toString());
        click(wait.findViewById(R.id.iv_red_packet_open));
        // Waits until a dialog other than the waiting one is the latest, which is the result
        // dialog.
        ShopTestSupport.await(() -> ShadowDialog.getLatestDialog() != wait);

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("88", ((TextView) result.findViewById(R.id.tv_red_packet_number)).getText().toString());
        assertEquals("恭喜您", ((TextView) result.findViewById(R.id.tv_red_packet_title)).getText().toString());
        assertEquals(View.GONE, packet.getVisibility());
        // The grab is sent for rp-1, the first packet in the list.
        assertEquals("rp-1", server.backend().lastPosted("social/app/RedEnvelopes/snatch").get("redEnvelopeId"));
    }

    /** From the room's red packet, the viewer follows the packet's sender from its card. */
    @Test
    public void viewerFollowsThePacketsSender() {
        LiveRedPacketInfoEntity info = waiting("rp-4");
        packet.show(info);
        click(packet.findViewById(R.id.fl_float_red_packet));
        Dialog wait = ShadowDialog.getLatestDialog();
        click(wait.findViewById(R.id.iv_care));
        // The view records the follow on the same entity object passed to show, so the test waits
        // on that object's flag.
        ShopTestSupport.await(() -> info.getList().get(0).isFollow());
        assertTrue(info.getList().get(0).isFollow());
        Map<String, Object> posted = server.backend().lastPosted("webcast/app/follow");
        // The follow request carries the sender m9, isFollow "1" and the room id taken from the
        // info.
        assertEquals("m9", posted.get("memberId"));
        assertEquals("1", posted.get("isFollow"));
        assertEquals("r1", posted.get("roomId"));
    }

    /** A viewer without real-name status is sent to verify first and no packet opens; an empty list shows nothing. */
    @Test
    public void unverifiedViewerIsSentToVerifyAndAnEmptyListShowsNothing() {
        // An empty list keeps the view hidden.
        packet.show(waiting());
        assertEquals(View.GONE, packet.getVisibility());

        // Without real-name status the tap must call goReal on the listener instead of opening a
        // dialog or sending a snatch.
        me.setReal(0);
        boolean[] toVerify = {false};
        packet.setOnSnatchRedPacketListener(new LiveFloatRedPacketView.OnSnatchRedPacketListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void goReal() {
                toVerify[0] = true;
            }
        });
        packet.show(waiting("rp-3"));
        click(packet.findViewById(R.id.fl_float_red_packet));
        assertTrue(toVerify[0]);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(server.backend().lastPosted("social/app/RedEnvelopes/snatch") != null);
    }
}
