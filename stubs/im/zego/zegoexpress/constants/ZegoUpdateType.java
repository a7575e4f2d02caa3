// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoUpdateType constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD(0),
    DELETE(1);

    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
