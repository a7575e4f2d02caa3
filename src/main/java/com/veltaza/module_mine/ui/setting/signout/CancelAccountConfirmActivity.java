/*
 * Shows the final cancellation step: a web page with the terms, an agreement checkbox, and buttons
 * to read the notice, back out or confirm. Confirming first needs the checkbox, then a one-time
 * SMS security check started for a result with request code 11. Only after that check returns OK
 * does the confirmation dialog appear, and its right-hand button asks the presenter to submit the
 * request. On success the screen posts CancelAccountComplete, which finishes this activity and any
 * other subscriber, and opens the result screen. The WebView follows the activity's pause, resume
 * and destroy, and the EventBus registration made in initUI is undone in onDestroy.
 */
package com.veltaza.module_mine.ui.setting.signout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.net.EnvirConfiguration;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.mvp.modle.CancelAccountLog;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.widget.MYWebView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.veltaza.module_mine.event.CancelAccountComplete;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 注销确认页面
 */
public class CancelAccountConfirmActivity extends BaseInjectActivity<CancelAccountConfirmPresenter, CancelAccountConfirmContract.IView> implements TopView.ClickListener, CancelAccountConfirmContract.IView {
    private TopView topView;
    private MYWebView webView;
    /**
     * Holds the checkbox's selected state, which is the only record of agreement read before
     * confirming; mIvSelect points at the same view and only carries the click listener.
     */
    private ImageView ivSelect;
    /**
     * Gray and dark text colors, resolved in bindView and used to build the dialog message's
     * alternating spans.
     */
    private int color99;
    private int color33;
    private View mIvSelect;
    private View mTvKnow;
    private View mTvCancel;
    private View mTvSure;
    /**
     * Becomes true only in onActivityResult after the SMS check succeeds, and is never reset, so
     * later confirm taps skip the check.
     */
    private boolean isValid;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CancelAccountConfirmActivity.class));
    }

    @Override
    public void inject(BaseInjectComponent injectComponent) {
        injectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_cancel_account_confirm;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public void initUI() {
        // Lets media in the loaded page play without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl(H5Url.LOGOUT_CONFIRM_URL);


        // Needed so onReceCancelAccount receives completion events.
        EventBusHelper.register(this);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).init();
        // The status bar is made transparent, so the top bar is padded by its height to stay clear
        // of it.
        StatusBarConfig.paddingStatusBarHeight(this, topView);

        topView.setListener(this);
    }

    private void onClick(View view) {
        if (view.getId() == R.id.iv_select) {
            // Toggling the selected state records agreement; tv_sure and checkConfirm both read
            // it.
            ivSelect.setSelected(!ivSelect.isSelected());
        } else if (view.getId() == R.id.tv_know) {
            startUserNoticeUrl();
        } else if (view.getId() == R.id.tv_cancel) {
            // Backing out also posts the completion event, so the data screen that opened this one
            // finishes too.
            EventBus.getDefault().post(new CancelAccountComplete());
            finish();
        } else if (view.getId() == R.id.tv_sure) {
            if (!ivSelect.isSelected()) {
                ToastUtils.showShort("请阅读《秒音注销须知》，并勾选");
                return;
            }
            if (!isValid) {
                // 未完成短信安全校验时先跳转校验，结果在 onActivityResult 中处理
                TheRouter.build("/module_mine/SmsAccountSecureCheckActivity")
                        .withString("type", "11")
                        .withBoolean("withImgCodeCheck", true)
                        .navigation(this, 11);
            } else {
                checkConfirm();
            }
        }
    }

    /**
     * The checkbox is tested again because this is also reached from onActivityResult, not only
     * from the confirm button.
     */
    private void checkConfirm() {
        if (!ivSelect.isSelected()) {
            ToastUtils.showShort("请阅读《秒音注销须知》，并勾选");
        } else {
            // The state-loss-tolerant show allows the dialog to be shown right after returning
            // from the check screen. isLeft is true for the left "取消" button, so only the right
            // "确认注销" button submits the request.
            TipsDialog dialog = TipsDialog.showAllowingStateLoss("注销账号", buildString(), "取消", "确认注销", new TipsDialog.Callback() {
                @Override
                public void onClick(View view, boolean isLeft) {
                    if (!isLeft) {
                        presenter.cancelAccout();
                    }
                }
            }, getSupportFragmentManager());
            dialog.setWidthPercent(0.75f);
        }
    }

    private CharSequence buildString() {
        // The release date is eight days after the current time, formatted year to day, while the
        // text states a 7-day handling period.
        String destroyTime = DateUtils.getAfterDay(System.currentTimeMillis(), DateUtils.FORMAT_Y_TO_D, 8);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, "确认注销，秒音将在", color99);
        append(builder, "7天", color33);
        append(builder, "内处理你的申请并删除账号信息。手机号、第三方授权将于", color99);
        append(builder, destroyTime, color33);
        append(builder, "被释放，再次登录将会创建一个新的账号", color99);
        return builder;
    }

    private void append(SpannableStringBuilder sb, CharSequence text, int color) {
        // Recording the length before appending makes the span cover only the new text. For
        // example, the first piece "确认注销，秒音将在" leaves length 9, so "7天" is colored from 9 to 11.
        int pos = sb.length();
        sb.append(text);
        sb.setSpan(new ForegroundColorSpan(color), pos, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void startUserNoticeUrl() {
        // The notice URL comes from the environment configuration and opens in the in-app web view
        // route.
        String url = EnvirConfiguration.getLogoutNoticeUrl();
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", url)
                .navigation();
    }

    @Override
    public void onClickLeft() {
        // Leaving by the back button posts no event, so the data screen stays open.
        finish();
    }

    @Override
    public void onCancelAccount(CancelAccountLog data) {
        // The event finishes this screen and the data screen, and the result screen receives the
        // server's log.
        EventBus.getDefault().post(new CancelAccountComplete());
        CancelAccountResultActivity.start(this, data);
    }

    @Subscribe
    public void onReceCancelAccount(CancelAccountComplete event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        // Pairs with the registration in initUI.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed check leaves isValid false, so the next confirm tap starts the
        // check again.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            isValid = true;
            checkConfirm();
        }
    }

    @Override
    public void bindView(View view) {
        topView = view.findViewById(R.id.top);
        webView = view.findViewById(R.id.webview);
        ivSelect = view.findViewById(R.id.iv_select);
        // Colors are resolved here, before any dialog text is built.
        color99 = ContextCompat.getColor(view.getContext(), R.color.gray_999999);
        color33 = ContextCompat.getColor(view.getContext(), R.color.color_ff333333);
        mIvSelect = (View) view.findViewById(R.id.iv_select);
        mTvKnow = (View) view.findViewById(R.id.tv_know);
        mTvCancel = (View) view.findViewById(R.id.tv_cancel);
        mTvSure = (View) view.findViewById(R.id.tv_sure);
        mIvSelect.setOnClickListener(this::onClick);
        mTvKnow.setOnClickListener(this::onClick);
        mTvCancel.setOnClickListener(this::onClick);
        mTvSure.setOnClickListener(this::onClick);
    }
}
