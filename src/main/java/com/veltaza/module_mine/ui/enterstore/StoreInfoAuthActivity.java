/*
 * Collects a store's name, phone and registered address, validates them, and forwards them to
 * CertificateUploadActivity. When launched with a ShopBean extra, the fields are prefilled and
 * confirm passes the bean on. Otherwise confirm passes the typed values along with the fixed
 * arguments 4 and true. The activity also watches the three fields to switch the confirm button's
 * background, and its agreement link opens StoreInfoQAActivity.
 */
package com.veltaza.module_mine.ui.enterstore;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.utils.PhoneFormatCheckUtils;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.openshop.CertificateUploadActivity;

/**
 * 商铺认证（入驻）
 */
public class StoreInfoAuthActivity extends BaseMvpActivity implements TextWatcher {

    /**
     * Intent extra key for the ShopBean; its presence makes initView prefill the fields.
     */
    private static final String KEY_DATA = "data";
    private AutoClearEditText etStoreName;
    private AutoClearEditText etStoreTel;
    private AutoClearEditText etStoreAddr;
    private CheckBox cbAgree;
    private TextView tvAgreement;
    private TextView tvConfirm;
    private TitleView title;
    /**
     * Non-null only when launched with KEY_DATA, and it decides which CertificateUploadActivity
     * overload confirm uses.
     */
    private ShopBean shopBean;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, StoreInfoAuthActivity.class);
        context.startActivity(intent);
    }

    public static void startAction(Context context, ShopBean shopBean) {
        Intent intent = new Intent(context, StoreInfoAuthActivity.class);
        intent.putExtra(KEY_DATA, shopBean);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info_auth;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent().hasExtra(KEY_DATA)) {
            // The fields are filled before setListener adds the text watchers, so prefilled text
            // does not trigger afterTextChanged. The confirm background keeps its layout default
            // until the user edits.
            shopBean = (ShopBean) getIntent().getSerializableExtra(KEY_DATA);
            etStoreName.setText(shopBean.storeName);
            etStoreTel.setText(shopBean.storePhone);
            etStoreAddr.setText(shopBean.detailedAddress);
        }
        title.setTitle(getString(R.string.store_info_auth));
        tvConfirm.setClickable(false);
        String clickNum = getResources().getString(R.string.notice_entry_agreement);
        // Html.fromHtml with a flags argument exists only from API 24 (N); older releases use the
        // one-argument form.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            tvAgreement.setText(Html.fromHtml(clickNum,Html.FROM_HTML_MODE_LEGACY));
        }else {
            tvAgreement.setText(Html.fromHtml(clickNum));
        }
        setListener();
    }

    private void setListener() {
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        tvAgreement.setOnClickListener(v -> {
            startActivity(new Intent(StoreInfoAuthActivity.this,  StoreInfoQAActivity.class));
        });


        // All three fields share this activity as their TextWatcher, so an edit to any of them
        // re-evaluates the button background.
        etStoreName.addTextChangedListener(this);
        etStoreAddr.addTextChangedListener(this);
        etStoreTel.addTextChangedListener(this);

        tvConfirm.setOnClickListener(v -> {
            String storeName = StoreInfoAuthActivity.this.etStoreName.getText().toString().trim();
            String storeTel = StoreInfoAuthActivity.this.etStoreTel.getText().toString().trim();
            String storAddr = StoreInfoAuthActivity.this.etStoreAddr.getText().toString().trim();
            // Checks run in order and stop at the first failure: empty name, then phone, then
            // address, then an unchecked agreement box. With both name and phone empty, only the
            // name prompt shows.
            if (TextUtils.isEmpty(storeName)) {
                showToast("请输入门店名称");
                return;
            } else if (TextUtils.isEmpty(storeTel)) {
                showToast("请输入门店电话");
                return;
            } else if (TextUtils.isEmpty(storAddr)) {
                showToast("请输入注册地址");
                return;
            } else if (!cbAgree.isChecked()) {
                ToastUtils.showShort("请勾选入驻须知协议");
                return;
            }
            // When first is true, second replaces both the field text and the local value; when it
            // is false, submission stops.
            Pair<Boolean, String> pairStoreName = ShieldUtils.checkContentWithTips(StoreInfoAuthActivity.this, storeName);
            if (pairStoreName.first) {
                etStoreName.setText(pairStoreName.second);
                storeName = pairStoreName.second;
            } else {
                return;
            }
            Pair<Boolean, String> pairStoreAddr = ShieldUtils.checkContentWithTips(StoreInfoAuthActivity.this, storAddr);
            if (pairStoreAddr.first) {
                etStoreAddr.setText(pairStoreAddr.second);
                storAddr = pairStoreAddr.second;
            } else {
                return;
            }
            // Submission stops when either call returns true for the name or address; the phone is
            // not passed to this check.
            if (PhoneFormatCheckUtils.noContainsEmoji(storeName) || PhoneFormatCheckUtils.noContainsEmoji(storAddr)) {
                ToastUtils.showShort("不能输入非法字符");
                return;
            }
            // The new-store path rereads the fields rather than the locals. Name and address
            // already hold the ShieldUtils results written back above, while the phone goes
            // through as typed, without trimming.
            if (shopBean == null) {
                //商铺认证
                CertificateUploadActivity.startAction(StoreInfoAuthActivity.this, 4, StoreInfoAuthActivity.this.etStoreName.getText().toString(), etStoreTel.getText().toString(), etStoreAddr.getText().toString(),true);
            } else {
                // Passes the bean received at launch; nothing in this method writes the edited
                // field values into it.
                CertificateUploadActivity.startAction(StoreInfoAuthActivity.this,shopBean);
            }


        });
    }

    /**
     * The loading and error hooks stay empty because this activity creates no presenter and makes
     * no requests of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handError(int code) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The gradient background appears only when all three trimmed fields are non-empty; an address
     * of only spaces keeps conner_blue_alph_bg. Only the background changes, and confirm still
     * runs its own validation.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String storeName = etStoreName.getText().toString().trim();
        String storeTel = etStoreTel.getText().toString().trim();
        String storAddr = etStoreAddr.getText().toString().trim();
        if (!TextUtils.isEmpty(storeTel) && !TextUtils.isEmpty(storAddr) && !TextUtils.isEmpty(storeName)) {
            tvConfirm.setBackground(getResources().getDrawable(R.drawable.blue_gradient_shape_bg));
        } else {
            tvConfirm.setBackground(getResources().getDrawable(R.drawable.conner_blue_alph_bg));
        }
    }

    @Override
    public void bindView(View bindSource) {
        title = (TitleView) bindSource.findViewById(R.id.title);
        etStoreName = (AutoClearEditText) bindSource.findViewById(R.id.et_store_name);
        etStoreTel = (AutoClearEditText) bindSource.findViewById(R.id.et_store_tel);
        etStoreAddr = (AutoClearEditText) bindSource.findViewById(R.id.et_store_addr);
        cbAgree = (CheckBox) bindSource.findViewById(R.id.cb_agree);
        tvAgreement = (TextView) bindSource.findViewById(R.id.tv_agreement);
        tvConfirm = (TextView) bindSource.findViewById(R.id.tv_confirm);
    }


}
