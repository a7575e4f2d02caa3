/*
 * Tests the audience seat row: members are appended as seat child views, and a viewer can close
 * their own seat through a confirm dialog and a server request. Setup signs in member m5 and
 * zeroes FastClickUtil's static last-click time. It then hosts the layout in an activity for room
 * r1 and records every close the adapter reports. The tests check child counts, the posted close
 * body, and that a close is ignored when no use scene is set and kept when the server fails.
 */
package com.veltaza.module_live.activity.newlive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo;
import com.veltaza.module_shop.ShopTestSupport;
import com.veltaza.stubserver.StubServer;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LinkSeatsAudienceLayout2Test {

    @Rule
    public final StubServerRule server = new StubServerRule();

    private Activity room;
    private LinkSeatsAudienceLayout2 seats;
    /**
     * Filled only by onCloseCallBack, so it stays empty when a close never completes.
     */
    private final List<SeatAttachment> closed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        TorreliaLoginResult me = new TorreliaLoginResult();
        me.memberId = "m5";
        me.setNickName("观众五");
        // The signed-in member m5 is what marks the seat for m5 as "anchor or me".
        Session.INSTANCE.loginResultValue(me);
        // The throttle's last-tap time is static. Zeroing it keeps a tap made by an earlier test
        // from swallowing this test's first close tap.
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        room = Robolectric.buildActivity(Activity.class).setup().get();
        seats = new LinkSeatsAudienceLayout2(room);
        room.setContentView(seats);
        // Room r1 set here is the roomId the close request later posts.
        seats.setLiveInfo(new Gson().fromJson("{\"roomId\":\"r1\",\"memberId\":\"anchor-1\"}", RoomNewInfoBean.class));
        seats.getAdapter().setOnCloseCallBack(new LinkSeatsAudienceLayout2.CloseCallBack() {
            @Override
            public void onCloseCallBack(SeatAttachment seatAttachment) {
                closed.add(seatAttachment);
            }

            @Override
            public void removeHolder(SeatMemberInfo member) {
            }
        });
    }

    /** The tap throttles' last-tap times are static: left at 0 for the next test class. */
    @After
    public void resetTapThrottles() throws Exception {
        Field lastClickTime0 = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClickTime0.setAccessible(true);
        lastClickTime0.setLong(null, 0);
    }

    /**
     * Every member sits in room r1 with audio 0, and its cid is derived from the account id.
     */
    private static SeatMemberInfo member(String accountId) {
        SeatMemberInfo m = new SeatMemberInfo();
        m.setAccountId(accountId);
        m.setRoomId("r1");
        m.setCid("cid-" + accountId);
        m.setAudio(0);
        return m;
    }

    /**
     * Seats are the layout's direct children, in the order they were appended.
     */
    private SingleAudienceSeatsView2 seat(int i) {
        return (SingleAudienceSeatsView2) seats.getChildAt(i);
    }

    /** Two co-hosts take seats; the viewer on one closes it, confirms, and the server frees it. */
    @Test
    public void seatsShowAcceptedMembersAndAViewerClosesTheirs() throws Exception {
        // Without a use scene, closeSeat does nothing, as the second test shows.
        seats.setUseScene(LinkSeatsAudienceLayout2.UseScene.AUDIENCE);
        SeatMemberInfo other = member("m7");
        SeatMemberInfo mine = member("m5");
        seats.appendItem(other);
        seats.appendItem(mine);
        // Appending the same member again adds no seat, so two appends of m5 plus one of m7 give 2
        // children, not 3.
        seats.appendItem(mine);
        assertEquals(2, seats.getChildCount());
        assertTrue(seats.contains("m5"));
        assertTrue(seat(1).isAnchorOrMe());

        seat(1).closeSeat();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The seat is removed only after the server replies, so the test waits for the count to
        // drop.
        ShopTestSupport.await(() -> seats.getChildCount() == 1);

        assertEquals(1, seats.getChildCount());
        assertEquals("m7", seat(0).getMember().getAccountId());
        // lastPosted gives the body of the latest request sent to that path.
        Map<String, Object> posted = server.backend().lastPosted("webcast/app/liveRoomVoice/close");
        assertEquals("r1", posted.get("roomId"));
        assertEquals(1, closed.size());
    }

    /** A seat with no scene set ignores a close; a close the server can't be reached for keeps the seat. */
    @Test
    public void closeIsIgnoredWithoutSceneAndKeptWhenTheServerFails() throws Exception {
        seats.appendItem(member("m5"));
        seat(0).closeSeat();
        assertNull(ShadowDialog.getLatestDialog());

        seats.setUseScene(LinkSeatsAudienceLayout2.UseScene.AUDIENCE);
        // With the stub server stopped, the close request fails. The test waits for the failure
        // toast rather than a change in the seat count.
        StubServer.stop();
        seat(0).closeSeat();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShopTestSupport.await(() -> ShopTestSupport.toast() != null);
        assertEquals(1, seats.getChildCount());
        assertTrue(closed.isEmpty());
    }
}
