/*
 * Wraps a layout whose root view is itself a TextView, so there are no children to look up and
 * both the root and tvMsgContent refer to one object. bind is the only builder, and both inflate
 * overloads feed the new root into it.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;

public final class ViewItemMsgContentLayoutMainBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvMsgContent;

    private ViewItemMsgContentLayoutMainBinding(@NonNull TextView rootView,
            @NonNull TextView tvMsgContent) {
        this.rootView = rootView;
        this.tvMsgContent = tvMsgContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemMsgContentLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemMsgContentLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the TextView itself. Attaching here
        // would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.view_item_msg_content_layout_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemMsgContentLayoutMainBinding bind(@NonNull View rootView) {
        // An explicit check is needed because there is no child lookup here to fail first. A null
        // root fails with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type makes this cast throw ClassCastException.
        TextView tvMsgContent = (TextView) rootView;

        return new ViewItemMsgContentLayoutMainBinding((TextView) rootView, tvMsgContent);
    }
}
