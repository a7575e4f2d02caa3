/*
 * Fragment dialog that shows the channel list it was given in a grid and remembers the tapped
 * position in pos. Because pos lives in the fragment rather than the view, showing the same
 * instance again rebuilds the grid with that choice still marked. onStart styles the window as a
 * full-width bottom sheet each time the dialog starts.
 */
package com.veltaza.torrelia.aliyun_editor.editor.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.torrelia.aliyun_editor.R;
import com.veltaza.torrelia.aliyun_editor.editor.bean.VodType;
import com.veltaza.torrelia.aliyun_editor.editor.bean.VodTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that lists the video channels (vod types) in a four-column grid. Tapping one marks
 * it selected and reports it through Callback; the caller dismisses.
 */
public class VideoChannelDialog extends DialogFragment {

    /**
     * The caller's list itself, not a copy, handed straight to the adapter.
     */
    private final List<VodType> list;
    private final Callback callback;
    /** -1 means no channel has been chosen yet. */
    private int pos = -1;

    /**
     * The no-argument form the framework uses to recreate a fragment. It has no channels and no
     * callback, which onCreate answers by closing.
     */
    public VideoChannelDialog() {
        this(new ArrayList<>(), null);
    }

    public VideoChannelDialog(List<VodType> list, Callback callback) {
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is made, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
        // Rebuilt by the system: the channel list and the callback are gone, so the dialog closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_video_channel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        VodTypeAdapter adapter = new VodTypeAdapter(list);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The highlight and pos are updated before the callback runs, so both are in place
            // even if the callback dismisses the dialog.
            adapter.setSelect(position);
            pos = position;
            if (callback != null) callback.onSelect(adapter.getItem(position));
        });
        recyclerView.setAdapter(adapter);
        // The last pick stays highlighted when the dialog is shown again.
        if (pos != -1) adapter.setSelect(pos);
        // The back icon only closes the dialog; it reports nothing, so the last choice stands.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The attributes pin the window to the bottom edge at full screen width.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Replacing the window background with the top-corner drawable lets the rounded corners
        // show instead of the default frame.
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner);
    }

    public interface Callback {
        void onSelect(VodType vodType);
    }
}
