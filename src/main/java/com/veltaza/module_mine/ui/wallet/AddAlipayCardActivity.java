/*
 * Binds an Alipay account in three steps. Tapping confirm checks that an account was typed and the
 * agreement ticked, fills bankAccountModel, and posts the account to the preconsult API, whose
 * reply supplies a verifyId and an OAuth string. That string goes to the Alipay SDK on a worker
 * thread, and the auth_code is cut out of the SDK result. The filled model then goes to the
 * password check screen, which continues the binding, and this screen finishes. The other
 * clickable views toggle the agreement or open help and policy pages in a shared web view.
 */
package com.veltaza.module_mine.ui.wallet;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BankAccountModel;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_common.ui.mvp.modle.PreconsultBean;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.AddBankCardPresenter;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddAlipayCardActivity extends BaseMvpActivity<AddBankCardPresenter> implements TitleView.OnIvLeftClickedListener {

    public static final int SELECT_BANK_REQUEST_CODE = 1001;
    public static final int SELECT_BANK_REQUEST_ADDRESS_CODE = 1002;

    /**
     * Starts false, so confirm is refused until the agreement icon has been tapped once; each tap
     * flips the flag and swaps the icon.
     */
    private boolean isAgree = false;
    private String authCode;
    private TitleView title_view;
    private EditText et_account_num;
    private SwitchCompat switchCard;

    private ImageView image_agree;
    private TextView myptfwxy_tv, yszc_tv;


    private BankListEntity.ListBean listBean;
    /**
     * Filled in stages: isDefault, account and card type on confirm, verifyId from the preconsult
     * reply, and authCode from the SDK result. Only then is it passed on.
     */
    private BankAccountModel bankAccountModel = new BankAccountModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_alipay_card;
    }

    /**
     * Found in bindView; mImageAgree, mMyptfwxyTv and mYszcTv use the same ids as image_agree,
     * myptfwxy_tv and yszc_tv, so they hold the same views.
     */
    private View mTvConfirm;
    private View mTvAccountNum;
    private View mImageAgree;
    private View mMyptfwxyTv;
    private View mYszcTv;

    @Override
    protected void creatPresent() {
        basePresenter = new AddBankCardPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        title_view.setOnIvLeftClickedListener(this);
        TheRouter.inject(this);
        myptfwxy_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        yszc_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

        // When isCare is set, a line break splits the hint over two lines.
        if (isCare) {
            et_account_num.setHint("请输入支付宝登录\n账号或手机号");
        }
    }

    private void onViewClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Only an empty field is refused; a field of spaces passes and is sent untrimmed.
            if (TextUtils.isEmpty(et_account_num.getText().toString())) {
                ToastUtils.showShort("请输入支付宝登录账号或手机号");
                return;
            }

            if (!isAgree) {
                ToastUtils.showShort("请勾选同意秒音支付用户服务协议");
                return;
            }
            // The switch maps to isDefault 1 when on and 0 when off; card type is always 1 on this
            // screen.
            bankAccountModel.setIsDefault(switchCard.isChecked() ? 1 : 0);
            bankAccountModel.setBankAcctNo(et_account_num.getText().toString());
            bankAccountModel.setCardType(1);
            getVerifyId(et_account_num.getText().toString());
        } else if (v.getId() == R.id.tv_account_num) {//支付宝账户说明
            // All three links open the same web view route with code 8 and differ only in the url
            // extra.
            TheRouter.build("/module_shop/InteriorWebViewActivity").
                    withInt("code", 8).
                    withString("url", H5Url.ALIPAY_QA).
                    navigation();
        } else if (v.getId() == R.id.image_agree) {//勾选或取消协议
            if (isAgree) {
                isAgree = false;
                image_agree.setImageResource(R.mipmap.icon_agree_uncheck);
            } else {
                isAgree = true;
                image_agree.setImageResource(R.mipmap.icon_agree_checked);
            }
        } else if (v.getId() == R.id.myptfwxy_tv) {//秒音支付平台服务协议
            TheRouter.build("/module_shop/InteriorWebViewActivity").
                    withInt("code", 8).
                    withString("url", H5Url.ONLINE_PAY_URL).
                    navigation();
        } else if (v.getId() == R.id.yszc_tv) {//隐私政策
            TheRouter.build("/module_shop/InteriorWebViewActivity").
                    withInt("code", 8).
                    withString("url", Constants.HTTP_URL_PRIVACY).
                    navigation();
        }
    }


    @Override
    public void onIvLeftClicked() {
        // IntentUtil's back step runs before finish closes this screen.
        new IntentUtil(this).activityBack();
        finish();
    }

    public void getVerifyId(String account) {
        // The loading shown here is hidden only in the complete callback.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        // Passes this activity's Lifecycle to HttpHelper along with the one-entry account map.
        HttpHelper.post(TorreLiaApi.ALIPAY_PRECONSULT, params, this.getLifecycle(), new HttpCallBack<PreconsultBean>() {
            @Override
            public void success(String code, String msg, PreconsultBean bean) {
                bankAccountModel.setVerifyId(bean.getVerifyId());
                // verifyId is stored before the SDK step starts, so the model already carries it
                // when the password screen receives it.
                getAuthCode(bean.getOauthUrl());
            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, PreconsultBean bean) {
                hideLoading();
            }
        });

    }

    public void getAuthCode(String authInfo) {

        // authV2 blocks until the Alipay authorisation returns, so it runs on the work thread pool
        // rather than on the UI thread.
        ServicePool.getWorkThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(com.veltaza.module_mine.ui.wallet.AddAlipayCardActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                try {
                    //1)正则表达式
                    Pattern auPa = Pattern.compile("auth_code=(\\w+)");
                    // The SDK's "result" entry holds the reply string. If that entry is missing,
                    // matcher throws NullPointerException, and the catch shows it in a toast.
                    String tempRst = result.get("result");
                    //2)对要处理的字符串进行匹配
                    Matcher matcher = auPa.matcher(tempRst);
                    // For a result such as "success=true&auth_code=A1b2&result_code=200", group 1
                    // is "A1b2". When no auth_code is found, nothing happens and the screen stays
                    // open.
                    if (matcher.find()) {
                        String authCode = matcher.group(1);
                        bankAccountModel.setAuthCode(authCode);
                        //写支付密码 然后 开始绑定调绑定方法
                        TheRouter.build("/module_login/CheckPasswordActivity").
                                withInt("type", 3).
                                withParcelable("bankAccountModel", bankAccountModel).
                                navigation();
                        // The model is sent as a Parcelable with type 3, and this screen is closed
                        // once the password screen has been requested.
                        AddAlipayCardActivity.this.finish();
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("授权返回解析错误：" + e);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every callback and message still queued on the ServicePool handler.
        ServicePool.getHandle().removeCallbacksAndMessages(null);
    }

    @Override
    public void bindView(View bindSource) {
        title_view = bindSource.findViewById(R.id.title_view);
        et_account_num = bindSource.findViewById(R.id.et_account_num);
        switchCard = bindSource.findViewById(R.id.switch_card);
        image_agree = bindSource.findViewById(R.id.image_agree);
        myptfwxy_tv = bindSource.findViewById(R.id.myptfwxy_tv);
        yszc_tv = bindSource.findViewById(R.id.yszc_tv);

        mTvConfirm = bindSource.findViewById(R.id.tv_confirm);
        mTvAccountNum = bindSource.findViewById(R.id.tv_account_num);
        mImageAgree = bindSource.findViewById(R.id.image_agree);
        mMyptfwxyTv = bindSource.findViewById(R.id.myptfwxy_tv);
        mYszcTv = bindSource.findViewById(R.id.yszc_tv);

        // All five views send their clicks to onViewClick, which branches on the view id.
        mTvConfirm.setOnClickListener(v -> onViewClick(v));
        mTvAccountNum.setOnClickListener(v -> onViewClick(v));
        mImageAgree.setOnClickListener(v -> onViewClick(v));
        mMyptfwxyTv.setOnClickListener(v -> onViewClick(v));
        mYszcTv.setOnClickListener(v -> onViewClick(v));

    }
}
