/*
 * Wraps the activity_hd_msg layout, a LinearLayout root holding a RecyclerView, a RefreshView and
 * a TitleView, as a binding with one public field per child. Construction goes only through bind,
 * called directly or from either inflate overload. It succeeds only when all three ids resolve
 * under the root view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;

public final class ActivityHdMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RefreshView refresh;

    @NonNull
    public final TitleView title;

    /**
     * Private, so every instance passes through the lookups in bind and none of the three view
     * fields can be null.
     */
    private ActivityHdMsgBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RefreshView refresh,
            @NonNull TitleView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHdMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root is neither attached nor given parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHdMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params during inflation. When attachToParent is
        // true, the view is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_hd_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHdMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Searches recycler_view, then refresh, then title. Reaching the return proves all three
        // exist, and the first null jumps past it to the throw.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            RefreshView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityHdMsgBinding((LinearLayout) rootView, recyclerView, refresh, title);
        }
        // Example: a layout with recycler_view and refresh but no title leaves id equal to
        // R.id.title, so the message ends with its package:id/title name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
