/*
 * Collects a shop applicant's details and passes them to the next step of the shop-opening flow.
 * The businessType extra picks the form: 4 shows company name, legal-person name and company
 * phone, while any other value shows an identity picker whose choice (mSelectType) decides which
 * fields appear and whether an ID number is needed. Every edit in a watched field re-runs the
 * enable checks for the next button, and the phone length and format check that follows can switch
 * it off again. On next, the trimmed fields pass one by one through ShieldUtils, then
 * CertificateUploadActivity or FillShopInfoActivity is started with them and the optional
 * ShopBean.
 */
package com.veltaza.module_mine.ui.openshop;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ActivityManager;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ApplayShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.utils.MobileUtil;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.openshop.dialog.IdentitySelectDialog;
import com.therouter.TheRouter;

import java.util.Arrays;
import java.util.List;

/*
 * 开店申请填写申请表activity
 * */
public class OpenShopApplyForActivity extends BaseMvpActivity<OpenShopApplyPresenter> implements TextWatcher, OpenShopApplyContract.IView {

    private TitleView titleView;
    private TextView tvMessageType;
    private TextView tvIdentity;
    private FrameLayout fltIdentitySelect;
    private EditText etContactName;
    private FrameLayout fltContact;
    private EditText etPhone;
    private FrameLayout fltContactPone;
    private EditText etIdNum; //证件编号
    private FrameLayout fltIdNum;
    private EditText etEmail;
    private FrameLayout fltEmail;
    private TextView tvNext;
    private TextView tvIdNumTitle;
    private int mBusinessType; // 4是企业，其余是个人
    private EditText etCompanyName;
    private FrameLayout fltCompanyName;
    private TextView tvNameTitle;
    private TextView tvPhoneTitle;
    boolean isFail = true;
    /**
     * Holds the same view as fltIdentitySelect, looked up by the same id in bindView; here it is
     * used to attach the click listener.
     */
    private View mFltIdentitySelect;
    /**
     * Holds the same view as tvNext, looked up by the same id in bindView; here it is used to
     * attach the click listener.
     */
    private View mTvNext;
    /**
     * Starts at 1 so the picker opens on that row when no ShopBean restores a choice; this index
     * differs from ShopBean.identityClass, which UpdateShopInfo converts.
     */
    private int mSelectType = 1;// 0是学生,1是普通,2是军人,3是其他
    /**
     * Non-null only when started through the ShopBean overload of startAction; it drives the
     * prefill in the show*Msg methods and is forwarded to the next screen.
     */
    private ShopBean shopBean;


    @Override
    protected void creatPresent() {
        basePresenter = new OpenShopApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_applyfor;
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 0 when the extra is absent, so the ShopBean overload of startAction, which
        // sends no businessType, always opens the personal form.
        mBusinessType = getIntent().getIntExtra("businessType", 0); //4是企业，其余是个人
        shopBean = (ShopBean) getIntent().getSerializableExtra("ShopBean");
        if (mBusinessType == 4) {
            titleView.setTitle("企业开店");
            tvMessageType.setText("填写企业信息");
            fltIdentitySelect.setVisibility(View.GONE);
            fltCompanyName.setVisibility(View.VISIBLE);
            fltContact.setVisibility(View.VISIBLE);
            fltContactPone.setVisibility(View.VISIBLE);

            tvNameTitle.setText("法人姓名");
            etContactName.setHint("请输入法人姓名");
            tvPhoneTitle.setText("公司电话");
            etPhone.setHint("请输入公司联系电话");

            tvNext.setText("下一步，上传照片");
            tvNext.setVisibility(View.VISIBLE);
        } else {
            titleView.setTitle("个人开店");
            tvMessageType.setText("填写个人信息");
            fltIdentitySelect.setVisibility(View.VISIBLE);
            fltCompanyName.setVisibility(View.GONE);
            fltContact.setVisibility(View.GONE);
            fltContactPone.setVisibility(View.GONE);

            tvNameTitle.setText("联系人姓名");
            etContactName.setHint("请输入姓名");
            tvPhoneTitle.setText("联系人手机");
            etPhone.setHint("请输入联系手机号");
            tvNext.setText("下一步");
            // On the personal form the next button stays hidden until showType makes it visible,
            // once an identity is picked or restored from the ShopBean.
            tvNext.setVisibility(View.GONE);
        }
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        titleView.setOnTvColoseClickedListener(new TitleView.OnTvColoseClickedListener() {
            @Override
            public void onTvColoseClicked() {
                toMainActivity();
            }
        });

        // One watcher is shared by four fields; etEmail is not watched, so the email never affects
        // the button state.
        etContactName.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);
        etIdNum.addTextChangedListener(this);
        etCompanyName.addTextChangedListener(this);

        // Runs after the watchers are attached, so the setText calls made by the prefill trigger
        // onTextChanged and refresh the button.
        if (shopBean != null) {
            UpdateShopInfo();
        }
    }

    /**
     * Converts ShopBean.identityClass into the picker index and applies it, e.g. identityClass 2
     * gives mSelectType 0 (student) and identityClass 1 gives 1; values outside 1 to 4 leave
     * mSelectType unchanged, 1 by default.
     */
    private void UpdateShopInfo() {
        int indenty = shopBean.identityClass;
        switch (indenty) {
            case 1:
                //普通人
                mSelectType = 1;
                break;
            case 2:
                //学生
                mSelectType = 0;
                break;
            case 3:
                //军人
                mSelectType = 2;
                break;
            case 4:
                //其他
                mSelectType = 3;
                break;
        }
        showType(mSelectType);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and removed again in onDestroy, so ActivityManager holds the activity
        // only while it exists.
        ActivityManager.getInstance().addActivity(this);
    }

    /**
     * @param activity     上下文
     * @param businessType 开店类型 企业4，其余为个人
     */
    public static void startAction(Context activity, int businessType) {
        // This overload sends no ShopBean, so no fields are prefilled.
        Intent intent = new Intent(activity, OpenShopApplyForActivity.class);
        intent.putExtra("businessType", businessType);
        activity.startActivity(intent);
    }

    public static void startAction(Context activity,  ShopBean shopBean) {
        Intent intent = new Intent(activity, OpenShopApplyForActivity.class);
        intent.putExtra("ShopBean", shopBean);
        activity.startActivity(intent);
    }

    /**
     * Handles both clicks wired in bindView: the identity row opens the picker and the next button
     * validates, shields and navigates.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.flt_identity_select) {
            IdentitySelectDialog selectDialog = new IdentitySelectDialog(this);
            // The current mSelectType is passed with the resource list so the wheel opens on the
            // identity already chosen.
            List<String> list = Arrays.asList(mContext.getResources().getStringArray(R.array.open_shop_type));
            selectDialog.setWheelViewDataList(list, mSelectType);
            selectDialog.setSelectListener(new IdentitySelectDialog.SelectListener() {
                @Override
                public void setSelectType(int selectType) {
                    //0是学生,1是普通,2是军人,3是其他
                    mSelectType = selectType;
                    showType(mSelectType);
                }
            });
            selectDialog.show();
        } else if (id == R.id.tv_next) {
            //下一步
            hideSoftKeyboard();
            // The email is read for every path but is never required or shielded.
            String email = etEmail.getText().toString().trim();
            String contactName = etContactName.getText().toString().trim();
            String contactPhone = etPhone.getText().toString().trim();
            String certificateNumber = etIdNum.getText().toString().trim();
            String corporateName = etCompanyName.getText().toString().trim();
            // The company path checks the three fields in form order, so the first empty one
            // decides which toast is shown.
            if (mBusinessType == 4) { //企业
                if (TextUtils.isEmpty(corporateName)) {
                    showToast("请输入企业名称");
                    return;
                }

                if (TextUtils.isEmpty(contactName)) {
                    showToast("请输入法人名称");
                    return;
                }

                if (TextUtils.isEmpty(contactPhone)) {
                    showToast("请输入公司电话");
                    return;
                }
                // 企业名称屏蔽和替换
                Pair<Boolean, String> pairCorporateName = ShieldUtils.checkContentWithTips(this, corporateName);
                if (pairCorporateName.first) {
                    etCompanyName.setText(pairCorporateName.second);
                    corporateName = pairCorporateName.second;

                    // 联系人姓名屏蔽和替换
                    Pair<Boolean, String> pairContactName = ShieldUtils.checkContentWithTips(this, contactName);
                    if (pairContactName.first) {
                        etContactName.setText(pairContactName.second);
                        contactName = pairContactName.second;

                        //联系人手机屏蔽和替换
                        Pair<Boolean, String> pairContactPhone = ShieldUtils.checkContentWithTips(this, contactPhone);
                        if (pairContactPhone.first) {
                            etPhone.setText(pairContactPhone.second);
                            contactPhone = pairContactPhone.second;

                            // 进入上传证件活动
                            CertificateUploadActivity.startAction(this, 4, email, corporateName, "", contactName, contactPhone, certificateNumber, shopBean);
                        }
                    }
                }
            } else { //个人
                // On the personal form the chosen identity decides the target: types 0 and 2 go to
                // certificate upload, types 1 and 3 to the shop-info form.
                switch (mSelectType) {
                    // 0是学生,1是普通,2是军人,3是其他
                    case 0:
                    case 2:
                        //学生或者军人，都需要上传证件
                        CertificateUploadActivity.startAction(this, mSelectType, email, "", "", contactName, contactPhone, certificateNumber, shopBean);
                        break;
                    case 1:
                    case 3:
                        // Re-reads the same two fields already held in contactName and
                        // contactPhone, so the values are identical.
                        String name = etContactName.getText().toString().trim();
                        String phoneNum = etPhone.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入联系人名称");
                            return;
                        }

                        if (TextUtils.isEmpty(phoneNum)) {
                            showToast("请输入联系人手机");
                            return;
                        }

                        // 联系人的名称屏蔽和替换
                        Pair<Boolean, String> pairName = ShieldUtils.checkContentWithTips(this, name);
                        if (pairName.first) {
                            etContactName.setText(pairName.second);
                            name = pairName.second;

                            // 联系人手机屏蔽和替换
                            Pair<Boolean, String> pairPhone = ShieldUtils.checkContentWithTips(this, phoneNum);
                            if (pairPhone.first) {
                                etPhone.setText(pairPhone.second);
                                phoneNum = pairPhone.second;
                                //其他类型和普通人，跳转填写信息页面
                                FillShopInfoActivity.startAction(this, "1", "", "", "", "", "", email, name, phoneNum, mSelectType == 1 ? "" : certificateNumber, shopBean);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Sets the identity label, shows the fields for that identity (prefilling them from a
     * ShopBean) and re-runs the matching button check; type 1 uses the name-and-phone check, the
     * others also need the ID number.
     */
    private void showType(int mSelectType) {
        switch (mSelectType) {
            // 0是学生,1是普通,2是军人,3是其他
            case 0:
                tvIdentity.setText("学生");
                showStudentMsg();
                checkInputInfo();

                break;
            case 1:
                tvIdentity.setText("普通人士");
                showNormalMsg();
                checkInputUserInfo();
                break;
            case 2:
                showSoldierMsg();
                tvIdentity.setText("军人");
                checkInputInfo();
                break;
            case 3:
                showOtherMsg();
                tvIdentity.setText("其他");
                checkInputInfo();
                break;
        }
        // Runs for any value, so even an index outside 0 to 3 makes the button visible with the
        // fields left as they were.
        tvNext.setVisibility(View.VISIBLE);
    }

    /**
     * Student layout: all four personal fields are shown, and the shared ID field gets the
     * student-card label and hint.
     */
    private void showStudentMsg() {
        fltContact.setVisibility(View.VISIBLE);
        fltContactPone.setVisibility(View.VISIBLE);
        fltIdNum.setVisibility(View.VISIBLE);
        fltEmail.setVisibility(View.VISIBLE);

        tvIdNumTitle.setText("学生证编号");
        etIdNum.setHint("请输入学生证编号");
        // The ShopBean values overwrite whatever the user typed each time an identity is picked,
        // not only on the first load.
        if (shopBean != null) {
            etContactName.setText(shopBean.contactName);
            etPhone.setText(shopBean.contactPhone);
            etIdNum.setText(shopBean.certificateNumber);
            etEmail.setText(shopBean.email);
        }
    }

    //需要显示大部分
    private void showNormalMsg() {
        fltContact.setVisibility(View.VISIBLE);
        fltContactPone.setVisibility(View.VISIBLE);
        // The field is only hidden; text left in etIdNum is not sent for this identity.
        fltIdNum.setVisibility(View.GONE);
        fltEmail.setVisibility(View.VISIBLE);

        if (shopBean != null) {
            etContactName.setText(shopBean.contactName);
            etPhone.setText(shopBean.contactPhone);
            etEmail.setText(shopBean.email);
        }
    }

    //显示军人情况
    private void showSoldierMsg() {
        fltContact.setVisibility(View.VISIBLE);
        fltContactPone.setVisibility(View.VISIBLE);
        fltIdNum.setVisibility(View.VISIBLE);
        fltEmail.setVisibility(View.VISIBLE);

        tvIdNumTitle.setText("军官证编号");
        etIdNum.setHint("请输入军官证编号");
        if (shopBean != null) {
            etContactName.setText(shopBean.contactName);
            etPhone.setText(shopBean.contactPhone);
            etIdNum.setText(shopBean.certificateNumber);
            etEmail.setText(shopBean.email);
        }
    }

    //显示其他情况
    private void showOtherMsg() {
        fltContact.setVisibility(View.VISIBLE);
        fltContactPone.setVisibility(View.VISIBLE);
        fltIdNum.setVisibility(View.VISIBLE);
        fltEmail.setVisibility(View.VISIBLE);

        tvIdNumTitle.setText("证件编号");
        etIdNum.setHint("请输入证件编号");
        if (shopBean != null) {
            etContactName.setText(shopBean.contactName);
            etPhone.setText(shopBean.contactPhone);
            etIdNum.setText(shopBean.certificateNumber);
            etEmail.setText(shopBean.email);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on each edit of any watched field; the company form needs company name, legal-person
     * name and phone, while the personal form delegates to the check for the current identity.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //开启下一步
        String name = etContactName.getText().toString().trim();
        String phoneNum = etPhone.getText().toString().trim();
        String companyName = etCompanyName.getText().toString().trim();

        if (mBusinessType == 4) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(companyName)) {
                tvNext.setClickable(true);
                tvNext.setBackground(getResources().getDrawable(R.drawable.btn_gradient_blue_shape));
            } else {
                tvNext.setClickable(false);
                tvNext.setBackground(getResources().getDrawable(R.drawable.conner_blue_alph_bg));
            }
            // Returning here keeps the personal checks, which look at the hidden ID field, from
            // running on the company form.
            return;
        }

        switch (mSelectType) {
            case 0:
            case 2:
            case 3:
                checkInputInfo();
                break;
            case 1:
                checkInputUserInfo();
                break;
        }
    }

    /**
     * Runs after onTextChanged for the same edit, so it can only disable the button, never enable
     * it; the phone is checked untrimmed on both forms.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //手机号码判断
        String phone =  etPhone.getText().toString();
        //判断手机号码是否正确
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11 )  {
            boolean isPhone = MobileUtil.isMobileNO(phone);
            if (!isPhone) {
                ToastUtils.showShort("请输入正确的手机号");
                tvNext.setClickable(false);
                tvNext.setBackground(getResources().getDrawable(R.drawable.conner_blue_alph_bg));
            }
        }
        //手机号码小于11位禁止按钮点击
        if (!TextUtils.isEmpty(phone) && phone.length() < 11) {
            tvNext.setClickable(false);
            tvNext.setBackground(getResources().getDrawable(R.drawable.conner_blue_alph_bg));
        }
    }

    /**
     * Routes to the main screen with data set to "empty" instead of only finishing this activity.
     */
    private void toMainActivity() {
        TheRouter.build("/base/MainActivity").withString("data", "empty").navigation();
    }


    /**
     * Enables the next button only when name, phone and ID number are all non-empty after
     * trimming; used for identities 0, 2 and 3.
     */
    private void checkInputInfo() {
        String name = etContactName.getText().toString().trim();
        String phoneNum = etPhone.getText().toString().trim();
        String idNum = etIdNum.getText().toString().trim();

        //开启下一步
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(idNum)) {
            tvNext.setClickable(true);
            tvNext.setBackground(getResources().getDrawable(R.drawable.btn_gradient_blue_shape));
        } else {
            tvNext.setClickable(false);
            tvNext.setBackground(getResources().getDrawable(R.drawable.conner_blue_alph_bg));
        }
    }

    /**
     * Enables the next button when name and phone are non-empty after trimming; used for identity
     * 1, whose ID field is hidden.
     */
    private void checkInputUserInfo() {
        //开启下一步
        String name = etContactName.getText().toString().trim();
        String phoneNum = etPhone.getText().toString().trim();

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phoneNum)) {
            tvNext.setClickable(true);
            tvNext.setBackground(getResources().getDrawable(R.drawable.btn_gradient_blue_shape));
        } else {
            tvNext.setClickable(false);
            tvNext.setBackground(getResources().getDrawable(R.drawable.conner_blue_alph_bg));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    /**
     * The contract callbacks below have empty bodies, so presenter results produce no change on
     * this screen.
     */
    @Override
    public void updateStart() {

    }

    @Override
    public void updateShopInfoSuccess(ApplayShopInfoBean applayShopInfoBean) {

    }

    @Override
    public void updateShopError(String content) {

    }

    /**
     * Looks up every view by id and wires the two clicks to onViewClicked; the identity row and
     * the next button are each looked up twice, into two fields.
     */
    @Override
    public void bindView(View view) {
        titleView = view.findViewById(R.id.title_view);
        tvMessageType = view.findViewById(R.id.tv_message_type);
        tvIdentity = view.findViewById(R.id.tv_identity);
        fltIdentitySelect = view.findViewById(R.id.flt_identity_select);
        etContactName = view.findViewById(R.id.et_contact_name);
        fltContact = view.findViewById(R.id.flt_contact);
        etPhone = view.findViewById(R.id.et_phone);
        fltContactPone = view.findViewById(R.id.flt_contact_pone);
        etIdNum = view.findViewById(R.id.et_id_num);
        fltIdNum = view.findViewById(R.id.flt_id_num);
        etEmail = view.findViewById(R.id.et_email);
        fltEmail = view.findViewById(R.id.flt_email);
        tvNext = view.findViewById(R.id.tv_next);
        tvIdNumTitle = view.findViewById(R.id.tv_id_num_title);
        etCompanyName = view.findViewById(R.id.et_company_name);
        fltCompanyName = view.findViewById(R.id.flt_company_name);
        tvNameTitle = view.findViewById(R.id.tv_name_title);
        tvPhoneTitle = view.findViewById(R.id.tv_phone_title);
        mFltIdentitySelect = view.findViewById(R.id.flt_identity_select);
        mTvNext = view.findViewById(R.id.tv_next);

        mFltIdentitySelect.setOnClickListener(v -> onViewClicked(v));
        mTvNext.setOnClickListener(v -> onViewClicked(v));
    }
}
