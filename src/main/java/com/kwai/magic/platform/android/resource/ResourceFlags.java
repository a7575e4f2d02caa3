/*
 * A constant feature switch: isEnabled always returns false.
 */
package com.kwai.magic.platform.android.resource;

public final class ResourceFlags {
    private static final boolean enabled = false;

    public static final boolean isEnabled() {
        return enabled;
    }
}
