/*
 * Lists the PK invitations this room has received and lets the host accept or reject each one.
 * Pages are fetched with getPKInviteList through CommonModel, posted to liveData and passed to a
 * RefreshLayoutHandler together with the adapter. Accepting asks for confirmation and rejecting
 * does not; both send acceptOrRejectPk and then remove the row locally instead of reloading. A
 * rejection is also announced on LiveDataBus under "PK_UNACCEPT".
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_live.R;
import com.veltaza.module_live.adapter.PkInvitedAdapter;
import com.veltaza.module_live.model.PkLiveEntity;
import com.veltaza.module_live.model.PkLiveEntityWrapper;
import com.veltaza.module_live.presenter.AdsSelectListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 收到的邀请
 */
public class PkInvitedFrgment extends BaseMvpFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Current page. onLoadMore increments it, onRefresh resets it to 1, and a failed request steps
     * it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The handler is built with the same pageSize that is sent with each request.
     */
    private RefreshLayoutHandler handler = new RefreshLayoutHandler(pageSize);
    private PkInvitedAdapter pkInvitedAdapter;
    private String chatRoomId;
    private String roomId;
    private MutableLiveData<List<PkLiveEntity>> liveData = new MutableLiveData<>();
    private CommonModel model;

    @Override
    protected void creatPresent() {
        basePresenter = new AdsSelectListPresenter();
    }

    public static PkInvitedFrgment newInstance(String roomId, String chatRoomId) {
        PkInvitedFrgment fragment = new PkInvitedFrgment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("chatRoomId", chatRoomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribute_list;
    }

    @Override
    protected void initView() {
        model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        chatRoomId = getArguments().getString("chatRoomId");
        roomId = getArguments().getString("roomId");
        pkInvitedAdapter = new PkInvitedAdapter(null);
        // Both buttons are registered, so onItemChildClick tells accept and reject apart by view
        // id.
        pkInvitedAdapter.addChildClickViewIds(R.id.tv_accept,R.id.tv_reject);
        pkInvitedAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pkInvitedAdapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The request is sent before the observer is added. A LiveData observer still receives the
        // latest value when it becomes active.
        onRefresh(refreshLayout);
        liveData.observe(getViewLifecycleOwner(), new Observer<List<PkLiveEntity>>() {
            @Override
            public void onChanged(List<PkLiveEntity> pkLiveEntities) {
                handler.handleDataList(refreshLayout, pkLiveEntities, page, pkInvitedAdapter);
                // The empty view is set only after the first response arrives, so before then an
                // empty list shows no placeholder.
                pkInvitedAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_contribute, null));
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++page;
        queryList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryList();
    }

    private void queryList() {
        model.getPKInviteList(roomId, String.valueOf(page), String.valueOf(pageSize), null, new CallbackAdapter<PkLiveEntityWrapper>() {
            @Override
            public void onSuccess(PkLiveEntityWrapper pkLiveEntityWrapper) {
                Log.i("PkInvitedFrgment", "getPKInviteList onSuccess");
                liveData.setValue(pkLiveEntityWrapper == null ? null : pkLiveEntityWrapper.getData());
            }

            @Override
            public void onError(String code, int status, String msg) {
                ToastUtils.showShort(msg);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Undoes the ++page from onLoadMore. A failed page 3 goes back to 2, and page 1
                // stays at 1.
                if (page > 1) --page;
            }
        });
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is read before any dialog opens, so the callbacks act on that entity even if the
        // list changes in the meantime.
        PkLiveEntity pkLiveEntity = pkInvitedAdapter.getItem(position);
        if (view.getId() == R.id.tv_accept) { //接受
            TipsDialog.showAllowingStateLoss("邀请PK", "\"" + pkLiveEntity.getNickName() + "\"邀请你进行PK，是否接受？", "取消", "接受", (dialogView, isCancel) -> {
                if (!isCancel) {
                    // Type "1" is sent for accept and "2" for reject. Only accept passes through
                    // the confirmation dialog.
                    acceptOrRejectPk(view, "1", pkLiveEntity);
                }
            }, getChildFragmentManager());
        } else if (view.getId() == R.id.tv_reject) { //拒绝
            acceptOrRejectPk(view, "2", pkLiveEntity);
        }
    }

    private void acceptOrRejectPk(View view, String type, PkLiveEntity pkLiveEntity) {
        // The tapped button stays disabled until complete runs, which blocks repeat taps on the
        // same row.
        view.setEnabled(false);
        model.acceptOrRejectPk(pkLiveEntity.getPkLogId(), type, null, new CallbackAdapter<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The reply may arrive after the fragment is detached. In that case the adapter is
                // left alone.
                if (getContext() == null) return;
                // The row is removed locally instead of reloading the list.
                pkInvitedAdapter.remove(pkLiveEntity);
                if (!"1".equals(type)) {
                    // Only a rejection is broadcast. The event carries null, so listeners react to
                    // the key alone.
                    LiveDataBus.get().with("PK_UNACCEPT").setValue(null);
                }
            }

            @Override
            public void onError(String code, int status, String msg) {
                // Status 2034 also removes the row, so it leaves the list on that error as well as
                // on success.
                if (status == 2034) {
                    pkInvitedAdapter.remove(pkLiveEntity);
                }
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, Object data) {
                if (getContext() == null) return;
                // complete re-enables the button after both success and error, as long as the
                // fragment is still attached.
                view.setEnabled(true);
            }
        });
    }

    @Override
    public void bindView(View bindSource) {
        recyclerView = bindSource.findViewById(R.id.rv);
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
    }


}
