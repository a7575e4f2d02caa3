/*
 * Inflates the fragment_collect layout and holds typed handles to its root LinearLayout and eight
 * descendants: six LinearLayouts, a RecyclerView and a SmartRefreshLayout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up every required id and builds the
 * binding only when all of them are found. A missing id aborts with a NullPointerException naming
 * the first absent view, so callers get either a fully populated binding or none.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mcCdll;

    @NonNull
    public final LinearLayout mcSpll;

    @NonNull
    public final LinearLayout mcSplls;

    @NonNull
    public final LinearLayout mcTpll;

    @NonNull
    public final LinearLayout mcUrlll;

    @NonNull
    public final LinearLayout mcWjll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mcCdll,
            @NonNull LinearLayout mcSpll, @NonNull LinearLayout mcSplls, @NonNull LinearLayout mcTpll,
            @NonNull LinearLayout mcUrlll, @NonNull LinearLayout mcWjll, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.mcCdll = mcCdll;
        this.mcSpll = mcSpll;
        this.mcSplls = mcSplls;
        this.mcTpll = mcTpll;
        this.mcUrlll = mcUrlll;
        this.mcWjll = mcWjll;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root detached, and the XML root's layout parameters are
        // not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced false because LayoutInflater would otherwise return the parent
        // instead of the layout root; a non-null parent still supplies LayoutParams. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores id before its lookup, so a null result leaves id naming the view
            // that failed; only the first missing view in this order is reported. For example,
            // with mc_cdll found and mc_spll absent, the block is left with id = R.id.mc_spll and
            // the message ends in its package:id/mc_spll resource name.
            id = R.id.mc_cdll;
            // findChildViewById searches only the root's descendants, not the root itself, and the
            // cast throws ClassCastException if the id sits on another widget type.
            LinearLayout mcCdll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mcCdll == null) {
                break missingId;
            }

            id = R.id.mc_spll;
            LinearLayout mcSpll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mcSpll == null) {
                break missingId;
            }

            id = R.id.mc_splls;
            LinearLayout mcSplls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mcSplls == null) {
                break missingId;
            }

            id = R.id.mc_tpll;
            LinearLayout mcTpll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mcTpll == null) {
                break missingId;
            }

            id = R.id.mc_urlll;
            LinearLayout mcUrlll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mcUrlll == null) {
                break missingId;
            }

            id = R.id.mc_wjll;
            LinearLayout mcWjll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mcWjll == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast throws ClassCastException
            // if the layout's top view is not a LinearLayout.
            return new FragmentCollectBinding((LinearLayout) rootView, mcCdll, mcSpll, mcSplls, mcTpll, mcUrlll,
                    mcWjll, recyclerView, refresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
