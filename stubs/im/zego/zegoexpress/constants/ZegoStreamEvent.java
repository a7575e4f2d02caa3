// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoStreamEvent constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoStreamEvent {
    PLAY_START(0),
    PLAY_SUCCESS(1),
    PLAY_FAIL(2),
    PUBLISH_START(3),
    PUBLISH_SUCCESS(4),
    PUBLISH_FAIL(5);

    private final int value;

    ZegoStreamEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
