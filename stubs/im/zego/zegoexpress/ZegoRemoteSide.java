// Part of the stand-in for the ZEGO Express RTC SDK, which is not served: the other side of the
// engine. It plays the server and the other users of a room (their streams, arrivals, device and
// network changes, token expiry) and tells what the server sees of the local engine, so that a run
// without the SDK can drive the app's room and stream state machines.
package im.zego.zegoexpress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public final class ZegoRemoteSide {

    static final class Room {
        final Map<String, ZegoUser> users = new LinkedHashMap<>();
        final Map<String, ZegoStream> streams = new LinkedHashMap<>();
    }

    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, int[]> videoSizes = new HashMap<>();
    private static final Map<String, long[]> media = new HashMap<>();

    private ZegoRemoteSide() {
    }

    static Room room(String roomID) {
        Room room = rooms.get(roomID);
        if (room == null) {
            room = new Room();
            rooms.put(roomID, room);
        }
        return room;
    }

    static int[] videoSize(String streamID) {
        int[] size = videoSizes.get(streamID);
        return size != null ? size : new int[]{720, 1280};
    }

    /** Duration in ms, width and height of a media resource; 30 s of 720x1280 unless described. */
    static long[] mediaInfo(String path) {
        long[] info = media.get(path);
        return info != null ? info : new long[]{30_000, 720, 1280};
    }

    private static ZegoExpressEngine inRoom(String roomID) {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null && roomID.equals(e.roomID) ? e : null;
    }

    /** Forgets every room, stream and resource description. */
    public static void reset() {
        rooms.clear();
        videoSizes.clear();
        media.clear();
    }

    /** Another user starts publishing a stream in the room. */
    public static void publishStream(String roomID, String userID, String streamID) {
        ZegoStream stream = new ZegoStream(new ZegoUser(userID), streamID);
        room(roomID).streams.put(streamID, stream);
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = inRoom(roomID);
            if (e != null) e.handler().onRoomStreamUpdate(roomID, ZegoUpdateType.ADD,
                    new ArrayList<>(Collections.singletonList(stream)), new JSONObject());
        });
    }

    /** Another user stops publishing. */
    public static void stopStream(String roomID, String streamID) {
        ZegoStream stream = room(roomID).streams.remove(streamID);
        if (stream == null) return;
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = inRoom(roomID);
            if (e != null) e.handler().onRoomStreamUpdate(roomID, ZegoUpdateType.DELETE,
                    new ArrayList<>(Collections.singletonList(stream)), new JSONObject());
        });
    }

    /** Another user enters (joined true) or leaves the room. */
    public static void userJoins(String roomID, String userID, String userName, boolean joined) {
        ZegoUser user = new ZegoUser(userID, userName);
        if (joined) room(roomID).users.put(userID, user); else room(roomID).users.remove(userID);
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = inRoom(roomID);
            if (e != null && e.userStatusNotify) e.handler().onRoomUserUpdate(roomID,
                    joined ? ZegoUpdateType.ADD : ZegoUpdateType.DELETE,
                    new ArrayList<>(Collections.singletonList(user)));
        });
    }

    /** The connection to the room changes (reconnecting, reconnected, failed, kicked out). */
    public static void roomStateChanges(String roomID, ZegoRoomStateChangedReason reason, int errorCode) {
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = inRoom(roomID);
            if (e == null) return;
            if (reason == ZegoRoomStateChangedReason.KICK_OUT || reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
                e.roomID = null;
                e.publishingStreamID = null;
                e.playing.clear();
            }
            e.handler().onRoomStateChanged(roomID, reason, errorCode, new JSONObject());
        });
    }

    /** The server warns that the room token runs out. */
    public static void tokenWillExpire(String roomID, int remainSeconds) {
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = inRoom(roomID);
            if (e != null) e.handler().onRoomTokenWillExpire(roomID, remainSeconds);
        });
    }

    /** A remote camera (camera true) or microphone changes state. */
    public static void remoteDevice(String streamID, boolean camera, ZegoRemoteDeviceState state) {
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = ZegoExpressEngine.getEngine();
            if (e == null) return;
            if (camera) e.handler().onRemoteCameraStateUpdate(streamID, state);
            else e.handler().onRemoteMicStateUpdate(streamID, state);
        });
    }

    /** A quality report for a played stream. */
    public static void playQuality(String streamID, double videoKBPS, double audioKBPS, ZegoStreamQualityLevel level) {
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = ZegoExpressEngine.getEngine();
            if (e == null || !e.playing.containsKey(streamID)) return;
            ZegoPlayStreamQuality q = new ZegoPlayStreamQuality();
            q.videoKBPS = videoKBPS;
            q.audioKBPS = audioKBPS;
            q.videoDecodeFPS = videoKBPS > 0 ? 15 : 0;
            q.rtt = 40;
            q.level = level;
            e.handler().onPlayerQualityUpdate(streamID, q);
        });
    }

    /** The network quality of the local user changes. */
    public static void networkQuality(ZegoStreamQualityLevel up, ZegoStreamQualityLevel down) {
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = ZegoExpressEngine.getEngine();
            if (e != null) e.handler().onNetworkQuality(e.user != null ? e.user.userID : "", up, down);
        });
    }

    /** The picture size of a remote stream; reported when it is played, or at once if it already is. */
    public static void videoSize(String streamID, int width, int height) {
        videoSizes.put(streamID, new int[]{width, height});
        ZegoExpressEngine.post(() -> {
            ZegoExpressEngine e = ZegoExpressEngine.getEngine();
            if (e != null && e.playing.containsKey(streamID)) e.handler().onPlayerVideoSizeChanged(streamID, width, height);
        });
    }

    /** Describes a media resource the media player can load. */
    public static void mediaResource(String path, long durationMs, int width, int height) {
        media.put(path, new long[]{durationMs, width, height});
    }

    // ---- what the server sees of the local engine ----

    public static String loggedInRoom() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null ? e.roomID : null;
    }

    public static String roomToken() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null ? e.token : null;
    }

    public static String publishingStream() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null ? e.publishingStreamID : null;
    }

    public static boolean isPreviewing() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null && e.previewing;
    }

    public static boolean isCameraOn() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null && e.cameraEnabled;
    }

    public static boolean isFrontCamera() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null && e.frontCamera;
    }

    public static boolean isMicMuted() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null && e.micMuted;
    }

    public static String mirrorMode() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null && e.mirrorMode != null ? e.mirrorMode.name() : null;
    }

    /** Capture width, height, fps and bitrate the engine uses. */
    public static int[] videoConfig() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        if (e == null) return null;
        return new int[]{e.videoConfig.captureWidth, e.videoConfig.captureHeight, e.videoConfig.fps, e.videoConfig.bitrate};
    }

    public static int processedFrames() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null ? e.processedFrames : 0;
    }

    public static ArrayList<String> playingStreams() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null ? new ArrayList<>(e.playing.keySet()) : new ArrayList<>();
    }

    public static ZegoMixerTask mixerTask(String taskID) {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null ? e.mixerTasks.get(taskID) : null;
    }

    public static int mediaPlayerCount() {
        ZegoExpressEngine e = ZegoExpressEngine.getEngine();
        return e != null ? e.mediaPlayers.size() : 0;
    }
}
