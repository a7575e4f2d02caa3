/*
 * Shows the signed-in member's advert earnings summary above a paged, pull-to-refresh list of
 * their published adverts. requestData sends two presenter calls at once. The profit call fills
 * five counters through successProfit or errorProfit. The release-list call fills the adapter
 * through successReleaseList or errorReleaseList. pageNum is shared state: initData, onRefresh and
 * AdEvent reset it to 1, and only a non-empty page moves it forward. The list callbacks read it to
 * choose between refresh handling and load-more handling. initView reads views that bindView
 * assigns, so bindView must run first.
 */
package com.veltaza.module_mine.ui.advert;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertIncomeDetailsBean;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertisingBean;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_common.widget.load.LoadingCallback;
import com.veltaza.module_common.widget.load.NetErrorCallback;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.event.AdEvent;
import com.veltaza.module_mine.utils.AppUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAdvertisingActivity extends BaseMvpActivity<MyAdvertisingPresenter> implements MyAdvertisingContract.IView, Callback.OnReloadListener, OnRefreshLoadMoreListener {

    RecyclerView recyclerViewAdv;
    private HyperTextView tvEarningsMoney;
    private HyperTextView tvMiaoBean;
    private TitleView title;
    private LinearLayout llEarnings, llIncome, llMyAdv;
    private HyperTextView tvEarningsTodayTotal;
    private HyperTextView tvEarningsYestodayTotal;
    private HyperTextView tvEarningsClickTotal;
    private HyperTextView tvEarningsTranspondTotal;
    private ImageView ivPublish;
    private RefreshView refresh;
    private MyAdvertisingProvider myAdvertisingProvider;
    /**
     * Backing list handed to the adapter at construction; refresh paths clear it and successful
     * pages refill or extend it.
     */
    private List<MyAdvertisingBean.ListBean> listBeans;
    /**
     * Swaps the area around refresh between loading, network-error and success layouts; its reload
     * tap comes back to onReload.
     */
    private LoadService loadService;
    boolean isClick = false;
    /**
     * One-based page to request next; it advances only after a page with at least one item
     * arrives.
     */
    private int pageNum = 1;
    /**
     * A page shorter than this is taken as the last one, e.g. 7 items of 20 ends paging.
     */
    private int pageSize = 20;
    /**
     * The five profit counters start at 0 and keep their last good values, so errorProfit can
     * redisplay them.
     */
    private int share;
    private int click;
    private int today;
    private int yesterday;
    private int count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_advertising;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MyAdvertisingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerViewAdv = findViewById(R.id.recyclerView_adv);

        // The manager is initialised before refresh is registered, and this activity is passed as
        // the reload listener.
        LoadManager.getInstanceFor().init();
        loadService = LoadManager.getInstanceFor().register(refresh, this);

        RefreshManager.getInstanceFor().config(this, refresh);

        title.setIvLeftBg(R.mipmap.white_back);
        title.setTitleColor(getResources().getColor(R.color.white));
        title.setTvRight(getResources().getString(R.string.income_details));
        title.setTvRightTitleColor(getResources().getColor(R.color.white));

        // Listeners need title, ivPublish and llMyAdv already bound.
        initListener();

        listBeans = new ArrayList<>();

        // The adapter receives the same list instance that the callbacks later clear and fill.
        myAdvertisingProvider = new MyAdvertisingProvider(this, R.layout.my_advertising_item, listBeans);
        recyclerViewAdv.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAdv.setAdapter(myAdvertisingProvider);

    }

    @Override
    protected void initData() {
        super.initData();

        refresh.setOnRefreshLoadMoreListener(this);

        // The first load always starts at page 1.
        pageNum = 1;
        requestData();

    }

    private void initListener() {

        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                MyAdvertisingActivity.this.finish();
            }
        });

        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                startActivity(new Intent(MyAdvertisingActivity.this, AdvertIncomeDetailsActivity.class));
            }
        });

        ivPublish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Publishing opens only when the login result reports isReal() == 1; any other
                // value goes to AppUtil.goReal instead.
                if (Session.INSTANCE.getLoginResult().isReal() == 1) {
                    startActivity(new Intent(MyAdvertisingActivity.this, PublishAdvertisingActivity.class));
                } else {
                    AppUtil.getInstanceFor().goReal(MyAdvertisingActivity.this);
                }
            }
        });

        llMyAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAdvertisingActivity.this, AdvertisingListActivity.class));
            }
        });

    }


    @Override
    public void successProfit(MyAdvertIncomeDetailsBean responsesBean) {

        // A null payload keeps the previous counters, but the display is still refreshed.
        if (responsesBean != null) {
            share = responsesBean.getShare();
            click = responsesBean.getClick();
            today = responsesBean.getToday();
            yesterday = responsesBean.getYesterday();
            count = responsesBean.getCount();
        }
        setIncomeDetails();
    }

    @Override
    public void checkAdvertProfitStart() {

    }

    private void setIncomeDetails() {
        // count is shown in the money field; the other four counters fill the today, yesterday,
        // click and transpond fields.
        tvEarningsMoney.setText(String.valueOf(count));
        tvEarningsClickTotal.setText(String.valueOf(click));
        tvEarningsTodayTotal.setText(String.valueOf(today));
        tvEarningsYestodayTotal.setText(String.valueOf(yesterday));
        tvEarningsTranspondTotal.setText(String.valueOf(share));
    }

    @Override
    public void errorProfit(String message) {
        // On failure the message is dropped and the last known (or zero) counters are shown again.
        setIncomeDetails();
    }

    @Override
    public void successReleaseList(MyAdvertisingBean responsesBean) {
        if (responsesBean != null) {
            // A non-empty page: with pageNum 1 it replaces the list, otherwise it appends.
            if (responsesBean.getList() != null && responsesBean.getList().size() > 0) {
                loadService.showSuccess();
                if (pageNum == 1) {
                    listBeans.clear();
                    listBeans.addAll(responsesBean.getList());
                    myAdvertisingProvider.setList(listBeans);
                    // Example: 20 items with pageSize 20 finishes the refresh normally and sets
                    // pageNum to 2; 12 items also marks no more data.
                    if (responsesBean.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    listBeans.addAll(responsesBean.getList());
                    myAdvertisingProvider.setList(listBeans);
                    if (responsesBean.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                // An empty first page shows an inflated empty view with fixed title and
                // description text.
                if (pageNum == 1) {
                    loadService.showSuccess();
                    View view = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
                    ImageView img = view.findViewById(R.id.iv_common);
                    TextView tv_common = view.findViewById(R.id.tv_common);
                    TextView tv_common_des = view.findViewById(R.id.tv_common_des);
                    img.setImageResource(R.mipmap.common_empty);
                    tv_common.setText("暂无内容");
                    tv_common_des.setText("看看其他的吧～");
                    myAdvertisingProvider.setEmptyView(view);
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    // An empty later page keeps the list and only ends load-more with no more
                    // data.
                    loadService.showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            // A null payload shows the error layout and ends both refresh and load-more as failed.
            loadService.showCallback(NetErrorCallback.class);
            refresh.finishRefresh(false);
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void errorReleaseList(String errorMsg) {
        // First-page failure shows any message as a toast plus the error layout; a later-page
        // failure keeps the list and only fails load-more.
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(errorMsg)) {
                showToast(errorMsg);
            }
            loadService.showCallback(NetErrorCallback.class);
            refresh.finishRefresh(false);
        } else {
            loadService.showSuccess();
            refresh.finishLoadMore(false);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // pageNum is not reset here, so the list request uses whatever page is current.
        if (intent != null) {
            requestData();
        }
    }

    private void requestData() {
        basePresenter.checkAdvertProfit(Session.INSTANCE.getLoginResult().memberId);
        // The state filter is sent as an empty string.
        basePresenter.getReleaseList(Session.INSTANCE.getLoginResult().memberId, "", pageNum, pageSize);
    }

    @Override
    public void onReload(View v) {
        loadService.showCallback(LoadingCallback.class);
        basePresenter.getReleaseList(Session.INSTANCE.getLoginResult().memberId, "", pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting and clearing before the request lets the first-page branch rebuild the list
        // from scratch.
        pageNum = 1;
        listBeans.clear();
        myAdvertisingProvider.notifyDataSetChanged();
        requestData();
    }

    /**
     * Runs on the main thread and reloads from page 1 exactly as pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdEvent message) {
        pageNum = 1;
        listBeans.clear();
        myAdvertisingProvider.notifyDataSetChanged();
        requestData();
    }

    @Override
    public void bindView(View view) {

        title = view.findViewById(R.id.title);
        tvEarningsMoney = view.findViewById(R.id.tv_earnings_money);
        tvMiaoBean = view.findViewById(R.id.tv_miao_bean);
        tvEarningsTodayTotal = view.findViewById(R.id.tv_earnings_today_total);
        tvEarningsYestodayTotal = view.findViewById(R.id.tv_earnings_yestoday_total);
        tvEarningsClickTotal = view.findViewById(R.id.tv_earnings_click_total);
        tvEarningsTranspondTotal = view.findViewById(R.id.tv_earnings_transpond_total);
        llEarnings = view.findViewById(R.id.ll_earnings);
        llIncome = view.findViewById(R.id.ll_income);
        llMyAdv = view.findViewById(R.id.ll_my_adv);
        ivPublish = view.findViewById(R.id.iv_publish);
        refresh = view.findViewById(R.id.refresh);

    }
}
