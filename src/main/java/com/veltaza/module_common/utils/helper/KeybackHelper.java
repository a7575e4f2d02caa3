/*
 * Turns the back key into a double press: the first press shows a toast, and a second press within
 * one second moves the task to the background instead of finishing it.
 */
package com.veltaza.module_common.utils.helper;

import android.app.Activity;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ToastUtils;

public class KeybackHelper {
    private static long clickTime; //记录第一次点击的时间

    public static boolean handleKeyDown(Activity activity, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_UNKNOWN) {
            exit(activity);
            return true;
        }
        return false;
    }

    private static void exit(Activity activity) {
        // For presses at 0 and 800 ms, 800 is not over 1000, so the task is backgrounded. A press
        // at 1500 ms would toast again and restart the window.
        if ((System.currentTimeMillis() - clickTime) > 1000) {
            ToastUtils.showShort("再次点击退出");
            clickTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }

    }
}
