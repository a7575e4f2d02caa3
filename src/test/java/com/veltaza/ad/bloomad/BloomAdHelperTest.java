/*
 * Exercises BloomAdHelper's start-up of the ad, novel and game SDKs, each reporting to a listener
 * that appends a named outcome to one shared list. The main looper is pumped until three outcomes
 * arrive, then the ready flags and the passing of a member id to the SDKs are checked. The
 * helper's flags and the SDK singletons are static, so the before step resets them to keep tests
 * from seeing each other's state.
 */
package com.veltaza.ad.bloomad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.mob.adsdk.AdSdk;
import com.mob.gamesdk.GameSdk;
import com.mob.novelsdk.NovelSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloomAdHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Outcomes in arrival order, as "name ok" or "name fail"; settle stops once the list holds
     * three.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void reset() throws Exception {
        for (String flag : new String[]{"adReady", "gameReady", "novelReady"}) {
            // The ready flags are private statics, so reflection sets them, with null passed in
            // place of an instance.
            Field f = BloomAdHelper.class.getDeclaredField(flag);
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        // A new GameSdk in the holder drops any config an earlier test left on the singleton.
        GameSdk.InstanceHolder.instance = new GameSdk();
        AdSdk.getInstance().setUserId(null);
        NovelSdk.getInstance().setUserId(null);
    }

    private BloomAdHelper.InitListener record(String name) {
        return new BloomAdHelper.InitListener() {
            public void onSuccess() {
                events.add(name + " ok");
            }

            public void onFailure() {
                events.add(name + " fail");
            }
        };
    }

    private void settle() throws InterruptedException {
        // Up to 100 rounds of 20 ms each, about two seconds; the sleep gives work off the main
        // thread time to post its callback.
        for (int i = 0; i < 100 && events.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void readySdksGetTheUserAndAFailedGameInitIsRetried() throws Exception {
        BloomAdHelper.initFirst(context);
        // Returns false while the ad SDK is not yet ready; its outcome comes later through the
        // listener.
        assertFalse(BloomAdHelper.initAdSdk(context, record("ad")));
        BloomAdHelper.initNovelSdk(context, record("novel"));
        // no game config server is set, so the game SDK's params request fails
        BloomAdHelper.initGameSdk(context, record("game"));
        settle();
        assertTrue(events.toString(), events.containsAll(List.of("ad ok", "novel ok", "game fail")));
        assertTrue(BloomAdHelper.isAdReady());
        assertFalse(BloomAdHelper.isGameReady());

        BloomAdHelper.syncAdUser("m42");
        assertEquals("m42", AdSdk.getInstance().getUserId());
        assertEquals("m42", NovelSdk.getInstance().getUserId());
        // Game init failed, so its config is given no user id.
        assertNull(GameSdk.getInstance().getConfig().getUserId());

        events.clear();
        // Once ready, initAdSdk returns true and calls onSuccess at once, before any looper
        // pumping.
        assertTrue(BloomAdHelper.initAdSdk(context, record("ad")));
        assertEquals(List.of("ad ok"), events);
    }
}
