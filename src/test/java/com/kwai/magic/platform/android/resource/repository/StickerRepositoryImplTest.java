/*
 * Saves a local sticker record with material id s3001 and version v7, then asks
 * StickerRepositoryImpl for the channel list from a stub server and inspects what was posted. The
 * effect manager is set up first, as the effect screens do, and its licence failure is ignored.
 * The save runs on a worker thread and is joined before the request. The test needs the callback
 * to report either data or a failure, and the posted materials list to name s3001 with version v7.
 */
package com.kwai.magic.platform.android.resource.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.magicengine.MagicEngineManager;
import com.kuaishou.magicengine.common.listener.FaceUnityInitListener;
import com.kwai.magic.platform.android.resource.ResourceRepository;
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType;
import com.kwai.magic.platform.android.resource.internal.repository.ResourceRepository2;
import com.kwai.magic.platform.android.resource.sticker.StickerChannelList;
import com.kwai.magic.platform.android.resource.sticker.StickerInfo;
import com.veltaza.stubserver.StubServerRule;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The channel list request names each sticker kept locally with the version that was stored for it.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerRepositoryImplTest {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void channelListRequest_sendsTheStoredVersionOfALocalSticker() throws Exception {
        // as the effect screens do; the licence itself is refused here
        MagicEngineManager.Companion.getMagicEngineManager().initEffectManager(RuntimeEnvironment.getApplication(),
                new FaceUnityInitListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
        // Only the material id and version of this record matter to the request.
        StickerInfo stored = new StickerInfo("rabbit", null);
        stored.setMaterialId("s3001");
        stored.setVersionId("v7");
        // the database refuses the main thread
        Thread save = new Thread(() -> ResourceRepository2.Provider2.INSTANCE.getRepository()
                .saveRecord(stored, ResourceDownloadType.DOWNLOAD_TYPE_STICKER));
        // join makes the save finish before the request is built, so the record is already stored.
        save.start();
        save.join();
        // The group endpoint is seeded with an empty groups list so the request gets an answer.
        server.backend().seed("api/fm-repos/fm/group", Collections.singletonMap("groups", Collections.emptyList()));

        AtomicReference<Object> result = new AtomicReference<>();
        new StickerRepositoryImpl().getStickerChannelList(new ResourceRepository.ResourceLoadCallback<StickerChannelList>() {
            @Override
            public void onResourceLoaded(StickerChannelList data) {
                result.set(data);
            }

            @Override
            public void onResourceLoadFailed(Throwable throwable) {
                result.set(throwable);
            }
        });
        // Callbacks posted to the main looper run only when it is idled, so it is drained in 20 ms
        // steps for up to 20 seconds.
        long end = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(result.get());
        Map<String, Object> posted = server.backend().lastPosted("api/fm-repos/fm/group");
        assertNotNull(posted);
        String version = null;
        // Scans every posted material and keeps the version of the last one with id s3001; version
        // stays null if none has that id.
        for (Object item : (List<?>) posted.get("materials")) {
            Map<?, ?> material = (Map<?, ?>) item;
            if ("s3001".equals(material.get("id"))) {
                version = (String) material.get("version");
            }
        }
        assertEquals("v7", version);
    }
}
