/*
 * Tests the search screen and the topic page under Robolectric against a stub backend, and holds
 * the static helpers that other test classes in this package call: signIn, until, settle and
 * shown. The search test builds VideoSearchActivity through an ActivityController kept in a field,
 * so tearDown can destroy it. On each tab it selects the tab, gives it time with settle, then
 * sends the search action again with the same keyword. Results are checked on each tab's
 * RecyclerView adapter and on the body last posted to the matching path.
 */
package com.veltaza.torrelia.ui.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.therouter.TheRouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocalService;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.SearchVideoTitleBarView;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.shortvideo.play.topic.ShortVideoTopicActivity;
import com.veltaza.torrelia.ui.shortvideo.play.topic.ShortVideoTopicFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

// The search screen finds videos, members and live rooms by keyword, each on its tab
// (an empty keyword is refused); a topic page shows its name and play count over its tabs, and its videos.
@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @SuppressWarnings("unchecked")
    static <T> List<String> shown(Fragment page, int rvId, Function<T, String> text) throws InterruptedException {
        until(() -> page.getView() != null && ((RecyclerView) page.requireView().findViewById(rvId)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.requireView().findViewById(rvId)).getAdapter()).getData().size() == 2);
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.requireView().findViewById(rvId)).getAdapter()).getData()) {
            out.add(text.apply((T) item));
        }
        return out;
    }

    /** Waits for the server's answers, letting the screen's clock run (delayed posts, animations). */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** A signed-in member, chat included (the screens ask the chat client whether one is signed in). */
    static void signIn(StubServerRule server, String phone) throws InterruptedException {
        // Clears the shared session and signs in through the stub backend, keeping the returned
        // id. Any earlier chat login is logged out, and the chat client is reset and initialised
        // again before it logs in with a token formed from the id followed by -token.
        Session.INSTANCE.clearData();
        String id = LoginFlow.signIn(server.backend(), phone);
        if (EMClient.getInstance().isLoggedInBefore()) EMClient.getInstance().logout(true, null);
        EMLocalService.getInstance().reset();
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), null);
        EMClient.getInstance().loginWithToken(id, id + "-token", null);
    }

    /**
     * Runs a fixed second of looper time, 50 rounds of 20 ms, with no condition; used where there
     * is nothing specific to wait for.
     */
    static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * Set only by the search test, so it stays null in the topic test.
     */
    private ActivityController<VideoSearchActivity> search;

    /** The search screen stays registered on EventBus until it is destroyed. */
    @After
    public void tearDown() {
        // Steps the screen down through pause, stop and destroy; skipped when no search screen was
        // built.
        if (search != null) search.pause().stop().destroy();
    }

    @Test
    public void videosMembersAndRoomsAreFoundByKeyword() throws Exception {
        signIn(server, "13800000021");
        server.backend().seed("live/app/vod/search", Map.of("total", 2, "lastPage", 1, "data", List.of(
                Map.of("vodId", "v1", "title", "猫咪日常", "nickName", "阿猫"),
                Map.of("vodId", "v2", "title", "猫咪跳舞", "nickName", "阿狸"))));
        server.backend().seed("member/app/member/searchMember", Map.of("data", List.of(
                Map.of("memberId", "m1", "nickName", "猫一"), Map.of("memberId", "m2", "nickName", "猫二"))));
        server.backend().seed("webcast/app/vod/liveSearch", Map.of("lastPage", 1, "data", List.of(
                Map.of("roomId", "r1", "title", "猫咪直播间", "nickName", "猫主播"),
                Map.of("roomId", "r2", "title", "猫咖", "nickName", "店长"))));

        TheRouter.build("/module_live/VideoSearchActivity").navigation(RuntimeEnvironment.getApplication());
        // setup() takes the screen through create, start and resume.
        search = Robolectric.buildActivity(VideoSearchActivity.class, LoginFlow.nextStarted()).setup();
        VideoSearchActivity screen = search.get();
        EditText input = ((SearchVideoTitleBarView) screen.findViewById(R.id.title)).getEditText();
        until(() -> screen.liveFragment.getView() != null && screen.userFragment.getView() != null);
        settle(); // the rooms' first (recommended) list comes in

        // An empty keyword on the search action is refused with a toast instead of a request.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入视频关键词进行搜索", LoginFlow.toast());

        input.setText("猫");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first tab lists videos; shown waits for both seeded results.
        assertEquals(List.of("阿猫", "阿狸"), shown(screen.videoFragment, R.id.rvVideo, (VideoListBean.ListBean v) -> v.getNickName()));

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Lets the tab switch finish before the search action is sent again with the same text.
        settle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("猫一", "猫二"), shown(screen.userFragment, R.id.rvVideo, (LiveAnchorEntity m) -> m.getNickName()));
        // The member search sends the word as nickName.
        assertEquals("猫", server.backend().lastPosted("member/app/member/searchMember").get("nickName"));

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(2).select();
        settle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("猫咪直播间", "猫咖"), shown(screen.liveFragment, R.id.rv, (RoomNewInfoBean r) -> r.getTitle()));
        // The room search sends the word as queryValue.
        assertEquals("猫", server.backend().lastPosted("webcast/app/vod/liveSearch").get("queryValue"));
    }

    @Test
    public void aTopicPageShowsItsHeaderAndTabs() throws Exception {
        // The topic page is opened with a cleared session and no sign-in.
        Session.INSTANCE.clearData();
        server.backend().seed("live/app/vod/topicContent", Map.of("topicId", 7, "topicName", "萌宠", "playNum", 1200, "coverImg", ""));
        server.backend().seed("live/app/vod/topicHome", Map.of("data", List.of(Map.of("vodId", "v1", "title", "猫跳"), Map.of("vodId", "v2", "title", "狗叫"))));

        // The topicId extra matches the seeded topic.
        TheRouter.build("/app/shortvideo_topic_activity").withInt("topicId", 7).navigation(RuntimeEnvironment.getApplication());
        ShortVideoTopicActivity screen = Robolectric.buildActivity(ShortVideoTopicActivity.class, LoginFlow.nextStarted()).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        until(() -> "萌宠".contentEquals(name.getText()));
        assertEquals("萌宠", name.getText().toString());
        // The seeded playNum of 1200 is shown with a suffix added by the screen.
        assertEquals("1200次播放", ((TextView) screen.findViewById(R.id.tv_info)).getText().toString());

        ShortVideoTopicFragment all = null;
        // Keeps the first ShortVideoTopicFragment in manager order, which must be the TYPE_ALL
        // page.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (all == null && f instanceof ShortVideoTopicFragment) all = (ShortVideoTopicFragment) f;
        assertEquals(ShortVideoTopicFragment.TYPE_ALL, all.requireArguments().getInt("type"));
        assertEquals(List.of("猫跳", "狗叫"), shown(all, R.id.rv, (VideoListBean.ListBean v) -> v.getTitle()));
    }
}
