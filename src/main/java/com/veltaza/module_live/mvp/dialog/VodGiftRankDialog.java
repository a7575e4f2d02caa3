/*
 * Shows a paged gift ranking for one video in a dialog whose size depends on screen orientation.
 * getInstance stores the video id in the arguments, and onViewCreated reads it back, wires the
 * list and its click handlers, then calls onRefresh to fetch page 1. loadData is the only network
 * path: onRefresh and onLoadMore just set page before calling it. Its callback either hands the
 * rows to mRefreshLayoutHandler or steps page back on error. A row tap opens that member's page
 * and closes the dialog, a follow tap toggles follow state, and every dismissal notifies the
 * optional Callback.
 */
package com.veltaza.module_live.mvp.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_live.R;
import com.veltaza.module_live.adapter.ContributeAdapter;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.subview.frgment.ContributeListFrgment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VodGiftRankDialog extends BottomSheetDialog implements OnItemChildClickListener, OnRefreshLoadMoreListener {

    /**
     * Constructed with 20, the same number sent as pageSize on each request.
     */
    private RefreshLayoutHandler mRefreshLayoutHandler = new RefreshLayoutHandler(20);
    private RecyclerView recyclerView;
    private ContributeAdapter contributeAdapter;
    private SmartRefreshLayout refreshLayout;
    private CommonModel model;
    private String vodId;
    /**
     * 1-based page number shared by onRefresh, onLoadMore and the loadData callback; it is changed
     * before the request goes out and read again when the reply arrives.
     */
    private int page = 1;
    private int pageSize = 20;
    private Callback callback;

    /**
     * The video id travels in the arguments under the key "data", which onViewCreated reads; a
     * dialog created any other way has null arguments there.
     */
    public static VodGiftRankDialog getInstance(String vodId) {
        VodGiftRankDialog dialog = new VodGiftRankDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", vodId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vod_gift_rank;
    }

    @Override
    public void bindView(View v) {
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        vodId = getArguments().getString("data");
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contributeAdapter = new ContributeAdapter(null);
        // The member id comes from the adapter's current data at the tapped position and is passed
        // as text. The dialog then dismisses itself, which also fires Callback.onCancel through
        // onDismiss.
        contributeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            String memberId = String.valueOf(contributeAdapter.getData().get(position).getMemberId());
            ModuleLiveNavigator.navigaOtherLiveCenter(getContext(), memberId, null);
            dismiss();
        });
        // Only views registered here reach onItemChildClick, so the follow area must be listed for
        // that handler to run.
        contributeAdapter.addChildClickViewIds(R.id.layout_follow);
        contributeAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(contributeAdapter);
        // Both gestures start disabled, and the first page is fetched by calling onRefresh
        // directly rather than by a pull.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        onRefresh(refreshLayout);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layout_follow) {
            RankBean rankBean = contributeAdapter.getData().get(position);
            // Sends the opposite of the current state: isFollow 1 requests 0, and any other value
            // requests 1. Only onSuccess is overridden, so the row's local state changes only
            // after the request succeeds.
            model.setFollow(String.valueOf(rankBean.getMemberId()), rankBean.getIsFollow() == 1 ? 0 : 1, null, null, new CallbackAdapter() {
                @Override
                public void onSuccess(Object o) {
                    Log.i("csz", "onItemChildClick ");
                    // Flips the same way as the request, e.g. 1 becomes 0 and the unfollow message
                    // shows; notifyDataSetChanged then redraws the whole list.
                    rankBean.setIsFollow(rankBean.getIsFollow() == 1 ? 0 : 1);
                    if (rankBean.getIsFollow() == 1) {
                        ToastUtils.showShort("关注成功");
                    } else {
                        ToastUtils.showShort("已取消关注");
                    }
                    contributeAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advance first so loadData asks for the next page; onError steps it back if that request
        // fails.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback treat the reply as a fresh first page, which also
        // removes the footer.
        page = 1;
        loadData();
    }

    private void loadData() {
        model.getVodGiftRank(vodId, String.valueOf(page), String.valueOf(pageSize), null, new CallbackAdapter<ContributeListFrgment.Data>() {
            @Override
            public void onSuccess(ContributeListFrgment.Data data) {
                //页面已关闭时不再更新视图
                if (!refreshLayout.isAttachedToWindow()) {
                    return;
                }
                // The empty-state view is set again on each successful reply.
                contributeAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_contribute, null));
                // A new first page drops any cap footer added to the previous list so it does not
                // stay behind.
                if (page == 1) {
                    contributeAdapter.removeAllFooterView();
                }
                // With no data object, both the refresh and load-more indicators are finished
                // here, and handleDataList is then given a null list.
                if (data == null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                mRefreshLayoutHandler.handleDataList(refreshLayout, data == null ? null : data.getData(), page, contributeAdapter);
                // Caps the list: at 20 rows per page, five pages reach 100 items, after which a
                // footer is shown and load more is switched off.
                if (contributeAdapter.getItemCount() >= 100) {
                    contributeAdapter.addFooterView(View.inflate(getContext(), R.layout.layout_footer_contribute, null));
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String code, int status, String message) {
                // Undo the increment so the next attempt asks for the same page; e.g. a failed
                // load of page 3 leaves page at 2.
                page--;
                mRefreshLayoutHandler.handleError(refreshLayout);
            }
        });
    }


    @Override
    protected void onWindowControll(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Landscape gives a full-height panel 375dp wide against the end edge; portrait gives a
        // full-width sheet 375dp tall at the bottom.
        if (ScreenUtils.isLandscape()) {
            lp.gravity = Gravity.END;
            lp.width = SizeUtils.dp2px(375);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = SizeUtils.dp2px(375);
        }
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first, and the callback then fires on every dismissal, whether
        // it came from a row tap or from the user closing the dialog.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Optional; with no callback set, a dismissal notifies no one.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    public interface Callback {
        void onCancel();
    }


}
