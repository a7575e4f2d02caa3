/*
 * A process-wide singleton over LoadSir with three states: loading, empty and network error, with
 * loading as the default. init must run before register, and register must run before any show
 * method. Each register call replaces the held LoadService, so all later show calls act on the
 * view group registered most recently.
 */
package com.veltaza.module_common.widget.load;

import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public class LoadManager {
    /**
     * volatile so that double-checked locking in getInstanceFor publishes a fully constructed
     * instance to other threads.
     */
    private static volatile LoadManager loadManager;

    private LoadSir loadSir;
    private LoadService loadService;

    private LoadManager() {
    }

    public static LoadManager getInstanceFor() {
        if (loadManager == null) {
            synchronized (LoadManager.class) {
                if (loadManager == null) {
                    loadManager = new LoadManager();
                }
            }
        }
        return loadManager;
    }

    public void init() {
        loadSir = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NetErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build();
    }

    /**
     * Builds a fresh LoadSir, replacing any earlier one, and then registers the given view group
     * with it.
     */
    public void init(ViewGroup viewGroup, Callback.OnReloadListener onReloadListener) {
        loadSir = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NetErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build();
        register(viewGroup, onReloadListener);
    }

    /**
     * loadSir is set only by init, so one of the init methods must have run first.
     */
    public LoadService register(ViewGroup viewGroup, Callback.OnReloadListener onReloadListener) {
        loadService = loadSir.register(viewGroup, onReloadListener);
        return loadService;
    }

    /**
     * Each show method acts on the service from the last register call.
     */
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    public void showEmpty() {
        loadService.showCallback(EmptyCallback.class);
    }

    public void showError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    public void showSuccess() {
        loadService.showSuccess();
    }


}
