/*
 * Opens the creator centre activity with the toCreatorAuth extra after a stub-backend sign-in, and
 * waits until its two pages are attached. It then recreates the activity and counts the pages by
 * type, expecting exactly one of each afterwards.
 */
package com.veltaza.module_mine.ui.creator.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.veltaza.library.common.Session;
import com.veltaza.module_login.view.LoginFlow;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment;
import com.veltaza.stubserver.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The creator centre opened at its auth page is rebuilt by the system (a rotation) with the same pages. */
@RunWith(RobolectricTestRunner.class)
public class CreatorHomeActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        // The stub backend starts and any stored session is dropped before signing in, so the
        // screen opens for this test's member.
        LoginFlow.start(server.backend());
        Session.INSTANCE.clearData();
        LoginFlow.signIn(server.backend(), "13800000794");
    }

    @Test
    public void openedAtTheAuthPageItSurvivesARotation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatorHomeActivity.class).putExtra("toCreatorAuth", true);
        ActivityController<CreatorHomeActivity> controller = Robolectric.buildActivity(CreatorHomeActivity.class, intent).setup();
        // Recreating before both pages are attached would test a screen that is still being built.
        LoginFlow.idleUntil(() -> controller.get().getSupportFragmentManager().getFragments().size() == 2);

        // recreate saves and restores state as a configuration change does. The fragment manager
        // brings its fragments back by itself, so a page the activity adds again would show up as
        // a second instance in the count below.
        controller.recreate();
        // Runs the new activity's posted work before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();

        int homes = 0, auths = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CreatorHomeFragment) homes++;
            if (f instanceof CreatorAuthFragment) auths++;
        }
        assertEquals(1, homes);
        assertEquals(1, auths);
    }
}
