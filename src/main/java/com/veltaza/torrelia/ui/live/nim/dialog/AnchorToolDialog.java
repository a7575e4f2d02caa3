/*
 * Bottom-sheet panel that lays out the anchor's tool items in a five-column grid and hands a
 * tapped item back to the opener. setItems and setCallback are meant to be called before the view
 * is created, because onViewCreated builds the adapter from the list held at that moment. A click
 * on an item's share area passes the adapter, view, position and the ShareBean at that position to
 * the Callback, then closes the panel.
 */
package com.veltaza.torrelia.ui.live.nim.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.adapter.AnchorToolAdapter;
import com.veltaza.module_common.dialog.base.BottomSheetDialog;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.List;

/**
 * @description : 主播端工具面板
 */
public class AnchorToolDialog extends BottomSheetDialog implements OnItemChildClickListener {

    private RecyclerView recyclerView;
    private Callback callback;
    /**
     * The same list backs the adapter and the lookup in onItemChildClick, so adapter positions
     * index into it directly.
     */
    private List<ShareBean> mList;
    private AnchorToolAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_tool;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindView(view);
        mAdapter = new AnchorToolAdapter(mList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(mAdapter);
        // Only clicks on the ll_share child view of an item reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.ll_share);
        mAdapter.setOnItemChildClickListener(this);
    }

    public void setItems(List<ShareBean> items) {
        mList = items;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a callback the click does nothing and the panel stays open.
        if (callback != null) {
            callback.onItemChildClick(adapter, view, position, mList.get(position));
            dismiss();
        }
    }

    @Override
    public void bindView(View bindSource) {
        recyclerView = bindSource.findViewById(R.id.recyclerView);
    }


    @Override
    protected boolean controllWindowAttrbuteSelf() {
        return true;
    }

    @Override
    protected void onWindowControll(Window window) {
        // Docks the window at the bottom at full width, on the dark rounded background.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner_black_50);
    }

    public interface Callback {

        void onItemChildClick(BaseQuickAdapter adapter, View view, int position, ShareBean data);

    }
}
