package com.veltaza.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asking for those not yet granted, handing the answer to the caller's
 * callback, and a tip at the top of the screen that says why a permission is asked for.
 */
public final class PermissionUtils {

    public interface PermissionsCallback {
        void callback(int requestCode, String[] permissions, int[] grantResults);
    }

    private static PermissionsCallback pendingCallback;
    private static int pendingRequestCode = -1;

    private PermissionUtils() {
    }

    /** Whether every permission is already granted to the app. */
    public static boolean hasPermission(String[] permissions) {
        Context context = ContextUtils.getContext();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for those of the permissions not yet granted; true when all are granted already. */
    public static boolean checkSelfPermission(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * As above; the callback gets the answer, at once when everything is granted, else when the
     * activity passes its onRequestPermissionsResult on to this class.
     */
    public static void checkSelfPermission(Activity activity, String[] permissions, int requestCode, PermissionsCallback callback) {
        pendingCallback = callback;
        pendingRequestCode = requestCode;
        if (checkSelfPermission(activity, permissions, requestCode)) {
            int[] granted = new int[permissions.length];
            pendingCallback = null;
            if (callback != null) callback.callback(requestCode, permissions, granted);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingCallback != null && requestCode == pendingRequestCode) {
            PermissionsCallback callback = pendingCallback;
            pendingCallback = null;
            callback.callback(requestCode, permissions, grantResults);
        }
    }

    /** True when there is an answer and every entry is granted. */
    public static boolean checkGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) return false;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean checkNotifySetting(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings. */
    public static void startNotificationSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows, at the top of the screen over anchor, what the permissions not yet granted are for;
     * when all are granted, the window is not shown. The caller dismisses it once the system
     * dialog is answered.
     */
    public static PopupWindow showTipWindow(Context context, View anchor, String[] permissions) {
        StringBuilder text = new StringBuilder();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) continue;
            if (text.length() > 0) text.append('\n');
            text.append(describe(p));
        }
        TextView tip = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tip.setPadding(pad, pad, pad, pad);
        tip.setBackgroundColor(0xF0FFFFFF);
        tip.setTextColor(0xFF333333);
        tip.setText(text);
        PopupWindow window = new PopupWindow(tip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (text.length() > 0) window.showAtLocation(anchor, Gravity.TOP, 0, 0);
        return window;
    }

    private static String describe(String permission) {
        if (permission.contains("CAMERA")) return "相机权限：用于拍照、扫码和视频录制";
        if (permission.contains("RECORD_AUDIO")) return "麦克风权限：用于语音、直播和视频录制";
        if (permission.contains("STORAGE") || permission.contains("MEDIA")) return "存储权限：用于选择、保存图片和视频";
        if (permission.contains("LOCATION")) return "位置权限：用于获取所在城市";
        if (permission.contains("CALL_PHONE")) return "电话权限：用于拨打客服电话";
        return permission;
    }
}
