/*
 * Shows the statistics of a finished live session: a three-tab pager (paying viewers, reward
 * ranking, muted users) plus a summary fragment in the nav_fragment_activity_nav container. initUI
 * reads the LiveVideoEntity passed under "data", builds one fragment per tab from its room id, and
 * then picks the summary source. An empty member id sends a social-statistics query to the
 * presenter, and the summary fragment is placed only when socialLiveLStatisticsSuccess fires. A
 * non-empty member id places a summary fragment built from the entity straight away. initUI uses
 * magicIndicator and viewPager, so bindView must already have set them.
 */
package com.veltaza.module_live.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.ui.TitleView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectActivity;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.SocialLiveStatiticsBean;
import com.veltaza.module_live.presenter.LiveDataDetailPresenter;
import com.veltaza.module_live.presenter.contract.LiveDataDetailContract;
import com.veltaza.module_live.subview.frgment.LiveStatisticsContributeFrgment;
import com.veltaza.module_live.subview.frgment.LiveStatisticsMemberListFrgment;
import com.veltaza.module_live.subview.frgment.LiveStatisticsMuteListFrgment;
import com.veltaza.module_live.util.MagicIndicatorUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 本场直播弹出的界面
 */
public class LivePayResultActivity extends BaseInjectActivity<LiveDataDetailPresenter, LiveDataDetailContract.IView> implements LiveDataDetailContract.IView {

    private LiveVideoEntity liveVideoEntity;
    /**
     * True when the entity carries no member id; it decides whether summary data is fetched from
     * the presenter or taken from the entity.
     */
    private boolean isEmptyLive;
    /**
     * Tab labels, in the same order as the fragments added in initUI; their count also sets the
     * pager's offscreen limit.
     */
    private String[] titles = new String[]{"付费观众", "打赏排行","禁言的人"};
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    NavController navController;

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_live_pay_result;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    protected boolean getOpenCareModel() {
        return false;
    }

    @Override
    public void initUI() {
        // The caller must put a LiveVideoEntity under the key "data"; the next line dereferences
        // it without a null check.
        liveVideoEntity = (LiveVideoEntity) getIntent().getSerializableExtra("data");
        isEmptyLive = TextUtils.isEmpty(liveVideoEntity.getMemberId());

        List<Fragment> fragments = new LinkedList<>();
        fragments.add(LiveStatisticsMemberListFrgment.newInstance(liveVideoEntity.getRoomId()));
        fragments.add(LiveStatisticsContributeFrgment.newInstance(liveVideoEntity.getRoomId()));
        fragments.add(LiveStatisticsMuteListFrgment.newInstance(liveVideoEntity.getRoomId(), liveVideoEntity.getChatRoomId()));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        MagicIndicatorUtil.initMagicIndicator(getApplicationContext(), Arrays.asList(titles), 16, magicIndicator, viewPager, fragmentAdapter, false);
        // A limit equal to the tab count (3) keeps every tab page alive, so switching tabs does
        // not rebuild the lists.
        viewPager.setOffscreenPageLimit(titles.length);
        if (isEmptyLive) {
            // With an empty room id no query is sent and the container stays empty, but the title
            // below is still set.
            if (!TextUtils.isEmpty(liveVideoEntity.getRoomId())) {
                presenter.querySocialLiveLStatistics(liveVideoEntity.getRoomId());
            }
            ((TitleView)findViewById(R.id.title)).setTitle("本场直播数据");
        } else {
            // commitNow attaches the fragment synchronously, so it is in place before initUI
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_fragment_activity_nav, LivePayResultStatisticsAllFragment.newInstance(liveVideoEntity)).commitNow();
        }
    }

    @Override
    public void socialLiveLStatisticsSuccess(SocialLiveStatiticsBean model) {
        // Replaces whatever the container holds with a fragment built from the returned
        // statistics.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_fragment_activity_nav, LivePayResultStatisticsFragment.newInstance(model)).commitNow();
    }

    @Override
    public void socialLiveLStatisticsError(String msg) {

    }

    /**
     * This screen only issues the social query, so the e-commerce callbacks of the shared contract
     * do nothing here.
     */
    @Override
    public void ebLiveLStatisticsSuccess(SocialLiveStatiticsBean model) {

    }

    @Override
    public void ebLiveLStatisticsError(String msg) {

    }

    @Override
    public void bindView(View rootView) {
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        viewPager = rootView.findViewById(R.id.viewPager);
    }
}
