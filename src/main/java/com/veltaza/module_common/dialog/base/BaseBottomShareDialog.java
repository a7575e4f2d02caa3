/*
 * Shows a bottom sheet with a four-column grid of share targets and a cancel button. bindView,
 * called from the base dialog's onCreateView, looks up the views and wires the cancel button to
 * dismiss. onViewCreated then asks setItems for the list, builds a ShareAdapter around it and
 * registers this dialog as the listener for taps on each item's ll_share view. A subclass supplies
 * entries by overriding setItems and reacts to a pick in onItemChildClick.
 */
package com.veltaza.module_common.dialog.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.adapter.ShareAdapter;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.List;

public class BaseBottomShareDialog extends BottomSheetDialog implements OnItemChildClickListener {

    private TextView tvTitle;
    private RecyclerView recyclerView;
    private TextView tvCancel;
    private ShareAdapter mAdapter;
    private List<ShareBean> mList;
    private View mTvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_share;
    }

    @Override
    public void bindView(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        // Clicks go through onViewClicked, which dismisses only when the id is tv_cancel.
        mTvCancel.setOnClickListener((v) -> onViewClicked(v));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setItems is read once each time the view is created; this version returns null, so the
        // grid gets entries only when a subclass overrides it.
        mList = setItems();
        mAdapter = new ShareAdapter(mList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(mAdapter);
        // Only taps on an item's ll_share child reach onItemChildClick, together with that item's
        // position.
        mAdapter.addChildClickViewIds(R.id.ll_share);
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Null until onViewCreated has run.
     */
    public ShareAdapter getAdapter() {
        return mAdapter;
    }

    private void onViewClicked(View view) {
        int i = view.getId();

        if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    public List<ShareBean> setItems() {
        return null;
    }

    /**
     * Does nothing here; a subclass overrides it to act on the tapped position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
