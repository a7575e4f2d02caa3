/*
 * Receives the player SDK's automatic-retry callbacks for on-demand playback, with the current
 * retry count and the maximum allowed.
 */
package com.veltaza.module_live.activity.shortvideo.config;

import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;

/**
 * 点播播放自动重试监听器
 */
public class ShortVideoRetryListener implements NEAutoRetryConfig.OnRetryListener {

    @Override
    public void onRetry(int retries, int maxRetryTimes) {
    }
}
