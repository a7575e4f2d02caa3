/*
 * Runs the account and safety settings screen: it shows real-name, account-number, phone, WeChat
 * and Alipay status, and routes each row's click to another screen, a dialog or a presenter call.
 * The rows for real-name, account number and phone are drawn from the memberInfo passed in the
 * launch intent, while the payment-password, WeChat and Alipay rows read the shared Session login
 * result. Each presenter request reports back through the IView callbacks below, which dismiss or
 * replace the one shared dialogUtil and then write the new binding state into Session before
 * redrawing the row. WeChat binding goes through OtherLoginUtil, then WXLoginHelper, then
 * bindWxNew. Alipay binding goes through getAliId, then aliLogin, then bindAliNew.
 */
package com.veltaza.module_mine.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.db.EaseDbHelper;
import com.selrilio.ease_im_kit.common.manager.PushManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.init.YMInitHelper;
import com.veltaza.module_common.pay.OnWxAuthCallback;
import com.veltaza.module_common.pay.PayType;
import com.veltaza.module_common.pay.WxLoginResult;
import com.veltaza.module_common.pay.weixin.WXLoginHelper;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AliIdModel;
import com.veltaza.module_common.ui.mvp.modle.CancelAccountLog;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.IsInstallApp;
import com.veltaza.module_common.utils.icezutils.OtherLoginUtil;
import com.veltaza.module_login.view.BindPhoneActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.view.subview.EditTorreLiaNumActivity;
import com.veltaza.module_mine.setting.view.subview.PhoneUpdateActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountEnterActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountResultActivity;
import com.veltaza.module_mine.utils.AppUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.therouter.TheRouter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountAndSafetyActivity extends BaseMvpActivity<AccountAndSafetyPresenter> implements AccountAndSafetyContract.IView, OtherLoginUtil.WxLoginCallbackListener, OtherLoginUtil.AliLoginCallbackListener {
    /**
     * These type codes match the type given to torreliaLoginSuccess and checkPhoneByOtherSuccess,
     * and the "type" sent to BindPhoneActivity.
     */
    public static final String TYPE_WECHAT = "2";
    public static final String TYPE_ALIPAY = "3";
    private TitleView title;
    private TextView tvAuth;
    private ImageView ivAuth;
    private LinearLayout llAuth;
    private TextView tvTorreliaNum;
    private ImageView ivTorreliaNum;
    private LinearLayout llTorreliaNum;
    private TextView tvChagenPhone;
    private ImageView ivChagenPhone;
    private LinearLayout llChagenPhone;
    private TextView tvSetPwd;
    private ImageView ivSetPwd;
    private LinearLayout llSetPwd;
    /**
     * Snapshot taken from the launch intent; may be null, in which case initView leaves the rows
     * as laid out and the guarded clicks in onViewClicked are not blocked.
     */
    TorreliaLoginResult memberInfo;
    /**
     * Single shared dialog holder: click branches and every Start callback overwrite it, so the
     * later dismiss in a Success or Error callback closes whichever dialog was created last.
     */
    DialogUtil dialogUtil;
    private View mIvAuth;
    private View mLlAuth;
    private View mLlMiaoyinnum;
    private View mLlChagenPhone;
    private View mLlSetPwd;
    private TextView account_and_safety_bdwxtv;
    private TextView account_and_safety_bdzfbtv;
    private ImageView img_arrow;
    private View mAccountAndSafetyXgzfmm;
    private View mAccountAndSafetyBdzfb;
    private View mAccountAndSafetyWjzfmm;
    private View mAccountAndSafetyBdwx;
    private View mAccountAndSafetyBdwxtv;
    private View mAccountAndSafetyBdzfbtv;
    private View mLayoutCancel;
    /**
     * WeChat unionid from the last successful authorization; also sent as "key" to
     * BindPhoneActivity by loginByWxFail.
     */
    private String wxKey;
    /**
     * Alipay user ID from getAliUserIdSuccess; loginByAliFail forwards it as "key" to
     * BindPhoneActivity.
     */
    private String aliWyKey;
    /**
     * Profile values from the last WeChat authorization; loginByWxFail copies name, gender,
     * iconurl, province and city out of it.
     */
    private Map<String, String> wxMap;

    /**
     * The extra key must match the one read in onHandleIntent.
     */
    public static void lunchActivity(Context context, TorreliaLoginResult memberInfo) {
        Intent intent = new Intent(context, AccountAndSafetyActivity.class);
        intent.putExtra("memberInfo", memberInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        memberInfo = (TorreliaLoginResult) intent.getSerializableExtra("memberInfo");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_and_safety;
    }

    @Override
    protected void creatPresent() {
        // Every click branch and callback that calls basePresenter relies on this instance having
        // been created first.
        basePresenter = new AccountAndSafetyPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the activity receives a new intent, the phone text is redrawn from Session, so a
        // number changed elsewhere shows without recreating the screen.
        super.onNewIntent(intent);
        tvChagenPhone.setText(Session.INSTANCE.getLoginResult().getMrPhone());
    }

    @Override
    protected void initView() {
        super.initView();
        //微信登陆初始化
        YMInitHelper.INSTANCE.init(ApplicationWrapper.getApplication());
        title.setOnIvLeftClickedListener(this::finish);
        if (memberInfo != null) {
            // isAccount() == 1 hides the arrow; the same flag makes the account-number click
            // return early, and onActivityResult hides this arrow after a successful edit.
            ivTorreliaNum.setVisibility(memberInfo.isAccount() == 1 ? View.GONE : View.VISIBLE);
            // isReal() == 1 gives the verified text, hidden arrow and grey colour; any other value
            // gives the unverified text, visible arrow and blue colour. The ll_auth click uses the
            // same test.
            tvAuth.setText(memberInfo.isReal() == 1 ? "已认证" : "未认证");
            ivAuth.setVisibility(memberInfo.isReal() == 1 ? View.GONE : View.VISIBLE);
            tvAuth.setTextColor(memberInfo.isReal() == 1 ? getResources().getColor(R.color.color_666666) : getResources().getColor(R.color.color_43A0FB));
            // The phone number comes from Session rather than memberInfo, matching what
            // onNewIntent redraws.
            tvChagenPhone.setText(Session.INSTANCE.getLoginResult().getMrPhone());
            // isPayPhone() == 1 hides the arrow, and the phone-row click returns early on the same
            // flag.
            ivChagenPhone.setVisibility(memberInfo.isPayPhone() == 1 ? View.GONE : View.VISIBLE);
            tvTorreliaNum.setText(memberInfo.getAccount());
            // Both binding rows read Session, so they reflect binds and unbinds made on this
            // screen rather than the launch snapshot.
            notifyWechatBindText(Session.INSTANCE.getLoginResult().getWxAccount());
            notifyAlipayBindText(Session.INSTANCE.getLoginResult().getAliAccount());
        }
    }

    /**
     * A null or empty account draws the unbound text in blue; any non-empty value draws the bound
     * text in grey. Passing "" forces the unbound state.
     */
    private void notifyAlipayBindText(String account) {
        if (!TextUtils.isEmpty(account)) {
            account_and_safety_bdzfbtv.setText("已绑定");
            account_and_safety_bdzfbtv.setTextColor(Color.parseColor("#FF999999"));
        } else {
            account_and_safety_bdzfbtv.setText("去绑定");
            account_and_safety_bdzfbtv.setTextColor(Color.parseColor("#FF228EFC"));
        }
    }

    private void notifyWechatBindText(String account) {
        if (!TextUtils.isEmpty(account)) {
            account_and_safety_bdwxtv.setText("已绑定");
            account_and_safety_bdwxtv.setTextColor(Color.parseColor("#FF999999"));
        } else {
            account_and_safety_bdwxtv.setText("去绑定");
            account_and_safety_bdwxtv.setTextColor(Color.parseColor("#FF228EFC"));
        }
    }

    /**
     * Binding starts with getAliId only when the Alipay app is installed; getAliIdSuccess then
     * continues with the returned app ID.
     */
    private void bindAlipay() {
        if (IsInstallApp.checkAliPayInstalled(this)) {
            basePresenter.getAliId();
        } else {
            showToast("您还未安装此软件，请安装后再试");
        }
    }

    /**
     * Shared handler for every view wired in bindView; the view ID picks the branch, and an ID
     * with no branch does nothing.
     */
    private void onViewClicked(View view) {
        // Ignores a click that FastClickUtil counts as too soon after the previous one, so a
        // double tap cannot start two flows or dialogs.
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ll_auth) {
            // Already verified users get no action; with memberInfo null the check is skipped and
            // the verification screen opens.
            if (memberInfo != null && memberInfo.isReal() == 1) return;
            TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(this);
        } else if (id == R.id.ll_torreliaNum) {
            // A value of 1 ends the branch before the dialog is built; the dialog text says the
            // number may be changed only once.
            if (memberInfo != null && memberInfo.isAccount() == 1) return;
            TUIKitDialog dialog = new TUIKitDialog(this);
            dialog.builder();
            dialog.setCancelable(true);
            dialog.setCancelOutside(true);
            dialog.setNegativeButton(v -> dialog.dismiss());
            // The edit screen is opened only when memberInfo is non-null, since it is handed the
            // current account as "torreliaNum".
            dialog.setPositiveButton(v -> {
                if (memberInfo != null) {
                    Intent intent = new Intent(this, EditTorreLiaNumActivity.class);
                    intent.putExtra("torreliaNum", memberInfo.getAccount());
                    // Request code 1001 is paired with result 1002 in onActivityResult. Keep the
                    // two in step with EditTorreLiaNumActivity.
                    startActivityForResult(intent, 1001);
                }
            });
            dialog.setTitle("提示");
            // The message is added as a centred TextView inside the dialog's alert layout, which
            // has to be made visible first.
            LinearLayout linearLayout = dialog.getlLayout_alert_ll();
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setGravity(Gravity.CENTER);
            TextView textView = new TextView(this);
            textView.setText("秒音号只允许修改一次哦～");
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
            linearLayout.addView(textView);
            dialog.show();
        } else if (id == R.id.ll_chagen_phone) {
            // Same isPayPhone() == 1 gate that hid the arrow in initView.
            if (memberInfo != null && memberInfo.isPayPhone() == 1) return;
            PhoneUpdateActivity.startAction(this, "5", true);
        } else if (id == R.id.ll_set_pwd) {
            // Login-password row: opens the retrieve-password route with type 0 and updatePhone
            // false.
            TheRouter.build("/module_login/RetrievePasswordActivity").withInt("type", 0).withBoolean("updatePhone", false).navigation();
        } else if (id == R.id.account_and_safety_xgzfmm) {//修改支付密码
            // Changing the payment password needs real-name status in Session, then an existing
            // payment password (isPwd() != 0); otherwise the user gets a toast or is sent to
            // verification.
            if (Session.INSTANCE.getLoginResult().isReal() == 1) {//实名
                if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
                    ToastUtils.showShort("您还没有设置支付密码");
                } else {
                    TheRouter.build("/module_login/CheckPasswordActivity").navigation();
                }
            } else {//未实名
                // Unverified users go to the real-name flow through AppUtil instead of the
                // password check.
                AppUtil.getInstanceFor().goReal(AccountAndSafetyActivity.this);
            }
        } else if (id == R.id.account_and_safety_wjzfmm) {//忘记支付密码
            // Forgot-payment-password only checks isPwd(), not real-name status, before opening
            // the route with type 3.
            if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
                ToastUtils.showShort("您还没有设置支付密码");
            } else {
                TheRouter.build("/module_login/RetrievePasswordActivity").withInt("type", 3).navigation();
            }
        } else if (id == R.id.account_and_safety_bdwx || id == R.id.account_and_safety_bdwxtv) {//微信
            this.setDensityOfAutoSize(4);
            // A non-empty WeChat account in Session means the row offers unbinding behind a
            // confirm dialog; empty means it starts binding.
            if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getWxAccount())) {
                dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("是否要解除绑定的微信", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {
                        dialogUtil.dismissOther();
                    }

                    @Override
                    public void aHintDialogConfrim() {
                        if (dialogUtil != null) {
                            dialogUtil.dismissOther();
                        }
                        // Unbinding uses Session's memberId; unbindWxStart replaces dialogUtil
                        // with a loading dialog and unbindWxSuccess clears the account.
                        basePresenter.unbindWx(Session.INSTANCE.getLoginResult().memberId);
                    }
                });
            } else {
                this.bindWechat();
            }
        } else if (id == R.id.account_and_safety_bdzfb || id == R.id.account_and_safety_bdzfbtv) {//支付宝
            this.setDensityOfAutoSize(4);
            // Same choice for Alipay, keyed on Session's Alipay account.
            if (!TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getAliAccount())) {
                dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("是否要解除绑定的支付宝", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {
                        dialogUtil.dismissOther();
                    }

                    @Override
                    public void aHintDialogConfrim() {
                        if (dialogUtil != null) {
                            dialogUtil.dismissOther();
                        }
                        basePresenter.unbindAli(Session.INSTANCE.getLoginResult().memberId);
                    }
                });
            } else {
                this.bindAlipay();
            }
        } else if (id == R.id.layout_cancel) {
            // The result arrives through onQueryLogoutInfo, which opens the cancel-entry screen,
            // or hadLogout, which shows an existing cancellation record.
            basePresenter.queryCancelAccountLog();
        }
    }

    /**
     * WeChat binding needs an active EaseImHelper login; without it the user is asked to go to the
     * login page.
     */
    private void bindWechat() {
        if (EaseImHelper.INSTANCE.isLoggedIn()) {
            // This activity is both context and WxLoginCallbackListener, so the result comes back
            // in wxLoginCallback.
            OtherLoginUtil.getInstanceFor().wxLoginNew(this, this);
        } else {
            dialogUtil = new DialogUtil(this);
            dialogUtil.setAHintDialog("立即跳转到登录页？", "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {
                    if (dialogUtil != null) {
                        dialogUtil.dismissOther();
                    }
                }

                @Override
                public void aHintDialogConfrim() {
                    // Confirming opens the login route and finishes this screen, so the user does
                    // not return to stale account state.
                    TheRouter.build("/module_login/LoginAccountActivity").navigation();
                    finish();
                }
            });
        }
    }

    @Override
    public void checkPhoneByOtherSuccess(String type) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (TYPE_WECHAT.equals(type)) {
            notifyWechatBindText("");
        } else if (TYPE_ALIPAY.equals(type)) {
            notifyAlipayBindText("");
        }
    }

    @Override
    public void checkPhoneByOtherStart() {
        // Only converts an existing dialog holder to a loading state; with dialogUtil null nothing
        // is shown.
        if (dialogUtil != null) {
            dialogUtil.setLoadingDialog();
        }
    }

    @Override
    public void checkPhoneByOtherError(String message) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void unbindAliStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void unbindAliSuccess() {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        // Session is cleared first so later clicks on the Alipay row take the bind path instead of
        // the unbind path.
        Session.INSTANCE.getLoginResult().setAliAccount("");
        account_and_safety_bdzfbtv.setText("去绑定");
        account_and_safety_bdzfbtv.setTextColor(Color.parseColor("#FF228EFC"));
    }

    @Override
    public void unbindAliError(String message) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void unbindWxStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void unbindWxSuccess() {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        // Clearing Session and then redrawing from it keeps the row and the next click branch in
        // agreement.
        Session.INSTANCE.getLoginResult().setWxAccount("");
        notifyWechatBindText(Session.INSTANCE.getLoginResult().getWxAccount());
    }

    @Override
    public void unbindWxError(String message) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void wxLoginCallback(boolean state, Map<String, String> values) {
        if (state) {
            wxMap = values;
            // wxKey can be null if the map has no "unionid"; it is passed on to wxLogin and to
            // loginByWxFail either way.
            wxKey = values.get("unionid");
            Log.d("cwwtag", "wx_appid=" + wxKey);
            WXLoginHelper.wxLogin(wxKey, new OnWxAuthCallback() {
                @Override
                public void callback(PayType payType, WxLoginResult wxLoginResult, String errCode, String errMessage, Object resp) {
                    Log.d("cwwtag", "code===" + errCode);
                    // Only errCode "0" counts as success; a null, empty or other code shows the
                    // failure toast.
                    if (!TextUtils.isEmpty(errCode) && "0".equals(errCode)) {
                        if (resp != null) {
                            // A success whose response is null or not a SendAuth.Resp is dropped
                            // with no toast and no bind request.
                            if (resp instanceof SendAuth.Resp) {
                                SendAuth.Resp response = (SendAuth.Resp) resp;
                                // The code is sent once and then cleared, so torreliaLoginSuccess
                                // never sends a used code to bindWxNew.
                                authCode = response.code;
                                Log.d("cwwtag", "wxLoginCallback_authCode received");
                                basePresenter.bindWxNew(authCode);
                                authCode = "";
                            }
                        }
                    } else {
                        showToast("授权失败");
                    }

                }
            });
        } else {
            showToast("授权失败");
        }
    }

    @Override
    public void torreliaLoginStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void torreliaLoginError(String message) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Holds a WeChat auth code not yet sent, and is "" otherwise. torreliaLoginSuccess sends it to
     * bindWxNew only when it is not empty.
     */
    private String authCode = "";

    @Override
    public void torreliaLoginSuccess(TorreliaLoginResult result, String type) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        // The previous dialog is closed and a new loading dialog covers the IM login, which the
        // callbacks below close.
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
        if (result != null) {
            // Session's WeChat account is set before the IM login, so it holds the returned value
            // even if that login fails.
            Session.INSTANCE.getLoginResult().setWxAccount(result.getWxAccount());
            // authCode is normally already "" because wxLoginCallback clears it right after use; a
            // non-empty value here is sent once and cleared.
            if (!TextUtils.isEmpty(authCode)) {
                basePresenter.bindWxNew(authCode);
                authCode = "";
            }
            //初始化环信SDK并用token登录
            EaseImHelper.INSTANCE.init(this);

            // The callbacks run when the login finishes, so all the work that needs a logged-in
            // client sits inside onSuccess.
            EMClient.getInstance().loginWithToken(result.accid, result.easemobToken, new EMCallBack() {
                @Override
                public void onSuccess() {
                    dialogUtil.dismiss();
                    ToastUtils.showLong("登录成功");
                    // Opened inside onSuccess so the database is keyed by the user ID the IM
                    // client reports after this login.
                    EaseDbHelper.getInstance(AccountAndSafetyActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
                    // Replaces Session's login result with the new one; the redraw below then
                    // reads account fields from that object.
                    Session.INSTANCE.setTorreLiaLogin(result);
                    EaseImHelper.INSTANCE.setAutoLogin(true);
                    EaseImHelper.INSTANCE.initUserInfo();
                    PushManager.INSTANCE.initPush(AccountAndSafetyActivity.this);
                    // Type "2" redraws the WeChat row and "3" the Alipay row; the other row keeps
                    // its current text.
                    if (TYPE_WECHAT.equals(type)) {
                        notifyWechatBindText(Session.INSTANCE.getLoginResult().getWxAccount());
                    } else if (TYPE_ALIPAY.equals(type)) {
                        notifyAlipayBindText(Session.INSTANCE.getLoginResult().getAliAccount());
                    }
                }

                @Override
                public void onError(int code, String error) {
                    if (dialogUtil != null) {
                        dialogUtil.dismiss();
                    }
                    showToast("网络异常，请重试");
                }
            });
        } else {
            // A null result means no data came back, so the loading dialog is closed and a network
            // toast shown.
            if (dialogUtil != null) {
                dialogUtil.dismiss();
            }
            showToast("网络连接失败，稍后再试");
        }
    }

    @Override
    public void loginByWxFail(TorreliaLoginResult data) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        Map<String, Object> tp = new HashMap<>();
        tp.put("type", "2");
        tp.put("key", wxKey);
        // wxMap is null until a successful WeChat authorization, so without one only type and key
        // are sent.
        if (wxMap != null) {
            tp.put("name", wxMap.get("name"));
            tp.put("sex", wxMap.get("gender"));
            tp.put("avatar", wxMap.get("iconurl"));
            tp.put("addrProvince", wxMap.get("province"));
            tp.put("addrCity", wxMap.get("city"));
        }
        IntentUtil intentUtil = new IntentUtil(AccountAndSafetyActivity.this);
        intentUtil.intentByParams(BindPhoneActivity.class, tp);
    }

    @Override
    public void getAliIdStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void getAliIdSuccess(AliIdModel aliIdModel) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (aliIdModel != null) {
            OtherLoginUtil.getInstanceFor().aliLogin(AccountAndSafetyActivity.this, aliIdModel.getAppId(), this);
        } else {
            showToast("网络连接失败，稍后再试");
        }
    }

    @Override
    public void getAliIdError(String message) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        // A non-empty server message is replaced by a fixed network toast; an empty one shows
        // nothing.
        if (!TextUtils.isEmpty(message)) {
            showToast("网络连接失败，稍后再试");
        }
    }

    /**
     * Alipay auth_code saved by aliLoginCallback and later written into Session by updateAliView.
     */
    private String aliKey;

    /**
     * The auth_code is kept in aliKey for the bind request. updateAliView stores it as the
     * session's Alipay account once the bind succeeds, and redraws the row from that session value.
     */
    @Override
    public void aliLoginCallback(boolean state, Bundle values) {
        // A failed authorization shows a toast and sends no bind request; aliKey keeps its earlier
        // value.
        if (state) {
            aliKey = values.getString("auth_code");
            basePresenter.bindAliNew(aliKey);
        } else {
            showToast("授权失败");
        }
    }

    @Override
    public void getAliUserIdStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void getAliUserIdSuccess(GetAliUserIdModel getAliUserIdModel) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (getAliUserIdModel != null) {
            aliWyKey = getAliUserIdModel.getUserId();
            basePresenter.loginByAli(getAliUserIdModel.getUserId());
        } else {
            showToast("网络异常，请重试");
        }

    }

    @Override
    public void getAliUserIdError(String message) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void loginByAliFail() {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        Map<String, Object> tp = new HashMap<>();
        tp.put("type", "3");
        tp.put("key", aliWyKey);
        IntentUtil intentUtil = new IntentUtil(AccountAndSafetyActivity.this);
        intentUtil.intentByParams(BindPhoneActivity.class, tp);
    }

    @Override
    public void updateWxViwe(String wx) {
        ToastUtils.showShort("绑定微信成功");
        Session.INSTANCE.getLoginResult().setWxAccount(wx);
        notifyWechatBindText(Session.INSTANCE.getLoginResult().getWxAccount());
    }

    @Override
    public void updateAliView(String ali) {
        ToastUtils.showShort("绑定支付宝成功");
        Session.INSTANCE.getLoginResult().setAliAccount(aliKey);
        notifyAlipayBindText(Session.INSTANCE.getLoginResult().getAliAccount());
    }

    @Override
    public void onQueryLogoutInfo() {
        CancelAccountEnterActivity.start(this);
    }

    @Override
    public void hadLogout(CancelAccountLog cancelAccountLog) {
        CancelAccountResultActivity.start(this, cancelAccountLog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            llTorreliaNum.setEnabled(false);
            ivTorreliaNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(View view) {
        title = (TitleView) view.findViewById(R.id.title);
        tvAuth = (TextView) view.findViewById(R.id.tv_auth);
        ivAuth = (ImageView) view.findViewById(R.id.iv_auth);
        llAuth = (LinearLayout) view.findViewById(R.id.ll_auth);
        tvTorreliaNum = (TextView) view.findViewById(R.id.tv_torreliaNum);
        ivTorreliaNum = (ImageView) view.findViewById(R.id.iv_torreliaNum);
        llTorreliaNum = (LinearLayout) view.findViewById(R.id.ll_torreliaNum);
        tvChagenPhone = (TextView) view.findViewById(R.id.tv_chagen_phone);
        ivChagenPhone = (ImageView) view.findViewById(R.id.iv_chagen_phone);
        llChagenPhone = (LinearLayout) view.findViewById(R.id.ll_chagen_phone);
        tvSetPwd = (TextView) view.findViewById(R.id.tv_set_pwd);
        ivSetPwd = (ImageView) view.findViewById(R.id.iv_set_pwd);
        llSetPwd = (LinearLayout) view.findViewById(R.id.ll_set_pwd);
        account_and_safety_bdwxtv = (TextView) view.findViewById(R.id.account_and_safety_bdwxtv);
        account_and_safety_bdzfbtv = (TextView) view.findViewById(R.id.account_and_safety_bdzfbtv);
        img_arrow = (ImageView) view.findViewById(R.id.img_arrow);


        // These untyped references point at the same views as the typed fields above and exist to
        // build the click list.
        mIvAuth = view.findViewById(R.id.iv_auth);
        mLlAuth = view.findViewById(R.id.ll_auth);
        mLlMiaoyinnum = view.findViewById(R.id.ll_torreliaNum);
        mLlChagenPhone = view.findViewById(R.id.ll_chagen_phone);
        mLlSetPwd = view.findViewById(R.id.ll_set_pwd);
        mAccountAndSafetyXgzfmm = view.findViewById(R.id.account_and_safety_xgzfmm);
        mAccountAndSafetyBdzfb = view.findViewById(R.id.account_and_safety_bdzfb);
        mAccountAndSafetyWjzfmm = view.findViewById(R.id.account_and_safety_wjzfmm);
        mAccountAndSafetyBdwx = view.findViewById(R.id.account_and_safety_bdwx);
        mAccountAndSafetyBdwxtv = view.findViewById(R.id.account_and_safety_bdwxtv);
        mAccountAndSafetyBdzfbtv = view.findViewById(R.id.account_and_safety_bdzfbtv);
        mLayoutCancel = view.findViewById(R.id.layout_cancel);

        // The WeChat and Alipay entries include both the row and its status text, so a tap on
        // either reaches the same branch.
        List<View> views = Arrays.asList(mIvAuth, mLlAuth,
                mLlMiaoyinnum, mLlChagenPhone, mLlSetPwd, mAccountAndSafetyXgzfmm,
                mAccountAndSafetyBdzfb, mAccountAndSafetyWjzfmm, mAccountAndSafetyBdwx,
                mAccountAndSafetyBdwxtv, mAccountAndSafetyBdzfbtv,mLayoutCancel
        );
        for (View buttonId : views) {
            // Each listener forwards the tapped view, whose ID picks the branch in onViewClicked.
            buttonId.setOnClickListener(v -> onViewClicked(v));
        }
    }
}
