/*
 * Wraps a single message string, set at construction but public and mutable.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class MessageEvent {
    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
