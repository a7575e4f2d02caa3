/*
 * Shows the statistics of a finished social live session: five summary text fields (commission,
 * audience, followers, reward count, reward beans) above a two-tab pager (reward ranking, muted
 * users). initUI reads the LiveVideoEntity from the "data" extra and builds the tabs from its room
 * and chat room ids. An empty member id makes it call querySocialLiveLStatistics, and
 * socialLiveLStatisticsSuccess then fills the summary. Otherwise notifySetDataChanged fills it
 * from the entity at once. Both paths show the reward-bean count abbreviated and open a bubble
 * with the full value when it is tapped.
 */
package com.veltaza.module_live.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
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
import com.veltaza.module_live.util.MagicIndicatorUtil;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 社交直播数据
 */

public class LiveSocialDetailActivity extends BaseInjectActivity<LiveDataDetailPresenter, LiveDataDetailContract.IView> implements LiveDataDetailContract.IView {
    /**
     * True when the entity has no member id; it selects the presenter query over the entity data
     * and gates socialLiveLStatisticsSuccess.
     */
    private boolean isEmptyLive;
    private LiveVideoEntity liveVideoEntity;

    @Override
    protected boolean getOpenCareModel() {
        return false;
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activite_live_social_detail;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    @Override
    protected int getCareType() {
        return 1;
    }

    private TextView tvCommission;
    private TextView tvAudienceNum;
    private TextView tvRewardNum;
    private TextView tvFansNum;
    private TextView tvRewardPeasNum;

    /**
     * Two tabs, matching the two fragments added in initUI in the same order.
     */
    private String[] titles = new String[]{"打赏排行","禁言的人"};
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    @Override
    public void initUI() {
        // A LiveVideoEntity under "data" is required; the next line dereferences it directly.
        liveVideoEntity = (LiveVideoEntity) getIntent().getSerializableExtra("data");
        isEmptyLive = TextUtils.isEmpty(liveVideoEntity.getMemberId());
        List<Fragment> fragments = new LinkedList<>();
        fragments.add(LiveStatisticsContributeFrgment.newInstance(liveVideoEntity.getRoomId()));
        // The muted-users tab needs both the room id and the chat room id.
        fragments.add(LiveStatisticsMuteListFrgment.newInstance(liveVideoEntity.getRoomId(),liveVideoEntity.getChatRoomId()));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        MagicIndicatorUtil.initMagicIndicator(getApplicationContext(), Arrays.asList(titles), 16, magicIndicator, viewPager, fragmentAdapter, false);
        // Limit 2 equals the tab count, so both pages stay alive when switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        if (isEmptyLive) {
            // Without a room id no query is made and the summary fields keep their layout
            // defaults.
            if (!TextUtils.isEmpty(liveVideoEntity.getRoomId())) {
                presenter.querySocialLiveLStatistics(liveVideoEntity.getRoomId());
            }
        } else {
            notifySetDataChanged();
        }
    }

    /**
     * Copies the entity's counts into the summary views; it is called only when the entity has a
     * member id.
     */
    private void notifySetDataChanged() {
        // Commission is formatted with 2 as the digit count and is not scaled.
        tvCommission.setText(StringUtil.formatNumberWithDot(liveVideoEntity.getSettlementCommission(), 2));
        tvAudienceNum.setText(String.valueOf(liveVideoEntity.getLookNum()));
        // The follower count appears only on this social screen; the e-commerce screen has no such
        // field.
        tvFansNum.setText(String.valueOf(liveVideoEntity.getFollowNum()));
        tvRewardNum.setText(String.valueOf(liveVideoEntity.getRewardNum()));
        String num = StringUtil.orEmptyHolder(liveVideoEntity.getRewardPeasNum(), "0");
        // An empty count falls back to "0"; any non-integer string makes Long.valueOf throw
        // NumberFormatException.
        String rewardPeasNumStr = StringUtil.getAudienceCount(Long.valueOf(num));
        // Logs the abbreviated count at error level under the tag "打赏".
        LogUtils.e("打赏",rewardPeasNumStr);
        tvRewardPeasNum.setText(rewardPeasNumStr);
        // The bubble is anchored to the tapped count and shows the raw, unabbreviated string.
        tvRewardPeasNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tvAllNum = new TextView(LiveSocialDetailActivity.this);
                tvAllNum.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                tvAllNum.setGravity(Gravity.CENTER_HORIZONTAL);
                tvAllNum.setText(StringUtil.orEmptyHolder(liveVideoEntity.getRewardPeasNum(), "0"));
                tvAllNum.setMinWidth(150);

                new BubbleDialog(LiveSocialDetailActivity.this)
                        .addContentView(tvAllNum)
                        .setClickedView(tvRewardPeasNum)
                        .show();

            }
        });
    }

    @Override
    public void socialLiveLStatisticsSuccess(SocialLiveStatiticsBean model) {
        // Skips null replies and replies arriving when the summary already came from the entity.
        if (model != null && isEmptyLive) {
            tvCommission.setText(StringUtil.formatNumberWithDot(model.getSettlementCommission(), 2));
            tvAudienceNum.setText(String.valueOf(model.getLookNum()));
            tvFansNum.setText(String.valueOf(model.getFollowNum()));
            tvRewardNum.setText(String.valueOf(model.getRewardNum()));
            // Same parsing as the entity path: "0" for an empty value, NumberFormatException for
            // non-integer text.
            String num = StringUtil.orEmptyHolder(model.getRewardPeasNum(),"0");
            String rewardPeasNumStr = StringUtil.getAudienceCount(Long.valueOf(num));
            tvRewardPeasNum.setText(rewardPeasNumStr);
            // The listener keeps the reply model, so later taps show this reply's full count.
            tvRewardPeasNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tvAllNum = new TextView(LiveSocialDetailActivity.this);
                    tvAllNum.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                    tvAllNum.setGravity(Gravity.CENTER_HORIZONTAL);
                    tvAllNum.setText(StringUtil.orEmptyHolder(model.getRewardPeasNum(), "0"));
                    tvAllNum.setMinWidth(150);
                    new BubbleDialog(LiveSocialDetailActivity.this)
                            .addContentView(tvAllNum)
                            .setClickedView(tvRewardPeasNum)
                            .show();
                }
            });
        }
    }

    @Override
    public void socialLiveLStatisticsError(String msg) {
        // Shows the query's error message as a short toast and leaves the fields unchanged.
        ToastUtils.showShort(msg);
    }

    @Override
    public void ebLiveLStatisticsSuccess(SocialLiveStatiticsBean model) {

    }

    @Override
    public void ebLiveLStatisticsError(String msg) {

    }

    @Override
    public void bindView(View rootView) {
        tvCommission = rootView.findViewById(R.id.tv_commission);
        tvAudienceNum = rootView.findViewById(R.id.tv_audience_num);
        tvRewardNum = rootView.findViewById(R.id.tv_reward_num);
        tvFansNum = rootView.findViewById(R.id.tv_fans_num);
        tvRewardPeasNum = rootView.findViewById(R.id.tv_reward_peas_num);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        viewPager = rootView.findViewById(R.id.viewPager);
    }
}
