/*
 * FileProvider that initializes AppContextHolder with the application context when the provider is
 * created.
 */
package com.kwai.magic.platform.android.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

public class ResourceIniProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        AppContextHolder.init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
