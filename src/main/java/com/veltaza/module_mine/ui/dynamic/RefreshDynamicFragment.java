/*
 * Shows one member's posts in a pull-to-refresh list with a floating day/month bar, and hands
 * loading, liking, deleting and forwarding to DynamicFrgPresenter, whose callbacks write results
 * back into the adapter's list. lazyLoad3 reads the arguments and wires the adapter and listeners.
 * It then either shows the blocked view or calls autoRefresh, which runs onRefresh, the
 * presenter's refresh and finally onDynamicList. Each click stores its row in selectPosition, and
 * later like callbacks, LikeEvent and returned activity results all act on that index. The more
 * button builds a share entity and requests the full post; onDynamicById then opens the share
 * dialog with a DynamicStrategy.
 */
package com.veltaza.module_mine.ui.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.library.even.AutoSizeEvent;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.StringUtils;
import com.veltaza.module_circle.component.comment.CommentDetailsActivity;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.event.LikeEvent;
import com.veltaza.module_common.event.ScrollEvent;
import com.veltaza.module_common.manager.share.ShareBuilder;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.DynamicBean;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.subview.PlayVideoActivityCompat;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the refresh and load-more listener, the item and child click
 * listener, and the host activity's result listener, so most entry points here are callbacks from
 * those sources.
 */
public class RefreshDynamicFragment extends BaseMvpFragment<DynamicFrgPresenter> implements DynamicFrgContract.IView ,Callback.OnReloadListener, OnRefreshLoadMoreListener, OnItemClickListener, MineDynamicActivity.OnActivityResultListener, OnItemChildClickListener {


   /**
    * Receives each loaded page through handleDataList and each failure through handleError,
    * keeping the refresh layout and adapter in step.
    */
   private   RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(20);
    private SmartRefreshLayout refresh;
    private RecyclerView recycler_view;
    private BlackedView blackedView;

    /**
     * Id of the member whose feed is shown; compared with the logged-in member id to choose
     * between delete and report actions.
     */
    private String memberId;
    private RefreshDynamicAdapter refreshDynamicAdapter;
    private ShareEntity entity;
    /**
     * Adapter index of the last clicked row; asynchronous callbacks read it later and act on
     * whatever item sits at that index then.
     */
    private int selectPosition;
    /**
     * These three keys must match between newInstance and lazyLoad3, which reads them back.
     */
    private static final String KEY_MEMBER      = "memberId";
    private static final String KEY_BLACK_LIST_STATUS = "blacklistStatus";
    private static final String KEY_ACCID      = "accid";
    private String accid;
    private BlackListStatusBean blackListStatusBean;
    private boolean isSelf;


    public RefreshDynamicFragment() {
    }

    /**
     * Arguments go into a Bundle so they survive fragment re-creation; the status bean must be
     * non-null because onBlacklistStatus reads it without a check.
     */
    public static RefreshDynamicFragment newInstance(BlackListStatusBean blackListStatusBean, String memberId,String accid) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BLACK_LIST_STATUS, blackListStatusBean);
        args.putString(KEY_MEMBER, memberId);
        args.putString(KEY_ACCID, accid);

        RefreshDynamicFragment fragment = new RefreshDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_fresh;
    }

    @Override
    protected void initView() {

        // Registration lets onEvent receive LikeEvent; onDestroy removes it again.
        EventBusHelper.register(this);

        mSuspensionBar = (LinearLayout) findViewById(R.id.suspension_bar);
        tv_scroll_day = (TextView) findViewById(R.id.tv_scroll_day);
        tv_scroll_month = (TextView) findViewById(R.id.tv_scroll_month);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
    @Override
    protected void lazyLoad() {
    }
    @Override
    protected void creatPresent() {
        // Every presenter call and callback in this class goes through the presenter created here.
        basePresenter = new DynamicFrgPresenter();
        setCannotShowLoading(true);
    }

    @Override
    protected void lazyLoad3() {
        // Views must already be bound by bindView, since refresh, recycler_view and blackedView
        // are used below.
        blackListStatusBean = (BlackListStatusBean) getArguments().getSerializable(KEY_BLACK_LIST_STATUS);
        memberId = getArguments().getString(KEY_MEMBER);
        accid = getArguments().getString(KEY_ACCID);
        // The adapter gets the logged-in member id, the same id later used to find the current
        // user's entry in each like list.
        refreshDynamicAdapter = new RefreshDynamicAdapter(getActivity(),Session.INSTANCE.getLoginResult().memberId);
        refreshDynamicAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        // The layout manager is kept in a field because the scroll listener maps adapter positions
        // to views through it, so it must exist before addScroll.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(refreshDynamicAdapter);
        addScroll();
        refreshDynamicAdapter.setOnItemClickListener(this);
        // Only child views registered here reach onItemChildClick; a new clickable id must be
        // added both here and in that method.
        refreshDynamicAdapter.addChildClickViewIds(R.id.iv_more, R.id.tv_like, R.id.iv_like, R.id.tv_comment, R.id.iv_comment,R.id.layout_video);
        refreshDynamicAdapter.setOnItemChildClickListener(this);
        // The listener must be set before onBlacklistStatus, because autoRefresh there fires
        // onRefresh through it.
        refresh.setOnRefreshLoadMoreListener(this);

        onBlacklistStatus(blackListStatusBean);

        ((MineDynamicActivity)getActivity()).setOnActivityResultListener(this);
    }

    /**
     * Checks two flags in order: blacklist == 1 shows the blocked view with true, otherwise
     * beBlacklist == 1 shows it with false, and only when both are not 1 does the feed load. For
     * example, blacklist 0 and beBlacklist 1 hide the list and bar and never request data.
     */
    private void onBlacklistStatus(BlackListStatusBean blackListStatusBean) {
        if (blackListStatusBean.getBlacklist() == 1) {
            refresh.setVisibility(View.GONE);
            mSuspensionBar.setVisibility(View.GONE);
            blackedView.setVisibility(View.VISIBLE);
            blackedView.setBlackedView(true);
        } else {
            if (blackListStatusBean.getBeBlacklist() == 1) {
                refresh.setVisibility(View.GONE);
                mSuspensionBar.setVisibility(View.GONE);
                blackedView.setVisibility(View.VISIBLE);
                blackedView.setBlackedView(false);
            } else {
                refresh.autoRefresh();
            }
        }
    }

    /**
     * Shared with the scroll listener to turn adapter positions into on-screen views.
     */
    LinearLayoutManager linearLayoutManager;

    private LinearLayout mSuspensionBar;
    private TextView tv_scroll_day;
    private TextView tv_scroll_month;
    /**
     * Refreshed on every scroll-state change; it stays 0 until the first such change.
     */
    private int mSuspensionHeight;
    /**
     * Pixel margin subtracted from the top item's height when deciding to show the bar again.
     */
    private int cz = 70;
    /**
     * First visible adapter position last seen; the bar displays this item's date.
     */
    private int mCurrentPosition = 0;

    /**
     * The listener moves the bar as the next item pushes into it, and updates its text whenever
     * the first visible item changes.
     */
    private void addScroll() {

        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Height is read here rather than at setup, when the bar may not yet be laid out.
                mSuspensionHeight = mSuspensionBar.getHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("cwwtag","dy=="+dy);

                try {
                   // canScrollVertically(-1) is false when the list is at its very top, so the bar
                   // is hidden there.
                   boolean isup = recycler_view.canScrollVertically(-1);
                   if (isup==false){
                       mSuspensionBar.setVisibility(View.GONE);
                   }
                    if (dy<=5){
                        if (mSuspensionBar.getVisibility() == View.VISIBLE && mCurrentPosition == 0) {
                            Log.d("cwwtag", "隐藏11111");
                        }
                    }
                    // Looks at the item just below the current top one, plus the top item itself.
                    int position = mCurrentPosition + 1;
                    View viewnext = linearLayoutManager.findViewByPosition(position);
                    View viewheder = linearLayoutManager.findViewByPosition(position-1);
                    if (viewnext != null) {
                        Log.e("cwwtag","gettop=="+viewnext.getTop());
                        int h = viewnext.getHeight();
                        Log.e("cww","height==="+h);
                        List<DynamicResult.ListBean> data = refreshDynamicAdapter.getData();

                        // the next item reaches the bar: push the bar up with it
                        if (viewnext.getTop() <= mSuspensionHeight) {
                            try {
                                DynamicResult.ListBean listBean = data.get(position);
                                boolean isOne = refreshDynamicAdapter.isOne(listBean.getDate(), position);
                                Log.e("cwwtag", "oneoneone==" + isOne+"~~~~~"+listBean.getCreateDate());
                                if (isOne) {
                                    // Example: bar height 80 and next item top 50 give setY(-30),
                                    // so the bar slides up by the overlap; this happens only when
                                    // the adapter's isOne returns true for that item's date and
                                    // position.
                                    mSuspensionBar.setY(-(mSuspensionHeight - viewnext.getTop()));
                                }
                            }catch (Exception e){}
                        } else {
                            Log.e("cwwtag","显示year");
                            try {
                                DynamicResult.ListBean listBean = data.get(position);
                                boolean yearVisible = refreshDynamicAdapter.isYearVisible(listBean.getYear(), position);

                                Log.e("cwwtag", "isYearVisible==" + (yearVisible) +"~~~~~"+listBean.getYear());
                                // Example: top item height 300 with cz 70 gives a limit of 230, so
                                // a next item whose top is 200 resets the bar to y 0 and shows it.
                                if (viewnext.getTop()<(viewheder.getHeight())-cz){
                                    mSuspensionBar.setY(0);
                                    mSuspensionBar.setVisibility(View.VISIBLE);
                                }
                            }catch (Exception e){}
                        }
                    }

                    //刷新当前顶部Item
                    if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                        Log.e("cwwtag","nononononono");
                        // Text is only recomputed when the first visible position changes, not on
                        // every scroll pixel.
                        mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        updateSuspensionBar();
                    }else{
                        Log.e("cwwtag","feifeifeifei");
                    }
                }catch (Exception ex){
                    // Any exception inside the listener is logged and dropped, so scrolling
                    // carries on.
                    Log.e("cwwtag","scrollcatch==ex="+ex.getMessage());
                }
            }
        });
    }

    /**
     * Reads the creation time of the item at mCurrentPosition and shows its day plus a month
     * label. Calendar.MONTH is zero-based, so a March entry yields 2 and is shown as 3. An empty
     * or unparsable time gives 0, the epoch in the device time zone.
     */
    private void updateSuspensionBar() {
        Log.d("HHHH", "updateSuspensionBar: " + mCurrentPosition);
        // The listener can fire before lazyLoad3 builds the adapter.
        if (refreshDynamicAdapter == null) {
            return;
        }
        List<DynamicResult.ListBean> list = refreshDynamicAdapter.getData();
        if (list != null && list.size() > 0) {
            if (mCurrentPosition < list.size()) {
                DynamicResult.ListBean data = list.get(mCurrentPosition);
                long milSec = parseToTimeStamp(data.getCreateDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(milSec));
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                tv_scroll_day.setText(String.valueOf(day));
                tv_scroll_month.setText("/" + (month + 1) + "月");
            }
        }
    }

    /**
     * Returns epoch milliseconds for a year-month-day hour:minute string in the device time zone,
     * or 0 for empty or unparsable text. parse(String) need not consume the whole input, so
     * trailing text such as seconds is ignored.
     */
    private long parseToTimeStamp(String timeStr){

        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = sdr.parse(timeStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    @Override
    public void handError(int errorCode) {

    }

    @Override
    public void toLogin() {

    }

    /**
     * Uses the first media entry as the thumbnail, taking imgUrl and falling back to coverUrl when
     * it is empty; a null model opens no dialog.
     */
    @Override
    public void onDynamicById(DynamicResult.ListBean dynamicDetailsModel) {
        if (dynamicDetailsModel != null) {
            List<DynamicResult.ListBean.ImgListBean> imgList = dynamicDetailsModel.getImgList();
            String imgUrl = null;
            if (imgList != null && imgList.size() > 0) {
                DynamicResult.ListBean.ImgListBean imgListBean = imgList.get(0);
                if (TextUtils.isEmpty(imgListBean.getImgUrl())) {
                    imgUrl = imgListBean.getCoverUrl();
                } else {
                    imgUrl = imgListBean.getImgUrl();
                }
            }
            DynamicBean dynamicBean = new DynamicBean(dynamicDetailsModel.getDynamicId() + "", imgUrl, dynamicDetailsModel.getDynamicContent());
            showShareDialog(dynamicDetailsModel,dynamicBean);
        }
    }

    /**
     * The strategy is registered with the dialog's static addShareStrategy before the dialog is
     * created, and the dialog takes its scenes and data from it before being shown in the child
     * fragment manager.
     */
    private void showShareDialog(DynamicResult.ListBean dynamicDetailsModel, DynamicBean item) {
        Log.i("csz","item  "+dynamicDetailsModel.getDynamicId()+"   "+dynamicDetailsModel.getDynamicContent());
        EventBus.getDefault().post(new AutoSizeEvent(2));
        DynamicStrategy strategy = new DynamicStrategy(dynamicDetailsModel);
        GlobalShareDialog.addShareStrategy(strategy);
        GlobalShareDialog dialog = new GlobalShareDialog();
        dialog.setShareScenes(strategy.getScenes());
        dialog.setData(dynamicDetailsModel);
        dialog.show(getChildFragmentManager(), "");
    }


    /**
     * Page 1 marks the adapter as the first page and sets the bar text from the first item before
     * the handler merges the rows; later pages only clear that mark. After merging, setEvent
     * reports whether the list has data.
     */
    @Override
    public void onDynamicList(DynamicResult dynamicList, int page) {

        if (page == 1) {
            refreshDynamicAdapter.setFirstPage(true);
            if (dynamicList != null) {
               initTimeHeader(dynamicList);
            }
        } else {
            refreshDynamicAdapter.setFirstPage(false);
        }

        refreshLayoutHandler.handleDataList(refresh, dynamicList == null ? null : dynamicList.getList(), page, refreshDynamicAdapter);
       setEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag stops setEvent from posting while the fragment is not visible.
        isVisibleToUser = false;
    }

    private boolean isVisibleToUser;

    /**
     * Posts ScrollEvent(true) when the adapter holds items and false otherwise, but only between
     * onResume and onStop.
     */
    private void setEvent() {
        if (isVisibleToUser) {
            if (refreshDynamicAdapter != null && !refreshDynamicAdapter.getData().isEmpty()) {
                EventBus.getDefault().post(new ScrollEvent(true));

            } else {
                EventBus.getDefault().post(new ScrollEvent(false));

            }
        }
    }

    /**
     * Sets the bar to the first item of a fresh page, using the same day and month logic as
     * updateSuspensionBar; any error leaves the old text.
     */
    private void initTimeHeader(DynamicResult dynamicList) {
        try {
            List<DynamicResult.ListBean> list = dynamicList.getList();
            if (list != null && list.size() > 0) {
                DynamicResult.ListBean data = list.get(0);
                Calendar calendar = Calendar.getInstance();
                long milSec = parseToTimeStamp(data.getCreateDate());
                calendar.setTime(new Date(milSec));
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                tv_scroll_day.setText(String.valueOf(day));
                tv_scroll_month.setText("/" + (month + 1) + "月");
            }

        } catch (Exception ignored) {

        }
    }

    /**
     * Appends a like entry for the current member to the selected item, creating the list when it
     * is null, then refreshes that row with the like payload.
     */
    @Override
    public void dynamicLikeSuccess() {
        DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
        likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
        List<DynamicResult.ListBean> data = refreshDynamicAdapter.getData();
        List<DynamicResult.ListBean.LikeListBean> likeList = data.get(selectPosition).getLikeList();
        if (likeList == null) {
            likeList = new ArrayList<>();
            data.get(selectPosition).setLikeList(likeList);
        }
        data.get(selectPosition).getLikeList().add(likeListBean);

        refreshDynamicAdapter.notifyItemChanged(selectPosition, "CHANGE_TYPE_LIKE");

    }

    /**
     * Removes the first like entry whose member id matches the current user; when none matches,
     * nothing changes and the row is not redrawn.
     */
    @Override
    public void cancelLikeSuccess() {
        List<DynamicResult.ListBean> data = refreshDynamicAdapter.getData();
        List<DynamicResult.ListBean.LikeListBean> likeList = data.get(selectPosition).getLikeList();
        if (likeList != null && likeList.size() > 0) {
            int index = -1;
            for (int i = 0; i < likeList.size(); i++) {
                DynamicResult.ListBean.LikeListBean likeListBean = likeList.get(i);
                if (likeListBean.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                data.get(selectPosition).getLikeList().remove(index);
                refreshDynamicAdapter.notifyItemChanged(selectPosition, "CHANGE_TYPE_LIKE");
            }

        }

    }

    /**
     * Reloads the whole feed instead of removing the row locally, so positions come from the
     * server again.
     */
    @Override
    public void delDynamicSuccess() {
        showTipMsg("删除成功");
        onRefresh(refresh);
    }

    @Override
    public void forwardSuccess() {
        ToastUtils.showShort("转发成功");
    }


    @Override
    public void onDynamicListError() {
        refreshLayoutHandler.handleError(refresh);
    }

    @Override
    public void onReload(View v) {
        // Reloads the first page of the same member's feed.
        basePresenter.refreshDynamicList(memberId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        basePresenter.loadMorDynamicList(memberId);
    }

    /**
     * Besides reloading, asks the host activity to refresh its visit record; isAdded guards
     * against a detached fragment, where getActivity would be null.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        basePresenter.refreshDynamicList(memberId);
        if (isAdded())
            ((MineDynamicActivity)getActivity()).refreshVistRecord();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        skipToDynamicDetail(position);
    }

    /**
     * Opens the detail screen with request code 1218, which activityResult handles. The local
     * isSelf decides whether delete or report is offered there.
     */
    private void skipToDynamicDetail(int position) {
        List<DynamicResult.ListBean> data = refreshDynamicAdapter.getData();
        selectPosition = position;
        boolean isSelf = memberId.equals( Session.INSTANCE.getLoginResult().memberId);
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicId", data.get(position).getDynamicId());
        params.put("showShowDel", isSelf);
        params.put("showReport", !isSelf);
        params.put("showInterested", false);
        params.put("searchId",memberId);
        params.put("outReadCount",data.get(position).getBrowseNum());
        new IntentUtil(getActivity()).intentByParamsCallback(CommentDetailsActivity.class, params, 1218);
    }

    /**
     * Stores the clicked row first so later callbacks act on it, then dispatches on the view id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<DynamicResult.ListBean> data = refreshDynamicAdapter.getData();
        int id = view.getId();
        selectPosition = position;
        if (id == R.id.iv_more) {
            handleClickItemMore(data.get(position));
        } else if (id == R.id.iv_like || id == R.id.tv_like) {
            // Toggles the like: an existing like from the current member is cancelled, otherwise
            // one is added. Success comes back through cancelLikeSuccess or dynamicLikeSuccess.
            boolean isLikeByMember = refreshDynamicAdapter.dynamicIsLikeByMember(data.get(position), Session.INSTANCE.getLoginResult().memberId);
            if (isLikeByMember) {
                basePresenter.cancelLike(data.get(position).getDynamicId(), Session.INSTANCE.getLoginResult().memberId);
            } else {
                basePresenter.dynamicLike(data.get(position).getDynamicId(), Session.INSTANCE.getLoginResult().memberId);
            }
        } else if (id == R.id.iv_comment || id == R.id.tv_comment) {
            skipToDynamicDetail(position);
        } else if (id == R.id.layout_video) {
            DynamicResult.ListBean item = refreshDynamicAdapter.getItem(position);
            handleMediaItem(item);
        }
    }

    /**
     * Type 3 plays the first media entry as a video with its cover, and type 2 previews every
     * image URL starting at index 0. Any other type, or a null item, does nothing.
     */
    private void handleMediaItem(DynamicResult.ListBean item) {
        if (item != null) {
            int type = item.getDynamicType();
            if (type == 3) {
                if (item != null && item.getImgList() != null && item.getImgList().size() > 0) {
                    PlayVideoActivityCompat.luanchActivity(getContext(), item.getImgList().get(0).getImgUrl(), item.getImgList().get(0).getCoverUrl());
                }
            } else if (type == 2) {
                List<Uri> images = new ArrayList<>();
                if (item != null && item.getImgList() != null && item.getImgList().size() > 0) {
                    for (DynamicResult.ListBean.ImgListBean imgListBean : item.getImgList()) {
                        images.add(Uri.parse(imgListBean.getImgUrl()));
                    }
                }
                PreviewImgViewActivity.show(getContext(), 0, images,item, "");
            }

        }
    }

    /**
     * Builds the share entity from the author's name, avatar and share URL, using a fixed fallback
     * text when the content is empty. It then fetches the full post; the dialog opens from
     * onDynamicById.
     */
    private void handleClickItemMore(DynamicResult.ListBean listBean) {
        isSelf = memberId.equals( Session.INSTANCE.getLoginResult().memberId);
        String content = listBean.getDynamicContent();
        if (TextUtils.isEmpty(content)) {
            content = "动态分享";
        }
        entity = new ShareBuilder()
                .setThumb(0)
                .setTitle(listBean.getMemberName())
                .setDesc(content)
                .setImgUrl(listBean.getMemberAvatar())
                .setUrl(listBean.getShareUrl())
                .build();

        basePresenter.getDynamicById(listBean.getDynamicId());

    }


    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The update runs about 100 ms later on the current thread's looper, not at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<DynamicResult.ListBean> dynamicList = refreshDynamicAdapter.getData();
                    // Code 1217 with RESULT_OK restarts the feed from the top.
                    if (requestCode == 1217) {
                        if (resultCode == Activity.RESULT_OK) {
                            refreshByPostNew();
                        }
                    } else if (requestCode == 1218) {
                        if (resultCode == Activity.RESULT_OK) {
                            boolean isDel = data.getBooleanExtra("isDel", false);
                            if (isDel == true) {
                                // A deleted post is removed at selectPosition and the adapter's
                                // list is replaced.
                                dynamicList.remove(selectPosition);
                                refreshDynamicAdapter.setList(dynamicList);
                            } else {
                                List<DynamicResult.ListBean.LikeListBean> likeList = dynamicList.get(selectPosition).getLikeList();
                                // The extra holds the like count from the detail screen. Example:
                                // 5 local likes and 4 returned remove the current member's entry,
                                // while 3 local and 4 returned add one. At most one entry changes,
                                // and nothing changes when the local list is null.
                                int fdzs = Integer.parseInt(data.getStringExtra("dzs"));
                                if (dynamicList.get(selectPosition).getLikeList() != null) {
                                    if (dynamicList.get(selectPosition).getLikeList().size() > fdzs) {
                                        int removeIndex = -1;
                                        for (int i = 0; i < dynamicList.get(selectPosition).getLikeList().size(); i++) {
                                            if (TextUtils.equals(dynamicList.get(selectPosition).getLikeList().get(i).getMemberId(), Session.INSTANCE.getLoginResult().memberId)) {
                                                removeIndex = i;
                                                break;
                                            }
                                        }
                                        if (removeIndex != -1) {
                                            dynamicList.get(selectPosition).getLikeList().remove(removeIndex);
                                        }

                                    } else if (dynamicList.get(selectPosition).getLikeList().size() < fdzs) {
                                        DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
                                        likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
                                        dynamicList.get(selectPosition).getLikeList().add(likeListBean);
                                    }
                                }
                                // The comment count is replaced with the string the detail screen
                                // returned.
                                dynamicList.get(selectPosition).setCommentNumber(data.getStringExtra("pls"));
                                refreshDynamicAdapter.setList(dynamicList);
                            }
                        }
                    }
                }
            },100);

        } catch (Exception e){}

    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the list on every resume and marks the fragment visible so setEvent posts.
        basePresenter.queryDynamicList(memberId);
        isVisibleToUser = true;
        setEvent();
    }

    public void refreshByPostNew() {
        // Resetting the tracked top position makes the bar start again from the first item.
        mCurrentPosition = 0;
        refresh.autoRefresh();

    }

    /**
     * Runs on the main thread. A like is added only when the selected item already has a like
     * list, unlike dynamicLikeSuccess, and an unlike removes the current member's first entry. The
     * row is redrawn without a payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LikeEvent event) {
        List<DynamicResult.ListBean> data = refreshDynamicAdapter.getData();
        if (event.isLike()) {
            DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
            likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
            if (data.get(selectPosition).getLikeList() != null)
                data.get(selectPosition).getLikeList().add(likeListBean);
        } else {
            if (data.get(selectPosition).getLikeList() != null && data.get(selectPosition).getLikeList().size() > 0) {
                int removeIndex = -1;
                for (int i = 0; i < data.get(selectPosition).getLikeList().size(); i++) {
                    if (data.get(selectPosition).getLikeList().get(i).getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex != -1) {
                    if (data.get(selectPosition).getLikeList() != null && data.get(selectPosition).getLikeList().size() > 0)
                        data.get(selectPosition).getLikeList().remove(removeIndex);
                }
            }
        }

        refreshDynamicAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void bindView(View view) {
        // Stores the views that lazyLoad3, onBlacklistStatus and the scroll listener use.
        this.refresh = (SmartRefreshLayout) view.findViewById(R.id.refresh);
        this.recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.blackedView = (BlackedView) view.findViewById(R.id.blackedView);
    }

    /**
     * Supplies the share dialog's entries and actions for one post; as an inner class it reads the
     * fragment's memberId and presenter.
     */
    private class DynamicStrategy implements com.veltaza.module_common.dialog.share.ShareStrategy {

        private final DynamicResult.ListBean dynamic;


        public DynamicStrategy(DynamicResult.ListBean item) {
            this.dynamic = item;
        }

        @Override
        public int getScenes() {
            return 6;
        }


        @Override
        public List<ShareBean> generateCommonList() {
            List<ShareBean> list = com.veltaza.module_common.dialog.share.ShareStrategy.super.generateCommonList();
            ArrayList<ShareBean> shareBeans = new ArrayList<>();
            if (!TextUtils.equals(memberId, Session.INSTANCE.getLoginResult().memberId)) {
                shareBeans.add(new ShareBean(ShareEnum.ONE_KEY_FORWARD, "一键转发", com.veltaza.module_common.R.mipmap.icon_forward));
            }
            shareBeans.addAll(list);
            return shareBeans;
        }

        @Override
        public List<ShareBean> generateSpecList() {
            List<ShareBean> shareBeans = new ArrayList<>();
            if (TextUtils.equals(memberId, Session.INSTANCE.getLoginResult().memberId)) {
                shareBeans.add(new ShareBean(ShareEnum.COPY_LINK, "复制链接", R.mipmap.icon_shapre_copy_link));
                shareBeans.add(new ShareBean(ShareEnum.DELETE, "删除", com.veltaza.module_common.R.mipmap.share_del_icon));
            } else {
                shareBeans.add(new ShareBean(ShareEnum.REPORT, "投诉", com.veltaza.module_common.R.mipmap.share_jb));
            }
            return shareBeans;
        }


        @Override
        public com.veltaza.module_common.dialog.share.ShareInterceptor getShareInterceptor() {
            return new com.veltaza.module_common.dialog.share.ShareInterceptor() {
                @Override
                public boolean onIntercept(ShareEnum shareEnum) {

                    if (shareEnum == ShareEnum.COPY_LINK) {
                        copyUrl();
                        return true;
                    } else if (shareEnum == ShareEnum.DELETE) {
                        handleDelete();
                        return true;
                    } else if (shareEnum == ShareEnum.ONE_KEY_FORWARD) {
                        // The result comes back through forwardSuccess.
                        basePresenter.forward(dynamic.getDynamicId(), Session.INSTANCE.getLoginResult().memberId);

                        return true;
                    }
                    return false;
                }
            };
        }

        private void copyUrl() {
            // Shows a success or failure toast depending on the copy result.
            boolean copy = StringUtils.copy(dynamic.getShareUrl(), false);
            if (copy) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
        }

        private void handleDelete() {
            // Asks for confirmation first; cancel does nothing.
            new DialogUtil(getActivity()).setAHintDialog("确定删除此条动态？", "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {

                }

                @Override
                public void aHintDialogConfrim() {
                    // Deleting shows loading; success arrives in delDynamicSuccess, which reloads
                    // the feed.
                    showLoading();
                    Log.i("csz", "delMyDynamic   " + dynamic.getDynamicId());
                    basePresenter.delMyDynamic(dynamic.getDynamicId());
                }
            });
        }
    }
}
