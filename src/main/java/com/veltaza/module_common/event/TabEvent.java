package com.veltaza.module_common.event;

/**
 * Asks the main page to switch to the tab with this index.
 */
public class TabEvent {

    private int tab;

    public TabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
