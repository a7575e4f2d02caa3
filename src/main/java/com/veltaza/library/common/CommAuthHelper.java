package com.veltaza.library.common;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.therouter.TheRouter;
import com.veltaza.library.api.CommonARouterPath;

/**
 * Gate for what only real-name verified members may do: a verified member passes; anyone else
 * gets a dialog that offers the verification screen, and the action is not done.
 */
public final class CommAuthHelper {

    private CommAuthHelper() {
    }

    /** message is the dialog's text; empty gives the default text. */
    public static boolean checkRealName(AppCompatActivity activity, String message) {
        return checkRealName(activity, "去认证", "取消", message);
    }

    public static boolean checkRealName(AppCompatActivity activity, String confirm, String cancel, String message) {
        if (Session.INSTANCE.getLoginResult().isReal() == 1) {
            return true;
        }
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("实名认证")
                .setMessage(TextUtils.isEmpty(message) ? "使用此功能需先完成实名认证" : message)
                .setPositiveButton(confirm, (dialog, which) -> TheRouter.build(CommonARouterPath.APP_REAL_NAME).navigation(activity))
                .setNegativeButton(cancel, null)
                .show();
        return false;
    }
}
