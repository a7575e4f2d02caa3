/*
 * Shows a two-column grid of VIP short videos for the user, with up to two headers above it: a
 * horizontal strip of live rooms and a study-value banner. The presenter gets type, filter and
 * sortType in initUI. onRefresh asks it for the VIP list and the study value, and the answers come
 * back through onFollowVideoList, onFollowLiveList and onStudyValue, which fill the adapter and
 * its headers. EventBus subscriptions are registered in initUI and released in onDestroy; they
 * patch single items in place or start a fresh refresh. Tapping a video opens the short-video
 * screen with the whole loaded list, and tapping a room opens the live screen.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.view.SimpleDividerItemDecoration;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.VideoFollowAdapter;
import com.veltaza.torrelia.adapter.VideoHeaderAdapter;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.contract.VideoFollowContract;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.torrelia.ui.live.presenter.VideoFollowPresenter;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.event.AlbumPayEvent;
import com.veltaza.module_common.event.GetStudyValueEvent;
import com.veltaza.module_common.event.ShortVideoItemChangeEvent;
import com.veltaza.module_common.event.VideoPayEvent;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.NetWorkUtils;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.widget.HeaderDecoration;
import com.veltaza.module_live.activity.RelationShipActivity;
import com.veltaza.module_live.activity.newlive.utils.AppUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class VideoVIPSubFragment extends BaseInjectFragment<VideoFollowPresenter, VideoFollowContract.IView>
        implements VideoFollowContract.IView, OnRefreshLoadMoreListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout layoutEmpty;
    /**
     * Built with 10, the same page size the item click sends to the player as key_page_size.
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(10);
    private VideoFollowAdapter videoFollowAdapter;
    /**
     * Copy of every room from the last onFollowLiveList call, taken before the header list is cut
     * to ten; handleHeaderItemClick reads the member id from it by header position.
     */
    private NewLiveListBean liveListData;

    private HeaderDecoration decoration;
    private VideoHeaderAdapter videoHeaderAdapter;
    /**
     * Taken from the arguments and mapped to a video type when an item is tapped; sortType is
     * toggled between 2 and 3 by updateSort.
     */
    private int type;
    private int sortType;
    /**
     * Inflated at most once and reused; the flag stops it being added twice and lets
     * onFollowLiveList put it back after removeAllHeaderView clears every header.
     */
    View studyHeadView = null;
    private boolean isHaveStudyHeader = false;

    /**
     * Without a sortType or filter in the bundle, onCreate reads them back as 0 and null.
     */
    public static VideoVIPSubFragment create(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        VideoVIPSubFragment fragment = new VideoVIPSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static VideoVIPSubFragment create(int type, int sortType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sortType", sortType);
        VideoVIPSubFragment fragment = new VideoVIPSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 在排序方式 2 和 3 之间切换并刷新
     */
    public void updateSort() {
        // Any value other than 2, including the default 0, becomes 2, so a fragment created with
        // sortType 0 goes 0 → 2 → 3 → 2.
        if (sortType == 2) {
            sortType = 3;
        } else {
            sortType = 2;
        }
        // The presenter is updated first so the refresh that follows already queries with the new
        // sort.
        presenter.setSortType(sortType);
        onRefresh(refreshLayout);
    }

    private String filter;

    public static VideoVIPSubFragment create(int type, String filter) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("filter", filter);
        VideoVIPSubFragment fragment = new VideoVIPSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bun = getArguments();
        if (bun != null) {
            // Missing keys give type 0, sortType 0 and a null filter, which initUI then passes on
            // to the presenter.
            type = bun.getInt("type", 0);
            sortType = bun.getInt("sortType", 0);
            filter = bun.getString("filter");
        }
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_video_follow_vip_sub;
    }

    @Override
    public void bindView(View bindSource) {

    }

    @Override
    public void initUI() {
        // Registered here and unregistered in onDestroy, not onDestroyView, so events can still
        // arrive while the view is gone.
        EventBusHelper.register(this);
        presenter.setType(type);
        presenter.setFilter(filter);
        presenter.setSortType(sortType);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutEmpty = view.findViewById(R.id.layout_empty);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Both pull gestures start switched off, but the listener stays attached; updateSort and
        // the payment events call onRefresh directly.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        videoFollowAdapter = new VideoFollowAdapter(null, true);

        videoFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // The click can land after the fragment is detached, so navigation is skipped when
                // there is no context.
                if (getContext() == null) {
                    return;
                }
                if (!UserUtils.isLogin()) {
                    AppUtil.getInstanceFor().goLogin(getActivity());
                } else {
                    // The whole loaded list and the tapped position are sent so the player opens
                    // on this item and can page through the rest. The cast only works if the
                    // adapter's list implementation is Serializable.
                    List<VideoListBean.ListBean> list = videoFollowAdapter.getData();
                    int videoType = 0;
                    // type 0 maps to 12, 1 to 3 and 2 to 2; any other type sends 0.
                    if (type == 0) {
                        videoType = 12;
                    } else if (type == 1) {
                        videoType = 3;
                    } else if (type == 2) {
                        videoType = 2;
                    }
                    TheRouter.build("/app/shortvideo_activity")
                            .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                            .withInt(ARouterInfo.KEY_VIDEO_TYPE, videoType)
                            .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) list)
                            .withInt("video_index", position).withInt("key_page_size", 10)
                            .navigation(getContext());
                }
            }
        });


        // Items get 12dp on the left and right and 11dp below.
        int left = SizeUtils.dp2px(12);
        int bottomSpace = SizeUtils.dp2px(11);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                requireContext(),
                left,
                0,
                left,
                bottomSpace,
                true,
                true));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(videoFollowAdapter);
    }

    private void removeDecoration() {
        if (recyclerView.getItemDecorationCount() > 0 && decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }
    }

    @Override
    public void onRefreshOrLoadMoreError() {
    }

    @Override
    public void onFollowLiveList(NewLiveListBean liveListBean, int successType) {
        if (getContext() == null) {
            return;
        }
        // Rebuilt on every call; with no rooms it holds no data list.
        liveListData = new NewLiveListBean();
        if (liveListBean != null && liveListBean.getData() != null && !liveListBean.getData().isEmpty()) {
            liveListData.setData(new ArrayList<>(liveListBean.getData()));
        }

        // For example, 15 rooms returned: liveListData keeps all 15, while the header list is cut
        // to the first 10, to which processHeaderView adds one more entry.
        if (liveListBean != null && liveListBean.getData() != null && liveListBean.getData().size() >= 10) {
            List<RoomNewInfoBean> list = liveListBean.getData().subList(0, 10);
            liveListBean.setData(list);
        }
        // If the adapter already holds the live header, its header layout is searched for tv_tag
        // and rv_live. When no rooms remain, the live header is removed and the study header kept.
        // A new header is only inflated and added when there is at least one room.
        if (videoFollowAdapter.hasHeaderLayout() && videoFollowAdapter.getHeaderLayout().findViewById(R.id.tv_tag) != null) {
            LinearLayout headerLayout = videoFollowAdapter.getHeaderLayout();
            // The existing header view is updated in place; num is the room count shown on the
            // label.
            int num = processHeaderView(headerLayout, liveListBean);
            if (num == 0) {
                // This also drops the study banner, which is why it is re-added right after.
                videoFollowAdapter.removeAllHeaderView();
                if (isHaveStudyHeader && studyHeadView != null) {
                    videoFollowAdapter.addHeaderView(studyHeadView);
                }
            }
        } else {
            // A header is only added when it has at least one room, so an empty response does not
            // create an empty strip.
            View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_follow_header, null);
            int num = processHeaderView(header, liveListBean);
            if (num > 0) {
                videoFollowAdapter.addHeaderView(header);
            }
        }

    }

    /**
     * Every loaded item with the same vodId is swapped for the event's item, then the whole grid
     * is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoItemChangeEvent event) {
        if (event == null || videoFollowAdapter == null) {
            return;
        }
        List<VideoListBean.ListBean> list = videoFollowAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getVodId().equals(event.getItem().getVodId())) {
                list.set(i, event.getItem());
            }
        }
        videoFollowAdapter.notifyDataSetChanged();
    }

    /**
     * 视频支付事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPayEvent(VideoPayEvent event) {
        // Only action 1 triggers a reload; other actions are ignored.
        if (event.action == 1) {
            onRefresh(refreshLayout);
        }
    }

    /**
     * 专辑支付事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AlbumPayEvent event) {
        // Any album payment reloads the list, whatever the event carries.
        onRefresh(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Fills a live-room header (label plus horizontal list) and returns the room count. A single
     * videoHeaderAdapter is shared by every header view: it is created on the first call and only
     * given a new list afterwards.
     */
    private int processHeaderView(View header, NewLiveListBean liveListBean) {
        TextView tvLive = header.findViewById(R.id.tv_tag);
        int num = 0;
        if (liveListBean != null) {
            // Counted before the extra entry below is appended, so ten rooms still show 10 on the
            // label.
            num = liveListBean.getData() == null ? 0 : liveListBean.getData().size();
        }
        tvLive.setText(AppResHelper.getStr(R.string.is_living_text, num));
        final RecyclerView recyclerView = (RecyclerView) header.findViewById(R.id.rv_live);

        List<RoomNewInfoBean> list;
        if (liveListBean == null) {
            list = new ArrayList<>();
        } else if (liveListBean.getData() == null || liveListBean.getData().isEmpty()) {
            list = new ArrayList<>();
        } else {
            list = liveListBean.getData();
            // Exactly ten rooms (the cap set in onFollowLiveList) gets an empty RoomNewInfoBean
            // appended at position 10. Its null nickname routes a tap on it to the relationship
            // screen instead of a live room.
            if (list.size() == 10) {
                list.add(new RoomNewInfoBean());
            }
        }
        if (videoHeaderAdapter == null) {
            videoHeaderAdapter = new VideoHeaderAdapter(list);
            videoHeaderAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    handleHeaderItemClick(position);
                }
            });
        } else {
            videoHeaderAdapter.setList(list);
        }

        // The previous offset decoration is dropped first, so that calling this again on the same
        // header does not add up the gaps.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Puts 3dp between neighbours but none at the outer edges. With 3 items, the left/right
        // offsets are 0/3, 3/3 and 3/0.
        final int px = ScreenUtils.dip2px(3);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.left = position == 0 ? 0 : px;
                outRect.right = parent.getAdapter().getItemCount() - 1 == position ? 0 : px;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(videoHeaderAdapter);

        return num;
    }

    /**
     * Handles a tap on the live strip. It checks for a fast repeat click and for login first. The
     * empty placeholder opens the user's own relationship screen, and a real room opens the live
     * screen.
     */
    private void handleHeaderItemClick(final int position) {
        // The double-tap guard is keyed by the live player's class name.
        if (FastClickUtil.isFastClickActivity(LivePlayMainActivity.class.getSimpleName())) return;
        if (!UserUtils.isLogin()) {
            AppUtil.getInstanceFor().goLogin(getActivity());
        } else {
            List<RoomNewInfoBean> list = videoHeaderAdapter.getData();
            RoomNewInfoBean bean = list.get(position);
            // The placeholder is the only entry built without a nickname here. It opens the
            // logged-in member's relationship list with their own id and name.
            if (bean.getNickName() == null) {
                RelationShipActivity.start(getContext(), Session.INSTANCE.getLoginResult().memberId, Session.INSTANCE.getLoginResult().getNickName(), 0);
            } else {
                // While a call is active, the user must confirm a hang-up. Navigation only happens
                // 500ms after the call room is left, following a HangUpEvent.
                if (EaseCallKit.getInstance().isCalling()) {
                    DialogUtilsKt.handUpDialog(requireActivity().getSupportFragmentManager(), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                                @Override
                                public void logoutRoom() {
                                    recyclerView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new HangUpEvent());
                                            if (NetWorkUtils.isNetworkAvalible(getActivity())) {
                                                // The member id comes from liveListData, whose first
                                                // ten rooms are in the same order as the header
                                                // list, so the tapped position points at the same
                                                // room.
                                                TheRouter.build("/app/live_activity").withString(TipConstant.MEMBER_ID,
                                                        liveListData.getData().get(position).getMemberId()).navigation();
                                            } else {
                                                ToastUtils.showShort("无网络数据，请先连接网络");
                                            }
                                        }
                                    }, 500);
                                }
                            });
                        }
                    }, false);
                } else {
                    // Without a network, only a toast is shown and nothing is opened.
                    if (NetWorkUtils.isNetworkAvalible(getActivity())) {
                        TheRouter.build("/app/live_activity").withString(TipConstant.MEMBER_ID, liveListData.getData().get(position).getMemberId()).navigation();
                    } else {
                        ToastUtils.showShort("无网络数据，请先连接网络");
                    }
                }


            }
        }
    }

    @Override
    public void onFollowLiveError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Updates the study-value banner text, and adds the banner only the first time. Any exception
     * while inflating or updating is swallowed, leaving the grid as it was.
     */
    @Override
    public void onStudyValue(String msg) {
        try {

            if (videoFollowAdapter != null) {
                if (studyHeadView == null) {
                    studyHeadView = getLayoutInflater().inflate(R.layout.layout_video_follow_vip_header, null);
                }
                TextView tv_study_value = studyHeadView.findViewById(R.id.tv_study_value);
                tv_study_value.setText("我的学习值：" + msg);
                if (!isHaveStudyHeader) {
                    videoFollowAdapter.addHeaderView(studyHeadView);
                }
                isHaveStudyHeader = true;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onFollowVideoList(VideoListBean videoListBean, int successType) {
        if (getContext() == null) {
            return;
        }
        // The empty view shows for a null response, or for an empty list when successType is 1; an
        // empty list with any other successType keeps it hidden.
        if (videoListBean == null || (CollectionUtils.isEmpty(videoListBean.data) && successType == 1)) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        // When the response is null, a null list is passed on, and the handler decides how the
        // adapter and refresh state react.
        refreshLayoutHandler.handleDataList(refreshLayout, videoListBean == null ? null : videoListBean.data, successType, videoFollowAdapter);
    }

    @Override
    public void onFollowVideoError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onFollowNum(int followNum) {

    }

    @Override
    public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
        // Asks the presenter for the next VIP page; the result comes back through
        // onFollowVideoList.
        presenter.loadMoreVip();
    }

    @Override
    public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
        // When logged out, only the refresh indicator is stopped; no request is made and the grid
        // keeps what it had.
        if (UserUtils.isLogin()) {
            presenter.refreshVip();
            // The study value is queried alongside the list so the banner is refreshed by the same
            // action.
            presenter.queryVideoStudyValue();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetStudyValueEvent event) {
        // The VIP list is reloaded, and the banner then takes the value carried by the event
        // directly, without asking the presenter for it.
        presenter.refreshVip();
        try {

            if (videoFollowAdapter != null) {
                if (studyHeadView == null) {
                    studyHeadView = getLayoutInflater().inflate(R.layout.layout_video_follow_vip_header, null);
                }
                TextView tv_study_value = studyHeadView.findViewById(R.id.tv_study_value);
                tv_study_value.setText("我的学习值：" + event.getValue());
                if (!isHaveStudyHeader) {
                    videoFollowAdapter.addHeaderView(studyHeadView);
                }
                isHaveStudyHeader = true;
            }
        } catch (Exception e) {
        }
    }
}
