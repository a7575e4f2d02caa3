/*
 * Event carrying a private int tab, fixed at construction and read through getTab.
 */
package com.veltaza.module_common.event;

public class LiveTabEvent {

    private int tab;

    public LiveTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
