/*
 * Base screen for the MVP pattern. A subclass creates basePresenter in creatPresent. initView then
 * lets the subclass read the intent, binds the presenter to the lifecycle, attaches this view and
 * adds the presenter as a lifecycle observer. The mStateEnable flag tracks whether fragment
 * transactions may run: it is set in onStart and onResume and cleared in onSaveInstanceState and
 * onStop. showLoading checks that flag before showing the loading dialog again. While started, the
 * screen is on the event bus and reacts to a reLogin system event, and onActivityResult forwards
 * results to one optional listener.
 */
package com.veltaza.module_common.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.event.MYSystemEvent;
import com.hyphenate.chat.EMClient;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.base.BaseActivity;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.module_common.base.gm.BaseGmMVVMActivity;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_common.utils.helper.LoginHelper;
import com.therouter.TheRouter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    /**
     * Holds BearDialog's simple name. It is the fragment tag for the loading dialog and the key
     * DialogFragmentHelper checks for an already shown dialog.
     */
    private final String TAG = BearDialog.class.getSimpleName();

    protected T basePresenter;
    private BearDialog dialog;
    /**
     * Set once the screen is finishing or destroyed, after which onEvent ignores events.
     */
    private boolean isDestory = false;

    @Override
    protected void initView() {
        // creatPresent runs first so that onHandleIntent and the binding below see the subclass's
        // presenter. If creatPresent leaves basePresenter null, the binding is skipped.
        creatPresent();
        if (getIntent() != null) {
            onHandleIntent(getIntent());
        }
        if (basePresenter != null) {
            // Only a BaseMvpPresenter is given the lifecycle. Every non-null presenter is attached
            // and observes the lifecycle.
            if (basePresenter instanceof BaseMvpPresenter) {
                ((BaseMvpPresenter) basePresenter).bindLifecycle(getLifecycle());
            }
            basePresenter.attachView(this);
            getLifecycle().addObserver(basePresenter);
        }
        if (shouldSetStatusBar()) {
            StatusBarUtil.setImmersiveStatusBar(this, true);
        }
        // Copies the login screen class names into container. Because container is a HashSet,
        // running initView again adds no duplicates.
        for (int i = 0, len = activitys.length; i < len; i++) {
            String act = activitys[i];
            container.add(act);
        }

    }

    protected void onHandleIntent(Intent mIntent) {

    }

    protected boolean shouldSetStatusBar() {
        return true;
    }

    protected abstract void creatPresent();

    @Override
    protected void onStart() {
        super.onStart();
        mStateEnable = true;
        EventBusHelper.register(this);
    }

    @Override
    protected void onResume() {
        mStateEnable = true;
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // After state is saved, a dialog show would commit on saved state. showLoading reads this
        // flag to skip that.
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        mStateEnable = false;
        super.onStop();
        // Teardown happens only when finishing, not on a plain stop. It drops the presenter, hides
        // the dialog and removes the FragmentManager that showLoading cached.
        if (isFinishing()) {
            isDestory = true;
            EventBusHelper.unregister(this);
            basePresenter = null;
            hideLoading();
            DialogFragmentHelper.removeFragmentManager(getSupportFragmentManager());
        }
    }

    @Override
    protected void onDestroy() {
        // Repeats the unregister for a destroy that was not preceded by a finishing stop.
        isDestory = true;
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        String className = getClass().getSimpleName();
        // Screens whose class name contains MainActivity never show the loader. The contains test
        // already covers the equals test.
        if (className.equals("MainActivity") || className.contains("MainActivity")) {
            return;
        }
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first call creates the dialog and shows it unless state is saved. It also caches the
        // FragmentManager so onStop can remove it.
        if (dialog == null) {
            dialog = new BearDialog();
            if (!fragmentManager.isStateSaved()) {
                dialog.show(fragmentManager, TAG);
            }
            DialogFragmentHelper.cacheFragmentManager(getSupportFragmentManager());
        } else {
            // Pending transactions run first so that isAdded reflects any queued show or dismiss.
            fragmentManager.executePendingTransactions();
            if (!dialog.isAdded() && isStateEnable()) {
                dialog.show(fragmentManager, TAG);
            }
        }
    }

    @Override
    public void hideLoading() {
        // getFragmentManager is null while the dialog is not added, so a dialog that was never
        // shown is skipped. Dismissing while allowing state loss also works after state is saved.
        if (dialog != null && dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void handError(int code) {

    }

    @Override
    public void toLogin() {
        // Logs out of the IM client, turns off auto login and posts a HangUpEvent. It then opens
        // the fast login screen with request code 1901, whose result returns through
        // onActivityResult.
        EMClient.getInstance().logout(true);
        EaseImHelper.INSTANCE.setAutoLogin(false);
        EventBus.getDefault().post(new HangUpEvent());
        TheRouter.build("/module_login/FastLoginActivity").navigation(this, 1901);
        hideLoading();
    }

    public void handleError(String msg) {
        ToastUtils.showShort(msg);
    }

    /** Click handler that screens override for the views they route to it. */
    public void onClick(View v) {
    }

    /**
     * Colours from index 2 to the end in #93A1AA, leaving the first two characters as they are.
     * For example, "ab1234" colours "1234". A string shorter than two characters makes setSpan
     * throw, because start would exceed end.
     */
    protected SpannableString changePartTextShowColor(String str) {
        SpannableString spannableString = new SpannableString(str);
        String color = "#93A1AA";
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Checks each installed package name against com.tencent.mm and returns true on the first
     * match. It returns false when nothing matches or the list is null.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息

        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    public interface OnBaseActivityResultListener {
        /**
         * 页面返回监听
         *
         * @param requestCode
         * @param resultCode
         * @param data
         */
        void activityResult(int requestCode, int resultCode, Intent data);
    }

    public interface InjectActivityResult {
        /**
         * 设置页面返回监听
         *
         * @param onResultListener 页面返回监听
         */
        void setOnBaseActivityResultListener(OnBaseActivityResultListener onResultListener);
    }

    /**
     * Only one listener is kept. Setting another replaces it, and setting null stops forwarding.
     */
    private OnBaseActivityResultListener onActivityResultListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onActivityResultListener != null) {
            onActivityResultListener.activityResult(requestCode, resultCode, data);
        }
    }

    public OnBaseActivityResultListener getOnBaseActivityResultListener() {
        return onActivityResultListener;
    }

    public void setOnBaseActivityResultListener(OnBaseActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    private boolean mStateEnable;

    public boolean isStateEnable() {
        return mStateEnable;
    }


    /**
     * These names are copied into container by initView.
     */
    private String[] activitys = {"com.veltaza.module_login.view.BindPhoneActivity",
            "com.veltaza.module_login.view.DefaultLoginActivity",
            "com.veltaza.module_login.view.LoginAccountActivity",
            "com.veltaza.module_login.view.LoginActivity",
            "com.veltaza.module_login.view.LoginMessageActivity",
            "com.veltaza.module_login.view.LoginSuccessActivity",
            "com.veltaza.module_login.view.PhoneCodeActivity",
            "com.veltaza.module_login.view.RegisterActivity",
            "com.veltaza.module_login.view.ResetPwActivity",
    };
    private Set<String> container = new HashSet<String>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MYSystemEvent event) {
        LogUtils.e(event,EaseImHelper.INSTANCE.isLoggedIn(),isDestory, ApplicationWrapper.getTopActivity());
        // Null events and events arriving after teardown are dropped.
        if (event == null || isDestory) return;
        Activity activity = ApplicationWrapper.getTopActivity();
        // Passes when this screen is the top activity, or when the top activity is a GmMvpActivity
        // or BaseGmMVVMActivity. In that second case, every registered instance of this class
        // passes.
        if (activity == this || activity instanceof GmMvpActivity || activity instanceof BaseGmMVVMActivity) {
            LogUtils.e(event.key);
            if ("reLogin".equals(event.key)) {//被提出 重新登录
                LoginHelper.doTokenExpired(this);
            }
        }
    }
}
