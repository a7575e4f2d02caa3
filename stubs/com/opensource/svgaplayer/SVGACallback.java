/* Stand-in for SVGAPlayer, which is not served: a small replacement that reads the file but draws no frames; a started animation runs its length (one second a loop) and then reports finished; animation events. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
