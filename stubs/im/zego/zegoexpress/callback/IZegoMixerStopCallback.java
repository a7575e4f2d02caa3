// Stand-in for the ZEGO Express RTC SDK, which is not served: result of stopping a mixing task.
package im.zego.zegoexpress.callback;


public interface IZegoMixerStopCallback {
    void onMixerStopResult(int errorCode);
}
