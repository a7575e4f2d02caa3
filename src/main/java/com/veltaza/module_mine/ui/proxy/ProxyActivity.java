/*
 * Shows the agent's earnings summary and leads to the region, referral, agent, help and transfer
 * screens. Every onResume reloads earnings for the logged-in member. querySuccess copies the reply
 * into the text views and into the string fields that later clicks read, so returning from the
 * transfer screen refreshes the figures. The transfer entry works out the movable balance as total
 * earnings minus the amount already withdrawn and hands it to IntoChangeActivity as a string.
 */
package com.veltaza.module_mine.ui.proxy;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.BottomDialog;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.view.subview.PromotionAgentActivity;
import com.veltaza.module_mine.mygeneralize.view.subview.RuleDescriptionActivity;
import com.therouter.TheRouter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ProxyActivity extends BaseMvpActivity<ProxyPresenter> implements ProxyContract.IView,
        TitleView.OnIvLeftClickedListener, TitleView.OnIvRightClickedListener {

    private TitleView title;
    private TextView totalRevenueTV;
    private TextView areaRevenueTV;
    private TextView recommendRewardsTV;
    private TextView areaRevenueAllTV;
    private TextView lastMonthRevenue;
    private TextView recommendRewardsAllTV;
    private TextView recommendRewardsTodayTV;
    private TextView recommendRewardsYesterdayTV;
    private TextView proxy_tv_total_change;

    /**
     * Keys for the extras passed to RegionalReferralActivity along with flag 1.
     */
    public static final String AREAMONEY = "areaMoney";
    public static final String MONEYMONTH = "moneyMonth";
    /**
     * Latest area totals, kept as strings so they can be passed on as extras; each successful
     * query replaces them.
     */
    private String areaMoney = "0.0";
    private String moneyMonth = "0.0";

    /**
     * Both start at "0.0", so the subtraction in onViewClick works before any reply has arrived.
     */
    private String agentWithdrawalMoney = "0.0";    //代理商已提现金额
    private String allTotalMoney = "0.0";   //总收益

    private View mProxyQysy;
    private View mProxyTjjl;
    private View mProxyWydl;
    private View mProxyWddl;
    private View mRlGotoChange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proxy;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new ProxyPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        title.setTitle("代理分润");
        title.setIvRight(R.mipmap.dlgd_icon);
        title.setIvLeft(R.mipmap.bsjt_icon);
        title.setTitleColor(Color.parseColor("#FFFFFFFF"));
        title.setOnIvLeftClickedListener(this);
        title.setOnIvRightClickedListener(this);

    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void onIvLeftClicked() {
        // Runs the helper's back navigation, then closes this screen.
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void onIvRightClicked() {
        // The dialog layout is inflated by hand so its two text views can be looked up and given
        // listeners; attaching them after show works because clicks are only handled once the user
        // taps.
        LayoutInflater inflater = LayoutInflater.from(this);
        View customLayout = inflater.inflate(R.layout.select_qa_dialog, null, false);
        BottomDialog dialog = new BottomDialog(this, customLayout);
        TextView cjwt = customLayout.findViewById(R.id.cjwt);
        TextView qx = customLayout.findViewById(R.id.qx);
        dialog.show();
        cjwt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the help screen starts, so it is gone when the
                // user comes back.
                dialog.dismiss();
                Intent intent = new Intent(ProxyActivity.this, RuleDescriptionActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void onViewClick(View view) {
        int id = view.getId();
        // Flag 1 opens the shared RegionalReferralActivity with the area totals; flag 2 opens the
        // same screen without amounts.
        if (id == R.id.proxy_qysy) {
            Map<String, Object> params = new HashMap<>();
            params.put("flag", 1);
            params.put(AREAMONEY, areaMoney);
            params.put(MONEYMONTH, moneyMonth);
            new IntentUtil(this).intentByParams(RegionalReferralActivity.class, params);
        } else if (id == R.id.proxy_tjjl) {
            Map<String, Object> params = new HashMap<>();
            params.put("flag", 2);
            new IntentUtil(this).intentByParams(RegionalReferralActivity.class, params);
        } else if (id == R.id.proxy_wydl) {
            // Members whose isAgent value is 1 get the certificate page and everyone else the
            // agreement page; both use code 8 on the same web view route.
            if (Session.INSTANCE.getLoginResult().isAgent() == 1) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", H5Url.DIGITAL_CERTIFICATE)
                        .navigation();
            } else {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", H5Url.PROXY_AGREE)
                        .navigation();
            }
        } else if (id == R.id.proxy_wddl) {
            // The map is empty, so the target starts with no extras.
            Map<String, Object> params = new HashMap<>();
            new IntentUtil(this).intentByParams(PromotionAgentActivity.class, params);
        } else if (id == R.id.rl_goto_change) {
            // Guards against null fields before BigDecimal parsing; non-null values must still be
            // valid decimal strings.
            if (allTotalMoney == null || agentWithdrawalMoney == null) {
                ToastUtils.showShort("收益不能为空");
                return;
            }
            BigDecimal allMoney = new BigDecimal(allTotalMoney);
            BigDecimal changeMoney = new BigDecimal(agentWithdrawalMoney);
            // A total of 120.5 minus a withdrawn 20.0 gives 100.5, which is passed on as "100.5".
            BigDecimal restMoney = allMoney.subtract(changeMoney);
            IntoChangeActivity.start(mContext, String.valueOf(restMoney));
        }
    }

    @Override
    public void querySuccess(AgentDataBean agencyReusltBean) {
        if (agencyReusltBean != null) {
            // The recommendation total fills two views, and so does the area total.
            String recommendEarningsMoney = String.valueOf(agencyReusltBean.getRecommendedEarningsAll());
            areaMoney = String.valueOf(agencyReusltBean.getAreaEarningsAll());
            moneyMonth = String.valueOf(agencyReusltBean.getAreaEarnings());
            allTotalMoney = String.valueOf(agencyReusltBean.getEarningsAll());
            totalRevenueTV.setText(allTotalMoney);
            areaRevenueTV.setText(areaMoney);
            areaRevenueAllTV.setText(areaMoney);
            lastMonthRevenue.setText(moneyMonth);
            recommendRewardsTV.setText(recommendEarningsMoney);
            recommendRewardsAllTV.setText(recommendEarningsMoney);
            recommendRewardsTodayTV.setText(String.valueOf(agencyReusltBean.getTodayEarnings()));
            recommendRewardsYesterdayTV.setText(String.valueOf(agencyReusltBean.getYesterdayEarnings()));
            // The withdrawn amount changes only when the reply carries one; otherwise the previous
            // value, at first "0.0", stays and its view keeps its text. It goes through
            // doubleValue, so it is formatted as a double string such as "20.0".
            if (agencyReusltBean.getAgentWithdrawalMoney() != null) {
                agentWithdrawalMoney = String.valueOf(agencyReusltBean.getAgentWithdrawalMoney().doubleValue());
                proxy_tv_total_change.setText(agentWithdrawalMoney);
            }
        }
    }

    /**
     * A failed query leaves the previous figures and fields as they were.
     */
    @Override
    public void queryError(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initData refreshes the figures each time the screen comes
        // back to the foreground, for example after a transfer.
        basePresenter.queryEarningsByMemberId(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void bindView(View bindSource) {
        title = (TitleView) bindSource.findViewById(R.id.title);
        totalRevenueTV = (TextView) bindSource.findViewById(R.id.proxy_tv_total_revenue);
        areaRevenueTV = (TextView) bindSource.findViewById(R.id.proxy_tv_area_revenue);
        recommendRewardsTV = (TextView) bindSource.findViewById(R.id.proxy_tv_recommend_rewards);
        areaRevenueAllTV = (TextView) bindSource.findViewById(R.id.proxy_tv_area_revenue_all);
        lastMonthRevenue = (TextView) bindSource.findViewById(R.id.proxy_tv_last_month_revenue);
        recommendRewardsAllTV = (TextView) bindSource.findViewById(R.id.proxy_tv_recommend_rewards_all);
        recommendRewardsTodayTV = (TextView) bindSource.findViewById(R.id.proxy_tv_recommend_rewards_today);
        recommendRewardsYesterdayTV = (TextView) bindSource.findViewById(R.id.proxy_tv_recommend_rewards_yesterday);
        proxy_tv_total_change = (TextView) bindSource.findViewById(R.id.proxy_tv_total_change);
        mProxyQysy = bindSource.findViewById(R.id.proxy_qysy);
        mProxyTjjl = bindSource.findViewById(R.id.proxy_tjjl);
        mProxyWydl = bindSource.findViewById(R.id.proxy_wydl);
        mProxyWddl = bindSource.findViewById(R.id.proxy_wddl);
        mRlGotoChange = bindSource.findViewById(R.id.rl_goto_change);

        // All five entries share onViewClick, which chooses the action by view id.
        mProxyQysy.setOnClickListener(v -> onViewClick(v));
        mProxyTjjl.setOnClickListener(v -> onViewClick(v));
        mProxyWydl.setOnClickListener(v -> onViewClick(v));
        mProxyWddl.setOnClickListener(v -> onViewClick(v));
        mRlGotoChange.setOnClickListener(v -> onViewClick(v));
    }
}
