/*
 * Inflates or wraps a layout whose root is a LinearLayout and binds no child views; bind only
 * checks for null and casts. The inflate overloads feed the new root into bind.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;

public final class ViewLiveRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewLiveRightBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the new root rather than parent. parent is
        // still used for layout params.
        View root = inflater.inflate(R.layout.view_live_right, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRightBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check. A null root fails with the message
        // "rootView", and a root that is not a LinearLayout fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewLiveRightBinding((LinearLayout) rootView);
    }
}
