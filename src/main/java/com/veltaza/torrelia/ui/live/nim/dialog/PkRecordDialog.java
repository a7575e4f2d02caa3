/*
 * Shows a bottom dialog that lists the signed-in member's PK records page by page. initView builds
 * the list, subscribes to liveData and then calls onRefresh, which loads page 1. queryList
 * requests the current page for the member id from Session; a success posts the rows to liveData,
 * and the observer passes them to RefreshLayoutHandler along with page. The observer also adds a
 * "no more records in the last 3 months" footer when the page is short. On an error, queryList
 * shows the message, stops both refresh indicators and steps page back.
 */
package com.veltaza.torrelia.ui.live.nim.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_live.adapter.PkRecordAdapter;
import com.veltaza.module_live.model.PkRecordEntity;
import com.veltaza.module_live.model.ResponseListEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class PkRecordDialog extends BaseBottomDialog implements View.OnClickListener, OnRefreshLoadMoreListener {
    public static final String ROOM_ID = "roomId";
    private RecyclerView recyclerView;
    /**
     * The page number is 1-based; onRefresh resets it to 1 and onLoadMore advances it before
     * querying.
     */
    private int page = 1;
    private final int pageSize = 10;
    private PkRecordAdapter pkRecordAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The handler gets the same page size as the requests, so it and the footer check below use
     * one limit for a full page.
     */
    private final RefreshLayoutHandler handler = new RefreshLayoutHandler(pageSize);
    private final MutableLiveData<List<PkRecordEntity>> liveData = new MutableLiveData<>();
    private final Callback callback;

    public PkRecordDialog() {
        this(null);
    }

    public PkRecordDialog(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.dialog_anchor_pk_record;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            getArguments();
        }
        rootView.findViewById(R.id.iv_back).setOnClickListener(this);
        recyclerView = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        pkRecordAdapter = new PkRecordAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pkRecordAdapter);
        // Load-more starts off, so pull-to-refresh is the only gesture enabled here.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The observer is tied to this dialog's lifecycle and runs once for each result that
        // queryList posts.
        liveData.observe(this, list -> {
            // Old footers are cleared first, so that repeated refreshes do not stack more than one
            // end-of-list footer.
            pkRecordAdapter.removeAllFooterView();
            handler.handleDataList(refreshLayout, list, page, pkRecordAdapter);
            pkRecordAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_contribute, null));
            View view = View.inflate(getContext(), R.layout.layout_footer_contribute, null);
            ((TextView) view.findViewById(R.id.tv_tips)).setText("近3个月无更多PK记录");
            // layout_footer_contribute leaves its colour to each list; this dialog lies on a dark ground.
            ((TextView) view.findViewById(R.id.tv_tips)).setTextColor(0xCCFFFFFF);
            // With pageSize 10, a page of 7 rows or a null list gets the footer, while a full page
            // of 10 does not.
            if (list == null || list.size()<pageSize) pkRecordAdapter.addFooterView(view);
        });
        // Starts the first load once the observer is in place, so that its result is not missed.
        onRefresh(refreshLayout);
    }

    @Override
    protected void initParams() {
        // Assumes the dialog already exists; the window size is set only when the window is
        // non-null.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Makes the dialog half the screen height, for example 1200 px on a 2400 px screen.
            params.height = ScreenUtils.getScreenHeight() / 2;
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner_black_50);
            window.setAttributes(params);
        }
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) dismiss();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        queryList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        queryList();
    }

    private void queryList() {
        // A new model is built for each request and tied to the view's lifecycle, so queryList may
        // run only while the view exists.
        CommonModel model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        model.pkRecordList(Session.INSTANCE.getLoginResult().memberId, String.valueOf(page), String.valueOf(pageSize), null, new CallbackAdapter<ResponseListEntry<PkRecordEntity>>() {
            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
                PkRecordDialog.this.refreshLayout.finishLoadMore();
                PkRecordDialog.this.refreshLayout.finishRefresh();
                // Steps page back by one, undoing the increment that onLoadMore made before this
                // request.
                page--;
            }

            @Override
            public void onSuccess(ResponseListEntry< PkRecordEntity> result) {
                // A null result is passed on as a null list, which the observer treats as a short
                // page and marks with the footer.
                liveData.setValue(result == null ? null : result.getData());
            }
        });
    }

    public interface Callback {
    }
}
