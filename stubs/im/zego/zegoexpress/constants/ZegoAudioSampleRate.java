// Stand-in for the ZEGO Express RTC SDK, which is not served: the ZegoAudioSampleRate constants the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoAudioSampleRate {
    UNKNOWN(0),
    ZEGO_AUDIO_SAMPLE_RATE_8K(1),
    ZEGO_AUDIO_SAMPLE_RATE_16K(2),
    ZEGO_AUDIO_SAMPLE_RATE_22K(3),
    ZEGO_AUDIO_SAMPLE_RATE_24K(4),
    ZEGO_AUDIO_SAMPLE_RATE_32K(5),
    ZEGO_AUDIO_SAMPLE_RATE_44K(6),
    ZEGO_AUDIO_SAMPLE_RATE_48K(7);

    private final int value;

    ZegoAudioSampleRate(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
