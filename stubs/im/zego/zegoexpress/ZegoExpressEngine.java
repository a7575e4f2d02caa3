// Stand-in for the ZEGO Express RTC SDK, which is not served. No media flows: the engine keeps the
// room, publish, play and mixer state the app asks for and answers on the main looper, as the SDK
// does, with the callbacks the app waits for (room state, publisher and player state, first
// frames, one quality report, mixer results). What other users and the server do is driven through
// ZegoRemoteSide. Error codes used here: 1002014 bad room ID or user, 1002002 not in that room,
// 1003001 publish while not logged in, 1003005 and 1004005 empty stream ID, 1005020 no mixer input,
// 1005021 no mixer output, 1005025 bad mixer video size, 1005011 stopping a task that isn't running.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

/**
 * Unlike the ZEGO SDK, no call here touches the network, a camera or a microphone: logins and
 * publishes succeed as soon as the posted task runs, so the checks in this class are the only
 * failures a caller can ever see.
 */
public class ZegoExpressEngine {

    private static ZegoExpressEngine engine;
    private static Handler mainHandler;
    static ZegoEngineConfig engineConfig;
    static ZegoLogConfig logConfig;

    final ZegoEngineProfile profile;
    IZegoEventHandler eventHandler;
    ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    ZegoAudioConfig audioConfig = new ZegoAudioConfig();

    // room
    String roomID;
    ZegoUser user;
    String token;
    boolean userStatusNotify;

    // local capture and publish
    boolean cameraEnabled = true;
    boolean frontCamera = true;
    boolean micMuted;
    boolean speakerMuted;
    boolean videoPublishMuted;
    boolean audioPublishMuted;
    boolean previewing;
    String publishingStreamID;
    ZegoVideoMirrorMode mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR;
    String dummyCaptureImagePath;
    ZegoAudioRoute audioRoute = ZegoAudioRoute.SPEAKER;
    float zoomFactor = 1f;
    boolean customVideoProcessing;
    IZegoCustomVideoProcessHandler customVideoProcessHandler;
    int processedFrames;

    // remote
    final Map<String, ZegoCanvas> playing = new LinkedHashMap<>();
    final Set<String> playVideoMuted = new LinkedHashSet<>();
    final Set<String> playAudioMuted = new LinkedHashSet<>();
    final Map<String, ZegoMixerTask> mixerTasks = new LinkedHashMap<>();
    final ArrayList<ZegoMediaPlayer> mediaPlayers = new ArrayList<>();

    private ZegoExpressEngine(ZegoEngineProfile profile) {
        this.profile = profile;
    }

    static void post(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }

    static JSONObject json() {
        return new JSONObject();
    }

    // ---- engine ----

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(profile);
        if (eventHandler != null) engine.eventHandler = eventHandler;
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (engine != null) {
            engine.mediaPlayers.clear();
            engine.eventHandler = null;
        }
        engine = null;
        if (callback != null) post(callback::onDestroyCompletion);
    }

    public static String getVersion() {
        // Fixed text here, unlike the SDK, which reports the version of the library actually
        // linked.
        return "3.0.0-stand-in";
    }

    public static void setLogConfig(ZegoLogConfig config) {
        logConfig = config;
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
        engineConfig = config;
    }

    public static boolean isFeatureSupported(ZegoFeatureType featureType) {
        // Any non-null feature counts as supported here; the SDK answers from the features built
        // into the linked library.
        return featureType != null;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    IZegoEventHandler handler() {
        return eventHandler != null ? eventHandler : new IZegoEventHandler() {};
    }

    boolean alive() {
        return engine == this;
    }

    public Application getApplication() {
        return profile != null ? profile.application : null;
    }

    // ---- room ----

    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, new ZegoRoomConfig(), null);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        loginRoom(roomID, user, config, null);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        final ZegoRoomConfig cfg = config != null ? config : new ZegoRoomConfig();
        post(() -> {
            if (!alive()) return;
            IZegoEventHandler h = handler();
            h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, json());
            h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, json());
            if (roomID == null || roomID.isEmpty() || user == null || user.userID == null || user.userID.isEmpty()) {
                h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, 1002014, json());
                h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 1002014, json());
                if (callback != null) callback.onRoomLoginResult(1002014, json());
                return;
            }
            this.roomID = roomID;
            this.user = user;
            this.token = cfg.token;
            this.userStatusNotify = cfg.isUserStatusNotify;
            h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, json());
            h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, json());
            if (callback != null) callback.onRoomLoginResult(0, json());
            ZegoRemoteSide.Room room = ZegoRemoteSide.room(roomID);
            if (userStatusNotify && !room.users.isEmpty()) {
                h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, new ArrayList<>(room.users.values()));
            }
            if (!room.streams.isEmpty()) {
                h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, new ArrayList<>(room.streams.values()), json());
            }
            h.onNetworkQuality(user.userID, ZegoStreamQualityLevel.EXCELLENT, ZegoStreamQualityLevel.EXCELLENT);
        });
    }

    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        post(() -> {
            if (!alive()) return;
            if (roomID != null) {
                String old = roomID;
                leaveRoom();
                handler().onRoomStateChanged(old, ZegoRoomStateChangedReason.LOGOUT, 0, json());
                handler().onRoomStateUpdate(old, ZegoRoomState.DISCONNECTED, 0, json());
            }
        });
        loginRoom(toRoomID, user != null ? user : new ZegoUser(""), config, null);
    }

    public void logoutRoom() {
        logoutRoom(roomID, null);
    }

    public void logoutRoom(String roomID) {
        logoutRoom(roomID, null);
    }

    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        post(() -> {
            if (!alive()) return;
            if (this.roomID == null || !this.roomID.equals(roomID)) {
                if (callback != null) callback.onRoomLogoutResult(1002002, json());
                return;
            }
            leaveRoom();
            handler().onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, json());
            handler().onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, json());
            if (callback != null) callback.onRoomLogoutResult(0, json());
        });
    }

    private void leaveRoom() {
        if (publishingStreamID != null) ZegoRemoteSide.room(roomID).streams.remove(publishingStreamID);
        roomID = null;
        token = null;
        publishingStreamID = null;
        playing.clear();
    }

    public void renewToken(String roomID, String token) {
        if (roomID != null && roomID.equals(this.roomID)) this.token = token;
    }

    // ---- capture and publish ----

    public void setVideoConfig(ZegoVideoConfig config) {
        if (config != null) videoConfig = config;
    }

    public ZegoVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        if (config != null) audioConfig = config;
    }

    public ZegoAudioConfig getAudioConfig() {
        return audioConfig;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void muteMicrophone(boolean mute) {
        micMuted = mute;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public void mutePublishStreamVideo(boolean mute) {
        videoPublishMuted = mute;
    }

    public void mutePublishStreamAudio(boolean mute) {
        audioPublishMuted = mute;
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        mirrorMode = mode;
    }

    public void setDummyCaptureImagePath(String path, ZegoPublishChannel channel) {
        // Only stored here, and the channel is ignored; the SDK publishes this image in place of
        // the camera while the camera is off.
        dummyCaptureImagePath = path;
    }

    /**
     * This and the other empty methods do nothing in this stub, while the SDK applies them to
     * orientation, codecs, audio processing, log upload or traffic control.
     */
    public void setAppOrientation(ZegoOrientation orientation) {
    }

    public void enableHardwareEncoder(boolean enable) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void setHeadphoneMonitorVolume(int volume) {
    }

    public void uploadLog() {
    }

    public void enableTrafficControl(boolean enable, int property) {
    }

    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
    }

    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
    }

    public void setAudioRouteToSpeaker(boolean enable) {
        ZegoAudioRoute route = enable ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
        if (route == audioRoute) return;
        audioRoute = route;
        post(() -> {
            if (alive()) handler().onAudioRouteChange(route);
        });
    }

    public ZegoAudioRoute getAudioRouteType() {
        return audioRoute;
    }

    /**
     * Always true here, and the maximum zoom below is fixed at 4; the SDK asks the device's camera
     * for both.
     */
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        return true;
    }

    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        return 4f;
    }

    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        // The channel is ignored and a factor outside 1 to 4 is dropped silently; only the stored
        // value changes, as no camera exists.
        if (factor >= 1f && factor <= 4f) zoomFactor = factor;
    }

    /**
     * No effect here; the SDK moves the camera's focus or exposure point.
     */
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
    }

    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        customVideoProcessing = enable;
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        customVideoProcessHandler = handler;
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        // Only counted here; the SDK hands the processed texture to the encoder for publishing.
        processedFrames++;
    }

    public void startPreview(ZegoCanvas canvas) {
        boolean wasPreviewing = previewing;
        previewing = true;
        if (wasPreviewing) return;
        post(() -> {
            if (!alive() || !previewing || !cameraEnabled) return;
            handler().onPublisherCapturedVideoFirstFrame(ZegoPublishChannel.MAIN);
            IZegoCustomVideoProcessHandler p = customVideoProcessHandler;
            if (customVideoProcessing && p != null) {
                p.onStart(ZegoPublishChannel.MAIN);
                // The processor gets one made-up frame, texture ID 1, per preview start, where the
                // SDK passes it every captured frame.
                p.onCapturedUnprocessedTextureData(1, videoConfig.captureWidth, videoConfig.captureHeight,
                        System.currentTimeMillis(), ZegoPublishChannel.MAIN);
            }
        });
    }

    public void stopPreview() {
        if (!previewing) return;
        previewing = false;
        IZegoCustomVideoProcessHandler p = customVideoProcessHandler;
        if (customVideoProcessing && p != null) post(() -> p.onStop(ZegoPublishChannel.MAIN));
    }

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        post(() -> {
            if (!alive()) return;
            IZegoEventHandler h = handler();
            if (streamID == null || streamID.isEmpty()) {
                h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1003005, json());
                return;
            }
            h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, json());
            if (roomID == null) {
                h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1003001, json());
                return;
            }
            publishingStreamID = streamID;
            ZegoRemoteSide.room(roomID).streams.put(streamID, new ZegoStream(user, streamID));
            h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, json());
            ZegoPublishStreamQuality q = new ZegoPublishStreamQuality();
            // Figures come from the settings, not from measuring: with a video fps of 15 the
            // capture, encode and send fps all read 15, or 0 while video publishing is muted or
            // the camera is off.
            q.videoCaptureFPS = q.videoEncodeFPS = q.videoSendFPS = videoPublishMuted || !cameraEnabled ? 0 : videoConfig.fps;
            q.videoKBPS = videoPublishMuted || !cameraEnabled ? 0 : videoConfig.bitrate;
            q.audioCaptureFPS = q.audioSendFPS = audioPublishMuted ? 0 : 50;
            q.audioKBPS = audioPublishMuted || micMuted ? 0 : audioConfig.bitrate;
            q.rtt = 30;
            q.level = ZegoStreamQualityLevel.EXCELLENT;
            h.onPublisherQualityUpdate(streamID, q);
        });
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    public void stopPublishingStream(ZegoPublishChannel channel) {
        final String streamID = publishingStreamID;
        if (streamID == null) return;
        publishingStreamID = null;
        if (roomID != null) ZegoRemoteSide.room(roomID).streams.remove(streamID);
        post(() -> {
            if (alive()) handler().onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, json());
        });
    }

    // ---- play ----

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        if (streamID != null && playing.containsKey(streamID)) {
            playing.put(streamID, canvas);
            return;
        }
        if (streamID != null && !streamID.isEmpty()) playing.put(streamID, canvas);
        post(() -> {
            if (!alive()) return;
            IZegoEventHandler h = handler();
            if (streamID == null || streamID.isEmpty()) {
                h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 1004005, json());
                return;
            }
            if (!playing.containsKey(streamID)) return;
            h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, json());
            h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, json());
            h.onPlayerRecvAudioFirstFrame(streamID);
            h.onPlayerRecvVideoFirstFrame(streamID);
            int[] size = ZegoRemoteSide.videoSize(streamID);
            h.onPlayerVideoSizeChanged(streamID, size[0], size[1]);
            h.onPlayerRenderVideoFirstFrame(streamID);
            ZegoPlayStreamQuality q = new ZegoPlayStreamQuality();
            // Fixed figures for every stream, unlike the SDK's measured ones.
            q.videoRecvFPS = q.videoDecodeFPS = q.videoRenderFPS = 15;
            q.videoKBPS = 800;
            q.audioRecvFPS = q.audioRenderFPS = 50;
            q.audioKBPS = 48;
            q.rtt = 40;
            q.level = ZegoStreamQualityLevel.EXCELLENT;
            h.onPlayerQualityUpdate(streamID, q);
        });
    }

    public void updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        if (playing.containsKey(streamID)) playing.put(streamID, canvas);
    }

    public void stopPlayingStream(String streamID) {
        if (streamID == null || !playing.containsKey(streamID)) return;
        playing.remove(streamID);
        post(() -> {
            if (alive()) handler().onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, json());
        });
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
        if (mute) playAudioMuted.add(streamID); else playAudioMuted.remove(streamID);
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
        if (mute) playVideoMuted.add(streamID); else playVideoMuted.remove(streamID);
    }

    /**
     * The interval is ignored and one report of zero levels is posted; the SDK keeps reporting at
     * that interval until the monitor is stopped.
     */
    public void startSoundLevelMonitor(int millisecond) {
        post(() -> {
            if (!alive()) return;
            handler().onCapturedSoundLevelUpdate(0f);
            HashMap<String, Float> levels = new HashMap<>();
            for (String id : playing.keySet()) levels.put(id, 0f);
            handler().onRemoteSoundLevelUpdate(levels);
        });
    }

    // ---- mixer ----

    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        int error = 0;
        if (task == null || task.inputList == null || task.inputList.isEmpty()) error = 1005020;
        else if (task.outputList == null || task.outputList.isEmpty()) error = 1005021;
        else if (task.videoConfig == null || task.videoConfig.width <= 0 || task.videoConfig.height <= 0) error = 1005025;
        if (error == 0) mixerTasks.put(task.taskID, task);
        final int code = error;
        post(() -> {
            if (alive() && callback != null) callback.onMixerStartResult(code, json());
        });
    }

    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        final int code = task != null && mixerTasks.remove(task.taskID) != null ? 0 : 1005011;
        post(() -> {
            if (alive() && callback != null) callback.onMixerStopResult(code);
        });
    }

    // ---- media player ----

    public ZegoMediaPlayer createMediaPlayer() {
        if (mediaPlayers.size() >= 4) return null;
        ZegoMediaPlayer player = new ZegoMediaPlayer(mediaPlayers.size());
        mediaPlayers.add(player);
        return player;
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer == null) return;
        mediaPlayer.release();
        mediaPlayers.remove(mediaPlayer);
    }
}
