/*
 * Starts the publish engine fresh for each test and puts a SingleAudienceSeatsView in a
 * FragmentActivity. The view is rebound from member 9901's seat to member 9902's before any camera
 * state arrives. ZegoRemoteSide then reports stream s9901's camera as open. After the main looper
 * drains, the cover must still be visible, because that stream belongs to the former member.
 * tearDown exits the engine and drains the looper before the next test.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

import im.zego.zegoexpress.ZegoRemoteSide;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's seat view follows the camera of the member now on the seat, not of one seated there before. */
@RunWith(RobolectricTestRunner.class)
public class SingleAudienceSeatsViewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The order is: clear the remote side, uninitialise, initialise (asserted to succeed),
        // then register the callbacks that carry camera events to the view.
        ZegoRemoteSide.reset();
        MYOpenLiveEngine.Companion.unInit();
        assertTrue(MYOpenLiveEngine.Companion.init(app));
        MYOpenLiveEngine.Companion.registerCallback();
    }

    @After
    public void tearDown() {
        MYOpenLiveEngine.Companion.exit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the account and cid are set. The cid is the stream id that the camera event below is
     * addressed to.
     */
    private static SeatEntity seat(String account, String cid) {
        SeatEntity s = new SeatEntity();
        s.setAccount(account);
        s.setCid(cid);
        return s;
    }

    @Test
    public void aFormerMembersCameraDoesNotShowOnTheSeat() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleAudienceSeatsView view = new SingleAudienceSeatsView(room);
        room.setContentView(view);
        view.initLiveRoom(true);
        // the seat's view is reused for another member, who has sent no camera state yet
        view.setData(seat("9901", "s9901"));
        view.setData(seat("9902", "s9902"));

        // The event names the first member's stream s9901, not the current member's s9902.
        ZegoRemoteSide.remoteDevice("s9901", true, ZegoRemoteDeviceState.OPEN);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, view.getIvCover().getVisibility());
    }
}
