/*
 * Opens the short-video player screen with a one-video list for a signed-in user, rebuilds it as a
 * screen turn does, and counts the player fragments left in its fragment manager.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.veltaza.library.common.Session;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** The short-video player screen opened with a list of videos. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoMainActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void aTurnedScreenKeepsOnePlayer() throws Exception {
        // Clears any session left over from other tests before signing in the test account against
        // the stub server.
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000173");
        VideoListBean.ListBean video = new VideoListBean.ListBean();
        video.setVodId("v1");
        video.setMemberId("20001");
        ArrayList<VideoListBean.ListBean> list = new ArrayList<>();
        list.add(video);
        Intent play = new Intent(RuntimeEnvironment.getApplication(), ShortVideoMainActivity.class)
                .putExtra(ARouterInfo.KEY_VIDEO_TYPE, 12).putExtra(ARouterInfo.KEY_VIDEO_LIST, list);
        // setup takes the screen through create, start and resume, so its player fragment is
        // already added before the rebuild.
        ActivityController<ShortVideoMainActivity> screen = Robolectric.buildActivity(ShortVideoMainActivity.class, play).setup();

        screen.recreate(); // the screen turned: the restored player is the only one
        // After recreate, the fragment manager restores the saved player by itself, so a count of
        // 2 would mean the rebuilt screen added a second player beside the restored one.
        long players = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShortVideoMainFragment).count();
        assertEquals(1, players);
    }
}
