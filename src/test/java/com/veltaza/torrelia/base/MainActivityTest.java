package com.veltaza.torrelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.veltaza.library.view.FragmentTabHost;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.stubserver.StubServerRule;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.tab.MainTabHostController;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The main screen as the app opens it for a signed-in member: A2 route, A3 tabs, A5 notices. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void signOut() {
        SignedInMain.close();
    }

    private MainActivity open() throws InterruptedException {
        return SignedInMain.open(server.backend(), false);
    }

    private static FragmentTabHost tabs(MainActivity main) {
        return main.findViewById(android.R.id.tabhost);
    }

    @Test
    public void signedInLaunchOpensMainOnHomeWithFiveTabs() throws Exception {
        FragmentTabHost tabs = tabs(open());
        assertEquals(5, tabs.getTabs().size());
        assertEquals(MainTabHostController.TAB_HOME, tabs.getCurrentTab());
    }

    @Test
    public void tabsSwitchByTapAndByLinkAndABadLinkIsSwallowed() throws Exception {
        MainActivity main = open();
        FragmentTabHost tabs = tabs(main);
        tabs.getTabs().get(MainTabHostController.TAB_IM).getTab().getContainer().performClick();
        assertEquals(MainTabHostController.TAB_IM, tabs.getCurrentTab());

        main.preInit(new Intent(Intent.ACTION_VIEW, Uri.parse("torrelia://main?currentTab=1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_MALL, tabs.getCurrentTab());

        main.preInit(new Intent(Intent.ACTION_VIEW, Uri.parse("torrelia://main?currentTab=shop")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_MALL, tabs.getCurrentTab());
    }

    @Test
    public void noticeAndActivityPopupShowAtStart() throws Exception {
        Map<String, Object> notice = new HashMap<>();
        notice.put("noticeId", 7);
        notice.put("noticeTitle", "Maintenance");
        notice.put("noticeContent", "Tonight 2-4");
        notice.put("ejectType", 1);
        server.backend().seed("member/open-app/notice/getNotice", notice);
        SignedInMain.open(server.backend(), false, false);

        LoginFlow.idleUntil(() -> ShadowDialog.getShownDialogs().size() >= 2);
        boolean noticeShown = false;
        boolean activityShown = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.txt_title);
            noticeShown |= title != null && "Maintenance".equals(title.getText().toString());
            activityShown |= d.findViewById(com.veltaza.module_common.R.id.iv_activity) != null;
        }
        assertTrue(noticeShown);
        assertTrue(activityShown);
    }
}
