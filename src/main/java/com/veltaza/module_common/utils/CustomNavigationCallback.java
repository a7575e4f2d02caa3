package com.veltaza.module_common.utils;

import android.content.Context;
import android.widget.Toast;

import com.therouter.router.Navigator;
import com.therouter.router.interceptor.NavigationCallback;

/**
 * Navigation callback that tells the user when a route has no page.
 */
public class CustomNavigationCallback extends NavigationCallback {
    private final Context context;

    public CustomNavigationCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onLost(Navigator navigator) {
        if (context != null) {
            Toast.makeText(context, "页面不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
