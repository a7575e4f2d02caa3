package com.veltaza.module_common.utils;

import android.text.TextUtils;

/**
 * Image URLs with a size: the image server's resize parameter asks for a picture scaled to fill
 * the given box instead of the original. Local paths and URLs that already carry a query are left
 * as they are; a null URL gives "".
 */
public class ImageSpecUtil {
    private static final int THUMB = 300;
    private static final int MIN_THUMB = 150;

    public static String getThumbNail(String url) {
        return getThumbNailWithSpec(url, THUMB, THUMB);
    }

    /** The size used for avatars in lists. */
    public static String getMinThumbNail(String url) {
        return getThumbNailWithSpec(url, MIN_THUMB, MIN_THUMB);
    }

    public static String getThumbNailWithSpec(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http") || url.contains("?")) {
            return url;
        }
        return url + "?x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
    }
}
