/*
 * Lists the account balances still held and lets the user give them up to go on with cancellation.
 * The list arrives as a Serializable extra, and initUI reads it back into GiveupBalanceAdapter
 * with row dividers. Tapping the give-up button shows a confirmation dialog. On confirm a null
 * value is posted to the LiveDataBus channel "balance" and the screen closes, so whoever observes
 * that channel can go on with the cancellation.
 */
package com.veltaza.module_mine.ui.setting.signout;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.ui.mvp.modle.GiveupBalanceEntity;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.setting.signout.adapter.GiveupBalanceAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 放弃余额（还有余额/还有钱的界面）
 */
public class GiveupBalanceActivity extends BaseActivity implements TopView.ClickListener {

    /**
     * Channel key shared with the observer; the value posted is always null, so only the emission
     * itself carries meaning.
     */
    public static final String LIVEDATA_BALANCE = "balance";
    public static final String KEY_DATA = "data";
    private TopView topView;
    private RecyclerView recyclerView;
    private List<GiveupBalanceEntity> balanceEntityList;
    private View mIvGiveup;

    public static void start(Context activity, List<GiveupBalanceEntity> list) {
        Intent intent = new Intent(activity, GiveupBalanceActivity.class);
        // The cast requires the caller's list to be Serializable (an ArrayList, for example);
        // otherwise it throws ClassCastException before the activity starts.
        intent.putExtra(KEY_DATA, (Serializable) list);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_giveup_balance;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    private void onClick(View v) {
        if (v.getId() == R.id.iv_giveup) {
            showGiveupDialog();
        }
    }

    /**
     * 显示放弃余额dialog
     */
    private void showGiveupDialog() {
        TipsDialog.showAllowingStateLoss("放弃余额", "你确定要放弃账户上的余额，继续完成注销吗", "取消", "确定", (view, aBoolean) -> {
            // As in the other dialogs, the give-up notice is posted only when the callback reports
            // false.
            if (!aBoolean) {
                postGiveupBalance();
            }
        }, getSupportFragmentManager());
    }

    /**
     * 通知已放弃余额
     */
    private void postGiveupBalance() {
        //通知提交注销页面已放弃余额，再关闭此余额页面
        LiveDataBus.get().with(LIVEDATA_BALANCE).setValue(null);
        // setValue runs first, so the notice is already stored in the channel before this screen
        // closes.
        this.finish();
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

        // Reads back the list stored under KEY_DATA by start.
        balanceEntityList = (List<GiveupBalanceEntity>) getIntent().getSerializableExtra(KEY_DATA);
        GiveupBalanceAdapter adapter = new GiveupBalanceAdapter(balanceEntityList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onClickLeft() {
        this.finish();
    }


    @Override
    public void bindView(View bindSource) {
        topView = bindSource.findViewById(R.id.top);
        recyclerView = bindSource.findViewById(R.id.rv);
        mIvGiveup = (View) bindSource.findViewById(R.id.iv_giveup);

        mIvGiveup.setOnClickListener(v -> {
                    onClick(v);
                }
        );
    }
}
