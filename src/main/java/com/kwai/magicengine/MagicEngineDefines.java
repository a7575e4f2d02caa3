package com.kwai.magicengine;

import java.util.ArrayList;

/**
 * Types the engine API takes and reports. Enums reach native code as ordinals, so their order is
 * part of the interface.
 */
public class MagicEngineDefines {

    public enum BusinessType {
        Camera,
        Live,
        Edit,
    }

    public enum EffectType {
        Beautify,
        Deform,
        Lookup,
        Makeup,
        BodySlimming,
        MagicEffect,
    }

    public enum BeautyType {
        Soften,
        Bright,
        Clarity,
        FaceShadow,
        WrinkleRemove,
        Teeth,
        EvenSkin,
        EyeBrighten,
        EyeBagRemove,
    }

    public enum BodySlimmingType {
        Head,
        Neck,
        Shoulder,
        Breast,
        Waist,
        Hip,
        Leg,
    }

    public enum EffectAdjustType {
        Intensity,
        Speed,
    }

    public enum LogType {
        Debug,
        Info,
        Warning,
        Error,
    }

    public enum InteractionType {
        TouchBegan,
        TouchMoved,
        TouchEnded,
        Tap,
    }

    public enum SensorConfigType {
        None,
        Attitude,
        Gravity,
    }

    public enum EffectState {
        Play,
        Pause,
        Resume,
        Stop,
    }

    /** Size, business and the folder of the engine's bundled assets. */
    public static class EngineConfig {
        public String assetDir;
        public int width;
        public int height;
        public BusinessType businessType;
    }

    /** One video frame: its texture (or pixel data), size, rotation and time. */
    public static class FrameData {
        public int textureId;
        public byte[] data;
        public int width;
        public int height;
        public int rotation;
        public long timestamp;
    }

    /** A lookup-table filter: the LUT image path and its strength 0..1. */
    public static class LookupInfo {
        public String path;
        public float intensity;
    }

    /** One makeup layer: its key, strength 0..1 and the folder of its material. */
    public static class MakeupInfo {
        public String key;
        public float intensity;
        public String resourceDir;
    }

    public static class Point {
        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class InteractionResponse {
        public InteractionType type;
        public ArrayList<Point> points;
    }

    /** What sensor data an effect wants, and how often (seconds). */
    public static class SensorConfig {
        public SensorConfigType configType = SensorConfigType.None;
        public float updateInterval;
    }

    public static class SensorData {
        public long timestamp;
        public float rotation;
        public float[] attitude;
    }

    /** A hint an effect shows the user, e.g. "open your mouth". */
    public static class EffectHint {
        public String hint;
        public int durationMs;
    }

    /** A media file an effect plays (video or audio) by path. */
    public static class MediaResource {
        public String key;
        public String path;
    }
}
