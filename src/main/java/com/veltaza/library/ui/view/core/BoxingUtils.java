package com.veltaza.library.ui.view.core;

/**
 * Start-up hook of the album picker. The picker's screens load pictures through Glide, which
 * needs no set-up, so there is nothing to do here.
 */
public final class BoxingUtils {

    private BoxingUtils() {
    }

    public static void init() {
    }
}
