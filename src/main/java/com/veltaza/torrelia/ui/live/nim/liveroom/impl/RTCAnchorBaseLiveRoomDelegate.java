/*
 * Callbacks the anchor's live-room code reports to: room and PK start or failure, guess and reward
 * IM attachments, disconnection, channel join results, errors, push-stream state and the end of
 * sound effect or background music playback. getDelegateService looks up a helper by its class.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.impl;

import com.veltaza.library.common.bean.attachment.GuessAttachment;
import com.veltaza.library.common.bean.attachment.PkRewardAttachment;

public interface RTCAnchorBaseLiveRoomDelegate {
    <T> T getDelegateService(Class<T> type);
    void onRoomLiveStart(long taskId);
    void onPkPushSucc(long taskId);
    void onPkStartFail();
    void onLiveGuessIM(GuessAttachment guessAttachment);
    void onUserReward(PkRewardAttachment pkRewardAttachment);
    void onDisconnect(int status);

    void onJoinChannel(int errorCode, long with, long height, long duration, long width);
    void onJoinChannelError(int errorCode);
    // 错误回调
    void onError(boolean alert, int errorCode, String errorInfo);
    // 推流状态
    void onLiveStreamState(int liveState);
    // 音效播放结束
    void onAudioEffectFinished(int code);
    // 背景音乐播放结束
    void onAudioMixingFinished();
}
