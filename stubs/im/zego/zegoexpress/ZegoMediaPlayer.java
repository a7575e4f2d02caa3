// Stand-in for the ZEGO Express RTC SDK's media player, which is not served. Nothing is decoded: a
// resource loads when it is a network URL, an existing file or in-memory data (else 1008001); a
// started player reports PLAYING, one video frame of the resource's size, one audio frame and its
// progress, on the main looper. seekTo outside the resource answers 1008010; start without a
// loaded resource answers NO_PLAY with 1008003.
package im.zego.zegoexpress;

import java.io.File;
import java.nio.ByteBuffer;

import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

public class ZegoMediaPlayer {

    private final int index;
    private boolean released;
    private ZegoCanvas canvas;
    private IZegoMediaPlayerEventHandler eventHandler;
    private IZegoMediaPlayerVideoHandler videoHandler;
    private ZegoVideoFrameFormat videoFormat = ZegoVideoFrameFormat.UNKNOWN;
    private IZegoMediaPlayerAudioHandler audioHandler;
    private int volume = 60;
    private boolean muteLocal;
    private boolean repeat;
    private float speed = 1f;
    private long progressInterval = 1000;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private String resource;
    private long duration;
    private int width;
    private int height;
    private long progress;

    ZegoMediaPlayer(int index) {
        this.index = index;
    }

    void release() {
        released = true;
        eventHandler = null;
        videoHandler = null;
        audioHandler = null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The canvas is only stored and nothing is drawn on it, whereas the SDK renders the player's
     * video into the given view.
     */
    public void setPlayerCanvas(ZegoCanvas canvas) {
        this.canvas = canvas;
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public void setVideoHandler(IZegoMediaPlayerVideoHandler handler, ZegoVideoFrameFormat format) {
        videoHandler = handler;
        videoFormat = format;
    }

    public void setAudioHandler(IZegoMediaPlayerAudioHandler handler) {
        audioHandler = handler;
    }

    public void setPlayVolume(int volume) {
        if (volume >= 0 && volume <= 200) this.volume = volume;
    }

    public int getPlayVolume() {
        return volume;
    }

    /**
     * The stored flag is never read, so local playback is not muted as it would be by the SDK.
     */
    public void muteLocal(boolean mute) {
        muteLocal = mute;
    }

    /**
     * The flag is never read and playback never reaches the end of a resource here, so nothing
     * loops, unlike the SDK's repeat mode.
     */
    public void enableRepeat(boolean enable) {
        repeat = enable;
    }

    /**
     * The speed is range-checked and stored but never read, so reported progress does not advance
     * faster or slower.
     */
    public void setPlaySpeed(float speed) {
        if (speed >= 0.5f && speed <= 4f) this.speed = speed;
    }

    /**
     * The interval is never read: progress is reported once per start instead of at this period as
     * in the SDK.
     */
    public void setProgressInterval(long millisecond) {
        progressInterval = millisecond;
    }

    public long getTotalDuration() {
        return resource != null ? duration : 0;
    }

    public long getCurrentProgress() {
        return progress;
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        loadResourceWithPosition(path, 0, callback);
    }

    public void loadResourceWithPosition(String path, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        boolean ok = path != null && !path.isEmpty()
                && (path.matches("(?i)^(https?|rtmp|rtsp)://.+") || new File(path).isFile());
        load(ok ? path : null, startPosition, callback);
    }

    public void loadResourceFromMediaData(byte[] mediaData, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        load(mediaData != null && mediaData.length > 0 ? "data:" + mediaData.length : null, startPosition, callback);
    }

    private void load(String path, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        if (released) return;
        state = ZegoMediaPlayerState.NO_PLAY;
        resource = path;
        progress = 0;
        if (path != null) {
            long[] info = ZegoRemoteSide.mediaInfo(path);
            duration = info[0];
            width = (int) info[1];
            height = (int) info[2];
            if (startPosition > 0 && startPosition < duration) progress = startPosition;
        }
        final int code = path != null ? 0 : 1008001;
        ZegoExpressEngine.post(() -> {
            if (!released && callback != null) callback.onLoadResourceCallback(code);
        });
    }

    public void start() {
        if (released) return;
        if (resource == null) {
            fireState(ZegoMediaPlayerState.NO_PLAY, 1008003);
            return;
        }
        state = ZegoMediaPlayerState.PLAYING;
        ZegoExpressEngine.post(() -> {
            if (released) return;
            IZegoMediaPlayerEventHandler h = eventHandler;
            if (h != null) h.onMediaPlayerStateUpdate(this, ZegoMediaPlayerState.PLAYING, 0);
            IZegoMediaPlayerVideoHandler v = videoHandler;
            if (v != null && width > 0) {
                ZegoVideoFrameParam p = new ZegoVideoFrameParam();
                p.format = videoFormat == ZegoVideoFrameFormat.UNKNOWN ? ZegoVideoFrameFormat.I420 : videoFormat;
                p.width = width;
                p.height = height;
                p.strides = new int[]{width, width / 2, width / 2, 0};
                // The frame carries an empty buffer with data length 0, where the SDK passes
                // decoded pixel data.
                v.onVideoFrame(this, new ByteBuffer[]{ByteBuffer.allocate(0)}, new int[]{0}, p);
            }
            IZegoMediaPlayerAudioHandler a = audioHandler;
            if (a != null) {
                ZegoAudioFrameParam p = new ZegoAudioFrameParam();
                p.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K;
                p.channel = ZegoAudioChannel.STEREO;
                a.onAudioFrame(this, ByteBuffer.allocate(0), 0, p);
            }
            if (h != null) h.onMediaPlayerPlayingProgress(this, progress);
        });
    }

    public void pause() {
        if (released || state != ZegoMediaPlayerState.PLAYING) return;
        fireState(ZegoMediaPlayerState.PAUSING, 0);
    }

    public void resume() {
        if (released || state != ZegoMediaPlayerState.PAUSING) return;
        fireState(ZegoMediaPlayerState.PLAYING, 0);
    }

    public void stop() {
        if (released || state == ZegoMediaPlayerState.NO_PLAY) return;
        progress = 0;
        fireState(ZegoMediaPlayerState.NO_PLAY, 0);
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekCallback callback) {
        if (released) return;
        final int code = resource != null && millisecond >= 0 && millisecond <= duration ? 0 : 1008010;
        if (code == 0) progress = millisecond;
        ZegoExpressEngine.post(() -> {
            if (!released && callback != null) callback.onSeekCallback(code);
        });
    }

    private void fireState(ZegoMediaPlayerState newState, int errorCode) {
        state = newState;
        ZegoExpressEngine.post(() -> {
            IZegoMediaPlayerEventHandler h = eventHandler;
            if (!released && h != null) h.onMediaPlayerStateUpdate(this, newState, errorCode);
        });
    }
}
