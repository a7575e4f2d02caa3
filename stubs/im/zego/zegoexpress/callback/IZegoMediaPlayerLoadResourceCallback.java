// Stand-in for the ZEGO Express RTC SDK, which is not served: result of loading a media resource.
package im.zego.zegoexpress.callback;


public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
