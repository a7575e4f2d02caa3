/*
 * Exercises the effect manager in two areas. Licence start-up ends in the failure callback, both
 * against a local server that refuses and when no licence service is set up. The texture engine is
 * built only when given a bundle path; it returns each frame unchanged and delivers queued effect
 * loads only when its task queue is polled. Asynchronous outcomes land in an AtomicReference,
 * which waitFor watches while draining the main looper. After the final release the manager must
 * report not ready.
 */
package com.kuaishou.magicengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.kuaishou.magicengine.common.listener.FaceUnityInitListener;
import com.kwai.magicengine.MagicEngineDefines;
import com.nortevia.licensing.model.LicensingInitListener;
import com.nortevia.slo.InitParams;
import com.nortevia.slo.network.SloResponseException;
import com.nortevia.slo.standin.RefusingLicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The licence and the texture engine: the licence check runs first and is refused; the engine then
 * passes frames through.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Polls every 20 ms for up to ten seconds, idling the main looper each round so that posted
     * callbacks run. On timeout it returns quietly, leaving the assertion that follows to report
     * the null result.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void licenceServerRefusal_reachesTheListener() throws Exception {
        RefusingLicenceServer server = new RefusingLicenceServer().start();
        try {
            AtomicReference<Object> result = new AtomicReference<>();
            // The refusing server's URL goes into InitParams, so the licence check talks to it.
            // The refusal must come back as the onFailure argument for the assertions below to
            // pass.
            new EffectManager().initSll(context, "", new InitParams(server.url(), "ak", "2020-10-01"),
                    new LicensingInitListener() {
                        @Override
                        public void onSuccess() {
                            result.set("success");
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            result.set(throwable);
                        }
                    });
            waitFor(result);
            // The result itself is the failure message, so a stray success shows up as the word
            // success.
            assertTrue(String.valueOf(result.get()), result.get() instanceof SloResponseException);
            assertTrue(((Throwable) result.get()).getMessage().contains("LicenseNotFound"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void panelInit_withoutLicenceService_fails() {
        AtomicReference<Object> result = new AtomicReference<>();
        MagicEngineManager.Companion.getMagicEngineManager().initEffectManager(context, new FaceUnityInitListener() {
            @Override
            public void onSuccess() {
                result.set("success");
            }

            @Override
            public void onFailure(Throwable throwable) {
                result.set(throwable);
            }
        });
        // The result is read without waiting, so the IllegalStateException has to be delivered
        // before initEffectManager returns.
        assertTrue(result.get() instanceof IllegalStateException);
    }

    @Test
    public void textureEngine_passesFramesThrough_andReportsAppliedEffect() throws Exception {
        EffectManager manager = new EffectManager();
        // The model path map is set, here empty, before the engine is created at 720 by 1280.
        manager.setModelPathMap(new HashMap<>());
        String bundle = context.getFilesDir() + "/bundle";
        assertNotNull(manager.createSyncTextureMagicEngine(context, 720, 1280, bundle, true));
        assertTrue(manager.isReady());

        MagicEngineDefines.FrameData frame = new MagicEngineDefines.FrameData();
        frame.textureId = 7;
        MagicEngineDefines.FrameData out = manager.processWithTexture(frame);
        // The very same object comes back, so the texture id 7 set above is still 7.
        assertSame(frame, out);
        assertEquals(7, out.textureId);

        File effect = new File(context.getFilesDir(), "effect_dir");
        // mkdirs returns false when the directory already exists, so isDirectory lets a rerun in
        // the same files dir pass.
        assertTrue(effect.mkdirs() || effect.isDirectory());
        AtomicReference<Object> applied = new AtomicReference<>();
        manager.applyMagicEffect(effect.getPath(), (description, loadSucceed) -> applied.set(description + ":" + loadSucceed));
        // applyMagicEffect only queues the load. The listener fires inside pollTaskQueue with the
        // path and true joined by a colon, as the next frame would trigger it.
        assertNull("effects wait for the next frame", applied.get());
        manager.pollTaskQueue();
        assertEquals(effect.getPath() + ":true", applied.get());

        manager.release();
        assertFalse(manager.isReady());
    }

    @Test
    public void textureEngine_withoutBundlePath_isNotCreated() {
        EffectManager manager = new EffectManager();
        // An empty bundle path yields null, and the manager stays not ready.
        assertNull(manager.createSyncTextureMagicEngine(context, 720, 1280, "", true));
        assertFalse(manager.isReady());
    }
}
