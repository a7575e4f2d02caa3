/*
 * First step of a company shop application. It fills the legal-person field from the "realName"
 * extra and enables Next only while both the company name and the phone are non-empty. Next passes
 * realName, name and phone to the business-licence screen with sellerType "0". The close button
 * asks for confirmation, then returns to the main screen and finishes.
 */
package com.veltaza.module_shop.ui.open_shop_c;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.module_common.dialog.IOSDialog;
import com.veltaza.module_shop.R;
import com.therouter.TheRouter;

/**
 * The activity is the TextWatcher for both company fields, so an edit to either one re-runs the
 * button check.
 */
public class OpenShopCompanyActivity extends AppCompatActivity implements TextWatcher {

    Button btnNext;
    EditText editCompanyName;
    EditText editCompanyPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the status-bar setting is in place before the layout is
        // set.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shop_company);
        Intent intent = getIntent();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            IOSDialog dialog = new IOSDialog(this);
            dialog.setTitleMsg("确定取消开店申请？")
                    .setLeftBtnMsg("确定", R.color.color_ff333333)
                    .setRightBtnMsg("不，我再想想", R.color.color_ff3e9dff)
                    .setOnClickBottomListener(new IOSDialog.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                            dialog.dismiss();
                            TheRouter.build("/base/MainActivity")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .navigation();
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            dialog.dismiss();
                        }
                    }).show();
        });
        String realName = intent.getStringExtra("realName");
        String cardNumber = intent.getStringExtra("cardNumber");
        int cardType = intent.getIntExtra("cardType", 1);
        EditText editText = findViewById(R.id.edit_legal_person);
        // Only the extra is sent on as contactName; this field has no watcher and its contents are
        // not read again.
        editText.setText(realName);
        editCompanyName = findViewById(R.id.edit_company_name);
        editCompanyName.addTextChangedListener(this);
        editCompanyPhone = findViewById(R.id.edit_company_phone);
        editCompanyPhone.addTextChangedListener(this);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(v -> {//申请开店
            // The values are read when Next is clicked, so they reflect the latest edits.
            TheRouter.build("/module_shop/BusinessLicenseActivity")
                    .withString("contactName", realName)
                    .withString("corporateName", editCompanyName.getText().toString())
                    .withString("corporatePhone", editCompanyPhone.getText().toString())
                    .withString("sellerType", "0")
                    .navigation();

        });


    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Both fields are checked, not just the one that changed; for example, name "A" with an
        // empty phone keeps Next disabled. Before the first edit, the button keeps whatever state
        // the layout gives it.
        btnNext.setEnabled(editCompanyPhone.getText().length()> 0 && editCompanyName.getText().length()>0);

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
