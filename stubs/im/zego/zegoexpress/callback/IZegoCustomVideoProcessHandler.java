// Stand-in for the ZEGO Express RTC SDK, which is not served: hands captured camera textures to the app before encoding.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public interface IZegoCustomVideoProcessHandler {
    default void onStart(ZegoPublishChannel channel) {
    }

    default void onStop(ZegoPublishChannel channel) {
    }

    default void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
    }
}
