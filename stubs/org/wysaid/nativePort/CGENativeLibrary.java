// Stand-in for the android-gpuimage-plus library (org.wysaid), which is not served: the path
// helpers the players call. "assets://name" names a file in the app's assets.
package org.wysaid.nativePort;

public class CGENativeLibrary {

    private static final String ASSET_PREFIX = "assets://";

    public static boolean isAndroidAsset(String path) {
        return path != null && path.startsWith(ASSET_PREFIX);
    }

    public static String unwrapPathWithAndroidAsset(String path) {
        return isAndroidAsset(path) ? path.substring(ASSET_PREFIX.length()) : path;
    }
}
