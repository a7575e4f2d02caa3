/*
 * Fragment showing one column of consulting articles in a pull-to-refresh list that loads more as
 * it scrolls, backed by ConsultingServiceListPresenter. Refresh resets to page 1 and load-more
 * advances pageNum. Both build a request map, and the presenter answers through
 * getConsultListCallback. SUCCESS appends data there, and COMPLETE settles the refresh and
 * load-more state and the empty view. The shared list is the adapter's data, so each change is
 * followed by a notify. Tapping an article records a click through clickNum, and on success opens
 * its web page using share data saved at tap time.
 */
package com.veltaza.module_mine.ui.consulting;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.NetUtils;
import com.veltaza.module_circle.component.find.ConsultingServicFragmentContract;
import com.veltaza.module_circle.component.find.ConsultingServiceListPresenter;
import com.veltaza.module_circle.component.find.draggrid.NewsItemAdapter;
import com.veltaza.module_common.event.RefreshPage;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.mvp.modle.BannerItem;
import com.veltaza.module_common.ui.mvp.modle.ConsultInfoEntity;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultingServiceListFragment extends BaseMvpFragment<ConsultingServiceListPresenter> implements ConsultingServicFragmentContract.IView {

    private RefreshLayout refresh_layout;
    private RefreshRecyclerView recycler_view;
    private NewsItemAdapter mAdapter;
    private NoDataView no_data_view;

    private int pageNum = 1;
    /**
     * Page number in effect before the latest refresh, restored if that refresh completes without
     * a network.
     */
    private int lastPageNum = 1;
    /**
     * A returned page with at least this many items is taken to mean more pages may follow.
     */
    private int pageSize = 10;
    private String columnId;
    /**
     * The same instance is handed to the adapter, so edits here change what the list shows.
     */
    private List<ConsultInfoEntity.ListBean>  list = new ArrayList<>();

    /**
     * Set when an item is tapped and read back in clickNumCallback to build the article route.
     */
    private String consultTitle, coverUrl, consultId;

    @Override
    protected void creatPresent() {
        basePresenter = new ConsultingServiceListPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * The first load goes through the refresh layout instead of calling refresh directly.
     */
    @Override
    protected void lazyLoad3() {
        super.lazyLoad3();
        refresh_layout.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consulting_service;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("setUserVisibleHint",""+isVisibleToUser);
    }

    @Override
    protected void initView() {

        EventBusHelper.register(this);

        // The arguments must carry columnId, because queryConsultList calls equals on it.
        columnId = getArguments().getString("columnId");

        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new NewsItemAdapter(mActivity,list);
        recycler_view.setAdapter(mAdapter);

        mAdapter.setNewInstance(list);

        recycler_view.setOnLoadMoreListener(new RefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        refresh_layout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                refresh();

            }
        });

        clickEvent();

    }

    private void clickEvent() {

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Type 1 is the empty placeholder row added by getConsultListCallback, so taps on
                // it are ignored.
                if (mAdapter.getData().get(position).getItemType() != 1) {

                    consultId = "" + mAdapter.getData().get(position).getConsultingId();
                    consultTitle = mAdapter.getData().get(position).getConsultingTitle();

                    // Only the first of the comma-separated image URLs becomes the share cover;
                    // for example "a.jpg,b.jpg" gives "a.jpg". No URL gives an empty cover.
                    if (!TextUtils.isEmpty(mAdapter.getData().get(position).getConsultingImageUrl())) {
                        String[] url_array = mAdapter.getData().get(position).getConsultingImageUrl().split(",");
                        coverUrl = url_array[0];
                    } else {
                        coverUrl = "";
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("consultingId", "" + mAdapter.getData().get(position).getConsultingId());
                    // Navigation waits for clickNumCallback, which reads consultId, consultTitle
                    // and coverUrl. A later tap before that reply would overwrite them.
                    basePresenter.clickNum((params));

                }

            }
        });

        mAdapter.setOnItemPositionClick(new NewsItemAdapter.OnItemClick() {
            @Override
            public void onImageClickLister(int clickPosition, List<Uri> urlList) {

                PreviewImgViewActivity.show(mActivity, clickPosition, urlList);

            }
        });

    }

    private void refresh() {
        // Saving the old page lets a refresh that fails offline put pagination back; for example,
        // pageNum 3 becomes 1 and is restored to 3.
        lastPageNum = pageNum;
        pageNum = 1;
        recycler_view.reset();
        // Request type 0 marks a refresh. The callback clears the list and ends the refresh
        // animation only for this type.
        queryConsultList(0);
    }


    private void queryConsultList(int requestType) {
        Map<String, String> map = new HashMap<>();
        // Column id "0" means all columns, so no column filter is sent.
        if (!columnId.equals("0")) {
            map.put("consultingColumnId", columnId);
        }
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        basePresenter.getConsultList(map,requestType);
    }


    private void loadMore() {
        // The page number advances before the request. In COMPLETE a load-more steps it back only
        // when there is no network, so the next load retries that page.
        pageNum++;
        queryConsultList(1);
    }


    @Override
    public void bindView(View bindSource) {
        refresh_layout = bindSource.findViewById(R.id.refresh_layout);
        recycler_view = bindSource.findViewById(R.id.recycler_view);
        no_data_view = bindSource.findViewById(R.id.no_data_view);
    }

    @Override
    public void handError(int handledAction) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void getBannerListCallback(HttpStatus status, String code, String msg, List<BannerItem> bannerItemList) {

    }

    @Override
    public void getConsultListCallback(HttpStatus status, int requestType, String code, String msg, ConsultInfoEntity consultInfoEntity) {

        if (status == HttpStatus.SUCCESS) {

            // A refresh drops the old items before the new page is added.
            if (requestType == 0) {
                list.clear();
                mAdapter.notifyDataSetChanged();
            }

            // A missing body or missing list shows a single type 1 placeholder row instead of
            // articles, and stops here.
            if (consultInfoEntity == null ||
                    consultInfoEntity != null && consultInfoEntity.getList() == null) {
                ConsultInfoEntity.ListBean consultItem  = new ConsultInfoEntity.ListBean();
                consultItem.setItemType(1);
                list.add(consultItem);
                mAdapter.notifyDataSetChanged();
                return;
            }

            List<ConsultInfoEntity.ListBean> array = consultInfoEntity.getList();
            // An empty page adds nothing, and the COMPLETE branch later decides whether to show
            // the placeholder.
            if (array == null || array.isEmpty()) {
                return;
            }

            list.addAll(array);

            // Types are reassigned over the whole list, not only the new page. An item with no
            // image URL gets type 2, and an item with any image URL gets type 3.
            for (ConsultInfoEntity.ListBean item : list) {
                if (TextUtils.isEmpty(item.getConsultingImageUrl())) {
                    item.setItemType(2);
                } else {
                    String[] url_array = item.getConsultingImageUrl().split(",");
                    if (url_array.length < 3) {
                        item.setItemType(3);
                    } else {
                        item.setItemType(3);
                    }
                }

            }

        }  else if (status == HttpStatus.COMPLETE) {

            hideLoading();

            if (requestType == 0) {
                refresh_layout.completeRefresh();
            }

            // A full page keeps load-more open; for example, 10 items with pageSize 10. With a
            // network, a shorter page ends load-more. With no network, the page number is rolled
            // back and load-more shows the failed state.
            if (consultInfoEntity != null && consultInfoEntity.getList() != null
                    && !consultInfoEntity.getList().isEmpty() && consultInfoEntity.getList().size() >= pageSize) {
                recycler_view.completeLoad(true);
            } else if (!NetUtils.isConnected(mActivity)) {
                if (requestType == 1) {
                    pageNum--;
                } else {
                    pageNum = lastPageNum;
                }
                recycler_view.setStatus(RefreshRecyclerView.Status.STATUS_LOAD_FAILD);
            } else {
                recycler_view.completeLoad(false);
            }

            mAdapter.notifyDataSetChanged();

            // With no items, being offline shows the no-network view, while being online adds the
            // type 1 placeholder row. The no-data view is only hidden when items exist.
            if (!NetUtils.isConnected(mActivity) && list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                ConsultInfoEntity.ListBean consultItem  = new ConsultInfoEntity.ListBean();
                consultItem.setItemType(1);
                list.add(consultItem);
                mAdapter.notifyDataSetChanged();
            } else {
                no_data_view.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public void clickNumCallback(HttpStatus status, String code, String msg) {

        if (HttpStatus.SUCCESS == status) {
            // Opens the in-app web page for the tapped article with its id, cover and title as
            // share data. The URL is the consult-service base followed by the id.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 10)
                    .withString("shareId", consultId)
                    .withString("share_cover", coverUrl)
                    .withString("share_title", consultTitle)
                    .withString("url", H5Url.CONSULT_SERVICE + consultId).navigation();
        } else if (HttpStatus.ERROR == status) {
            ToastUtils.showShort(msg);
        } else if (HttpStatus.COMPLETE == status) {
            hideLoading();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so RefreshPage events stop reaching this fragment.
        EventBusHelper.unregister(this);
    }

    /**
     * Runs on the main thread, so it can drive the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshPage event) {
        if (event != null) {
            refresh_layout.refresh();
        }
    }



}
