// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoViewMode constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT(0),
    ASPECT_FILL(1),
    SCALE_TO_FILL(2);

    private final int value;

    ZegoViewMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoViewMode getZegoViewMode(int value) {
        for (ZegoViewMode e : values()) {
            if (e.value == value) return e;
        }
        return ASPECT_FIT;
    }
}
