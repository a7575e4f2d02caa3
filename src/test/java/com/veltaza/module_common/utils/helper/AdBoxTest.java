/*
 * Loads a 300 by 60 banner into a fresh FrameLayout through AdBox.getInstance() and records each
 * listener call in heard. setUp sets BloomAdHelper's private static adReady to false by
 * reflection, so every test starts with the ad SDK not ready, whatever an earlier test did. A test
 * that needs the SDK ready calls BloomAdHelper.initAdSdk and drains the main looper before
 * loading.
 */
package com.veltaza.module_common.utils.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mob.adsdk.AdSdk;
import com.veltaza.ad.bloomad.BloomAdHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBoxTest {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    private final AdBox.AdBoxBannerListener banner = new AdBox.AdBoxBannerListener() {
        public void onError(String unitId, int errorCode, String message) {
            heard.add("error " + unitId + " " + errorCode);
        }

        public void onAdLoad(String unitId, AdSdk.BannerAd bannerAd) {
            heard.add("loaded " + unitId);
        }

        public void onClose(String unitId) {
            heard.add("closed " + unitId);
        }
    };

    @Before
    public void setUp() throws Exception {
        Field ready = BloomAdHelper.class.getDeclaredField("adReady");
        ready.setAccessible(true);
        // The null target works because adReady is static.
        ready.setBoolean(null, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void nothingLoadsBeforeTheAdSdkIsReady() {
        AdBox.getInstance().loadBannerAd(activity, new FrameLayout(activity), 300f, 60f, banner);
        shadowOf(Looper.getMainLooper()).idle();
        // Before the SDK is ready the load produces no callback at all, not even an error.
        assertEquals(List.of(), heard);
    }

    @Test
    public void aReadySdkFindsNoBannerAndTheCallerHearsTheError() {
        // Initialisation is drained on the main looper before the load, so the load sees the SDK
        // as ready.
        BloomAdHelper.initAdSdk(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        AdBox.getInstance().loadBannerAd(activity, new FrameLayout(activity), 300f, 60f, banner);
        shadowOf(Looper.getMainLooper()).idle();
        // The unit id "b1" is not passed by this call, so AdBox supplies it; the ready SDK answers
        // ERROR_NO_AD through onError.
        assertEquals(List.of("error b1 " + AdSdk.ERROR_NO_AD), heard);
    }
}
