/*
 * Shows an FMEffectRenderView in a Robolectric activity, hands it a 320 by 480 surface and steps
 * the main looper clock in 16 ms frames until the create callback reports. With the default
 * library loading the callback reports true, and an effect directory set by path is answered
 * through the renderer listener with the path and true. With a loader callback that overrides
 * nothing, the callback reports false. Results travel through CompletableFutures, each read with a
 * ten-second limit.
 */
package com.kwai.FaceMagic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.kwai.FaceMagic.nativePort.FMEffectRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The FaceMagic view builds its renderer on the GL thread once the surface is there, and an
 * effect path set on it is answered through the renderer listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FMEffectRenderViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Puts the view on screen and hands it its surface, as the window does. */
    private FMEffectRenderView showView(FMEffectRenderer.LibraryLoaderCallback loader, CompletableFuture<Boolean> created) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FMEffectRenderView view = new FMEffectRenderView(activity);
        // A null loader leaves the view's default library loading in place.
        if (loader != null) {
            view.setLibraryLoaderCallback(loader);
        }
        // The create callback completes the future, which the loop below watches to know when to
        // stop.
        view.setOnCreateCallback(created::complete);
        activity.setContentView(view);
        // The surface callback is called directly with a null texture, standing in for the
        // window's call.
        view.onSurfaceTextureAvailable(null, 320, 480);
        // Frames are drawn on the clock; advance it until the renderer is made.
        long end = System.currentTimeMillis() + 10_000;
        while (!created.isDone() && System.currentTimeMillis() < end) {
            // idleFor moves the paused looper clock forward 16 ms so frame callbacks fire, and the
            // short sleep gives the GL thread time to run. On timeout the view is returned anyway,
            // and the caller's get then fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return view;
    }

    @Test
    public void effectPath_isAnsweredByTheRenderer() throws Exception {
        CompletableFuture<Boolean> created = new CompletableFuture<>();
        FMEffectRenderView view = showView(null, created);
        assertTrue(created.get(10, TimeUnit.SECONDS));

        File effect = new File(context.getFilesDir(), "face_effect");
        assertTrue(effect.mkdirs() || effect.isDirectory());
        CompletableFuture<String> described = new CompletableFuture<>();
        // The listener is set after creation and before the path, so the answer to setEffectPath
        // reaches it.
        view.setEffectViewListener(new FMEffectRenderer.FMEffectRendererListener() {
            @Override
            public void onReceivedEffectDescription(String description, Boolean loadSucceed) {
                described.complete(description + ":" + loadSucceed);
            }
        });
        view.setEffectPath(effect.getPath());
        assertEquals(effect.getPath() + ":true", described.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void loaderThatDoesNotLoad_leavesTheViewWithoutRenderer() throws Exception {
        CompletableFuture<Boolean> created = new CompletableFuture<>();
        // An empty anonymous callback keeps every default method, and the renderer must then
        // report false.
        showView(new FMEffectRenderer.LibraryLoaderCallback() {
        }, created);
        assertFalse(created.get(10, TimeUnit.SECONDS));
    }
}
