/*
 * Wraps the my_live_log_frg layout, keeping typed references to its error layout and list view
 * alongside the root. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child and returns a binding only when all of them are found, so the child
 * fields are never null.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_live.R;

public final class MyLiveLogFrgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout errorLibLayout;

    @NonNull
    public final PtrRecyclerView recyclerView;

    private MyLiveLogFrgBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout errorLibLayout,
            @NonNull PtrRecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorLibLayout = errorLibLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLiveLogFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLiveLogFrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching is done by hand
        // afterwards, so attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.my_live_log_frg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLiveLogFrgBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the absent view:
        // R.id.recycler_view when only the list is missing.
        missingId: {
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

            // Assumes the root is a RelativeLayout; any other root type throws ClassCastException.
            return new MyLiveLogFrgBinding((RelativeLayout) rootView, errorLibLayout, recyclerView
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
