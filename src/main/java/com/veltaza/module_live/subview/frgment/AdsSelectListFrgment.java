/*
 * Lists the adverts for a live room from a single 50-item page and lets the user open an advert's
 * detail page or toggle one advert as the active one. initView reads the arguments, requests the
 * list through the presenter and wires the row provider's click and select callbacks.
 * advertListSuccess appends results, stamps each row with the entrance value and re-marks the
 * preselected advert. A select first snapshots every row's select flag and status, updates rows
 * optimistically and asks the presenter to set the status. On success the change is sent through
 * the host activity if it is a Sender; on error the snapshot is restored.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.live.abs.Sender;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_live.presenter.AdsSelectListPresenter;
import com.veltaza.module_live.presenter.contract.AdsSelectListFrgContract;
import com.veltaza.module_live.subview.itemview.AdsSelectProvider;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdsSelectListFrgment extends BaseMvpFragment<AdsSelectListPresenter> implements AdsSelectListFrgContract.IView {
    private PtrRecyclerView recyclerView;
    DynamicAdpTypePool pool;
    DynamicRecyclerAdapter adapter;
    AdsSelectProvider adsSelectProvider;
    List<AdvertBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Advert id marked selected each time data arrives. The two-argument factory stores -1 here.
     */
    int selectedAdvertId = -1;
    /**
     * Next page to request. advertListSuccess advances it by one after every non-empty page.
     */
    int pageNum = 1;
    int pageSize = 50;
    private boolean isAnchor;
    private String anchorId;
    /**
     * Read from the arguments with a default of 0; the two-argument factory passes 1. Copied onto
     * every loaded row in advertListSuccess.
     */
    int entrance;
    /**
     * Parallel snapshots indexed like listBeans, taken at the start of each select so
     * setAdvertStatusError can roll every row back.
     */
    private final List<Boolean> selectBeforeRequest = new ArrayList<>();
    private final List<Integer> statusBeforeRequest = new ArrayList<>();

    @Override
    protected void creatPresent() {
        basePresenter = new AdsSelectListPresenter();
    }


    public static AdsSelectListFrgment newInstance(String roomId, boolean isAnchor, int selectedAdvertId, String anchorId) {
        AdsSelectListFrgment fragment = new AdsSelectListFrgment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("selectedAdvertId", selectedAdvertId);
        bundle.putBoolean("isAnchor", isAnchor);
        bundle.putString("AnchorId", anchorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Variant with no preselected advert (-1), isAnchor false and entrance 1.
     */
    public static AdsSelectListFrgment newInstance(String roomId, String anchorId) {
        AdsSelectListFrgment fragment = new AdsSelectListFrgment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("selectedAdvertId", -1);
        bundle.putBoolean("isAnchor", false);
        bundle.putInt("entrance", 1);
        bundle.putString("AnchorId", anchorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ads_select_frg;
    }

    @Override
    protected void initView() {
        // The request needs only roomId, so it is issued before the other arguments are copied
        // into fields.
        basePresenter.getAdvertList(getArguments().getString("roomId"), pageNum, pageSize);
        selectedAdvertId = getArguments().getInt("selectedAdvertId");
        isAnchor = getArguments().getBoolean("isAnchor");
        anchorId = getArguments().getString("AnchorId");
        entrance = getArguments().getInt("entrance", 0);
        adapter = new DynamicRecyclerAdapter<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        pool = new DynamicAdpTypePool();
        adsSelectProvider = new AdsSelectProvider(getContext(), isAnchor);
        pool.register(AdvertBean.ListBean.class, adsSelectProvider);
        adapter.registerAll(pool);
        recyclerView.setAdapter(adapter);
        adapter.setItems(listBeans);
        // Refresh and load-more are both off, so the only list request is the one issued above,
        // for page 1 with up to 50 items.
        recyclerView.setCanRefresh(false);
        recyclerView.setCanLoadMore(false);
        adsSelectProvider.setAdapterInterface(new AdsSelectProvider.AdapterInterface() {
            @Override
            public void onClick(AdvertBean.ListBean item) {
                // The click is reported first, then the detail page opens. Its URL is the
                // advert-info base URL followed by the tAdvertId, and isReceive is passed as
                // false.
                if (item != null) {
                    handleAdClick(item);
                    String title = "广告详情";
                    String url = Constants.HTTP_URL_ADS_INFO_URL + item.gettAdvertId();
                    int advertId = item.gettAdvertId();
                    String cover = item.getCover();
                    String advertContent = item.getMainTitle();
                    TheRouter.build("/module_shop/AdvertWebActivity")
                            .withString("title", title)
                            .withString("url", url)
                            .withString("advertId", String.valueOf(advertId))
                            .withString("cover", cover)
                            .withString("advertContent", advertContent)
                            .withBoolean("isReceive", false)
                            .navigation(getContext());
                }
            }

            @Override
            public void onSelect(AdvertBean.ListBean item, AdsSelectProvider.ViewHolder holder) {
                // Every row's select flag and status are recorded before anything changes, so a
                // failed status request can restore all rows, not just the tapped one.
                selectBeforeRequest.clear();
                statusBeforeRequest.clear();
                for (AdvertBean.ListBean listBean : listBeans) {
                    selectBeforeRequest.add(listBean.isSelect());
                    statusBeforeRequest.add(listBean.getStatus());
                }
                // Tapping a selected advert deselects it locally, requests status 0 and stops. No
                // other row is touched.
                if (item.isSelect()) {
                    item.setSelect(false);
                    item.setStatus(0);
                    basePresenter.setAdvertStatus(item.getExtensionAdvertId() + "", 0);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Selecting requests status 1 and clears every row with a different tAdvertId. For
                // example, with rows A, B and C where A is selected, tapping C leaves only C with
                // select true and status 1. The request is keyed by extensionAdvertId, while the
                // comparison uses tAdvertId.
                basePresenter.setAdvertStatus(item.getExtensionAdvertId() + "", 1);
                item.setSelect(true);
                item.setStatus(1);
                for (int i = 0; i < listBeans.size(); i++) {
                    AdvertBean.ListBean childItem = listBeans.get(i);
                    if (childItem.gettAdvertId() != item.gettAdvertId()) {
                        childItem.setStatus(0);
                        childItem.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    //点击广告 上报
    private void handleAdClick(AdvertBean.ListBean item) {
        // The model is bound to the view's lifecycle. All three callbacks are empty, so the
        // outcome of the report is ignored.
        CommonModel model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        Map<String, String> params = new HashMap<>();
        params.put("tAdvertId", String.valueOf(item.gettAdvertId()));
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("shareMemberId", anchorId);
        params.put("ip", NetUtils.getIpAddress());
        params.put("source", "主播直播");
        model.adJournal(params, null, new HttpCallBack() {
            @Override
            public void success(String code, String msg, Object data) {

            }

            @Override
            public void error(String errorCode, String msg) {

            }

            @Override
            public void complete(String code, String msg, Object data) {

            }
        });

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void bindView(View rootView) {
        recyclerView = (PtrRecyclerView) rootView.findViewById(R.id.recycler_view);
    }

    OnRequestDataResult onRequestDataResult;

    public void setOnRequestDataResult(OnRequestDataResult onRequestDataResult) {
        this.onRequestDataResult = onRequestDataResult;
    }

    @Override
    public void advertListSuccess(AdvertBean bean) {
        // Both listeners get the response before the view check below, so they are called even
        // when the view or context is gone.
        if (anInterface != null) {
            anInterface.onGetData(bean.getTotal() + "");
        }
        if (onRequestDataResult != null) {
            onRequestDataResult.onResult(bean);
        }
        if (recyclerView == null || getContext() == null) {
            return;
        } else {
            if (bean != null) {
                // For example, 30 rows against a page size of 50 are appended, set load-more
                // status 3 and move pageNum from 1 to 2. A full 50-row page sets status 2 instead.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    for (AdvertBean.ListBean listBean : bean.getData()) {
                        listBean.setEntrance(entrance);

                    }
                    if (pageNum == 1) {
                        listBeans.addAll(bean.getData());
                        recyclerView.refreshComplete(listBeans, true);
                    } else {
                        listBeans.addAll(bean.getData());
                        recyclerView.loadMoreComplete(listBeans, true);
                    }
                    if (bean.getData().size() < pageSize) {
                        recyclerView.setLoadMoreStatus(3);
                    } else {
                        recyclerView.setLoadMoreStatus(2);
                    }
                    pageNum++;
                } else if (pageNum != 1) {
                    recyclerView.loadMoreComplete(listBeans, false);
                    recyclerView.setLoadMoreStatus(3);
                }
            }

            // 每次返回数据后重新标记已选中的广告
            for (AdvertBean.ListBean listBean : listBeans) {
                if (listBean.gettAdvertId() == selectedAdvertId) {
                    listBean.setSelect(true);
                    listBean.setStatus(1);
                }
            }
        }
    }

    @Override
    public void advertListError(String msg) {
    }

    @Override
    public void setAdvertStatusSuccess(String extensionAdvertId, int status) {
        // 设置成功后 通过直播间发送广告状态
        for (int i = 0; i < listBeans.size(); i++) {
            // extensionAdvertId must parse as a decimal int. Each row whose extensionAdvertId
            // matches is sent, and only when the host activity implements Sender.
            if (listBeans.get(i).getExtensionAdvertId() == Integer.parseInt(extensionAdvertId) && getActivity() instanceof Sender) {
                ((Sender) getActivity()).sendAds(listBeans.get(i), status);
            }
        }
    }

    @Override
    public void setAdvertStatusError(String msg) {
        // Rolls back only when the snapshot lines up with the current rows index for index. If the
        // row count changed since the select, the optimistic state is kept.
        if (adapter != null && selectBeforeRequest.size() == listBeans.size()) {
            for (int i = 0; i < listBeans.size(); i++) {
                listBeans.get(i).setSelect(selectBeforeRequest.get(i));
                listBeans.get(i).setStatus(statusBeforeRequest.get(i));
            }
            adapter.notifyDataSetChanged();
        }
    }


    Interface anInterface;

    public void setInterface(Interface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * Receives the advert total as a string each time a list response arrives.
     */
    public interface Interface {
        void onGetData(String total);
    }

    public interface OnRequestDataResult {
        void onResult(AdvertBean bean);
    }

}
