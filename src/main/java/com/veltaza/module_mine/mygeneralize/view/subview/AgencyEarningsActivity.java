/*
 * Shows the signed-in member's agency earnings amounts. Each onResume asks MyAgencyPresenter to
 * query earnings for the session member id. querySuccess copies six amounts from the result into
 * fields, and setUiData writes them to the text views. queryError swaps the content area for the
 * network error view and toasts any message. When the launching intent set the boolean extra, both
 * the title back icon and the hardware back key post an update MessageEvent before finishing.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_common.widget.load.NetErrorCallback;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.MyAgencyPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.MyAgencyContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view callback and as the reload listener for the load service
 * registered in initView.
 */
public class AgencyEarningsActivity extends BaseMvpActivity<MyAgencyPresenter> implements MyAgencyContract.IView,Callback.OnReloadListener {

    private TitleView title;
    private TextView tvTotalEarnings;
    private HyperTextView tvTotalAccountEarnings;
    private HyperTextView tvAreaTotalEarnings;
    private HyperTextView tvReferralBonuses;
    private LinearLayout llEarnings;
    private LinearLayout llAreaTotalEarnings;
    private HyperTextView tvTotalRegionalIncome;
    private HyperTextView tvLastMonthEarnings;
    private LinearLayout llAreaEarnings;
    private LinearLayout llReferralBonuses;
    private HyperTextView tvTotalAmountReferrals;
    private HyperTextView tvTodayIncome;
    private HyperTextView tvYestodayIncome;
    private LinearLayout llTotalReferralBonuses;
    private TextView btnInvite;
    /**
     * Amounts shown on screen. They start at 0.0, so before any successful query the views read
     * "0.0"; after a null result they keep the last loaded values.
     */
    double moneyAll,areaMoney,recommendEarningsMoney,moneyMonth,todayMoney ,yesterdayMoney;
    AgentDataBean currentAngency;
    private RelativeLayout agency_lr_rl;
    private LoadService loadService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_earnings;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MyAgencyPresenter();
    }

    /**
     * Empty, so tapping the error view fetches nothing; a new query runs only on the next
     * onResume.
     */
    @Override
    public void onReload(View v) {

    }

    @Override
    public void querySuccess(AgentDataBean reusltBean) {
        /**
         * 总收益、区域佣金、推荐奖金、区域收益
         */
        loadService.showSuccess();
        if(reusltBean!=null){
            currentAngency=reusltBean;
            moneyAll=reusltBean.getEarningsAll();
            areaMoney=reusltBean.getAreaEarningsAll();
            recommendEarningsMoney=reusltBean.getRecommendedEarningsAll();
            moneyMonth=reusltBean.getAreaEarnings();
            todayMoney=reusltBean.getTodayEarnings();
            yesterdayMoney=reusltBean.getYesterdayEarnings();
            setUiData();
        }else {
            setUiData();
        }
    }

    @Override
    public void queryError(String msg) {
        // Replaces the registered content area with the network error view. The toast appears only
        // for a non-empty message.
        loadService.showCallback(NetErrorCallback.class);
        if(!TextUtils.isEmpty(msg)){
            showToast(msg);
        }

    }

    /**
     * Double-to-string conversion uses Java's default form, so 100 becomes "100.0" and 12.5 stays
     * "12.5". The regional total and the referral total each fill two views.
     */
    private void setUiData() {
        tvTotalAccountEarnings.setText(moneyAll+"");
        tvAreaTotalEarnings.setText(areaMoney+"");
        tvReferralBonuses.setText(recommendEarningsMoney+"");

        tvTotalRegionalIncome.setText(areaMoney+"");
        tvTotalAmountReferrals.setText(recommendEarningsMoney+"");

        tvLastMonthEarnings.setText(moneyMonth+"");

        tvTodayIncome.setText(todayMoney+"");
        tvYestodayIncome.setText(yesterdayMoney+"");
    }

    @Override
    public void queryByMemberIdSuccess(List<QueryByMemberIdBean> dataBeans) {

    }

    @Override
    public void queryByMemberIdError(String msg) {

    }

    @Override
    public void queryEarningsByMemberIdStart() {

    }

    @Override

    protected void initView() {
        super.initView();
        LoadManager.getInstanceFor().init();
      // initView relies on bindView having already set agency_lr_rl and title. loadService must
      // exist before the first query result arrives, because querySuccess and queryError both use
      // it.
      loadService = LoadManager.getInstanceFor().register(agency_lr_rl, this);
        booleanExtra = getIntent().getBooleanExtra("http://www.tcstzg.com", false);
        title.setTitleColor(getResources().getColor(R.color.white));
        title.setIvLeftBg(R.mipmap.white_back);
        // The title's share icon opens BenefitsThatActivity.
        title.setIvShareBg(R.mipmap.white_state);
        title.setOnIvShareClickedListener(new TitleView.OnIvShareClickedListener() {
            @Override
            public void onIvShareClicked() {

                startActivity(new Intent(AgencyEarningsActivity.this,BenefitsThatActivity.class));
            }
        });
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                if (booleanExtra){
                    EventBus.getDefault().post(new MessageEvent("更新"));
                }
              finish();
            }
        });
    }
 boolean booleanExtra;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the invite or benefits screen, so the
        // amounts are refetched each time. It needs a logged-in session to read memberId.
        basePresenter.queryEarningsByMemberId(Session.INSTANCE.getLoginResult().memberId);

    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        tvTotalEarnings = bindSource.findViewById(R.id.tv_total_earnings);
        tvTotalAccountEarnings = bindSource.findViewById(R.id.tv_total_account_earnings);
        tvAreaTotalEarnings = bindSource.findViewById(R.id.tv_area_total_earnings);
        tvReferralBonuses = bindSource.findViewById(R.id.tv_referral_bonuses);
        llEarnings = bindSource.findViewById(R.id.ll_earnings);
        llAreaTotalEarnings = bindSource.findViewById(R.id.ll_area_total_earnings);
        tvTotalRegionalIncome = bindSource.findViewById(R.id.tv_total_regional_income);
        tvLastMonthEarnings = bindSource.findViewById(R.id.tv_last_month_earnings);
        llAreaEarnings = bindSource.findViewById(R.id.ll_area_earnings);
        llReferralBonuses = bindSource.findViewById(R.id.ll_referral_bonuses);
        tvTotalAmountReferrals = bindSource.findViewById(R.id.tv_total_amount_referrals);
        tvTodayIncome = bindSource.findViewById(R.id.tv_today_income);
        tvYestodayIncome = bindSource.findViewById(R.id.tv_yestoday_income);
        llTotalReferralBonuses = bindSource.findViewById(R.id.ll_total_referral_bonuses);
        btnInvite = bindSource.findViewById(R.id.btn_invite);
        agency_lr_rl = bindSource.findViewById(R.id.agency_lr_rl);
        // These fields point at the same views as llAreaTotalEarnings, llReferralBonuses and
        // btnInvite above, and they are the ones given click listeners.
        mLlAreaTotalEarnings = bindSource.findViewById(R.id.ll_area_total_earnings);
        mLlReferralBonuses= bindSource.findViewById(R.id.ll_referral_bonuses);
        mBtnInvite = bindSource.findViewById(R.id.btn_invite);

        mLlAreaTotalEarnings.setOnClickListener(v -> onViewClicked(v));
        mLlReferralBonuses.setOnClickListener(v -> onViewClicked(v));
        mBtnInvite.setOnClickListener(v -> onViewClicked(v));
    }
    private View mLlAreaTotalEarnings,mLlReferralBonuses,mBtnInvite;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here: the optional update event is posted and the activity finishes
        // without passing the key to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (booleanExtra){
                EventBus.getDefault().post(new MessageEvent("更新"));
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Only the invite button opens a screen; the two earnings rows do nothing on click.
    private void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_invite) {
            InviteFriendsActivity.launchActivity(this);

        }
    }
}
