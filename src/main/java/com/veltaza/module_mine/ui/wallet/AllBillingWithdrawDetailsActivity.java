/*
 * Shows the details of one withdrawal bill, which arrives as a serialized
 * BillBillPageModel.ListBean under the intent key "item". initView reads that item, fills the
 * channel, amounts, fee and dates, then picks one of the timeline renderings from the item's
 * status. Each rendering recolours the step labels, swaps the dot and line images and shows or
 * hides the refund/arrival time row. initView relies on every view field that bindView looks up,
 * so bindView must have run first.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.presenter.AddBankPresenter;

public class AllBillingWithdrawDetailsActivity extends BaseMvpActivity {

    private TitleView tlvAddBankBar;
    private TextView withdrawal_tv_name;

    private TextView withdrawal_top_money;

    private TextView withdrawal_tv_start;
    private TextView withdrawal_tv_start_time;
    private TextView withdrawal_tv_doing;
    private TextView withdrawal_tv_end;
    private TextView withdrawal_tv_end_time;

    private TextView withdrawal_bottom_money;
    private TextView withdrawal_service_charge;
    private TextView withdrawal_apply_time;
    private TextView withdrawal_refund_and_account_time;
    private TextView withdrawal_refund_and_account;

    private ImageView withdrawal_doing;
    private ImageView withdrawal_start_line;
    private ImageView withdrawal_end_line;
    private ImageView withdrawal_end;

    private BillBillPageModel.ListBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_details;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new AddBankPresenter();
    }

    /**
     * Packs the bill under the key "item", which initView reads back with getSerializableExtra, so
     * the two keys must stay equal.
     */
    public static void startActivity(Context context, BillBillPageModel.ListBean item) {
        Intent intent = new Intent(context, AllBillingWithdrawDetailsActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // If the activity is started without this extra, item is null and the reads that follow
        // throw.
        item = (BillBillPageModel.ListBean) getIntent().getSerializableExtra("item");
        tlvAddBankBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        tlvAddBankBar.setTitle("账单详情");
        withdrawal_tv_name.setText(item.getBillChannel());
        withdrawal_top_money.setText(item.getBillMoney());
        // Status decides the timeline: 6 shows success, 7 shows failure, and any status of 5 or
        // less, or exactly 8, shows processing. A status above 5 that is not 6, 7 or 8 (for
        // example 9) calls none of them, so the timeline keeps its layout defaults. For example,
        // status 8 fails the first test and goes to processing.
        if (item.getStatus() > 5 && item.getStatus() != 8) {
            if (item.getStatus() == 6) {
                success();
            } else if (item.getStatus() == 7) {
                failed();
            }
        } else {
            processing();
        }
        // The bottom amount and the fee get a "¥" prefix, while the top amount shows getBillMoney
        // as it is.
        withdrawal_bottom_money.setText("¥" + item.getBillMoney());
        withdrawal_service_charge.setText("¥" + item.getServiceCharge());
        withdrawal_apply_time.setText(item.getCreateDate());
        // The update date is written only when it is non-empty, so the row keeps its layout text
        // otherwise; processing hides this row in any case.
        if (!TextUtils.isEmpty(item.getUpdateDate())) {
            withdrawal_refund_and_account_time.setText(item.getUpdateDate());
        }
    }

    /**
     * Draws the just-applied state: the start label and its time use withdraw_323232, the doing
     * and end labels use withdraw_999999, both connecting lines use the stop image and the
     * refund/arrival row is hidden.
     */
    private void apply() {
        withdrawal_tv_start.setTextColor(getResources().getColor(R.color.withdraw_323232));
        withdrawal_tv_start_time.setTextColor(getResources().getColor(R.color.withdraw_323232));
        withdrawal_tv_doing.setTextColor(getResources().getColor(R.color.withdraw_999999));
        withdrawal_tv_end.setTextColor(getResources().getColor(R.color.withdraw_999999));

        withdrawal_doing.setImageResource(R.drawable.withdraw_end_dots);
        withdrawal_start_line.setImageResource(R.mipmap.withdraw_stop_line);
        withdrawal_end_line.setImageResource(R.mipmap.withdraw_stop_line);
        withdrawal_end.setImageResource(R.drawable.withdraw_end_dots);
        withdrawal_refund_and_account_time.setVisibility(View.GONE);
        withdrawal_refund_and_account.setVisibility(View.GONE);

        withdrawal_tv_start_time.setText(item.getCreateDate());
        withdrawal_tv_end.setText("到账");
        withdrawal_tv_end_time.setText("预计1-3个工作日内到账");
    }

    /**
     * Marks the middle step active: the doing label turns withdraw_323232 with the doing image,
     * the first line uses the start style, and the second line and end dot stay in their stop
     * style. The end time shows the fixed estimate text instead of a date.
     */
    private void processing() {
        withdrawal_tv_doing.setTextColor(getResources().getColor(R.color.withdraw_323232));
        withdrawal_tv_end.setTextColor(getResources().getColor(R.color.withdraw_999999));

        withdrawal_doing.setImageResource(R.mipmap.withdraw_doing);
        withdrawal_start_line.setImageResource(R.mipmap.withdraw_start_line);
        withdrawal_end_line.setImageResource(R.mipmap.withdraw_stop_line);
        withdrawal_end.setImageResource(R.drawable.withdraw_end_dots);
        withdrawal_refund_and_account_time.setVisibility(View.GONE);
        withdrawal_refund_and_account.setVisibility(View.GONE);
        withdrawal_tv_start_time.setText(item.getCreateDate());
        withdrawal_tv_end.setText("到账");
        withdrawal_tv_end_time.setText("预计1-3个工作日内到账");
    }

    /**
     * Marks the end step as a failure, with the failure line and icon. The end label carries the
     * remarks in parentheses, and Java concatenation writes "null" there if getRemarks returns
     * null. The bottom row is shown and labelled as the refund time.
     */
    private void failed() {
        withdrawal_tv_doing.setTextColor(getResources().getColor(R.color.withdraw_999999));
        withdrawal_tv_end.setTextColor(getResources().getColor(R.color.withdraw_323232));

        withdrawal_doing.setImageResource(R.drawable.withdraw_start_dots);
        withdrawal_start_line.setImageResource(R.mipmap.withdraw_start_line);
        withdrawal_end_line.setImageResource(R.mipmap.withdraw_failure_line);
        withdrawal_end.setImageResource(R.mipmap.withdraw_failure);

        withdrawal_refund_and_account_time.setVisibility(View.VISIBLE);
        withdrawal_refund_and_account.setVisibility(View.VISIBLE);

        withdrawal_tv_start_time.setText(item.getCreateDate());
        // The update date goes into both the timeline end time here and, through initView, the
        // bottom time row.
        withdrawal_tv_end.setText("提现失败(" + item.getRemarks() + ")");
        withdrawal_tv_end_time.setText(item.getUpdateDate());
        withdrawal_refund_and_account.setText("退款时间");
    }

    /**
     * Marks every step done: both lines use the start style, the end shows the success icon, and
     * the update date is shown as the arrival time with the bottom row labelled to match.
     */
    private void success() {
        withdrawal_tv_doing.setTextColor(getResources().getColor(R.color.withdraw_999999));
        withdrawal_tv_end.setTextColor(getResources().getColor(R.color.withdraw_323232));

        withdrawal_doing.setImageResource(R.drawable.withdraw_start_dots);
        withdrawal_start_line.setImageResource(R.mipmap.withdraw_start_line);
        withdrawal_end_line.setImageResource(R.mipmap.withdraw_start_line);
        withdrawal_end.setImageResource(R.mipmap.withdraw_success);

        withdrawal_refund_and_account_time.setVisibility(View.VISIBLE);
        withdrawal_refund_and_account.setVisibility(View.VISIBLE);
        withdrawal_tv_start_time.setText(item.getCreateDate());
        withdrawal_tv_end.setText("到账");
        withdrawal_tv_end_time.setText(item.getUpdateDate());
        withdrawal_refund_and_account.setText("到账时间");
    }

    @Override
    public void bindView(View bindSource) {
        // Each id must exist in withdraw_details, or findViewById returns null and initView throws
        // when it first touches that field.
        tlvAddBankBar = (TitleView) bindSource.findViewById(R.id.withdraw_title);
        withdrawal_tv_name = (TextView) bindSource.findViewById(R.id.withdrawal_tv_name);
        withdrawal_top_money = (TextView) bindSource.findViewById(R.id.withdrawal_top_money);
        withdrawal_tv_start = (TextView) bindSource.findViewById(R.id.withdrawal_tv_start);
        withdrawal_tv_start_time = (TextView) bindSource.findViewById(R.id.withdrawal_tv_start_time);
        withdrawal_tv_doing = (TextView) bindSource.findViewById(R.id.withdrawal_tv_doing);
        withdrawal_tv_end = (TextView) bindSource.findViewById(R.id.withdrawal_tv_end);
        withdrawal_tv_end_time = (TextView) bindSource.findViewById(R.id.withdrawal_tv_end_time);
        withdrawal_bottom_money = (TextView) bindSource.findViewById(R.id.withdrawal_bottom_money);
        withdrawal_service_charge = (TextView) bindSource.findViewById(R.id.withdrawal_service_charge);
        withdrawal_apply_time = (TextView) bindSource.findViewById(R.id.withdrawal_apply_time);
        withdrawal_refund_and_account_time = (TextView) bindSource.findViewById(R.id.withdrawal_refund_and_account_time);
        withdrawal_refund_and_account = (TextView) bindSource.findViewById(R.id.withdrawal_refund_and_account);
        withdrawal_doing = (ImageView) bindSource.findViewById(R.id.withdrawal_doing);
        withdrawal_start_line = (ImageView) bindSource.findViewById(R.id.withdrawal_start_line);
        withdrawal_end_line = (ImageView) bindSource.findViewById(R.id.withdrawal_end_line);
        withdrawal_end = (ImageView) bindSource.findViewById(R.id.withdrawal_end);
    }
}
