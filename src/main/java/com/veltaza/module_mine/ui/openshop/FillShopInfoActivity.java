/*
 * Collects a shop's name, category, description and logo, adds the identity details passed in from
 * an earlier step, and then either submits a new shop with a deposit payment or updates an
 * existing shop. Presenter requests started during setup (categories, wallet, deposit amount,
 * promotion state) report back through the IView callbacks. Those callbacks fill the fields that
 * later steps read. Confirming validates and filters the text, then asks the presenter to check
 * the name, and onCheckShopsName chooses between an update, a free promotional opening or the
 * payment sheet. Payment choices go through setUpShop to openShop, and openShopSuccess dispatches
 * on the stored paymentType to the wallet, Alipay, WeChat, UnionPay or online-banking path, each
 * of which ends on CheckResultActivity.
 */
package com.veltaza.module_mine.ui.openshop;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.common.ActivityManager;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.util.GsonUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.DynamicImagViewDialog;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.dialog.WheelViewPicker;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.OnlineBankingEntity2;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.ui.mvp.modle.UnionPayEntity;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.OnPayResultCallback;
import com.veltaza.module_common.utils.PayUtils;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.PayPopup;
import com.veltaza.module_common.utils.icezutils.PayUtil;
import com.veltaza.module_common.view.subview.CameraActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.utils.WalletAccountUtil;
import com.therouter.TheRouter;
import com.unionpay.UPPayAssistEx;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own TextWatcher for the name and description fields and as
 * PayUtil.OpenAliPayListener, whose openAliPay(true) also serves as the shared success exit for
 * the online-banking and UnionPay results in onActivityResult.
 */
public class FillShopInfoActivity extends BaseMvpActivity<FillShopInfoPresenter> implements TextWatcher, FillShopInfoContract.IView, PayUtil.OpenAliPayListener {
    public static final int REQUEST_INPUT_PASSWORD = 1217;
    /**
     * Fragment tag under which the wallet password dialog is shown.
     */
    public static final String TAG_SHOP_PWD = "TAG_SHOP_PWD";
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private TitleView titleView;
    private FrameLayout fltCamera;
    private EditText etShopName;
    private TextView tvShopType;
    private FrameLayout fltShopTypeSelect;
    private EditText etShopDetail;
    private TextView tvConfirm;
    private WheelViewPicker mPicker;
    private List<ShopTypeInfo> shopTypeInfoList = new ArrayList<>();
    /*申请开店传过来的信息*/
    //身份类别
    private String identityClass;
    //法人真实姓名
    private String corporateName;
    //法人手机号
    private String corporatePhone;
    //营业执照
    private String businessLicense;
    //法人身份证正面
    private String frontPhoto;
    //法人身份证反面
    private String negativePhoto;
    //邮箱
    private String email;
    //标题栏返回/关闭按钮是否被点击
    private boolean isLeftClose;
    private boolean isTvClose;
    //联系人名籍
    private String contactName;
    //联系方式
    private String contactPhone;
    //证照编号
    private String certificateNumber;
    /**
     * Category names shown in the picker, filled in the same loop as shopTypeInfoList, so index i
     * here names the entry at index i there; that is how a picked name is turned back into a
     * category id.
     */
    private List<String> shopTypeList = new ArrayList<>();
    private ImageView ivShopLogo;
    /**
     * Order returned by openShop, null until the first openShopSuccess. While it is set, a payment
     * choice with the same server code reuses the order, a different code deletes it first, and
     * closing the page deletes it before leaving.
     */
    private PayInfoModel payInfoModel;
    private PasswordDialog passwordDialog;
    private MemberWalletBean mWalletBean;
    private View mFltCamera;
    private View mFltShopTypeSelect;
    private View mTvConfirm;
    /**
     * Non-null only when an existing shop was passed in through startAction. It switches the page
     * into resubmit mode, where confirming updates the shop instead of paying.
     */
    private ShopBean shopBean;
    /**
     * Deposit amount as text from queryMoneyConfigSuccess. It stays null until that arrives, and
     * confirm returns silently while it is empty.
     */
    String paymentMoney;
    /**
     * Server pay-way code of the last setUpShop call (1, 3, 24, 4 or 7, otherwise 0), read by
     * openShopSuccess and passed on as text to PayUtils.pay.
     */
    int paymentType = 0;

    /**
     * Set by onCheckIsActivityCallback; when true, a new shop is offered the deposit-free opening.
     */
    private boolean isActivity = false;
    /**
     * Logo path from the upload or from the passed-in shop. Starting empty makes confirm refuse
     * until one of those sets it.
     */
    private String shopsLogo = "";

    @Override
    protected void creatPresent() {
        basePresenter = new FillShopInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_shop_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // Categories and the wallet balance are requested here. Their callbacks fill shopTypeList
        // and mWalletBean, and pay() does nothing until mWalletBean is set.
        basePresenter.getShopType();
        titleView.setTitle("填写店铺信息");
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                // These flags tell doDeleteShopsSuccess which close the user asked for, because
                // with a pending order the page only leaves once the delete succeeds.
                isLeftClose = true;
                if (payInfoModel != null) {
                    basePresenter.doDeleteShops(payInfoModel.getOdrSn());
                } else {
                    finish();
                }
            }
        });
        titleView.setOnTvColoseClickedListener(new TitleView.OnTvColoseClickedListener() {
            @Override
            public void onTvColoseClicked() {
                isTvClose = true;
                if (payInfoModel != null) {
                    basePresenter.doDeleteShops(payInfoModel.getOdrSn());
                } else {
                    toMainActivity();
                }
            }
        });

        mPicker = new WheelViewPicker(this);
        mPicker.setAdvertTypePickerInterface(new WheelViewPicker.AdvertTypePickerInterface() {
            @Override
            public void confirm(String typeContent, int pos) {
                // The picked name is written from shopTypeList by position. The button is only
                // enabled here, never disabled, because a type is now present and only the two
                // text fields remain to check.
                tvShopType.setText(shopTypeList.get(pos));

                String shopInfo = etShopDetail.getText().toString().trim();
                String shopName = etShopName.getText().toString().trim();
                if (!TextUtils.isEmpty(shopInfo) && !TextUtils.isEmpty(shopName)) {
                    tvConfirm.setBackground(getResources().getDrawable(R.drawable.blue_gradient_shape_bg));
                    tvConfirm.setClickable(true);
                }
            }
        });
        etShopName.addTextChangedListener(this);
        etShopDetail.addTextChangedListener(this);

        basePresenter.getMemberWallet(Session.INSTANCE.getLoginResult().memberId);

        // registerForActivityResult must run during setup, before the activity is started;
        // chooseImgOrVideo launches it later. CameraActivity opens only when every requested
        // permission is granted, and its result comes back under request 101 in onActivityResult.
        register = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            boolean areAllGranted = true;
            for (Map.Entry<String, Boolean> booleanEntry : result.entrySet()) {
                if (!booleanEntry.getValue()) {
                    areAllGranted = false;
                    break;
                }
            }
            if (areAllGranted) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("camera_type", 257);
                startActivityForResult(intent, 101);
            } else {
                ToastUtils.showShort("请提供必要的权限");
            }

        });
    }

    /**
     * Routes to the main screen with a "data" extra. Callers that also need this page gone call
     * finish themselves.
     */
    private void toMainActivity() {
        TheRouter.build("/base/MainActivity").withString("data", "empty").navigation();
    }


    private ActivityResultLauncher<String[]> register;

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.flt_camera) {
            chooseImgOrVideo();
        } else if (id == R.id.flt_shop_type_select) {
            // The picker only opens once categories have arrived.
            if (shopTypeList.size() > 0) {
                String shopType = tvShopType.getText().toString();
                // Opens the picker on the currently shown type, or on the first entry when the
                // text is empty or not in the list (indexOf gives -1, which is clamped to 0).
                int pos = Math.max(shopTypeList.indexOf(shopType), 0);
                mPicker.setWheelViewDataList(shopTypeList, pos);
                mPicker.show();
            }
        } else if (id == R.id.tv_confirm) {
            String shopType = tvShopType.getText().toString().trim();
            String shopDetail = etShopDetail.getText().toString().trim();
            String shopName = etShopName.getText().toString().trim();
            if (TextUtils.isEmpty(shopName)) {
                showToast("请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(shopType)) {
                showToast("请输入店铺类型");
                return;
            }
            if (TextUtils.isEmpty(shopDetail)) {
                showToast("请输入店铺描述");
                return;
            }
            // The logo is checked here but not by isClickble, so the button can look enabled while
            // this check still refuses.
            if (TextUtils.isEmpty(shopsLogo)) {
                showToast("请传入店铺LOGO");
                return;
            }

            // ShieldUtils returns whether the text may be used plus the text to use. The field is
            // overwritten with that second value so the submitted and shown text agree, and a
            // false first value stops the submit.
            Pair<Boolean, String> shopNameCheckPair = ShieldUtils.checkContentWithTips(this, shopName);
            if (!shopNameCheckPair.first) return;

            etShopName.setText(shopNameCheckPair.second);
            shopName = shopNameCheckPair.second;

            Pair<Boolean, String> shopRemarkCheckPair = ShieldUtils.checkContentWithTips(this, shopDetail);
            if (!shopRemarkCheckPair.first) return;

            etShopDetail.setText(shopRemarkCheckPair.second);
            shopDetail = shopRemarkCheckPair.second;

            // Without the deposit amount the flow stops here with no message. Otherwise the name
            // check runs, and its callback onCheckShopsName continues the flow.
            if (TextUtils.isEmpty(paymentMoney)) return;
            basePresenter.checkShopsName(shopName);
        }
    }

    /**
     * Shows the bottom payment sheet with the deposit and the wallet balance. The chosen way is
     * translated to the server pay-way code for setUpShop: sheet way 2 becomes "3", 4 becomes
     * "24", 8 becomes "7" and 16 becomes "4".
     */
    public void pay() {
        if (mWalletBean == null) return;
        DialogUtil dd = new DialogUtil(this);
        dd.setBottomPayDialog(true, paymentMoney, String.valueOf(mWalletBean.getWalletBalance()), "店铺保证金", "确认付款", "支付宝支付", 2, "选择付款方式", "类型", new PayPopup.OnPayPopupListener() {
            @Override
            public void payPopupClose(int payWay) {
                dd.dismissOther();
            }

            @Override
            public void payPopup(int payways) {// 1钱包支付，2支付宝支付，4微信支付，8网银支付，16云闪付
                // Wallet payment needs a payment password set up and a balance at least equal to
                // the deposit. For example, a balance of 50.0 against paymentMoney "100.00" shows
                // the shortage toast, while 120.0 opens the password dialog.
                if (payways == 1) {
                    if (!WalletAccountUtil.checkHasPayPwd(FillShopInfoActivity.this)) {
                        return;
                    }
                    if (mWalletBean == null) return;
                    if (mWalletBean.getWalletBalance() < Double.parseDouble(paymentMoney)) {
                        showToast("您的余额不足，请选择其他支付方式");
                    } else {
                        showPayPwdDialog();
                    }
                } else if (payways == 2) {
                    // If an order already exists for the same code, it is paid again without a new
                    // openShop. If the order is for another code, the delete and the new openShop
                    // are both sent straight away; neither close flag is set, so
                    // doDeleteShopsSuccess leaves the page open.
                    if (payInfoModel != null) {
                        if (payInfoModel.getPayWay().equals("3")) {
                            zhifubaoPayResult();
                        } else {
                            basePresenter.doDeleteShops(payInfoModel.getOdrSn());
                            setUpShop(null, "3", paymentMoney, "");
                        }
                    } else {
                        setUpShop(null, "3", paymentMoney, "");
                    }
                } else if (payways == 4) {
                    if (payInfoModel != null) {
                        if (payInfoModel.getPayWay().equals("24")) {
                            WxPayResult();
                        } else {
                            basePresenter.doDeleteShops(payInfoModel.getOdrSn());
                            setUpShop(null, "24", paymentMoney, "");
                        }
                    } else {
                        setUpShop(null, "24", paymentMoney, "");
                    }
                } else if (payways == 8) {
                    // Online banking follows the same reuse-or-replace rule with code "7", and
                    // UnionPay below with code "4".
                    if (payInfoModel != null) {
                        if (payInfoModel.getPayWay().equals("7")) {
                            wangyinPayResult();
                        } else {
                            basePresenter.doDeleteShops(payInfoModel.getOdrSn());
                            setUpShop(null, "7", paymentMoney, "");
                        }
                    } else {
                        setUpShop(null, "7", paymentMoney, "");
                    }
                } else if (payways == 16) {
                    if (payInfoModel != null) {
                        if (payInfoModel.getPayWay().equals("4")) {
                            yunShanFuPayResult();
                        } else {
                            basePresenter.doDeleteShops(payInfoModel.getOdrSn());
                            setUpShop(null, "4", paymentMoney, "");
                        }
                    } else {
                        setUpShop(null, "4", paymentMoney, "");
                    }
                }
            }
        });

    }

    /**
     * The dialog's onPass hands over the encrypted password info, which setUpShop forwards with
     * code "1". Wallet payment never reuses a pending order.
     */
    private void showPayPwdDialog() {
        String title = "确认付款";
        passwordDialog = new PasswordDialog(new PasswordDialog.Callback() {
            @Override
            public void onPass(PGEInfo pgeInfo) {
                setUpShop(pgeInfo, "1", paymentMoney, "");
            }
        }, title);
        passwordDialog.show(getSupportFragmentManager(), TAG_SHOP_PWD);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-evaluates the button on every keystroke in either text field.
        isClickble();
    }

    /**
     * Enables the confirm button only while name, type and description are all non-blank after
     * trimming. For example, a description made only of spaces keeps it disabled.
     */
    private void isClickble() {
        String shopType = tvShopType.getText().toString().trim();
        String shopDetail = etShopDetail.getText().toString().trim();
        String shopName = etShopName.getText().toString().trim();
        if (!TextUtils.isEmpty(shopDetail) && !TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopType)) {
            tvConfirm.setBackground(getResources().getDrawable(R.drawable.blue_gradient_shape_bg));
            tvConfirm.setClickable(true);
        } else {
            tvConfirm.setBackground(getResources().getDrawable(R.drawable.conner_blue_alph_bg));
            tvConfirm.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void errorMsg(String error) {
        // Also clears any loading shown for a logo upload.
        hideLoading();
        showToast(error);
    }

    @Override
    public void loadPictureSuccess(String imagePath) {
        // Stores the path returned by the upload, which is the logo value openShop and
        // updateShopInfo later send.
        shopsLogo = imagePath;
        ImageLoaderUtil.loadImg(ivShopLogo, imagePath, R.mipmap.icon_image_error);
        hideLoading();
        isClickble();
    }

    @Override
    public void getShopTypeSuccess(List<ShopTypeInfo> list) {
        // A null list leaves both lists unchanged. Otherwise names are appended in order, and in
        // resubmit mode the entry whose id equals the shop's principalCategoryId is shown as the
        // type; that match needs shopBean to be set already when this arrives.
        if (list == null) return;
        shopTypeInfoList = list;
        if (shopTypeInfoList != null && shopTypeInfoList.size() > 0) {
            for (int i = 0; i < shopTypeInfoList.size(); i++) {
                shopTypeList.add(shopTypeInfoList.get(i).getCategoryName());
                if (shopBean != null && shopBean.principalCategoryId.equals(shopTypeInfoList.get(i).getCategoryId())) {
                    tvShopType.setText(shopTypeInfoList.get(i).getCategoryName());
                    isClickble();
                }
            }
        }

    }

    @Override
    public void openShopStart() {

    }

    @Override
    public void openShopSuccess(PayInfoModel payInfoModel) {
        hideLoading();
        // Kept so a later payment-method choice or close can reuse or delete this order.
        this.payInfoModel = payInfoModel;
        // Wallet payment (1) and the free promotional opening (0) need no further step, so both go
        // straight to the result page in examine state 0.
        if (paymentType == 1) {
            ShopBean shopBean = new ShopBean();
            shopBean.shopsExamineState = 0;
            shopBean.type = 2;
            CheckResultActivity.launchActivity(this, shopBean);
        } else if (paymentType == 3) {
            if (payInfoModel != null) {
                zhifubaoPayResult();
            } else {
                showToast("网络异常，请重试");
            }

        } else if (paymentType == 24) {
            if (payInfoModel != null) {
                WxPayResult();
            } else {
                showToast("网络异常，请重试");
            }

        } else if (paymentType == 4) {
            // No null check here. Both methods wrap their work in try/catch, so a null
            // payInfoModel ends in a caught exception and a failure toast.
            yunShanFuPayResult();
        } else if (paymentType == 7) {
            wangyinPayResult();
        } else if (paymentType == 0) {
            ShopBean shopBean = new ShopBean();
            shopBean.shopsExamineState = 0;
            shopBean.type = 2;
            CheckResultActivity.launchActivity(this, shopBean);
        }
    }

    private void wangyinPayResult() {
        try {
            // pay_info arrives untyped, so it is serialised back to JSON and parsed as the banking
            // entity. A missing URL is thrown into the same catch as a parse error, so both end in
            // one failure toast.
            String str = GsonUtils.toJson(payInfoModel.getPay_info());
            Type type = new TypeToken<OnlineBankingEntity2>() {
            }.getType();
            OnlineBankingEntity2 onlineBankingEntity = GsonUtils.fromJson(str, type);
            if (onlineBankingEntity != null && !TextUtils.isEmpty(onlineBankingEntity.getChnlUrl())) {
                // Opened for request 300; onActivityResult treats RESULT_OK from that page as
                // banking success.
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

    private void zhifubaoPayResult() {
        // Copies the order's pay info, number and year into a PayEntity and lets PayUtils run the
        // payment with the current paymentType as text, here "3". Only success leaves the page.
        // Failure and cancel keep payInfoModel, so choosing Alipay again reuses the same order.
        PayEntity payEntity = new PayEntity();
        payEntity.setPay_info(payInfoModel.getPay_info());
        payEntity.setOdrSn(payInfoModel.getOdrSn());
        payEntity.setOdrYear(payInfoModel.getOdrYear());
        PayUtils.pay(this, HttpStatus.SUCCESS, "", payEntity, paymentType + "", null, true, new OnPayResultCallback() {
            @Override
            public void onSuccess(String paysuccess, OrderEntity order) {
                ShopBean shopBean = new ShopBean();
                shopBean.shopsExamineState = 0;
                shopBean.type = 2;
                CheckResultActivity.launchActivity(FillShopInfoActivity.this, shopBean);
            }

            @Override
            public void onFailed(String payfail, String msg, OrderEntity order) {

            }

            @Override
            public void onCancelPay() {

            }
        });
    }

    /**
     * The UnionPay transaction number is read from expend.pay_info. If it is empty or cannot be
     * parsed, the failure toast is shown. The outcome arrives in onActivityResult as the
     * "pay_result" extra.
     */
    private void yunShanFuPayResult() {
        try {
            // A null parsed entity also ends in the catch, through the exception from calling
            // getExpend on it.
            String str = GsonUtils.toJson(payInfoModel.getPay_info());
            Type type = new TypeToken<UnionPayEntity>() {
            }.getType();
            UnionPayEntity unionPayEntity = GsonUtils.fromJson(str, type);//获取银联信息
            if (unionPayEntity.getExpend() != null && !TextUtils.isEmpty(unionPayEntity.getExpend().getPay_info())) {
                String tn = unionPayEntity.getExpend().getPay_info();
                UPPayAssistEx.startPay(mContext, null, null, tn, "00");
            } else {
                throw new IllegalArgumentException("expend pay_info is empty");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("云闪付支付失败");
        }
    }

    private void WxPayResult() {
        // Same steps as the Alipay path, but PayUtils receives paymentType "24".
        PayEntity payEntity = new PayEntity();
        payEntity.setPay_info(payInfoModel.getPay_info());
        payEntity.setOdrSn(payInfoModel.getOdrSn());
        payEntity.setOdrYear(payInfoModel.getOdrYear());
        PayUtils.pay(this, HttpStatus.SUCCESS, "", payEntity, paymentType + "", null, true, new OnPayResultCallback() {
            @Override
            public void onSuccess(String paysuccess, OrderEntity order) {
                ShopBean shopBean = new ShopBean();
                shopBean.shopsExamineState = 0;
                shopBean.type = 2;
                CheckResultActivity.launchActivity(FillShopInfoActivity.this, shopBean);
            }

            @Override
            public void onFailed(String payfail, String msg, OrderEntity order) {

            }

            @Override
            public void onCancelPay() {

            }
        });
    }

    @Override
    public void openShopError(String error) {
        // An empty message only hides the loading, with no toast.
        hideLoading();
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
    }

    @Override
    public void getMemberWalletSuccess(MemberWalletBean walletBean) {
        // Until this arrives, pay() returns without showing the sheet.
        this.mWalletBean = walletBean;
    }

    @Override
    public void queryMoneyConfigSuccess(MoneyConfigBean bean) {
        // A null bean leaves paymentMoney unset, which keeps confirm blocked.
        if (bean != null) {
            paymentMoney = bean.getMoney();
        }
    }

    @Override
    public void queryMoneyConfigError(String error) {

    }

    @Override
    public void doDeleteShopsStart() {

    }

    @Override
    public void doDeleteShopsSuccess() {
        // Each flag is true only after its close button was pressed with a pending order. With
        // neither set, a delete sent while switching payment method leaves the page open.
        if (isTvClose) {
            toMainActivity();
            finish();
        }
        if (isLeftClose) {
            finish();
        }
    }

    @Override
    public void doDeleteShopsError(String msg) {
        // The close did not happen, so a later delete for a payment swap must not finish the page.
        isLeftClose = false;
        isTvClose = false;
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 300 is the online-banking page started by wangyinPayResult. Success goes through
        // openAliPay(true) to the result page.
        if (requestCode == 300) {// 网银支付
            if (resultCode == RESULT_OK) {
                ToastUtils.showShort("网银支付成功");
                openAliPay(true);
            } else {
                ToastUtils.showShort("网银支付失败");
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // 无需处理
        } else if (requestCode == 101 && resultCode == RESULT_OK) { //拍照返回
            // The camera result carries the captured image path, which handleRecord uploads.
            handleRecord(data);
        } else if (data != null && data.getExtras() != null) {
            String str = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(str)) {
                if (str.equalsIgnoreCase("success")) {
                    ToastUtils.showShort("云闪付支付成功");
                    openAliPay(true);
                } else if (str.equalsIgnoreCase("fail") || str.equalsIgnoreCase("cancel")) {
                    ToastUtils.showShort("云闪付支付失败");
                }
            }
        }
    }


    /**
     * The extra keys here must match the ones initData reads. Passing a non-null ShopBean opens
     * the page in resubmit mode.
     */
    public static void startAction(Context context, String identityClass, String corporateName, String corporatePhone,
                                   String businessLicense, String frontPhoto,
                                   String negativePhoto, String email, String contactName, String contactPhone,
                                   String certificateNumber, ShopBean shopBean) {
        Intent intent = new Intent(context, FillShopInfoActivity.class);
        intent.putExtra("identityClass", identityClass);
        intent.putExtra("corporateName", corporateName);
        intent.putExtra("corporatePhone", corporatePhone);
        intent.putExtra("businessLicense", businessLicense);
        intent.putExtra("frontPhoto", frontPhoto);
        intent.putExtra("negativePhoto", negativePhoto);
        intent.putExtra("email", email);
        intent.putExtra("contactName", contactName);
        intent.putExtra("contactPhone", contactPhone);
        intent.putExtra("certificateNumber", certificateNumber);
        intent.putExtra("ShopBean", shopBean);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and removed again in onDestroy.
        ActivityManager.getInstance().addActivity(this);
        identityClass = getIntent().getStringExtra("identityClass");
        corporateName = getIntent().getStringExtra("corporateName");
        corporatePhone = getIntent().getStringExtra("corporatePhone");
        businessLicense = getIntent().getStringExtra("businessLicense");
        frontPhoto = getIntent().getStringExtra("frontPhoto");
        negativePhoto = getIntent().getStringExtra("negativePhoto");
        email = getIntent().getStringExtra("email");
        contactName = getIntent().getStringExtra("contactName");
        contactPhone = getIntent().getStringExtra("contactPhone");
        certificateNumber = getIntent().getStringExtra("certificateNumber");
        shopBean = (ShopBean) getIntent().getSerializableExtra("ShopBean");
        // Prefills the form from the existing shop, including shopsLogo, so a resubmit does not
        // force a new upload.
        if (shopBean != null) {
            etShopName.setText(shopBean.shopsName);
            tvShopType.setText(shopBean.principalCategoryName);
            etShopDetail.setText(shopBean.shopsDetailed);
            ImageLoaderUtil.loadImg(ivShopLogo, shopBean.shopsLogo, R.mipmap.icon_image_error);
            shopsLogo = shopBean.shopsLogo;
            tvConfirm.setText("重新提交");
        }

        // An identityClass of "0" requests deposit config 2; any other value, including null or
        // empty, requests config 1.
        if (!TextUtils.isEmpty(identityClass) && Integer.valueOf(identityClass) == 0) {
            basePresenter.queryMoneyConfig(2);
        } else {
            basePresenter.queryMoneyConfig(1);
        }
        basePresenter.checkIsActivity();
    }


    /**
     * Records the pay-way code in paymentType for openShopSuccess, maps the shown type name to its
     * category id through the aligned lists, and calls openShop. Encrypted password fields are
     * sent only when pgeInfo is present; otherwise nulls are sent. isActivi is passed through, "2"
     * on the free opening and "" otherwise. Example: setUpShop(null, "0", "0.00", "2") sets
     * paymentType 0 and sends deposit "0.00".
     */
    private void setUpShop(PGEInfo pgeInfo, String paymentType, String paymentMoney, String isActivi) {
        //控制支付方式
        if ("1".equals(paymentType)) {// ("1","钱包支付")
            this.paymentType = 1;
        } else if ("3".equals(paymentType)) {// ("3","支付宝")
            this.paymentType = 3;
        } else if ("24".equals(paymentType)) {// ("24","微信")
            this.paymentType = 24;
        } else if ("4".equals(paymentType)) {// ("4","云闪付")
            this.paymentType = 4;
        } else if ("7".equals(paymentType)) {// ("7","网银在线支付")
            this.paymentType = 7;
        } else {
            this.paymentType = 0;
        }


        String shopType = tvShopType.getText().toString();
        // Index of the shown type, falling back to the first category when the text is not in the
        // list.
        int pos = Math.max(shopTypeList.indexOf(shopType), 0);
        String effectiveAssetId = String.valueOf(shopTypeInfoList.get(pos).getCategoryId());
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        //开店费用
        String shopsMoneys = paymentMoney;

        //支付类型1为余额、3支付宝、24、微信、4云闪付、7网银支付
        String payWays = paymentType;
        String shopsName = etShopName.getText().toString().trim();
        String shopsDetail = etShopDetail.getText().toString().trim();
        if (pgeInfo != null) {
            basePresenter.openShop(memberId, identityClass, corporateName,
                    corporatePhone, businessLicense, frontPhoto,
                    negativePhoto, shopsName, shopsLogo, shopsDetail, effectiveAssetId, email,
                    contactName, contactPhone, shopsMoneys,
                    pgeInfo.getEncryptPwd(), String.valueOf(pgeInfo.getEncryptType()), pgeInfo.getPlugRandomKey(), payWays
                    , certificateNumber, isActivi);
        } else {
            basePresenter.openShop(memberId, identityClass, corporateName,
                    corporatePhone, businessLicense, frontPhoto,
                    negativePhoto, shopsName, shopsLogo, shopsDetail, effectiveAssetId, email,
                    contactName, contactPhone, shopsMoneys,
                    null, null, null, payWays
                    , certificateNumber, isActivi);
        }
    }


    /**
     * Uploads the captured image. Loading stays up until loadPictureSuccess or errorMsg hides it.
     */
    private void handleRecord(Intent data) {
        String imgPath = data.getStringExtra("camera_image_path");
        data.getStringExtra("camera_video_path");
        showLoading();
        File file = new File(imgPath);
        basePresenter.loadImage(file.getName(), file);
    }

    private void chooseImgOrVideo() {
        DynamicImagViewDialog dynamicImagViewDialog = new DynamicImagViewDialog(this);
        dynamicImagViewDialog.setTextMsg("从手机相册中选", "拍照");
        dynamicImagViewDialog.setDynamicImagViewDialogInterface(new DynamicImagViewDialog.DynamicImagViewDialogInterface() {
            @Override
            public void confirmType(int type) {
                // Only a nonzero choice goes on to request the permissions, which the launcher
                // from initView handles.
                if (type == 0) {
                    return;
                }
                register.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        });
        dynamicImagViewDialog.show();
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void openAliPay(boolean result) {
        if (result) {
            ShopBean shopBean = new ShopBean();
            shopBean.shopsExamineState = 0;
            shopBean.type = 2;
            CheckResultActivity.launchActivity(this, shopBean);
        }
    }

    @Override
    public void onCheckIsActivityCallback(int state, ShopActivityEntity data) {
        // The promotion applies only when the state is 1 and the data reports a true result.
        // Anything else, including null data, turns it off.
        if (state == 1 && data != null && data.isResult()) {
            isActivity = true;
        } else {
            isActivity = false;
        }
    }

    @Override
    public void updateStart() {
        showLoading();
    }

    @Override
    public void updateShopError(String error) {
        hideLoading();
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
    }

    @Override
    public void updateShopInfoSuccess() {
        hideLoading();
        // A new shop lands on the result page in state 0. An update instead marks the passed shop
        // as state 1 with isCommit set.
        shopBean.shopsExamineState = 1;
        shopBean.type = 2;
        shopBean.isCommit = true;
        CheckResultActivity.launchActivity(this, shopBean);
    }

    @Override
    public void onCheckShopsName() {
        // Runs after the name check passes. For a new shop with the promotion on, the dialog's
        // confirm button takes the free path and its cancel button opens the payment sheet.
        if (shopBean == null) {
            if (isActivity) {
                DialogUtils.showCommonConfirmDialog(
                        mContext,
                        "当前开店处于活动期间，您可享受不支付押金立即体验开店",
                        "",
                        "立即体验",
                        "去支付",
                        new DialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void cancel(Dialog dialog) {
                                pay();
                            }

                            @Override
                            public void confirm(Dialog dialog) {
                                setUpShop(null, "0", "0.00", "2");
                            }
                        });
            } else {
                pay();
            }
        } else {
            int pos = Math.max(shopTypeList.indexOf(tvShopType.getText().toString()), 0);
            // Without the type list (its request failed or is pending) the shop keeps its category.
            String effectiveAssetId = shopTypeInfoList.isEmpty() ? shopBean.principalCategoryId : String.valueOf(shopTypeInfoList.get(pos).getCategoryId());
            // These values are not trimmed, unlike the ones setUpShop sends to openShop.
            String shopsDetail = etShopDetail.getText().toString();
            String shopsName = etShopName.getText().toString();
            // An existing shop without a shopsId sends no update and shows no message.
            if (!TextUtils.isEmpty(shopBean.shopsId)) {
                basePresenter.updateShopInfo(shopBean.shopsId, Session.INSTANCE.getLoginResult().memberId,
                        identityClass, corporateName, corporatePhone, businessLicense, frontPhoto, negativePhoto,
                        shopsName, shopsLogo, shopsDetail, effectiveAssetId, email, contactName,
                        contactPhone, "", "", "", certificateNumber);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in initData.
        ActivityManager.getInstance().removeActivity(FillShopInfoActivity.this);
    }

    @Override
    public void bindView(View view) {
        titleView = (TitleView) view.findViewById(R.id.title_view);
        fltCamera = (FrameLayout) view.findViewById(R.id.flt_camera);
        etShopName = (EditText) view.findViewById(R.id.et_shop_name);
        tvShopType = (TextView) view.findViewById(R.id.tv_shop_type);
        fltShopTypeSelect = (FrameLayout) view.findViewById(R.id.flt_shop_type_select);
        etShopDetail = (EditText) view.findViewById(R.id.et_shop_detail);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        ivShopLogo = (ImageView) view.findViewById(R.id.iv_shop_logo);
        mFltCamera = (View) view.findViewById(R.id.flt_camera);
        mFltShopTypeSelect = (View) view.findViewById(R.id.flt_shop_type_select);
        mTvConfirm = (View) view.findViewById(R.id.tv_confirm);
        mFltCamera.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mFltShopTypeSelect.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mTvConfirm.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
    }
}
