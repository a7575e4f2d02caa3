// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoFeatureType constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoFeatureType {
    AUDIO(0),
    VIDEO(1),
    MEDIA_PLAYER(2),
    MEDIA_DATA_RECORDER(3),
    MEDIA_DATA_PUBLISHER(4),
    SEI(5),
    CUSTOM_VIDEO_PROCESS(6);

    private final int value;

    ZegoFeatureType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
