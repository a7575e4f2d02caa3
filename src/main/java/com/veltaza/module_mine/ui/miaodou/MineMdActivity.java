/*
 * Wallet screen for Miaodou, wired to MineMdPresenter through Dagger injection. initUI immediately
 * routes to MiaodouChangeActivity with type 1, a balance of "0" and wallet payment off, then
 * finishes this activity. The remaining members form a balance-and-payment flow. onResume asks the
 * presenter for the balance, and onMiaodouResult fills the views and keeps the model that the
 * recharge and exchange buttons read. An order number received in onActivityResult drives repeated
 * pay-result queries, which onPayRst answers until it gets a final code. The shared state is
 * miaodouWallet, mchOrderNo and rstDelayDialog.
 */
package com.veltaza.module_mine.ui.miaodou;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.event.MiaodouChangeEvent;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.veltaza.module_mine.utils.AppUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineMdActivity extends BaseInjectActivity<MineMdPresenter, MineMdContract.IView> implements MineMdContract.IView  {
    /**
     * Null until onMiaodouResult runs; recharge and exchange clicks do nothing while it is null.
     */
    private DoGetMyWalletModel miaodouWallet;
    /**
     * Non-null only while a pending-payment dialog is showing or held; it is cleared by a final
     * pay code and in onDestroy.
     */
    private BaseNiceDialog rstDelayDialog;
    /**
     * A non-empty value marks an order whose payment result is still awaited. It is set from
     * onActivityResult and cleared by any final code in onPayRst.
     */
    private String mchOrderNo;

    public static void start(Context context) {
        Intent starter = new Intent(context, MineMdActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mine_md;
    }

    @Override
    public void initUI() {
        TheRouter.build("/module_mine/MiaodouChangeActivity")
                .withInt("type", 1)
                .withString("WalletPeasNum", "0")
                .withBoolean("isEnableWallbcPay", false)
                .navigation();
        finish();
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.iv_recharge || id == R.id.iv_recharge_big) {   //充值
            rechargeMiaodou();
        } else if (id == R.id.iv_exchange) { //兑换
            exchangeMiaodou();
        } else if (id == R.id.iv_detail || id == R.id.iv_detail_big) {   //明细
            skipDetail();
        }
    }

    /**
     * The order of checks matters. The wallet must be loaded first, and then a login result whose
     * isReal() is 1 opens the change screen with type 1, the current balance and the
     * wallet-payment flag. Any other isReal value sends the user to goReal.
     */
    private void rechargeMiaodou() {
        if (miaodouWallet != null) {
            if (Session.INSTANCE.getLoginResult().isReal() == 1) {
                TheRouter.build("/module_mine/MiaodouChangeActivity")
                        .withInt("type", 1)
                        .withString("WalletPeasNum", miaodouWallet.getSum())
                        .withBoolean("isEnableWallbcPay", miaodouWallet.isEnableWallbcPay())
                        .navigation();
            } else {
                AppUtil.getInstanceFor().goReal(this);
            }
        }
    }

    /**
     * Same checks as recharge, but type 0 selects the exchange mode, and the wallet-payment flag
     * is not passed.
     */
    private void exchangeMiaodou() {
        if (miaodouWallet != null) {
            if (Session.INSTANCE.getLoginResult().isReal() == 1) {
                TheRouter.build("/module_mine/MiaodouChangeActivity")
                        .withInt("type", 0)
                        .withString("WalletPeasNum", miaodouWallet.getSum())
                        .navigation();
            } else {
                AppUtil.getInstanceFor().goReal(this);
            }
        }
    }

    private void skipDetail() {
        // The detail screen receives type 1 as an intent parameter through IntentUtil.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        new IntentUtil(this).intentByParams(MiaoDouDetailsActivity.class, params);
    }

    /**
     * View references assigned once in bindView; onMiaodouResult reads the text views and the two
     * convert layouts.
     */
    private TextView tvMiaodou;
    private TextView tvToday;
    private View layoutNoConvert;
    private View layoutConvert;
    private View mIvLeft;
    private View mIvRecharge;
    private View mIvExchange;
    private View mIvDetail;
    private View mIvRechargeBig;
    private View mIvDetailBig;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Removes every pending callback and message on the shared handler, including the
        // three-second re-query posted by onPayRst, so no poll reaches the presenter after the
        // activity is destroyed.
        ServicePool.getHandle().removeCallbacksAndMessages(null);
        if (rstDelayDialog != null) {
            rstDelayDialog.dismiss();
            rstDelayDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiaodouChangeEvent event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is refreshed on every resume. When a payment came back through
        // onActivityResult, which runs before onResume, the pay result is also queried for that
        // order number.
        presenter.getMiaodou();
        if (!TextUtils.isEmpty(mchOrderNo)) {
            mContractView.showLoading();
            presenter.queryPayResult(mchOrderNo);
        }
    }

    @Override
    public void onMiaodouResult(DoGetMyWalletModel miaodou) {
        // Loading is dismissed here, which also ends the loading that onResume showed for a
        // pay-result query.
        dismissLoading();
        if (miaodou != null) {
            this.miaodouWallet = miaodou;
            tvMiaodou.setText(miaodou.getSum());
            tvToday.setText("今日获得秒豆 +" + miaodou.getToday());
            // Only one of the two layouts is made visible, depending on isEnableConvert.
            if (miaodou.isEnableConvert()) {
                layoutConvert.setVisibility(View.VISIBLE);
            } else {
                layoutNoConvert.setVisibility(View.VISIBLE);
            }
        } else {
            // A null result still leaves a non-null empty model, so the recharge and exchange
            // buttons pass their null check afterwards.
            miaodouWallet = new DoGetMyWalletModel();
            layoutNoConvert.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPayRst(int payRstCode) {
        // Code 0 means pending. Codes 1 and 4 mean success, 2 means failure and 3 means cancelled.
        // Any other code is ignored and leaves the current state as it is.
        switch (payRstCode) {
            case 0:
                // result still pending: show the delay dialog and query again later
                if (rstDelayDialog == null) {
                    rstDelayDialog = NiceDialog.init()
                            .setLayoutId(R.layout.dialog_rst_delay)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder view, BaseNiceDialog dialog) {
                                    view.getView(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // This dismisses the dialog but leaves rstDelayDialog
                                            // set, so further pending codes do not show it again
                                            // until a final code clears the field.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setHeight((int) getResources().getDimension(R.dimen.dp_240))
                            .setWidth((int) getResources().getDimension(R.dimen.dp_270))
                            .show(getSupportFragmentManager());
                }
                // The next query is posted three seconds later and reads mchOrderNo when it runs,
                // not when it was posted.
                ServicePool.getHandle().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.queryPayResult(mchOrderNo);
                    }
                }, 3000);
                break;
            case 1:
            case 4:
                if (rstDelayDialog != null) {
                    rstDelayDialog.dismiss();
                    rstDelayDialog = null;
                }
                // Clearing the order number stops the next onResume from querying this order
                // again.
                mchOrderNo = null;
                ToastUtils.showShort("交易成功");
                break;
            case 2:
                if (rstDelayDialog != null) {
                    rstDelayDialog.dismiss();
                    rstDelayDialog = null;
                }
                mchOrderNo = null;
                ToastUtils.showShort("交易失败");
                break;
            case 3:
                if (rstDelayDialog != null) {
                    rstDelayDialog.dismiss();
                    rstDelayDialog = null;
                }
                mchOrderNo = null;
                ToastUtils.showShort("交易取消");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1990 with result code 0 is handled, and the order number is stored for
        // onResume to query.
        if (requestCode == 1990 && resultCode == 0) {
            if (data != null) {
                mchOrderNo = data.getStringExtra("mchOrderNo");
            }
        }
    }

    @Override
    public void bindView(View view) {
        tvMiaodou = view.findViewById(R.id.tv_miaodou);
        tvToday = view.findViewById(R.id.tv_today);
        layoutNoConvert = view.findViewById(R.id.layout_no_convert);
        layoutConvert = view.findViewById(R.id.layout_convert);
        mIvLeft = view.findViewById(R.id.iv_left);
        mIvRecharge = view.findViewById(R.id.iv_recharge);
        mIvExchange = view.findViewById(R.id.iv_exchange);
        mIvDetail = view.findViewById(R.id.iv_detail);
        mIvRechargeBig = view.findViewById(R.id.iv_recharge_big);
        mIvDetailBig = view.findViewById(R.id.iv_detail_big);
        // Every clickable view goes through the same onClick, which tells the buttons apart by id.
        mIvLeft.setOnClickListener(v -> onClick(v));
        mIvRecharge.setOnClickListener(v -> onClick(v));
        mIvExchange.setOnClickListener(v -> onClick(v));
        mIvDetail.setOnClickListener(v -> onClick(v));
        mIvRechargeBig.setOnClickListener(v -> onClick(v));
        mIvDetailBig.setOnClickListener(v -> onClick(v));
    }
}
