/*
 * Drives the landscape player's view model against the stub server and checks both the request
 * body it posts and the state it publishes through LiveData. setUp gives each test a model that
 * already holds a liked video with ten likes, plus a lifecycle owner held at RESUMED, so the
 * model's LiveData work runs without an activity. Two tests build the gift panel directly on a
 * bare activity instead of going through the model. Requests finish asynchronously, so the tests
 * poll with CircleTestSupport.waitFor before asserting.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.veltaza.library.common.Session;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServer;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Tipping a video with a gift (one must be picked first) and the like in the landscape player, through its view model and the server. */
@RunWith(RobolectricTestRunner.class)
public class AliyunPlayerLandViewModelTest {

    /**
     * Serves the backend the model posts to; tests read back the last body posted to a path with
     * lastPosted.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    private AliyunPlayerLandViewModel model;

    @Before
    public void setUp() {
        CircleTestSupport.start("7");
        Session.INSTANCE.getLoginResult().setPwd(1);
        model = new AliyunPlayerLandViewModel();
        // createUnsafe skips LifecycleRegistry's main-thread checks, and moving straight to
        // RESUMED in the initializer makes the owner count as active from the start.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        model.lifecycleOwner = owner;
        // Likes 1 with a count of 10 marks the video as already liked, which the like tests count
        // down from: one tap should give 0 and 9.
        VideoListBean.ListBean video = new VideoListBean.ListBean();
        video.setVodId("v1");
        video.setMemberId("9");
        video.setLikesNum(10);
        video.setLikes(1);
        model.getVideoDataPrivate().setValue(video);
    }

    @Test
    public void aGiftIsSentToTheVideosAuthorAndConfirmed() {
        // Sixty-six of gift g3 for video v1 by member 9; the test waits for the toast because the
        // post is asynchronous.
        model.buyGift("g3", 66, "v1", "9");
        CircleTestSupport.waitFor(() -> model.getToastLiveData().getValue() != null);

        assertEquals("发送礼物成功", model.getToastLiveData().getValue());
        // Each field is compared as a string so the check does not depend on how the stub server
        // typed the JSON value it parsed.
        Map<String, Object> sent = server.backend().lastPosted("member/app/tMemberPeas/buyGifts");
        assertNotNull(sent);
        assertEquals("v1", String.valueOf(sent.get("businessId")));
        assertEquals("9", String.valueOf(sent.get("toMemberId")));
        assertEquals("VOD", String.valueOf(sent.get("businessType")));
        assertEquals("g3", String.valueOf(sent.get("giftId")));
        assertEquals("66", String.valueOf(sent.get("buyNum")));
    }

    @Test
    public void theGiftPanelSentWithNoGiftPickedAsksForOne() throws Exception {
        // The static last-click time is moved far into the past so the submit click below is not
        // treated as a repeat of a click from an earlier test.
        java.lang.reflect.Field last = com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -100_000L); // kept across tests while the clock restarts
        FullPlayerGiftDialog panel = new FullPlayerGiftDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), 500L);
        // No gift has been picked in the fresh panel, so submitting must only show the prompt
        // toast and post nothing.
        panel.getBinding().tvSubmit.performClick();
        assertEquals("请选择礼物", LoginFlow.toast());
        assertNull(server.backend().lastPosted("member/app/tMemberPeas/buyGifts"));
    }

    @Test
    public void theAuthorsGiftPanelOnTheirOwnVideoListsTheGifts() throws Exception {
        // Gift 7 is stored in the GiftEngine so the panel has at least one gift to page through.
        GiftEngine.getInstance().insertGiftByGiftId("7", new Gson().fromJson("{\"giftId\":\"7\",\"giftCode\":\"rose\",\"name\":\"玫瑰\",\"price\":\"10\"}", GiftEntity.class));
        ExecutorService worker = Executors.newSingleThreadExecutor(); // the gift store is read off the main thread
        // Polls up to 100 times with 10 ms pauses, about a second at most, until the inserted gift
        // shows up in the store as read from the worker thread.
        for (int i = 0; i < 100 && worker.submit(() -> GiftEngine.getInstance().getTotalGifts().isEmpty()).get(); i++) Thread.sleep(10);
        worker.shutdown();
        FullPlayerGiftDialog panel = new FullPlayerGiftDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), 500L);
        panel.setAnchor(true); // as the landscape player sets it for the video's author
        // The panel fills its pages asynchronously, so the count is awaited before the assertion.
        CircleTestSupport.waitFor(() -> panel.getPageTotal() > 0);
        assertTrue(panel.getPageTotal() > 0);
    }

    @Test
    public void likingALikedVideoTakesTheLikeBack() {
        // Tapping like on the liked video from setUp must send isLikes 0 and lower the shown count
        // from 10 to 9.
        model.setVodLike();
        CircleTestSupport.waitFor(() -> model.getVideoLiveData().getValue().isLikes() == 0);

        assertEquals(9, model.getVideoLiveData().getValue().getLikesNum());
        assertEquals("0", String.valueOf(server.backend().lastPosted("vod-comment/app/like/vodLike").get("isLikes")));
    }

    @Test
    public void withTheServerDownTheLikeAndTheGiftChangeNothing() {
        // With the server stopped, both the gift and the like request fail.
        StubServer.stop();
        int[] redraws = {0};
        // observeForever delivers the current video once on registration, so the count reaches 2
        // only after the failed like publishes the video again; waiting on that lets the
        // assertions below run after the like has failed.
        model.getVideoLiveData().observeForever(v -> redraws[0]++);
        model.buyGift("g3", 1, "v1", "9");
        model.setVodLike();
        // A failed like sets the unchanged video again, so observers redraw the state before the tap.
        CircleTestSupport.waitFor(() -> redraws[0] == 2);

        // No toast means the failed gift reports no success.
        assertNull(model.getToastLiveData().getValue());
        assertEquals(1, model.getVideoLiveData().getValue().isLikes());
        assertEquals(10, model.getVideoLiveData().getValue().getLikesNum());
    }
}
