/*
 * Opens a member's dynamic page against the stub backend, signed in as the member whose page it
 * is, and checks what the page shows from seeded answers. Setup seeds a blacklist status with
 * neither side blocked and friendState 1. open passes the member id and an accid built from it.
 * Each test seeds its endpoints or member fields before opening, then waits with idleUntil for the
 * views to fill. The video test also lays the list out by hand, taps a row and reads the activity
 * that row starts.
 */
package com.veltaza.module_mine.ui.dynamic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.common.Session;
import com.veltaza.module_common.view.subview.PlayVideoActivityCompat;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A member's page shows the visit counts and the member's name, and pages dynamics, photos,
// videos and the two live tabs once the blacklist status is in; a video dynamic's cover plays it; no
// visit counts show 0 and a birthday that does not parse shows the age as unknown.
@RunWith(RobolectricTestRunner.class)
public class MineDynamicActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    private String memberId;

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        // signIn returns the new member's id, which is used both as the page's memberId and for
        // setMemberField.
        memberId = LoginFlow.signIn(server.backend(), "13800000061");
        Map<String, Object> status = new HashMap<>();
        status.put("beBlacklist", 0);
        status.put("blacklist", 0);
        status.put("friendState", 1);
        // Seeded in setUp so that every test's page gets past the blacklist status.
        server.backend().seed("social/app/blacklist/getBlacklistStatus", status);
    }

    private MineDynamicActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDynamicActivity.class);
        intent.putExtra("memberId", memberId);
        // The accid is derived from the member id by adding the acc prefix.
        intent.putExtra("accid", "acc" + memberId);
        return LoginFlow.open(MineDynamicActivity.class, intent);
    }

    @Test
    public void ownPageShowsVisitsNameAndTheFiveTabs() throws Exception {
        Map<String, Object> visits = new HashMap<>();
        visits.put("today", 2);
        visits.put("list", 7);
        // today feeds tv_access_today and list feeds tv_access_num.
        server.backend().seed("social/app/tDynamicJournal/visitRecord", visits);
        server.backend().setMemberField(memberId, "nickName", "小林");
        server.backend().setMemberField(memberId, "birthDay", "2000-05-01 08:00:00");
        MineDynamicActivity screen = open();
        TextView today = screen.findViewById(R.id.tv_access_today);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        TextView nick = screen.findViewById(R.id.tv_nick);
        // The counts, the tabs and the name can arrive separately, so the wait covers all three.
        LoginFlow.idleUntil(() -> "2".equals(today.getText().toString())
                && pager.getAdapter() != null && nick.getText().length() > 0);
        assertEquals("7", ((TextView) screen.findViewById(R.id.tv_access_num)).getText().toString());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("小林", nick.getText().toString());
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // The shown age is the current year minus 2000 plus 1, one more than the year difference
        // whatever the month.
        assertEquals((year - 2000 + 1) + "岁", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());
    }

    @Test
    public void noVisitCountsShowZeroAndABadBirthdayShowsUnknown() throws Exception {
        // This birthday is in a different form from the year-month-day one used above.
        server.backend().setMemberField(memberId, "birthDay", "05/01/2000");
        MineDynamicActivity screen = open();
        TextView today = screen.findViewById(R.id.tv_access_today);
        TextView total = screen.findViewById(R.id.tv_access_num);
        // Nothing is seeded for visits, so both counts show 0.
        LoginFlow.idleUntil(() -> "0".equals(today.getText().toString()) && "0".equals(total.getText().toString()));
        TextView age = screen.findViewById(R.id.tv_age);
        // The age can fill in after the counts, so it gets its own wait.
        LoginFlow.idleUntil(() -> "未知".equals(age.getText().toString()));
        assertEquals("未知", age.getText().toString());
    }

    @Test
    public void aVideoDynamicsCoverPlaysTheVideo() throws Exception {
        Map<String, Object> video = new HashMap<>();
        video.put("dynamicId", "d1");
        // Type 3 with one imgList entry: imgUrl holds the video and coverUrl the picture.
        video.put("dynamicType", 3);
        video.put("dynamicContent", "海边");
        video.put("memberId", memberId);
        video.put("createDate", "2026-12-01 10:00:00");
        video.put("imgList", List.of(Map.of("imgUrl", "https://vod.example/d1.mp4", "coverUrl", "https://img.example/d1.jpg")));
        server.backend().seed("social/app/tMemberDynamic/queryByMember", Map.of("list", List.of(video)));
        MineDynamicActivity screen = open();
        // A one-element array, because a Java lambda can only capture effectively final locals and
        // this lambda has to set the list.
        RecyclerView[] list = new RecyclerView[1];
        LoginFlow.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The fragment's view can still be null on an early pass; each pass checks again.
                if (f instanceof RefreshDynamicFragment && f.getView() != null) list[0] = f.requireView().findViewById(R.id.recycler_view);
            }
            // The adapter holds the row, but no child view exists until the list is measured and
            // laid out below.
            return list[0] != null && list[0].getAdapter().getItemCount() == 1 && list[0].getChildCount() == 0;
        });
        // the page's list, laid out as on a phone screen
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // After layout the list has created its row, so getChildAt(0) below exists.
        list[0].layout(0, 0, 1080, 1920);

        LoginFlow.tapOn(list[0].getChildAt(0).findViewById(R.id.iv_video_cover), list[0]);
        Intent play = LoginFlow.nextStarted();
        assertEquals(PlayVideoActivityCompat.class.getName(), play.getComponent().getClassName());
        // playUrl is the entry's imgUrl, not its coverUrl.
        assertEquals("https://vod.example/d1.mp4", play.getStringExtra("playUrl"));
    }
}
