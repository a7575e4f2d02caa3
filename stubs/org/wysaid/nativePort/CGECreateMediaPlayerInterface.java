// Stand-in for the android-gpuimage-plus library (org.wysaid), which is not served: the creator
// that CGECustomMediaPlayerFactory asks for a custom player.
package org.wysaid.nativePort;

public interface CGECreateMediaPlayerInterface {

    CGEMediaPlayerInterface create(String path);
}
