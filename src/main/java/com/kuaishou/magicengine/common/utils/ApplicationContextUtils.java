package com.kuaishou.magicengine.common.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The application the process runs, for code that has no context of its own. */
public class ApplicationContextUtils {
    public static Application getApp() {
        return Utils.getApp();
    }
}
