// Stand-in for the ZEGO Express RTC SDK, which is not served: called once the engine is destroyed.
package im.zego.zegoexpress.callback;


public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
