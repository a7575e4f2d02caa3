/*
 * Marker event with no fields and an explicit no-argument constructor.
 */
package com.veltaza.module_common.event;

/**
 * 小视频页面跳转到下载页面
 */
public class ShortVideoDownloadEvent {

    public ShortVideoDownloadEvent() {
    }
}
