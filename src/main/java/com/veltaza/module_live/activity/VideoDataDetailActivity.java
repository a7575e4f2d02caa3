/*
 * Shows statistics for one recorded video, passed in as a serialized LiveVideoEntity extra, with a
 * single tab holding a reward ranking fragment. initUI reads the entity, builds the fragment pager
 * and its indicator, and fills the count labels, passing "0" as the placeholder to
 * StringUtil.orEmptyHolder. The reward count label is not set there; setRewardNum writes it
 * whenever it is called. Of the four statistics callbacks from the contract, only
 * socialLiveLStatisticsError does anything, showing its message as a toast.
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
 * @function 录播详情
 *
 */
public class VideoDataDetailActivity extends BaseInjectActivity<LiveDataDetailPresenter, LiveDataDetailContract.IView> implements LiveDataDetailContract.IView {

    private static final String KEY_DATA = "data";

    private LiveVideoEntity entity;

    /**
     * The entity goes in as a Serializable extra, and initUI reads it back with
     * getSerializableExtra and casts it.
     */
    public static void start(Context context, LiveVideoEntity entity) {
        Intent starter = new Intent(context, VideoDataDetailActivity.class);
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
        return R.layout.activity_video_data_detail;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }


    /**
     * Titles pair with fragments by index, so this array and the fragment list in initUI must stay
     * the same length and in the same order.
     */
    private String[] titles = {"打赏排行"};

    @Override
    public void initUI() {
        // start always supplies the entity. The lines below dereference it, so launching without
        // the extra fails here.
        entity = (LiveVideoEntity) getIntent().getSerializableExtra(KEY_DATA);
        List<Fragment> fragments = new LinkedList<>();
        fragments.add(VideoRewardRankFragment.newInstance(entity));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // One title and one fragment give a single tab.
        MagicIndicatorUtil.initMagicIndicator(getApplicationContext(), Arrays.asList(titles), 16, magicIndicator, viewPager, fragmentAdapter,false);

        tvMiaodou.setText(StringUtil.orEmptyHolder(entity.getRewardPeas(),"0"));
        tvLookNum.setText(StringUtil.orEmptyHolder(entity.getLookNum(),"0"));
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
     * Writes the total to the reward count label, which initUI leaves unset.
     */
    public void setRewardNum(long allRewardNum) {
        tvRewardNum.setText(String.valueOf(allRewardNum));
    }

    @Override
    public void bindView(View view) {
        tvMiaodou = view.findViewById(R.id.tv_miaodou);
        tvLookNum = view.findViewById(R.id.tv_look_num);
        tvRewardNum = view.findViewById(R.id.tv_reward_num);
        tvLikeNum = view.findViewById(R.id.tv_like_num);
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        magicIndicator = view.findViewById(R.id.magicIndicator);
        viewPager = view.findViewById(R.id.viewPager);
    }

    private TextView tvMiaodou;
    private TextView tvLookNum;
    private TextView tvRewardNum;
    private TextView tvLikeNum;
    private TextView tvCommentNum;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
}
