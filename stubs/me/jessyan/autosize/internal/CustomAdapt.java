/* Stand-in for AndroidAutoSize, which is not served: a small replacement that sets a screen density from a design width in dp; a screen that names its own design size. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
