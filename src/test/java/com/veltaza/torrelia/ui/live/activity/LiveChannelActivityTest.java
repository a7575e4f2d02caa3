/*
 * Exercises the live channels screen and its search under Robolectric against a stub backend,
 * reusing VideoSearchActivityTest's signIn and until helpers. Each test seeds the backend first,
 * navigates by route, then builds the activity from the intent LoginFlow.nextStarted returns, so
 * the test drives the lifecycle itself. Because until gives up silently, each wait is followed by
 * an assertion on the same data. Room pages are LiveListRecommondFragment instances told apart by
 * their int type argument, and the tests read the type 2 page, which the seeded recommended list
 * fills.
 */
package com.veltaza.torrelia.ui.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.therouter.TheRouter;
import com.therouter.router.RouteMapKt;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.mvp.entity.LiveRecommEntity;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.fragment.LiveListRecommondFragment;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.module_common.widget.TabLayoutEx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The live channels screen (route /app/live_list) shows its tabs, the channels and the
// recommended rooms; a tapped room opens the live room (not while offline); a channel with no rooms shows the empty state;
// Its search lists the rooms found for a word.
@RunWith(RobolectricTestRunner.class)
public class LiveChannelActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void channelsAndRoomsAreShownAndARoomOpens() throws Exception {
        // Signs in both the member and the chat client; each test uses its own phone number.
        VideoSearchActivityTest.signIn(server, "13800000031");
        // Two channels, expected back in this order in the channel list.
        server.backend().seed("webcast/open-app/room/getSocialType", List.of(
                Map.of("typeId", "11", "typeName", "唱歌"), Map.of("typeId", "12", "typeName", "跳舞")));
        server.backend().seed("webcast/open-app/live/recommendLiveList", Map.of("lastPage", 1, "data", List.of(
                Map.of("roomId", "r1", "title", "晚安电台", "nickName", "小夜"),
                Map.of("roomId", "r2", "title", "清晨跑步", "nickName", "阿晨"))));

        // Navigation only queues the intent; the next line takes it back and builds the screen
        // from it.
        TheRouter.build("/app/live_list").navigation(RuntimeEnvironment.getApplication());
        LiveChannelActivity screen = Robolectric.buildActivity(LiveChannelActivity.class, LoginFlow.nextStarted()).setup().get();
        TabLayoutEx tabs = screen.findViewById(R.id.tab);
        List<String> tabNames = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab labels sit in each tab's custom view, not in the tab's own text.
            tabNames.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        }
        // None of these three names comes from a seed, so the screen supplies them itself.
        assertEquals(List.of("综合榜", "才艺榜", "频道"), tabNames);

        RecyclerView channels = screen.findViewById(R.id.rv_type);
        // The channel list fills only after the backend answers; this waits for both seeded
        // channels.
        VideoSearchActivityTest.until(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        List<String> channelNames = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter<?, ?>) channels.getAdapter()).getData()) channelNames.add(((LiveClassifyBean) c).getTypeName());
        assertEquals(List.of("唱歌", "跳舞"), channelNames);

        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof LiveListRecommondFragment) pages.add(f);
        // Sorts pages by the position of their type in [2, 6, 4], independent of fragment manager
        // order: type 2 goes to index 0, 6 to index 1 and 4 to index 2, so pages.get(0) is the
        // type 2 page. A type outside the list gets -1 and would sort first.
        pages.sort((a, b) -> List.of(2, 6, 4).indexOf(a.requireArguments().getInt("type")) - List.of(2, 6, 4).indexOf(b.requireArguments().getInt("type")));
        RecyclerView rooms = pages.get(0).requireView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> roomAdapter = (BaseQuickAdapter<?, ?>) rooms.getAdapter();
        VideoSearchActivityTest.until(() -> roomAdapter.getData().size() == 2);
        assertEquals("晚安电台", ((RoomNewInfoBean) roomAdapter.getData().get(0)).getTitle());
        assertEquals("清晨跑步", ((RoomNewInfoBean) roomAdapter.getData().get(1)).getTitle());

        // The row must be laid out before its view can be tapped.
        VideoSearchActivityTest.until(() -> rooms.findViewHolderForAdapterPosition(1) != null);
        View second = rooms.findViewHolderForAdapterPosition(1).itemView;
        // The router holds navigations as pending once its map reads as not loaded (seen in tests
        // after the first navigation); mark it loaded, as LoginFlow.start does.
        LoginFlow.tapOn(second);
        // The started intent carries the whole room list plus the tapped index, so the check
        // resolves the index in that list: index 1 must be r2. A missing index extra defaults to
        // -1 and fails at get.
        Intent room = LoginFlow.nextStarted();
        assertEquals(LivePlayMainActivity.class.getName(), room.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<RoomNewInfoBean> list = (List<RoomNewInfoBean>) room.getSerializableExtra(TipConstant.ROOM_LIST);
        int index = room.getIntExtra(TipConstant.KEY_LIVE_INDEX, -1);
        assertEquals("r2", list.get(index).getRoomId());

        // Offline, a tapped room opens nothing and says why.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Runs two seconds of main-looper time so queued work finishes before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginFlow.tapOn(second);
        assertEquals("无网络数据，请先连接网络", LoginFlow.awaitToast("无网络数据，请先连接网络"));
        // The offline tap started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noRoomsShowTheEmptyState() throws Exception {
        VideoSearchActivityTest.signIn(server, "13800000032");
        // An empty first page of recommended rooms.
        server.backend().seed("webcast/open-app/live/recommendLiveList", Map.of("lastPage", 1, "data", List.of()));

        TheRouter.build("/app/live_list").navigation(RuntimeEnvironment.getApplication());
        LiveChannelActivity screen = Robolectric.buildActivity(LiveChannelActivity.class, LoginFlow.nextStarted()).setup().get();
        // Keeps the last fragment with type 2; its list is the one the empty seed fills.
        Fragment first = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveListRecommondFragment && f.requireArguments().getInt("type") == 2) first = f;
        }
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((RecyclerView) first.requireView().findViewById(R.id.rv)).getAdapter();
        // Waits for the adapter to get its empty view; the next line asserts it because until does
        // not fail on its own.
        VideoSearchActivityTest.until(rooms::hasEmptyView);
        assertTrue(rooms.hasEmptyView());
        assertEquals(0, rooms.getData().size());
    }

    /** A later page of twenty rooms, one of them already shown, adds the new ones and still loads more. */
    @Test
    public void aPageRepeatingAShownRoomStillLoadsMore() throws Exception {
        VideoSearchActivityTest.signIn(server, "13800000034");
        // lastPage 3 tells the screen that more pages follow; rooms(1) is r1 to r20.
        server.backend().seed("webcast/open-app/live/recommendLiveList", Map.of("lastPage", 3, "data", rooms(1)));
        TheRouter.build("/app/live_list").navigation(RuntimeEnvironment.getApplication());
        LiveChannelActivity screen = Robolectric.buildActivity(LiveChannelActivity.class, LoginFlow.nextStarted()).setup().get();
        Fragment first = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveListRecommondFragment && f.requireArguments().getInt("type") == 2) first = f;
        }
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((RecyclerView) first.requireView().findViewById(R.id.rv)).getAdapter();
        VideoSearchActivityTest.until(() -> rooms.getData().size() == 20);

        // The next page is r20 to r39; r20 is already shown, so 19 rooms are new and the list
        // grows from 20 to 39, not 40.
        server.backend().seed("webcast/open-app/live/recommendLiveList", Map.of("lastPage", 3, "data", rooms(20))); // r20 again
        SmartRefreshLayout pull = first.requireView().findViewById(R.id.refreshLayout);
        // Starts loading the next page as a pull up would.
        pull.autoLoadMore();
        VideoSearchActivityTest.until(() -> rooms.getData().size() == 39);
        assertEquals(39, rooms.getData().size());
        // Waits for the layout to return to idle before asking for another load.
        VideoSearchActivityTest.until(() -> pull.getState() == RefreshState.None);
        // autoLoadMore returns true here only if the layout could start another load, so the
        // repeated room did not end paging.
        assertTrue("a further pull loads the next page", pull.autoLoadMore());
    }

    /**
     * Builds 20 rooms numbered from the given start, each with a matching title; from 20 gives r20
     * to r39.
     */
    private static List<Map<String, Object>> rooms(int from) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = from; i < from + 20; i++) out.add(Map.of("roomId", "r" + i, "title", "房间" + i));
        return out;
    }

    /** The channels' search lists the rooms found for a word; a blank word goes back to the recommended rooms. */
    @Test
    public void theSearchListsTheRoomsForTheWordAndABlankWordGoesBack() throws Exception {
        VideoSearchActivityTest.signIn(server, "13800000033");
        server.backend().seed("webcast/open-app/live/recommendLiveList", Map.of("lastPage", 1, "data", List.of(
                Map.of("roomId", "r1", "title", "晚安电台"), Map.of("roomId", "r2", "title", "清晨跑步"))));
        server.backend().seed("webcast/app/vod/liveSelect", Map.of("lastPage", 1, "data", List.of(
                Map.of("roomId", "r3", "title", "猫咪直播间"), Map.of("roomId", "r4", "title", "猫咖"))));
        TheRouter.build("/app/live_list").navigation(RuntimeEnvironment.getApplication());
        LiveChannelActivity channels = Robolectric.buildActivity(LiveChannelActivity.class, LoginFlow.nextStarted()).setup().get();
        // The search icon starts NewLiveSearchActivity, which is built below from the queued
        // intent.
        channels.findViewById(R.id.iv_search).performClick();
        NewLiveSearchActivity screen = Robolectric.buildActivity(NewLiveSearchActivity.class, LoginFlow.nextStarted()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Before any word is typed, the search lists the recommended rooms.
        VideoSearchActivityTest.until(() -> titles(list).size() == 2);
        assertEquals(List.of("晚安电台", "清晨跑步"), titles(list));

        EditText word = screen.findViewById(R.id.et_search);
        // Typing alone starts the search; no editor action is sent.
        word.setText("猫");
        VideoSearchActivityTest.until(() -> titles(list).size() == 2 && titles(list).get(0).startsWith("猫"));
        assertEquals(List.of("猫咪直播间", "猫咖"), titles(list));
        assertEquals("猫", server.backend().lastPosted("webcast/app/vod/liveSelect").get("queryValue"));

        // A blank word is checked without waiting, so the recommended list is already back when
        // setText returns.
        word.setText(" ");
        assertEquals(List.of("晚安电台", "清晨跑步"), titles(list));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Search items wrap each room in a LiveRecommEntity, and the title comes from its
            // model; the cast is unchecked.
            out.add(((LiveRecommEntity<RoomNewInfoBean>) o).getModel().getTitle());
        }
        return out;
    }
}
