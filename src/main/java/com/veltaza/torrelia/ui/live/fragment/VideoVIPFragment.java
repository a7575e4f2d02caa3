/*
 * Hosts a four-tab pager of paid-video lists: an author-ranking page, then three
 * VideoVIPSubFragment pages created with 0, 1 and 2 as the second argument. The isSelected
 * argument read in onCreate decides whether initUI sends a page-view report. initUI relies on
 * bindView having already found the pager and the tab layout. Selecting a tab moves the pager.
 * Reselecting the first tab opens a popup whose choice goes to the author page; reselecting the
 * last tab asks that sub-fragment to update its sort. For logged-in users the presenter requests a
 * study value, which is posted again as GetStudyValueEvent.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.view.BounceViewPager;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.pop.VipAuthorTabPopup;
import com.veltaza.torrelia.ui.live.contract.VideoFollowContract;
import com.veltaza.torrelia.ui.live.fragment.vip.VideoVipAuthorFragment;
import com.veltaza.torrelia.ui.live.presenter.VideoFollowPresenter;
import com.veltaza.torrelia.wiget.TabLayoutVipUtil;
import com.veltaza.module_common.event.GetStudyValueEvent;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.UserUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoVIPFragment extends BaseInjectFragment<VideoFollowPresenter, VideoFollowContract.IView> implements VideoFollowContract.IView {

    private String TAG = VideoVIPFragment.class.getSimpleName();
    /**
     * The flag is stored in the arguments Bundle, so onCreate can read it back after the fragment
     * is recreated.
     */
    public static VideoVIPFragment create(boolean isSelected) {
        Bundle args = new Bundle();
        args.putBoolean("isSelected",isSelected);
        VideoVIPFragment fragment = new VideoVIPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isSelected;
    private TextView tv_study_value;
    private BounceViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> fragments;
    /**
     * Kept as a typed field so the popup can call the author page directly.
     */
    VideoVipAuthorFragment authorFragment;
    /**
     * The order must match the fragments list in initUI, because a tab's position is used as the
     * pager index.
     */
    private final List<String> tags = Arrays.asList("作者排行","最新视频", "付费人数最多", "热评");

    @Override
    public void inject(BaseInjectComponent injectComponent) {
        injectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_video_follow_vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            isSelected = bundle.getBoolean("isSelected",false);
        }
    }

    @Override
    public void initUI() {

        // Index 0 is the author page and indexes 1 to 3 are sub-fragments. onReselected depends on
        // this when it casts index 3.
        fragments = Arrays.asList(authorFragment = new VideoVipAuthorFragment(), VideoVIPSubFragment.create(0,0),
                                 VideoVIPSubFragment.create(0,1), VideoVIPSubFragment.create(0,2));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);

        // A limit of 4 with only 4 pages keeps every page alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(tags.size());
        viewPager.setAdapter(fragmentAdapter);
        // Pager swipes update the selected tab, and the tab listener below moves the pager;
        // together they keep the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A page view is reported only when the fragment was created as the selected one.
        if (isSelected){
            uploadUVPV();
        }
        // Created before the listeners are attached, because both the reselect handler and the
        // popup listener use it.
        tabPopup = new VipAuthorTabPopup(getActivity());

        TabLayoutVipUtil tabLayoutVipUtil =  TabLayoutVipUtil.build(tabLayout)
                .setTags(tags)
                .setVideoVipCustomView()
                .setOnSelectedListener(new TabLayoutVipUtil.OnSelectedListener() {
            @Override
            public void onSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onReselected(TabLayout.Tab tab) {
                // Opens only on tab 0 and only when the popup is not already showing, so repeated
                // taps do not open it twice.
                if (tab.getPosition() == 0&&!tabPopup.isShowing()){
                    tabPopup.showLocation(tabLayout);
                }
                if (tab.getPosition() ==3){
                    VideoVIPSubFragment fragment = (VideoVIPSubFragment)fragments.get(tab.getPosition());
                    if (fragment!=null){
                        fragment.updateSort();
                    }
                }
            }
        });
        tabPopup.setOnItemClickListener(new VipAuthorTabPopup.OnItemClickListener() {
            @Override
            public void onClick(int num) {
                // Turns the 0-based choice into a 1-based string; for example, choice 0 sends "1".
                authorFragment.payVodListGroupByMember((num+1)+"");
            }

            @Override
            public void dismiss() {
                // Resets the look of tab 0 when the popup closes.
                tabLayoutVipUtil.setTabLayoutView(0);
            }
        });
        //学习值
        if (UserUtils.isLogin()) {
            // The result arrives in onStudyValue.
            presenter.queryVideoStudyValue();
        }
    }
    public void uploadUVPV(){
        // Nothing is reported for logged-out users.
        if (!UserUtils.isLogin()){
            return;
        }
        CommonModel commonModel = new CommonModel(getLifecycle());

        // An empty stored position counts as "1". The value is parsed as an integer: 1 sends the
        // home report, 2 sends the find report, and any other number sends nothing.
        String positions = PreferenceUtils.getString("KEY_APP_FUN_POSITION");//APP运营位置
        Map<String, String> params = new HashMap<>();
        // The device id is the only parameter sent with either report.
        params.put("deviceId",DeviceUtils.getUniqueDeviceId());
        if (TextUtils.isEmpty(positions)) {
            positions = "1";
        }
        if (Integer.parseInt(positions) == 1) {
            // All callbacks are empty, so the report's result is ignored.
            commonModel.reportVideoVipHomeUvPv(params, getLifecycle(), new CallbackAdapter() {
                @Override
                public void success(String requestCode, String msg, Object obj) {
                }

                @Override
                public void error(String requestCode, String errorMsg) {

                }

                @Override
                public void complete(String requestCode, String msg, Object obj) {

                }
            });
        } else if (Integer.parseInt(positions) == 2) {
            commonModel.reportVideoVipFindUvPv(params, getLifecycle(), new CallbackAdapter() {
                @Override
                public void success(String requestCode, String msg, Object obj) {
                }

                @Override
                public void error(String requestCode, String errorMsg) {

                }

                @Override
                public void complete(String requestCode, String msg, Object obj) {

                }
            });
        }

    }

    @Override
    public void onRefreshOrLoadMoreError() {

    }


    @Override
    public void onFollowLiveList(NewLiveListBean liveListBean, int page) {

    }

    @Override
    public void onFollowLiveError(String message) {

    }

    @Override
    public void onStudyValue(String message) {
        // Posted on the default EventBus so other subscribers can show the study value.
        EventBus.getDefault().post(new GetStudyValueEvent(message));
    }

    @Override
    public void onFollowVideoList(VideoListBean videoListBean, int page) {

    }

    @Override
    public void onFollowVideoError(String message) {

    }

    @Override
    public void onFollowNum(int message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void bindView(View bindSource) {
        // Finds the pager, the study-value text and the tab layout that initUI later uses.
        viewPager = bindSource.findViewById(R.id.vp);
        tv_study_value = bindSource.findViewById(R.id.tv_study_value);
        tabLayout = bindSource.findViewById(R.id.tabLayout);
    }

    /**
     * Assigned in initUI; until then it is null.
     */
    VipAuthorTabPopup tabPopup;
}
