// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoDeviceExceptionType constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceExceptionType {
    UNKNOWN(0),
    GENERIC(1),
    INVALID_ID(2),
    PERMISSION_NOT_GRANTED(3),
    ZERO_CAPTURE_FPS(4),
    DEVICE_OCCUPIED(5),
    DEVICE_UNPLUGGED(6),
    DEVICE_REBOOT_REQUIRED(7),
    MEDIA_SERVICES_WERE_LOST(8);

    private final int value;

    ZegoDeviceExceptionType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
