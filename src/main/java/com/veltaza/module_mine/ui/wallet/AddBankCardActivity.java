/*
 * Collects the data for a new bank card (card number, bank, reserved mobile number and a
 * default-card flag) and, once the user has agreed to the terms, passes it to the password-check
 * screen. The bank comes from SelectBankActivity through onActivityResult, which stores it in
 * listBean for the confirm step. bindView finds the views and sends every click to onViewClick,
 * which branches on the view id. initView uses the fields set in bindView and reads the "type"
 * extra to choose which tip texts to show.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.Constants;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BankAccountModel;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.AddBankCardPresenter;
import com.therouter.TheRouter;

public class AddBankCardActivity extends BaseMvpActivity<AddBankCardPresenter> implements TitleView.OnIvLeftClickedListener {

    /**
     * Request code for launching SelectBankActivity; onActivityResult acts only on results for
     * this code.
     */
    public static final int SELECT_BANK_REQUEST_CODE = 1001;
    /**
     * Result code expected back with the chosen bank; a result with any other code is ignored.
     */
    public static final int SELECT_BANK_REQUEST_ADDRESS_CODE = 1002;
    private TitleView title_view;
    private EditText et_card_num;
    private TextView tv_type_bank;
    private EditText et_phone_num;
    private SwitchCompat switchCard;
    private ImageView image_agree;
    /**
     * Starts false, so the user must tap the agree icon at least once before confirm goes further.
     */
    private boolean isAgree = false;
    private TextView myptfwxy_tv;
    private TextView yszc_tv;

    /**
     * Bank chosen in SelectBankActivity; null until a matching result arrives, then supplies the
     * bank id and name for the model.
     */
    private BankListEntity.ListBean listBean;
    /**
     * These views are kept only to attach click listeners; mImageAgree is found from the same id
     * as image_agree.
     */
    private View mTvConfirm;
    private View mRlBank;
    private View mTvPhoneNum;
    private View mImageAgree;
    private View mMyptfwxyTv;
    private View mYszcTv;
    /**
     * Launch mode from the "type" extra; 1 replaces the tip texts, any other value keeps the
     * layout's texts.
     */
    private int type = 0;
    private TextView tvBankTip;
    private TextView tvTip;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new AddBankCardPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        title_view.setOnIvLeftClickedListener(this);
        TheRouter.inject(this);

        myptfwxy_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        yszc_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // A missing extra yields 0, so the default tips stay.
        type = getIntent().getIntExtra("type", 0);
        Log.e("TAG", "initView: " + type);
        if (type == 1) {
            tvBankTip.setText("请绑定云帆账户本人的银行卡");
            tvTip.setText("说明：充值或提现等操作均默认使用此卡");
        }
    }

    /**
     * Dispatches by view id; for confirm, the checks run in the order card number, bank, phone,
     * agreement, and the first failure shows a toast and returns.
     */
    private void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_confirm) {
            if (TextUtils.isEmpty(et_card_num.getText().toString())) {
                ToastUtils.showShort("请输入卡号");
                return;
            }
            if (TextUtils.isEmpty(tv_type_bank.getText().toString())) {
                ToastUtils.showShort("请选择银行");
                return;
            }
            if (TextUtils.isEmpty(et_phone_num.getText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!isAgree) {
                ToastUtils.showShort("请勾选同意隐私协议和平台政策");
                return;
            }
            // isDefault is 1 when the switch is on and 0 otherwise; the bank id is parsed from the
            // string in listBean, e.g. switch on and id "12" give isDefault 1 and bankId 12.
            BankAccountModel bankAccountModel = new BankAccountModel();
            bankAccountModel.setIsDefault(switchCard.isChecked() ? 1 : 0);
            bankAccountModel.setBankAcctNo(et_card_num.getText().toString());
            bankAccountModel.setBankId(Integer.parseInt(listBean.getBankId()));
            bankAccountModel.setMobileNo(et_phone_num.getText().toString());
            bankAccountModel.setBankName(listBean.getBankName());
            // Only routes onward with type 1 and the model as a parcelable; no presenter call is
            // made here and this screen stays open.
            TheRouter.build("/module_login/CheckPasswordActivity")
                    .withInt("type", 1)
                    .withParcelable("bankAccountModel", bankAccountModel)
                    .navigation();

        } else if (i == R.id.rl_bank) {
            Intent intent1 = new Intent(this, SelectBankActivity.class);
            // Started for a result so the chosen bank comes back through onActivityResult with
            // SELECT_BANK_REQUEST_CODE.
            startActivityForResult(intent1, SELECT_BANK_REQUEST_CODE);

        } else if (i == R.id.tv_phone_num) {
            // Single-button explanation dialog at 70% width, with null passed as the button
            // callback.
            TipsDialog.showSingleButtonWithTitle("银行卡预留手机号", "银行卡预留手机号是您在银行办卡时填写的手机号，如果您遗忘或更换预留手机号，可联系银行客服电话处理",
                    "我知道了", null, getSupportFragmentManager()).setWidthPercent(0.7f);

        } else if (i == R.id.image_agree) {
            // Flag and icon are flipped together so the icon always matches isAgree.
            if (isAgree) {
                isAgree = false;
                image_agree.setImageResource(R.mipmap.icon_agree_uncheck);
            } else {
                isAgree = true;
                image_agree.setImageResource(R.mipmap.icon_agree_checked);
            }

        } else if (i == R.id.myptfwxy_tv) {
            // Both agreement links open the same web view route with code 8; they differ only in
            // the url.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", H5Url.ONLINE_PAY_URL)
                    .navigation();

        } else if (i == R.id.yszc_tv) {
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", Constants.HTTP_URL_PRIVACY)
                    .navigation();

        }
    }

    @Override
    public void onIvLeftClicked() {
        // Runs IntentUtil's back handling, then closes this screen.
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; anything else leaves listBean and
        // the bank label unchanged.
        if (requestCode == SELECT_BANK_REQUEST_CODE && resultCode == SELECT_BANK_REQUEST_ADDRESS_CODE) {
            listBean = (BankListEntity.ListBean) data.getSerializableExtra("PaymentTypeBean");
            // listBean is replaced even when the name is empty, but the label is only updated for
            // a non-empty name, so it can keep showing the previous bank.
            if (!TextUtils.isEmpty(listBean.getBankName())) {
                tv_type_bank.setText(listBean.getBankName());
            }
        }

    }

    @Override
    public void bindView(View view) {
        // image_agree, myptfwxy_tv and yszc_tv are looked up twice: once into typed fields for
        // icon or text changes and once into View fields for clicks.
        title_view = view.findViewById(R.id.title_view);
        et_card_num = view.findViewById(R.id.et_card_num);
        tv_type_bank = view.findViewById(R.id.tv_type_bank);
        et_phone_num = view.findViewById(R.id.et_phone_num);
        switchCard = view.findViewById(R.id.switch_card);
        image_agree = view.findViewById(R.id.image_agree);
        myptfwxy_tv = view.findViewById(R.id.myptfwxy_tv);
        yszc_tv = view.findViewById(R.id.yszc_tv);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mRlBank = view.findViewById(R.id.rl_bank);
        mTvPhoneNum = view.findViewById(R.id.tv_phone_num);
        mImageAgree = view.findViewById(R.id.image_agree);
        mMyptfwxyTv = view.findViewById(R.id.myptfwxy_tv);
        mYszcTv = view.findViewById(R.id.yszc_tv);
        tvBankTip = (TextView) view.findViewById(R.id.tvBankTip);
        tvTip = (TextView) view.findViewById(R.id.tvTip);

        // Every listener forwards the clicked view to onViewClick, which decides the action from
        // its id.
        mTvConfirm.setOnClickListener(view1 -> {
            onViewClick(view1);
        });
        mRlBank.setOnClickListener(view1 -> {
            onViewClick(view1);
        });
        mTvPhoneNum.setOnClickListener(view1 -> {
            onViewClick(view1);
        });
        mImageAgree.setOnClickListener(view1 -> {
            onViewClick(view1);
        });
        mMyptfwxyTv.setOnClickListener(view1 -> {
            onViewClick(view1);
        });
        mYszcTv.setOnClickListener(view1 -> {
            onViewClick(view1);
        });
    }

}
