/*
 * Shows the account-cancellation notice and lets the user move on only after ticking the agreement
 * box. Clicks on the checkbox, the next arrow and the notice text all go through one onClick
 * dispatcher. The notice text opens a web page through TheRouter, and the next arrow starts
 * CancelAccountDataActivity. The activity registers on the event bus in initUI and unregisters in
 * onDestroy, and it closes itself when a CancelAccountComplete event arrives. That takes it out of
 * the back stack once cancellation is done.
 */
package com.veltaza.module_mine.ui.setting.signout;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.net.EnvirConfiguration;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.event.CancelAccountComplete;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注销账号入口-注销须知
 */
public class CancelAccountEnterActivity extends BaseActivity implements TopView.ClickListener {

    private ImageView ivNext;
    private ImageView ivSelect;
    private TopView topView;
    private View mIvSelect;
    private View mIvNext;
    private View mTvKnow;

    public static void start(Context activity) {
        Intent intent = new Intent(activity, CancelAccountEnterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_cancel_account_enter;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    @Override
    public void initUI() {
        // Paired with the unregister in onDestroy; without this registration onReceCancelAccount
        // is never delivered and the screen stays open after cancellation.
        EventBusHelper.register(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // Uses topView as assigned in bindView, so topView must already be bound here.
        StatusBarConfig.paddingStatusBarHeight(this, topView);
        topView.setListener(this);
    }

    private void onClick(View v) {
        if (v.getId() == R.id.iv_select) {
            checkSelect();
        } else if (v.getId() == R.id.iv_next) {
            clickNext();
        } else if (v.getId() == R.id.tv_know) {
            startUserNoticeUrl();
        }
    }

    private void startUserNoticeUrl() {
        // The notice URL comes from the environment configuration, so it follows whichever server
        // environment is active.
        String url = EnvirConfiguration.getLogoutNoticeUrl();
        //秒音账号注销须知
        TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", url)
                .navigation();
    }

    private void clickNext() {
        // The next arrow's selected state mirrors the checkbox (see checkSelect), so it serves as
        // the agreement flag; while it is unset the user gets a toast and stays on this screen.
        if (!ivNext.isSelected()) {
            ToastUtils.showShort("尚未同意《秒音注销须知》");
            return;
        }
        CancelAccountDataActivity.start(this);
    }

    private void checkSelect() {
        // Flips the checkbox and then copies its new state to the next arrow, so both are always
        // set together: unselected becomes selected for both, and a second tap clears both.
        ivSelect.setSelected(!ivSelect.isSelected());
        ivNext.setSelected(ivSelect.isSelected());
    }

    @Override
    public void onClickLeft() {
        this.finish();
    }

    //注销账户完成，退出
    @Subscribe
    public void onReceCancelAccount(CancelAccountComplete account) {
        // Closes this entry screen once the whole cancellation flow reports completion.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void bindView(View bindSource) {
        topView = bindSource.findViewById(R.id.top);
        ivNext = bindSource.findViewById(R.id.iv_next);
        ivSelect = bindSource.findViewById(R.id.iv_select);

        // These look up the same views as ivSelect and ivNext; the plain View references are only
        // used to attach click listeners.
        mIvSelect = (View) bindSource.findViewById(R.id.iv_select);
        mIvNext = (View) bindSource.findViewById(R.id.iv_next);
        mTvKnow = (View) bindSource.findViewById(R.id.tv_know);

        mIvSelect.setOnClickListener(v -> {
                    onClick(v);
                }
        );
        mIvNext.setOnClickListener(v -> {
                    onClick(v);
                }
        );
        mTvKnow.setOnClickListener(v -> {
                    onClick(v);
                }
        );
    }
}
