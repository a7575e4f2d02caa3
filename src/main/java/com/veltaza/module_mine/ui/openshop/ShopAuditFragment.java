/*
 * Lists one member's shops filtered by audit state, a page at a time, and lets the user pay a
 * shop's fee from a row. Tapping a row stores the shop and asks the presenter for a money config.
 * The amount in its reply opens a bottom payment dialog. The chosen method becomes a payWay code
 * for activityShopsPay, and onActivityShopsPayCallback dispatches on that code to the wallet,
 * PayUtils, the UnionPay SDK or an in-app web page. Results come back through presenter callbacks
 * or onActivityResult, and successes reload the list. The wallet must be loaded before the dialog
 * can open, because pay() returns silently while mWalletBean is null.
 */
package com.veltaza.module_mine.ui.openshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.util.GsonUtils;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.dialog.UILoadingDialog;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.MoneyConfigBean;
import com.veltaza.module_common.ui.mvp.modle.OnlineBankingEntity2;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.PayEntity;
import com.veltaza.module_common.ui.mvp.modle.PayInfoModel;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.ui.mvp.modle.ShopListBean;
import com.veltaza.module_common.ui.mvp.modle.UnionPayEntity;
import com.veltaza.module_common.utils.OnPayResultCallback;
import com.veltaza.module_common.utils.PayUtils;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.PayPopup;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.utils.WalletAccountUtil;
import com.therouter.TheRouter;
import com.unionpay.UPPayAssistEx;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopAuditFragment extends BaseMvpFragment<MyShopPresenter> implements MyShopContract.IView {

    /**
     * Same text as the tag literal used when showPayPwdDialog shows the password dialog.
     */
    public static final String TAG_SHOP_LIST_PWD = "TAG_SHOP_LIST_PWD";

    /**
     * Tab types read from the arguments. requestData maps each one to the server state below, for
     * example TYPE_FINISH 1 becomes STATE_FINISH 2 and TYPE_AUDIT 2 becomes STATE_AUDIT 1.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_AUDIT = 2;
    public static final int TYPE_FAIL = 3;

    /**
     * STATE_ALL is also the state sent for any type outside 0 to 3.
     */
    public static final int STATE_ALL = -1;
    public static final int STATE_FINISH = 2;
    public static final int STATE_AUDIT = 1;
    public static final int STATE_FAIL = 3;

    private int mType;
    private boolean isShop;

    private PtrRecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    private List<ShopBean> dataList = new ArrayList<>();
    private DynamicRecyclerAdapter mAdapter;
    /**
     * The next page to request, starting at 1. querySuccess advances it after each non-null
     * response, and refreshes reset it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String memberId;
    /**
     * Blocks repeated payType 2 taps. It is cleared when a tag "3" request starts and set again
     * when that request fails or the payment succeeds, fails or is cancelled.
     */
    private boolean alipayEnable = true;
    /**
     * Set by getMemberWalletSuccess. Its balance is shown in the pay dialog and checked before a
     * wallet payment.
     */
    private MemberWalletBean mWalletBean;
    private PasswordDialog passwordDialog;
    private PayInfoModel payInfoModel;
    /**
     * Stored by pay() and read later by the password dialog callback, so the amount sent is the
     * one from the last dialog opened.
     */
    private String paymentMoney;
    UILoadingDialog loadingDialog;

    /**
     * A null or empty memberId falls back, in initView, to the logged-in session's member.
     */
    public static ShopAuditFragment newInstance(int type, boolean isShop, String memberId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isShop", isShop);
        args.putString("memberId", memberId);
        ShopAuditFragment fragment = new ShopAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MyShopPresenter();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_audit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 300 is the one used when the online-banking web page is opened. A result
        // code of -1 is Activity.RESULT_OK.
        if (requestCode == 300) {
            if (resultCode == -1){
                ToastUtils.showShort("网银支付成功");
                refreshData();
            } else {
                ToastUtils.showShort("网银支付失败");
            }
        }
        // UnionPay results come back as a pay_result extra. This check runs for any request code,
        // and "cancel" shows the same failure toast as "fail".
        if (data != null && data.getExtras() != null) {
            String pay_result = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(pay_result)) {
                if (pay_result.equalsIgnoreCase("success")) {
                    ToastUtils.showShort("云闪付支付成功");
                    refreshData();
                } else if (pay_result.equalsIgnoreCase("fail") || pay_result.equalsIgnoreCase("cancel")) {
                    ToastUtils.showShort("云闪付支付失败");
                }
            }
        }
    }

    @Override
    protected void initView() {
        mType = getArguments().getInt("type");
        isShop = getArguments().getBoolean("isShop", false);
        String userId = getArguments().getString("memberId");
        if (!TextUtils.isEmpty(userId)) {
            memberId = userId;
        } else {
            memberId = Session.INSTANCE.getLoginResult().memberId;
        }

        loadingDialog = new UILoadingDialog(getContext());

        mAdapter = new DynamicRecyclerAdapter();
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        ShopAuditProvider provider = new ShopAuditProvider(getContext());
        // The tapped shop is kept in shopBean for activityShopsPay. identityClass 0 asks for money
        // config type 2 and any other value asks for type 1, then queryMoneyConfigSuccess
        // continues the flow.
        provider.setOnItemClickListener(new ShopAuditProvider.OnItemClickListener() {
            @Override
            public void onGoToPay(ShopBean item) {
                shopBean = item;
                if (item.identityClass == 0) {
                    basePresenter.queryMoneyConfig(2);
                } else {
                    basePresenter.queryMoneyConfig(1);
                }
            }
        });
        pool.register(ShopBean.class, provider);
        mAdapter.registerAll(pool);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1 with an empty list.
                pageNum = 1;
                dataList.clear();
                requestData();
            }

            @Override
            public void onLoadMore(int currentPage) {
                // pageNum is not changed here, because querySuccess already advanced it after the
                // previous page. The adapter's currentPage is not used.
                requestData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The wallet is fetched once here. pay() depends on it, and it is not reloaded after a
        // wallet payment.
        basePresenter.getMemberWallet(memberId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the fragment resumes, including on return from payment
        // screens.
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Dismisses the loading dialog if it is still up when the fragment goes away.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }

    private void requestData() {
        if (basePresenter == null) {
            return;
        }
        int shopsExamineState = STATE_ALL;
        switch (mType) {
            case TYPE_ALL:
                shopsExamineState = STATE_ALL;
                break;
            case TYPE_FINISH:
                shopsExamineState = STATE_FINISH;
                break;
            case TYPE_AUDIT:
                shopsExamineState = STATE_AUDIT;
                break;
            case TYPE_FAIL:
                shopsExamineState = STATE_FAIL;
                break;
        }
        // Exceptions thrown synchronously by the presenter call are shown as a toast instead of
        // propagating.
        try {
            basePresenter.queryShopList(memberId, shopsExamineState, pageNum, pageSize, isShop);
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void handError(int action) {
        hideLoading();
    }

    @Override
    public void toLogin() {

    }

    @Override
    public void querySuccess(ShopListBean shopListBean) {
        hideLoading();

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }

        // The view may already be gone when a late response arrives.
        if (recyclerView == null) {
            return;
        }
        if (shopListBean != null) {
            recyclerView.setVisibility(View.VISIBLE);
            if (shopListBean.list != null && shopListBean.list.size() > 0) {
                // Page 1 replaces the list. Later pages append to it and report the whole list to
                // the view.
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(shopListBean.list);
                    recyclerView.refreshComplete(dataList, true);
                } else {
                    dataList.addAll(shopListBean.list);
                    recyclerView.loadMoreComplete(dataList, true);
                }

                // 3: no more pages, 2: more may follow
                if (shopListBean.list.size() < pageSize) {
                    recyclerView.setLoadMoreStatus(3);
                } else {
                    recyclerView.setLoadMoreStatus(2);
                }
            } else {
                // An empty first page shows empty state 3. An empty later page only ends loading
                // more.
                if (pageNum == 1) {
                    setUiData(3);
                } else {
                    recyclerView.loadMoreComplete(dataList, false);
                    recyclerView.setLoadMoreStatus(3);
                }
            }
            // Advances after any non-null response, including an empty page, so the next load-more
            // asks for the following page.
            pageNum++;
        } else {
            setUiData(3);
        }
    }

    @Override
    public void error(String message) {
        hideLoading();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // A first-page failure shows error state 7. On later pages setUiData keeps the loaded rows
        // and only stops load-more.
        setUiData(7);
    }

    /**
     * pageNum 1 means no page has loaded yet, so the empty layout takes over with uiState.
     * Otherwise the loaded rows stay visible and load-more is marked finished with status 3.
     */
    private void setUiData(int uiState) {
        if (pageNum == 1) {
            if (emptyLayout != null) {
                emptyLayout.setErrorType(uiState);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);

                recyclerView.loadMoreComplete(dataList, false);
                recyclerView.setLoadMoreStatus(3);
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (emptyLayout != null) {
            emptyLayout.setErrorType(8);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called on resume, after a deletion and after successful payments. It shows the dialog,
     * resets paging and requests page 1.
     */
    public void refreshData() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        showLoading();
        pageNum = 1;
        dataList.clear();
        requestData();
    }

    @Override
    public void getMemberWalletSuccess(MemberWalletBean walletBean) {
        mWalletBean = walletBean;
    }

    @Override
    public void errorMsg(String msg) {
        hideLoading();
    }

    /**
     * Set when a row is tapped. activityShopsPay reads shopsId and memberId from it, so a row must
     * have been tapped before any payment request.
     */
    private ShopBean shopBean;

    @Override
    public void queryMoneyConfigSuccess(MoneyConfigBean bean) {
        hideLoading();
        // A null config stops the flow here, so no payment dialog appears.
        if (bean != null) {
            String money = bean.getMoney();
            pay(money);
        }
    }

    @Override
    public void queryMoneyConfigError(String msg) {
        hideLoading();
    }

    @Override
    public void onDoDeleteShops(int actionId, String msg) {
        refreshData();
    }

    @Override
    public void onActivityShopsPayCallback(int actionId, String msg, PayInfoModel payInfoModel, String tag) {
        hideLoading();
        this.payInfoModel = payInfoModel;
        if (actionId == 1 && payInfoModel != null) {
            if ("1".equals(tag)) {
                // passwordDialog exists only after showPayPwdDialog, which is the only path that
                // sends payWay "1".
                passwordDialog.dismiss();
                refreshData();
            } else if ("3".equals(tag)) {

                if (payInfoModel != null) {
                    PayEntity payEntity = new PayEntity();
                    payEntity.setPay_info(payInfoModel.getPay_info());
                    payEntity.setOdrSn(payInfoModel.getOdrSn());
                    payEntity.setOdrYear(payInfoModel.getOdrYear());
                    // PayUtils receives the same tag, and each callback re-enables the payType 2
                    // button so the user can try again.
                    PayUtils.pay(mActivity, HttpStatus.SUCCESS, "", payEntity, tag, null, true, new OnPayResultCallback() {
                        @Override
                        public void onSuccess(String paymentMethod, OrderEntity orderEntity) {
                            refreshData();
                            alipayEnable = true;
                        }

                        @Override
                        public void onFailed(String paymentMethod, String message, OrderEntity orderEntity) {
                            alipayEnable = true;
                        }

                        @Override
                        public void onCancelPay() {
                            alipayEnable = true;
                        }
                    });
                } else {
                    alipayEnable = true;
                    ToastUtils.showShort("网络异常，请重试");
                }
            } else if ("24".equals(tag)) {

                if (payInfoModel != null) {
                    PayEntity payEntity = new PayEntity();
                    payEntity.setPay_info(payInfoModel.getPay_info());
                    payEntity.setOdrSn(payInfoModel.getOdrSn());
                    payEntity.setOdrYear(payInfoModel.getOdrYear());
                    // Unlike tag "3", this path never touches alipayEnable, because payType 4 is
                    // not guarded by it.
                    PayUtils.pay(mActivity, HttpStatus.SUCCESS, "", payEntity, tag, null, true, new OnPayResultCallback() {
                        @Override
                        public void onSuccess(String paymentMethod, OrderEntity orderEntity) {
                            refreshData();
                        }

                        @Override
                        public void onFailed(String paymentMethod, String message, OrderEntity orderEntity) {
                        }

                        @Override
                        public void onCancelPay() {
                        }
                    });
                } else {
                    ToastUtils.showShort("网络异常，请重试");
                }
            } else if ("4".equals(tag)) {
                try {
                    // pay_info is re-serialized to JSON so it can be parsed as UnionPayEntity.
                    // A parse error or an empty expend.pay_info shows the failure toast.
                    String data = GsonUtils.toJson(payInfoModel.getPay_info());
                    Type type = new TypeToken<UnionPayEntity>() {
                    }.getType();
                    UnionPayEntity unionPayEntity = (UnionPayEntity) GsonUtils.fromJson(data, type);

                    if (unionPayEntity.getExpend() != null && !TextUtils.isEmpty(unionPayEntity.getExpend().getPay_info())) {
                        String pay_info = unionPayEntity.getExpend().getPay_info();
                        // The UnionPay SDK reports its outcome later as the pay_result extra
                        // handled in onActivityResult.
                        UPPayAssistEx.startPay(mActivity, null, null, pay_info, "00");
                    } else {
                        throw new IllegalArgumentException("expend pay_info is empty");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("云闪付支付失败");
                }
            } else if ("7".equals(tag)) {
                try {
                    // pay_info is re-serialized to JSON and read as OnlineBankingEntity2.
                    String data = GsonUtils.toJson(payInfoModel.getPay_info());
                    Type type = new TypeToken<OnlineBankingEntity2>() {
                    }.getType();
                    OnlineBankingEntity2 onlineBankingEntity = (OnlineBankingEntity2) GsonUtils.fromJson(data, type);
                    // The channel URL opens in ExternalWebViewActivity with request code 300,
                    // which onActivityResult handles. An empty URL or a parse error does nothing
                    // visible.
                    if (onlineBankingEntity != null && !TextUtils.isEmpty(onlineBankingEntity.getChnlUrl())) {
                        TheRouter.build("/module_common/ExternalWebViewActivity")
                                .withString("url", onlineBankingEntity.getChnlUrl())
                                .withString("", onlineBankingEntity.getMerOrdrNo()).navigation(this, 300);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            alipayEnable = true;
        }
    }

    /**
     * Stores the amount first. If the wallet has not loaded yet, no dialog is shown. The dialog
     * shows the amount and the current wallet balance.
     */
    public void pay(String paymentMoney) {

        this.paymentMoney = paymentMoney;
        if (mWalletBean == null) {
            return;
        }

        DialogUtil dialogUtil = new DialogUtil(getActivity());
        dialogUtil.setBottomPayDialog(
                paymentMoney,
                String.valueOf(mWalletBean.getWalletBalance()),
                "店铺保证金",
                "确认付款",
                "支付宝支付",
                2,
                "选择付款方式",
                "类型",
                new PayPopup.OnPayPopupListener() {
                    @Override
                    public void payPopupClose(int type) {
                        // Only close type 1 dismisses the dialog's other popup.
                        if (type == 1) {
                            dialogUtil.dismissOther();
                        }
                    }

                    @Override
                    public void payPopup(int payType) {

                        if (payType == 1) {
                            // A wallet payment needs a payment password set up, and checkHasPayPwd
                            // decides whether to stop here.
                            if (!WalletAccountUtil.checkHasPayPwd(getContext())) {
                                return;
                            }
                            if (mWalletBean == null) {
                                return;
                            }
                            // The text amount is parsed for the comparison. For example, a balance
                            // of 50.0 against "100" shows the insufficient-balance toast, and no
                            // password dialog opens.
                            if (mWalletBean.getWalletBalance() < Double.parseDouble(paymentMoney)) {
                                ToastUtils.showShort("您的余额不足，请选择其他支付方式");
                                return;
                            }
                            showPayPwdDialog();
                        } else if (payType == 2) {
                            // The flag is cleared before sending, so a second tap does nothing
                            // until onActivityShopsPayCallback or a PayUtils result sets it again.
                            if (alipayEnable) {
                                alipayEnable = false;
                                activityShopsPay(null, "3", paymentMoney);
                            }
                        } else if (payType == 4) {
                            activityShopsPay(null, "24", paymentMoney);
                        } else if (payType == 8) {
                            activityShopsPay(null, "7", paymentMoney);
                        } else if (payType == 16) {
                            activityShopsPay(null, "4", paymentMoney);
                        }
                    }
                });
    }

    private void showPayPwdDialog() {

        String tips = "确认付款";

        passwordDialog = new PasswordDialog(
                pgeInfo -> {
                    activityShopsPay(pgeInfo, "1", paymentMoney);
                }
                , tips);
        passwordDialog.show(getParentFragmentManager(), "TAG_SHOP_LIST_PWD");
    }

    private void activityShopsPay(PGEInfo pgeInfo, String payWay, String shopsMoney) {
        // The map always carries the tapped shop's shopsId and memberId, the amount and payWay.
        // The presenter's reply arrives in onActivityShopsPayCallback.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("shopsId", shopBean.shopsId);
        params.put("memberId", shopBean.memberId);
        params.put("shopsMoney", shopsMoney);
        params.put("payWay", payWay);
        // Password fields are added only for wallet payments, and the encrypted password is sent
        // under both payPwd and encryptPwd.
        if (pgeInfo != null) {
            params.put("payPwd", pgeInfo.getEncryptPwd());
            params.put("encryptPwd", pgeInfo.getEncryptPwd());
            params.put("encryptType", String.valueOf(pgeInfo.getEncryptType()));
            params.put("plugRandomKey", pgeInfo.getPlugRandomKey());
        }
        basePresenter.activityShopsPay(params);
    }

    @Override
    public void bindView(View v) {
        // Called with the inflated layout and fills in the two views that initView and the
        // callbacks use.
        recyclerView = (PtrRecyclerView) v.findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) v.findViewById(R.id.emptyLayout);
    }
}
