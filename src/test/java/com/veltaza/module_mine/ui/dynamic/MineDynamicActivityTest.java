package com.veltaza.module_mine.ui.dynamic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.R;
import com.veltaza.stubserver.StubServerRule;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// I6: a member's page shows the visit counts and the member's name, and pages dynamics, photos,
// videos and the two live tabs once the blacklist status is in; no visit counts show 0 and a birthday
// that does not parse shows the age as unknown.
@RunWith(RobolectricTestRunner.class)
public class MineDynamicActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    private String memberId;

    @Before
    public void setUp() throws InterruptedException {
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        memberId = LoginFlow.signIn(server.backend(), "13800000061");
        Map<String, Object> status = new HashMap<>();
        status.put("beBlacklist", 0);
        status.put("blacklist", 0);
        status.put("friendState", 1);
        server.backend().seed("social/app/blacklist/getBlacklistStatus", status);
    }

    private MineDynamicActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDynamicActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("accid", "acc" + memberId);
        return LoginFlow.open(MineDynamicActivity.class, intent);
    }

    @Test
    public void ownPageShowsVisitsNameAndTheFiveTabs() throws Exception {
        Map<String, Object> visits = new HashMap<>();
        visits.put("today", 2);
        visits.put("list", 7);
        server.backend().seed("social/app/tDynamicJournal/visitRecord", visits);
        server.backend().setMemberField(memberId, "nickName", "小林");
        server.backend().setMemberField(memberId, "birthDay", "2000-05-01 08:00:00");
        MineDynamicActivity screen = open();
        TextView today = screen.findViewById(R.id.tv_access_today);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        TextView nick = screen.findViewById(R.id.tv_nick);
        LoginFlow.idleUntil(() -> "2".equals(today.getText().toString())
                && pager.getAdapter() != null && nick.getText().length() > 0);
        assertEquals("7", ((TextView) screen.findViewById(R.id.tv_access_num)).getText().toString());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("小林", nick.getText().toString());
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        assertEquals((year - 2000 + 1) + "岁", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());
    }

    @Test
    public void noVisitCountsShowZeroAndABadBirthdayShowsUnknown() throws Exception {
        server.backend().setMemberField(memberId, "birthDay", "05/01/2000");
        MineDynamicActivity screen = open();
        TextView today = screen.findViewById(R.id.tv_access_today);
        TextView total = screen.findViewById(R.id.tv_access_num);
        LoginFlow.idleUntil(() -> "0".equals(today.getText().toString()) && "0".equals(total.getText().toString()));
        TextView age = screen.findViewById(R.id.tv_age);
        LoginFlow.idleUntil(() -> "未知".equals(age.getText().toString()));
        assertEquals("未知", age.getText().toString());
    }
}
