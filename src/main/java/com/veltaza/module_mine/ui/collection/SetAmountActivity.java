/*
 * Screen where the user types an amount that is handed back to the screen that opened it. Input
 * passes through CashierInputFilter. The next button is enabled and restyled only while the
 * trimmed text is non-empty. Tapping next puts the amount into a map under "amount", passes it to
 * IntentUtil.callbackByParams and closes the activity. The back icon calls IntentUtil.activityBack
 * and finishes.
 */
package com.veltaza.module_mine.ui.collection;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.CashierInputFilter;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;

import java.util.HashMap;
import java.util.Map;

public class SetAmountActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener, TextWatcher {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_amount;
    }

    private TitleView title;
    private EditText setamount_je;
    private TextView setamount_next;

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("设置金额");
        title.setOnIvLeftClickedListener(this);
        setamount_je.addTextChangedListener(this);
        setamount_je.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }


    private void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.setamount_next) {
            // The amount goes back as the trimmed string and is not parsed to a number. Because
            // the button is disabled while the field is empty, a click normally carries a
            // non-empty value.
            String price = setamount_je.getText().toString().trim();
            Map<String,Object> params = new HashMap<>();
            params.put("amount",price);
            new IntentUtil(this).callbackByParams(params,-1);
            finish();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String price = setamount_je.getText().toString().trim();
        // Whitespace-only input counts as empty because of the trim, so the button stays disabled
        // and keeps the normal shape.
        if (TextUtils.isEmpty(price)) {
            setamount_next.setEnabled(false);
            setamount_next.setBackgroundResource(R.drawable.btn_normal_shape);
        } else {
            setamount_next.setEnabled(true);
            setamount_next.setBackgroundResource(R.drawable.btn_press_shape);

        }
    }

    private View mSetamountNext;

    /**
     * initView uses the fields set here, so this must run before it. The next button is looked up
     * twice: as a TextView for enabling and styling, and as a plain View that gets the click
     * listener.
     */
    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        setamount_je = bindSource.findViewById(R.id.setamount_je);
        setamount_next =  bindSource.findViewById(R.id.setamount_next);
        mSetamountNext = bindSource.findViewById(R.id.setamount_next);
        mSetamountNext.setOnClickListener(v -> onViewClick(v));
    }
}
