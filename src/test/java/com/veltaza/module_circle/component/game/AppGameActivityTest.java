/*
 * Builds the mini-games screen once the game SDK has a fresh singleton initialised with app id
 * app1. It checks that the container holds the SDK's AppGameFragment, then clicks the back arrow
 * and expects the screen to finish.
 */
package com.veltaza.module_circle.component.game;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.mob.gamesdk.AppGameFragment;
import com.mob.gamesdk.GameConfig;
import com.mob.gamesdk.GameSdk;
import com.veltaza.module_circle.CircleTestSupport;
import com.veltaza.module_circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mini-games screen hosts the game list and its back arrow closes it when the list has no history. */
@RunWith(RobolectricTestRunner.class)
public class AppGameActivityTest {

    @Test
    public void hostsTheGameListAndBackClosesTheScreen() {
        CircleTestSupport.start("20001");
        // The holder is replaced first, so init configures a new SDK rather than one left behind
        // by another test.
        GameSdk.InstanceHolder.instance = new GameSdk();
        GameSdk.getInstance().init(RuntimeEnvironment.getApplication(), new GameConfig.Builder().appId("app1").build(), null);

        AppGameActivity screen = Robolectric.buildActivity(AppGameActivity.class).setup().get();
        Fragment games = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(games instanceof AppGameFragment);

        screen.findViewById(R.id.nav_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
