/*
 * Shows regional income totals from the "agency" extra: the overall area amount and the monthly
 * amount, inserted into the last_month_incomes string. Below them is a list of detail rows for the
 * current month, loaded once through RegionalIncomePresenter. Unlike the referral screen, memberId
 * is parsed with Integer.parseInt, so it must be a numeric string within int range.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AgencyReusltBean;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.RegionalIncomePresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.RegionalIncomeContract;
import com.veltaza.module_mine.mygeneralize.view.itemview.RegionalIncomeAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 区域收益
 */
public class RegionalIncomeActivity extends BaseMvpActivity<RegionalIncomePresenter> implements RegionalIncomeContract.IView {
    private TitleView title;
    private ImageView ivBg;
    private TextView tvZoneAgencyTotal;
    private TextView tvLastMonthIncome;
    private LinearLayout llIncome;
    private TextView tvTips;
    private RecyclerView recyclerView;

    AgencyReusltBean currentAgency;

    private double moneyAll;
    private double moneyMonth;
    RegionalIncomeAdapter incomeAdapter;

    @Override
    protected void creatPresent() {
        // initView calls basePresenter, so this must assign it before initView runs.
        basePresenter = new RegionalIncomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regional_income;
    }

    public static void luanchActivity(Context context, AgencyReusltBean bean) {
        Intent intent = new Intent(context, RegionalIncomeActivity.class);
        intent.putExtra("agency", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTvRight(getResources().getString(R.string.invite));
        title.setTvRightTitleColor(getResources().getColor(R.color.hotword));
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                InviteFriendsActivity.launchActivity(RegionalIncomeActivity.this);
            }
        });
        currentAgency = (AgencyReusltBean) getIntent().getSerializableExtra("agency");
        // With no bean, moneyAll and moneyMonth stay 0.0 and the screen shows "0.0" for both.
        if (currentAgency != null) {
            moneyAll = currentAgency.getAreaMoney();
            moneyMonth = currentAgency.getMoneyMonth();
        }
        incomeAdapter = new RegionalIncomeAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(incomeAdapter);
        tvZoneAgencyTotal.setText("" + moneyAll);
        tvLastMonthIncome.setText(getString(R.string.last_month_incomes, moneyMonth + ""));
        // Requests the current month formatted as yyyyMM, with no paging arguments.
        basePresenter.getRegionalIncomeDetail(Integer.parseInt(Session.INSTANCE.getLoginResult().memberId),new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()));
    }

    @Override
    public void incomeDetailSuccess(RegionalIncomeBean bean) {
        // Only a non-empty list replaces the adapter items. A null bean or an empty list leaves
        // the adapter as it was, which is empty after the single request in initView.
        if (bean!=null){
            if (bean.getList()!=null&& bean.getList().size()>0){
                incomeAdapter.setItems(bean.getList());
            }
        }
    }

    /**
     * A failed request leaves the list and totals unchanged.
     */
    @Override
    public void incomeDetailError(String msg) {

    }

    @Override
    public void bindView(View bindSource) {
        ivBg = bindSource.findViewById(R.id.iv_bg);
        title = bindSource.findViewById(R.id.title);
        tvZoneAgencyTotal = bindSource.findViewById(R.id.tv_zone_agency_total);
        tvLastMonthIncome = bindSource.findViewById(R.id.tv_last_month_income);
        llIncome = bindSource.findViewById(R.id.ll_income);
        tvTips = bindSource.findViewById(R.id.tv_tips);
        recyclerView = bindSource.findViewById(R.id.recyclerView);
    }
}
