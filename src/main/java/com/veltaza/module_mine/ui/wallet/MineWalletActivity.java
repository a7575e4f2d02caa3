/*
 * Wallet home screen: it shows the balance and routes the back, wallet-detail, withdraw,
 * collection-code and scan views to other screens. initUI asks the presenter for the wallet info,
 * and onAccountBalance writes the formatted balance. WalletEvent posts, delivered on the main
 * thread, reload either the card list (code 0) or the balance (code 1). Withdrawal requires both
 * the real-name and the pay-password checks in WalletAccountUtil. A relation code from
 * onCreateRelationCheck is sent to presenter.createRelation with the logged-in member id.
 */
package com.veltaza.module_mine.ui.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.viewgroup.TextTopView;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.event.WalletEvent;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.veltaza.module_mine.ui.collection.CollectionCodeActivity;
import com.veltaza.module_mine.ui.wallet.presenter.MineWalletPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MineWalletContract;
import com.veltaza.module_mine.utils.AppUtil;
import com.veltaza.module_mine.utils.WalletAccountUtil;
import com.therouter.TheRouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineWalletActivity extends BaseInjectActivity<MineWalletPresenter, MineWalletContract.IView> implements MineWalletContract.IView, TextTopView.ClickListener, View.OnClickListener, OnItemClickListener {

    private TextView tvWalletAmount;
    private View mIvBack;
    private View mLayoutWallet;
    private View mTvWithdrawal;
    private View mIvQrcode;
    private View mIvScan;
    private View titleView;

    /**
     * Last non-empty pool code seen in onCreateRelationCheck; an empty code later reuses this
     * stored value.
     */
    private String scanCode;

    @Override
    public void inject(BaseInjectComponent mBaseInjectComponent) {
        mBaseInjectComponent.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    public void initUI() {
        // Transparent status bar with light icons. Padding the title view by the status bar height
        // then keeps it from sitting under the bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init();
        StatusBarConfig.paddingStatusBarHeight(this, titleView);
        // First balance load; later reloads come from WalletEvent code 1.
        presenter.queryAccountWalletInfo(false);
    }

    @Override
    public void onClickLeft() {
        finish();
    }

    @Override
    public void onClickRight() {
        AllBillingDetailsActivity.start(this);
    }


    @Override
    public void onBankCardList(List<CardInfoEntity> entity) {
    }

    @Override
    public void onBankCardListError(String msg) {
    }

    @Override
    public void onAccountBalance(WalletEntity walletEntity) {
        if (walletEntity == null) {
            return;
        }
        // A balance that StringUtil treats as empty falls back to "0", so the parse gives 0.0.
        double amount = Double.parseDouble(StringUtil.orEmptyHolder(walletEntity.getWalletBalance(), "0"));
        tvWalletAmount.setText(StringUtil.formatAmountWithDot(amount));
    }

    @Override
    public void onCreateRelation() {
        ToastUtils.showShort("添加推荐人成功");
    }

    @Override
    public void onCreateRelationCheck(String poolCode) {

        // Only a non-empty code replaces the stored one, so the relation request below uses the
        // newest usable code.
        if (!TextUtils.isEmpty(poolCode)) {
            this.scanCode = poolCode;
        }
        presenter.createRelation(Session.INSTANCE.getLoginResult().memberId,
                scanCode);
    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.layout_wallet) {
            // Opens the wallet detail screen by route path with "type" 1.
            TheRouter.build("/module_mine/WalletDetailInfoActivity").withInt("type", 1).navigation();
        } else if (id == R.id.tv_withdrawal) {
            goWithdraw();
        } else if (id == R.id.iv_qrcode) {
            // The collection code opens only when isReal() returns 1; any other value sends the
            // user to the real-name flow instead.
            if (Session.INSTANCE.getLoginResult().isReal() == 1) {
                new IntentUtil(this).intentByEmpty(CollectionCodeActivity.class);
            } else {
                AppUtil.getInstanceFor().goReal(this);
            }
        } else if (id == R.id.iv_scan) {
            scanQrcode();
        }
    }

    private void scanQrcode() {
        TheRouter.build("/module_common/ScanQRCodeActivity").navigation();
    }

    @Override
    public void onClick(View v) {
        // Handles only the add-card view, passing 0 to bindCardImmediate.
        if (v.getId() == R.id.layout_add_card) {
            WalletAccountUtil.bindCardImmediate(this, 0);
        }
    }

    private void goWithdraw() {
        // The lambda given to checkHasRealName starts the real-name flow and returns null as its
        // function result. The withdraw page opens only when this check and the pay-password check
        // both return true.
        if (WalletAccountUtil.checkHasRealName(() -> {
            AppUtil.getInstanceFor().goReal(this);
            return null;
        })) {
            if (WalletAccountUtil.checkHasPayPwd(this)) {
                TheRouter.build("/module_mine/MineWithdrawActivity").withInt("type", 1).navigation();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WalletEvent walletEvent) {
        // Code 0 reloads the card list and code 1 the balance; other codes are ignored.
        if (walletEvent.code == 0) {
            presenter.getBankCardList();
        } else if (walletEvent.code == 1) {
            presenter.queryAccountWalletInfo(false);
        }
    }

    @Override
    public void bindView(View bindSource) {
        titleView = bindSource.findViewById(R.id.title_view);
        tvWalletAmount = bindSource.findViewById(R.id.tv_wallet_amount);
        mIvBack = bindSource.findViewById(R.id.iv_back);
        mLayoutWallet = bindSource.findViewById(R.id.layout_wallet);
        mTvWithdrawal = bindSource.findViewById(R.id.tv_withdrawal);
        mIvQrcode = bindSource.findViewById(R.id.iv_qrcode);
        mIvScan = bindSource.findViewById(R.id.iv_scan);
        // All five views share handleClick, which branches on the view id.
        mIvBack.setOnClickListener(v -> handleClick(v));
        mLayoutWallet.setOnClickListener(v -> handleClick(v));
        mTvWithdrawal.setOnClickListener(v -> handleClick(v));
        mIvQrcode.setOnClickListener(v -> handleClick(v));
        mIvScan.setOnClickListener(v -> handleClick(v));
    }
}
