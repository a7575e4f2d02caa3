/*
 * Event carrying a public int action, given at construction.
 */
package com.veltaza.module_common.event;

/**
 * description: 刷新底部导航
 */
public class LoadCurrentEvent {
    public int action;

    public LoadCurrentEvent(int action) {
        this.action = action;
    }
}
