package com.kwai.magic.platform.android.resource.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kuaishou.magicengine.MagicEngineManager;
import com.kuaishou.magicengine.common.listener.FaceUnityInitListener;
import com.kwai.magic.platform.android.resource.FMResourceManager;
import com.kwai.magic.platform.android.resource.FMResourceType;
import com.kwai.magic.platform.android.resource.net.api.parameter.AIModelParam;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Once a screen has set the effects up, the AI model request carries the engine's model
 * versions (before, every resource request threw for want of the resource set-up).
 */
@RunWith(RobolectricTestRunner.class)
public class AIModelManagerTest {

    @Test
    public void theEffectsSetUpGivesTheModelRequestItsVersions() {
        // as the live screens do; the licence itself is refused here
        AtomicReference<Throwable> licence = new AtomicReference<>();
        MagicEngineManager.Companion.getMagicEngineManager().initEffectManager(RuntimeEnvironment.getApplication(),
                new FaceUnityInitListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        licence.set(throwable);
                    }
                });
        assertNotNull(licence.get());

        AIModelManager manager = FMResourceManager.getResourceManager(FMResourceType.AI_MODEL);
        AIModelParam asked = manager.createRequestParam();
        assertEquals("3.10.0", asked.getYcnnVersion());
        assertEquals("0.13.96", asked.getMmuVersion());
    }
}
