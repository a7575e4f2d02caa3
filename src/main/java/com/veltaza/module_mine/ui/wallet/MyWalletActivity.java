/*
 * Wallet home screen that shows the change balance, a real-name prompt, and entries to change,
 * bank cards and bill details. Each onResume queries the balance. balanceSuccess sets the price
 * text and rebuilds the adapter list as the WalletNumResult followed by one WalletAddBean, and
 * each row is drawn by the provider registered for its class in initView. Real-name status from
 * Session sets the prompt's visibility in initView and is checked again when bill details are
 * tapped.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.Entity;
import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.model.WalletAddBean;
import com.veltaza.module_mine.ui.wallet.presenter.MyWalletPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MyWalletContract;
import com.therouter.TheRouter;

import java.util.ArrayList;

/**
 * 描述：我的钱包
 */
public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter> implements MyWalletContract.IView, TitleView.OnTvRightClickedListener {

    /**
     * Starts the screen with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    private TitleView tlvWalletBar;
    private EmptyLayout emptyLayout;
    private FrameLayout realNameView;
    private TextView tvSmallChange;
    private TextView tvBankCard;
    private TextView tvBillingDetails;
    private TextView tv_small_change_price;
    private View mRealNameBtn;
    private View mRlSamllChange;
    private View mTvBankCard;
    private View mTvBillingDetails;
    /**
     * Adapter whose item classes are mapped to providers in initView and whose rows are replaced
     * in balanceSuccess.
     */
    private DynamicRecyclerAdapter adapter;
    /**
     * Holds the most recent balance result delivered by the presenter.
     */
    private WalletNumResult walletNumResult;


    @Override
    protected void creatPresent() {
        basePresenter = new MyWalletPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_wallet_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        tlvWalletBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        // Colours the right-hand title text, whose tap goes to onTvRightClicked through the
        // listener registered below.
        tlvWalletBar.getRightTextView().setTextColor(getResources().getColor(R.color.txt_black));
        tlvWalletBar.setTvRight("账单明细");
        tlvWalletBar.setOnTvRightClickedListener(this);
        adapter = new DynamicRecyclerAdapter();
        DynamicAdpTypePool dynamicAdpTypePool = new DynamicAdpTypePool();
        // Providers are chosen by item class: WalletNumResult rows use MyWalletTopProvider, Entity
        // rows BankCardProvider, and WalletAddBean rows WalletAddProvider.
        dynamicAdpTypePool.register(WalletNumResult.class, new MyWalletTopProvider(this));
        dynamicAdpTypePool.register(Entity.class, new BankCardProvider(this));
        dynamicAdpTypePool.register(WalletAddBean.class, new WalletAddProvider(this));
        adapter.registerAll(dynamicAdpTypePool);
        // isReal is read once here, not on resume. A value of exactly 1 hides the real-name
        // prompt, and any other value shows it.
        if (Session.INSTANCE.getLoginResult().isReal() == 1) {
            realNameView.setVisibility(View.GONE);
        } else {
            realNameView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Unlike MySmallChangeActivity, the base implementation is not called. Only the
        // EmptyLayout state changes (8 for loading, 4 when done).
        emptyLayout.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        emptyLayout.setErrorType(4);
    }

    @Override
    public void handError(int action) {
        // Shows a toast only. Base error handling is not called, and the action code is ignored.
        Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on each resume, so returning from recharge or withdrawal refreshes the balance
        // and the list.
        basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void balanceSuccess(WalletNumResult walletBalance) {
        this.walletNumResult = walletBalance;
        // Dereferences the result without a null check. For example, a balance of "12.50" is shown
        // as "￥12.50".
        tv_small_change_price.setText("￥" + walletBalance.getWalletBalance());
        // The list is rebuilt from scratch on each result, so repeated resumes do not pile up
        // rows. The top card always comes first and the add row second.
        ArrayList<ListEntity> data = new ArrayList<>();
        data.add(walletBalance);
        data.add(new WalletAddBean());
        adapter.setItems(data);
    }

    @Override
    public void walletSuccess() {

    }

    @Override
    public void banckCardSuccess() {

    }

    @Override
    public void errorMsg(String msg) {

    }

    @Override
    public void getPayMentPaySuccess() {

    }

    @Override
    public void getPayMentPayError(String msg) {

    }

    private void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.real_name_btn) {//实名认证
            TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(this);
        } else if (vId == R.id.rl_samll_change) {//我的零钱
            startActivity(new Intent(this, MySmallChangeActivity.class));
        } else if (vId == R.id.tv_bank_card) {//我的银行卡
            startActivity(new Intent(this, MyBankCardActivity.class));
        } else if (vId == R.id.tv_billing_details) {//账单明细
            // Status is read from Session at click time. Only isReal == 1 opens
            // BillDetailsActivity, and anything else shows the verify-first message.
            if (Session.INSTANCE.getLoginResult().isReal() == 1) {
                BillDetailsActivity.startAction(this);
            } else {
                showToast(getString(R.string.please_real_name_verified));
            }
        }
    }

    @Override
    public void onTvRightClicked() {
        // The title-bar action opens AllBillingDetailsActivity, a different screen from the
        // tv_billing_details row's BillDetailsActivity.
        startActivity(new Intent(this, AllBillingDetailsActivity.class));
    }

    @Override
    public void bindView(View bindSource) {
        tlvWalletBar = (TitleView) bindSource.findViewById(R.id.tlv_WalletBar);
        emptyLayout = (EmptyLayout) bindSource.findViewById(R.id.empty);
        // The real_name_btn view is cast to FrameLayout for visibility control and also stored as
        // mRealNameBtn for click wiring.
        realNameView = (FrameLayout) bindSource.findViewById(R.id.real_name_btn);
        tvSmallChange = (TextView) bindSource.findViewById(R.id.tv_small_change);
        tvBankCard = (TextView) bindSource.findViewById(R.id.tv_bank_card);
        tvBillingDetails = (TextView) bindSource.findViewById(R.id.tv_billing_details);
        tv_small_change_price = (TextView) bindSource.findViewById(R.id.tv_small_change_price);
        mRealNameBtn = bindSource.findViewById(R.id.real_name_btn);
        mRlSamllChange = bindSource.findViewById(R.id.rl_samll_change);
        mTvBankCard = bindSource.findViewById(R.id.tv_bank_card);
        mTvBillingDetails = bindSource.findViewById(R.id.tv_billing_details);
        mRealNameBtn.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mRlSamllChange.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mTvBankCard.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mTvBillingDetails.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
    }
}
