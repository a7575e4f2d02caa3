/*
 * Fixed ARGB colours for live-room messages, a random pick from a small palette, and a brightness
 * test.
 */
package com.veltaza.module_live.util;

import android.graphics.Color;

import java.util.Random;

public class ColorUtil {

    public static final int[] colors = new int[]{0xFFFFE7A4,0xFFCBE5FF,0xFFFFBFB8,0xFFB9FFEF,0xFFDEFFBA};

    public static int getFixRandomColor(){
        // Each of the five palette entries is equally likely; a new Random is created on every
        // call.
        return colors[new Random().nextInt(colors.length)];
    }

    public static int redWarningColor(){
        return 0x66FF0000;
    }

    public static int getSenderColor(){
        return 0xFF8CE7FF;
    }

    public static int getGiftMsgColor(){
        return 0xFFFFE900;
    }

    public static int getSystemMsgColor(){
        return 0xFFB9FFEF;
    }

    public static boolean isLightColor(int color) {
        // Uses the 0.299/0.587/0.114 luma weights; a colour counts as light when its luma exceeds
        // 127.5, so white (255) is light and black (0) is not.
        return 1 - (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) / 255 < 0.5;
    }
}
