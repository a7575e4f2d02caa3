/*
 * Shows the details of one withdrawal record passed as the serialized "item" extra, and lets the
 * user cancel one that is still in progress. initData reads the item and asks the presenter for
 * the detail by its log id. onWithdrawDetailInfo stores the response in info, and refreshView
 * fills the views from both item and info. Cancelling goes through the same presenter; on success
 * the screen posts a WalletEvent with code 1, returns RESULT_OK and closes.
 */
package com.veltaza.module_mine.ui.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.event.WalletEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.setting.contactcustomer.ContactCustomerServiceActivity;
import com.veltaza.module_mine.ui.wallet.model.BrokerWithdrawDetailInfo;
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoBean;
import com.veltaza.module_mine.ui.wallet.presenter.WithdrawCancelPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.WithdrawCancelContract;

import org.greenrobot.eventbus.EventBus;

public class BrokerageWithDrawDetailActivity extends BaseMvpActivity<WithdrawCancelPresenter> implements WithdrawCancelContract.IView{

    private TitleView titleView;
    private ImageView iv_biz_img;
    private TextView tv_money;
    private TextView tv_status;
    private TextView tv_account_in;
    private TextView tv_apply_date;
    private TextView tv_money_total;
    private TextView tv_tax;
    private TextView tv_tax_after;
    private LinearLayout ll_tax_after;
    private LinearLayout ll_tax;
    private TextView tv_trade_no;
    private TextView tv_mch_no;
    private TextView tv_finished;

    private LinearLayout ll_consult_service;

    /**
     * Record from the launching screen, supplying the icon, the signed amount and the log id;
     * initData reads it without a null check.
     */
    private WalletDetailInfoBean item;
    /**
     * Detail from the presenter; null until onWithdrawDetailInfo runs.
     */
    private BrokerWithdrawDetailInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brokerage_withdrawal_detail;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new WithdrawCancelPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        item = (WalletDetailInfoBean) getIntent().getSerializableExtra("item");
        // The numeric log id is sent to the presenter as a string.
        basePresenter.queryWithdrawDetail(String.valueOf(item.getLogId()));
    }

    /**
     * The icon and amount come from item and are set before the null check, so they show even when
     * info is missing.
     */
    private void refreshView(){
        ImageLoaderUtil.loadImg(iv_biz_img, item.getIcon(),com.veltaza.module_live.R.mipmap.icon_image_error);
        // Commission type 1 gets a plus sign and any other type a minus, each followed by the
        // amount formatted by StringUtil with 2 as its precision argument.
        tv_money.setText(item.getCommissionType()==1 ? "+"+StringUtil.formatNumberWithDot(item.getCommissionNum(),2)
        : "-"+StringUtil.formatNumberWithDot(item.getCommissionNum(),2));
        if(info==null){
            return;
        }
        tv_money_total.setText("¥"+StringUtil.formatNumberWithDot(info.applyWithdrawAmount,2));
        tv_apply_date.setText(info.createDate);

        // Tax rows are shown only for tax type 2; for other types they are hidden, though their
        // text is still set below.
        if(info.taxType==2){
            ll_tax_after.setVisibility(View.VISIBLE);
            ll_tax.setVisibility(View.VISIBLE);
        }else{
            ll_tax_after.setVisibility(View.GONE);
            ll_tax.setVisibility(View.GONE);
        }
        tv_tax_after.setText("¥"+info.realWithdrawAmount);
        tv_tax.setText("¥"+info.taxPayable);
        // The cancel button starts invisible, keeping its space, and only status 0 (in progress)
        // makes it visible, so only such withdrawals can be cancelled here.
        tv_finished.setVisibility(View.INVISIBLE);
        String stateStr ="";
        // A status code outside 0 to 4 leaves the status text empty.
        switch (info.withdrawStatus) {
            case 2:
            stateStr = "提现失败";
            break;
            case 1:
                stateStr = "提现成功";
                break;
            case 0:
                stateStr="提现中";
                tv_finished.setVisibility(View.VISIBLE);
                break;
            case 3:
                stateStr = "已取消";
                break;
            case 4:
                stateStr = "处理中";
                break;
            default:
                break;
        }
        tv_status.setText(stateStr);
        tv_mch_no.setText(info.mchOrderNo);
        // Concatenating with "" turns orderNo into text whatever its type; a null reference would
        // show as "null".
        tv_trade_no.setText(info.orderNo+"");
        // Card type 0 is labelled as a bank card and any other type as Alipay, followed by the
        // last four characters of the account, e.g. "6222020012345678" gives "(5678)".
        if(!TextUtils.isEmpty(info.bankAcctNo)){
            tv_account_in.setText((info.cardType==0?"银行卡":"支付宝")+"("+info.bankAcctNo.substring(info.bankAcctNo.length() - 4)+")");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("提现详情");
        titleView.setOnIvLeftClickedListener(this::finish);
        tv_finished.setOnClickListener(v->{
            // Cancels with the same log id used for the detail query; the result comes back
            // through onCancelWithdraw.
            basePresenter.cancelWithdraw(String.valueOf(item.getLogId()));
        });
        ll_consult_service.setOnClickListener(v -> {
            ContactCustomerServiceActivity.launchActivity(mContext);
        });
    }

    @Override
    public void toast(String content) {
        ToastUtils.showShort(content);
    }

    @Override
    public void onWithdrawDetailInfo(BrokerWithdrawDetailInfo info) {
        this.info = info;
        this.refreshView();
    }

    @Override
    public void onCancelWithdraw() {
        ToastUtils.showShort("取消提现成功");
        // MineWalletActivity handles WalletEvent code 1 by querying the wallet balance again.
        EventBus.getDefault().post(new WalletEvent(1));
        // Returns the launching intent as the result data.
        setResult(RESULT_OK,getIntent());
        finish();
    }


    @Override
    public void bindView(View bindSource) {
        titleView = bindSource.findViewById(R.id.title_view);
        iv_biz_img = bindSource.findViewById(R.id.iv_biz_img);
        tv_money = bindSource.findViewById(R.id.tv_money);
        tv_status = bindSource.findViewById(R.id.tv_status);
        tv_account_in = bindSource.findViewById(R.id.tv_account_in);
        tv_apply_date = bindSource.findViewById(R.id.tv_apply_date);
        tv_money_total = bindSource.findViewById(R.id.tv_money_total);
        tv_tax = bindSource.findViewById(R.id.tv_tax);
        tv_tax_after = bindSource.findViewById(R.id.tv_tax_after);
        ll_tax_after = bindSource.findViewById(R.id.ll_tax_after);
        ll_tax = bindSource.findViewById(R.id.ll_tax);
        tv_trade_no = bindSource.findViewById(R.id.tv_trade_no);
        tv_mch_no = bindSource.findViewById(R.id.tv_mch_no);
        tv_finished = bindSource.findViewById(R.id.tv_finished);
        ll_consult_service = bindSource.findViewById(R.id.ll_consult_service);
    }
}
