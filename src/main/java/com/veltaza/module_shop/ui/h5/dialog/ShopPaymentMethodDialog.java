/*
 * Shows a bottom sheet of payment options, gives each one a logo from its pay-way code, and
 * reports the tapped option through Callback before dismissing. Between onStart and onStop it
 * listens on the "choose_bank" LiveDataBus channel. A card posted there rewrites the description,
 * card id and pay way of the online-banking rows and then refreshes the list. Rows with code 6 or
 * 61 can only be selected after such a post has set their card id. The PayBean objects passed in
 * are changed in place, not copied.
 */
package com.veltaza.module_shop.ui.h5.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.h5.adapter.ShopPaymentMethodAdapter;
import com.veltaza.module_shop.ui.h5.bean.PayBean;

import java.util.ArrayList;
import java.util.List;

public class ShopPaymentMethodDialog extends BottomSheetDialog {
   
    /**
     * Options supplied by the caller; logo, description, card id and pay way are written straight
     * onto these objects.
     */
    private List<PayBean> list;
    /**
     * Rows handed to the adapter; it holds the same PayBean objects as list and stays null when
     * list is empty, which the bus observer checks for.
     */
    private List<PayBean> payBeans;
    public static final int PAYMENT_METHOD_BALANCE = 1; //余额支付
    public static final int PAYMENT_METHOD_ALIPAY = 3; //支付宝支付
    public static final int PAYMENT_METHOD_UNIONPAY = 4; //银联支付
    public static final int PAYMENT_METHOD_ONLINE_BANKING = 7; //网银支付
    public static final int PAYMENT_METHOD_SHOP_BANKING = 6; //网银微信支付
    /**
     * Codes 6 and 61 are handled the same way everywhere: same logo, the same card-id check on
     * click, and both are rewritten by the bus observer.
     */
    public static final int PAYMENT_METHOD_SHOP_BANKING_PWD = 61; //网银密码支付
    public static final int PAYMENT_METHOD_BENEFIT = 5; //提现（福利）支付
    public static final int PAYMENT_METHOD_COMMISSION = 9; //提现（佣金）支付
    public static final int PAYMENT_METHOD_WX = 24; //微信H5支付
    public static final int PAYMENT_METHOD_WX_MINI = 241; //微信小程序支付
    public static final int PAYMENT_METHOD_ALIPAY_MINI = 31; //支付宝小程序支付
    public static final int PAYMENT_METHOD_ALIPAY_QUICK = 32; //支付宝快捷支付
    public static final int PAYMENT_METHOD_ALIPAY_LLP = 33; //连连快捷
    public static final int PAYMENT_METHOD_ALIPAY_H5 = 35; //支付宝H5网页支付


    ShopPaymentMethodAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Passed to the adapter and compared with the benefit option's balance when a row is clicked.
     */
    private long needMoney;
    /**
     * Non-null only while registered; onEventBus uses it to skip a second registration, and onStop
     * nulls it so the next onStart registers again.
     */
    private Observer<Object> bankObserver;

    public ShopPaymentMethodDialog(Context context,List<PayBean> list, long needMoney) {
        super(context, R.style.MyTheme_BottomSheetDialog);
        this.list = list;
        this.needMoney = needMoney;
    }

    Callback callback;
    public void setCallback(Callback callback){
        this.callback = callback;
    }

    public interface Callback{
        void choice(PayBean payBean);
        void choiceBank();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_method_payment_shop);
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        behavior.setPeekHeight(SizeUtils.dp2px(400));
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        // With an empty list no adapter is created, so the sheet shows no rows and payBeans stays
        // null.
        if(list.size()>0){
            recyclerView =  findViewById(R.id.rv_method_payment);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
            payBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                PayBean payBean = list.get(i);
                // Codes without a case here, such as 9, keep whatever logo the PayBean already
                // had.
                switch (payBean.getPayWay()) {
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_BALANCE:
                        payBean.setLogo(R.mipmap.icon_shop_balance);
                        break;
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_ALIPAY:
                    case PAYMENT_METHOD_ALIPAY_H5:
                    case PAYMENT_METHOD_ALIPAY_MINI:
                    case PAYMENT_METHOD_ALIPAY_QUICK:
                    case PAYMENT_METHOD_ALIPAY_LLP:
                        payBean.setLogo(R.mipmap.icon_shop_alipay);
                        break;
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_UNIONPAY:
                        payBean.setLogo(R.mipmap.icon_shop_unionpay);
                        break;
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_BENEFIT:
                        payBean.setLogo(R.mipmap.icon_shop_benefit);
                        break;
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_SHOP_BANKING:
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_SHOP_BANKING_PWD:
                        payBean.setLogo(R.mipmap.icon_pay_wangyin);
                        break;
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_ONLINE_BANKING:
                        payBean.setLogo(R.mipmap.icon_shop_online_banking);
                        break;
                    case ShopPaymentMethodDialog.PAYMENT_METHOD_WX:
                    case PAYMENT_METHOD_WX_MINI:
                        payBean.setLogo(R.mipmap.icon_shop_wx);
                        break;
                }
                payBeans.add(payBean);
            }
            adapter = new ShopPaymentMethodAdapter(payBeans,needMoney);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                PayBean payBean = (PayBean) adapter.getData().get(position);
                // The balance check runs before the clicked view is looked at, so it also blocks
                // the choose-bank button; for example, needMoney 500 and balance 300 shows the
                // toast and nothing else happens.
                if(payBean.getPayWay() == PAYMENT_METHOD_BENEFIT){
                    if(needMoney>payBean.getBalance()){
                        ToastUtils.showShort("余额不足");
                        return;
                    }
                }
                // Choosing a bank does not dismiss, so the sheet is still started when the chosen
                // card arrives on the bus.
                if (view.getId() == R.id.tv_choose_bank) {
                    if(callback!=null){
                        callback.choiceBank();
                    }
                }else if(view.getId()==R.id.iv_icon
                        ||view.getId()==R.id.tv_name
                        ||view.getId()==R.id.llMethod){
                    PayBean payBean1 = (PayBean) adapter.getData().get(position);
                    if(callback!=null){
                        // An online-banking row with no card id yet ignores the tap: no callback
                        // and no dismiss.
                        if(payBean1.getPayWay()==PAYMENT_METHOD_SHOP_BANKING
                        ||payBean1.getPayWay() == PAYMENT_METHOD_SHOP_BANKING_PWD){
                            if(!TextUtils.isEmpty(payBean1.getBankCardId())){
                                callback.choice(payBean1);
                                dismiss();
                            }
                        }else {
                            callback.choice(payBean1);
                            dismiss();
                        }
                    }
                } else{
                    // Any other child view selects its row and dismisses without the card-id
                    // check.
                    if(callback!=null){
                        callback.choice((PayBean) adapter.getData().get(position));
                        dismiss();
                    }
                }
            });

        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        onEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bankObserver != null) {
            LiveDataBus.get().with("choose_bank").removeObserver(bankObserver);
            bankObserver = null;
        }
    }

    private void onEventBus() {

        // The dialog's context must resolve to an AppCompatActivity, because it is the lifecycle
        // owner for the observer.
        AppCompatActivity activity = (AppCompatActivity) ContextRetriver.findActivity(getContext());
        if (bankObserver != null) {
            return;
        }
        bankObserver = it->{
            if (payBeans == null) {
                return;
            }
            CardInfoEntity info = (CardInfoEntity) it;
            for (PayBean payBean : payBeans) {
                if(payBean.getPayWay()==PAYMENT_METHOD_SHOP_BANKING
                ||payBean.getPayWay()==PAYMENT_METHOD_SHOP_BANKING_PWD) {
                    // Reads the first three characters of the card number with substring, so the
                    // number must be at least three characters long. It then adds a mask and the
                    // result of getLastSubString(4, ...) on the same number.
                    payBean.setPayDesc("网银支付(" + info.getBankName() + ")" + info.getCardBank().substring(0, 3) + "****" + StringUtil.getLastSubString(4, info.getCardBank()));
                    payBean.setBankCardId(info.getCardId());
                    // The row's code is replaced by the card's first pay way, parsed as an int. A
                    // later post only updates this row again if the new code is still 6 or 61.
                    payBean.setPayWay(Integer.parseInt(info.getFirstPayWay()));
                }
            }
            adapter.notifyDataSetChanged();
        };
        // Observed with the activity's lifecycle, and also removed explicitly in onStop.
        LiveDataBus.get().with("choose_bank").observe(activity,bankObserver);
    }

}
