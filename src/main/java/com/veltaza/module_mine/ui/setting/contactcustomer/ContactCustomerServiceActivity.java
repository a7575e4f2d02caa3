/*
 * Shows a customer-support screen with four parts: a pull-to-refresh list of support contacts
 * loaded through ContactCustomerServicePresenter, a button that opens a web chat in KFWebActivity,
 * a button that offers a fixed phone number, and a WebView page that receives the user's login
 * data once it finishes loading. The presenter answers through the IView callbacks, which switch
 * between the list and EmptyLayout. bindView must fill the view fields before initView runs. Back
 * navigation returns to a live room when the screen was opened by startByLive with an entity.
 */
package com.veltaza.module_mine.ui.setting.contactcustomer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.util.AppUtils;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ContactCustomerServiceBean;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.ui.mvp.modle.ServiceNoticeBean;
import com.veltaza.module_common.utils.DeviceUtil;
import com.veltaza.module_common.widget.MYWebView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.webkf.KFWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactCustomerServiceActivity extends BaseMvpActivity<ContactCustomerServicePresenter> implements ContactCustomerServiceContract.IView {

    /**
     * Live room to reopen on back, read from the KEY_DATA extra; it is null when the screen was
     * started by launchActivity.
     */
    private LiveVideoEntity liveVideoEntity;
    /**
     * 默认
     */
    public static final int FLAG_ACCESS_DEFAULT = 0;
    /**
     * 从主播直播间进入
     */
    public static final int FLAG_ACCESS_LIVE_BY_ANCHOR = 1;
    /**
     * Intent extra keys written by startByLive and read back in initView, so both sides must use
     * the same strings.
     */
    private static final String KEY_DATA = "data";
    private static final String KEY_ACCESS = "access";
    /**
     * Number shown in the dialog that tv_tel opens, passed to the same provider dialog that list
     * rows use.
     */
    private static final String TEL = "4000000000";
    /**
     * Read from KEY_ACCESS with a default of 0, so a plain launchActivity start equals
     * FLAG_ACCESS_DEFAULT and close() falls through to normal back handling.
     */
    private int flagAccess;

    private TitleView title;
    private TextView tv_kf;
    private TextView tv_tel;
    private PtrRecyclerView recyclerView;
    private DynamicRecyclerAdapter mAdapter;
    private EmptyLayout emptyLayout;
    /**
     * Backing list handed to the recycler on each successful load; it is cleared before every
     * refill, so rows are not duplicated across refreshes.
     */
    private List<ContactCustomerServiceBean> dataList = new ArrayList<>();
    /**
     * Kept as a field so the phone button in initView can reuse the row binder's call dialog.
     */
    private ContactCustomerServiceProvider contactCustomerServiceProvider;
    private MYWebView webView;
    private View llPublish;

    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, ContactCustomerServiceActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in live-room mode, so close() will reopen this entity's live room.
     */
    public static void startByLive(Activity activity, LiveVideoEntity entity) {
        Intent intent = new Intent(activity, ContactCustomerServiceActivity.class);
        intent.putExtra(KEY_ACCESS, FLAG_ACCESS_LIVE_BY_ANCHOR);
        intent.putExtra(KEY_DATA, entity);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_customer_service;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new ContactCustomerServicePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        flagAccess = getIntent().getIntExtra(KEY_ACCESS, 0);
        liveVideoEntity = (LiveVideoEntity) getIntent().getSerializableExtra(KEY_DATA);
        title.setTitle(getString(R.string.customer_service));
        mAdapter = new DynamicRecyclerAdapter();
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        // The provider is given this activity as its Context, which it uses for row-tap dialogs
        // and for dialing.
        contactCustomerServiceProvider = new ContactCustomerServiceProvider(this);
        pool.register(ContactCustomerServiceBean.class, contactCustomerServiceProvider);
        mAdapter.registerAll(pool);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Refresh empties the backing list and requests it again. Load-more does nothing.
        recyclerView.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the request, so the old rows are dropped from memory
                // even if the request then fails.
                dataList.clear();
                requestData();
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
        /**
         * 返回箭头
         */
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                onBackPressed();
            }
        });

        tv_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds two payloads. otherParams carries only the nickname, while customField
                // adds the account, phone, device details, app version name, SDK level and
                // platform. Every value reads the current login result, so this click needs a
                // logged-in session.
                Map<String, String> map = new HashMap<>();
                map.put("nickName", Session.INSTANCE.getLoginResult().getNickName());

                Map<String, String> mapCus = new HashMap<>();
                mapCus.put("MYAccount", Session.INSTANCE.getLoginResult().getAccount());
                mapCus.put("nickName", Session.INSTANCE.getLoginResult().getNickName());
                mapCus.put("phone", Session.INSTANCE.getLoginResult().getMrPhone());
                mapCus.put("device", DeviceUtil.getDeviceDetailInfo());
                mapCus.put("appVersion", AppUtils.getVersionName());
                mapCus.put("systemVersion", Build.VERSION.SDK_INT+"");
                mapCus.put("platform", "Android");

                Intent intent = new Intent(ContactCustomerServiceActivity.this, KFWebActivity.class);
                // Both maps are turned into JSON and percent-encoded with Uri.encode so their
                // braces and quotes survive as query values; clientId is the member id.
                intent.putExtra("targetUrl", "https://webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://app&urlTitle=示例应用&language=ZHCN&clientId="+ Session.INSTANCE.getLoginResult().memberId
                        +"&otherParams="+ Uri.encode(GsonUtils.toJson(map))+"&customField="+Uri.encode(GsonUtils.toJson(mapCus)));
                startActivity(intent);
            }
        });

        tv_tel.setOnClickListener(v -> {
           // Reuses the provider's call dialog with the fixed number instead of a row's mobile.
           contactCustomerServiceProvider.showDialog(this,TEL);
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.setOnWebViewClientCallback(new MYWebView.OnWebViewClientCallback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reports every URL as handled without loading it, so links inside the notice page
                // do not navigate this WebView.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.e(description);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.e("MY-LOG", "加载完成");
                // The page's getUserInitInfo function can only be called after the page has loaded
                // its script, so the call waits for load completion.
                getUserInitInfo();
            }
        });
        webView.loadUrl(Constants.HTTP_URL_SERVICE_NOTICE);
    }

    /**
     * 页面加载完成后把用户信息传给网页
     */
    private void getUserInitInfo(){
        LogUtils.e("MY-LOG", "getUserInitInfo");
        // Token saved under pref.accessToken. An empty token is sent as an empty Authorization
        // value rather than a bare Bearer prefix.
        String accessToken = PreferenceManager.getDefaultSharedPreferences(ContextUtils.getContext()).getString("pref.accessToken", "");
        String methodName = "getUserInitInfo";
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("Authorization", TextUtils.isEmpty(accessToken) ? "" : "Bearer " + accessToken);
        params.put("isReal", Session.INSTANCE.getLoginResult().isReal()+"");
        // Rescales the status bar height to a page 375 units wide. For example, a width of 750 px
        // and a status bar of 40 px give a scale of 0.5 and a statusBarHeight of 20; the int cast
        // drops any fraction.
        float scale = 375f / ScreenUtils.getScreenWidth();
        int staBarHeight = (int) (ScreenUtils.getStatusBarHeight() * scale);
        params.put("statusBarHeight", staBarHeight+"");
        String param = com.veltaza.library.util.GsonUtils.toJson(params);

        // The JSON goes in as one single-quoted string argument, so the page receives text to
        // parse rather than an object.
        String func = "javascript:" + methodName + "('" + param + "')";
        if (webView != null) {
            webView.evaluateJavascript(func, value -> {
                LogUtils.e(value);
            });
        }
    }


    /**
     * Only the list is requested here; the result comes back through
     * queryCustomerServiceListSucces or queryCustomerServiceListErrorM.
     */
    private void requestData() {
        basePresenter.queryCustomerServiceList();
    }

    @Override
    protected void initData() {
        super.initData();
        // Initial list load; a pull-to-refresh later reuses requestData.
        requestData();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (emptyLayout != null) {
            emptyLayout.setErrorType(8);
        }
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取客服列表失败
     */
    @Override
    public void queryCustomerServiceListErrorM(String message) {
        // hideLoading runs first and sets emptyLayout to GONE; the error type is applied after it,
        // and the list is hidden so that only the empty layout's state remains.
        hideLoading();
        emptyLayout.setErrorType(7);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * 获取客服列表成功
     */
    @Override
    public void queryCustomerServiceListSucces(List<ContactCustomerServiceBean> contactCustomerService) {
        // A null list is treated as no data and shows the empty state. An empty but non-null list
        // still shows the recycler, just with no rows.
        if (contactCustomerService != null) {
            recyclerView.setVisibility(View.VISIBLE);
            dataList.clear();
            dataList.addAll(contactCustomerService);
            // Load-more does nothing in the listener above, so the whole list arrives in this one
            // call.
            recyclerView.refreshComplete(dataList, false);
            recyclerView.setLoadMoreStatus(3);
        } else {
            emptyLayout.setErrorType(3);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void appServiceNoticeSuccess(ServiceNoticeBean bean) {
        // The notice bar appears only for non-empty content, and nothing here hides it again.
        if(bean != null && !TextUtils.isEmpty(bean.getContent())){
            llPublish.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 直播间回退
     */
    private boolean close() {
        // Both conditions are needed, because the flag alone is not enough when the entity extra
        // is missing. Returning true tells onBackPressed that the press has been handled.
        if (flagAccess == FLAG_ACCESS_LIVE_BY_ANCHOR && liveVideoEntity != null) {
            ModuleLiveNavigator.navigatorLiveData(this,liveVideoEntity);
            // Finishes after navigating, so this screen leaves the back stack while the live room
            // opens.
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!close()) {
            super.onBackPressed();
        }
    }


    @Override
    public void bindView(View view) {
        // Fills every view field. initView dereferences title, tv_kf, tv_tel, recyclerView and
        // webView, so it needs these set first.
        title = view.findViewById(R.id.title);
        tv_kf = view.findViewById(R.id.tv_kf);
        tv_tel = view.findViewById(R.id.tv_tel);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        webView = view.findViewById(R.id.webView);
        llPublish = view.findViewById(R.id.ll_publish);
    }

}
