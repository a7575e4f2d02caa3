/* Stand-in for the Duoyou task SDK, which is not served: the task list is an empty page. */
package com.duoyou.task.openapi;

import android.content.Context;

import com.duoyou.task.sdk.WebViewFragment;

public class DyAdApi {
    private static final DyAdApi INSTANCE = new DyAdApi();
    private int titleBarColor;

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, Object channel) {
    }

    public void setTitleBarColor(int color) {
        titleBarColor = color;
    }

    public WebViewFragment getAdListFragment(String userId, String listKey) {
        return new WebViewFragment();
    }
}
