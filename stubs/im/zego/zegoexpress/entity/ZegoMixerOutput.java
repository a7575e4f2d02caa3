// Stand-in for the ZEGO Express RTC SDK, which is not served: where a mixing task publishes its result.
package im.zego.zegoexpress.entity;

public class ZegoMixerOutput {
    public String target;

    public ZegoMixerOutput(String target) {
        this.target = target;
    }
}
