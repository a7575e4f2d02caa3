/*
 * VIP version of the recorded video detail screen. It uses the same launch path, presenter
 * contract and callbacks as the regular screen, but has two tabs, paying viewers and reward
 * ranking, and extra payment and earnings labels. initUI reads the serialized LiveVideoEntity,
 * builds both VideoRewardRankFragment tabs with extra arguments, and fills every label from the
 * entity. setRewardNum can later overwrite the reward count that initUI sets from getRewardNum.
 */
package com.veltaza.module_live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.veltaza.module_live.subview.frgment.VideoRewardRankFragment;
import com.veltaza.module_live.util.MagicIndicatorUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
* @function 录播详情 vip
*
 */
public class VideoVipDataDetailActivity extends BaseInjectActivity<LiveDataDetailPresenter, LiveDataDetailContract.IView> implements LiveDataDetailContract.IView {
    private static final String KEY_DATA = "data";

    private LiveVideoEntity entity;

    /**
     * Launch through here so the entity arrives under KEY_DATA, which initUI casts back from
     * getSerializableExtra.
     */
    public static void start(Context context, LiveVideoEntity entity) {
        Intent starter = new Intent(context, VideoVipDataDetailActivity.class);
        starter.putExtra(KEY_DATA, entity);
        context.startActivity(starter);
    }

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
        return R.layout.activity_video_vip_data_detail;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    /**
     * Titles match fragments by index: the first entry pairs with the fragment built with 1 and
     * getPeasDoorsill, the second with the one built with 0.
     */
    private String[] titles = {"付费观众","打赏排行"};

    @Override
    public void initUI() {
        // Every line below reads the entity, so it must be present in the launch extras.
        entity = (LiveVideoEntity) getIntent().getSerializableExtra(KEY_DATA);
        List<Fragment> fragments = new LinkedList<>();
        // The two fragments differ only in their last arguments, so keep them in step with the
        // titles array when reordering.
        fragments.add(VideoRewardRankFragment.newInstance(entity,true,1,entity.getPeasDoorsill()));
        fragments.add(VideoRewardRankFragment.newInstance(entity,true,0));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        MagicIndicatorUtil.initMagicIndicator(getApplicationContext(), Arrays.asList(titles), 16, magicIndicator, viewPager, fragmentAdapter,true);

        // tvMiaodou and tv_pay_total_num are turned into text by concatenation and get no "0"
        // placeholder, unlike the other labels.
        tvMiaodou.setText(entity.getPayVodEarning()+"");
        tv_miaodou_reward.setText(StringUtil.orEmptyHolder(entity.getRewardPeas(),"0"));
        // Unlike the regular screen, the reward count is filled here at startup. A later
        // setRewardNum call replaces it.
        tvRewardNum.setText(StringUtil.orEmptyHolder(entity.getRewardNum(),"0"));
        tv_pay_total_num.setText(entity.getPeasDoorsill()+"");
        tv_pay_num.setText(StringUtil.orEmptyHolder(entity.getPayVodNum()+"","0"));
        // tvLookNum shows getTryLookNum here, not getLookNum as on the regular screen.
        tvLookNum.setText(StringUtil.orEmptyHolder(entity.getTryLookNum()+"","0"));
        tvLikeNum.setText(StringUtil.orEmptyHolder(entity.getLikesNum(),"0"));
        tvCommentNum.setText(StringUtil.orEmptyHolder(entity.getCommentNum(),"0"));
    }


    @Override
    public void socialLiveLStatisticsSuccess(SocialLiveStatiticsBean socialLiveStatiticsBean) {

    }

    @Override
    public void socialLiveLStatisticsError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void ebLiveLStatisticsSuccess(SocialLiveStatiticsBean socialLiveStatiticsBean) {
    }

    @Override
    public void ebLiveLStatisticsError(String errorMsg) {
    }

    /**
     * Writes the total straight into the reward count label, replacing the value initUI set.
     */
    public void setRewardNum(long allRewardNum) {
        tvRewardNum.setText(String.valueOf(allRewardNum));
    }


    @Override
    public void bindView(View view) {
        tvMiaodou = view.findViewById(R.id.tv_miaodou);
        tv_miaodou_reward = view.findViewById(R.id.tv_miaodou_reward);
        tv_pay_total_num = view.findViewById(R.id.tv_pay_total_num);
        tv_pay_num = view.findViewById(R.id.tv_pay_num);
        tvLookNum = view.findViewById(R.id.tv_look_num);
        tvRewardNum = view.findViewById(R.id.tv_reward_num);
        tvLikeNum = view.findViewById(R.id.tv_like_num);
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        magicIndicator = view.findViewById(R.id.magicIndicator);
        viewPager = view.findViewById(R.id.viewPager);
    }

    private TextView tvMiaodou;
    private TextView tv_miaodou_reward;
    private TextView tv_pay_total_num;
    private TextView tv_pay_num;
    private TextView tvLookNum;
    private TextView tvRewardNum;
    private TextView tvLikeNum;
    private TextView tvCommentNum;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
}
