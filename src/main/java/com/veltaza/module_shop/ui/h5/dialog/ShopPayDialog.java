/*
 * A bottom-sheet checkout for one order. It shows the amount and loads the available pay ways from
 * the server, preselecting the first. On confirm it posts a pay request and routes the returned
 * pay info to the matching flow: balance, Alipay, WeChat, UnionPay, a browser URL, an in-app web
 * page or a bank auth page. Results go to PayResultCallback. The selected PayBean in bean and the
 * GoodsService created by loadData are shared by the click handler, pay, privilegeCardPay and the
 * bank-card bus observer. Both subscriptions are disposed when the sheet detaches.
 */
package com.veltaza.module_shop.ui.h5.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.common.Session;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.util.GsonUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.dialog.SingleContentTipsDialog;
import com.veltaza.module_common.pay.PayResult;
import com.veltaza.module_common.pay.alipay.AlipayHelper;
import com.veltaza.module_common.pay.weixin.WXPayEntity;
import com.veltaza.module_common.pay.weixin.WXPayHelper;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.UnionPayEntity;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.icezutils.PayUtil;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.api.GoodsService;
import com.veltaza.module_shop.ui.h5.bean.PayBean;
import com.veltaza.module_shop.ui.h5.bean.PayInfoBean;
import com.therouter.TheRouter;
import com.unionpay.UPPayAssistEx;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Outcomes reach the caller only through PayResultCallback. onPullUp means an external page or app
 * was opened and the final result is not known inside this dialog.
 */
public class ShopPayDialog extends BottomSheetDialog {

    /**
     * Host activity, used for SDK launches, confirm dialogs and routing; the password dialog casts
     * it to FragmentActivity.
     */
    private Activity activity;
    /**
     * Display label written to tv_type and copied into every OrderEntity this dialog builds.
     */
    private String type;
    /**
     * Amount in hundredths of the displayed unit, as moneyFormatToStr multiplies it by 0.01 before
     * formatting.
     */
    private long money;
    private PayResultCallback callback;
    /**
     * Copied into OrderEntity.odrTime for the callback.
     */
    private String createDate;
    private String payBusinessType;
    /**
     * Created in loadData and reused by pay(String); privilegeCardPay creates it itself if still
     * null.
     */
    private GoodsService apiService;
    private Disposable paySubscribe;
    /**
     * Currently selected pay way; null until setPay receives a non-empty list, which is why the
     * pay button checks it first.
     */
    private PayBean bean;
    private String odrSn;

    /**
     * Set when the user confirms binding a card; the add_shop_bank observer applies a result only
     * while it is true, then clears it.
     */
    private boolean firstAdd;

    PasswordDialog passwordDialog;
    /**
     * Holds the pay-way load and, later, the privilege-card request; privilegeCardPay overwrites
     * the reference.
     */
    private Disposable subscribe;
    TextView tv_payment_method;

    /**
     * Only stores arguments; views and the pay-way request are set up in onCreate.
     */
    public ShopPayDialog(Activity activity, long money, String odrSn, String type, String payBusinessType, String createDate, PayResultCallback callback) {
        super(activity, R.style.MyTheme_BottomSheetDialog);
        this.activity = activity;
        this.money = money;
        this.odrSn = odrSn;
        this.type = type;
        this.payBusinessType = payBusinessType;
        this.createDate = createDate;
        this.callback = callback;
    }

    /**
     * Dispatches on the numeric payment code in entitys.getOdrPayment(), which createOrderEntity
     * fills from the server's payWay. A non-numeric code makes Integer.parseInt throw. A code with
     * no matching case does nothing and fires no callback. The toast flag suppresses only the
     * toasts, not the callbacks.
     */
    public void pay(Activity activity, HttpStatus status, String message, PayEntity entity, OrderEntity entitys, boolean toast, PayResultCallback callback) {
        if (status == HttpStatus.SUCCESS) {
            // Example: server payWay 24 becomes "24" in createOrderEntity, is parsed back to 24
            // here and selects the WeChat branch.
            switch (Integer.parseInt(entitys.getOdrPayment())) {
                case 1:
                    if (toast) {
                        ToastUtils.showShort("余额支付成功");
                    }
                    if (callback != null) {
                        callback.onSuccess(entitys.getOdrPayment(), entitys);
                    }
                    break;
                case 3:
                    // Alipay takes pay_info as a ready-made order string, so it is cast straight
                    // to String.
                    if (PayUtil.isAliPayInstalled3(activity)) {
                        String pay_info = (String) entity.getPay_info();
                        AlipayHelper.pay(activity, pay_info, (payType, payResult, code, message1, object) -> {
                            if (payResult == PayResult.SUCCESS) {
                                if (toast) {
                                    ToastUtils.showShort("支付宝支付成功");
                                }
                                if (callback != null) {
                                    callback.onSuccess(entitys.getOdrPayment(), entitys);
                                }
                            } else {
                                if (toast) {
                                    ToastUtils.showShort("支付宝支付失败");
                                }
                                if (callback != null) {
                                    callback.onFailed(entitys.getOdrPayment(), message1, entitys);
                                }
                            }
                        });
                    } else {
                        // With the app missing, neither onSuccess nor onFailed is called, so the
                        // caller sees only this toast.
                        ToastUtils.showShort("您还未安装此软件，请安装后再试~~");
                    }
                    break;
                case 24:
                    try {
                        if (PayUtil.isWeChatAppInstalled(activity)) {
                            // pay_info comes back as an untyped object, so it is serialized to
                            // JSON and parsed again to obtain a typed WXPayEntity.
                            String json = GsonUtils.toJson(entity.getPay_info());
                            Type type = new TypeToken<WXPayEntity>() {
                            }.getType();
                            WXPayEntity wxPayEntity = GsonUtils.fromJson(json, type);
                            WXPayHelper.pay(wxPayEntity, (payType, payResult, code, message1, object) -> {
                                if (payResult == PayResult.SUCCESS) {
                                    if (toast) {
                                        ToastUtils.showShort("微信支付成功");
                                    }
                                    if (callback != null) {
                                        callback.onSuccess(entitys.getOdrPayment(), entitys);
                                    }
                                } else {
                                    if (toast) {
                                        ToastUtils.showShort("微信支付失败");
                                    }
                                    if (callback != null) {
                                        callback.onFailed(entitys.getOdrPayment(), message1, entitys);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort("您还未安装此软件，请安装后再试~~");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (toast) {
                            ToastUtils.showShort("微信支付失败");
                        }
                        if (callback != null) {
                            callback.onFailed(entitys.getOdrPayment(), "解析回调错误", entitys);
                        }
                    }
                    break;
                case 33:
                    try {
                        String json = GsonUtils.toJson(entity.getPay_info());
                        Type type = new TypeToken<PayInfoBean>() {
                        }.getType();
                        PayInfoBean payInfoBean = GsonUtils.fromJson(json, type);
                        // Opens payData with ACTION_VIEW; the result of that page is not observed
                        // here, so only onPullUp is reported.
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(payInfoBean.getPayData()));
                        activity.startActivity(intent);
                        if (callback != null) {
                            callback.onPullUp(entitys.getOdrPayment(), entitys);
                        }
                    } catch (Exception e) {
                        // A failure here, for example a bad payData or no activity able to open
                        // it, only shows the exception message and fires no callback.
                        ToastUtils.showShort(e.getMessage());
                    }
                    break;
                case 6:
                    // The pay info is turned into a string by concatenation and passed as the url
                    // extra to the in-app web page, together with code 8.
                    TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 8).withString("url", entity.getPay_info() + "").navigation();
                    if (callback != null) {
                        callback.onPullUp(entitys.getOdrPayment(), entitys);
                    }
                    break;
                case 4:
                    try {
                        String json = GsonUtils.toJson(entity.getPay_info());
                        Type type = new TypeToken<UnionPayEntity>() {
                        }.getType();
                        UnionPayEntity unionPayEntity = GsonUtils.fromJson(json, type);
                        // The pay SDK is started only when the nested pay_info is non-empty.
                        // Otherwise, and on any exception, the catch reports onFailed.
                        if (unionPayEntity.getExpend() != null && !TextUtils.isEmpty(unionPayEntity.getExpend().getPay_info())) {
                            String tn = unionPayEntity.getExpend().getPay_info();
                            // Only the trade number taken from expend.pay_info is passed; the
                            // UnionPay result is not handled inside this method, so the success
                            // path sends no callback.
                            UPPayAssistEx.startPay(activity, null, null, tn, "00");
                        } else {
                            throw new IllegalArgumentException("expend pay_info is empty");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (toast) {
                            ToastUtils.showShort("网银支付失败");
                        }
                        if (callback != null) {
                            callback.onFailed(entitys.getOdrPayment(), "解析回调错误", entitys);
                        }
                    }
                    break;
                case 35:
                    // Unlike the other branches, this one neither toasts nor calls the callback;
                    // it hands a freshly built OrderEntity to AlipayHelper.h5Pay.
                    AlipayHelper.h5Pay((String) entity.getPay_info(), createOrderEntity(entity));
                    break;
                case 61:
                    // The bank auth-code page receives the whole order as a Serializable, and
                    // onPullUp follows right after navigation.
                    TheRouter.build("/module_mine/BankAuthCodeActivity")
                            .withSerializable("order", entitys)
                            .navigation();
                    if (callback != null) {
                        callback.onPullUp(entitys.getOdrPayment(), entitys);
                    }
                    break;
                case 7:
                    ToastUtils.showShort("功能未实现");
                    break;
            }
        } else if (status == HttpStatus.ERROR) {
            if (toast) {
                switch (Integer.parseInt(entitys.getOdrPayment())) {
                    case 1:
                        ToastUtils.showShort("余额支付失败");
                        break;
                    case 3:
                        ToastUtils.showShort("支付宝支付失败");
                        break;
                    case 24:
                        ToastUtils.showShort("微信支付失败");
                        break;
                    case 4:
                        ToastUtils.showShort("网银支付失败");
                        break;
                }
            }
            if (callback != null) {
                callback.onFailed(entitys.getOdrPayment(), message, entitys);
            }
        }
    }

    /**
     * Must run before pay(String), which uses apiService without a null check. A successful list
     * goes to setPay; any error toasts and closes the sheet.
     */
    public void loadData(long money) {
        apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL,
                GoodsService.class);
        subscribe = apiService.getPayWayCode(money)
                .compose(ResponseTransformer.flowableHandleResult())
                .subscribe(this::setPay, throwable -> setError(throwable.getMessage()));
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing both requests keeps a late response from calling setPay, gotoPay or setError
        // on a detached dialog.
        if (subscribe != null && (!subscribe.isDisposed())) {
            subscribe.dispose();
        }
        if (paySubscribe != null && (!paySubscribe.isDisposed())) {
            paySubscribe.dispose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_shop);
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        // Peek height of 400dp decides how much of the sheet shows before it is dragged up.
        behavior.setPeekHeight(SizeUtils.dp2px(400));
        // The bus observer is registered before the views are looked up, but it only touches
        // tv_payment_method when an event arrives.
        onEventBus();
        tv_payment_method = findViewById(R.id.tv_payment_method);
        findViewById(R.id.img_closed).setOnClickListener(v -> {
            // Cancellation is reported before dismiss, so the caller can tell a user close from a
            // completed flow.
            callback.onCancelPay();
            dismiss();
        });
        TextView txtType = findViewById(R.id.tv_type);
        if (txtType != null) {
            txtType.setText(type);
        }
        TextView txtPrice = findViewById(R.id.price_text_view);
        if (txtPrice != null) {
            // Example: money 12345 is shown as "123.45".
            txtPrice.setText(moneyFormatToStr(money));
        }
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            if (bean == null) {
                ToastUtils.showShort("数据异常请重试");
                dismiss();
                return;
            }
            // The body is built before branching, but payWay 5 does not use it; privilegeCardPay
            // builds its own body with the password.
            Map<String, Object> params = new HashMap<>();
            params.put("data", odrSn);
            params.put("payBusinessType", payBusinessType);
            params.put("payWay", bean.getPayWay());
            params.put("bankCardId", bean.getBankCardId());
            Gson gson = new Gson();
            String strEntity = gson.toJson(params);
            // payWay 1 sends nothing and only shows an "upgrading" toast after the checks. payWay
            // 5 asks for a password. payWays 6 and 61 also need a bound card. Every other way
            // posts the request directly.
            if (bean.getPayWay() == 1) {
                //余额支付
                if (checkBalancePay()) {
                    ToastUtils.showShort("该功能升级中");
                }
            } else if (bean.getPayWay() == 5) {//特权卡支付弹出密码输入页面
                if (checkBalancePay()) {
                    showPayPwdDialog();
                }
            } else if (bean.getPayWay() == 6 || bean.getPayWay() == 61) {
                //需先实名、设置支付密码并绑定银行卡
                if (checkBalancePay()) {
                    // Without a card id the bind-card tip is shown; after binding, the bus
                    // observer fills the card id into bean.
                    if (TextUtils.isEmpty(bean.getBankCardId())) {
                        showTipDialog();
                    } else {
                        pay(strEntity);
                    }
                }
            } else {
                pay(strEntity);
            }
        });
        loadData(money);
    }

    /**
     * 支付方法
     */
    private void pay(String strEntity) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        // A successful response carries a PayEntity that gotoPay routes. An error toasts and
        // closes the sheet.
        paySubscribe = apiService.pay(requestBody)
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .subscribe(httpResult -> gotoPay(httpResult.getData(), httpResult.getMessage()),
                        throwable -> setError(throwable.getMessage()));
    }

    /**
     * Checks real-name status first, then the pay-password flag; a 0 in either shows a confirm
     * dialog that routes to the matching setup page and returns false, so the caller sends no
     * request.
     */
    private boolean checkBalancePay() {
        if (Session.INSTANCE.getLoginResult().isReal() == 0) {
            DialogUtils.showConfirmDialog(activity, "使用此功能需先去实名认证",
                    "去实名认证", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TheRouter.build("/module_mine/VerifyCardTypeActivity")
                                    .navigation(activity);
                        }
                    });
            return false;
        }
        if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
            DialogUtils.showConfirmDialog(activity, "请先设置支付密码",
                    "去设置", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TheRouter.build("/module_common/SMSCodeActivity")
                                    .withString("region", Session.INSTANCE.getLoginResult().getRegion())
                                    .withString("phone", Session.INSTANCE.getLoginResult().getMrPhone())
                                    .withInt("type", 1)
                                    .navigation(activity);
                        }
                    });
            return false;
        }
        return true;
    }

    public void setPay(List<PayBean> list) {
        // The first pay way becomes the default. An empty list toasts and closes the sheet,
        // because nothing could be paid.
        if (list.size() > 0) {
            bean = list.get(0);
            tv_payment_method.setText(bean.getPayDesc());
            findViewById(R.id.fl_payment_method).setOnClickListener(v -> {
                // The picker gets the full list and the amount; choosing an entry replaces bean,
                // and choosing a bank opens the bank list page.
                ShopPaymentMethodDialog shopPaymentMethodDialog = new ShopPaymentMethodDialog(activity, list, money);
                shopPaymentMethodDialog.show();
                shopPaymentMethodDialog.setCallback(new ShopPaymentMethodDialog.Callback() {
                    @Override
                    public void choice(PayBean payBean) {
                        bean = payBean;
                        tv_payment_method.setText(bean.getPayDesc());
                    }

                    @Override
                    public void choiceBank() {
                        TheRouter.build("/module_mine/BankListActivity").navigation(activity);
                    }
                });
            });
        } else {
            ToastUtils.showShort("没有支付方式");
            dismiss();
        }
    }

    public void setError(String message) {
        ToastUtils.showShort(message);
        dismiss();
    }

    /**
     * odrPayment is the string form of the server's payWay, and this is the value pay() later
     * parses to pick a branch. Amount, order number, time and label come from the dialog's own
     * fields.
     */
    public OrderEntity createOrderEntity(PayEntity payEntity) {
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.setOdrPayMoney(money);
        orderEntity.setOdrSn(odrSn);
        orderEntity.setOdrPayment(String.valueOf(payEntity.getPayWay()));
        orderEntity.setOdrTime(createDate);

        orderEntity.setType(type);
        String payId = payEntity.getPayId();
        orderEntity.setPayId(payId);
        orderEntity.setPhone(payEntity.getPhone());
        return orderEntity;
    }


    /**
     * Always dispatches as SUCCESS with toasts on. The sheet is dismissed after dispatch, because
     * every SDK or page launch runs through activity and not through this dialog.
     */
    public void gotoPay(PayEntity payEntity, String message) {
        OrderEntity order = createOrderEntity(payEntity);
        pay(activity, HttpStatus.SUCCESS, message, payEntity, order, true, callback);
        dismiss();
    }

    /**
     * RoundingMode.DOWN truncates instead of rounding, and the pattern keeps at least one integer
     * digit and always two decimals: 5 gives "0.05" and 100 gives "1.00".
     */
    private String moneyFormatToStr(Long money) {
        if (money == null) {
            return null;
        }
        //保留两位小数
        DecimalFormat mFmt = new DecimalFormat("#####0.00");
        mFmt.setRoundingMode(RoundingMode.DOWN);
        return mFmt.format(money * 0.01);
    }


    /**
     * 特权卡密码支付
     */
    public void privilegeCardPay(String password) {
        // Created here if absent, so the request can be sent even when loadData has not set it up.
        if (apiService == null) {
            apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL,
                    GoodsService.class);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("payPassword", password);
        map.put("data", odrSn);
        map.put("payBusinessType", payBusinessType);
        map.put("payWay", bean.getPayWay());
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        subscribe = apiService.privilegeCardPay(requestBody)
                .compose(ResponseTransformer.flowableHandleResult())
                .subscribe(this::privilegeResult, throwable -> setError(throwable.getMessage()));
    }

    /**
     * The server returns only a payId. The order mirrors createOrderEntity but takes its payment
     * code from the selected bean and has no phone. Nothing happens without a callback.
     */
    private void privilegeResult(String payId) {
        if (callback != null) {
            OrderEntity order = new OrderEntity();
            order.setOdrPayMoney(money);
            order.setOdrSn(odrSn);
            order.setOdrPayment(String.valueOf(bean.getPayWay()));
            order.setOdrTime(createDate);
            order.setType(type);
            order.setPayId(payId);
            callback.onSuccess(order.getOdrPayment(), order);
        }
    }

    /**
     * The sheet is dismissed right after the password dialog is shown. When the password passes,
     * its encrypted form is sent through privilegeCardPay.
     */
    private void showPayPwdDialog() {
        passwordDialog = new PasswordDialog(new PasswordDialog.Callback() {
            @Override
            public void onPass(PGEInfo pgeInfo) {
                passwordDialog.dismiss();
                privilegeCardPay(pgeInfo.getEncryptPwd());
            }
        }, "请输入支付密码");
        // Needs the host to be a FragmentActivity for its fragment manager; any other Activity
        // fails this cast.
        passwordDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "showPayPwdDialog");
        dismiss();
    }

    private void showTipDialog() {
        SingleContentTipsDialog singleTipsDialog = new SingleContentTipsDialog(activity, "请先绑定银行卡");
        singleTipsDialog.setSingleTipsListener(new SingleContentTipsDialog.OnSingleTipsListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Setting the flag before navigating lets the observer apply the card that comes
                // back from the add-card page.
                firstAdd = true;
                TheRouter.build("/module_mine/AddBankCardActivity")
                        .withInt("type", 1)
                        .navigation();
            }
        });
        singleTipsDialog.setTextString(true, "取消", "去绑卡");
        singleTipsDialog.show();
    }

    private void onEventBus() {
        // The host activity is the lifecycle owner, so the observer lives as long as the activity,
        // not this dialog; the host must be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) ContextRetriver.findActivity(getContext());
        LiveDataBus.get().with("add_shop_bank").observe(activity, (Observer<Map<String, String>>) result -> {
            if (firstAdd) {
                // The description combines the bank name, the first three characters of
                // bankAcctNo, a mask, and the last part given by StringUtil.getLastSubString(4,
                // ...). For example, an account starting "622" shows "622****" followed by that
                // last part.
                String des = "网银支付(" + result.get("bankName") + ")" + result.get("bankAcctNo").substring(0, 3) + "****" +
                        StringUtil.getLastSubString(4, result.get("bankAcctNo"));
                bean.setPayDesc(des);
                bean.setBankCardId(result.get("cardId"));
                // firstPayWay replaces the selected pay way, so the next click routes by the newly
                // bound card's pay way.
                bean.setPayWay(Integer.parseInt(result.get("firstPayWay")));
                tv_payment_method.setText(des);
                firstAdd = false;
            }
        });
    }

    /**
     * onFailed carries either the server or SDK message or a fixed parse-error text. onPullUp is
     * used when an external page or the bank auth page was opened.
     */
    public interface PayResultCallback {
        void onCancelPay();

        void onFailed(String payment, String message, OrderEntity entity);

        void onPullUp(String payment, OrderEntity entity);

        void onSuccess(String payment, OrderEntity entity);
    }
}
