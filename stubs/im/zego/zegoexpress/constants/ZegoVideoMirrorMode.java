// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoVideoMirrorMode constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR(0),
    BOTH_MIRROR(1),
    NO_MIRROR(2),
    ONLY_PUBLISH_MIRROR(3);

    private final int value;

    ZegoVideoMirrorMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoMirrorMode getZegoVideoMirrorMode(int value) {
        for (ZegoVideoMirrorMode e : values()) {
            if (e.value == value) return e;
        }
        return ONLY_PREVIEW_MIRROR;
    }
}
