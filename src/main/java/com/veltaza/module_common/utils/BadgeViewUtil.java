package com.veltaza.module_common.utils;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * Count badges on icons.
 */
public class BadgeViewUtil {

    /**
     * Shows badge on anchor in the given colour with the count; a text that is not a number (or
     * not above 0) shows a plain dot.
     */
    public static void setBadgeView(BadgeDrawable badge, String count, int color, View anchor) {
        badge.setBackgroundColor(color);
        int number = 0;
        try {
            number = Integer.parseInt(count.trim());
        } catch (RuntimeException ignored) {
        }
        if (number > 0) {
            badge.setMaxCharacterCount(3);
            badge.setNumber(number);
        } else {
            badge.clearNumber();
        }
        badge.setVisible(true);
        BadgeUtils.attachBadgeDrawable(badge, anchor);
    }
}
