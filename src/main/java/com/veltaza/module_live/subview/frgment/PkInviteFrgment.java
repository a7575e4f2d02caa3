/*
 * Shows the rooms the host can invite to a PK and lets the host send or withdraw an invitation
 * from each row, with pull-to-refresh, paging and a name search. Every list request goes through
 * CommonModel and posts its result to a MutableLiveData, whose observer passes the rows, the page
 * number and the single adapter to a RefreshLayoutHandler. The search box picks the mode: when it
 * is empty, refresh and load-more page through the normal list with page; otherwise they page
 * through search results with searchPage. After each normal load the adapter's rows are copied
 * into originList, so clearing the search restores them without a request.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.veltaza.module_common.utils.InputUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_common.widget.TextWatcherAdapter;
import com.veltaza.module_live.R;
import com.veltaza.module_live.adapter.PkInviteAdapter;
import com.veltaza.module_live.model.PkLiveEntity;
import com.veltaza.module_live.model.PkLiveEntityWrapper;
import com.veltaza.module_live.presenter.AdsSelectListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 邀请列表
 */
public class PkInviteFrgment extends BaseMvpFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page of the unfiltered list. It starts at 1 and steps back after a failed request, so a
     * retry asks for the same page again.
     */
    private int page = 1;
    /**
     * Page of the current search, kept apart from page so searching does not lose the plain list's
     * position.
     */
    private int searchPage = 1;
    /**
     * The same value goes into each request and into the handler, so both count ten rows per page.
     */
    private final int pageSize = 10;
    private RefreshLayoutHandler handler = new RefreshLayoutHandler(pageSize);
    private PkInviteAdapter pkInviteAdapter;
    private String chatRoomId;
    private String roomId;
    /**
     * Receives each page of the plain list from queryList.
     */
    private MutableLiveData<List<PkLiveEntity>> liveData = new MutableLiveData<>();
    /**
     * Receives each page of search results from startSearch.
     */
    private MutableLiveData<List<PkLiveEntity>> searchList = new MutableLiveData<>();
    private MutableLiveData<PkLiveEntity> pkEntityLive = new MutableLiveData<>();
    private EditText etSearch;
    /**
     * A snapshot of the plain list as last shown, used to refill the adapter when the search text
     * is cleared. It stays null until the first plain load arrives.
     */
    private List<PkLiveEntity> originList;
    private CommonModel model;

    @Override
    protected void creatPresent() {
        // This fills the base class's basePresenter. The list and invite requests in this class
        // use CommonModel instead.
        basePresenter = new AdsSelectListPresenter();
    }

    /**
     * Both ids go into the arguments Bundle under the keys that initView reads back.
     */
    public static PkInviteFrgment newInstance(String roomId, String chatRoomId) {
        PkInviteFrgment fragment = new PkInviteFrgment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("chatRoomId", chatRoomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_list;
    }

    @Override
    protected void initView() {
        // This must be created first, because the onRefresh call below sends its request through
        // this model, which is tied to the view lifecycle.
        model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        chatRoomId = getArguments().getString("chatRoomId");
        roomId = getArguments().getString("roomId");
        pkInviteAdapter = new PkInviteAdapter(null);
        // Only the invite button is registered, so taps elsewhere in a row never reach
        // onItemChildClick.
        pkInviteAdapter.addChildClickViewIds(R.id.tv_invite);
        pkInviteAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pkInviteAdapter);
        // The list starts with load-more switched off, so only pull-to-refresh is active at first.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first request is sent before the observers are registered. A LiveData observer added
        // later still receives the latest value once it becomes active, so an early result is not
        // lost.
        onRefresh(refreshLayout);
        observeData();
        listenSearchAnchor();
    }

    @Override
    protected void lazyLoad() {

    }

    private void observeData() {
        liveData.observe(getViewLifecycleOwner(), new Observer<List<PkLiveEntity>>() {
            @Override
            public void onChanged(List<PkLiveEntity> pkLiveEntities) {
                handler.handleDataList(refreshLayout, pkLiveEntities, page, pkInviteAdapter);
                // The copy is taken from the adapter after the handler has applied the page. On
                // page 2 it therefore holds the rows of both pages, not just the new ten.
                originList = new ArrayList<>(pkInviteAdapter.getData());
            }
        });

        pkEntityLive.observe(getViewLifecycleOwner(), new Observer<PkLiveEntity>() {
            @Override
            public void onChanged(PkLiveEntity pkLiveEntity) {
                pkLiveEntity.setStatus(pkLiveEntity.getStatus() == 0 ? 1 : 0);
                pkInviteAdapter.notifyDataSetChanged(pkLiveEntity);
                pkInviteAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_contribute, null));
            }
        });

        searchList.observe(getViewLifecycleOwner(), new Observer<List<PkLiveEntity>>() {
            @Override
            public void onChanged(List<PkLiveEntity> list) {
                handler.handleDataList(refreshLayout, list, searchPage, pkInviteAdapter);
            }
        });
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    private void listenSearchAnchor() {
        etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit. Whitespace alone counts as empty, so typing spaces
                // brings back the plain list.
                String searchName = etSearch.getText().toString().trim();
                // If the box is cleared before any plain load has finished, originList is still
                // null and setList receives null.
                if (TextUtils.isEmpty(searchName))
                    pkInviteAdapter.setList(originList);
                else {
                    // Each new keyword starts again from the first page of results.
                    searchPage = 1;
                    startSearch(searchName);
                }
            }
        });
    }

    private void startSearch(String searchKey) {
        if (searchPage == 1) {
            // On the first search page the shown rows are cleared right away, so the old plain
            // list is not left on screen while the search runs.
            pkInviteAdapter.setList(null);
        }
        model.searchLiveRoom(roomId, searchKey, String.valueOf(searchPage), String.valueOf(pageSize), getViewLifecycleOwner().getLifecycle(), new CallbackAdapter<PkLiveEntityWrapper>() {
            @Override
            public void onSuccess(PkLiveEntityWrapper pkLiveEntityWrapper) {
                // A null wrapper becomes a null list, and the handler receives it in the same way
                // as an empty page.
                searchList.setValue(pkLiveEntityWrapper == null ? null : pkLiveEntityWrapper.getData());
            }

            @Override
            public void onError(String code, int status, String msg) {
                // The observer is never reached on failure, so both spinners are stopped here
                // directly.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                ToastUtils.showShort(msg);
                // Undoes the ++searchPage from onLoadMore. For example, if page 3 fails,
                // searchPage goes back to 2 and the next load-more asks for 3 again. Page 1 never
                // goes below 1.
                if (searchPage > 1) --searchPage;
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The mode is read from the box at the moment of the gesture, so the same swipe pages
        // either the plain list or the search results.
        String searchKey = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            ++page;
            queryList();
        } else {
            ++searchPage;
            startSearch(searchKey);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the counter for the active mode is reset. The other counter keeps its value.
        String searchKey = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            page = 1;
            queryList();
        } else {
            searchPage = 1;
            startSearch(searchKey);
        }
    }

    private void queryList() {
        model.getLiveRoomListByPk(roomId, String.valueOf(page), String.valueOf(pageSize), null, new CallbackAdapter<PkLiveEntityWrapper>() {
            @Override
            public void onSuccess(PkLiveEntityWrapper pkLiveEntityWrapper) {
                liveData.setValue(pkLiveEntityWrapper == null ? null : pkLiveEntityWrapper.getData());
            }

            @Override
            public void onError(String code, int status, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                ToastUtils.showShort(msg);
                // Undoes the ++page from onLoadMore, in the same way as the search error path.
                if (page > 1) --page;
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // If ClickUtils.clickEnable() reports false, the tap is ignored and nothing is requested.
        if (!ClickUtils.clickEnable()) return;
        if (view.getId() == R.id.tv_invite) {
            // The soft keyboard from the search box is closed before the invite flow, which may
            // open a dialog.
            InputUtils.hideSoftInput(etSearch);
            fetchInviteNumBySelf(view, position);
        }
    }

    private void fetchInviteNumBySelf(View view, int position) {
        PkLiveEntity pkLiveEntity = pkInviteAdapter.getItem(position);
        // Status 0 leads to a new invitation, and any other status leads to withdrawing one.
        // Before inviting, the server is asked how many of the host's invitations are still open.
        if (pkLiveEntity.getStatus() == 0) { //发起pk邀请判断当前是否有邀请没有反馈的
            model.getPkInvitationNum(roomId, new CallbackAdapter<InviteNum>() {
                @Override
                public void onSuccess(InviteNum inviteNum) {
                    // If at least one invitation is still open, the host must confirm first. A
                    // null reply or a count of 0 sends the invitation directly.
                    if (inviteNum != null && inviteNum.getInvNum() > 0) {
                        showInvitePkConfirm(pkLiveEntity);
                    } else {
                        pkInvite(pkLiveEntity);
                    }
                    // This refresh runs as soon as a path is chosen. It does not wait for the
                    // dialog or the invite reply, and a successful invite refreshes again.
                    onRefresh(refreshLayout);
                }

                @Override
                public void onError(String code, int status, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else {
            pkInvite(pkLiveEntity);
        }
    }

    private void showInvitePkConfirm(PkLiveEntity pkLiveEntity) {
        // The callback acts only when isCancel is false, so dismissing the dialog sends nothing.
        TipsDialog.showAllowingStateLoss("温馨提示", "你已有发起的pk邀请,是否发起新的pk邀请", "取消", "确认", (dialogView, isCancel) -> {
            if (!isCancel) {
                pkInvite(pkLiveEntity);
            }
        }, getChildFragmentManager());
    }

    private void pkInvite(PkLiveEntity pkLiveEntity) {
        // The same status test as in fetchInviteNumBySelf picks between invitePk, which uses the
        // target's room id, and cancelPk, which uses the row's pkLogId.
        if (pkLiveEntity.getStatus() == 0) {
            model.invitePk(pkLiveEntity.getRoomId(), null, new CallbackAdapter<Object>() {
                @Override
                public void onSuccess(Object o) {
                    onRefresh(refreshLayout);
                }

                @Override
                public void onError(String code, int status, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else {
            model.cancelPk(pkLiveEntity.getPkLogId(), null, new CallbackAdapter<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The list is reloaded after a successful cancel so the row's status comes
                    // from the server.
                    onRefresh(refreshLayout);
                }

                @Override
                public void onError(String code, int status, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    @Override
    public void bindView(View bindSource) {
        recyclerView = bindSource.findViewById(R.id.rv);
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        etSearch = bindSource.findViewById(R.id.et_search);
    }


    /**
     * The reply of getPkInvitationNum. Only invNum is read, and a value above 0 triggers the
     * confirmation dialog.
     */
    public static class InviteNum implements Serializable {
        private int invNum;

        public int getInvNum() {
            return invNum;
        }

        public void setInvNum(int invNum) {
            this.invNum = invNum;
        }

        @Override
        public String toString() {
            return "InviteNum{" +
                    "invNum=" + invNum +
                    '}';
        }
    }
}
