/* Stand-in for SVGAPlayer, which is not served: a small replacement that reads the file but draws no frames; a started animation runs its length (one second a loop) and then reports finished; a size. */
package com.opensource.svgaplayer.utils;

public class SVGARect {
    public final double width;
    public final double height;

    public SVGARect(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "SVGARect(" + width + ", " + height + ")";
    }
}
