/*
 * Lists the logged-in member's agent records for one status tab. newInstance stores the tab index
 * in the fragment arguments. initView reads the index back and sets up an adapter in which
 * MyAgencyProvider renders each QueryByMemberIdBean. initData turns the tab into an agent state
 * and asks MyAgencyPresenter for matching records, which arrive in queryByMemberIdSuccess.
 * Pull-to-refresh and load-more are switched off, so the list is filled once per initData call.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.presenter.MyAgencyPresenter;
import com.veltaza.module_mine.mygeneralize.presenter.contract.MyAgencyContract;
import com.veltaza.module_mine.mygeneralize.view.itemview.MyAgencyProvider;

import java.util.ArrayList;
import java.util.List;

public class MyAngentFragment extends BaseMvpFragment<MyAgencyPresenter> implements MyAgencyContract.IView {

    private PtrRecyclerView recyclerView;
    /**
     * Tab index; initView overwrites it from the arguments, so a value set through setOrderStatus
     * before then is lost.
     */
    int type;
    DynamicRecyclerAdapter adapter;
    /**
     * Starting rows, handed to the adapter when it is created.
     */
    List<QueryByMemberIdBean> list = new ArrayList<>();

    /**
     * The tab index is kept in the arguments so it is restored with the fragment; initView reads
     * it back under the same "type" key.
     */
    public static MyAngentFragment newInstance(int type) {
        Bundle bunlde = new Bundle();
        MyAngentFragment angentFragment = new MyAngentFragment();
        bunlde.putInt("type", type);
        angentFragment.setArguments(bunlde);
        return angentFragment;
    }

    public void setOrderStatus(int type) {
        this.type = type;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MyAgencyPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_angent;
    }

    @Override
    protected void initView() {
        // getArguments() is null when the fragment was created without newInstance, and this line
        // then throws.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setCanRefresh(false);
        recyclerView.setCanLoadMore(false);
        adapter = new DynamicRecyclerAdapter<QueryByMemberIdBean>(list);
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        // Each QueryByMemberIdBean item is drawn by MyAgencyProvider; items of other classes have
        // no registered view.
        pool.register(QueryByMemberIdBean.class, new MyAgencyProvider(getActivity()));
        adapter.registerAll(pool);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // maps the tab type to the agent state sent to the server
        switch (type) {
            // For example, tab 1 requests agent state 4 and tab 4 requests state 2; a type outside
            // 0 to 4 sends no request.
            case 0:
                queryDate(0);
                break;
            case 1:
                queryDate(4);
                break;
            case 2:
                queryDate(1);
                break;
            case 3:
                queryDate(3);
                break;
            case 4:
                queryDate(2);
                break;
        }

    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void querySuccess(AgentDataBean agencyReusltBean) {

    }

    private void queryDate(int agentState) {
        // Long.parseLong throws NumberFormatException if the stored member id is not numeric.
        basePresenter.queryByMemberId(Long.parseLong(Session.INSTANCE.getLoginResult().memberId), agentState);
    }

    /**
     * A null list keeps the current rows; otherwise the adapter's items are cleared and replaced
     * with the new list.
     */
    @Override
    public void queryByMemberIdSuccess(List<QueryByMemberIdBean> list) {
        if (list != null) {
            adapter.getItems().clear();
            adapter.setItems(list);
        }
    }

    @Override
    public void queryEarningsByMemberIdStart() {

    }

    @Override
    public void queryError(String msg) {

    }

    /**
     * Shows the server message as a short toast.
     */
    @Override
    public void queryByMemberIdError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void bindView(View bindSource) {
        recyclerView = bindSource.findViewById(R.id.recycler_view);
    }
}
