package com.veltaza.module_common.utils.helper.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.gson.Gson;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.stubserver.StubServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gifts kept in the gift database (GiftDatabase with its generated Room implementation) through
 * GiftEngine: stored by gift id, completed once, looked up by code once loading has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftEngineTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @After
    public void tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void giftIsStoredCompletedOnceAndFoundByCodeAfterLoading() throws Throwable {
        // The engine's IO tasks run at once on the calling thread; the callers query off the main
        // thread, as Room requires.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            public void postToMainThread(@NonNull Runnable runnable) {
                runnable.run();
            }

            public boolean isMainThread() {
                return false;
            }
        });
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> {
                storeCompleteAndFind();
                return null;
            }).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        } finally {
            worker.shutdown();
        }
    }

    private void storeCompleteAndFind() throws ReflectiveOperationException {
        GiftEngine engine = GiftEngine.getInstance();
        forgetEarlierGifts(engine);
        // As the gift list arrives from the server.
        GiftEntity rose = new Gson().fromJson("{\"giftId\":\"7\",\"giftCode\":\"rose\",\"name\":\"玫瑰\"}", GiftEntity.class);
        engine.insertGiftByGiftId("7", rose);

        List<GiftEntity> stored = engine.getTotalGifts();
        assertEquals(1, stored.size());
        GiftEntity row = stored.get(0);
        assertEquals("玫瑰", row.getName());

        // The row without an effects file is completed once; a later path is not taken.
        row.setEffectsFilePath("/gift/rose.svga");
        engine.insertGiftByGiftId("7", row);
        row.setEffectsFilePath("/gift/other.svga");
        engine.insertGiftByGiftId("7", row);

        assertNull(engine.findGiftByCode("rose"));
        engine.onFinish();
        GiftEntity found = engine.findGiftByCode("rose");
        assertEquals("/gift/rose.svga", found.getEffectsFilePath());
        assertEquals(1, engine.getTotalGifts().size());
        assertNull(engine.findGiftByCode("lily"));
    }

    /**
     * The engine and its database are process singletons: a room of an earlier test stored its
     * server's gifts there and finished loading. Start empty and not yet loaded.
     */
    private static void forgetEarlierGifts(GiftEngine engine) throws ReflectiveOperationException {
        engine.deleteAll();
        set(engine, "isAllFinish", false);
        set(engine, "softReference", null);
    }

    private static void set(GiftEngine engine, String field, Object value) throws ReflectiveOperationException {
        Field f = GiftEngine.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(engine, value);
    }
}
