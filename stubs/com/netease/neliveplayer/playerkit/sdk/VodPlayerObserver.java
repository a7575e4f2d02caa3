/* Stand-in for the NetEase NELivePlayer SDK, which is not served (it needs native decoders): player events. */
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

/**
 * The VodPlayer here only ever calls onPreparing and onPrepared; the other events never fire.
 */
public interface VodPlayerObserver {
    void onPreparing();

    void onPrepared(MediaInfo mediaInfo);

    void onError(int code, int extra);

    void onFirstVideoRendered();

    void onFirstAudioRendered();

    void onCurrentPlayProgress(long pos, long buffered, float speed, long audioByte);

    void onBufferingStart();

    void onBufferingEnd();

    void onBuffering(int percent);

    void onSeekCompleted();

    void onCompletion();

    void onAudioVideoUnsync();

    void onNetStateBad();

    void onDecryption(int ret);

    void onVideoDecoderOpen(int value);

    void onStateChanged(StateInfo stateInfo);

    void onHttpResponseInfo(int code, String header);
}
