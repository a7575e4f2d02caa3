// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoOrientation constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoOrientation {
    ORIENTATION_0(0),
    ORIENTATION_90(1),
    ORIENTATION_180(2),
    ORIENTATION_270(3);

    private final int value;

    ZegoOrientation(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoOrientation getZegoOrientation(int value) {
        for (ZegoOrientation e : values()) {
            if (e.value == value) return e;
        }
        return ORIENTATION_0;
    }
}
