/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): retry settings. */
package com.netease.neliveplayer.sdk.model;

public class NEAutoRetryConfig {
    public interface OnRetryListener {
        void onRetry(int what, int extra);
    }
}
