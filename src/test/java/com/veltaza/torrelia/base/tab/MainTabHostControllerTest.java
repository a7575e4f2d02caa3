/*
 * Tests MainTabHostController in a bare Host activity that inflates the main layout and runs the
 * controller's set-up the way MainActivity does, with every tab page replaced by a blank fragment.
 * Each test launches Host with the ALL_TAB extra and reads the FragmentTabHost. Tabs are switched
 * by TabEvents posted on the default EventBus and by clicks on a tab's indicator. asAVisitor signs
 * out of chat and clears the static session first, so every test runs as a visitor whatever ran
 * before it.
 */
package com.veltaza.torrelia.base.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import org.robolectric.RuntimeEnvironment;

import com.veltaza.library.view.FragmentTabHost;
import com.veltaza.module_common.event.TabEvent;
import com.veltaza.module_login.view.LoginAccountActivity;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.LivePageManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabHostControllerTest {

    /** Sets the tab bar up as MainActivity does; every tab's page is a blank fragment here. */
    public static class Host extends AppCompatActivity {
        /**
         * Kept as a field so onDestroy can pass the teardown to the same controller.
         */
        MainTabHostController controller;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The factory has to be set before super.onCreate, since the fragment manager may
            // recreate fragments there. Returning a plain Fragment for any class name keeps each
            // tab's real page from loading.
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @NonNull
                @Override
                public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                    return new Fragment();
                }
            });
            // The theme is set before super.onCreate because AppCompat views need an AppCompat
            // theme and this test activity is given none.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            controller = new MainTabHostController(this);
            // Called in MainActivity's order: tabs first, then the single-tab handling that the
            // ALL_TAB extra decides, then the login check on tab clicks that the visitor test
            // depends on.
            controller.init();
            controller.handleShowOnlySingleTab();
            controller.checkClickShouldLogin(0, 4);
        }

        @Override
        protected void onDestroy() {
            // The controller's own teardown runs before the activity's.
            controller.onDestroy();
            super.onDestroy();
        }
    }

    @Before
    public void asAVisitor() {
        // the chat client and the session are static: an earlier test may have left a member signed in
        com.hyphenate.chat.EMClient.getInstance().logout(true);
        com.veltaza.library.common.Session.INSTANCE.clearData();
    }

    private static Host launch(boolean allTab) {
        // ALL_TAB decides whether the whole tab bar shows or only home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra(LoginAccountActivity.ALL_TAB, allTab);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class, intent).setup();
        // Runs what set-up posted, so the tabs and current tab are settled before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static FragmentTabHost tabHost(Host host) {
        return host.findViewById(android.R.id.tabhost);
    }

    @Test
    public void opensOnHomeAndSwitchesTabsOnTabEvents() {
        Host host = launch(true);
        FragmentTabHost tabHost = tabHost(host);
        // Five tabs when ALL_TAB is true.
        assertEquals(5, tabHost.getTabs().size());
        assertEquals(MainTabHostController.TAB_HOME, tabHost.getCurrentTab());
        // LivePageManager tracks the current tab by its string id, and the home tab reports
        // tab_live.
        assertEquals(host.getString(R.string.tab_live), LivePageManager.getCurrentTabId());

        EventBus.getDefault().post(new TabEvent(MainTabHostController.TAB_FIND));
        // Runs what the event's delivery posted before the current tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_FIND, tabHost.getCurrentTab());
        assertEquals(host.getString(R.string.tab_find), LivePageManager.getCurrentTabId());

        // A tab number the bar does not have (a mistyped deep link) changes nothing.
        EventBus.getDefault().post(new TabEvent(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_FIND, tabHost.getCurrentTab());
    }

    @Test
    public void aVisitorTappingMessagesIsAskedToLogInAndStaysPut() {
        Host host = launch(true);
        FragmentTabHost tabHost = tabHost(host);
        // Starts from the mall tab, so staying put can be told apart from falling back to home.
        tabHost.setCurrentTab(MainTabHostController.TAB_MALL);
        // No dialog yet, so any dialog after the click comes from the click.
        assertNull(ShadowDialog.getLatestDialog());

        // Clicking the messages indicator goes through the controller's login check, which keeps a
        // visitor on the current tab and shows a dialog.
        tabHost.getTabs().get(MainTabHostController.TAB_IM).getTab().getContainer().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTabHostController.TAB_MALL, tabHost.getCurrentTab());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aVisitorWhoDidNotChooseToBrowseSeesOnlyHome() {
        // false: the visitor did not choose to browse.
        Host host = launch(false);
        FragmentTabHost tabHost = tabHost(host);
        // The tab widget is gone, so only the home page can be reached.
        assertEquals(View.GONE, tabHost.getTabWidget().getVisibility());
        assertEquals(MainTabHostController.TAB_HOME, tabHost.getCurrentTab());
    }
}
