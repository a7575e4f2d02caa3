/*
 * Checks that a licence already cached in SharedPreferences makes SLLicensingManager report
 * success exactly once from its constructor, while verify still returns nonzero for a feature. A
 * local RefusingLicenceServer is started first and stopped in finally, so it is released even when
 * an assertion fails.
 */
package com.nortevia.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.nortevia.licensing.model.LicensingInitListener;
import com.nortevia.licensing.util.SpUtils;
import com.nortevia.slo.InitParams;
import com.nortevia.slo.SloManager;
import com.nortevia.slo.standin.RefusingLicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A cached licence is reported at once, but each feature is still checked by the validator. */
@RunWith(RobolectricTestRunner.class)
public class SLLicensingManagerTest {

    @Test
    public void cachedLicence_reportsSuccessOnce_andFeaturesStayChecked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RefusingLicenceServer server = new RefusingLicenceServer().start();
        try {
            // SloManager is initialised before the manager is built, so any call it makes goes to
            // the local server.
            SloManager.get().init(new InitParams(server.url(), "ak", "2020-10-01"));
            // The cache key joins the name given to the manager, "y-tech", with "-lic.dat". The
            // stored value is JSON with a Licence field.
            SpUtils.saveString(context, "y-tech-lic.dat", "{\"Licence\":\"cached\"}");
            List<String> heard = new ArrayList<>();
            SLLicensingManager manager = new SLLicensingManager(context, "", "y-tech", new LicensingInitListener() {
                @Override
                public void onSuccess() {
                    heard.add("success");
                }

                @Override
                public void onFailure(Throwable throwable) {
                    heard.add("failure");
                }
            });
            // Checked right after construction, so the success callback is delivered
            // synchronously, once, with no failure.
            assertEquals(List.of("success"), heard);
            // Any nonzero code passes here: verify does not return 0 for "beauty" even though a
            // licence is cached.
            assertNotEquals(0, manager.verify("beauty"));
        } finally {
            server.stop();
        }
    }
}
