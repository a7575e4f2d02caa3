/*
 * Second step for a personal seller. Name and ID document come from intent extras and are shown
 * read-only in meaning. The user types phone, address and an optional remark. Both the phone and
 * address fields report to this activity's onTextChanged, which enables Next only when both are
 * non-empty. Next checks the phone length and forwards the contact data to the shop-info step with
 * seller type "0". The close icon asks for confirmation and then abandons the flow to the main
 * screen.
 */
package com.veltaza.module_shop.ui.open_shop_p;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.module_common.dialog.IOSDialog;
import com.veltaza.module_shop.R;
import com.therouter.TheRouter;

public class OpenShopPersonActivity extends AppCompatActivity implements TextWatcher {
    Button btnNext;
    EditText editAddress;
    EditText editPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shop_person);
        Intent intent = getIntent();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            IOSDialog iosDialog = new IOSDialog(this);
            iosDialog
                    .setTitleMsg("确定取消开店申请？")
                    .setLeftBtnMsg("确定", R.color.color_ff333333)
                    .setRightBtnMsg("不，我再想想", R.color.color_ff3e9dff)
                    .setOnClickBottomListener(new IOSDialog.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                            iosDialog.dismiss();
                            // NEW_TASK with SINGLE_TOP reuses an existing main screen on top
                            // rather than stacking a new one; this page then finishes itself.
                            TheRouter.build("/base/MainActivity")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .navigation();
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            iosDialog.dismiss();
                        }


                    }).show();
        });
        //姓名
        String realName = intent.getStringExtra("realName");
        //证件号
        String cardNumber = intent.getStringExtra("cardNumber");
        //证件类型
        int cardType = intent.getIntExtra("cardType", 1);
        EditText editName = findViewById(R.id.edit_name);
        editName.setText(realName);
        editPhone = findViewById(R.id.edit_phone);
        // Both watched fields share one listener; the name and ID fields have none, so they never
        // change the button state.
        editPhone.addTextChangedListener(this);
        editAddress = findViewById(R.id.edit_address);
        editAddress.addTextChangedListener(this);
        EditText editCardType = findViewById(R.id.edit_card_type);
        // Card type codes 1, 2 and 3 map to display labels. A missing extra defaults to 1, and any
        // other code leaves the field empty.
        switch (cardType) {
            case 1:
                editCardType.setText("身份证");
                break;
            case 2:
                editCardType.setText("护照");
                break;
            case 3:
                editCardType.setText("港澳台通行证");
                break;
            default:
        }
        EditText editCardNo = findViewById(R.id.edit_card_no);
        editCardNo.setText(cardNumber);
        EditText editRemark = findViewById(R.id.edit_remark);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(v -> {
            // Only the length is checked, as 11 characters. For example, "1380013800" has 10 and
            // shows the toast, and nothing checks that the characters are digits.
            if (editPhone.getText().length() != 11) {
                ToastUtils.showShort("请填写正确的手机号");
                return;
            }
            // contactName comes from the realName extra, not from the name field's current text.
            // Card type and number are not forwarded. This page stays on the back stack.
            TheRouter.build("/module_shop/UpDataShopInfoActivity")
                    .withString("contactName", realName)
                    .withString("contactPhone", editPhone.getText().toString())
                    .withString("contactAddress", editAddress.getText().toString())
                    .withString("remarks", editRemark.getText().toString())
                    .withString("sellerType", "0")
                    .navigation();
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The result does not depend on which field changed: both are re-read on every keystroke.
        boolean enabled = editPhone.getText().length() > 0 && editAddress.getText().length() > 0;
        btnNext.setEnabled(enabled);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
