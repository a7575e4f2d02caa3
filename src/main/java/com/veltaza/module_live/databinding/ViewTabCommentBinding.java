/*
 * Binds the view_tab_comment layout, exposing its LinearLayout root and one TextView child.
 * Inflation hands the new tree to bind, which looks up the text view by id. If the text view is
 * absent, bind throws a NullPointerException with the id's resource name.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class ViewTabCommentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view object as rootView, as bind shows.
     */
    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView tvTabName;

    private ViewTabCommentBinding(@NonNull
    LinearLayout rootView, @NonNull
    LinearLayout layoutContainer, @NonNull
    TextView tvTabName) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabCommentBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabCommentBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tab_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabCommentBinding bind(@NonNull
    View rootView) {
        int id;
        missingId: {
            // layoutContainer is the root itself, cast again, so this field and getRoot return the
            // same view; a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout layoutContainer = (LinearLayout) rootView;

            // Set before the lookup so the error path below can name the missing view.
            id = R.id.tv_tab_name;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }
            return new ViewTabCommentBinding((LinearLayout) rootView, layoutContainer, tvTabName);
        }
        // Reached only when the text view lookup breaks out of the block; the message then ends in
        // the tv_tab_name entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
