// Stand-in for the ZEGO Express RTC SDK, which is not served: result of a seek.
package im.zego.zegoexpress.callback;


public interface IZegoMediaPlayerSeekCallback {
    void onSeekCallback(int errorCode);
}
