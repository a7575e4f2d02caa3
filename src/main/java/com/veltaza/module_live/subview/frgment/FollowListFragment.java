/*
 * Lists the members that one member follows, in pages, and lets the user open a member's live
 * center or unfollow them. parseArguments reads memberId from the arguments. initView builds the
 * loading dialog and the model, keeps both refresh gestures off and asks the presenter for the
 * first list. The presenter answers through onFollowList for a fresh list and onLoadMore for a
 * further page. Unfollowing asks for confirmation and then calls the model. A success removes the
 * row and posts a FollowEvent.
 */
package com.veltaza.module_live.subview.frgment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.adapter.FollowListAdapter;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.SearchFollowActivity;
import com.veltaza.module_live.eventbus.FollowEvent;
import com.veltaza.module_live.mvp.model.LiveRoomModel;
import com.veltaza.module_live.presenter.FollowListPresenter;
import com.veltaza.module_live.presenter.contract.FollowListContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FollowListFragment extends BaseMvpFragment<FollowListPresenter> implements FollowListContract.IView {
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private String memberId;
    private FollowListAdapter mAdapter;
    private LiveRoomModel model;
    private Dialog loaddingDialog;
    private TextView tv_search_hint;
    private View mLayoutSearch;
    private String nickname;
    @Override
    protected void creatPresent() {
        basePresenter = new FollowListPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        // The member key is spelled "memberID". A missing key leaves the field null, and that null
        // is passed on to the presenter.
        memberId = bundle.getString("memberID");
        nickname = bundle.getString("nickname");
    }

    @Override
    protected void initView() {
        loaddingDialog = DialogUtils.createLoadingDialog(getContext());
        model = new LiveRoomModel();
        tv_search_hint.setHint("搜索关注的人的名称");
        // Both gestures stay off until onFollowList has built mAdapter, because onLoadMore calls
        // mAdapter.addData and would fail without it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Every presenter call in this class passes an empty string as the second
                // argument.
                basePresenter.loadMore(memberId,"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                basePresenter.refreshFollowList(memberId,"");
            }
        });
        basePresenter.refreshFollowList(memberId,"");
    }

    /**
     * Removes the follow at a list position. isFollow is the value sent to the server, and the
     * only caller here passes 0.
     */
    private void followChange(int adapterPosition, int isFollow){
        List<FollowResponse.DataBean> list = mAdapter.getData();
        if (list == null) {
            return;
        }
        // Guards against a position that no longer exists, for example after the list was replaced
        // between the tap and the confirmation.
        if (list.size() > adapterPosition) {
            loaddingDialog.show();
            FollowResponse.DataBean entity = list.get(adapterPosition);
            Map<String, String> params = new HashMap<>();
            params.put("memberId",entity.getMemberId());
            params.put("isFollow", isFollow+"");
            model.setFollow(params, null, new HttpEmptyCallBack() {
                @Override
                public void success(String code, String msg, Object o) {
                    // Removes the row at the position captured when it was tapped, and tells the
                    // adapter only about that one item so the other rows are not rebuilt.
                    mAdapter.getData().remove(adapterPosition);
                    mAdapter.notifyItemRemoved(adapterPosition);
                    ToastUtils.showShort("已取消关注");
                    // Posts false with the member id so that other subscribers can show this
                    // member as no longer followed.
                    EventBus.getDefault().post(new FollowEvent(entity.getMemberId(),false));
                }

                @Override
                public void error(String code, String msg) {
                    ToastUtils.showShort("取消关注失败");
                }

                @Override
                public void complete(String code, String msg, Object o) {
                    // The dialog shown before the request is closed here instead of in success or
                    // error.
                    if (loaddingDialog != null) {
                        loaddingDialog.cancel();
                    }
                }
            });
        }
    }
    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void onFollowList(FollowResponse data, boolean canLoadMore) {
        // A null reply only stops the refresh spinner and keeps the list already on screen.
        if (data == null) {
            refreshLayout.finishRefresh();
            return;
        }
        // Builds a new adapter for each full list, which replaces the old one, so the listeners
        // below are attached again each time.
        mAdapter = new FollowListAdapter(data.getData(),0);
        mAdapter.addChildClickViewIds(R.id.rl_action);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                List<FollowResponse.DataBean> list = mAdapter.getData();
                if (list == null) {
                    return;
                }
                // Checks the tapped position against the current data before opening that member's
                // live center.
                if (list.size() > i) {
                    ModuleLiveNavigator.navigaOtherLiveCenter(getContext(),list.get(i).getMemberId(),null);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.rl_action) {
                    // Confirm calls followChange with the tapped position and 0; cancel only
                    // dismisses the dialog.
                    DialogUtils.showCommonConfirmDialog(
                            FollowListFragment.this.getActivity(), "取消关注",
                            "确定取消关注吗？", "确定", "取消",
                            new DialogUtils.OnDialogConfirmListener() {
                                @Override
                                public void cancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void confirm(Dialog dialog) {
                                    followChange(i,0);
                                }

                            });
                }
            }
        });
        rv.setAdapter(mAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setEnableRefresh(true);
        // The presenter's canLoadMore decides whether another page can be pulled.
        refreshLayout.setEnableLoadMore(canLoadMore);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(FollowResponse data, boolean canLoadMore) {
        // A null page leaves the list as it is but still ends the load-more spinner and updates
        // its enabled state.
        if (data != null && data.getData() != null) {
            mAdapter.addData(data.getData());
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(canLoadMore);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void bindView(View bindSource) {
        rv=(RecyclerView)bindSource.findViewById(R.id.rv);
        refreshLayout=(SmartRefreshLayout)bindSource.findViewById(R.id.refreshLayout);
        tv_search_hint=(TextView)bindSource.findViewById(R.id.tv_search_hint);
        mLayoutSearch=bindSource.findViewById(R.id.layout_search);
        // The search row opens SearchFollowActivity with this member's id and true.
        mLayoutSearch.setOnClickListener(v -> onViewClicked());
    }

    private void onViewClicked() {
        SearchFollowActivity.start(getContext(),memberId,true);
    }
}
