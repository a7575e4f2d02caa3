/*
 * Shows a two-column grid of live listings for one of four tab types, loading pages through the
 * presenter on refresh and load-more. The recommend tab also loads a banner that is shown as a
 * list header. Each refresh clears requestGroup and then fires the list request, plus the banner
 * request on the recommend tab. onList and onBannerList each record whether their answer held
 * data, so the empty-state header is added only once the answers it depends on have arrived.
 * Scrolling posts events that show or hide a floating button, and item clicks are handed to the
 * callback set through setCallback.
 */
package com.veltaza.module_live.mvp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.common.ContextChecker;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.ui.mvp.modle.BannerEntity;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.refresh.BearHeaderView;
import com.veltaza.module_common.widget.GridSpacingItemDecoration;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.event.RefreshDrawEvent;
import com.veltaza.module_live.activity.newlive.view.LiveRecommendView;
import com.veltaza.module_live.adapter.LiveRecommBannerAdapter;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.adapter.LiveRecommAdapter2;
import com.veltaza.module_live.mvp.contract.LiveRecomContract;
import com.veltaza.module_live.mvp.entity.LiveRecommEntity;
import com.veltaza.module_live.mvp.event.SrcollLiveButtonEvent;
import com.veltaza.module_live.presenter.LiveRecommPresenter;
import com.veltaza.module_live.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRecommondFragment extends BaseInjectFragment<LiveRecommPresenter, LiveRecomContract.IView> implements LiveRecomContract.IView, OnItemClickListener, OnRefreshLoadMoreListener, OnBannerListener {

    /**
     * Page size handed to the RefreshLayoutHandler that applies each page to the adapter.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Tab types compared against in onRefresh, onLoadMore and notifyAddHeaderView; any other value
     * sends no list request at all.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{
        int TYPE_FOLLOW = 1;
        int TYPE_RECOMMOND = 2;
        int TYPE_SHOP = 3;
        int TYPE_NORMAL = 4;
    }

    /**
     * Keys of requestGroup, one per request that can decide when the empty view is added.
     */
    private static final String REQUEST_LIST = "list";
    private static final String REQUEST_BANNER = "banner";
    /**
     * Last state posted in SrcollLiveButtonEvent, starting as shown.
     */
    private boolean visible = true;
    /**
     * Scroll in pixels collected in the direction that would flip visible, reset to zero after
     * each flip.
     */
    private int distance = 0;
    /**
     * Last page reported by the most recent list response, passed on with item clicks.
     */
    private int lastPage;
    private int type;

    private LiveRecommAdapter2 liveRecommAdapter;
    private String typeId;
    private LiveRecommendView.Callback callback;
    /**
     * Holding a key means that request has answered since the last refresh, and the value says
     * whether it returned any items; onRefresh clears it.
     */
    private final Map<String,Boolean> requestGroup = new HashMap<>();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Stores type under "type" and typeId under "data", which initUI reads back, so the fragment
     * must be built here or given the same arguments.
     */
    public static final LiveRecommondFragment create(int type, String typeId) {
        LiveRecommondFragment fragment = new LiveRecommondFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("data", typeId);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_live_recommond;
    }

    @Override
    public void bindView(View bindSource) {
    }

    @Override
    public void initUI() {
        // Registered here and unregistered in onDestroy, so RefreshDrawEvent only reaches a
        // fragment whose UI exists.
        EventBusHelper.register(this);
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        typeId = arguments.getString("data");

        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
        bearHeaderView = view.findViewById(R.id.progress);
        bearHeaderView.startAnim();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));

        // If the same RecyclerView is set up again, the old spacing decoration is dropped so the
        // gaps do not stack up.
        if(recyclerView.getItemDecorationCount() > 0){
            recyclerView.removeItemDecorationAt(0);
        }
        // 2dp spacing across 2 columns including the edges; the last flag is true only on the
        // recommend tab.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(2),true, type == 2));

        liveRecommAdapter = new LiveRecommAdapter2(type);
        liveRecommAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(liveRecommAdapter);
        // Removing first keeps the listener from being attached twice.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load at once, with the header animation already running.
        onRefresh(refreshLayout);
    }

    @Override
    protected boolean enableLazyData() {
        return true;
    }

    @Override
    public void loadListError() {
        refreshLayoutHandler.handleError(refreshLayout);
    }

    @Override
    public void onList(NewLiveListBean liveListBean,int page) {
        // Recorded before the null return, so a null or empty response still counts as an empty
        // list answer for the banner callback.
        requestGroup.put(REQUEST_LIST,liveListBean != null && liveListBean.getData() != null && !liveListBean.getData().isEmpty());
        if(liveListBean == null){
            return;
        }
        lastPage = liveListBean.getLastPage();
        refreshLayoutHandler.handleDataList(refreshLayout,liveListBean.getData(),page,liveRecommAdapter);
        addEmptyViewOnListCallback();
    }


    /**
     * getList接口如果请求回来比banner请求回来早，addEmptyViewOnBannerCallback添加空布局会失效，需要在另个请求添加检测。反过来也一样
     */
    @Override
    public void onBannerList(List<BannerEntity> bannerEntities) {
        requestGroup.put(REQUEST_BANNER,bannerEntities != null && !bannerEntities.isEmpty());
        if(bannerEntities != null && !bannerEntities.isEmpty()){
            View headerView = LayoutInflater.from(context).inflate(R.layout.layout_banner_live_recomm,recyclerView,false);
            Banner banner = headerView.findViewById(R.id.banner);

            LiveRecommBannerAdapter bannerAdapter = new LiveRecommBannerAdapter(bannerEntities);
            bannerAdapter.setOnBannerListener(this);
            banner.setAdapter(bannerAdapter)
                    .isAutoLoop(true)
                    .setBannerRound(DensityUtil.dp2px(ContextUtils.getContext(),4))
                    .addBannerLifecycleObserver(this);
            // The head id marks the banner, so the cleanup loops that remove old empty views leave
            // it in place.
            headerView.setId(R.id.head);
            liveRecommAdapter.setHeaderView(headerView);
            addEmptyViewOnBannerCallback();
        }else {
            addEmptyViewOnBannerCallback();
        }
    }

    /**
     * Checks all adapter data, not only this page, so an empty later page never shows the empty
     * view over loaded items.
     */
    private void addEmptyViewOnListCallback(){
        if(!liveRecommAdapter.getData().isEmpty()){
            removeHeadLayoutEmptyView();
            return;
        }
        //推荐页需等banner请求返回后再添加空布局
        if(type == LiveRecommondFragment.Type.TYPE_RECOMMOND){
            if(requestGroup.containsKey(REQUEST_BANNER)){
                notifyAddHeaderView();
            }
        }else {
            notifyAddHeaderView();
        }

    }

    private void addEmptyViewOnBannerCallback(){
        // containsKey is checked first, so get never returns null to be unboxed; the empty view is
        // added only after the list answered empty.
        if(requestGroup.containsKey(REQUEST_LIST) && !requestGroup.get(REQUEST_LIST)){
            notifyAddHeaderView();
        }
    }

    /**
     * Swaps in a fresh empty view while keeping the banner: follow tabs get the follow empty view
     * and all other tabs the recommend one.
     */
    private void notifyAddHeaderView(){
        View emptyView;
        if (type == Type.TYPE_FOLLOW){
            emptyView = EmptyViewFactory.createLiveFollowEmptyView(getContext());
        }else {
            emptyView = EmptyViewFactory.createLiveRecommEmptyView(getContext());
        }
        LinearLayout headerLayout = liveRecommAdapter.getHeaderLayout();

        // Without a header layout yet, the empty view becomes the first header.
        if(headerLayout == null ){
            liveRecommAdapter.setHeaderView(emptyView);
        }else {
            // After a removal, i-- makes the next pass read the child that shifted into index i.
            // For example, with [banner, empty], i=0 is kept, i=1 is removed and i falls back to
            // 0, and the loop ends at count 1.
            for(int i = 0; i < headerLayout.getChildCount(); i++){
                View childAt = headerLayout.getChildAt(i);
                if (childAt.getId() != R.id.head){
                    headerLayout.removeViewAt(i);
                    i--;
                }
            }
            liveRecommAdapter.addHeaderView(emptyView);
        }
    }

    /**
     * Removes every header child except the banner once the list has items, using the same index
     * step-back as notifyAddHeaderView.
     */
    private void removeHeadLayoutEmptyView(){
        LinearLayout headerLayout = liveRecommAdapter.getHeaderLayout();
        if(headerLayout != null){
            for(int i = 0; i < headerLayout.getChildCount(); i++){
                View childAt = headerLayout.getChildAt(i);
                if (childAt.getId() != R.id.head){
                    headerLayout.removeViewAt(i);
                    i--;
                }
            }
        }
    }


    /**
     *
     * type 0 web
     * type 2 liveRoom
     * type 3 vod
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        if (!(data instanceof BannerEntity))
            return;
        BannerEntity dataBean = (BannerEntity) data;

        if(TextUtils.isEmpty(dataBean.getType()))
            return;

        switch (dataBean.getType()){
            case "0":
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code",8)
                        .withString("url",dataBean.getContent())
                        .navigation();
                break;
            case "1":
                break;
            case "2":
                presenter.getLiveInfo(dataBean.getContent());
                break;
            case "3":
                presenter.getVodInfo(dataBean.getContent());
                break;
            default:
                break;
        }
    }

    /**
     * Result of the live lookup started by a banner click; no action is taken.
     */
    @Override
    public void onLiveInfo(StartLiveBean liveRoomInfoEntity) {
    }

    /**
     * Result of the video lookup started by a banner click; no action is taken.
     */
    @Override
    public void onVodInfo(VideoListBean.ListBean entity) {
    }



    /**
     * Wraps each RoomNewInfoBean in a LiveRecommEntity in order, and returns a new empty list when
     * the bean or its data is null.
     */
    private List<LiveRecommEntity> convertList(NewLiveListBean liveListBean){
        if(liveListBean == null || liveListBean.getData() == null){
            return new ArrayList<>();
        }

        List<LiveRecommEntity> list = new ArrayList<>();
        for (RoomNewInfoBean datum : liveListBean.getData()) {
            LiveRecommEntity<RoomNewInfoBean> entity = new LiveRecommEntity<>();
            entity.setModel(datum);
            list.add(entity);
        }
        return list;
    }

    /**
     * Passes the whole adapter list together with tab context so the receiver can page from this
     * position; without a callback the click is ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(callback != null){
            callback.onClickItem(liveRecommAdapter.getData(),position,type,typeId,lastPage);
        }
    }

    /**
     * Follow, recommend and shop tabs page without an id, while the normal tab passes typeId.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if(type == Type.TYPE_FOLLOW){
            presenter.loadMoreFollowList();
        }else if(type == Type.TYPE_RECOMMOND){
            presenter.loadMoreRecommondList();
        }else if (type == Type.TYPE_SHOP){
            presenter.loadMoreShopList();
        }
        else if (type == Type.TYPE_NORMAL){
            presenter.loadMoreNormalList(typeId);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing first stops flags from the previous round from adding the empty view before the
        // new answers arrive.
        requestGroup.clear();
        if(type == Type.TYPE_RECOMMOND){
            presenter.getBannerList();
        }
        if(type == Type.TYPE_FOLLOW){
            presenter.refreshFollowList();
        }else if(type == Type.TYPE_RECOMMOND){
            presenter.refreshRecommondList();
        }else if (type == Type.TYPE_SHOP){
            presenter.refreshShopList();
        }else if (type == Type.TYPE_NORMAL){
            presenter.refreshNormalList(typeId);
        }

    }

    /**
     * dy is added only while it moves against the current state: positive dy while shown, negative
     * while hidden. The flip happens on the first call after the slop is passed. For example, with
     * a slop of 8 while shown, dy 5 and then 5 give 10, and the next call hides and posts false.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            //distance向下滑动为负
            if(distance < -ViewConfiguration.getTouchSlop() && !visible){
                distance = 0;
                visible = true;
                EventBus.getDefault().post(new SrcollLiveButtonEvent(visible));
            }else if(distance > ViewConfiguration.getTouchSlop() && visible){
                distance = 0;
                visible = false;
                EventBus.getDefault().post(new SrcollLiveButtonEvent(visible));
            }
            if((dy > 0 && visible) || (dy < 0 && !visible)){
                distance = distance + dy;
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        }
    };

    /**
     * Built when the field is initialised, so it exists before initUI starts the first refresh.
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(PAGE_SIZE);


    /**
     * Returns this so it can be chained after create.
     */
    public LiveRecommondFragment setCallback(LiveRecommendView.Callback callback){
        this.callback = callback;
        return this;
    }



    @Override
    public void showLoading() {
    }

    /**
     * Skips the view when the activity fails ContextChecker, and otherwise hides the animation
     * started in initUI.
     */
    @Override
    public void dismissLoading() {
        if(!ContextChecker.check(getActivity())){
            return;
        }
        BearHeaderView childView = bearHeaderView;
        childView.setVisibility(View.GONE);
    }

    private BearHeaderView bearHeaderView;

    /**
     * Runs on the main thread and removes the adapter item at the position carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDraw(RefreshDrawEvent event){
        if(event != null){
            liveRecommAdapter.removeAt(event.getPosition());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initUI so the bus holds no reference after the fragment is
        // destroyed.
        EventBusHelper.unregister(this);
    }
}
