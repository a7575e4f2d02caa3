// Stand-in for the ZEGO Express RTC SDK, which is not served: result of starting a mixing task.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, JSONObject extendedData);
}
