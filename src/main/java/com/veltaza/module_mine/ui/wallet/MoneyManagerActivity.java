/*
 * Runs a wallet screen in one of two modes, chosen by the "type" extra: 0 is withdrawal, which
 * only shows a not-open notice, and any other value is recharge. A recharge tap checks the
 * session's real-name and payment-password flags, validates the amount, then opens a confirm
 * sheet. From that sheet the user can open a method-picker sheet, which stores the choice in
 * payMethod and reopens the confirm sheet. Confirming asks the presenter to create an order, and
 * reChargeMoneySuccess hands the returned pay_info to Alipay, WeChat, an online-banking web page
 * or UnionPay according to payMethod. Results from all four channels end in openAliPay, which
 * either shows success and closes the screen or shows a failure toast.
 */
package com.veltaza.module_mine.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.BottomDialog;
import com.veltaza.library.util.GsonUtils;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.pay.OnPayCallback;
import com.veltaza.module_common.pay.PayResult;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.pay.weixin.WXPayEntity;
import com.veltaza.module_common.pay.weixin.WXPayHelper;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;
import com.veltaza.module_common.ui.mvp.modle.OnlineBankingEntity2;
import com.veltaza.module_common.ui.mvp.modle.ReChargeMoneyModel;
import com.veltaza.module_common.ui.mvp.modle.UnionPayEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.PayUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.miaodou.MiaodouDetaileContract;
import com.veltaza.module_mine.ui.miaodou.MiaodouDetailePresenter;
import com.veltaza.module_mine.ui.wallet.model.WalletCashOutBean;
import com.therouter.TheRouter;
import com.unionpay.UPPayAssistEx;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the presenter callbacks, only the recharge, withdrawal-result, error and complete ones do
 * anything; the others have empty bodies.
 */
public class MoneyManagerActivity extends BaseMvpActivity<MiaodouDetailePresenter> implements MiaodouDetaileContract.IView, PayUtil.OpenAliPayListener, TitleView.OnIvRightClickedListener {
    private TitleView titleView;
    private TextView tvCash;
    private View rltBankBg;
    private WalletPopupWindow walletPopupWindow;
    private View view;
    private TextView moneyType;
    private AppCompatEditText etMoney;
    private EmptyLayout emptyLayout;
    /**
     * 0 selects withdrawal mode and any other value selects recharge; initView reads it once from
     * the intent.
     */
    private int type;
    private BottomDialog bottomDialog;
    /**
     * Channel for the current recharge: 0 Alipay, 1 WeChat, 2 online banking, 3 UnionPay. It is
     * read both when the order is requested and when the response arrives, so it must not change
     * between those two points.
     */
    private int payMethod = 0;
    /**
     * Holds the most recent order response stored by reChargeMoneySuccess.
     */
    ReChargeMoneyModel reChargeMoneyModel;
    @Override
    protected void creatPresent() {
        basePresenter = new MiaodouDetailePresenter();
    }

    /**
     * Also passes a starting payMethod that initView reads, but a recharge tap resets it to 0
     * before any order is placed.
     */
    public static void startAction2(Context context, int type, int payMetho) {
        Intent intent = new Intent(context, MoneyManagerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("payMethod", payMetho);
        context.startActivity(intent);
    }

    /**
     * No payMethod extra is passed, so initView falls back to 0 (Alipay).
     */
    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, MoneyManagerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Launches the screen for a result under the caller's requestCode; payMethod again defaults to
     * 0.
     */
    public static void startAction(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, MoneyManagerActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bank_money_manager_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both extras default to 0, so an intent without extras opens withdrawal mode with Alipay
        // selected.
        payMethod = getIntent().getIntExtra("payMethod", 0);
        type = getIntent().getIntExtra("type", 0);
        titleView.setTitle(type == 0 ? "提现" : "充值");
        SpannableString ss = new SpannableString(type == 0 ? "请输入提现金额" : "请输入充值金额");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是sp
        // The span covers the whole hint, from 0 to its length, so the entire hint gets the fixed
        // size whatever size the typed text uses.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etMoney.setHint(new SpannedString(ss));

        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });


        //提现或充值
        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: real-name flag, payment-password flag, then mode. The
                // first failing check shows its toast and stops the flow.
                if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                    showToast("请先实名认证");
                } else {
                    if(Session.INSTANCE.getLoginResult().isPwd() == 0) {
                        showToast("请设置支付密码");
                    }else {
                        if (type == 0) {
                            showToast("此功能暂未开放");
                        } else {
                            // Each tap starts again on Alipay, so a channel picked earlier is not
                            // carried over.
                            payMethod = 0;
                            String num = etMoney.getText().toString().trim();
                            if (TextUtils.isEmpty(num)) {
                                showToast("请输入充值金额");
                            } else {
                                double amount;
                                try {
                                    // Unparsable input such as "1.2.3" becomes 0 and gets the same
                                    // positive-amount toast as "0" or "-5".
                                    amount = Double.parseDouble(num);
                                } catch (NumberFormatException e) {
                                    amount = 0;
                                }
                                if (amount <= 0) {
                                    showToast("请输入充值金额大于0元");
                                } else {
                                    // The confirm sheet shows the untrimmed text, while
                                    // confirmation later sends the trimmed field text to the
                                    // presenter.
                                    confimPayHint(etMoney.getText().toString(), "支付宝");
                                }
                            }
                        }
                    }
                }
            }
        });

        //提现
        rltBankBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bank-card popup; showCashOutDialog does nothing while the amount field
                // is empty.
                showCashOutDialog();
            }
        });


        if (type == 0) {
            moneyType.setText(getString(R.string.cash_out_amount));
            tvCash.setText(getString(R.string.cash_out));
        } else {
            moneyType.setText(getString(R.string.recharge_amount));
            tvCash.setText(getString(R.string.recharge));
        }

        titleView.setIvRight(R.mipmap.black_status);
        // The right icon opens the help sheet built in onIvRightClicked.
        titleView.setOnIvRightClickedListener(this);
    }


    /**
     * Returns without showing anything when the amount field is empty. Picking a card only
     * dismisses the popup, and the picked bean is not stored.
     */
    private void showCashOutDialog() {
        String type = etMoney.getText().toString();
        if (TextUtils.isEmpty(type)){
            return;
        }
        walletPopupWindow = new WalletPopupWindow(this, 1, initPayWayData(), new WalletCashOutAdapter.BankItemClick() {
            @Override
            public void click(WalletCashOutBean walletCashOutBean) {
                walletPopupWindow.dismiss();
            }
        });
        // The popup is anchored to the root view at the bottom edge with zero offset.
        walletPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



    /**
     * Returns a fixed two-entry list built from local resources, with no network data.
     */
    private List<WalletCashOutBean> initPayWayData() {
        ArrayList<WalletCashOutBean> payWayBeans = new ArrayList<>();
        payWayBeans.add(new WalletCashOutBean(R.mipmap.jianshe_icon, getString(R.string.china_merchants_bank),  "7423"));
        payWayBeans.add(new WalletCashOutBean(R.mipmap.jianshe_icon, getString(R.string.china_merchants_bank), "7423"));
        return payWayBeans;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 300 comes from the online-banking page opened in reChargeMoneySuccess: RESULT_OK
        // counts as paid and any other code as failed.
        if (requestCode == 300) {
            openAliPay(resultCode == Activity.RESULT_OK ? true : false);
        }else if (requestCode == 100 && resultCode == RESULT_OK){
            data.getStringExtra("data");
        }else {
            // Any other request code is read as a UnionPay result in the pay_result extra; if data
            // or extras are missing, it returns with no message.
            if (data == null || data.getExtras() == null) {
                return;
            }

            String pay_result = data.getExtras().getString("pay_result");
            if (TextUtils.isEmpty(pay_result)) {
                return;
            }
            // Matching ignores case. A value other than success, fail or cancel is ignored, so the
            // user sees neither toast nor dialog.
            if (pay_result.equalsIgnoreCase("success")) {
                ToastUtils.showShort("云闪付支付成功");
                openAliPay(true);
            } else if (pay_result.equalsIgnoreCase("fail")
                    || pay_result.equalsIgnoreCase("cancel")) {
                ToastUtils.showShort("云闪付支付失败");
                openAliPay(false);
            }
        }
    }

    @Override
    public void handError(int action) {
        // Runs the base error handling first, then always shows the generic network-error text
        // whatever the action was.
        super.handError(action);
        showToast(getString(R.string.net_error));
    }

    @Override
    public void loadDataSuccess(MiaodouDetaileRusult miaodouDetaileRusult) {

    }

    @Override
    public void walletNumSuccess(WalletNumResult walletNumResult) {

    }

    @Override
    public void errorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void loadDataError(String msg) {
    }

    @Override
    public void chongQianSuccess() {
    }

    @Override
    public void changeMdSuccess() {
        showToast("提现成功");
    }

    @Override
    public void changeMdError(String msg) {
        showToast("提现失败");
    }

    /**
     * Branches on payMethod as it stands when the response arrives; any value outside 0 to 3 does
     * nothing. Alipay takes pay_info as a string directly, while the other three channels turn
     * pay_info back into JSON and parse it into their own entity type.
     */
    @Override
    public void reChargeMoneySuccess(ReChargeMoneyModel reChargeMoneyModel) {
        this.reChargeMoneyModel = reChargeMoneyModel;
        if (payMethod == 0) {
            // The cast assumes the Alipay order returns pay_info as a string. The outcome comes
            // back through openAliPay because this activity is passed as the listener.
            PayUtil.getInstanceFor().openAliPay(this, (String) reChargeMoneyModel.getPay_info(), this);
        }else if (payMethod == 1) {
            // Going through JSON converts whatever object Gson built for pay_info into a typed
            // WXPayEntity.
            String str = GsonUtils.toJson(reChargeMoneyModel.getPay_info());
            Type type = new TypeToken<WXPayEntity>() {
            }.getType();
            try {
                WXPayEntity wxPayEntity = GsonUtils.fromJson(str, type);
                WXPayHelper.pay(wxPayEntity, new OnPayCallback() {
                    @Override
                    public void callback(PayType type, PayResult result, String code, String msg, Object data) {
                        // Any result other than SUCCESS is reported as a failure.
                        if (result == PayResult.SUCCESS) {
                            ToastUtils.showShort("微信支付成功");
                            openAliPay(true);
                        } else {
                            ToastUtils.showShort("微信支付失败");
                            openAliPay(false);
                        }
                    }
                });
            }catch (Exception e){
                // For WeChat, a parse or launch exception is only logged, and the user sees no
                // toast.
                e.printStackTrace();
            }
        }else if (payMethod == 2) {
            try {
                String str = GsonUtils.toJson(reChargeMoneyModel.getPay_info());
                Type type = new TypeToken<OnlineBankingEntity2>() {
                }.getType();
                OnlineBankingEntity2 onlineBankingEntity = GsonUtils.fromJson(str, type);
                // With no channel URL nothing opens and no message appears. When a page does open,
                // its outcome returns through request code 300 in onActivityResult.
                if (onlineBankingEntity != null && !TextUtils.isEmpty(onlineBankingEntity.getChnlUrl())) {
                    TheRouter.build("/module_common/ExternalWebViewActivity")
                            .withString("url", onlineBankingEntity.getChnlUrl())
                            .withString("", onlineBankingEntity.getMerOrdrNo())
                            .navigation(this, 300);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (payMethod == 3) {
            try {
                String str = GsonUtils.toJson(reChargeMoneyModel.getPay_info());
                Type type = new TypeToken<UnionPayEntity>() {
                }.getType();
                // If parsing returns null, the next line throws and the catch shows the failure
                // toast.
                UnionPayEntity unionPayEntity = GsonUtils.fromJson(str, type);
                // UnionPay starts only when expend and its pay_info are present. Otherwise, as on
                // a parse error, the failure toast is shown.
                if (unionPayEntity.getExpend() != null && !TextUtils.isEmpty(unionPayEntity.getExpend().getPay_info())) {
                    String tn = unionPayEntity.getExpend().getPay_info();
                    // The outcome returns through onActivityResult in the pay_result extra.
                    UPPayAssistEx.startPay(mContext, null, null, tn, "00");
                } else {
                    throw new IllegalArgumentException("expend pay_info is empty");
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.showShort("云闪付支付失败");
            }
        }
    }

    @Override
    public void reChargeMoneyError(String msg) {
        showToast(msg);
    }

    @Override
    public void complete() {
        // Ends the loading state that began when the order was requested in confimPayHint.
        hideLoading();
    }

    @Override
    public void getPayMentPaySuccess() {

    }

    @Override
    public void getPayMentPayError(String str) {

    }

    @Override
    public void doGetMyWalletStart() {

    }

    @Override
    public void doGetMyWalletSuccess(DoGetMyWalletModel doGetMyWalletModel) {

    }

    @Override
    public void doGetMyWalletError(String msg) {

    }

    /**
     * The close icon is hidden, so its listener cannot fire. Tapping the channel label opens the
     * picker, and the pay button places the order.
     */
    public void confimPayHint(String price, String payMethodStr) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.confim_pay_hint_dialog, null, false);
        final BottomDialog bottomDialog = new BottomDialog(this, dialogView);
        ImageView gb = dialogView.findViewById(R.id.gb);
        gb.setVisibility(View.GONE);
        TextView je = dialogView.findViewById(R.id.je);
        TextView zffs = dialogView.findViewById(R.id.zffs);
        TextView ljzf = dialogView.findViewById(R.id.ljzf);
        je.setText(price);
        zffs.setText(payMethodStr);
        bottomDialog.show();

        zffs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                selectPayMethod(price);
            }
        });

        gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        ljzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Maps payMethod to the code sent to the presenter: 0→3, 1→24, 2→7, 3→4, and any
                // other value keeps 3. For example, after choosing WeChat, payMethod is 1 and 24
                // is sent.
                int payMethodValue = 3;
                if (payMethod == 0) {
                    payMethodValue = Integer.parseInt("3");
                } else if (payMethod == 1) {
                    payMethodValue = Integer.parseInt("24");
                } else if (payMethod == 2) {
                    payMethodValue = Integer.parseInt("7");
                } else if (payMethod == 3) {
                    payMethodValue = Integer.parseInt("4");
                }
                showLoading();

                // Sends the field's trimmed text as read at confirmation time, not the price
                // parameter shown in the sheet.
                basePresenter.reChargeMoney(Session.INSTANCE.getLoginResult().memberId, payMethodValue, etMoney.getText().toString().trim(), "");
            }
        });

    }

    /**
     * Each option stores its code in payMethod and reopens the confirm sheet with the same price;
     * cancel only closes the sheet.
     */
    public void selectPayMethod(String price) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.select_pay_method_dialog, null, false);
        final BottomDialog bottomDialog = new BottomDialog(this, dialogView);
        TextView qx = dialogView.findViewById(R.id.qx);
        LinearLayout wx = dialogView.findViewById(R.id.wx);
        LinearLayout al = dialogView.findViewById(R.id.al);
        LinearLayout wy = dialogView.findViewById(R.id.wy);
        LinearLayout ll_unionpay = dialogView.findViewById(R.id.ll_unionpay);
        if (UPPayAssistEx.checkWalletInstalled(mContext)) {
            ll_unionpay.setVisibility(View.GONE);
        } else {
            ll_unionpay.setVisibility(View.GONE);
        }

        bottomDialog.show();
        al.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                payMethod = 0;
                confimPayHint(price, "支付宝");
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                payMethod = 1;
                confimPayHint(price, "微信");
            }
        });

        wy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                payMethod = 2;
                confimPayHint(price, "网银");
            }
        });

        ll_unionpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                payMethod = 3;
                confimPayHint(price, "云闪付");
            }
        });
    }

    @Override
    public void openAliPay(boolean isSuccess) {
        // Every channel uses this as its common exit. On success, the hint dialog's callback
        // dismisses it and finishes the activity on the UI thread; on failure, only a toast is
        // shown and the screen stays open for another try.
        if (isSuccess) {
            DialogUtil dialogUtil = new DialogUtil(this);
            dialogUtil.setHintDialog2(R.mipmap.hint_success_icon, "充值成功", new DialogUtil.HintDialogListener() {
                @Override
                public void hintDialog() {
                    MoneyManagerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogUtil.dismiss();
                            finish();
                        }
                    });
                }
            });
        }else {
            showToast("充值失败");
        }
    }

    @Override
    public void onIvRightClicked() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.select_qa_dialog, null, false);
        // Stored in the bottomDialog field, which each tap replaces with a new sheet.
        bottomDialog = new BottomDialog(this, dialogView);
        TextView cjwt = dialogView.findViewById(R.id.cjwt);
        TextView qx = dialogView.findViewById(R.id.qx);

        bottomDialog.show();

        cjwt.setOnClickListener(v -> {
            bottomDialog.dismiss();
            // Opens the charge-introduction page in the in-app web view, passing code 8.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", H5Url.CHARGE_INTRODUCE)
                    .navigation();
        });

        qx.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

    }

    @Override
    public void bindView(View bindSource) {
        this.titleView = (TitleView) bindSource.findViewById(R.id.tv_title);
        this.tvCash = (TextView) bindSource.findViewById(R.id.tv_cash);
        this.moneyType = (TextView) bindSource.findViewById(R.id.money_type);
        this.rltBankBg = (View) bindSource.findViewById(R.id.rlt_BankBg);
        this.etMoney = (AppCompatEditText) bindSource.findViewById(R.id.et_money);
        this.view = (View) bindSource.findViewById(R.id.money_manager);
        this.emptyLayout = (EmptyLayout) bindSource.findViewById(R.id.empty_layout);
    }
}
