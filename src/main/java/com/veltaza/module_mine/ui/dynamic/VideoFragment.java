/*
 * Shows one member's videos as a vertical list of month groups under a floating month bar, and
 * pages results through PhotoVideoFrgPresenter with pull-to-refresh and load-more. lazyLoad3 reads
 * the arguments, builds the adapter and scroll listener, and then either shows the blocked view,
 * when either side has blacklisted the other, or starts an automatic refresh. querySuccess
 * receives each page, groups its items by the first seven characters of their create date into
 * monthDataMap, appends month groups not seen before and tops up groups already shown. While
 * scrolling, the next row pushes the bar upward and its month text follows the first visible
 * group. After each page and on resume, a ScrollEvent posted to EventBus reports whether the list
 * has rows.
 */
package com.veltaza.module_mine.ui.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.module_common.event.ScrollEvent;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.subview.PlayVideoActivityCompat;
import com.veltaza.module_common.widget.BlackedView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoFragment extends BaseMvpFragment<PhotoVideoFrgPresenter> implements PhotoVideoFrgContract.IView,
        Callback.OnReloadListener, OnRefreshLoadMoreListener, VideoAdapter.OnViewClickListener {

    private RecyclerView recyclerView;

    //悬浮导航
    private RelativeLayout mSuspensionBar;//固定布局
    private TextView tv_scroll_month, tv_scroll_tip;

    /**
     * Pixel margin used while scrolling to decide when the bar snaps back to the top.
     */
    private int suspensionOffset = 70;
    //悬浮栏高度
    private int mSuspensionHeight;
    //当前第一个可见条目的位置
    private int mCurrentPosition = 0;

    //加载容器
    private SmartRefreshLayout refresh;
    private BlackedView blackedView;
    private String memberId, accid;


    LinearLayoutManager linearLayoutManager;
    private VideoAdapter videoAdapter;
    /**
     * Keyed by "yyyy-MM"; it is cleared on page 1 and otherwise grows across pages, so a month
     * split over two pages collects into one list.
     */
    private Map<String, List<DynamicVideoImg.ListBean>> monthDataMap;
    private static final String KEY_BLACK_LIST_STATUS = "blacklistStatus";
    private static final String KEY_MEMBER = "memberId";
    private BlackListStatusBean blackListStatusBean;

    private static final String KEY_ACCID = "accid";
    /**
     * The media type value sent with every refresh and load-more request.
     */
    private static final int TYPE_VIDEO = 3;

    /**
     * Arguments are read back in lazyLoad3; blacklistStatus must be non-null because
     * onBlacklistStatus dereferences it.
     */
    public static VideoFragment newInstance(BlackListStatusBean blacklistStatus, String memberId, String accid) {
        Bundle bundle = new Bundle();
        VideoFragment dynamicFragment = new VideoFragment();
        bundle.putSerializable(KEY_BLACK_LIST_STATUS, blacklistStatus);
        bundle.putString(KEY_MEMBER, memberId);
        bundle.putString(KEY_ACCID, accid);
        dynamicFragment.setArguments(bundle);
        return dynamicFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_video;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        // lazyLoad3 uses both these views and those found in bindView, so both must have run
        // before it.
        mSuspensionBar = (RelativeLayout) findViewById(R.id.suspension_bar);
        tv_scroll_month = (TextView) findViewById(R.id.tv_scroll_month);
        tv_scroll_tip = (TextView) findViewById(R.id.tv_scroll_tip);
    }

    @Override
    protected void lazyLoad3() {
        super.lazyLoad3();
        monthDataMap = new HashMap<>();
        blackListStatusBean = (BlackListStatusBean) getArguments().getSerializable(KEY_BLACK_LIST_STATUS);
        memberId = getArguments().getString(KEY_MEMBER);
        accid = getArguments().getString(KEY_ACCID);
        // The adapter receives the same map instance that querySuccess fills.
        videoAdapter = new VideoAdapter(monthDataMap);
        videoAdapter.setOnViewClickListener(this);
        videoAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(videoAdapter);
        refresh.setOnRefreshLoadMoreListener(this);
        // Runs last because autoRefresh leads to onRefresh, which needs the presenter, adapter and
        // listener in place.
        onBlacklistStatus(blackListStatusBean);
        addScroll();
    }

    /**
     * 拉黑状态
     */
    private void onBlacklistStatus(BlackListStatusBean blackListStatusBean) {
        // Blacklisting by this user is checked first and takes precedence; only the final branch
        // loads data, so a blocked page never sends a request.
        if (blackListStatusBean.getBlacklist() == 1) {
            refresh.setVisibility(View.GONE);
            mSuspensionBar.setVisibility(View.GONE);
            blackedView.setVisibility(View.VISIBLE);
            blackedView.setBlackedView(true);//拉黑他
        } else if (blackListStatusBean.getBeBlacklist() == 1) {
            refresh.setVisibility(View.GONE);
            mSuspensionBar.setVisibility(View.GONE);
            blackedView.setVisibility(View.VISIBLE);
            blackedView.setBlackedView(false);//被对方拉黑
        } else {
            refresh.autoRefresh();
        }
    }

    @Override
    protected void creatPresent() {
        basePresenter = new PhotoVideoFrgPresenter();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void handError(int type) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void querySuccess(DynamicVideoImg result, int page) {
        // setList(null) empties the rows and, through buildTimeMap, clears the year positions. The
        // bar's month text is then set from the page's first item.
        if (page == 1) {
            //清空数据
            monthDataMap.clear();
            videoAdapter.setList(null);
            initTimeHeader(result);
        }
        // Month count before grouping; a change below means new month groups must be appended.
        int size = monthDataMap.size();
        refresh.finishRefresh();
        refresh.setEnableRefresh(true);
        // An empty first page hides the scroll tip, and in either case load-more is switched off.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            //没数据
            if (page == 1) {
                refresh.finishRefreshWithNoMoreData();
                tv_scroll_tip.setVisibility(View.GONE);
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
            refresh.setEnableLoadMore(false);
        } else {
            tv_scroll_tip.setVisibility(View.VISIBLE);

            //有数据 按月份给数据
            List<List<DynamicVideoImg.ListBean>> offset = new ArrayList<>();
            for (DynamicVideoImg.ListBean img : result.getList()) {
                // Example: "2023-05-17 10:30" gives the key "2023-05"; a create date shorter than
                // seven characters throws here.
                String monthOfYear = img.getCreateDate().substring(0, 7);
                List<DynamicVideoImg.ListBean> monthList = monthDataMap.get(monthOfYear);
                if (monthList == null) {
                    monthList = new ArrayList<>();
                    monthDataMap.put(monthOfYear, monthList);
                    // offset holds only months first seen on this page, in the order they appear.
                    offset.add(monthList);
                }
                monthList.add(img);
            }

            
            // For each shown row, entries of its month in monthDataMap beyond the row's current
            // length are appended. Example: a 2023-05 row holding 3 items, while the map holds 5,
            // gains items 3 and 4. Any exception here is swallowed.
            try {
                //补全已显示月份中新增的条目
                List<List<DynamicVideoImg.ListBean>> dataSrc = videoAdapter.getData();
                if (null != dataSrc && dataSrc.size() > 0) {
                    for (int i = 0; i < dataSrc.size(); i++) {
                        List<DynamicVideoImg.ListBean> listBeans = dataSrc.get(i);
                        if (listBeans != null && monthDataMap != null) {
                            String monthOfYear = listBeans.get(0).getCreateDate().substring(0, 7);
                            int lSize = listBeans.size();
                            if (!TextUtils.isEmpty(monthOfYear) && lSize < monthDataMap.get(monthOfYear).size()) {
                                for (int j = 0; j < monthDataMap.get(monthOfYear).size(); j++) {
                                    if (j >= lSize) {
                                        //从 上次的bean对象copy数据过来
                                        listBeans.add(monthDataMap.get(monthOfYear).get(j));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }


            // addData also runs buildTimeMap, so year headers for the new rows are recorded before
            // the redraw.
            if (monthDataMap.size() != size) {
                videoAdapter.addData(offset);
                videoAdapter.notifyDataSetChanged();
            } else {
                videoAdapter.notifyDataSetChanged();
            }
            // A page with fewer than 20 items is treated as the last one.
            if (result.getList().size() < 20) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setEnableLoadMore(false);
            } else {
                refresh.finishLoadMore();
                refresh.setEnableLoadMore(true);
            }
        }

        setEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisibleToUser gates setEvent, so a ScrollEvent is posted only between onResume and
        // onStop.
        isVisibleToUser = true;
        setEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibleToUser = false;
    }

    private boolean isVisibleToUser;

    /**
     * Posts ScrollEvent(false) when there is no adapter or no rows, and ScrollEvent(true)
     * otherwise.
     */
    private void setEvent() {
        if (isVisibleToUser) {
            if (videoAdapter == null || videoAdapter.getData().isEmpty()) {
                EventBus.getDefault().post(new ScrollEvent(false));
            } else {
                EventBus.getDefault().post(new ScrollEvent(true));
            }
        }
    }

    /**
     * Example: "2023-05-17 10:30" parses to a date whose zero-based MONTH is 4, so tt is 5 and the
     * bar shows "05". An unparseable date falls back to timestamp 0, and exceptions are swallowed.
     */
    private void initTimeHeader(DynamicVideoImg result) {
        try {
            List<DynamicVideoImg.ListBean> list = result.getList();
            if (null != list && list.size() > 0) {
                DynamicVideoImg.ListBean listBean = list.get(0);
                Calendar calendar = Calendar.getInstance();
                long timeStamp = parseToTimeStamp(listBean.getCreateDate());
                calendar.setTime(new Date(timeStamp));
                int monthOfYear = calendar.get(Calendar.MONTH);
                int tt = monthOfYear + 1;
                String tmpMonth = "";
                if (tt >= 10) {
                    tmpMonth = tt + "";
                } else {
                    tmpMonth = "0" + tt;
                }
                tv_scroll_month.setText(tmpMonth);

            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onImgVideoListError() {
        // On failure only the refresh and load-more indicators are stopped; the shown data and
        // load-more state stay as they were.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onReload(View v) {
        // Reload sends the same first-page request as pull-to-refresh.
        basePresenter.refreshImgVideoList(accid, TYPE_VIDEO);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        basePresenter.loadMoreImgVideoList(accid, TYPE_VIDEO);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        basePresenter.refreshImgVideoList(accid, TYPE_VIDEO);
        // The host activity is cast to MineDynamicActivity only after isAdded confirms the
        // fragment is attached.
        if (isAdded())
            ((MineDynamicActivity) getActivity()).refreshVistRecord();
    }

    @Override
    public void onViewClick(int viewId, int position, String videoUrl, String coverUrl) {
        // Only clicks tagged with the grid item's id open the player, which receives the image URL
        // as the video and the cover URL as the cover.
        if (viewId == R.id.video_item_ll) {
            PlayVideoActivityCompat.luanchActivity(getActivity(), videoUrl, coverUrl);
        }
    }

    @Override
    public void bindView(View bindSource) {
        refresh = bindSource.findViewById(R.id.refresh);
        recyclerView = bindSource.findViewById(R.id.recycler_view);
        blackedView = bindSource.findViewById(R.id.blackedView);

    }


    /**
     * The bar height is cached only on a scroll state change, so it stays 0 before the first drag
     * and no push-up happens until then.
     */
    private void addScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mSuspensionHeight = mSuspensionBar.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //当前第一个可见条目的下一个条目
                int hs = mCurrentPosition + 1;

                // The row after the first visible one is the next month group; viewHeight is the
                // first visible row and may be null, in which case the exception below is caught.
                View view = linearLayoutManager.findViewByPosition(hs);
                View viewHeight = linearLayoutManager.findViewByPosition(hs - 1);
                if (view != null) {

                    Log.e("scrolltag", "gettop==" + view.getTop());
                    int height = view.getHeight();
                    Log.e("scroll", "height===" + height);

                    videoAdapter.getData();
                    // Example: with a 60px bar and the next row's top at 20, the bar moves to y =
                    // -40, so the incoming month pushes it off screen.
                    if (view.getTop() <= mSuspensionHeight) {
                        float y = (mSuspensionHeight - view.getTop());
                        mSuspensionBar.setY(-y);
                    } else {
                        Log.e("scrolltag", "显示year");
                        try {
                            // The bar returns to 0 once the next row's top is lower than the
                            // current row's height minus suspensionOffset.
                            if (view.getTop() < viewHeight.getHeight() - suspensionOffset) {
                                mSuspensionBar.setY(0);


                            }
                        } catch (Exception e) {

                        }

                    }


                }
                //判断当前item条目是否和上个置顶条目一样
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    Log.e("scrolltag", "nononononono");
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    updateSuspensionBar();

                } else {
                    Log.e("scrolltag", "feifeifeifei");
                }


            }
        });

    }


    /**
     * 更新悬浮年月栏
     */
    private void updateSuspensionBar() {

        Log.d("HHHH","updateSuspensionBar: "+mCurrentPosition);

        if (videoAdapter != null) {

            List<List<DynamicVideoImg.ListBean>> data = videoAdapter.getData();
            // The bounds check keeps a stale or out-of-range position from reading a row that is
            // not in the data.
            if (null != data && data.size() > 0 && mCurrentPosition < data.size()) {
                if (data != null && videoAdapter.getData().size() > 0 && mCurrentPosition < videoAdapter.getData().size()) {
                    if (data != null && videoAdapter.getData().size() > 0 && mCurrentPosition < videoAdapter.getData().size()) {
                        // Formats the month the same way as initTimeHeader, from the first item of
                        // the first visible group.
                        long timeStamp = parseToTimeStamp(videoAdapter.getData().get(mCurrentPosition).get(0).getCreateDate());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(timeStamp));
                        int monthOfYear = calendar.get(Calendar.MONTH);
                        int tt = monthOfYear + 1;
                        String tmpMonth = "";
                        if (tt >= 10) {
                            tmpMonth = tt + "";
                        } else {
                            tmpMonth = "0" + tt;
                        }

                        tv_scroll_month.setText(tmpMonth);
                    }
                }
            }
        }

    }

    /**
     * 将 yyyy-MM-dd HH:mm 格式的时间解析为毫秒时间戳
     */
    private long parseToTimeStamp(String timeStr) {
        // Returns 0 for an empty or unparseable string. Parsing reads from the start of the
        // string, so a trailing ":45" seconds part is ignored, while a date with no time part
        // fails and yields 0.
        if (TextUtils.isEmpty(timeStr))
            return 0;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = sdr.parse(timeStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
