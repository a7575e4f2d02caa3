/*
 * Shows referral bonus totals passed in through the "agency" extra, above a month-filtered list of
 * detail rows loaded by ReferralBonusesPresenter. initView fills the totals once and requests the
 * current month. Picking a month in the DatePicker relabels tvDate and requests that month
 * instead. The presenter answers through incomeDetailSuccess or incomeDetailError, and both end in
 * setUiData.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AgencyReusltBean;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_common.view.selector.date.DatePicker;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.ReferralBonusesPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.ReferralBonusesContract;
import com.veltaza.module_mine.mygeneralize.view.itemview.ReferralBonusesAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 推荐分红
 */
public class ReferralBonusesActivity extends BaseMvpActivity<ReferralBonusesPresenter> implements ReferralBonusesContract.IView {
    private TitleView title;
    private TextView tvTips;
    private RecyclerView recyclerView;

    private TextView tvReferralAwardTotal;
    private TextView tvEarningsToday;
    private TextView tvYestodayIncome;
    private TextView tvDirectReferrals;    //    直推奖
    private TextView tvIndirectReferrals;    //  越推奖
    private TextView tvDate;
    private ImageView ivBg;

    /**
     * Null when the extra is missing, in which case the three totals stay at 0.0.
     */
    private AgencyReusltBean currentAgency;

    private double todayMoney;
    private double recommendEarningsMoney;
    private double yesterdayMoney;
    ReferralBonusesAdapter bonusesAdapter;

    private double  straightEarnings, betweenEarnings;
    @Override
    protected void creatPresent() {
        // initView and the date handler both call basePresenter, so it has to be assigned before
        // they run.
        basePresenter = new ReferralBonusesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_referral_bonuses;
    }

    /**
     * The bean is read back with getSerializableExtra under the same "agency" key.
     */
    public static void luanchActivity(Context context, AgencyReusltBean bean) {
        Intent intent = new Intent(context, ReferralBonusesActivity.class);
        intent.putExtra("agency", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTvRight(getResources().getString(R.string.invite));
        title.setTvRightTitleColor(getResources().getColor(R.color.hotword));
        initLisenter();
        currentAgency = (AgencyReusltBean) getIntent().getSerializableExtra("agency");
        if (currentAgency != null) {
            todayMoney = currentAgency.getTodayMoney();
            recommendEarningsMoney = currentAgency.getRecommendEarningsMoney();
            yesterdayMoney = currentAgency.getYesterdayMoney();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bonusesAdapter = new ReferralBonusesAdapter(this);
        recyclerView.setAdapter(bonusesAdapter);
        // The doubles are formatted with Double.toString: 12.5 shows "12.5", 3 shows "3.0", and
        // values of 10,000,000 or more switch to E notation.
        tvReferralAwardTotal.setText("" + recommendEarningsMoney);
        tvEarningsToday.setText(todayMoney + "");
        tvYestodayIncome.setText(yesterdayMoney + "");
        // memberId must be a numeric string, or Long.parseLong throws. Requests page 1 with 20
        // rows, passing the current month as yyyyMM for the date argument.
        basePresenter.getRecommenRegionalIncomeDetail(Long.parseLong(Session.INSTANCE.getLoginResult().memberId),new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date()),1,20);
    }

    /**
     * Wires the back arrow to finish, the right title text to open InviteFriendsActivity, and
     * tvDate to the month picker.
     */
    private void initLisenter() {
        title.setOnIvLeftClickedListener( new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                InviteFriendsActivity.launchActivity(ReferralBonusesActivity.this);
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows picking from exactly three years before now up to now. Setting YEAR to
                // its own value leaves curr unchanged, so end equals now.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String now = sdf.format(new Date());
                Calendar beginCurr = Calendar.getInstance();
                beginCurr.set(Calendar.YEAR, beginCurr.get(Calendar.YEAR) - 3);
                Date dateCurr = beginCurr.getTime();
                String begin = sdf.format(dateCurr);

                Calendar curr = Calendar.getInstance();
                curr.set(Calendar.YEAR, curr.get(Calendar.YEAR));
                Date date = curr.getTime();
                String end = sdf.format(date);

                //通过时间选择器选择时间
                DatePicker mDatePicker = new DatePicker(ReferralBonusesActivity.this, new DatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        if (TextUtils.isEmpty(time)) {
                            return;
                        }
                        // Takes the part before the first space and splits it on "-". A
                        // year-month-day string gives split[0] as the year and split[1] as the
                        // month. For example, YYYY-MM-DD hh:mm becomes the label YYYY年MM月 and the
                        // request argument YYYYMM. Input without a "-" makes split[1] throw.
                        String addTime = time.split(" ")[0];
                        String[] split = addTime.split("-");
                        String resultTime = split[0] + "年" + split[1] + "月";

                        tvDate.setText(resultTime);
                        // Always requests page 1 with 20 rows for the picked month, so each pick
                        // replaces the list contents.
                        basePresenter.getRecommenRegionalIncomeDetail(Long.parseLong(Session.INSTANCE.getLoginResult().memberId), split[0] + split[1], 1, 20);
                    }

                }, begin, end);
                mDatePicker.showSpecificTimeNoDay(false);
                mDatePicker.setIsLoop(false);
                mDatePicker.show(now);

            }
        });
    }

    @Override
    public void incomeDetailSuccess(ReferralBonusesBean bonusesBean) {
        // A null body leaves the adapter's current items in place; an empty list clears them, so a
        // picked month with no rows does not keep the previous month's rows.
        if (bonusesBean != null && bonusesBean.getList() != null && bonusesBean.getList().size() > 0) {
            bonusesBean.getList();
            bonusesAdapter.setItems(bonusesBean.getList());
        } else if (bonusesBean != null) {
            bonusesAdapter.setItems(null);
        }
       setUiData();
    }

    @Override
    public void incomeDetailError(String msg) {
        setUiData();
    }


    /**
     * Writes straightEarnings and betweenEarnings in Double string form. It runs after every
     * detail response, success or error.
     */
    private void setUiData(){
        tvDirectReferrals.setText(straightEarnings + "");
        tvIndirectReferrals.setText(betweenEarnings + "");
    }

    @Override
    public void bindView(View bindSource) {
        ivBg = bindSource.findViewById(R.id.iv_bg);
        title = bindSource.findViewById(R.id.title);

        tvReferralAwardTotal = bindSource.findViewById(R.id.tv_referral_award_total);
        tvEarningsToday = bindSource.findViewById(R.id.tv_earnings_today);
        tvYestodayIncome = bindSource.findViewById(R.id.tv_yestoday_income);
        tvDirectReferrals = bindSource.findViewById(R.id.tv_direct_referrals);
        tvIndirectReferrals = bindSource.findViewById(R.id.tv_indirect_referrals);
        tvTips = bindSource.findViewById(R.id.tv_tips);
        recyclerView = bindSource.findViewById(R.id.recyclerView);
        tvDate = bindSource.findViewById(R.id.tv_date);
    }
}
