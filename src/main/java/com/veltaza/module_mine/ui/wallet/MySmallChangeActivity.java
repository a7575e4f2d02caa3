/*
 * Shows the user's change balance and leads to recharge, withdrawal and a help web page. Each
 * onResume asks MyWalletPresenter for the balance. balanceSuccess writes it to the screen and to
 * walletBalance, and that value then goes to WithdrawalActivity as the "change" extra. Recharge
 * and withdrawal both run the real-name check and then the pay-password check, and stop at the
 * first one that fails. The class is registered with EventBus in initView and unregistered in
 * onRelease.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.BottomDialog;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.MyWalletPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MyWalletContract;
import com.veltaza.module_mine.utils.AppUtil;
import com.veltaza.module_mine.utils.WalletAccountUtil;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：我的零钱
 */
public class MySmallChangeActivity extends BaseMvpActivity<MyWalletPresenter> implements MyWalletContract.IView {


    private TextView tvRecharge;
    private TextView tvDeposit;
    private TitleView titleView;
    private TextView tvMoneyMun;
    private TextView tv_qa;
    /**
     * Null until balanceSuccess receives a non-null result. A null result does not reset it, so it
     * keeps the last good value, or stays null if none has arrived.
     */
    private String walletBalance;
    private int payMethod = 0;//提现方式 0支付宝，1微信
    private EmptyLayout empty;
    /**
     * Comes from the launching intent, keyed by CardInfoEntity's simple class name. It is null
     * when the caller passed nothing, and it is forwarded as is to WithdrawalActivity.
     */
    private CardInfoEntity cardInfoEntity;

    @Override
    protected void creatPresent() {
        basePresenter = new MyWalletPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_change;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with EventBusHelper.unregister in onRelease. onRefreshEvent is the @Subscribe
        // method that makes this object a valid subscriber.
        EventBusHelper.register(this);
        titleView.setTvRight("零钱明细");
        titleView.setTvRightTitleColor(getResources().getColor(R.color.color_323232));
        titleView.setOnIvLeftClickedListener(() -> finish());
        titleView.setOnTvRightClickedListener(() -> {
            BillingDetailsActivity.startAction(this);
        });

        // The same key is used when putting the entity back into the withdrawal intents, so the
        // next screen reads it the same way.
        cardInfoEntity = (CardInfoEntity) getIntent().getSerializableExtra(CardInfoEntity.class.getSimpleName());

    }

    /**
     * One handler for the recharge, deposit and Q&A views. It branches on the view id, so any
     * other id falls through and does nothing.
     */
    private void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_recharge) {//充值

            //未实名认证弹窗
            if (!WalletAccountUtil.checkHasRealName(() -> {
                // Callback handed to checkHasRealName that opens the real-name flow through
                // AppUtil. It returns null only because the callback type expects a return value.
                AppUtil.getInstanceFor().goReal(this);
                return null;
            })) {
                return;
            }

            //设置支付密码弹窗
            if (!WalletAccountUtil.checkHasPayPwd(this)) {
                return;
            }
            // Reached only when both the real-name and pay-password checks pass.
            MoneyManagerActivity.startAction2(this, 1, 0);

        } else if (vId == R.id.tv_deposit) {//提现

            //未实名认证弹窗
            if (!WalletAccountUtil.checkHasRealName(() -> {
                AppUtil.getInstanceFor().goReal(this);
                return null;
            })) {
                return;
            }

            //设置支付密码弹窗
            if (!WalletAccountUtil.checkHasPayPwd(this)) {
                return;
            }

            Intent intent = new Intent(this, WithdrawalActivity.class);
            intent.putExtra("title", "提现");
            intent.putExtra("EditHint", "");
            // Uses the static WithdrawalActivity.pay_type, unlike the dialog options in
            // selectPayMethod, which pass the literals 1, 2 and 3.
            intent.putExtra("pay_type", WithdrawalActivity.pay_type);
            intent.putExtra(CardInfoEntity.class.getSimpleName(), cardInfoEntity);
            intent.putExtra("change", walletBalance);
            startActivity(intent);

        } else if (vId == R.id.tv_qa) {//Q&A
            // Opens the help page by route path through TheRouter, passing H5Url.SMALL_CHANGE as
            // the url.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", H5Url.SMALL_CHANGE)
                    .navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so the balance updates after coming back from recharge or
        // withdrawal. Session's login result must already be present here.
        basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void balanceSuccess(WalletNumResult walletNumResult) {
        hideLoading();
        // A null result shows "0.00" but leaves walletBalance unchanged, so the screen and the
        // value sent to withdrawal can differ.
        if (walletNumResult != null) {
            tvMoneyMun.setText(walletNumResult.getWalletBalance());
            walletBalance = walletNumResult.getWalletBalance();
        } else {
            tvMoneyMun.setText("0.00");
        }

    }

    @Override
    public void walletSuccess() {

    }

    @Override
    public void banckCardSuccess() {

    }

    @Override
    public void errorMsg(String msg) {
        hideLoading();
        // The loading state is cleared before this check, so an empty or null message still hides
        // the spinner and just shows no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showToast(msg);
    }

    @Override
    public void getPayMentPaySuccess() {

    }

    @Override
    public void getPayMentPayError(String msg) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Switches the EmptyLayout to type 8 on top of the base loading indicator. hideLoading
        // puts it back with type 4.
        empty.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        empty.setErrorType(4);
    }

    @Override
    public void handError(int action) {
        // Runs the base error handling first, then always shows a fixed network-error toast
        // whatever the action code.
        super.handError(action);
        showToast("网络异常，请重试或者检查网络");
    }

    /**
     * Builds a bottom sheet of withdrawal methods. Each option closes the dialog and opens
     * WithdrawalActivity with its own title, hint and pay_type (1, 2 or 3) plus the current
     * walletBalance. qx only closes the dialog.
     */
    public void selectPayMethod() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.select_pay_method_dialog, null, false);
        final BottomDialog dialog = new BottomDialog(MySmallChangeActivity.this, v);
        TextView qx = (TextView) v.findViewById(R.id.qx);
        TextView bt = (TextView) v.findViewById(R.id.bt);
        LinearLayout wx = (LinearLayout) v.findViewById(R.id.wx);
        LinearLayout al = (LinearLayout) v.findViewById(R.id.al);
        LinearLayout wy = (LinearLayout) v.findViewById(R.id.wy);
        LinearLayout union = (LinearLayout) v.findViewById(R.id.ll_unionpay);
        // Only the wy option is left visible. Click listeners are still attached to the hidden al
        // and wx rows below.
        union.setVisibility(View.GONE);
        al.setVisibility(View.GONE);
        wx.setVisibility(View.GONE);
        wy.setVisibility(View.VISIBLE);
        bt.setText("选择提现方式");
        // Listeners are added after show(). They still take effect because taps are handled later
        // on the main thread.
        dialog.show();
        al.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Records the chosen method (0 here, 1 in the wx branch) before leaving the
                // screen.
                payMethod = 0;
                Intent intent = new Intent(MySmallChangeActivity.this, WithdrawalActivity.class);
                intent.putExtra("title", "支付宝提现");
                intent.putExtra("EditHint", "请输入您的支付宝账户/手机号");
                intent.putExtra("pay_type", 1);
                intent.putExtra("change", walletBalance);
                startActivity(intent);
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                payMethod = 1;
                Intent intent = new Intent(MySmallChangeActivity.this, WithdrawalActivity.class);
                intent.putExtra("title", "微信提现");
                intent.putExtra("EditHint", "请输入您的微信账户/手机号");
                intent.putExtra("pay_type", 2);
                intent.putExtra("change", walletBalance);
                startActivity(intent);
            }
        });

        wy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MySmallChangeActivity.this, WithdrawalActivity.class);
                intent.putExtra("title", "提现");
                intent.putExtra("EditHint", "");
                // Only this option forwards cardInfoEntity, matching the direct tv_deposit path.
                // The al and wx options send no card.
                intent.putExtra("pay_type", 3);
                intent.putExtra(CardInfoEntity.class.getSimpleName(), cardInfoEntity);
                intent.putExtra("change", walletBalance);
                startActivity(intent);
            }
        });
    }


    protected void onRelease() {
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {

    }

    /**
     * Event type with no fields, matched by onRefreshEvent.
     */
    public static class RefreshEvent {

    }

    /**
     * The same three views as tvRecharge, tvDeposit and tv_qa, held as plain View references for
     * listener wiring.
     */
    private View mTvRecharge;
    private View mTvDeposit;
    private View mTvQa;

    @Override
    public void bindView(View bindSource) {
        // Every view field stays null until this runs. initView, onViewClicked, balanceSuccess and
        // the loading methods all dereference them.
        tvRecharge = (TextView) bindSource.findViewById(R.id.tv_recharge);
        tvDeposit = (TextView) bindSource.findViewById(R.id.tv_deposit);
        titleView = (TitleView) bindSource.findViewById(R.id.title_view);
        tvMoneyMun = (TextView) bindSource.findViewById(R.id.tv_money_num);
        tv_qa = (TextView) bindSource.findViewById(R.id.tv_qa);
        empty = (EmptyLayout) bindSource.findViewById(R.id.empty);
        mTvRecharge = bindSource.findViewById(R.id.tv_recharge);
        mTvDeposit = bindSource.findViewById(R.id.tv_deposit);
        mTvQa = bindSource.findViewById(R.id.tv_qa);
        // All three listeners call onViewClicked, which picks the action from the clicked view's
        // id.
        mTvRecharge.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mTvDeposit.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mTvQa.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
    }
}
