/*
 * Shows the agent agreement web page and lets the user confirm it, which asks the presenter to
 * create an agent membership. Ticking the checkbox enables the confirm button, and clicking it
 * sends the quota, level and order number from the launching intent along with the session member
 * id. initData must run before a click, because it fills those values from the intent. A non-null
 * CreateBean reply opens ProxyAgreement_2Activity with the signing short URL and contract id, then
 * closes this screen. Back either just closes or reopens PromotionAgentActivity, depending on
 * isMyProx.
 */
package com.veltaza.module_mine.ui.proxy;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.CreateBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgrentMemberRequestParm;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.ProxyAgreementPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.ProxyAgreementContract;
import com.veltaza.module_mine.mygeneralize.view.subview.PromotionAgentActivity;
import com.veltaza.module_mine.widget.NoScrollWebView;

import java.util.HashMap;

public class ProxyAgreementActivity extends BaseMvpActivity<ProxyAgreementPresenter> implements ProxyAgreementContract.IView, TitleView.OnIvLeftClickedListener {

    private TitleView title;
    private NoScrollWebView webViewNet;
    private CheckBox check_view;
    private TextView proxy_agreement_btn;
    private TextView proxy_agreement_tv;
    private View mProxyAgreementBtn;

    /**
     * Quota string from the intent; it must be non-empty and numeric before a request is sent.
     */
    private String purchaseQuota;
    private int agentLevelId;
    private String odrSn;
    /**
     * True when opened from the user's own agent area; it selects the back behaviour here and is
     * passed to the next screen.
     */
    private boolean isMyProx;

    @Override
    protected void creatPresent() {
        basePresenter = new ProxyAgreementPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.proxy_agreement;
    }

    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        webViewNet = view.findViewById(R.id.webViewNet);
        check_view = view.findViewById(R.id.check_view);
        proxy_agreement_btn = view.findViewById(R.id.proxy_agreement_btn);
        proxy_agreement_tv = view.findViewById(R.id.proxy_agreement_tv);
        // This is the same view as proxy_agreement_btn; clicks reach createdAgentMember through
        // onViewClick.
        mProxyAgreementBtn = view.findViewById(R.id.proxy_agreement_btn);
        mProxyAgreementBtn.setOnClickListener(v -> onViewClick(v));
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("代理协议");
        title.setOnIvLeftClickedListener(this);
        webViewNet.getSettings().setDisplayZoomControls(false);
        webViewNet.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // Button state follows every change of the checkbox.
        check_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setConfirmBg(b);
            }
        });
        setProxyAgreementTV();
    }

    private void setProxyAgreementTV() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("同意代理协议并已认真阅读本协议内容");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#84BFFC"));
        // Indices 2 to 6 cover the four characters 代理协议, so only that phrase is coloured;
        // EXCLUSIVE_INCLUSIVE also colours text inserted right after it.
        ssb.setSpan(colorSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //给文本框设置富文本的样式
        proxy_agreement_tv.setMovementMethod(LinkMovementMethod.getInstance());
        proxy_agreement_tv.setText(ssb);
    }

    @Override
    protected void initData() {
        super.initData();
        webViewNet.loadUrl(H5Url.AGENT_PROXY_AGREEMENT);
        Intent intent = getIntent();
        purchaseQuota = intent.getStringExtra("purchaseQuota");
        // A missing level extra becomes 0 and is sent as the level id 0.
        agentLevelId = intent.getIntExtra("agentLevelId", 0);
        odrSn = intent.getStringExtra("odrSn");
        isMyProx = intent.getBooleanExtra("isMyProx", false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the web view after the activity is torn down releases the page it holds.
        webViewNet.destroy();
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        new HashMap<>();
        // From the user's own agent area, closing returns to the previous screen; otherwise the
        // promotion screen is started with 1 before this one closes.
        if (isMyProx) {
            finish();
        } else {
            PromotionAgentActivity.start(mContext, 1);
            finish();
        }
    }

    private void onViewClick(View v) {
        if (v.getId() == R.id.proxy_agreement_btn) {
            createdAgentMember();
        }
    }

    private void createdAgentMember() {
        AgrentMemberRequestParm param = new AgrentMemberRequestParm();
        param.setMemberId(String.valueOf(Session.INSTANCE.getLoginResult().memberId));
        param.setPurchaseQuota(purchaseQuota);
        param.setAgentLevelId(String.valueOf(agentLevelId));
        param.setOrderSn(odrSn);
        // Nothing is sent when the quota or member id is empty; the button then does nothing
        // visible.
        if (!TextUtils.isEmpty(purchaseQuota) && !TextUtils.isEmpty(Session.INSTANCE.getLoginResult().memberId)) {
            // parseLong and parseInt throw NumberFormatException for non-numeric values, for
            // example a quota of "10.5".
            basePresenter.createdAgentMember(Long.parseLong(Session.INSTANCE.getLoginResult().memberId), Integer.parseInt(purchaseQuota), agentLevelId, odrSn);
        }
    }

    @Override
    public void createdAgentMemberFeeError(String error) {

    }

    @Override
    public void createdAgentMemberSuccess(String result) {

    }

    @Override
    public void createdAgentMemberSuccess(CreateBean result) {
        // A null reply leaves the user on this page.
        if (result == null) {
            return;
        }
        Intent intent = new Intent(this, ProxyAgreement_2Activity.class);
        intent.putExtra("shortUrl", result.getShortUrl());
        intent.putExtra("contractId", result.getContractId());
        intent.putExtra("isMyProx", isMyProx);
        startActivity(intent);
        // Finishing means Back on the next screen does not return to this agreement.
        finish();
    }

    private void setConfirmBg(boolean isCheck) {
        // The button is enabled only while the box is ticked, and its background switches between
        // the pressed and normal drawables to match.
        proxy_agreement_btn.setEnabled(isCheck);
        proxy_agreement_btn.setBackgroundResource(isCheck ? R.drawable.btn_press_shape : R.drawable.btn_normal_shape);
    }

}
