// Stand-in for the ZEGO Express RTC SDK, which is not served: one input of a stream-mixing task.
package im.zego.zegoexpress.entity;

import android.graphics.Rect;

import im.zego.zegoexpress.constants.ZegoMixerInputContentType;

public class ZegoMixerInput {
    public String streamID;
    public ZegoMixerInputContentType contentType;
    public Rect layout;
    public ZegoLabelInfo label = new ZegoLabelInfo();
    public ZegoMixerImageInfo imageInfo = new ZegoMixerImageInfo();
    public int cornerRadius;

    public ZegoMixerInput(String streamID, ZegoMixerInputContentType contentType, Rect layout) {
        this.streamID = streamID;
        this.contentType = contentType;
        this.layout = layout;
    }
}
