/*
 * Shows the results of a finished e-commerce live session: six summary text fields (sales amount,
 * commission, audience, orders, reward count, reward beans) above a three-tab pager (goods sales
 * ranking, reward ranking, muted users). initUI reads the LiveVideoEntity from the "data" extra
 * and builds the tabs from its room id. It then fills the summary from one of two sources. An
 * empty member id triggers queryEbLiveLStatistics, whose result arrives in
 * ebLiveLStatisticsSuccess. Otherwise notifySetDataChanged uses the entity directly. Both paths
 * apply the same formatting: amounts in cents are divided by 100, and the reward-bean count is
 * shown abbreviated with the full value in a bubble on tap.
 */
package com.veltaza.module_live.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectActivity;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.SocialLiveStatiticsBean;
import com.veltaza.module_live.presenter.LiveDataDetailPresenter;
import com.veltaza.module_live.presenter.contract.LiveDataDetailContract;
import com.veltaza.module_live.subview.frgment.LiveStatisticsContributeFrgment;
import com.veltaza.module_live.subview.frgment.LiveStatisticsMuteListFrgment;
import com.veltaza.module_live.subview.frgment.SoldGoodsRankFragment;
import com.veltaza.module_live.util.MagicIndicatorUtil;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 电商直播结束后的数据
 */

public class LiveShopDetailActivity extends BaseInjectActivity<LiveDataDetailPresenter, LiveDataDetailContract.IView> implements LiveDataDetailContract.IView {

    /**
     * Set in initUI from an empty member id; ebLiveLStatisticsSuccess fills the views only while
     * this is true, so a late reply cannot overwrite entity-based values.
     */
    private boolean isEmptyLive;

    private TextView tvAmount;
    private TextView tvCommission;
    private TextView tvAudienceNum;
    private TextView tvRewardNum;
    private TextView tvBugNum;
    private TextView tvRewardPeasNum;
    private LiveVideoEntity liveVideoEntity;

    /**
     * Order must match the fragments added in initUI: sales ranking, reward ranking, muted list.
     */
    private String[] titles = new String[]{"商品销售排行", "打赏排行","禁言的人"};
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activite_live_shop_detail;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public void initUI() {
        // Requires a LiveVideoEntity under "data"; the following line reads it without a null
        // check.
        liveVideoEntity = (LiveVideoEntity) getIntent().getSerializableExtra("data");
        isEmptyLive = TextUtils.isEmpty(liveVideoEntity.getMemberId());
        List<Fragment> fragments = new LinkedList<>();
        fragments.add(SoldGoodsRankFragment.newInstance(liveVideoEntity.getRoomId()));
        fragments.add(LiveStatisticsContributeFrgment.newInstance(liveVideoEntity.getRoomId()));
        fragments.add(LiveStatisticsMuteListFrgment.newInstance(liveVideoEntity.getRoomId(),liveVideoEntity.getChatRoomId()));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        MagicIndicatorUtil.initMagicIndicator(getApplicationContext(), Arrays.asList(titles), 16, magicIndicator, viewPager, fragmentAdapter, false);
        viewPager.setOffscreenPageLimit(titles.length);
        if(isEmptyLive){
            if (!TextUtils.isEmpty(liveVideoEntity.getRoomId())) {
                // The server query is skipped when the room id is empty, leaving the summary
                // fields as laid out.
                presenter.queryEbLiveLStatistics(liveVideoEntity.getRoomId());
            }
        }else{
            notifySetDataChanged();
        }
    }

    /**
     * Fills the summary views from the intent entity; it is called only when the entity has a
     * member id.
     */
    private void notifySetDataChanged() {
        // An empty price is replaced by "0" before parsing, and any non-numeric text makes
        // Double.parseDouble throw NumberFormatException.
        double price = Double.parseDouble(StringUtil.orEmptyHolder(liveVideoEntity.getBuyersPrice(),"0"));
        // Example: 123456789 cents is over the limit, so 1234567.89 is cast and shown as
        // "1234567"; the int cast truncates and saturates at Integer.MAX_VALUE.
        if (price > 100000000) {//单位为分，金额过大时只显示整数部分
            tvAmount.setText(String.format("%d", (int) (price / 100)));
        } else {
            // Example: 250000 cents becomes 2500.0, which is formatted with 2 as the digit count.
            tvAmount.setText(StringUtil.formatNumberWithDot(price / 100, 2));
        }
        // Commission is passed as-is, not divided by 100 like the amount.
        tvCommission.setText(StringUtil.formatNumberWithDot(liveVideoEntity.getSettlementCommission(), 2));
        tvAudienceNum.setText(String.valueOf(liveVideoEntity.getLookNum()));
        tvBugNum.setText(String.valueOf(liveVideoEntity.getBuyersOrderNum()));
        tvRewardNum.setText(String.valueOf(liveVideoEntity.getRewardNum()));
        String num = StringUtil.orEmptyHolder(liveVideoEntity.getRewardPeasNum(),"0");
        // Long.parseLong accepts only integer text, so a value such as "12.5" throws; the
        // abbreviated result of getAudienceCount is what the field shows.
        String rewardPeasNumStr = StringUtil.getAudienceCount(Long.parseLong(num));
        tvRewardPeasNum.setText(rewardPeasNumStr);
        // Tapping the abbreviated count opens a bubble anchored to this view with the
        // unabbreviated string.
        tvRewardPeasNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tvAllNum = new TextView(LiveShopDetailActivity.this);
                tvAllNum.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                tvAllNum.setGravity(Gravity.CENTER_HORIZONTAL);
                // Minimum width of 150 pixels keeps the bubble readable for short values such as
                // "0".
                tvAllNum.setMinWidth(150);
                tvAllNum.setText(StringUtil.orEmptyHolder(liveVideoEntity.getRewardPeasNum(),"0"));
                new BubbleDialog(LiveShopDetailActivity.this)
                        .addContentView(tvAllNum)
                        .setClickedView(tvRewardPeasNum)
                        .show();
            }
        });
    }

    @Override
    public void ebLiveLStatisticsSuccess(SocialLiveStatiticsBean model) {
        // Null results are ignored, as are results arriving when the entity path already filled
        // the views.
        if (model != null && isEmptyLive) {
            if (model.getTotalPrice() > 100000000) {//单位为分，金额过大时只显示整数部分
                // Division by 100.0 keeps the fraction. Example: 150000001 gives 1500000.01, which
                // is cast to 1500000.
                tvAmount.setText(String.format("%d", (int) (model.getTotalPrice() / 100.0)));
            } else {
                tvAmount.setText(StringUtil.formatNumberWithDot(model.getTotalPrice() / 100.0, 2));
            }
            tvCommission.setText(StringUtil.formatNumberWithDot(model.getSettlementCommission(), 2));
            tvAudienceNum.setText(String.valueOf(model.getLookNum()));
            tvBugNum.setText(String.valueOf(model.getBuyersOrderNum()));
            tvRewardNum.setText(String.valueOf(model.getRewardNum()));
            String num =StringUtil.orEmptyHolder( model.getRewardPeasNum(),"0");
            // Long.valueOf parses the same way as Long.parseLong, so non-integer text throws here
            // too.
            String rewardPeasNumStr = StringUtil.getAudienceCount(Long.valueOf(num));
            tvRewardPeasNum.setText(rewardPeasNumStr);
            tvRewardPeasNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tvAllNum = new TextView(LiveShopDetailActivity.this);
                    tvAllNum.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                    tvAllNum.setGravity(Gravity.CENTER_HORIZONTAL);
                    tvAllNum.setMinWidth(150);
                    // The listener captures model, so the bubble shows the count from this reply,
                    // not from the intent entity.
                    tvAllNum.setText(StringUtil.orEmptyHolder(model.getRewardPeasNum(),"0"));
                    new BubbleDialog(LiveShopDetailActivity.this)
                            .addContentView(tvAllNum)
                            .setClickedView(tvRewardPeasNum)
                            .show();
                }
            });
        }
    }

    @Override
    public void ebLiveLStatisticsError(String msg) {
        // Shows the presenter's message as a short toast; the summary fields stay unchanged.
        ToastUtils.showShort(msg);
    }

    @Override
    public void socialLiveLStatisticsSuccess(SocialLiveStatiticsBean model) {

    }

    @Override
    public void socialLiveLStatisticsError(String msg) {

    }

    @Override
    public void bindView(View rootView) {
        tvAmount = rootView.findViewById(R.id.tv_amount);
        tvCommission = rootView.findViewById(R.id.tv_commission);
        tvAudienceNum = rootView.findViewById(R.id.tv_audience_num);
        tvRewardNum = rootView.findViewById(R.id.tv_reward_num);
        tvBugNum = rootView.findViewById(R.id.tv_bug_num);
        tvRewardPeasNum = rootView.findViewById(R.id.tv_reward_peas_num);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        viewPager = rootView.findViewById(R.id.viewPager);
    }
}
