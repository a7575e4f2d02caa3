package com.veltaza.torrelia.ui.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.therouter.TheRouter;
import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.net.UrlSignUtils;
import com.veltaza.torrelia.ui.live.activity.ShortVideoVIPActivity;
import com.veltaza.torrelia.ui.live.fragment.VideoFollowFragment;
import com.veltaza.torrelia.ui.shortvideo.play.AliyunListPlayerView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;

/** D1 the recommended feed, D2 videos from people I follow, D3 the paid (VIP) videos' authors. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in server's TLS needs the JDK's EC parameters
public class VideoListsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000102");
    }

    private static Map<String, Object> video(String id, String title) {
        return Map.of("vodId", id, "title", title, "vodUrl", "https://vod.example/" + id + ".mp4", "memberId", "20001");
    }

    /** Runs the main looper with its clock moving (frames lay out the pagers) until done holds. */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static boolean hasText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theFollowTabListsTheVideosOfPeopleIFollow() throws Exception {
        server.backend().seed("live/app/vod/getTypeVodByFollow", Map.of("data", List.of(video("v1", "海边"), video("v2", "夜景"))));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoFollowFragment follow = new VideoFollowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, follow).commitNow();
        waitUntil(() -> follow.getSubAllFragment().getView() != null);
        RecyclerView.Adapter<?> videos = ((AliyunListPlayerView) follow.getSubAllFragment().requireView()
                .findViewById(R.id.list_player_view)).getListPlayerRecyclerView().getAdapter();
        waitUntil(() -> videos.getItemCount() == 2);

        assertEquals(2, videos.getItemCount());
    }

    @Test
    public void theRecommendedFeedListsTheHotVideos() throws Exception {
        server.backend().seed("vod/stsAuth/get/" + UrlSignUtils.mNo + "/" + UrlSignUtils.getSign(UrlSignUtils.mKey), Map.of(
                "accessKeyId", "ak", "accessKeySecret", "sk", "securityToken", "st", "expiration", java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()));
        server.backend().seed("live/open-app/v3/Vod/getVodHostList", Map.of("data", List.of(video("v3", "山路"), video("v4", "雪景"))));
        Intent intent = TheRouter.build("/app/shortvideo_activity").createIntent(RuntimeEnvironment.getApplication());
        FragmentActivity feed = (FragmentActivity) LoginFlow.open(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent);
        RecyclerView.Adapter<?> videos = ((AliyunListPlayerView) feed.findViewById(R.id.list_player_view))
                .getListPlayerRecyclerView().getAdapter();
        waitUntil(() -> videos.getItemCount() == 2);

        assertEquals(2, videos.getItemCount());
    }

    @Test
    public void thePaidVideoScreenListsItsAuthors() throws Exception {
        server.backend().seed("member/app/member/getMemberStudyNum", "12");
        server.backend().seed("live/app/payVod/getPayVodListGroupByMember", Map.of("data", List.of(
                Map.of("memberId", "20001", "nickName", "阿海", "payNum", "3", "vodList", List.of(video("v1", "海边"))),
                Map.of("memberId", "20002", "nickName", "小夜", "payNum", "5", "vodList", List.of(video("v2", "夜景"))))));
        Intent intent = TheRouter.build("/app/shortvideo_vip_activity").createIntent(RuntimeEnvironment.getApplication());
        ShortVideoVIPActivity screen = LoginFlow.open(ShortVideoVIPActivity.class, intent);
        RecyclerView authors = screen.findViewById(R.id.rvVideo);
        assertNotNull(authors);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) authors.getAdapter();
        waitUntil(() -> adapter.getData().size() == 2);
        assertTrue("the study value shows", hasText(screen.getWindow().getDecorView(), "我的学习值：12"));
        assertNotNull("the authors are asked for", server.backend().lastPosted("live/app/payVod/getPayVodListGroupByMember"));

        assertEquals(2, adapter.getData().size());
        assertEquals("阿海", ((com.veltaza.module_live.model.VideoVipAuthorBean) adapter.getData().get(0)).getNickName());
    }
}
