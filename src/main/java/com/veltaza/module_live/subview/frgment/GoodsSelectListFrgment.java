/*
 * Lists the goods of a live room, opens a goods page when an item is tapped, and lets the user
 * mark one item as selected. Both factories put the room, member, preselected goods id and anchor
 * flag into the arguments, and the shorter one also sets entrance to 1. initView reads these
 * values, registers for EventBus, wires a DynamicRecyclerAdapter with a GoodsSelectProvider and
 * requests page 1. goodsListSuccess fills listBeans, reports to the optional listeners and marks
 * the preselected row again. Selection changes go to the presenter, and its replies come back
 * through setGoodsStatusSuccess or setGoodsStatusError.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.event.GoodsStatusChangedEvent;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.live.abs.Sender;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.mvp.activity.LiveVideoPlayerActivity;
import com.veltaza.module_live.presenter.GoosSelectListPresenter;
import com.veltaza.module_live.presenter.contract.GoodsSelectListFrgContract;
import com.veltaza.module_live.subview.itemview.GoodsSelectProvider;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsSelectListFrgment extends BaseMvpFragment<GoosSelectListPresenter> implements GoodsSelectListFrgContract.IView {

    private PtrRecyclerView recyclerView;
    List<GoodsBean.ListBean> listBeans=new ArrayList<>();
    DynamicAdpTypePool pool;
    DynamicRecyclerAdapter adapter;
    private String roomId;
    private String memberId;
    Interface anInterface;
    /**
     * initView overwrites this from the arguments, where the shorter factory stores 0.
     */
    int selectedGoodsId=-1;
    OnRequestDataResult onRequestDataResult;
    GoodsSelectProvider goodsSelectProvider;
    private boolean isAnchor;
    int pageNum = 1;
    /**
     * A page with fewer rows than this marks the end of the list.
     */
    int pageSize = 50;
    /**
     * Copied onto every loaded row. It stays 0 unless the two-argument newInstance was used, which
     * stores 1.
     */
    int entrance=0;
    @Override
    protected void creatPresent() {
        basePresenter = new GoosSelectListPresenter();
    }
    @Override
    protected void lazyLoad() {

    }
    public static GoodsSelectListFrgment newInstance(String roomId, String memberId,boolean isAnchor,int selectedGoodsId) {
        GoodsSelectListFrgment f = new GoodsSelectListFrgment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("memberId", memberId);
        args.putInt("selectedGoodsId", selectedGoodsId);
        args.putBoolean("isAnchor", isAnchor);
        f.setArguments(args);
        return f;
    }

    public static GoodsSelectListFrgment newInstance(String roomId, String memberId) {
        GoodsSelectListFrgment f = new GoodsSelectListFrgment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("memberId", memberId);
        args.putInt("selectedGoodsId", 0);
        args.putBoolean("isAnchor", false);
        args.putInt("entrance",1);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ads_select_frg;
    }

    @Override
    protected void initView() {
        // Registration is paired with onHiddenChanged, which unregisters while the fragment is
        // hidden and registers again when it is shown.
        EventBusHelper.register(this);
        roomId=getArguments().getString("roomId");
        memberId=getArguments().getString("memberId");
        selectedGoodsId=getArguments().getInt("selectedGoodsId");
        isAnchor=getArguments().getBoolean("isAnchor");
        entrance=getArguments().getInt("entrance",0);
        adapter = new DynamicRecyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        pool = new DynamicAdpTypePool();
        goodsSelectProvider = new GoodsSelectProvider(getContext(),isAnchor);
        pool.register(GoodsBean.ListBean.class, goodsSelectProvider);
        adapter.registerAll(pool);
        recyclerView.setAdapter(adapter);
        adapter.setItems(listBeans);
        // Both pull gestures are off. Pages are requested only from code: in initView, after a
        // status change event and after a status error.
        recyclerView.setCanRefresh(false);
        recyclerView.setCanLoadMore(false);
        goodsSelectProvider.setAdapterInterface(new GoodsSelectProvider.AdapterInterface() {
            @Override
            public void onClick(GoodsBean.ListBean item) {
                if (item==null) return;
                int goodsId = item.getGoodsId();
                // Only when hosted by LiveVideoPlayerActivity are the jump-out type and the member
                // id stored before leaving.
                if (getActivity() instanceof LiveVideoPlayerActivity){
                    PreferenceUtils.put("liveJumpOutType", "2");
                    PreferenceUtils.put("liveMemberId", memberId);
                }
                // Opens the goods page by route, passing entrance 0 and the goods and room ids as
                // strings.
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("entrance",0)
                        .withString("goodsId","" + goodsId)
                        .withString("roomId",""+roomId)
                        .navigation();
            }

            @Override
            public void onSelect(GoodsBean.ListBean item, GoodsSelectProvider.ViewHolder holder) {
                // Deselecting updates the row and redraws before the server call. Selecting calls
                // the server first, then marks this row and clears every row with a different
                // goodsId.
                if (item.isSelect()){
                    item.setSelect(false);
                    item.setStatus(0);
                    adapter.notifyDataSetChanged();
                    basePresenter.setGoodsStatus(""+item.getExtensionGoodsId(),0);
                }else {
                    basePresenter.setGoodsStatus(""+item.getExtensionGoodsId(),1);
                    item.setSelect(true);
                    item.setStatus(1);
                    // Example: for rows with goodsIds 5, 7 and 9, selecting 7 leaves only 7
                    // marked. A row that shares goodsId 7 is left unchanged.
                    for (int i = 0; i < listBeans.size(); i++) {
                        GoodsBean.ListBean listBean = listBeans.get(i);
                        if (listBean.getGoodsId()!=item.getGoodsId()){
                            listBean.setStatus(0);
                            listBean.setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        basePresenter.getGoodsList(
                roomId,
                pageNum,
                pageSize);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            EventBusHelper.unregister(this);
        }else {
            EventBusHelper.register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsStatusChangeEvent(GoodsStatusChangedEvent event) {
        // Reloads from page 1 only when a user is logged in and an event was delivered.
        if (UserUtils.isLogin()){
            if (event != null) {
                pageNum = 1;
                basePresenter.getGoodsList(
                        roomId,
                        pageNum,
                        pageSize);
            }
        }
    }

    @Override
    public void goodsListSuccess(GoodsBean bean) {
        // The total is handed to the host as text. The raw result goes to onRequestDataResult even
        // when it is null.
        if (anInterface!=null && bean!=null){
            anInterface.onGetData(""+bean.getTotal());
        }
        if (this.onRequestDataResult!=null){
            this.onRequestDataResult.onResult(bean);
        }
        // Listeners are told first, so they still hear about the result when the view is not
        // bound.
        if (recyclerView==null)return;
        if (bean != null) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                for (GoodsBean.ListBean child : bean.getData()) {
                    child.setEntrance(entrance);
                }
                // Page 1 replaces the list and later pages append to it. pageNum then advances
                // after any non-empty page. Example: 50 rows sets status 2 and moves to page 2; 30
                // rows sets status 3.
                if (pageNum == 1) {
                    listBeans.clear();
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
            } else {
                // An empty page after the first ends loading with status 3. An empty first page
                // leaves the current list untouched.
                if (pageNum != 1) {
                    recyclerView.loadMoreComplete(listBeans, false);
                    recyclerView.setLoadMoreStatus(3);
                }
            }
        }
        // Runs after every reply, null included, so the row preselected through the arguments is
        // marked again after each reload.
        for (GoodsBean.ListBean goodsBean : listBeans) {
            if (goodsBean.getGoodsId()==selectedGoodsId){
                goodsBean.setSelect(true);
                goodsBean.setStatus(1);
            }
        }

    }

    @Override
    public void goodsListError(String msg) {

    }

    @Override
    public void setGoodsStatusSuccess(String extensionGoodsId,int handle) {
        // Matches rows by extensionGoodsId. The string must be numeric for Integer.parseInt to
        // succeed. Each match is forwarded with handle to the activity when it is a Sender.
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getExtensionGoodsId()== Integer.parseInt(extensionGoodsId)){
                if (getActivity() instanceof Sender) {
                    ((Sender) getActivity()).sendGoods(listBeans.get(i),handle);
                }
            }
        }
    }

    @Override
    public void setGoodsStatusError(String msg) {
        // Reload page 1 so the rows show the state the server holds.
        pageNum = 1;
        basePresenter.getGoodsList(
                roomId,
                pageNum,
                pageSize);
    }


    @Override
    public void bindView(View bindSource) {
        recyclerView=(PtrRecyclerView)bindSource.findViewById(R.id.recycler_view);
    }
    public void setInterface(GoodsSelectListFrgment.Interface anInterface) {
        this.anInterface = anInterface;
    }

    public void setOnRequestDataResult(OnRequestDataResult onRequestDataResult) {
        this.onRequestDataResult = onRequestDataResult;
    }

    public interface OnRequestDataResult{
        void onResult(GoodsBean result);
    }
    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    public interface Interface{
        void onGetData(String data);
    }

}
