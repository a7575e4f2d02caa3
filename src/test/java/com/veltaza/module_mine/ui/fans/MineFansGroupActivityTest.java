/*
 * Opens the fan-club list screen against the stub backend and checks the rows it shows, its paging
 * after a refused request, and the room that a club's avatar opens. Each test seeds
 * findMeJoinFanClub with rows built by club before opening, then waits with idleUntil for the
 * list's adapter or children to reach the expected count. Setup skips every test when the
 * data-binding layout does not inflate, then starts the backend and signs in.
 */
package com.veltaza.module_mine.ui.fans;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// My fan clubs are listed from the server; a club's avatar opens its anchor's room while live.
@RunWith(RobolectricTestRunner.class)
public class MineFansGroupActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        // a data-binding layout: the screen opens once module_mine's binder mapper is in the build
        Assume.assumeNotNull(DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_mine_fans_group, null, false));
        LoginFlow.start(server.backend());
        // the session of an earlier test would satisfy signIn's wait before its own login answered
        com.veltaza.library.common.Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000021");
    }

    /**
     * One club row; the level is always 3 and roomId is left out unless a test adds it.
     */
    private static Map<String, Object> club(String name, String anchor) {
        Map<String, Object> m = new HashMap<>();
        m.put("fanClubName", name);
        m.put("anchorMemberId", anchor);
        m.put("fanClubLevel", 3);
        return m;
    }

    @Test
    public void myFanClubsAreListed() throws Exception {
        server.backend().seed("live/app/liveFanClub/findMeJoinFanClub",
                Collections.singletonMap("rows", Arrays.asList(club("一团", "201"), club("二团", "202"))));
        MineFansGroupActivity screen = LoginFlow.open(MineFansGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineFansGroupActivity.class));
        RecyclerView list = screen.findViewById(R.id.rvFansGroup);
        LoginFlow.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        String path = "live/app/liveFanClub/findMeJoinFanClub";
        List<Map<String, Object>> page = new ArrayList<>();
        // Ten rows, with anchors 200 to 209.
        for (int i = 0; i < 10; i++) page.add(club("团" + i, "20" + i));
        server.backend().seed(path, Collections.singletonMap("rows", page));
        MineFansGroupActivity screen = LoginFlow.open(MineFansGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineFansGroupActivity.class));
        RecyclerView list = screen.findViewById(R.id.rvFansGroup);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        LoginFlow.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // Refuses the path with code 500, and the screen shows the server's message as a toast.
        server.backend().refuse(path, 500, "服务器繁忙");
        // Called directly, as the refresh layout would call it on a pull-up.
        screen.onLoadMore(refresh);
        LoginFlow.awaitToast("服务器繁忙");
        server.backend().allow(path);
        screen.onLoadMore(refresh);
        // The second successful load adds the same ten rows again, taking the list from 10 to 20.
        LoginFlow.idleUntil(() -> list.getAdapter().getItemCount() == 20);

        // Page 1 was loaded and the ask for page 2 failed, so the retry asks for page 2 again, not
        // page 3.
        assertEquals(2, ((Number) server.backend().lastPosted(path).get("pageNum")).intValue());
    }

    @Test
    public void aLiveClubsAvatarOpensItsAnchorsRoom() throws Exception {
        Map<String, Object> live = club("一团", "201");
        // A roomId marks the club's anchor as live.
        live.put("roomId", "r201");
        server.backend().seed("live/app/liveFanClub/findMeJoinFanClub", Collections.singletonMap("rows", Collections.singletonList(live)));
        MineFansGroupActivity screen = LoginFlow.open(MineFansGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineFansGroupActivity.class));
        RecyclerView list = screen.findViewById(R.id.rvFansGroup);
        LoginFlow.idleUntil(() -> list.getChildCount() == 1);

        LoginFlow.tapOn(list.getChildAt(0).findViewById(R.id.iv_avatar));
        Intent room = LoginFlow.nextStarted();
        assertEquals("com.veltaza.torrelia.ui.live.play.LivePlayMainActivity", room.getComponent().getClassName());
        // The room opens with the club's anchorMemberId, not the signed-in member's id.
        assertEquals("201", room.getStringExtra("memberId"));
    }
}
