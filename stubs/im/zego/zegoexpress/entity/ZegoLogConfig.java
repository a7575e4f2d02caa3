// Stand-in for the ZEGO Express RTC SDK, which is not served: where the engine would write its logs.
package im.zego.zegoexpress.entity;

public class ZegoLogConfig {
    public String logPath = "";
    public long logSize = 5 * 1024 * 1024L;
}
