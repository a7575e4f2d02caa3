package com.veltaza.module_common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Checks that the app a share goes to is installed: type 0 WeChat, type 1 QQ.
 */
public class InstalledAppCheckUtils {
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    /** True when the app of the type is installed; otherwise tells the user which one is missing. */
    public static boolean installed(Context context, int type) {
        String pkg;
        String name;
        if (type == 0) {
            pkg = WECHAT;
            name = "微信";
        } else if (type == 1) {
            pkg = QQ;
            name = "QQ";
        } else {
            return true;
        }
        if (isInstalled(context, pkg)) {
            return true;
        }
        ToastUtils.showShort("请先安装" + name);
        return false;
    }

    static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
