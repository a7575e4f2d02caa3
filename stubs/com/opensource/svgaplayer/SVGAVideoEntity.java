/* Stand-in for SVGAPlayer, which is not served: a small replacement that reads the file but draws no frames; a started animation runs its length (one second a loop) and then reports finished; a decoded file: its byte length only. */
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

public class SVGAVideoEntity {
    private byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public SVGARect getVideoSize() {
        return new SVGARect(0, 0);
    }

    public int getDataLength() {
        return data == null ? 0 : data.length;
    }

    public void clear() {
        data = null;
    }
}
