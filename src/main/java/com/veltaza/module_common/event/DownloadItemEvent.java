/*
 * Event with two construction forms: key plus progress, or action alone. Fields the chosen
 * constructor leaves unset stay null or 0.
 */
package com.veltaza.module_common.event;

public class DownloadItemEvent {
    public String key;
    public String action;
    public int    progress;

    public DownloadItemEvent(String key, int progress) {
        this.key = key;
        this.progress = progress;
    }

    public DownloadItemEvent(String action) {
        this.action = action;
    }
}
