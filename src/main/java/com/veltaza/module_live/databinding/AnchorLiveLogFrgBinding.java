/*
 * Wraps the anchor_live_log_frg layout: it holds its ConstraintLayout root, an EmptyLayout and a
 * PtrRecyclerView child. The inflate overloads create the view and pass it to bind. bind resolves
 * error_lib_layout and then recycler_view, and builds the holder only if both resolve. The first
 * id it misses is reported in a NullPointerException.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_live.R;

public final class AnchorLiveLogFrgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayout errorLibLayout;

    @NonNull
    public final PtrRecyclerView recyclerView;

    /**
     * Private, so bind is the only way to get an instance; because bind returns only after every
     * lookup succeeded, no field of a constructed holder is ever null.
     */
    private AnchorLiveLogFrgBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull EmptyLayout errorLibLayout,
                                    @NonNull PtrRecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorLibLayout = errorLibLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorLiveLogFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnchorLiveLogFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true it must be non-null,
        // because addView is called on it below.
        View root = inflater.inflate(R.layout.anchor_live_log_frg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorLiveLogFrgBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Example: with error_lib_layout present and recycler_view absent, id holds
        // R.id.recycler_view at the break, so the message ends with that entry's full resource
        // name in package:id/recycler_view form.
        missingId:
        {
            id = R.id.error_lib_layout;
            EmptyLayout errorLibLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLibLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, so bind fails with
            // ClassCastException on any other root type.
            return new AnchorLiveLogFrgBinding((ConstraintLayout) rootView, errorLibLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
