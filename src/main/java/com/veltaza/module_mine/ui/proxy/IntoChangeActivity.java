/*
 * Lets the user move part of an available balance into the wallet balance. start() passes the
 * balance as a string extra, initData shows it, and the two clickable views bound in bindView
 * route to onClick. onClick checks the typed amount against that balance with BigDecimal before
 * asking the presenter to submit it, and the presenter reports back through intoChangeSuccess or
 * intoChangeError. An input filter limits the field to two decimal places.
 */
package com.veltaza.module_mine.ui.proxy;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_mine.R;

import java.math.BigDecimal;

public class IntoChangeActivity extends BaseMvpActivity<IntoChangePresenter>
        implements TitleView.OnIvLeftClickedListener, IntoChangeContract.IView {

    /**
     * Raw string from the "allmoney" extra; it is parsed as BigDecimal only when confirming.
     */
    private String allMoney;

    private TitleView title;
    private EditText edt_money;
    private TextView tv_tip_money;
    private View mTvAllMoney;
    private View mTvConfirmInto;

    @Override
    public void onClick(View view) {
        // Fills the field with the full balance and puts the cursor at its end.
        if (view.getId() == R.id.tv_all_money) {
            edt_money.setText(allMoney);
            edt_money.setSelection(allMoney.length());
        } else if (view.getId() == R.id.tv_confirm_into) {
            // An empty balance extra also blocks submission, since there would be nothing to
            // compare against.
            if (TextUtils.isEmpty(allMoney)
                    || TextUtils.isEmpty(edt_money.getText().toString().trim())) {
                ToastUtils.showShort("输入金额不能为空");
                return;
            }
            // Only these exact spellings of zero are rejected, each compared after trimming.
            if (edt_money.getText().toString().trim().equals("0")
                    || edt_money.getText().toString().trim().equals("0.0")
                    || edt_money.getText().toString().trim().equals("0.00")
                    || edt_money.getText().toString().trim().equals("0.")) {
                ToastUtils.showShort("提现金额不可等于0");
                return;
            }
            // compareTo returns -1 when the balance is smaller: a balance of 10.5 and an entry of
            // 12 give -1 and stop here, while an entry equal to the balance is allowed.
            if (new BigDecimal(allMoney).compareTo(new BigDecimal(edt_money.getText().toString().trim())) == -1) {
                ToastUtils.showShort("提现金额不可大于可提现总收益金额");
                return;
            }
            // The member id comes from the current login session; loading is hidden again in both
            // result callbacks.
            basePresenter.intoChange(Session.INSTANCE.getLoginResult().memberId, new BigDecimal(edt_money.getText().toString().trim()));
        }
    }

    /**
     * The money string should be a plain decimal number, because onClick parses it with
     * BigDecimal.
     */
    public static void start(Context context, String money) {
        Intent intent = new Intent();
        intent.setClass(context, IntoChangeActivity.class);
        intent.putExtra("allmoney", money);
        context.startActivity(intent);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new IntoChangePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acyivity_into_change;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("转到零钱");
        title.setOnIvLeftClickedListener(this);
        edt_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edt_money.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A dot typed into an empty field is replaced by "0", so the text becomes "0"
                // instead of starting with a dot.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0";
                }
                // Once the text holds a dot followed by two digits, as in "12.34" where the tail
                // ".34" has length 3, any further insertion is dropped whatever the cursor
                // position. Deletions pass an empty source, so returning an empty string still
                // lets them through.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    if (dest.toString().substring(index).length() == 3) {
                        return "";
                    }
                }
                // Returning null accepts the input unchanged.
                return null;
            }
        }});
    }


    @Override
    protected void initData() {
        super.initData();
        allMoney = getIntent().getStringExtra("allmoney");
        tv_tip_money.setText("可转出金额到零花钱" + allMoney);
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }


    @Override
    public void intoChangeStart() {

    }

    @Override
    public void intoChangeSuccess(HttpResult result) {
        hideLoading();
        // The dialog's callback closes both the dialog and this activity, so the user goes back to
        // the previous screen after a successful transfer.
        DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.setHintDialog2(R.mipmap.success_icon, "转出成功", new DialogUtil.HintDialogListener() {
            @Override
            public void hintDialog() {
                dialogUtil.dismissOther();
                finish();
            }
        });
    }

    @Override
    public void intoChangeError(String msg) {
        hideLoading();
        // A null message shows no toast.
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * The shared contract also carries the earnings query, which this screen never starts, so
     * these callbacks stay empty.
     */
    @Override
    public void querySuccess(AgentDataBean agencyReusltBean) {

    }

    @Override
    public void queryError(String msg) {

    }

    @Override
    public void bindView(View bindSource) {
        title = (TitleView) bindSource.findViewById(R.id.title);
        edt_money = (EditText) bindSource.findViewById(R.id.edt_money);
        tv_tip_money = (TextView) bindSource.findViewById(R.id.tv_tip_money);
        mTvAllMoney = bindSource.findViewById(R.id.tv_all_money);
        mTvConfirmInto = bindSource.findViewById(R.id.tv_confirm_into);

        mTvAllMoney.setOnClickListener(v -> onClick(v));
        mTvConfirmInto.setOnClickListener(v -> onClick(v));
    }
}
