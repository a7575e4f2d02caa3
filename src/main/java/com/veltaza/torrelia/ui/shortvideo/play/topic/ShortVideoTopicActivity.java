/*
 * Shows a short-video topic page: a header filled from a topic-info request, four tabs backed by a
 * ViewPager of ShortVideoTopicFragment pages, and a join button that leads to the recorder. initUI
 * reads the topic id from the launching intent before it builds the pages, so every page gets the
 * same id that the header request uses. The tabs and the pager drive each other through two
 * listeners. The join button asks the user to accept a protocol once, remembers that in
 * preferences, and then checks real-name status before it launches AlivcSvideoRecordActivity with
 * fixed recording settings.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.base.beauty.api.constant.BeautySDKType;
import com.veltaza.torrelia.aliyun_player.recorder.activity.AlivcSvideoRecordActivity;
import com.veltaza.torrelia.aliyun_player.recorder.bean.AlivcMixBorderParam;
import com.veltaza.torrelia.aliyun_player.recorder.bean.AlivcRecordInputParam;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.utils.DialogUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * desc  : short video topic activity
 */
public class ShortVideoTopicActivity extends BaseActivity{

    /**
     * Assigned in bindView; initUI and the header request callback use these views, so they must
     * be bound first.
     */
    private ImageView ivImg;
    private TextView tvName;
    private TextView tvInfo;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TextView tvJoin;

    /**
     * Intent extra read by getTopicInfo; ShortVideoTopicFragment uses the same key when it opens
     * another topic from the similar-topic tab.
     */
    public static final String KEY_TOPIC_ID = "topicId";
    //专题id
    private int topicId = 4;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shortvideo_topic;
    }

    @Override
    public void config(Config config) {

    }

    @Override
    public void initUI() {
        // Order matters: getTopicInfo overwrites topicId from the intent, and initViewpager passes
        // that field to each page, so swapping the calls would give the pages the field's initial
        // value.
        getTopicInfo();
        initTabLayout();
        initViewpager();
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the protocol dialog's confirm sets this flag, so the dialog keeps appearing
                // until the user confirms once.
                Boolean isShowLiveAccept = PreferenceUtils.get("key_is_show_live_behavior_protocol", Boolean.class);
                if (!isShowLiveAccept) {
                    showProtocolInternal();
                } else {
                    startAliyunShortVideo();
                }
            }
        });
    }

    private void getTopicInfo(){
        // A missing extra yields 0, which is sent as the topicId parameter and handed to every
        // page.
        topicId = getIntent().getIntExtra(KEY_TOPIC_ID, 0);
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        // onError is empty, so when the request fails the header keeps what the layout shows.
        HttpHelper.get(TorreLiaApi.GET_TOPIC_INFO, params, getLifecycle(),
                new CallbackAdapter<TopicInfoBean>() {
                    @Override
                    public void onSuccess(TopicInfoBean topicInfoBean) {
                        tvName.setText(topicInfoBean.getTopicName());
                        tvInfo.setText(topicInfoBean.getPlayNum()+"次播放");
                        ImageLoaderUtil.loadImg(ivImg, topicInfoBean.getCoverImg());
                    }

                    @Override
                    public void onError(String code, int status, String message) {

                    }
                });
    }

    /**
     * Tab titles in page order; index i must match the i-th fragment in initViewpager (TYPE_ALL,
     * TYPE_NEW, TYPE_HOT, TYPE_TOPIC), and the length also sets the pager's offscreen limit.
     */
    private String[] classifyList = {"综合", "最新", "最热", "相似话题"};

    private void initTabLayout() {
        mTabLayout.removeAllTabs();
        for (int i =0; i<classifyList.length; i++) {
            String tabName = classifyList[i];
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab holds a bare TextView, which the selection listener casts back when it
            // restyles the label.
            tab.setCustomView(createTabItemView(i, tabName));
            mTabLayout.addTab(tab);
        }
        mTabLayout.scrollTo(0,0);
        mTabLayout.setTabIndicatorFullWidth(false);
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab never reaches onTabSelected; that is why createTabItemView styles
        // position 0 as selected.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView mTvTab = (TextView) customView;
                    mTvTab.setTextColor(getResources().getColor(R.color.color_333333));
                    mTvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                int position=tab.getPosition();
                // The pager's onPageSelected then selects this tab again, which TabLayout reports
                // as a reselect, an empty callback here, so the tab-to-pager round trip ends
                // there.
                showViewPager(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView mTvTab = (TextView) customView;
                    mTvTab.setTextColor(getResources().getColor(R.color.color_999999));
                    mTvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 16sp label, bold with the dark colour for position 0 and normal with the grey colour
     * otherwise, the same two styles the selection listener switches between.
     */
    private View createTabItemView(int position, String tabName) {
        TextView mTvTabItem = new TextView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mTvTabItem.setLayoutParams(layoutParams);
        mTvTabItem.setText(tabName);
        if (position == 0) {
            mTvTabItem.setTextColor(getResources().getColor(R.color.color_333333));
            mTvTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvTabItem.setTextColor(getResources().getColor(R.color.color_999999));
        }
        mTvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return mTvTabItem;
    }


    private void initViewpager(){
        LinkedList<Fragment> fragments = new LinkedList<>();
        // Pages are added in classifyList order, each carrying the topicId read by getTopicInfo.
        fragments.add(ShortVideoTopicFragment.create(ShortVideoTopicFragment.TYPE_ALL, topicId));
        fragments.add(ShortVideoTopicFragment.create(ShortVideoTopicFragment.TYPE_NEW, topicId));
        fragments.add(ShortVideoTopicFragment.create(ShortVideoTopicFragment.TYPE_HOT, topicId));
        fragments.add(ShortVideoTopicFragment.create(ShortVideoTopicFragment.TYPE_TOPIC, topicId));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // With four pages and a limit of 4 pages on each side, no page ever falls outside the
        // retained range, so switching tabs does not drop a page's view.
        mViewPager.setOffscreenPageLimit(classifyList.length);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showViewPager(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * 直播协议
     */
    private void showProtocolInternal() {
        String privaryUrl = Constants.HTTP_URL_NEW_PRIVACY + 3;
        String title = "";
        // Cancel does nothing, so the flag stays unset and recording does not start; confirm
        // stores the flag first, so later taps go straight to startAliyunShortVideo.
        DialogUtils.showProtocolDialog(this, title, privaryUrl, new DialogUtils.OnDialogConfirmListener() {
            @Override
            public void cancel(Dialog dialog) {
            }
            @Override
            public void confirm(Dialog dialog) {
                PreferenceUtils.put("key_is_show_live_behavior_protocol", true);
                startAliyunShortVideo();
            }
        });
    }

    private void startAliyunShortVideo() {
        //未实名认证时拦截
        if(!CommAuthHelper.checkRealName(this, getString(R.string.real_auth_short_video))){
            // Nothing is launched when checkRealName returns false.
            return;
        }

        int mResolutionMode = 3;//设置录制分辨率

        int mRatioMode = 2; //设置录制比例

        VideoQuality mVideoQuality = VideoQuality.HD; //设置视频质量

        // 2 × 1000 = 2000 and 180 × 1000 = 180000, the 2 s and 180 s limits scaled by 1000 before
        // they reach the builder.
        int min = 2 * 1000;//设置视频录制的最短时间
        int max = 180 * 1000;//设置视频录制的最长时间
        int gop = 30;//GOP size

        //设置视频录制的编码方式
        VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;

        //音视频混音时音源
        MixAudioSourceType mMixAudioSourceType =MixAudioSourceType.Original;

        //混音时视频的背景颜色
        int mBackgroundColor = Color.BLACK;

        //混音时视频背景的缩放模式
        int mMixBgScaleMode = 0;

        //混音边框
        AlivcMixBorderParam mMixBorderParam = new AlivcMixBorderParam.Builder()
                .borderWidth(10)
                .cornerRadius(30)
                .borderColor(Color.WHITE)
                .build();

        //混音完成后是否需要转码
        boolean isNeedTranscode = false;

        // Every value is fixed, so each launch from this page records with the same parameters.
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(mResolutionMode)
                .setRatioMode(mRatioMode)
                .setMaxDuration(max)
                .setMinDuration(min)
                .setVideoQuality(mVideoQuality)
                .setGop(gop)
                .setVideoCodec(mVideoCodec)
                .setIsUseFlip(false)
                .setIsAutoClearTemp(false)//设置录制完成后是否自动清理本地缓存
                .setVideoRenderingMode(BeautySDKType.FACEUNITY)
                .setMixAudioSourceType(mMixAudioSourceType)
                .setMixBackgroundColor(mBackgroundColor)
                .setMixBackgroundImageMode(mMixBgScaleMode)
                .setMixVideoBorderParam(mMixBorderParam)
                .setMixNeedTranscode(isNeedTranscode)
                .build();
        AlivcSvideoRecordActivity.startRecord(this, recordParam);
    }

    @Override
    public void bindView(View view) {
        // Ids come from activity_shortvideo_topic.
        ivImg = view.findViewById(R.id.iv_img);
        tvName = view.findViewById(R.id.tv_name);
        tvInfo = view.findViewById(R.id.tv_info);
        mTabLayout = view.findViewById(R.id.tl_classify);
        mViewPager = view.findViewById(R.id.view_pager);
        tvJoin = view.findViewById(R.id.tv_join);
    }
}
