/*
 * Shows a bottom-anchored dialog with a four-column grid of live classify items and reports the
 * tapped item through a Callback. The list and the callback come in through the constructor, and
 * onViewCreated wraps the list in a LiveChannelAdapter. A tap marks the item selected, stores its
 * position in pos and hands the item to the callback. Because pos is a field, a view rebuilt on
 * the same instance gets its selection back. onStart then pins the window to the bottom edge at
 * full width.
 */
package com.veltaza.torrelia.ui.live.nim.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.adapter.LiveChannelAdapter;
import com.veltaza.module_live.model.LiveClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class LiveChannelDialog extends DialogFragment implements View.OnClickListener {

    private LiveChannelAdapter mAdapter;
    private final Callback callback;
    private final List<LiveClassifyBean> list;

    public LiveChannelDialog() {
        // Used when the system re-creates the fragment, which leaves an empty list and no
        // callback; onCreate dismisses the dialog in that case.
        this(new ArrayList<>(), null);
    }

    public LiveChannelDialog(List<LiveClassifyBean> list, Callback callback) {
        this.callback = callback;
        this.list = list;
    }

    private LiveChannelDialog channelDialog;
    ImageView ivBack;
    private RecyclerView recyclerView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
        // Rebuilt by the system: the channel list and the callback are gone, so the dialog closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_video_channel, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ivBack = view.findViewById(R.id.iv_back);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new LiveChannelAdapter(list);
        mAdapter.addChildClickViewIds(R.id.tv_vod_type);
        // The adapter's selection and pos are updated before the callback runs, so a callback that
        // reads the dialog's state sees the new choice.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                mAdapter.setSelect(position);
                pos = position;
                // The callback can be null through the no-argument constructor, so a tap then only
                // moves the selection.
                if (callback != null) callback.onSelect(mAdapter.getItem(position));
        });
        recyclerView.setAdapter(mAdapter);
        ivBack.setOnClickListener(this);
        // A pos of -1 means nothing was chosen yet; any other value re-marks the earlier pick,
        // because the adapter is rebuilt on each view creation.
        if (pos != -1) mAdapter.setSelect(pos);
    }

    /**
     * 设置dialog的样式及其他信息
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        // Attributes are changed on a copy and written back with setAttributes, which makes the
        // window use bottom gravity and full width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) dismiss();
    }

    /**
     * Holds the last tapped position, starting at -1 so that no cell is highlighted before the
     * first tap.
     */
    private int pos = -1;

    public interface Callback {
        void onSelect(LiveClassifyBean classifyBean);
    }
}
