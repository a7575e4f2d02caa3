/*
 * Wraps the inflated activity_order_msg layout and keeps typed references to its RecyclerView,
 * RefreshView and TitleView. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up every child by ID and constructs the binding only when all of them are
 * present. Callers then reach the root through getRoot, for example to pass it to setContentView.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;

/**
 * A view binding class for the layout R.layout.activity_order_msg.
 */
@SuppressWarnings("ALL")
public final class ActivityOrderMsgBinding implements ViewBinding {

    /**
     * bind casts the view it is given to LinearLayout, so binding a root of any other type fails
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RefreshView refresh;

    @NonNull
    public final TitleView title;

    private ActivityOrderMsgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                    @NonNull RefreshView refresh, @NonNull TitleView title) {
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

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ActivityOrderMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderMsgBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for it, while
        // attaching is done by hand below; with attachToParent true the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_order_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityOrderMsgBinding.bind(root);
    }

    public static ActivityOrderMsgBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup leaves this block at once, with id still holding the ID that was being
        // sought.
        missingId:
        {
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

            return new ActivityOrderMsgBinding((LinearLayout) rootView, recyclerView, refresh, title);
        }
        // getResourceName gives the package:id/entry form, so if refresh is absent the message
        // reads "Missing required view with ID: <package>:id/refresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
