/*
 * Keeps the selected live tab id in one process-wide static field, with a fixed default until
 * setCurrentTabId replaces it.
 */
package com.veltaza.torrelia.ui.live;

public class LivePageManager {
    private static String currentTabId="秒播";
    public final static String TAB_OTHER="other";
    private LivePageManager(){}

    public static String getCurrentTabId() {
        return currentTabId;
    }

    public static void setCurrentTabId(String currentTabId) {
        LivePageManager.currentTabId = currentTabId;
    }
}
