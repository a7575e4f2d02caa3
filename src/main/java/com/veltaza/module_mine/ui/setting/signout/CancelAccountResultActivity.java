/*
 * Shown after a cancellation request is submitted, letting the user withdraw it. It can be started
 * with a whole CancelAccountLog or with just a logId string, and initUI settles on one logId,
 * preferring the log's. The recall button checks that logId, asks for confirmation, and then has
 * the injected presenter post the recall. On success the presenter calls onRecall, which logs out
 * of the chat client, disables its auto-login, shows a toast and closes the screen.
 */
package com.veltaza.module_mine.ui.setting.signout;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.chat.EMClient;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.ui.mvp.modle.CancelAccountLog;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;

/**
 * 注销账号结果-提交账号注销后界面
 */
public class CancelAccountResultActivity extends BaseInjectActivity<CancelAccountResultPresenter, CancelAccountResultContract.IView> implements TopView.ClickListener, CancelAccountResultContract.IView {

    /**
     * Extra key for the serialized CancelAccountLog; the logId-only start overload uses the
     * literal key "logId" instead.
     */
    public final static String KEY_DATA = "data";
    private TopView topView;

    /**
     * 注销日志记录信息
     */
    private CancelAccountLog log;
    /**
     * 撤销注销时，需要传的参数logId
     */
    private String logId;
    private View mTvRecall;
    private View mTvCancel;

    public static void start(Context context, CancelAccountLog log) {
        Intent intent = new Intent(context, CancelAccountResultActivity.class);
        intent.putExtra(KEY_DATA, log);
        context.startActivity(intent);
    }

    /**
     * @param logId 当前用户注销日志logId
     */
    public static void start(Context context, String logId) {
        // The bare-id variant for callers that hold only the log id; initUI reads it back from the
        // "logId" extra.
        Intent intent = new Intent(context, CancelAccountResultActivity.class);
        intent.putExtra("logId", logId);
        context.startActivity(intent);
    }


    @Override
    public void inject(BaseInjectComponent parentComponent) {
        parentComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_cancel_account_result;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    private void onClick(View v) {
        if (v.getId() == R.id.tv_recall) {
            showRecallDialog();
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    /**
     * 显示撤回申请dialog
     */
    private void showRecallDialog() {
        // Empty here means neither start overload supplied an id, so there is nothing to recall.
        if (TextUtils.isEmpty(logId)) {
            ToastUtils.showShort("没有注销记录");
            return;
        }
        String desc = "您确认要撤回您对当前账号注销的申请吗？确定并撤回后您的账号将取消注销申请恢复到正常状态";
        // The recall request is sent only when the callback reports false; which button yields
        // that flag is decided inside TipsDialog. The dialog is sized to 75% width.
        TipsDialog.showAllowingStateLoss("撤回撤销", desc, "取消", "确认并撤回", (view, aBoolean) -> {
            if (!aBoolean) {
                presenter.recallCancelAccout(logId);
            }
        }, getSupportFragmentManager()).setWidthPercent(0.75f);
    }

    @Override
    public void initUI() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        StatusBarConfig.paddingStatusBarHeight(this, topView);
        topView.setListener(this);

        // Both extras are read: started with a CancelAccountLog, the log's id replaces the
        // possibly absent string extra; started with a string, log is null and the string is kept.
        log = (CancelAccountLog) getIntent().getSerializableExtra(KEY_DATA);
        logId = getIntent().getStringExtra("logId");
        if (log != null) {
            logId = log.getLogId();
        }
    }

    @Override
    public void onClickLeft() {
        finish();
    }

    @Override
    public void onRecall() {
        // Called after the server accepts the recall; the chat session is ended and auto-login
        // turned off before the screen finishes.
        EMClient.getInstance().logout(true);
        EaseImHelper.INSTANCE.setAutoLogin(false);
        ToastUtils.showShort("撤销注销成功");
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        topView = bindSource.findViewById(R.id.top);
        mTvRecall = (View) bindSource.findViewById(R.id.tv_recall);
        mTvCancel = (View) bindSource.findViewById(R.id.tv_cancel);

        mTvRecall.setOnClickListener(v -> {
                    onClick(v);
                }
        );
        mTvCancel.setOnClickListener(v -> {
                    onClick(v);
                }
        );
    }
}
