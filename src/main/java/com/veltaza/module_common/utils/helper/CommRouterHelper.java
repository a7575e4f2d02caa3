/*
 * Static navigation shortcuts that open app screens through TheRouter by route path, adding flags
 * or extras where a screen needs them.
 */
package com.veltaza.module_common.utils.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.event.TabEvent;
import com.therouter.TheRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明 : 公用的路由类
 */

public class CommRouterHelper {


    /**
     * 导航到主页面
     *
     * @param activity
     * @param tab
     */
    public static void naviMain(AppCompatActivity activity, int tab) {
        // CLEAR_TOP with NEW_TASK brings an existing main screen to the front and closes the
        // activities above it. The caller is finished, and the tab is then delivered as an
        // EventBus TabEvent, not as a route extra.
        TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        activity.finish();
        //切换tab
        EventBus.getDefault().post(new TabEvent(tab));

    }

    /**
     * 实名认证
     *
     * @param activity
     */
    public static void realName(AppCompatActivity activity) {
        // A value of 1 means the user is already verified, so nothing opens. Any other value opens
        // the verification screen.
        if (Session.INSTANCE.getLoginResult().isReal() == 1) return;

        TheRouter.build("/module_mine/VerifyCardTypeActivity")
                .navigation(activity);

    }

    /**
     * 跳转 直播列表
     *
     * @param context
     */
    public static void liveList(Context context) {
        TheRouter.build("/app/live_list")
                .navigation(context);
    }

    /**
     * 跳转红包广场
     *
     * @param activity
     */
    public static void squareRedPacket(AppCompatActivity activity) {
        // Opens the in-app web view with code 8 and the red-packet-plaza hash route appended to
        // the configured base URL; navigation() is called without a context.
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", Constants.HTTP_URL_APP_URL_TREATY + "#/sc/red-packet-plaza")
                .navigation();
    }

    //群红包
    public static void groupRedPacket(AppCompatActivity activity) {
        // The flags are built on a throwaway Intent and copied into the route's Bundle inside
        // fillParams. invoke returns null in place of Unit.
        Intent intent = new Intent();
        intent.putExtra("isMine", true);
        intent.putExtra("isGroup", true);
        TheRouter.build("/module_im/EMMyGroupListActivity")
                .fillParams(new Function1<Bundle, Unit>() {
                    @Override
                    public Unit invoke(Bundle mBundle) {
                        mBundle.putAll(intent.getExtras());
                        return null;
                    }
                })
                .navigation(activity);
    }

    //群聊普通添加
    public static void groupNormalAdd() {
        TheRouter.build("/module_im/TeamCreateActivity").navigation();
    }

    public static void searchActivity(AppCompatActivity activity) {
        TheRouter.build("/module_live/VideoSearchActivity").navigation();
    }
}
