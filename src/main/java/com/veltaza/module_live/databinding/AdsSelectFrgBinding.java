/*
 * Wraps the ads_select_frg layout: it holds its FrameLayout root, a NoDataView and a
 * PtrRecyclerView. Both inflate overloads hand the new view to bind. bind looks up no_data_view
 * first and then recycler_view, and returns a holder only when both exist. Otherwise it throws a
 * NullPointerException that names the first id it did not find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;

public final class AdsSelectFrgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final PtrRecyclerView recyclerView;

    private AdsSelectFrgBinding(@NonNull FrameLayout rootView,
                                @NonNull NoDataView noDataView,
                                @NonNull PtrRecyclerView recyclerView) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsSelectFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsSelectFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; the manual addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ads_select_frg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsSelectFrgBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // If both children are missing, only no_data_view is reported, because the lookup stops at
        // the first null and recycler_view is never searched.
        missingId:
        {
            id = R.id.no_data_view;
            NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The view under recycler_view must be a PtrRecyclerView or a subclass of it; this
            // assignment casts the generic result, so a plain RecyclerView there would throw
            // ClassCastException rather than the missing-view exception.
            PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // bind also requires the root to be a FrameLayout; any other root type fails on this
            // cast.
            return new AdsSelectFrgBinding((FrameLayout) rootView, noDataView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
