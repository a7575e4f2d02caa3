/*
 * Shows one wallet FAQ page chosen by the integer extra under TYPE. getLayoutId reads that extra
 * and picks both the layout and the title. initView then sets the title and, for types 4 and 5
 * only, turns part of the page text into a tappable span that shows a toast.
 */
package com.veltaza.module_mine.ui.wallet;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

/**
 * 功能描述:零钱常见问题
 */
public class WalletEachFAQActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    /**
     * Intent extra key for the page number 0 to 6.
     */
    public final static String TYPE = "type";
    int type = 0;
    private TitleView title_view;
    String title = "使用规则";

    @Override
    protected void creatPresent() {

    }

    @Override
    protected int getLayoutId() {
        // type is read here rather than in initView because the layout must be chosen first. Any
        // value outside 0 to 6 keeps the type-0 layout and the default title.
        type = getIntent().getIntExtra(TYPE, 0);
        int id = R.layout.activity_wallet_faq_lqjs;
        switch (type) {
            case 0:
                id = R.layout.activity_wallet_faq_lqjs;
                title = "使用规则";
                break;
            case 1:
                id = R.layout.activity_wallet_faq_zfnx;
                title = "使用规则";
                break;
            case 2:
                id = R.layout.activity_wallet_faq_zhfwsj;
                title = "使用规则";
                break;
            case 3:
                id = R.layout.activity_wallet_faq_czwt;
                title = "充值问题";
                break;
            case 4:
                id = R.layout.activity_wallet_faq_txwt;
                title = "提现问题";
                break;
            case 5:
                id = R.layout.activity_wallet_faq_cxwt;
                title = "查询问题";
                break;
            case 6:
                id = R.layout.activity_wallet_faq_cxyc;
                title = "查询异常";
                break;
            default:
                break;
        }
        return id;
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the title chosen in getLayoutId, so that method must run before this one.
        title_view.setTitle(title);
        title_view.setOnIvLeftClickedListener(this);
        querWithdrawProgress();
        querLQDeleteRecord();

    }

    /**
     * 提现进度
     */
    private void querWithdrawProgress() {
        // Only the type-4 layout is looked up for this text view, so it is read only for that
        // type.
        if (type == 4) {
            TextView wallet_feq_txwf_tv = (TextView) findViewById(R.id.wallet_feq_txwf_tv);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("请点击这里查询您的提现进度：\n1、若提现进度显示处理中，人工无法加急，请您耐心等待；\n\n2、若提现进度显示已到帐，则表明资金已到达银行，您可以通过个人网上银行,ATM,柜台，网点，或拨打提现银行卡背面的人工客服电话，核实您银行当天入账明细及余额变动情况。\n\n3、温馨提示：若查询收支明细银行未收到该笔提现资金，请点击下方的《联系客服》与我们反馈并说明您的情况。");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showToast("“提现进度功能”即将完善，请期待...");
                }
            };
            // 1 and 5 are character offsets into the text appended above; if that text changes,
            // these offsets and the colour span's offsets must move with it.
            builder.setSpan(clickableSpan, 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wallet_feq_txwf_tv.setText(builder);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#84BFFC"));
            builder.setSpan(colorSpan, 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
            // Without LinkMovementMethod the ClickableSpan would get no taps; the last setText
            // shows the text with both spans applied.
            wallet_feq_txwf_tv.setMovementMethod(LinkMovementMethod.getInstance());
            wallet_feq_txwf_tv.setText(builder);
        }
    }

    /**
     * 零钱记录删除
     */
    private void querLQDeleteRecord() {
        // Same setup as the withdrawal page, for the type-5 layout and its own text view.
        if (type == 5) {
            TextView wallet_feq_cxwt_tv = (TextView) findViewById(R.id.wallet_feq_cxwt_tv);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("1、如您的零钱余额异常或有不明交易，您可进入零钱明细查看，若零钱明细中无对应交易，可能从在记录被删除，可点击这里申请查询被删除的记录。\n\n2、若核实非本人及家人朋友操作消费，请点击这里提交赔付申请，我们会尽快为您核实。");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showToast("“查询被删除记录”功能即将完善，请期待...");
                }
            };
            // 52 and 56 are character offsets into the text appended above and must match the
            // colour span below.
            builder.setSpan(clickableSpan, 52, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wallet_feq_cxwt_tv.setText(builder);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#84BFFC"));
            builder.setSpan(colorSpan, 52, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
            wallet_feq_cxwt_tv.setMovementMethod(LinkMovementMethod.getInstance());

            wallet_feq_cxwt_tv.setText(builder);
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public void onIvLeftClicked() {
        finish();
    }

    @Override
    public void bindView(View v) {
        title_view = (TitleView) v.findViewById(R.id.title_view);
    }
}
