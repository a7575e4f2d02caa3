package com.veltaza.torrelia.base;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own TabHost and TabSpec run in a test that names these in its shadows:
 * Robolectric's TabHost shadow adds each tab's indicator to the TabHost (a FrameLayout, where the
 * tab bar's views are 0 wide) instead of the TabWidget, so nothing of the tab bar shows where a
 * finger could tap it. With these, the tab bar is laid out as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
