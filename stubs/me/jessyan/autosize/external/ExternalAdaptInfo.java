/* Stand-in for AndroidAutoSize, which is not served: a small replacement that sets a screen density from a design width in dp; the design size given for a class from outside. */
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    public final boolean baseOnWidth;
    public final float sizeInDp;

    public ExternalAdaptInfo(boolean baseOnWidth, float sizeInDp) {
        this.baseOnWidth = baseOnWidth;
        this.sizeInDp = sizeInDp;
    }
}
