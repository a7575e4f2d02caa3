/*
 * Runs the screen where a signed-in user buys agent places for a region and pays the agent fee.
 * The presenter's queryAgentList result is stored in bean, and getRegion fills a region picker. A
 * picked street is matched against bean to set listBean, which drives the remaining-places and
 * price fields. Paying goes through goPay, the balance query, the pay2 sheet and then
 * payAgencyFee. payAgencyFeeSuccess and onActivityResult send each payment route on to
 * ProxyAgreementActivity. The last fee result (msg) and the typed password (pwd) are kept in
 * fields so later callbacks can reuse them.
 */
package com.veltaza.module_mine.ui.proxy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.dialog.RegionSelectDialog;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.util.GsonUtils;
import com.veltaza.library.util.MD5Utils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.LoadingDialog;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AgentZoneBean;
import com.veltaza.module_common.ui.mvp.modle.OnlineBankingEntity2;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.PayAgencyFeeBean;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.UnionPayEntity;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.OnPayResultCallback;
import com.veltaza.module_common.utils.PayUtils;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.PayPopup;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.MyNeedAgencyPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.MyNeedAgencyContract;
import com.veltaza.module_mine.utils.WalletAccountUtil;
import com.therouter.TheRouter;
import com.unionpay.UPPayAssistEx;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 开通代理
 */

public class OpenProxyActivity extends BaseMvpActivity<MyNeedAgencyPresenter> implements MyNeedAgencyContract.IView, TitleView.OnIvLeftClickedListener {
    private TitleView title;
    private TextView open_proxy_address_tv;
    private EditText open_proxy_agentPlaces;
    private TextView open_proxy_remainingPlaces;
    private TextView open_proxy_agentMoney;
    private TextView open_proxy_go_pay_btn;
    /**
     * The zone matched to the chosen street, or null when there is no match. It is reset on every
     * region pick, and the pay button, price and clamping all depend on it.
     */
    private AgentZoneBean.ListBean listBean;
    /**
     * The full agent-zone list from queryAgentList. queryStreetExist only searches this, so a
     * street picked before it arrives cannot match.
     */
    private AgentZoneBean bean;
    /**
     * Built only once regions have loaded; while it is null, tapping the region row asks for
     * regions again.
     */
    private RegionSelectDialog dialog;
    private String mStreet="";
    private LoadingDialog loadingDialog;
    private WalletNumResult walletNumResult;
    /**
     * The last payAgencyFee result, kept so gotoPage can read its order number after an external
     * payment returns in onActivityResult.
     */
    private PayAgencyFeeBean msg;
    private View mOpenproxyXzqy;
    private View mOpenProxyGoPayBtn;
    /**
     * The plain password returned by InputPayPasswordActivity; it is MD5-hashed before it is sent
     * to the presenter.
     */
    private String pwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_proxy;
    }

    @Override
    protected void creatPresent() {
        // Every later presenter call goes through the instance assigned here.
        basePresenter = new MyNeedAgencyPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the chain: queryAgentListSuccess stores the zones and then calls userPersonalReg.
        basePresenter.queryAgentList();
    }

    /**
     * Enabled state and background always change together, so the button's look matches whether it
     * can be tapped.
     */
    private void setConfirmBg(boolean b) {
        open_proxy_go_pay_btn.setEnabled(b);
        open_proxy_go_pay_btn.setBackgroundResource(b?R.drawable.btn_press_shape:R.drawable.btn_normal_shape);
    }

    @Override
    protected void initView() {
        super.initView();

        title.setOnIvLeftClickedListener(this);
        loadingDialog = new LoadingDialog(this);
        // Re-checks the button, clamps the quota and reprices on every edit; a setText inside this
        // watcher calls it again.
        open_proxy_agentPlaces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The button is enabled only when something is typed and a zone is matched; a
                // quota typed with no matched region leaves it disabled.
                if (!TextUtils.isEmpty(s) && listBean!=null){
                    setConfirmBg(true);
                }else{
                    setConfirmBg(false);
                }
                // Clamps the quota to the zone's remaining places. With 5 left, typing
                // "99999999999" makes typedPlaces return Integer.MAX_VALUE, which is over 5, so
                // the text becomes "5". The nested watcher call then sees 5, which is not over 5,
                // so no further reset happens.
                if (!TextUtils.isEmpty(s) && listBean != null&& s.toString().indexOf("-")==-1 && !s.toString().equals("-1")) {
                    int count = typedPlaces(s.toString());
                    if (count > listBean.getRemainingPlaces()) {
                        open_proxy_agentPlaces.setText(String.valueOf(listBean.getRemainingPlaces()));
                        // Moves the cursor to the end after the replacement text is set.
                        open_proxy_agentPlaces.setSelection(open_proxy_agentPlaces.getText().length());
                    }
                }
                if(listBean!=null){
                    // The price is the quota times agentMoney, shown as a double; for example 3
                    // places at 200.0 gives "￥600.0". An empty field, a value of zero or less, or
                    // text that fails to parse shows "￥0". With remaining -2 and "1" typed, the
                    // field is set to "-2", and the nested call skips the clamp because of the "-"
                    // and prices it at "￥0".
                    double money = listBean.getAgentMoney();
                    if (TextUtils.isEmpty(open_proxy_agentPlaces.getText())) {
                        open_proxy_agentMoney.setText("￥0");
                    } else {
                        try {
                            int count = Integer.parseInt(open_proxy_agentPlaces.getText().toString());
                            if (count <= 0) {
                                open_proxy_agentMoney.setText("￥0");
                            } else {
                                double numberPriceMoney = count * money;
                                open_proxy_agentMoney.setText("￥" + numberPriceMoney);
                            }
                        } catch (NumberFormatException e) {
                            open_proxy_agentMoney.setText("￥0");
                        }
                    }
                }
            }
        });
        // The region list arrives in onRegionSucc, which builds the picker dialog.
        basePresenter.getRegion();
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }

    private void onViewClick(View v) {
        int id = v.getId();
        // A null dialog means regions have not loaded, so the tap asks for them again and shows a
        // retry toast.
        if (id == R.id.openproxy_xzqy) {
            //选择区域 弹出框
            if (dialog!=null) {
                dialog.show();
            }else{
                basePresenter.getRegion();
                ToastUtils.showShort("数据处理中请稍后重试");
            }
        } else if (id == R.id.open_proxy_go_pay_btn) {
            //前往支付代理费用
            if (listBean == null) {
                showToast("请选择代理区域");
                return;
            }
            // A zone with no places left blocks payment even when the field holds a number.
            if(listBean.getRemainingPlaces() <= 0){
                showToast("该区域已没有可购名额");
                return;
            }
            if (TextUtils.isEmpty(open_proxy_agentPlaces.getText().toString())) {
                showToast("请输入购买代理名额");
                return;
            }
            goPay();
        }
    }

    /**
     * Both session flags, isReal and isPwd, must equal 1. If one does not, a hint dialog offers
     * the matching setup page and the method returns. Otherwise the balance is queried, and
     * balanceSuccess continues the flow.
     */
    private void goPay(){
        //判断是否有实名认证
        if (Session.INSTANCE.getLoginResult().isReal() != 1) {
            new DialogUtil(this).setAHintDialog("请先实名认证", "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {

                }

                @Override
                public void aHintDialogConfrim() {
                    TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(OpenProxyActivity.this);
                }
            });
            return;
        }else if (Session.INSTANCE.getLoginResult().isPwd() != 1) {
            //判断是否设置了支付密码
            new DialogUtil(this).setAHintDialog("请先设置支付密码", "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {

                }

                @Override
                public void aHintDialogConfrim() {
                    // Opens the SMS code page with type 1 plus the session's region and phone.
                    TheRouter.build("/module_common/SMSCodeActivity").withString("region", Session.INSTANCE.getLoginResult().getRegion()).withString("phone", Session.INSTANCE.getLoginResult().getMrPhone()).withInt("type", 1).navigation(OpenProxyActivity.this);
                }
            });
            return;
        }
        basePresenter.queryBalance(Session.INSTANCE.getLoginResult().memberId);
    }


    @Override
    public void queryAgentListSuccess(AgentZoneBean bean) {
        // Only stores the list; a region chosen before this point is not matched again until the
        // user picks a region once more.
        this.bean = bean;
        basePresenter.userPersonalReg(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void queryAgentListError(String msg) {

    }

    @Override
    public void payAgencyFeeError(String msg) {
       ToastUtils.showShort(msg);
    }

    @Override
    public void payAgencyFeeSuccess( PayAgencyFeeBean result,HttpStatus httpStatus,String payment,String resmsg) {
        // Stored before the branch because the "3", "24", "4" and "7" routes finish in later
        // callbacks that read msg again.
        msg=result;
        // Route "1" needs no external step: it opens the agreement page right away with the typed
        // quota, the zone's level id and the order number, then closes this screen.
        if (payment.equals("1")){
            if (msg !=null){
                Intent intent=new Intent(OpenProxyActivity.this,ProxyAgreementActivity.class);
                String agentPlaces = open_proxy_agentPlaces.getText().toString();
                intent.putExtra("purchaseQuota", agentPlaces);
                intent.putExtra("agentLevelId", listBean.getAgentLevelId());
                intent.putExtra("odrSn", msg.getOdrSn());
                startActivity(intent);
                finish();
            }else {
                showToast("无法进行代理协议签署,请检查");
            }
        }
        else if (payment.equals("3") || payment.equals("24")){
            PayEntity payEntity = new PayEntity();
            payEntity.setOdrSn(msg.getOdrSn());
            payEntity.setOdrYear(msg.getOdrYear() + "");
            payEntity.setPay_info(msg.getPay_info());
            OrderEntity orderEntity = new OrderEntity();
            PayUtils.pay(this, HttpStatus.SUCCESS, "", payEntity, payment, null, true, new OnPayResultCallback() {
                @Override
                public void onSuccess(String payment, OrderEntity result) {
                    gotoPage(msg);
                }

                @Override
                public void onFailed(String payment, String msg, OrderEntity order) {

                }

                @Override
                public void onCancelPay() {

                }
            });
        } else if (payment.equals("4")) {
            // Route "4" turns pay_info back into JSON and reads it as a UnionPayEntity. The nested
            // expend.pay_info goes to UPPayAssistEx.startPay with mode "00", and its result comes
            // back through the last branch of onActivityResult.
            try {
                String json = GsonUtils.toJson(msg.getPay_info());
                Type type = new TypeToken<UnionPayEntity>() {
                }.getType();
                UnionPayEntity unionPayEntity = GsonUtils.fromJson(json, type);
                if (unionPayEntity.getExpend() != null && !TextUtils.isEmpty(unionPayEntity.getExpend().getPay_info())) {
                    String pay_info = unionPayEntity.getExpend().getPay_info();
                    UPPayAssistEx.startPay(mContext, null, null, pay_info, "00");

                } else {
                    // Throwing here sends an empty pay_info into the same catch, so the user sees
                    // the failure toast.
                    throw new IllegalArgumentException("expend pay_info is empty");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("云闪付支付失败");
            }
        } else if (payment.equals("7")) {
            // Route "7" uses the same JSON round trip to read an OnlineBankingEntity2, then opens
            // chnlUrl in the external web view with request code 300, which onActivityResult
            // handles.
            try {
                String json = GsonUtils.toJson(msg.getPay_info());
                Type type = new TypeToken<OnlineBankingEntity2>() {
                }.getType();
                OnlineBankingEntity2 onlineBankingEntity = GsonUtils.fromJson(json, type);
                if (onlineBankingEntity != null && !TextUtils.isEmpty(onlineBankingEntity.getChnlUrl())) {
                    TheRouter.build("/module_common/ExternalWebViewActivity")
                            .withString("url", onlineBankingEntity.getChnlUrl())
                            .withString("", onlineBankingEntity.getMerOrdrNo())
                            .navigation(this, 300);
                } else {
                    throw new IllegalArgumentException("chnlUrl is empty");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("网银支付失败");
            }
        }

    }

    /**
     * Does the same as the route "1" branch, but for routes that finish later. It reads the quota
     * field at the moment the payment returns, not the value at the moment the order was placed.
     */
    private void gotoPage(PayAgencyFeeBean msg ) {
        if (msg !=null){
            Intent intent=new Intent(OpenProxyActivity.this,ProxyAgreementActivity.class);
            String agentPlaces = open_proxy_agentPlaces.getText().toString();
            intent.putExtra("purchaseQuota", agentPlaces);
            intent.putExtra("agentLevelId", listBean.getAgentLevelId());
            intent.putExtra("odrSn", msg.getOdrSn());
            startActivity(intent);
            finish();
        }else {
            showToast("无法进行代理协议签署,请检查");
        }
    }
    @Override
    public void userPersonalRegFeeError(String msg) {

    }

    @Override
    public void userPersonalRegFeeSuccess() {

    }

    @Override
    public void createdAgentMemberFeeError(String msg) {

    }

    @Override
    public void createdAgentMemberSuccess(String result) {

    }

    @Override
    public void queryBalanceStart() {

    }

    @Override
    public void balanceSuccess(WalletNumResult walletNumResult) {
        if (walletNumResult==null || listBean==null){
            return;
        }
        this.walletNumResult = walletNumResult;
        double agentMoney = listBean.getAgentMoney()*Integer.parseInt(open_proxy_agentPlaces.getText().toString());
        pay2(agentMoney,walletNumResult);
    }

    /**
     * Shows the bottom pay sheet with the amount and wallet balance. The chosen cpayType decides
     * the route. Type 1 is the wallet: it checks the pay password and the balance, then asks for
     * the password with request 2020. Types 2, 4, 8 and 16 call payAgencyFee with no password and
     * the codes "3", "24", "7" and "4".
     */
    public void pay2(final double agentMoney, final WalletNumResult walletNumResult){
        DialogUtil util = new DialogUtil(this);
        util.setBottomPayDialog(String.valueOf(agentMoney), String.valueOf(walletNumResult.getWalletBalance()), "代理费用", "确认付款"
                , "零钱", 1, "选择付款方式", "类型", new PayPopup.OnPayPopupListener() {
                    @Override
                    public void payPopupClose(int cid) {
                        // Only close id 1 dismisses the sheet here.
                        if (cid == 1){
                            //关闭
                            util.dismissOther();
                        }
                    }

                    @Override
                    public void payPopup(int cpayType) {
                        //支付
                        util.dismissOther();
                        if (cpayType == 1){
                            if (!WalletAccountUtil.checkHasPayPwd(OpenProxyActivity.this)){
                                return;
                            }
                            // The balance is a string parsed as a double; for example "250.00"
                            // against 300.0 stops here with the low-balance toast.
                            if (Double.parseDouble(walletNumResult.getWalletBalance()) < agentMoney){
                                showToast("您的余额不足，请选择其他支付方式");
                                return;
                            }
                            // The password comes back in onActivityResult under request 2020,
                            // which then sends the "1" payment.
                            InputPayPasswordActivity.startActivity(OpenProxyActivity.this, 2020);
                        }else if (cpayType == 2){
                            String agentPlaces = open_proxy_agentPlaces.getText().toString();
                            if (!TextUtils.isEmpty(agentPlaces)) {
                                basePresenter.payAgencyFee(null, Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces), listBean.getAgentLevelId(), "3");
                            }
                        }else if (cpayType == 4){
                            String agentPlaces = open_proxy_agentPlaces.getText().toString();
                            if (!TextUtils.isEmpty(agentPlaces)) {
                                basePresenter.payAgencyFee(null, Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces), listBean.getAgentLevelId(), "24");
                            }
                        }else if (cpayType == 8){
                            String agentPlaces = open_proxy_agentPlaces.getText().toString();
                            if (!TextUtils.isEmpty(agentPlaces)) {
                                basePresenter.payAgencyFee(null, Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces), listBean.getAgentLevelId(), "7");
                            }
                        }else if (cpayType == 16){
                            String agentPlaces = open_proxy_agentPlaces.getText().toString();
                            if (!TextUtils.isEmpty(agentPlaces)) {
                                basePresenter.payAgencyFee(null, Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces), listBean.getAgentLevelId(), "4");
                            }
                        }
                    }
                });
    }

    /**
     * Maps a payment code to a payAgencyFee call. Code "1" first runs checkBalancePay, and its
     * password dialog's onPass sends the MD5 of the pwd field, which only the 2020 result branch
     * sets. Codes that are not listed do nothing.
     */
    private void pay(String payResult) {
        switch (payResult) {
            case "1":
                //余额支付
                if(checkBalancePay()) {
                    DialogUtils.showPayPasswordDialog(getSupportFragmentManager(), "", false, new PasswordDialog.Callback() {
                        @Override
                        public void onPass(PGEInfo pgeInfo) {
                            String agentPlaces = open_proxy_agentPlaces.getText().toString();
                            if (!TextUtils.isEmpty(agentPlaces)) {
                                basePresenter.payAgencyFee(MD5Utils.getMD5String(pwd), Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces), listBean.getAgentLevelId(), "1");
                            }
                        }
                    });
                }
                break;
            case "3":
                String agentPlaces = open_proxy_agentPlaces.getText().toString();
                if (!TextUtils.isEmpty(agentPlaces)) {
                    basePresenter.payAgencyFee(null, Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces), listBean.getAgentLevelId(), "3");
                }
                break;
            case "24":
                String agentPlaces24 = open_proxy_agentPlaces.getText().toString();
                if (!TextUtils.isEmpty(agentPlaces24)) {
                    basePresenter.payAgencyFee(null, Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces24), listBean.getAgentLevelId(), "24");
                }
                break;
            case "4":
                //银联
                String agentPlaces4 = open_proxy_agentPlaces.getText().toString();
                if (!TextUtils.isEmpty(agentPlaces4)) {
                    basePresenter.payAgencyFee(null, Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces4), listBean.getAgentLevelId(), "4");
                }
                break;
        }
    }
    /**
     * Tests the flags for 0, while goPay tests for anything other than 1. A value such as 2
     * therefore passes here but is stopped in goPay.
     */
    private boolean checkBalancePay(){
        //判断是否有实名认证
        if (Session.INSTANCE.getLoginResult().isReal() == 0) {
            DialogUtils.showConfirmDialog(this, "使用此功能需先去实名认证", "去实名认证", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(mContext);
                }
            });
            return false;
        }
        //判断是否设置了支付密码
        if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
            DialogUtils.showConfirmDialog(this, "请先设置支付密码", "去设置","取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TheRouter.build("/module_common/SMSCodeActivity").withString("region", Session.INSTANCE.getLoginResult().getRegion()).withString("phone", Session.INSTANCE.getLoginResult().getMrPhone()).withInt("type", 1).navigation(OpenProxyActivity.this);
                }
            });
            return false;
        }
        return true;
    }

    @Override
    public void balanceError(String msg) {

    }



    @Override
    public void onRegionSucc(List<RegionEntity> regionEntities) {
        if (regionEntities!=null && regionEntities.size()>0) {
            dialog = new RegionSelectDialog(this);
            dialog.setData(regionEntities);
            // Province, city, area and street names are joined by addrResult.
            dialog.setOnRegionSelectedListener((province, city, area, street) -> addrResult(province.getRegionName(), city.getRegionName(), area.getRegionName(), street.getRegionName()));
        }
    }

    public void addrResult(String proName, String ciName, String arName, String street) {
        mStreet=street;
        // Treats an empty street and the literal text "null" the same, so neither is shown in the
        // address.
        if (TextUtils.isEmpty(mStreet)||mStreet.equals("null")){
            mStreet="";
        }
        open_proxy_address_tv.setText(proName+ciName+arName+mStreet);
        // The button is enabled from the text alone here. queryStreetExist may then leave listBean
        // null, and the click handler rejects that case.
        if (!TextUtils.isEmpty(open_proxy_agentPlaces.getText().toString())){
            setConfirmBg(true);
        }else{
            setConfirmBg(false);
        }
        queryStreetExist(mStreet);

    }

    /**
     * Clears listBean first, so a zone from an earlier region never carries over. It then takes
     * the first zone whose townshipTown appears inside the street name; for example, street "North
     * Town Road" matches a zone "North Town".
     */
    private void queryStreetExist(String stree) {
        listBean =null;
        if (bean ==null)
            return;

        List<AgentZoneBean.ListBean> list = bean.getList();
        if(!TextUtils.isEmpty(stree) && list != null) {
            for (AgentZoneBean.ListBean listBean : list) {
                if(stree.contains(listBean.getTownshipTown())){
                    this.listBean = listBean;
                    //区域没有可购名额(负数)时,显示为0。
                    int remainingPlaces = listBean.getRemainingPlaces();
                    double agentMoney = listBean.getAgentMoney();
                    open_proxy_remainingPlaces.setText(String.valueOf(remainingPlaces>0?remainingPlaces:0));
                    // An empty field, or a value typedPlaces reads as 0, shows "￥0" and skips the
                    // clamp.
                    if (TextUtils.isEmpty(open_proxy_agentPlaces.getText()) || typedPlaces(open_proxy_agentPlaces.getText().toString()) == 0) {
                        open_proxy_agentMoney.setText("￥0");
                    } else {
                        int count = typedPlaces(open_proxy_agentPlaces.getText().toString());
                        // When the quota is over the remaining places, it is set to that count.
                        // The setText also runs the watcher, which reprices, and the price is then
                        // set again below from the clamped count.
                        if (count>listBean.getRemainingPlaces()){
                            open_proxy_agentPlaces.setText(String.valueOf(listBean.getRemainingPlaces()));
                            count = listBean.getRemainingPlaces();
                            open_proxy_agentPlaces.setSelection(open_proxy_agentPlaces.getText().length());
                        }
                        if (count<=0) {
                            open_proxy_agentMoney.setText("￥0");
                        }else {
                            double numberPriceMoney = count * agentMoney;
                            open_proxy_agentMoney.setText("￥" + numberPriceMoney);
                        }
                    }
                    break;
                }
            }

            // The street matched no zone, so the toast is shown and both fields reset.
            if (this.listBean == null) {
                setDefault();
            }
        }else{
            // An empty street, as when the area has none, or a missing list, is treated as no
            // zone.
            setDefault();
        }

    }

    /** The typed quota; more digits than an int holds is more than any region has left. */
    private int typedPlaces(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // For example "12345678901" is too large to parse but is all digits, so it gives
            // Integer.MAX_VALUE; "1a" gives 0.
            return TextUtils.isDigitsOnly(text) ? Integer.MAX_VALUE : 0;
        }
    }

    /**
     * Resets only the displayed fields; queryStreetExist has already cleared listBean.
     */
    private void setDefault() {
        showToast("该地区没有开通代理");
        open_proxy_remainingPlaces.setText("0");
        open_proxy_agentMoney.setText("￥0");
    }

    /**
     * Request 300 comes from the online-banking web view and 2020 from the password screen. Any
     * other request code is read as a UnionPay result from the "pay_result" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300) {
            // -1 is Activity.RESULT_OK; only that result counts as a successful online-banking
            // payment.
            if (resultCode == -1) {
                ToastUtils.showShort("网银支付成功");
                gotoPage(msg);
            } else {
                ToastUtils.showShort("网银支付失败");
            }
        } else if (requestCode==2020){
            if (resultCode == -1) {
                loadingDialog.setLoadingMsg("支付中...");
                // Keeps the returned password in pwd, then sends its MD5 hash with the "1" code
                // for the current quota.
                pwd = data.getStringExtra("data");
                String agentPlaces = open_proxy_agentPlaces.getText().toString();
                if (!TextUtils.isEmpty(agentPlaces)) {
                    basePresenter.payAgencyFee(MD5Utils.getMD5String(pwd), Session.INSTANCE.getLoginResult().memberId, Integer.parseInt(agentPlaces), listBean.getAgentLevelId(), "1");
                }
            }
        } else{
            if (data == null) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // Matched without regard to case; a value other than success, fail or cancel is
            // ignored without any message.
            String pay_result = bundle.getString("pay_result");// success，fail，cancel
            if (TextUtils.isEmpty(pay_result)) {
                return;
            }

            if (pay_result.equalsIgnoreCase("success")) {
                // 显示支付成功
                ToastUtils.showShort("云闪付支付成功");
                gotoPage(msg);
            } else if (pay_result.equalsIgnoreCase("fail") || pay_result.equalsIgnoreCase("cancel")) {
                // 显示支付失败
                ToastUtils.showShort("云闪付支付失败");
            }
        }
    }

    /**
     * Both fields for open_proxy_go_pay_btn look up the same view id. Clicks on the pay button and
     * the region row both go to onViewClick, which branches on the view id.
     */
    @Override
    public void bindView(View view) {
        title = (TitleView) view.findViewById(R.id.title);
        open_proxy_address_tv = (TextView) view.findViewById(R.id.open_proxy_address_tv);
        open_proxy_agentPlaces = (EditText) view.findViewById(R.id.open_proxy_agentPlaces);
        open_proxy_remainingPlaces = (TextView) view.findViewById(R.id.open_proxy_remainingPlaces);
        open_proxy_agentMoney = (TextView) view.findViewById(R.id.open_proxy_agentMoney);
        open_proxy_go_pay_btn = (TextView) view.findViewById(R.id.open_proxy_go_pay_btn);
        mOpenproxyXzqy = view.findViewById(R.id.openproxy_xzqy);
        mOpenProxyGoPayBtn = view.findViewById(R.id.open_proxy_go_pay_btn);
        mOpenproxyXzqy.setOnClickListener(v -> onViewClick(v));
        mOpenProxyGoPayBtn.setOnClickListener(v -> onViewClick(v));
    }
}
