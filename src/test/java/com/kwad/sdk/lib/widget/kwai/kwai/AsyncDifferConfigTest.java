/*
 * Checks how AsyncDifferConfig.Builder fills in executors. With none set, separately built configs
 * share one background executor, whose threads have names starting with asyncDiffer, and both use
 * the builder's static main-thread executor. Executors assigned on the builder are carried into
 * the config as the same objects, and the runnable field stays null. SAME treats two strings as
 * the same item, and as having the same contents, exactly when they are equal.
 */
package com.kwad.sdk.lib.widget.kwai.kwai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncDifferConfigTest {
    private static final DiffCallback<String> SAME = new DiffCallback<String>() {
        @Override
        public boolean areItemsTheSame(String a, String b) {
            return a.equals(b);
        }

        @Override
        public boolean areContentsTheSame(String a, String b) {
            return a.equals(b);
        }
    };

    @Test
    public void unsetExecutorsFallBackToSharedOnes() throws Exception {
        AsyncDifferConfig<String> a = new AsyncDifferConfig.Builder<>(SAME).build();
        AsyncDifferConfig<String> b = new AsyncDifferConfig.Builder<>(SAME).build();
        // Two separate builds return the same background executor instance, so it is shared rather
        // than made per config.
        assertSame(a.backgroundThreadExecutor, b.backgroundThreadExecutor);
        assertSame(AsyncDifferConfig.Builder.sMainThreadExecutor, a.mainThreadExecutor);
        assertSame(SAME, a.diffCallback);

        AtomicReference<String> name = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The task records the name of its thread and counts down. The five-second await fails the
        // test if the executor never runs it.
        a.backgroundThreadExecutor.execute(() -> {
            name.set(Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(name.get(), name.get().startsWith("asyncDiffer"));
    }

    @Test
    public void givenExecutorsAreKept() {
        // A direct executor runs each task on the calling thread, so this test needs no waiting.
        Executor own = Runnable::run;
        AsyncDifferConfig.Builder<String> builder = new AsyncDifferConfig.Builder<>(SAME);
        builder.mainThreadExecutor = own;
        builder.backgroundThreadExecutor = own;
        AsyncDifferConfig<String> c = builder.build();
        assertSame(own, c.mainThreadExecutor);
        assertSame(own, c.backgroundThreadExecutor);
        assertEquals(null, c.runnable);
    }
}
