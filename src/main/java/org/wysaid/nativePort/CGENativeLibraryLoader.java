/*
 * Holds app-wide state for the native library: a main-thread Handler created when the class
 * initializes, and the application Context, whose class loader and AssetManager are handed to
 * native code.
 */
package org.wysaid.nativePort;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

public class CGENativeLibraryLoader {

    private static Handler sMainHandler;

    static {
        load();
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static void load() {

    }

    private static native void onload();
    public static native void setAssetManager(AssetManager assetManager);
    public static native void setClassLoader(ClassLoader classLoader);

    private static Context sAppContext;
    public static void setAppContext(Context context) {
        // Keeps the application context rather than the one passed in. appContext returns null
        // until this runs.
        sAppContext = context.getApplicationContext();
        setClassLoader(sAppContext.getClassLoader());
        setAssetManager(sAppContext.getAssets());
    }

    public static Context appContext() {
        return sAppContext;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Queues the runnable on the main looper, so it runs later even when this is called from
        // the main thread.
        sMainHandler.post(runnable);
    }
}
