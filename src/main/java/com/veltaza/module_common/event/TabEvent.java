package com.veltaza.module_common.event;

/**
 * Asks the main screen to switch to a tab (its index).
 */
public class TabEvent {
    private final int tab;

    public TabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
