/*
 * Handles an expired login token. Unless the "reLoadLock" preference is already true, it hangs up
 * any call, clears the session, logs out of the IM client, turns off IM auto-login and clears the
 * ad user. It then shows a confirm dialog on the top activity whose button opens the login screen.
 * The lock is read before anything else, so a repeated expiry does nothing and does not stack
 * dialogs.
 */
package com.veltaza.module_common.utils.helper;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.veltaza.ad.bloomad.BloomAdHelper;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.R;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.DialogUtils;
import com.therouter.TheRouter;

public class LoginHelper {

    public static void doTokenExpired(Activity activity) {
        // By default isNotToMain is false, so all activities are cleared when the button is
        // pressed, and the calling activity is finished.
        doTokenExpired(activity, false, true);
    }
    public static void doTokenExpired(Activity activity, Boolean isNotToMain, Boolean isFinish) {
        boolean isLock = SPUtils.getInstance().getBoolean("reLoadLock");
        if (!isLock) {
            //退出时挂断当前通话
            EaseCallKit.getInstance().logoutHangUp();
            // The lock is set before the rest of the teardown, so any later call sees it and
            // returns at once.
            SPUtils.getInstance().put("reLoadLock", true);
            Session.INSTANCE.clearData();
            EMClient.getInstance().logout(true);
            EaseImHelper.INSTANCE.setAutoLogin(false);
            BloomAdHelper.syncAdUser(null);
            if(isNotToMain) {
                // With isNotToMain, every activity except ones of the caller's class is closed
                // now. Otherwise the stack is cleared only when the dialog button is pressed.
                ActivityLifecycleManager.getInstance().closeOtherActivity(activity.getClass().getName());
            }
            DialogUtils.showCommonConfirmDialog2(
                    ActivityLifecycleManager.getInstance().getTopActivity(),
                    "温馨提示",
                    activity.getString(R.string.text_relogin),
                    "重新登录",
                    v -> {
                        if(!isNotToMain) {
                            ActivityLifecycleManager.getInstance().clearAllActivity();
                        }
                        // isNotToMain is passed on unchanged to the login screen as an extra.
                        TheRouter.build("/module_login/LoginAccountActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withBoolean("isNotToMain", isNotToMain).navigation();

                        if (isFinish) {
                            activity.finish();
                        }
                    });
        }

    }

}
