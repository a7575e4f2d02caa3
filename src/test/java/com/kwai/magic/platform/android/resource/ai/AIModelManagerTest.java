package com.kwai.magic.platform.android.resource.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.magicengine.MagicEngineManager;
import com.kuaishou.magicengine.common.listener.FaceUnityInitListener;
import com.kwai.magic.platform.android.resource.FMResourceManager;
import com.kwai.magic.platform.android.resource.FMResourceType;
import com.veltaza.stubserver.StubServerRule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: once a screen has set the effects up, the AI model list is fetched from the resource service. */
@RunWith(RobolectricTestRunner.class)
public class AIModelManagerTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void theEffectsSetUpLetsTheModelListBeFetched() throws Exception {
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
        Map<String, Object> url = Map.of("cdn", "cdn.example", "url", "https://cdn.example/models/face_v2.zip");
        Map<String, Object> model = Map.of("resourceKey", "face", "minVersion", "1", "maxVersion", "9",
                "urls", List.of(url), "needsPreDownload", true);
        server.backend().seed("api/fm-repos/model", Map.of("models", List.of(model)));

        AIModelManager manager = FMResourceManager.getResourceManager(FMResourceType.AI_MODEL);
        AtomicReference<Object> got = new AtomicReference<>();
        manager.fetchModelInfos().subscribe(got::set, got::set);
        for (int i = 0; i < 500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(licence.get());
        if (got.get() instanceof Throwable) throw new AssertionError("model list not fetched", (Throwable) got.get());
        List<?> models = (List<?>) got.get();
        assertEquals(1, models.size());
        AIModelInfo face = (AIModelInfo) models.get(0);
        assertEquals("face", face.getName());
        Map<String, Object> asked = server.backend().lastPosted("api/fm-repos/model");
        assertEquals("3.10.0", asked.get("ycnnVersion"));
        assertEquals("0.13.96", asked.get("mmuVersion"));
    }
}
