package org.wysaid.nativePort;

public interface CGEMediaPlayerInterface {

    int TYPE_VIDEO = 0;     //视频轨道
    int TYPE_AUDIO = 1;     //音频轨道
    int TYPE_SOUND = 2;     //一般音效
    /**
     * Only setCustomMediaPlayer accepts TYPE_ALLROUND; asking for a player of this type yields
     * none.
     */
    int TYPE_ALLROUND = 3;  //将以上三种都替换

    boolean init();

    void release();

    void play();

    void pause();

    void resume();

    /**
     * The default only seeks to zero, and nothing is flushed unless an implementation overrides
     * this.
     */
    default void seekTo0AndFlush() {
        seekTo(0.0f);
    }

    /**
     * The position is in seconds, matching getCurrentPosition and getDuration.
     */
    void seekTo(float sec);

    void setLooping(boolean isLooping);

    /**
     * Set muted
     */
    default void setMuted(boolean isMuted) {}

    /**
     * Set volume
     */
    void setVolume(float left, float right);

    /**
     * Get current position
     */
    float getCurrentPosition();

    /**
     * Get current video duration
     */
    float getDuration();

    /**
     * 获取原始 asset 完整时长
     */
    float getAssetDuration();

    boolean isPlaying();

    boolean isLooping();

    void setPlayrate(float playrate);

    /**
     * Render the current frame.
     */
    void render();

    /**
     * Get video size
     * @return { width, height }
     */
    int[] getVideoSize();

    int getVideoFrame();

    default int getFirstVideoFrame() {
        return 0;
    }

    /**
     * Whether the first frame arrived.
     */
    boolean hasFirstVideoFrameArrived();

    /**
     * Set true if you need the first frame ready for render
     */
    default void setNeedFirstFrame(boolean need) {}

    /**
     * Set on prepared callback
     */
    void setOnPreparedCallback(long callbackAddr);

    void setOnPreparedCallback(OnPreparedCallback callback);

    /**
     * Set on complete callback
     */
    void setOnCompleteCallback(long callbackAddr);

    void setOnCompleteCallback(OnCompleteCallback callback);

    /**
     * Set on error callback
     */
    void setOnErrorCallback(long callbackAddr);

    void setOnErrorCallback(OnErrorCallback callback);

    interface OnPreparedCallback {
        void onPrepared();
    }

    interface OnCompleteCallback {
        void onComplete();
    }

    interface OnErrorCallback {
        void onError(int what, String msg);
    }
}
