package com.veltaza.library.net;

import com.veltaza.library.base.ApplicationWrapper;

import java.io.File;

import okhttp3.Cache;

/**
 * Settings shared by the app's OkHttp clients.
 */
public final class RetrofitConfig {

    private RetrofitConfig() {
    }

    /** 10 MB response cache in the app's cache folder. */
    public static final Cache HTTP_CACHE = new Cache(
            new File(ApplicationWrapper.getContext().getCacheDir(), "http_cache"), 10L * 1024 * 1024);
}
