/*
 * Startup screen that decides where the user goes when the app launches. If the app is opened by a
 * VIEW intent whose URI contains the playback marker, it stores that URI and navigates at once.
 * Otherwise, on a first launch (as recorded by the app-scoped FirstGuideStateViewModel), it shows
 * an agreement dialog that cannot be dismissed: accepting leads to login, and declining ends the
 * process. On later launches it schedules jump() after a short delay. jump() runs only once,
 * because shouldJump guards it, and it picks the main screen or login depending on the IM login
 * state.
 */
package com.veltaza.torrelia.base.appstart;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.db.EaseDbHelper;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.base.BaseApplication;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.wiget.AgreeDialog;
import com.veltaza.module_common.base.viewmodel.FirstGuideStateViewModel;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.utils.helper.NewYearHelper;
import com.veltaza.module_login.view.LoginAccountActivity;
import com.therouter.TheRouter;

import java.util.List;


public class SplashActivity extends AppCompatActivity {

    /**
     * Created with no Looper argument, so it posts to the thread that built the activity. It
     * carries the delayed jump until onRelease clears it.
     */
    private final Handler handler = new Handler();
    /**
     * The first jump() call sets this to true. Both jump() and the delayed runnable check it, so
     * navigation and finish() happen at most once.
     */
    private boolean shouldJump;
    /**
     * Kept only so onDestroy can cancel the dialog. It stays null when this is not the first
     * launch.
     */
    private AgreeDialog agreeDialog;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.d("onCreate");
        // The theme is set before super.onCreate so that it applies to the window and to the
        // layout inflated below.
        setTheme(R.style.SplashActivityTheme);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        // Only VIEW intents that carry data are checked. On a match, jump() has already called
        // finish(), so the early return skips router injection, the fullscreen setup and the
        // dialog.
        if ("android.intent.action.VIEW".equals(getIntent().getAction()) && getIntent().getData() != null) {
            Uri data = getIntent().getData();
            if (livePayBack(data)) {
                return;
            }
        }
        TheRouter.inject(this);
        // Both flags are true, so no hide flag is added: the bars stay visible while content is
        // laid out behind them.
        setFullscreen(true, true);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // The provider comes from the application, so this ViewModel lives in the application's
        // store and outlives this activity.
        FirstGuideStateViewModel firstGuideStateViewModel = getAppViewModelProvider().get(FirstGuideStateViewModel.class);
        if (firstGuideStateViewModel.isFirstGuide()) {
            agreeDialog = new AgreeDialog(this);
            agreeDialog.show();
            agreeDialog.setCanceledOnTouchOutside(false);
            // Returning true for the back key consumes it, so back cannot close the dialog. Every
            // other key returns false and passes through.
            agreeDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            agreeDialog.onSetGtGtDialogListen(new AgreeDialog.GtDialogListen() {
                @Override
                public void onPositive() {
                    // Clears the flag so the next launch goes through startMainDelay. This path
                    // forwards the raw "path" extra, which may be null, and skips the
                    // NewYearHelper and IM login checks that jump() makes.
                    firstGuideStateViewModel.setFirstGuide(false);
                    Intent intent = new Intent(getBaseContext(), LoginAccountActivity.class);
                    intent.putExtra("path", getIntent().getStringExtra("path"));
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onNegative() {
                    // Keeps the flag true so the agreement is shown again on the next launch.
                    firstGuideStateViewModel.setFirstGuide(true);
                    killAppProcess();
                }
            });
        } else {
            startMainDelay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
    }

    /**
     * The check is a substring test on the whole URI string. Null data returns false. The URI is
     * stored in a static field on ModuleLiveNavigator before navigating.
     */
    private boolean livePayBack(Uri data) {
        if (data != null) {
            String s = data.toString();
            if (s != null && s.contains("torrelia://playback")) {
                ModuleLiveNavigator.h5ToAppPlayBackUri = getIntent().getData();
                jump();
                return true;
            }
        }
        return false;
    }

    /**
     * Waits 100 ms. If the activity is finishing before then, onStop removes the pending runnable.
     */
    private void startMainDelay() {
        handler.postDelayed(() -> {
            if (!shouldJump) {
                jump();
            }
        }, 100);
    }

    protected void onRelease() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed jump.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases only when the activity is finishing, so a plain stop leaves the pending jump in
        // place.
        if (isFinishing()) {
            onRelease();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agreeDialog != null) {
            agreeDialog.cancel();
        }
    }

    private void jump() {
        if (!shouldJump) {
            shouldJump = true;
            // A null path is turned into "" so the extra is always a string and the "newyear"
            // comparison has a value to check.
            String path = NewYearHelper.getExternalUrlPath(getIntent());
            if (path == null) {
                path = "";
            }
            // When logged in, it opens the IM database for the current user ID and loads user info
            // before routing. CLEAR_TOP removes any activities that sit above an existing
            // MainActivity.
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                EaseDbHelper.getInstance(Utils.getApp()).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                EaseImHelper.INSTANCE.initUserInfo();
                TheRouter.build("/base/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withString("path", path)
                        .navigation();
            } else {
                // Only the exact path "newyear" shows the toast. The path is still passed on to
                // login either way.
                if ("newyear".equals(path)) {
                    ToastUtils.showShort("请先登录再去商城参加新年红包活动",
                            Gravity.CENTER, 1);
                }
                Intent intent = new Intent(this, LoginAccountActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
            }
            // Reached from both branches. The finish() override removes the exit animation.
            finish();
        }
    }


    public void killAppProcess() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Kills every listed process whose pid differs from this one, then kills this process, and
        // finally calls System.exit.
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 设置全屏幕显示
     *
     * @param isShowStatusBar    是否显示顶部状态栏
     * @param isShowNavigtionBar 是否显示底部导航栏
     */
    private void setFullscreen(boolean isShowStatusBar, boolean isShowNavigtionBar) {
        // The LAYOUT flags let content draw under the system bars. Each hide flag is added only
        // when its argument is false. The value 0 used below is an ARGB colour with zero alpha.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!isShowStatusBar)
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (!isShowNavigtionBar)
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // 设置导航栏颜色为透明
        int isGoNavigationBar = 0;
        setNavigationStatusColor(isGoNavigationBar);
    }


    /**
     * 设置导航栏颜色
     *
     * @param color 导航栏与状态栏的颜色值
     */
    private void setNavigationStatusColor(int color) {
        // The bar colour setters need API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
        // the colours to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /*允许绘制系统栏背景*/
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            /*设置导航栏颜色*/
            getWindow().setNavigationBarColor(color);
            getWindow().setStatusBarColor(color);
        }
    }

    @Override
    public void finish() {
        super.finish();
        //禁用掉启动Activity销毁的动画
        overridePendingTransition(0, 0);
    }

    private ViewModelProvider getAppViewModelProvider() {
        // Casts the wrapper's application to BaseApplication, so a different application type
        // would throw ClassCastException.
        return ((BaseApplication) ApplicationWrapper.getApplication()).getAppViewModelProvider();
    }
}
