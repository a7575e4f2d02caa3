/*
 * Shows a paged list of red packet records, received or sent depending on the "position" argument,
 * with pull-to-refresh and load-more. The first onResume starts a refresh, which resets paging to
 * page 1 and queries with requestType 0. Loading more moves to the next page and queries with
 * requestType 1. The presenter reports each request first with SUCCESS, where rows are added to
 * the shared list, then with COMPLETE, where the spinners stop, the load-more state is set and the
 * adapter is notified.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.module_common.ui.mvp.modle.RedpackReceResult;
import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;
import com.veltaza.module_common.ui.mvp.modle.RedpacketSum;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.base.BaseInjectFragment;
import com.veltaza.module_shop.dagger.component.BaseInjectComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketListFragment extends BaseInjectFragment<RedPacketListPresenter, RedPacketListContract.View> implements RedPacketListContract.View {

    private RefreshLayout refresh_layout; //刷新容器
    private RefreshRecyclerView recycler_view;
    private RedPacketListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the arguments in onAttach; it stays 0 when no bundle is given, which takes the
     * first branch in queryList.
     */
    private int position;
    private boolean mycEnable;

    /**
     * Given to the adapter in initUI and only cleared or appended to afterwards, never replaced,
     * so the adapter keeps seeing the same object.
     */
    private List<Object> list = new ArrayList<>();
    private String currency="MD";
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_shop_common_list;
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Android calls onAttach before the fragment's view is created, so position is already set
        // when initUI passes it to setType.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position= bundle.getInt("position");

        }

    }

    @Override
    public void initUI() {

        mycEnable=false;

        refresh_layout.setOnRefreshListener(() -> {
            refresh();
        });

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        // The click callback is empty, so taps on rows do nothing.
        adapter = new RedPacketListAdapter(context, list, (view, position, entity) -> {
        });
        adapter.setType(position);
        recycler_view.setAdapter(adapter);
        recycler_view.setOnLoadMoreListener(() -> {
            loadMore();
        });
        adapter.notifyDataSetChanged();



    }
    /**
     * Pages are numbered from 1 and pageSize is fixed at 20; a response with fewer than 20 rows
     * marks the end of loading.
     */
    private int pageNum = 1, pageSize = 20;
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        // isFirst makes only the first resume start a load, so later resumes keep the rows already
        // shown; the null check skips this if bindView has not found the layout.
        if (isFirst && refresh_layout != null) {
            isFirst = false;
            refresh_layout.refresh();
        }
    }

    private void refresh() {
        // pageNum must be reset before queryList runs because queryList reads the field;
        // requestType 0 tells the callback to clear the old rows.
        pageNum = 1;
        if (recycler_view != null) {
            recycler_view.reset();
            queryList(0);
        }
    }

    private void loadMore() {
        // pageNum only advances when the view reports more data, so the page counter never runs
        // ahead of the pages actually loaded.
        if (recycler_view.hasNext()) {
            pageNum += 1;
            queryList(1);
        }
    }
    private void queryList(int requestType){
        // Page values are sent as strings; for the second page the map becomes pageNum "2" and
        // pageSize "20".
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum+"");
        map.put("pageSize", pageSize+"");
        //0收到的红包 1发出的红包
        if(position==0){
            presenter.queryRedPacketReceiveList(requestType,map);
        }else{
            presenter.queryRedPacketSendList(requestType,map);
        }
    }
    @Override
    public void onRedPacketReceiveListCallback(HttpStatus status, int requestType, String state, String msg, RedpackReceResult result) {
        onReceiveList(status, requestType, state, msg, result);
    }

    @Override
    public void onRedPacketSendListCallback(HttpStatus status, int requestType, String state, String msg, RedpackSendResult result) {
        onSendList(status, requestType, state, msg, result);
    }

    private void onReceiveList(HttpStatus status, int requestType, String state, String msg, RedpackReceResult result){
        // Callbacks that arrive while any of the views or the adapter is unset are dropped,
        // avoiding a NullPointerException.
        if (refresh_layout == null || recycler_view == null || adapter == null) {
            return;
        }
        if (status == HttpStatus.SUCCESS) {
            // On a refresh the old rows are cleared and the adapter is told at once, before the
            // new page is appended.
            if (requestType == 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            // A null or empty page adds nothing, so a refresh that returns no rows leaves the list
            // empty.
            if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                list.addAll(result.getList());
            }

        } else if (status == HttpStatus.COMPLETE) {
            dismissLoading();
            if (requestType == 0 && refresh_layout != null) {
                refresh_layout.completeRefresh();
            }
            // A full page keeps load-more enabled; for example 20 rows gives completeLoad(true)
            // and 12 rows gives completeLoad(false).
            if (result != null && result.getList() != null && result.getList().size() >= pageSize) {
                recycler_view.completeLoad(true);
            } else {
                recycler_view.completeLoad(false);
            }
            // A single notify after SUCCESS has appended the rows redraws the whole page at once.
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Same flow as onReceiveList but for sent-record results.
     */
    private void onSendList(HttpStatus status, int requestType, String state, String msg, RedpackSendResult result){
        if (refresh_layout == null || recycler_view == null || adapter == null) {
            return;
        }
        if (status == HttpStatus.SUCCESS) {
            if (requestType == 0) {
                RedpacketSum redpacketSum;
                // The rows are sent-record entries, never sums: only a sum kept at the top is reused.
                if(!list.isEmpty() && list.get(0) instanceof RedpacketSum){
                    redpacketSum=(RedpacketSum)list.get(0);
                }else{
                    redpacketSum=new RedpacketSum();
                }

                // The list is cleared after the check on its first item, since that check reads
                // the old rows.
                list.clear();
                adapter.notifyDataSetChanged();


            }
            if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                list.addAll(result.getList());
            }

        } else if (status == HttpStatus.COMPLETE) {
            dismissLoading();
            if (requestType == 0 && refresh_layout != null) {
                refresh_layout.completeRefresh();
            }
            if (result != null && result.getList() != null && result.getList().size() >= pageSize) {
                recycler_view.completeLoad(true);
            } else {
                recycler_view.completeLoad(false);
            }
            adapter.notifyDataSetChanged();

        }

    }

    @Override
    public void bindView(View v) {
        // Both views are found here because initUI and every callback dereference them.
        refresh_layout = (RefreshLayout) v.findViewById(R.id.refresh_layout);
        recycler_view = (RefreshRecyclerView) v.findViewById(R.id.recycler_view);


    }
}
