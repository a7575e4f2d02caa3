// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoAudioCodecID constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    NORMAL(0),
    NORMAL2(1),
    NORMAL3(2),
    LOW(3),
    LOW2(4),
    LOW3(5);

    private final int value;

    ZegoAudioCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
