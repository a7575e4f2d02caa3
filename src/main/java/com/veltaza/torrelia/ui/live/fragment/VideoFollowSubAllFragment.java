/*
 * Fills a followed-content short-video tab for one vodType from the fragment arguments. On the
 * first resume with a login it requests page 1 of followed videos of that type. A non-empty result
 * goes into the host activity's intent, and getSTSInfoSuccess hands it to the inherited player
 * code. An empty result shows the inherited empty layout and, while isHideBottom is true, posts
 * HideFollowTypeMoreEvent. Pull-to-refresh runs the base refresh and then posts
 * LiveListChangeEvent.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainFragment;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.event.HideFollowTypeMoreEvent;
import com.veltaza.module_common.event.LiveListChangeEvent;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.UserUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class VideoFollowSubAllFragment extends ShortVideoMainFragment {
    /**
     * True until a non-empty type "2" load or setHideBottom changes it. While true, an empty
     * result posts the hide event and a type "2" load runs its first-page setup.
     */
    boolean isHideBottom = true;

    boolean isRefresh = true;


    public static VideoFollowSubAllFragment create(String vodType) {
        Bundle bundle = new Bundle();
        bundle.putString("vodType", vodType);
        VideoFollowSubAllFragment fragment = new VideoFollowSubAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            vodType = arguments.getString("vodType");
        }
        // Playback stays off until a non-empty list arrives.
        mIsPlayVisibility = false;
        followTab = true;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isRefresh limits the fetch to the first resume with a login. Nothing here sets it back to true.
        // Without a login no request is made.
        if (isRefresh) {
            Log.e("TAG", "onResume:22 " + vodType);
            if (UserUtils.isLogin()) {
                isRefresh = false;
                getTypeVodByFollow(vodType);
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        EventBusHelper.post(new LiveListChangeEvent());
    }

    /**
     * 播放此视频
     */
    public void playVideo() {
        // Starts playback on the inherited player view, which must already be set.
        mListPlayerView.startPlay();
    }

    /**
     * 暂停播放此视频
     */
    public void pausVideoe() {
        super.onPause();
    }

    public void setHideBottom(boolean b) {
        isHideBottom = b;
    }

    /**
     * 展示底部tab subs seemore  布局
     */
    public void showBottomView() {
        // Looks up the player view from this fragment's root when it is not set yet; before the
        // view exists nothing happens.
        if (mListPlayerView == null){
            if (getView() != null)
                mListPlayerView = getView().findViewById(R.id.list_player_view);
        }
        if (mListPlayerView != null){
            mListPlayerView.changeFollowView();
        }
    }


    /**
     * 获取关注类目视频
     */
    public void getTypeVodByFollow(String vodType) {
        // Always requests page 1 with a limit of 20.
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", "1");
        params.put("limit", "20");
        params.put("vodType", vodType);
        // Stores the requested type in the shared field, where the success callback reads it.
        VideoFollowSubAllFragment.this.vodType = vodType;
        HttpHelper.get(Constants.HTTP_BASE_URL + "live/app/vod/getTypeVodByFollow", params, new CallbackAdapter<VideoListBean>() {
            @Override
            public void onSuccess(VideoListBean bean) {
                // A null contract view means the screen is gone, so the response is dropped.
                if (mContractView == null) {
                    return;
                }
                if (videoBeans != null) {
                    videoBeans.clear();
                }
                // An empty result turns playback off, and onVodeList is called for page 1 to show
                // the empty layout.
                if (bean.data == null || bean.data.size() == 0) {
                    mIsPlayVisibility = false;
                    //暂无数据直接给空布局
                    onVodeList(bean, 1);
                    if (isHideBottom) {
                        //隐藏导航栏
                        EventBusHelper.post(new HideFollowTypeMoreEvent(false));
                    }
                    return;
                }
                mIsPlayVisibility = true;
                hideLayoutEmpty();

                // Runs only on the first type "2" load while isHideBottom is true. It sets the
                // player's page size and marks the first video; clearing the flag keeps later
                // loads from repeating this.
                if (vodType.equals("2") && isHideBottom) {
                    isHideBottom = false;
                    mListPlayerView.setPageVideoNum(PAGE_SIZE);
                    bean.data.get(0).setFirst(true);
                    getActivity().getIntent().putExtra(ARouterInfo.KEY_VIDEO_LIST, (Serializable) bean.data);
                } else {
                    getActivity().getIntent().putExtra(ARouterInfo.KEY_VIDEO_LIST, (Serializable) bean.data);
                }
                //获取列表之后获取 sts信息
                getSTSInfoSuccess();
            }

            @Override
            public void onError(String cmd, int errCode, String msg) {
                // Errors after the screen is gone are ignored; otherwise the server message is
                // shown.
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }


}
