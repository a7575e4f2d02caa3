/*
 * Answers login questions from the EaseImHelper login state: isLoginGoToLogin also opens
 * DialogUtil's login prompt when logged out, and isMySelf compares an id to the session's
 * memberId.
 */
package com.veltaza.module_common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.utils.icezutils.DialogUtil;

public class UserUtils {
    public static boolean isLogin() {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            return false;
        }
        return true;
    }

    public static boolean isLoginGoToLogin(Context context) {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            new DialogUtil(context).goLogin();
            return false;
        }
        return true;
    }

    public static boolean isMySelf(Context context, String userId) {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal, so a null userId matches a null memberId.
        if (TextUtils.equals(userId, Session.INSTANCE.getLoginResult().memberId)) {
            return true;
        }
        return false;
    }
}
