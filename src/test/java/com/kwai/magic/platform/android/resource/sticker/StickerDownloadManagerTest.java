/*
 * Downloads a sticker zip from a local MockWebServer through the sticker resource manager and
 * checks the outcome seen by the listener. setUp creates the resource provider, builds a one-entry
 * zip in memory and starts the server. Each download queues that zip as the next reply and blocks
 * up to 20 seconds for the first outcome. With the zip's real MD5 the material is reported under
 * its id, counts as downloaded and is unpacked under its resource path. With a wrong MD5 the
 * failure carries ERROR_CODE_MD5 and the material stays not downloaded.
 */
package com.kwai.magic.platform.android.resource.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.magic.platform.android.download.DownloadError;
import com.kwai.magic.platform.android.resource.FMResourceManager;
import com.kwai.magic.platform.android.resource.FMResourceType;
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.kwai.magic.platform.android.utils.ResourceIniProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * A sticker material is fetched from the CDN, checked against its MD5 and unpacked; a wrong
 * MD5 fails the download.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerDownloadManagerTest {

    /**
     * A new server is started for each test and shut down in tearDown, so takeRequest sees only
     * that test's requests.
     */
    private MockWebServer cdn;
    /**
     * The zip bytes served by every download, and hashed to get the matching MD5.
     */
    private byte[] zip;

    @Before
    public void setUp() throws Exception {
        // The manifest's provider sets up the SDK's context at start, as in the app.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.veltaza.torrelia.resourceini";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(ResourceIniProvider.class).create(provider);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The single entry sits under effect/, so a correct unzip leaves effect/params.txt under
        // the resource path. Closing the stream writes the zip's end records before the bytes are
        // taken.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("effect/params.txt"));
            out.write("ears".getBytes("UTF-8"));
            out.closeEntry();
        }
        zip = bytes.toByteArray();
        cdn = new MockWebServer();
        cdn.start();
    }

    @After
    public void tearDown() throws Exception {
        cdn.shutdown();
    }

    /**
     * Each id gets its own URL on the server of the form /stickers/<id>.zip.
     */
    private StickerInfo sticker(String id, String md5) {
        StickerInfo info = new StickerInfo("rabbit", null);
        info.setMaterialId(id);
        info.setResourceUrl(cdn.url("/stickers/" + id + ".zip").toString());
        info.setResourceMd5(md5);
        return info;
    }

    /**
     * Hex-encodes the MD5 digest with two lowercase digits per byte, giving 32 characters.
     */
    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private Object download(StickerInfo info) throws Exception {
        // The reply is queued before the download starts, so it is waiting when the request
        // arrives.
        cdn.enqueue(new MockResponse().setBody(new Buffer().write(zip)));
        // Whichever of cancel, failure or success comes first completes the future; later
        // completions are ignored.
        CompletableFuture<Object> result = new CompletableFuture<>();
        StickerDownloadManager manager = FMResourceManager.getResourceManager(FMResourceType.STICKER);
        manager.downloadResource(info, new ResourceDownloadListener() {
            @Override
            public void onDownloadStart(String materialId, FMResourceType type) {
            }

            @Override
            public void onDownloadProgress(String materialId, FMResourceType type, float progress) {
            }

            @Override
            public void onDownloadCanceled(String materialId, FMResourceType type) {
                result.complete("canceled");
            }

            @Override
            public void onDownloadFailed(String materialId, FMResourceType type, DownloadError error) {
                result.complete(error);
            }

            @Override
            public void onDownloadSuccess(String materialId, FMResourceType type) {
                result.complete(materialId);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void material_isDownloadedCheckedAndUnzipped() throws Exception {
        StickerInfo info = sticker("s2001", md5(zip));
        StickerDownloadManager manager = FMResourceManager.getResourceManager(FMResourceType.STICKER);
        // The material must not count as downloaded before its request is made.
        assertFalse(manager.isResourceDownloaded(info));

        assertEquals("s2001", download(info));

        assertTrue(manager.isResourceDownloaded(info));
        File unpacked = new File(manager.getResourcePath(info), "effect/params.txt");
        assertTrue(unpacked.getPath(), unpacked.isFile());
        // takeRequest returns the first request the server received, which must be the zip path
        // for this id.
        assertEquals("/stickers/s2001.zip", cdn.takeRequest().getPath());
    }

    @Test
    public void wrongMd5_failsTheDownload() throws Exception {
        // A well-formed MD5 of 32 hex digits that does not match the zip.
        StickerInfo info = sticker("s2002", "0123456789abcdef0123456789abcdef");
        Object result = download(info);
        assertTrue(String.valueOf(result), result instanceof DownloadError);
        assertEquals(DownloadError.ERROR_CODE_MD5, ((DownloadError) result).getErrorCode());
        StickerDownloadManager manager = FMResourceManager.getResourceManager(FMResourceType.STICKER);
        // The failed check must leave the material not downloaded.
        assertFalse(manager.isResourceDownloaded(info));
    }
}
