/*
 * Holds the feed in items and copies every change into the adapter, so positions in items match
 * the adapter's pages. Page events from PagerLayoutManager go through select, which moves
 * currentPosition, clears pause and seek, may ask for more data, and tells the position and play
 * listeners. The loadingData flag blocks further onLoadMore calls while it is set; setData,
 * addMoreData, replaceData, preLoad and setIsLoadingData clear or set it. Play, pause, seek and
 * background state are plain flags here, and the play listener acts on the chosen vid.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.StsInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.player.aliyunlistplayer.adapter.PagerLayoutManager;
import com.veltaza.torrelia.aliyun_player.player.aliyunlistplayer.listener.OnViewPagerListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The short-video feed: a full-screen page per video over AliyunRecyclerViewAdapter, pulled to
 * refresh, loading more near the end, telling its listeners which video plays (its vid) and
 * where it stands. The videos are registered by vid or url under a uid; the player is the
 * device's renderer, so here the play state is kept (paused, seeking, position) without frames.
 */
public class AliyunListPlayerView extends FrameLayout {

    /**
     * Load-more starts when fewer than this many videos remain from the selected one. With 10
     * items, position 8 gives 10 - 8 = 2 < 3 and asks for more; position 7 gives 3 and does not.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 3;

    private final RecyclerView recyclerView;
    private final SmartRefreshLayout refreshView;
    private final View emptyView;
    private final PagerLayoutManager pagerLayoutManager;
    private final AliyunRecyclerViewAdapter adapter;
    private final List<VideoListBean.ListBean> items = new ArrayList<>();
    /**
     * Maps each uid to its vid or url. Insertion order is kept, and a second add for the same uid
     * replaces the first.
     */
    private final Map<String, String> sources = new LinkedHashMap<>();
    private SparseArray<String> correlationTable = new SparseArray<>();

    private OnRefreshDataListener onRefreshDataListener;
    private OnPlayListener onPlayListener;
    private PositionChangedListener positionChangedListener;
    /**
     * -1 means no page is selected yet, so the first select of any valid position goes through.
     */
    private int currentPosition = -1;
    private int pageVideoNum;
    private boolean loadingData;
    private boolean pause;
    private boolean seeking;
    private boolean onBackground;
    private boolean vip;
    private long seekPosition;
    private StsInfo stsInfo;

    public AliyunListPlayerView(Context context) {
        this(context, null);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_aliyun_list_player, this, true);
        recyclerView = findViewById(R.id.list_player_recyclerview);
        refreshView = findViewById(R.id.refresh_view);
        emptyView = findViewById(R.id.rl_empty_view);
        pagerLayoutManager = new PagerLayoutManager(context);
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // On the first layout the first visible page is selected. -1 is clamped to 0, and
                // select rejects 0 if the list is empty.
                select(Math.max(pagerLayoutManager.findFirstVisibleItemPosition(), 0));
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                select(position);
            }
        });
        recyclerView.setLayoutManager(pagerLayoutManager);
        adapter = new AliyunRecyclerViewAdapter(context);
        recyclerView.setAdapter(adapter);
        // A pull only marks loading when a listener exists. The spinner is stopped by setData or
        // setRefresh(false).
        refreshView.setOnRefreshListener(layout -> {
            if (onRefreshDataListener != null) {
                loadingData = true;
                onRefreshDataListener.onRefresh();
            }
        });
    }

    /** A newly shown page starts playing; near the end the next page of videos is asked for. */
    private void select(int position) {
        // Out-of-range positions and repeats of the current page are ignored, so settling on the
        // same page does not tell the listeners again.
        if (position < 0 || position >= items.size() || position == currentPosition) {
            return;
        }
        currentPosition = position;
        pause = false;
        seekPosition = 0;
        // Skipped while loadingData is set, so scrolling through the last few pages asks for more
        // only once until the data arrives.
        if (items.size() - position < DEFAULT_PRELOAD_NUMBER && !loadingData && onRefreshDataListener != null) {
            loadingData = true;
            onRefreshDataListener.onLoadMore();
        }
        if (positionChangedListener != null) {
            positionChangedListener.onChanged(position);
        }
        if (onPlayListener != null) {
            onPlayListener.onPlay(items.get(position).getVid());
        }
    }

    public AliyunRecyclerViewAdapter getRecyclerViewAdapter() {
        return adapter;
    }

    public RecyclerView getListPlayerRecyclerView() {
        return recyclerView;
    }

    public int getCurrentPosition() {
        // Never negative; before any selection this reports 0.
        return Math.max(currentPosition, 0);
    }

    public void setData(List<VideoListBean.ListBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        loadingData = false;
        // Resetting to -1 makes the next select, even of position 0, count as a change that plays.
        currentPosition = -1;
        adapter.setData(items);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? VISIBLE : GONE);
        refreshView.finishRefresh();
    }

    /** The list shown from the given index on (a video opened from a list). */
    public void setDataWithIndex(List<VideoListBean.ListBean> list, int index) {
        setData(list);
        scrollToPosition(index, true);
    }

    /** A null page means there is no more: the loading ends all the same. */
    public void addMoreData(List<VideoListBean.ListBean> list) {
        loadingData = false;
        refreshView.finishLoadMore();
        // A null or empty page is taken as the end, and the load-more spinner has already been
        // stopped above.
        if (list == null || list.isEmpty()) {
            return;
        }
        items.addAll(list);
        adapter.addMoreData(list);
    }

    public void replaceData(List<VideoListBean.ListBean> list, int position) {
        loadingData = false;
        if (list == null) {
            return;
        }
        // Keeps items 0 to position, drops the rest and appends the list. With 10 items and
        // position 3, items 4 to 9 go and the new list starts at index 4. The adapter gets the
        // same position, so both stay aligned.
        while (items.size() > position + 1) {
            items.remove(items.size() - 1);
        }
        items.addAll(list);
        adapter.replaceData(list, position);
    }

    public void upDataBean(VideoListBean.ListBean bean, int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < items.size()) {
            items.set(position, bean);
            adapter.setData(items);
            adapter.notifyItemChanged(position);
        }
    }

    public void clear() {
        items.clear();
        // Unlike setData, this also drops the sources and the correlation table.
        sources.clear();
        correlationTable.clear();
        currentPosition = -1;
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    public void addVid(String vid, String uid) {
        sources.put(uid, vid);
    }

    public void addUrl(String url, String uid) {
        sources.put(uid, url);
    }

    public void setCorrelationTable(SparseArray<String> table) {
        // Null becomes an empty table, so later reads need no null check.
        correlationTable = table == null ? new SparseArray<>() : table;
    }

    public void scrollToPosition(int position, boolean play) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        // Without play, only currentPosition moves. No listener hears about it, and a later select
        // of that same position is ignored as a repeat.
        if (play) {
            select(position);
        } else {
            currentPosition = position;
        }
    }

    /** The shown page may have changed under the list: the listener hears the current one. */
    public void notifyPositionChanged() {
        if (positionChangedListener != null) {
            positionChangedListener.onChanged(getCurrentPosition());
        }
    }

    public void preLoad() {
        loadingData = false;
    }

    public void startPlay() {
        pause = false;
        // Selects the first video only when nothing is selected yet; otherwise this only clears
        // the pause flag.
        if (currentPosition < 0 && !items.isEmpty()) {
            select(0);
        }
    }

    public void pausePlay() {
        pause = true;
    }

    public void resumePlay() {
        // A resume is ignored in the background. The feed stays paused until
        // setOnBackground(false) and another resume call.
        if (!onBackground) {
            pause = false;
        }
    }

    public void onPauseClick() {
        if (pause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    public boolean ismIsPause() {
        return pause;
    }

    public void seekTo(long position) {
        seekPosition = position;
        // The play listener hears the seek with a duration of 0, and only once a page is selected;
        // the position is stored either way.
        if (onPlayListener != null && currentPosition >= 0) {
            onPlayListener.onPlayPosition(position, 0);
        }
    }

    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }

    public void setOnBackground(boolean onBackground) {
        this.onBackground = onBackground;
        // Going to the background pauses, but coming back leaves the pause flag set.
        if (onBackground) {
            pausePlay();
        }
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setStsInfo(StsInfo stsInfo, String accessKeyId, String securityToken, String accessKeySecret) {
        this.stsInfo = stsInfo;
    }

    public void setCanScroll(boolean canScroll) {
        pagerLayoutManager.setCanScroll(canScroll);
    }

    public void setRefresh(boolean refreshing) {
        // Passing true does nothing; this only ever stops the spinner and never starts it.
        if (!refreshing) {
            refreshView.finishRefresh();
        }
    }

    public void setEnableRefresh(boolean enable) {
        refreshView.setEnableRefresh(enable);
    }

    public void setPageVideoNum(int num) {
        pageVideoNum = num;
    }

    public void setIsLoadingData(boolean loading) {
        loadingData = loading;
    }

    /** The follow button of the shown page is redrawn. */
    public void changeFollowView() {
        if (currentPosition >= 0) {
            // Passes TYPE_ITEM_FOLLOW as the payload, so the adapter can rebind just the follow
            // part of the shown page.
            adapter.notifyItemChanged(currentPosition, AliyunRecyclerViewAdapter.TYPE_ITEM_FOLLOW);
        }
    }

    public void destroy() {
        // Pauses and drops the sources, but keeps items and the adapter's data.
        pause = true;
        sources.clear();
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.onRefreshDataListener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.onPlayListener = listener;
    }

    public void setPositionChangedListener(PositionChangedListener listener) {
        this.positionChangedListener = listener;
    }

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();

        void onRefreshSts();
    }

    public interface OnPlayListener {
        void onPlay(String vid);

        void onPlayPosition(long position, long duration);
    }

    public interface PositionChangedListener {
        void onChanged(int index);
    }
}
