/*
 * Each check asks the PackageManager for a fixed package name, and a NameNotFoundException means
 * not installed. The Alipay check first tries resolving its URL scheme. On Android 11 and later
 * these lookups only see packages that the manifest makes visible.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Whether third-party apps used for sign-in, pay and shop links are installed.
 */
public class IsInstallApp {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /** Alipay answers its own URL scheme. */
    public static boolean checkAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        // Either a handler for the scheme or the package itself counts as installed.
        return intent.resolveActivity(context.getPackageManager()) != null
                || isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isDouyinInstalled(Context context) {
        return isInstalled(context, "com.ss.android.ugc.aweme");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask only for the basic info; it is enough to know the package exists.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
