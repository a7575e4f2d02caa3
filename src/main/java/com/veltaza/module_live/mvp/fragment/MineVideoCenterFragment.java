/*
 * Shows one of four video lists in a pull-to-refresh RecyclerView, chosen once from the fragment
 * arguments. The capture, likes and payed lists are fetched page by page through the presenter,
 * while the download list comes whole from the download manager. For downloads the fragment also
 * handles download callbacks and asks the presenter for STS credentials when needed. After a
 * download reaches 100 it renders two watermark images and chains one WorkManager job per item.
 * Progress uses one 0–200 scale: 0–100 for the download and 100–200 for the watermark job, and
 * callbacks and job observers edit the adapter's entries in place.
 */
package com.veltaza.module_live.mvp.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidSts;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.FileStorageManager;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.bean.AliyunSts;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.constants.GlobalPlayerConfig;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database.DatabaseManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadInfoListener;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;
import com.veltaza.torrelia.aliyun_player.common.utils.FileUtils;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.dialog.base.CommonPercentDialogCompat;
import com.veltaza.module_common.dialog.base.single.AbstractSingleSelectDialog;
import com.veltaza.module_common.dialog.base.single.SingleItem;
import com.veltaza.module_common.dialog.base.single.SingleSelectDialogStyle2;
import com.veltaza.module_common.event.ShortVideoListChangeEvent;
import com.veltaza.module_common.event.VideoOpEvent;
import com.veltaza.module_common.network.BaseListResponse;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.Screen;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.widget.GridSpacingItemDecoration;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.VideoDataDetailActivity;
import com.veltaza.module_live.activity.VideoVipDataDetailActivity;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.download.workmanager.ShortVideoDownloadOpWorker;
import com.veltaza.module_live.model.response.MyAlbumBean;
import com.veltaza.module_live.mvp.adapter.MineVideoCenterAdapter;
import com.veltaza.module_live.mvp.adapter.MineVideoDownloadAdapter;
import com.veltaza.module_live.mvp.adapter.MineVideoLikesAdapter;
import com.veltaza.module_live.mvp.adapter.MineVideoVipAdapter;
import com.veltaza.module_live.mvp.contract.LiveCenterContract;
import com.veltaza.module_live.mvp.entity.LiveVideoInfoEntity;
import com.veltaza.module_live.mvp.entity.MineAbulmInfoEntity;
import com.veltaza.module_live.mvp.presenter.LiveCenterPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance serves a single list type for its whole life. The presenter reports results
 * through the two view interfaces, and download progress arrives through
 * AliyunDownloadInfoListener.
 */
public class MineVideoCenterFragment extends BaseInjectFragment<LiveCenterPresenter, LiveCenterContract.View> implements LiveCenterContract.View, LiveCenterContract.MineDownloadVideoView, OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener, OnItemLongClickListener, AliyunDownloadInfoListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;


    /**
     * Only the adapter matching videoType is created in initUI and the other three stay null,
     * which is why the EventBus handler null-checks them.
     */
    private MineVideoCenterAdapter captureAdapter;
    private MineVideoVipAdapter vipAdapter;
    private MineVideoLikesAdapter likesAdapter;
    private MineVideoDownloadAdapter downloadAdapter;


    /**
     * Created in initUI with a page size of 20 for the capture list and 15 otherwise, the same
     * values passed as key_page_size in onItemClick.
     */
    private RefreshLayoutHandler refreshLayoutHandler;


    /**
     * TYPE_CAPTURE_SELL and TYPE_LIKES share the value 1, and the type checks below compare only
     * against TYPE_LIKES. The selling variant of the capture list is selected by a sub-type of 1
     * together with type 0.
     */
    public static final int TYPE_CAPTURE = 0;
    public static final int TYPE_CAPTURE_SELL = 1;
    public static final int TYPE_DOWNLOAD = 2;
    public static final int TYPE_PAYED = 3;
    public static final int TYPE_LIKES = 1;

    private static final String KEY_TYPE = "type";
    private static final String KEY_TYPE_SUB = "typeSub";
    private static final String KEY_MEMBERID = "memberId";

    /**
     * Read from the arguments in initUI. When the fragment comes from the two-argument create, the
     * sub-type key is absent and Bundle.getInt yields 0.
     */
    private int videoType;
    private int videoTypeSub;

    /**
     * No sub-type is stored, so videoTypeSub reads as 0 and a capture list shows its plain variant
     * rather than the selling one.
     */
    public static MineVideoCenterFragment create(int type, String memberId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_MEMBERID, memberId);
        MineVideoCenterFragment fragment = new MineVideoCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only type TYPE_CAPTURE makes use of sub. A sub of 1 selects the selling capture list,
     * switches its detail screen and sets the VIP flag passed to the player.
     */
    public static MineVideoCenterFragment create(int type, int sub, String memberId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_TYPE_SUB, sub);
        bundle.putString(KEY_MEMBERID, memberId);
        MineVideoCenterFragment fragment = new MineVideoCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mine_live_center;
    }

    /**
     * Reads the arguments, builds one adapter and layout for the chosen type, then starts the
     * first load with autoRefresh, which calls onRefresh. It uses refreshLayout and recyclerView,
     * so bindView must already have run, and getArguments must be non-null, which both create
     * methods ensure.
     */
    @Override
    public void initUI() {
        Bundle arguments = getArguments();
        videoType = arguments.getInt(KEY_TYPE);
        videoTypeSub = arguments.getInt(KEY_TYPE_SUB);

        // The vod type is set on the presenter before the first refresh below, so every request
        // for this list carries it.
        if (videoType == 0 && videoTypeSub == 1) {
            // 出售的短视频
            presenter.setVodType(1);
        }

        // The download list is not paged, so this size only matters for the other three types.
        refreshLayoutHandler = new RefreshLayoutHandler(isCaptureVideo() ? 20 : 15);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        if (isCaptureVideo()) {
            // 自拍视频
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Any sub-type other than 1 is passed to the adapter as 0.
            captureAdapter = new MineVideoCenterAdapter(null, videoTypeSub == 1 ? 1 : 0);
            captureAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            captureAdapter.addChildClickViewIds(R.id.tv_more, R.id.iv_more);
            captureAdapter.setOnItemChildClickListener(this);
            captureAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(captureAdapter);
        } else if (isLikesVideo()) {
            // 喜欢的视频
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The decoration is added only when none exists, so running this setup again on the
            // same RecyclerView doesn't stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(2), false, false));
            }

            likesAdapter = new MineVideoLikesAdapter(null);
            likesAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            likesAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(likesAdapter);
        } else if (isPayedVideo()) {
            // 购买的视频
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(10), true, false));
            }

            vipAdapter = new MineVideoVipAdapter(null, true);
            vipAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            vipAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(vipAdapter);
        } else if (isDownloadVideo()) {
            // The presenter reports the downloaded items through onVideoListCallback(List) on this
            // second view interface.
            presenter.setMineDownloadVideoView(this);

            // The manager is created once per fragment instance and must exist before autoRefresh,
            // because onRefresh passes it to the presenter.
            if (mAliyunDownloadManager == null) {
                initDownloadManager();
            }

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(2), false, false));
            }

            downloadAdapter = new MineVideoDownloadAdapter(null);
            downloadAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            downloadAdapter.setOnItemClickListener(this);
            downloadAdapter.setOnItemLongClickListener(this);

            recyclerView.setAdapter(downloadAdapter);
        }
        // Triggers onRefresh for the chosen type. The EventBus registration pairs with the
        // unregister in onDestroy.
        refreshLayout.autoRefresh();
        EventBusHelper.register(this);
    }

    @Override
    public void onVideoListCallback(LiveVideoInfoEntity liveVideoInfoEntity, int requestPage) {
        if (isCaptureVideo()) {
            refreshLayoutHandler.handleDataList(refreshLayout, liveVideoInfoEntity != null ? liveVideoInfoEntity.getData() : null, requestPage, captureAdapter);
        } else if (isLikesVideo()) {
            refreshLayoutHandler.handleDataList(refreshLayout, liveVideoInfoEntity != null ? liveVideoInfoEntity.getData() : null, requestPage, likesAdapter);
        } else if (isPayedVideo()) {
            refreshLayoutHandler.handleDataList(refreshLayout, liveVideoInfoEntity != null ? liveVideoInfoEntity.getData() : null, requestPage, vipAdapter);
        }
    }

    @Override
    public void onMineBuyAblumListCallBack(MineAbulmInfoEntity result, int requestPage) {

    }

    @Override
    public void onMineBuyAbulmListError(String message) {

    }

    @Override
    public void onVideoListError(String message) {
        // Shared error path for the paged lists: the refresh layout is handed to the handler and
        // the message is shown as a toast.
        refreshLayoutHandler.handleError(refreshLayout);
        toast(message);
    }

    @Override
    public void showRed(int showRed) {

    }

    @Override
    public void getAlbumListSuccess(BaseListResponse<List<MyAlbumBean>> result) {

    }

    /**
     * The download list arrives whole, so load-more is closed with no more data. Observers for
     * pending watermark jobs are re-attached before the list replaces the adapter data, so their
     * updates find these entries.
     */
    @Override
    public void onVideoListCallback(List<AliyunDownloadMediaInfo> result) {
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.finishRefresh();

        addObserver(result);
        downloadAdapter.setNewInstance(result);

    }

    /**
     * Reached after presenter.getSTSInfo, either from a tap on an unfinished item or from a
     * token-expiry error. The credentials go into GlobalPlayerConfig first because getVidSts reads
     * them from there, then the same item is prepared and started again. A null result leaves the
     * item untouched.
     */
    @Override
    public void getSTSInfoSuccess(AliyunSts.StsBean data, AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        if (data != null) {
            GlobalPlayerConfig.mStsAccessKeyId = data.getAccessKeyId();
            GlobalPlayerConfig.mStsSecurityToken = data.getSecurityToken();
            GlobalPlayerConfig.mStsAccessKeySecret = data.getAccessKeySecret();

            StsInfo stsInfo = new StsInfo();
            stsInfo.setRegion("cn-shanghai");
            stsInfo.setAccessKeyId(data.getAccessKeyId());
            stsInfo.setSecurityToken(data.getSecurityToken());
            stsInfo.setAccessKeySecret(data.getAccessKeySecret());
            if (mAliyunDownloadManager != null) {
                VidSts vidSts = getVidSts(aliyunDownloadMediaInfo.getVid());
                mAliyunDownloadManager.setmVidSts(vidSts);
                mAliyunDownloadManager.prepareDownload(vidSts);
                mAliyunDownloadManager.startDownload(aliyunDownloadMediaInfo);
            }
        }
    }

    /**
     * Builds the source for vid from the shared GlobalPlayerConfig values, so it carries whatever
     * credentials were stored last.
     */
    private VidSts getVidSts(String vid) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        return vidSts;
    }


    @Override
    public void getSTSInfoFail() {

    }


    /**
     * The four checks are exclusive because videoType holds a single value, so the differing
     * orders in initUI, onRefresh and onLoadMore never matter.
     */
    private boolean isCaptureVideo() {
        return videoType == TYPE_CAPTURE;
    }

    private boolean isPayedVideo() {
        return TYPE_PAYED == videoType;
    }

    private boolean isLikesVideo() {
        return TYPE_LIKES == videoType;
    }

    private boolean isDownloadVideo() {
        return TYPE_DOWNLOAD == videoType;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isCaptureVideo()) {
            presenter.refreshMyVodList();
        } else if (isLikesVideo()) {
            presenter.refreshMyLikesVideo();
        } else if (isDownloadVideo()) {
            presenter.getMyDownloadVideo(mAliyunDownloadManager);
        } else if (isPayedVideo()) {
            presenter.refreshMyPayVideo();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isCaptureVideo()) {
            presenter.loadMoreMyVodList();
        } else if (isLikesVideo()) {
            presenter.loadMoreMyLikesVideo();
        } else if (isPayedVideo()) {
            presenter.loadMoreMyPayVideo();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (isCaptureVideo()) {
            if (view.getId() == R.id.iv_more || view.getId() == R.id.tv_more) {
                LiveVideoEntity itemData = captureAdapter.getItem(position);
                if (videoType == TYPE_CAPTURE) {
                    // 出售的短视频
                    if (videoTypeSub == 1) {
                        VideoVipDataDetailActivity.start(getContext(), itemData);
                    } else {
                        VideoDataDetailActivity.start(getContext(), itemData);
                    }
                }

            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (videoType == TYPE_CAPTURE) {
            // Converting every loaded item keeps video_index aligned with vList. For example,
            // tapping the third row sends index 2 into a list whose element 2 is that row.
            List<LiveVideoEntity> list = captureAdapter.getData();
            List<VideoListBean.ListBean> vList = new ArrayList<>();
            for (LiveVideoEntity livevideoEntity : list) {
                vList.add(livevideoEntity.convert());
            }

            TheRouter.build("/app/shortvideo_activity")
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 4)
                    .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) vList)
                    .withBoolean(ARouterInfo.KEY_VIDEO_VIP, videoTypeSub == 1)
                    .withInt("video_index", position)
                    .withInt("key_page_size", 20)
                    .navigation(getContext());
        } else if (videoType == TYPE_LIKES) {
            List<LiveVideoEntity> list = likesAdapter.getData();
            List<VideoListBean.ListBean> vList = new ArrayList<>();
            for (LiveVideoEntity livevideoEntity : list) {
                vList.add(livevideoEntity.convert());
            }

            TheRouter.build("/app/shortvideo_activity")
                    .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 5)
                    .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) vList)
                    .withInt("video_index", position)
                    .withInt("key_page_size", 15)
                    .navigation(getContext());
        } else if (videoType == TYPE_PAYED) {
            List<LiveVideoEntity> list = vipAdapter.getData();
            List<VideoListBean.ListBean> vList = new ArrayList<>();
            for (LiveVideoEntity livevideoEntity : list) {
                vList.add(livevideoEntity.convert());
            }
            TheRouter.build("/app/shortvideo_activity")
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 11)
                    .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) vList)
                    .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                    .withInt("video_index", position)
                    .withInt("key_page_size", 15)
                    .navigation(getContext());
        } else if (videoType == TYPE_DOWNLOAD) {
            AliyunDownloadMediaInfo item = downloadAdapter.getData().get(position);

            // A finished item, downloaded and watermarked, is played by its vod id with type code
            // 9.
            if (item.getStatus() == AliyunDownloadMediaInfo.Status.OpComplete) {
                TheRouter.build("/app/shortvideo_activity")
                        .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                        .withInt(ARouterInfo.KEY_VIDEO_TYPE, 9)
                        .withString(ARouterInfo.KEY_VODID, item.getVodId())
                        .withInt("video_index", 0)
                        .navigation(getContext());
            } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Start && item.getProgress() < 100) {
                mAliyunDownloadManager.stopDownload(item);
            } else if (item.getStatus() != AliyunDownloadMediaInfo.Status.WaterOp) {
                if (item.getProgress() == 100) {
                    addWaterQueue(item);
                } else {

                    if (mAliyunDownloadManager.getmVidSts() == null) {
                        presenter.getSTSInfo(item);
                    } else {
                        mAliyunDownloadManager.startDownload(item);
                    }
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (videoType == TYPE_DOWNLOAD) {
            AliyunDownloadMediaInfo item = downloadAdapter.getData().get(position);
            showSelector(item);
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoListChangeEvent event) {
        if (event == null) return;
        List<LiveVideoEntity> list = new ArrayList<>();
        for (VideoListBean.ListBean item : event.getList()) {
            list.add(item.convert());
        }
        switch (event.getType()) {
            case 4:
                if (captureAdapter != null) {
                    captureAdapter.setNewInstance(list);
                }
                break;
            case 5:
                if (likesAdapter != null) {
                    likesAdapter.setNewInstance(list);
                }
                break;
            case 12:
                if (vipAdapter != null) {
                    vipAdapter.setNewInstance(list);
                }
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (mAliyunDownloadManager != null) {
            mAliyunDownloadManager.removeDownloadInfoListener(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoOpEvent event) {
        if (event == null) return;
        if (TYPE_DOWNLOAD == videoType) {
            try {
                WorkManager.getInstance(getContext()).getWorkInfoByIdLiveData(event.getUuid()).observe(getViewLifecycleOwner(), new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        if (workInfo == null || workInfo.getOutputData() == null) return;

                        boolean isSuccess = workInfo.getOutputData().getBoolean("isSuccess", false);
                        int data = workInfo.getProgress().getInt("PROGRESS", 0);

                        // RUNNING maps the job's PROGRESS into the 100–200 band, so PROGRESS 40
                        // gives 140, which is shown as 70. SUCCEEDED with isSuccess gives 200. Any
                        // other finished state, including SUCCEEDED without isSuccess, marks the
                        // row as failed, while ENQUEUED and BLOCKED change nothing.
                        if (workInfo.getState() == WorkInfo.State.RUNNING) {
                            updateDownloadInfo(event.getVid(), AliyunDownloadMediaInfo.Status.WaterOp);
                            updateDownloadInfo(event.getVid(), 100 + data);
                        } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED && isSuccess) {
                            updateDownloadInfo(event.getVid(), AliyunDownloadMediaInfo.Status.OpComplete);
                            updateDownloadInfo(event.getVid(), 200);
                        } else if (workInfo.getState().isFinished()) {
                            updateDownloadInfo(event.getVid(), AliyunDownloadMediaInfo.Status.Error);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Obtained through getInstance in initDownloadManager and stays null for the other list types.
     */
    private AliyunDownloadManager mAliyunDownloadManager;
    /**
     * Tail of the chain of watermark jobs. Each new job is appended to it, and it is also stored
     * on the download manager through get/setWorkContinuation.
     */
    private WorkContinuation mWorkContinuation;
    /**
     * LiveData instances observed by addObserver, kept so the next list load can remove their
     * observers before adding new ones.
     */
    private final List<LiveData<WorkInfo>> mObservedWorkInfos = new ArrayList<>();

    /**
     * Creates the database, sets a 3 s connect timeout and a 5000 ms network timeout, points
     * downloads at the app directory plus DOWNLOAD_DIR_PATH, and registers this fragment for
     * callbacks.
     */
    private void initDownloadManager() {
        DatabaseManager.getInstance().createDataBase(getContext());
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getContext());
        DownloaderConfig config = new DownloaderConfig();
        config.mConnectTimeoutS = 3;
        config.mNetworkTimeoutMs = 5000;
        mAliyunDownloadManager.setDownloaderConfig(config);
        mAliyunDownloadManager.setDownloadDir(FileUtils.getDir(getContext()) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
        mAliyunDownloadManager.addDownloadInfoListener(this);
    }


    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> list) {

    }

    @Override
    public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    /**
     * Sets the progress on the first entry whose vid matches, and 200 or more also forces
     * OpComplete. The entry changes in place and only its laid-out view is redrawn;
     * findViewByPosition returns null for an off-screen row, and formatStatus then returns at
     * once.
     */
    public void updateDownloadInfo(String vid, int progress) {
        Log.d("updateinfo", "" + progress);
        List<AliyunDownloadMediaInfo> mMediaInfos = downloadAdapter.getData();

        for (int i = 0; i < mMediaInfos.size(); i++) {
            if (mMediaInfos.get(i).getVid().equals(vid)) {
                mMediaInfos.get(i).setProgress(progress);
                if (progress >= 200) {
                    mMediaInfos.get(i).setStatus(AliyunDownloadMediaInfo.Status.OpComplete);
                }
                View itemView = recyclerView.getLayoutManager().findViewByPosition(i);
                formatStatus(itemView, mMediaInfos.get(i));
                break;
            }
        }
    }


    /**
     * Same lookup, but it sets only the status. The observers call this first and the progress
     * variant second, so the row is drawn with the new status and then again with the new
     * progress.
     */
    public void updateDownloadInfo(String vid, AliyunDownloadMediaInfo.Status status) {
        List<AliyunDownloadMediaInfo> mMediaInfos = downloadAdapter.getData();

        for (int i = 0; i < mMediaInfos.size(); i++) {
            if (mMediaInfos.get(i).getVid().equals(vid)) {
                mMediaInfos.get(i).setStatus(status);
                View itemView = recyclerView.getLayoutManager().findViewByPosition(i);
                formatStatus(itemView, mMediaInfos.get(i));
                break;
            }
        }
    }


    /**
     * Download-manager callbacks land here. indexOf relies on AliyunDownloadMediaInfo.equals to
     * find the row and returns -1 when there is none, which ends the call. Status and progress are
     * then copied onto the adapter's entry.
     */
    public void updateDownloadInfo(AliyunDownloadMediaInfo info) {
        Log.d("updateinfo", "" + info.getProgress());
        List<AliyunDownloadMediaInfo> mMediaInfos = downloadAdapter.getData();
        int pos = mMediaInfos.indexOf(info);
        if (pos < 0 || pos >= mMediaInfos.size()) return;

        mMediaInfos.get(pos).setStatus(info.getStatus());
        mMediaInfos.get(pos).setProgress(info.getProgress());
        View itemView = recyclerView.getLayoutManager().findViewByPosition(pos);
        formatStatus(itemView, mMediaInfos.get(pos));
    }

    /**
     * Dividing by 2 maps both bands onto 0–100, so a download at 60 shows 30 and a watermark job
     * at 160 shows 80. A WaterOp row at exactly 100 keeps its old text, and a Complete row at 100
     * shows the paused text until a tap queues its watermark job. States not listed leave the text
     * as it was.
     */
    private void formatStatus(View itemView, AliyunDownloadMediaInfo item) {
        if (itemView == null) return;
        TextView tv_status = itemView.findViewById(R.id.tv_status);
        if (tv_status == null) return;

        if (item.getStatus() == AliyunDownloadMediaInfo.Status.OpComplete) {
            tv_status.setText("已成功下载\n并保存到本地相册");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
            tv_status.setText("已暂停");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.WaterOp) {
            // 水印处理中，进度为 100 到 200
            if (item.getProgress() > 100) {
                tv_status.setText("下载中" + (item.getProgress() / 2));
            }
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Complete && item.getProgress() == 100) {
            tv_status.setText("已暂停");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
            tv_status.setText("下载失败");
        } else if (item.getStatus() == AliyunDownloadMediaInfo.Status.Start && item.getProgress() != 100) {
            tv_status.setText("下载中" + (item.getProgress() / 2));
        }
    }


    /**
     * Persists the item through the manager. It is called whenever the watermark paths or the job
     * id change, so a later list load sees them.
     */
    public void updateDownloadDBInfo(AliyunDownloadMediaInfo info) {
        mAliyunDownloadManager.updateDb(info);
    }

    @Override
    public void onStart(AliyunDownloadMediaInfo info) {
        if (info == null) return;
        updateDownloadInfo(info);
    }


    @Override
    public void onProgress(AliyunDownloadMediaInfo info, int i) {
        if (info == null) return;
        updateDownloadInfo(info);
    }

    @Override
    public void onStop(AliyunDownloadMediaInfo info) {
        if (info == null) return;
        updateDownloadInfo(info);
    }

    @Override
    public void onCompletion(AliyunDownloadMediaInfo info) {
        Log.d("onCompletion", "center");
    }

    @Override
    public void onError(AliyunDownloadMediaInfo info, ErrorCode errorCode, String s, String s1) {
        if (info == null || errorCode == null) return;
        if (errorCode.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue() || errorCode.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
            presenter.getSTSInfo(info);
        } else {
            updateDownloadInfo(info);
        }
    }

    @Override
    public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onDeleteAll() {


    }

    @Override
    public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    /**
     * Runs on every download list load. Observers from the previous load are removed first, so
     * each pending job ends up with one observer from here. Complete items and items without a job
     * id get none, and UUID.fromString needs the stored id to be the UUID string that startOpQueue
     * writes.
     */
    private void addObserver(List<AliyunDownloadMediaInfo> result) {
        for (LiveData<WorkInfo> liveData : mObservedWorkInfos) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
        mObservedWorkInfos.clear();
        for (AliyunDownloadMediaInfo item : result) {
            if (item.getStatus() == AliyunDownloadMediaInfo.Status.OpComplete || item.getUuid() == null) {
                continue;
            }
            LiveData<WorkInfo> liveData = WorkManager.getInstance(getContext()).getWorkInfoByIdLiveData(UUID.fromString(item.getUuid()));
            mObservedWorkInfos.add(liveData);
            liveData.observe(getViewLifecycleOwner(), new Observer<WorkInfo>() {
                @Override
                public void onChanged(WorkInfo workInfo) {
                    if (workInfo == null || workInfo.getOutputData() == null) return;


                    boolean isSuccess = workInfo.getOutputData().getBoolean("isSuccess", false);
                    int data = workInfo.getProgress().getInt("PROGRESS", 0);

                    if (workInfo.getState() == WorkInfo.State.RUNNING) {
                        updateDownloadInfo(item.getVid(), AliyunDownloadMediaInfo.Status.WaterOp);
                        updateDownloadInfo(item.getVid(), 100 + data);
                    } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED && isSuccess) {
                        updateDownloadInfo(item.getVid(), AliyunDownloadMediaInfo.Status.OpComplete);
                        updateDownloadInfo(item.getVid(), 200);
                    } else if (workInfo.getState().isFinished()) {
                        updateDownloadInfo(item.getVid(), AliyunDownloadMediaInfo.Status.Error);
                    }
                }
            });
        }

    }


    /**
     * Both watermark images must exist on disk. If either path is null or its file is gone, both
     * are rendered again and startOpQueue runs from the Glide callback once the tail image is
     * saved; otherwise the job is queued right away.
     */
    public void addWaterQueue(AliyunDownloadMediaInfo item) {

        if (item.getWaterMarkPath() == null || !new File(item.getWaterMarkPath()).exists()
                || item.getTailWaterMarkPath() == null || !new File(item.getTailWaterMarkPath()).exists()
        ) {
            // The head image is rendered on the spot, while the tail image waits for the avatar
            // load.
            String waterMarkPath = saveWaterMarkBitmap(item);
            item.setWaterMarkPath(waterMarkPath);
            saveTailWaterMarkBitmap(item);
        } else {
            startOpQueue(item);
        }
    }

    /**
     * Builds one watermark job whose input holds the vid, the downloaded file and both image
     * paths, tagged with the vid. The job id is saved on the item and in the database before
     * enqueueing, so addObserver can re-attach after the list is reloaded.
     */
    private void startOpQueue(AliyunDownloadMediaInfo item) {
        Map<String, Object> workInfos = new HashMap<>();
        workInfos.put("vid", item.getVid());
        workInfos.put("savePath", item.getSavePath());
        workInfos.put("waterMarkPath", item.getWaterMarkPath());
        workInfos.put("tailWaterMarkPath", item.getTailWaterMarkPath());

        OneTimeWorkRequest waterOpRequest = new OneTimeWorkRequest.Builder(ShortVideoDownloadOpWorker.class)
                .addTag(item.getVid())
                .setInputData(new Data.Builder().putAll(workInfos).build())
                .build();

        item.setUuid(waterOpRequest.getId().toString());
        updateDownloadDBInfo(item);
        // With no local chain, the manager's stored chain is extended if there is one. Otherwise a
        // unique work named after this vid starts with KEEP, under which WorkManager ignores the
        // request if unfinished work of that name exists. Each then returns a new continuation
        // that replaces the field, and enqueueing it runs the job after those before it.
        if (mWorkContinuation == null) {
            Log.d("combination center uuid", item.getUuid());
            if (mAliyunDownloadManager.getWorkContinuation() != null) {
                mWorkContinuation = mAliyunDownloadManager.getWorkContinuation();
                mWorkContinuation = mWorkContinuation.then(waterOpRequest);
                mWorkContinuation.enqueue();
            } else {
                mWorkContinuation = WorkManager.getInstance(getContext()).beginUniqueWork(item.getVid(), ExistingWorkPolicy.KEEP, waterOpRequest);
                mAliyunDownloadManager.setWorkContinuation(mWorkContinuation);
                mWorkContinuation.enqueue();
            }
        } else {
            Log.d("combination center uuid", item.getUuid());
            mWorkContinuation = mWorkContinuation.then(waterOpRequest);
            mWorkContinuation.enqueue();
        }
        // Bound to the view lifecycle, this observer maps job states onto the row the same way the
        // other two observers do.
        WorkManager.getInstance(getContext()).getWorkInfoByIdLiveData(UUID.fromString(item.getUuid())).observe(getViewLifecycleOwner(), new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                // Like the other observers, this one skips a null WorkInfo.
                if (workInfo == null || workInfo.getOutputData() == null) return;
                boolean isSuccess = workInfo.getOutputData().getBoolean("isSuccess", false);
                int data = workInfo.getProgress().getInt("PROGRESS", 0);

                if (workInfo.getState() == WorkInfo.State.RUNNING) {
                    updateDownloadInfo(item.getVid(), AliyunDownloadMediaInfo.Status.WaterOp);
                    updateDownloadInfo(item.getVid(), 100 + data);
                } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED && isSuccess) {
                    updateDownloadInfo(item.getVid(), AliyunDownloadMediaInfo.Status.OpComplete);
                    updateDownloadInfo(item.getVid(), 200);
                } else if (workInfo.getState().isFinished()) {
                    // A cancelled or failed job cancels or fails every job chained after it, so
                    // the next job starts a new chain.
                    if (workInfo.getState() != WorkInfo.State.SUCCEEDED) {
                        mWorkContinuation = null;
                        mAliyunDownloadManager.setWorkContinuation(null);
                    }
                    updateDownloadInfo(item.getVid(), AliyunDownloadMediaInfo.Status.Error);
                }
            }
        });
    }

    /**
     * Pixel sizes of the last rendered head and tail images. The tail pair is read inside the
     * Glide callback after saveTailWaterMarkBitmap has returned.
     */
    private int waterMarkWidth;
    private int waterMarkHeight;

    private int tailWaterMarkWidth;
    private int tailWaterMarkHeight;

    /**
     * The head watermark is sized to screen width by 120dp and carries the account text. Its PNG
     * file name includes the current time, so each call writes a new file, and the path is
     * returned, or null when saving fails.
     */
    private String saveWaterMarkBitmap(AliyunDownloadMediaInfo item) {
        waterMarkWidth = Screen.WIDTH;
        waterMarkHeight = SizeUtils.dp2px(120);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_shortvideo_watermark, null, false);
        layout.setDrawingCacheEnabled(true);
        TextView tv_account = layout.findViewById(R.id.tv_account);
        tv_account.setText(AppResHelper.getStr(R.string.torrelia_num, item.getAccount()));
        Bitmap bitmap = createBitmapByLayout(layout, waterMarkWidth, waterMarkHeight);
        String path = saveBitmap(bitmap, "watermark" + System.currentTimeMillis() + ".png");
        return path;
    }

    /**
     * Renders the full-screen tail image with account, nick name and avatar. Whether the avatar
     * loads or fails, in which case the app logo is used, the callback draws and saves the layout,
     * stores and persists the path, and queues the job. Returning false lets Glide continue with
     * its usual target handling.
     */
    private void saveTailWaterMarkBitmap(AliyunDownloadMediaInfo item) {
        tailWaterMarkWidth = Screen.WIDTH;
        tailWaterMarkHeight = Screen.HEIGHT;

        View tailLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_shortvideo_tail_watermark, null, false);
        tailLayout.setDrawingCacheEnabled(true);
        TextView tv_account = tailLayout.findViewById(R.id.tv_account);
        tv_account.setText(AppResHelper.getStr(R.string.torrelia_num, item.getAccount()));
        TextView tv_name = tailLayout.findViewById(R.id.tv_nick_name);
        tv_name.setText(item.getNickName());
        ImageView iv_avatar = tailLayout.findViewById(R.id.iv_avatar);

        Glide.with(getContext())
                .load(item.getAvatar())
                .circleCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        iv_avatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_app_logo));
                        String tailPath = saveBitmap(createBitmapByLayout(tailLayout, tailWaterMarkWidth, tailWaterMarkHeight), "tailwatermark" + System.currentTimeMillis() + ".png");
                        item.setTailWaterMarkPath(tailPath);
                        updateDownloadDBInfo(item);
                        startOpQueue(item);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv_avatar.setImageDrawable(drawable);
                        String tailPath = saveBitmap(createBitmapByLayout(tailLayout, tailWaterMarkWidth, tailWaterMarkHeight), "tailwatermark" + System.currentTimeMillis() + ".png");
                        item.setTailWaterMarkPath(tailPath);
                        updateDownloadDBInfo(item);

                        startOpQueue(item);
                        return false;
                    }
                }).into(iv_avatar);

    }

    /**
     * Measures the parentless view at exactly width by height, lays it out at the origin and draws
     * it onto an ARGB_8888 bitmap. At 1080 by 360 px that is 1080 × 360 × 4 = 1,555,200 bytes, and
     * without this pass the view would have no size to draw.
     */
    public Bitmap createBitmapByLayout(View v, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bm = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        v.draw(c);
        return bm;
    }

    /**
     * Writes into the watermark cache directory. PNG is lossless, so the quality of 90 has no
     * effect. Any exception is printed and null returned, and that null then becomes the stored
     * path.
     */
    private String saveBitmap(Bitmap bitmap, String fileName) {
        try {
            File fileRoot = FileStorageManager.getCacheParentDir(getContext(), "watermark");
            File file = new File(fileRoot, fileName);
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Offers a single delete option. Deleting removes the file through the manager and cancels the
     * item's watermark job when it is not complete and has an id. It then reloads the list through
     * onRefresh.
     */
    private void showSelector(AliyunDownloadMediaInfo item) {
        List<SingleItem> list = new ArrayList<>();
        list.add(() -> "删除该视频");

        SingleSelectDialogStyle2 dialog = new SingleSelectDialogStyle2(list, new AbstractSingleSelectDialog.Callback() {
            @Override
            public boolean onCancel() {
                return true;
            }

            @Override
            public void onClickItem(CharSequence style) {
                if (style.equals("删除该视频")) {
                    mAliyunDownloadManager.deleteFile(item);
                    if (item.getStatus() != AliyunDownloadMediaInfo.Status.OpComplete && item.getUuid() != null) {
                        WorkManager.getInstance(context).cancelWorkById(UUID.fromString(item.getUuid()));
                    }
                    onRefresh(refreshLayout);
                }
            }
        });
        displayDialog(dialog);
    }


    /**
     * The dialog is shown only when the context resolves to an AppCompatActivity; otherwise
     * nothing is displayed. Its window gets the shared dialog background.
     */
    private void displayDialog(CommonPercentDialogCompat contentView) {
        Activity activity = ContextRetriver.findActivity(getContext());
        if (activity instanceof AppCompatActivity) {
            contentView.setWindowOwner(new CommonPercentDialogCompat.WindowOwner() {
                @Override
                public void onWindow(Window window) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    window.setAttributes(lp);
                    window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_dialog));
                }
            });
            contentView.show(((AppCompatActivity) activity).getSupportFragmentManager(), "");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void bindView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
    }

}
