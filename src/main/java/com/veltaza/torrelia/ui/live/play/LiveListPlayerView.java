/*
 * Hosts a vertically paged RecyclerView of live rooms inside a pull-to-refresh layout, tracking
 * which page is current and asking its OnRefreshDataListener for more rooms as the user nears the
 * end. PagerLayoutManager drives paging through an OnViewPagerListener: the first layout sets the
 * current position, a current page scrolled away gets its cover and loading animation shown, and
 * each newly selected page updates mCurrentPosition and reports its room to onPlay. Room data is
 * held both in the adapter and in mRoomNewInfoBeans, and the data methods feed both.
 * mIsLoadingData and isEnd gate load-more requests until setData, setDataWithIndex or addMoreData
 * answers.
 */
package com.veltaza.torrelia.ui.live.play;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.player.aliyunlistplayer.adapter.PagerLayoutManager;
import com.veltaza.torrelia.aliyun_player.player.aliyunlistplayer.listener.OnViewPagerListener;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_live.api.LiveService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveListPlayerView extends Hilt_LiveListPlayerView {
    private final String TAG=LiveListPlayerView.class.getSimpleName();
    /**
     * A load-more is requested once fewer than this many visible rooms remain from the current
     * page onward.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 3;
    private RecyclerView mListPlayerRecyclerView;
    private SmartRefreshLayout mRefreshView;
    private PagerLayoutManager mPagerLayoutManager;
    private LiveRecyclerViewAdapter mRecyclerViewAdapter;
    private SparseArray<String> mSparseArray;
    /**
     * Index of the page treated as current; it indexes mRoomNewInfoBeans, so several lookups check
     * it against the list size first.
     */
    private int mCurrentPosition;
    /**
     * True while a refresh or load-more is outstanding; cleared by setData, setDataWithIndex and
     * addMoreData.
     */
    private boolean mIsLoadingData;
    /**
     * Set by addMoreData when a page returns fewer than 10 rooms; stops onInitComplete from
     * loading more and enables the last-room toast.
     */
    private boolean isEnd;
    private int retryTime = 0;
    /**
     * Position of the page last released while current, or -1; lets onPageSelected handle again a
     * page the user scrolled away from and back to.
     */
    private int mLastStopPosition = -1;
    private OnRefreshDataListener onRefreshDataListener;
    private ArrayList<String> preloadUrls;
    private PlayerCallBack playerCallBack;

    /**
     * Local copy of the rooms, including hidden entries; the visible count is derived by skipping
     * items whose getIsHide is true.
     */
    private final List<RoomNewInfoBean> mRoomNewInfoBeans = new ArrayList<>();
    @Inject
    LiveService liveService;

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();

        void onPlay(RoomNewInfoBean liveRoomInfoEntity);
    }

    public interface PlayerCallBack {
        void onPlay();

        void onAudioPlay();

        void onError(int errorCode,int extra);

        void onIsPKChange(boolean isPK);
    }

    public LiveListPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public LiveListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public LiveListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * The layout manager must exist before initRecyclerView attaches it to the list.
     */
    private void initVideoView() {
        initPagerLayoutManager();
        initRecyclerView();
    }

    private boolean isPK = false;

    private boolean isPKTrans = false;

    public void setIsPKTrans(boolean isPKTrans) {
        this.isPKTrans = isPKTrans;
    }

    /**
     * Top offset for the PK video: below the current page's live-info layout plus a margin when
     * that holder is laid out, otherwise status bar height plus a fixed offset. The fallback casts
     * the context to Activity.
     */
    private int getPkVideoTopMargin() {
        LiveRecyclerViewAdapter.MyViewHolder holder = (LiveRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
        if (holder != null && holder.layoutLiveInfo != null) {
            return holder.layoutLiveInfo.getBottom() + AppResHelper.getDimensionPixelSize(R.dimen.live_pk_video_margin_top);
        }
        return StatusBarConfig.getStatusBarHeight((Activity) getContext()) + AppResHelper.getDimensionPixelSize(R.dimen.live_pk_video_top);
    }


    private void initRecyclerView() {
        View mListPlayerRecyclerViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_live_player, this, true);
        mListPlayerRecyclerView = mListPlayerRecyclerViewRoot.findViewById(R.id.list_player_recyclerview);
        mRefreshView = mListPlayerRecyclerViewRoot.findViewById(R.id.refresh_view);
        // Pull-to-refresh starts disabled; setEnableRefresh turns it on.
        mRefreshView.setEnableRefresh(false);
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            if (onRefreshDataListener != null) {
                // Marked loading only when a listener exists to answer; setData clears the flag.
                mIsLoadingData = true;
                onRefreshDataListener.onRefresh();
            }
        });

        mListPlayerRecyclerView.setHasFixedSize(true);
        mListPlayerRecyclerView.setLayoutManager(mPagerLayoutManager);
        mRecyclerViewAdapter = new LiveRecyclerViewAdapter(getContext(), liveService);
        mListPlayerRecyclerView.setAdapter(mRecyclerViewAdapter);

    }

    private void initPagerLayoutManager() {
        // Both checks let this run again without replacing the manager or its listener.
        if (mPagerLayoutManager == null) {
            mPagerLayoutManager = new PagerLayoutManager(getContext());
            mPagerLayoutManager.setItemPrefetchEnabled(true);
        }
        if (mPagerLayoutManager.viewPagerListenerIsNull()) {

            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    int position = mPagerLayoutManager.findFirstVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mCurrentPosition = position;
                    }
                    // Counts only rooms not hidden: with 10 rooms of which 2 are hidden and
                    // position 6, num - position is 2, below 3, so a load-more is requested.
                    int num=0;
                    for (int i=0;i<mRoomNewInfoBeans.size();i++){
                        if(!mRoomNewInfoBeans.get(i).getIsHide()){
                            num++;
                        }
                    }
                    if (num - position < DEFAULT_PRELOAD_NUMBER && !mIsLoadingData && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    // With no released page recorded, a later onPageSelected for this same
                    // position returns early instead of replaying it.
                    mLastStopPosition = -1;
                    startPlay(mCurrentPosition);
                    // Requires a listener and a non-empty list at this point, as neither is
                    // checked here.
                    onRefreshDataListener.onPlay(mRoomNewInfoBeans.get(mCurrentPosition));
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View view) {
                    // Only releasing the current page matters; it records the position and shows
                    // the cover and loading animation over that page.
                    if (mCurrentPosition == position) {
                        mLastStopPosition = position;
                        LiveRecyclerViewAdapter.MyViewHolder holder = (LiveRecyclerViewAdapter.MyViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
                        if (holder != null) {
                            holder.bg_cover.setVisibility(View.VISIBLE);
                            loadingTransAnim(holder);

                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View view) {
                    // Skips selecting the current page again unless it was released first: current
                    // 4, released, then 4 selected passes; 4 selected again without a release
                    // returns.
                    if (mCurrentPosition == position && mLastStopPosition != position) {
                        return;
                    }

                    // Bails out when the stored position no longer fits the list, for example
                    // after the list shrank.
                    if (mCurrentPosition < 0 || mCurrentPosition >= mRoomNewInfoBeans.size()) {
                        return;
                    }
                    int num=0;
                    for (int i=0;i<mRoomNewInfoBeans.size();i++){
                        if(!mRoomNewInfoBeans.get(i).getIsHide()){
                            num++;
                        }
                    }

                    // num == position + 1 means the selected page is the last visible room; the
                    // toast only appears once no more pages are expected.
                    if (num == position + 1&&isEnd) {
                        Toast.makeText(getContext(), R.string.alivc_player_tip_last_video, Toast.LENGTH_SHORT)
                                .show();
                    }

                    // Same three-room threshold as onInitComplete, gated here only by
                    // mIsLoadingData.
                    if (num - position < DEFAULT_PRELOAD_NUMBER && !mIsLoadingData) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    // retryTime restarts at zero for each newly selected page.
                    retryTime = 0;
                    startPlay(position);
                    mCurrentPosition = position;
                    if (mCurrentPosition < mRoomNewInfoBeans.size())
                        onRefreshDataListener.onPlay(mRoomNewInfoBeans.get(mCurrentPosition));
                }
            });

        }


    }

    /**
     * Shows the holder's Lottie loading view and restarts it from progress 0, repeating without
     * end.
     */
    private void loadingTransAnim(LiveRecyclerViewAdapter.MyViewHolder holder) {
        if (holder == null) {
            return;
        }
        holder.lav_loading.setVisibility(View.VISIBLE);
        holder.lav_loading.setSafeMode(true);
        holder.lav_loading.setRepeatMode(LottieDrawable.RESTART);
        holder.lav_loading.setRepeatCount(LottieDrawable.INFINITE);
        holder.lav_loading.setAnimation("lottie_anim_loading.json");
        holder.lav_loading.setProgress(0f);
        holder.lav_loading.playAnimation();
    }

    public void setCanScroll(boolean canScroll) {
        mPagerLayoutManager.setCanScroll(canScroll);
    }
    public void setCanScroll(boolean canScroll, String reason) {
        mPagerLayoutManager.setCanScroll(canScroll, reason);
    }

    public RecyclerView getListPlayerRecyclerView() {
        return mListPlayerRecyclerView;
    }

    public LiveRecyclerViewAdapter getRecyclerViewAdapter() {
        return mRecyclerViewAdapter;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Replaces only the local copy for the current page; the adapter is not notified and nothing
     * is redrawn.
     */
    public void setCurrentInfo(RoomNewInfoBean infoBean) {
        if (mCurrentPosition < 0 || mCurrentPosition >= mRoomNewInfoBeans.size()) {
            return;
        }
        mRoomNewInfoBeans.set(mCurrentPosition, infoBean);
    }

    /**
     * Sets mCurrentPosition directly, so the pager listener's same-position check treats this page
     * as already current.
     */
    public void scrollToPosition(int position) {
        mListPlayerRecyclerView.scrollToPosition(position);
        mCurrentPosition = position;

    }


    private void loadMore() {
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    private void startPlay(int currentPosition) {
        if (currentPosition >= 0 && currentPosition < mRoomNewInfoBeans.size()) {
        }
    }

    public void preLoad() {
    }

    //.................................................外部调用方法...........................................................

    public void setData(List<RoomNewInfoBean> roomNewInfoBeans) {
        // Resets paging state for a fresh list: not at the end and no load in flight.
        isEnd = false;
        mIsLoadingData = false;
        if (mRefreshView != null) {
            mRefreshView.finishRefresh();
        }

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setData(roomNewInfoBeans);
            // Full rebind, unlike setDataWithIndex, which only notifies hidden items.
            mRecyclerViewAdapter.notifyDataSetChanged();
            setRoomNewInfoBeans(roomNewInfoBeans);
        }
    }

    public void setDataWithIndex(List<RoomNewInfoBean> roomNewInfoBeans, int index) {
        isEnd = false;
        mIsLoadingData = false;
        if (mRefreshView != null) {
            mRefreshView.finishRefresh();
        }

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setData(roomNewInfoBeans);
            // Only items flagged hidden get a "hide" payload update; other rows are not notified.
            for (int i=0;i<roomNewInfoBeans.size();i++){
                if(roomNewInfoBeans.get(i).getIsHide()){
                    mRecyclerViewAdapter.notifyItemChanged(i,"hide");
                }

            }
            setRoomNewInfoBeans(roomNewInfoBeans);
        }
    }

    /**
     * Copies into the owned list so later changes to the caller's list do not alter the visible
     * counts used for paging.
     */
    private void setRoomNewInfoBeans(List<RoomNewInfoBean> roomNewInfoBeans) {

        mRoomNewInfoBeans.clear();
        mRoomNewInfoBeans.addAll(roomNewInfoBeans);
    }

    public void addMoreData(List<RoomNewInfoBean> itemList) {
        // A null page or one shorter than 10 rooms marks the end: with 7 rooms isEnd becomes true,
        // with 10 it stays false.
        isEnd = itemList == null || itemList.size() < 10;
        mIsLoadingData = false;
        if (itemList != null) {
            mRoomNewInfoBeans.addAll(itemList);
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.addMoreData(itemList);
            }
        }
        // Also closes any refresh indicator still shown.
        hideRefresh();

    }

    public void clear() {
        if (preloadUrls != null) {
            preloadUrls.clear();
        }

    }

    /**
     * Notifies removal of the first count adapter rows; the room lists themselves are not changed
     * here.
     */
    public void notifyItemRangeRemoved(int count) {
        mRecyclerViewAdapter.notifyItemRangeRemoved(0, count);;
    }

    public void showRefresh() {
        if (mRefreshView != null) {
            mRefreshView.autoRefresh();
        }
    }

    public void hideRefresh() {
        if (mRefreshView != null) {
            mRefreshView.finishRefresh();
        }
    }

    public void setCorrelationTable(SparseArray<String> mSparseArray) {
        this.mSparseArray = mSparseArray;
    }

    public SparseArray<String> getCorrelationTable() {
        return mSparseArray;
    }


    public void destroy() {
        // Runs clear first, then the adapter's release.
        clear();
        mRecyclerViewAdapter.release();

    }


    public void setEnableRefresh(boolean enableRefresh) {
        mRefreshView.setEnableRefresh(enableRefresh);
    }

    /**
     * Must be set before the first layout, because onInitComplete calls onPlay without a null
     * check.
     */
    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void setPlayerCallBack(PlayerCallBack playerCallBack) {
        this.playerCallBack = playerCallBack;
    }


}
