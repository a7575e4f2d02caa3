// Stand-in for the ZEGO Express RTC SDK, which is not served: the view a stream is rendered into (nothing is drawn here).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public Object view;
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
    public int backgroundColor = 0;

    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
