/*
 * Shows the signing page whose short URL the first agreement screen passed in, and watches the web
 * view's navigation. When the page goes to the signing callback address, the presenter uploads the
 * contract with the session member id and the contract id from the intent. A successful upload
 * shows a toast, opens ProxyCheckResultActivity and closes this screen. Back follows the same
 * isMyProx rule as the first agreement screen.
 */
package com.veltaza.module_mine.ui.proxy;

import android.content.Intent;
import android.view.View;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.ProxyAgreement2Presenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.ProxyAgreement2Contract;
import com.veltaza.module_mine.mygeneralize.view.subview.PromotionAgentActivity;
import com.veltaza.module_mine.mygeneralize.view.subview.ProxyCheckResultActivity;
import com.veltaza.module_mine.widget.NoScrollWebView;

public class ProxyAgreement_2Activity extends BaseMvpActivity<ProxyAgreement2Presenter> implements ProxyAgreement2Contract.IView, TitleView.OnIvLeftClickedListener, NoScrollWebView.WebinterceptUrl {

    private TitleView title;
    private NoScrollWebView webViewNet;
    private String contractId;
    private Boolean isMyProx;

    @Override
    protected void creatPresent() {
        basePresenter = new ProxyAgreement2Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.proxy_agreement2;
    }

    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        webViewNet = view.findViewById(R.id.webViewNet);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("代理协议");
        title.setOnIvLeftClickedListener(this);
        webViewNet.getSettings().setDisplayZoomControls(false);
        webViewNet.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // Registering this activity makes the web view pass each navigation to
        // shouldOverrideUrlLoading.
        webViewNet.setWebinterceptUrl(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        String shortUrl = intent.getStringExtra("shortUrl");
        // Kept so it can be sent with the upload once the callback URL appears.
        contractId = intent.getStringExtra("contractId");
        isMyProx = intent.getBooleanExtra("isMyProx", false);

        webViewNet.loadUrl(shortUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webViewNet.destroy();
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        if (isMyProx) {
            finish();
        } else {
            PromotionAgentActivity.start(mContext, 1);
            finish();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(String loadingUrl) {
        // Matching is by substring, so the callback address still matches with a path or query
        // appended; true stops the web view from loading it, and false lets every other URL load
        // normally.
        if (loadingUrl.contains("http://www.sign-callback.example")) {
            // The member id must parse as a long, or parseLong throws NumberFormatException.
            basePresenter.contractUpload(Long.parseLong(Session.INSTANCE.getLoginResult().memberId), contractId);
            return true;
        }
        return false;
    }

    @Override
    public void onFinish() {
    }


    @Override
    public void contractUploadError(String msg) {

    }

    @Override
    public void contractUploadSuccess(String result) {
        showToast("签署成功");
        // Finishing after starting the result page keeps Back from returning to the signed
        // contract.
        Intent intent = new Intent(this, ProxyCheckResultActivity.class);
        startActivity(intent);
        finish();
    }

}
