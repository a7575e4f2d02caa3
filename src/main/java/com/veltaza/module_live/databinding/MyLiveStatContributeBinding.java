/*
 * Wraps the my_live_stat_contribute layout, which exposes no child views, so the binding only
 * holds its RelativeLayout root: inflate builds the tree and bind casts it.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;

public final class MyLiveStatContributeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private MyLiveStatContributeBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLiveStatContributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root comes back detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLiveStatContributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_live_stat_contribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLiveStatContributeBinding bind(@NonNull View rootView) {
        // This check is needed because casting null succeeds in Java. Without it, a null root
        // would yield a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MyLiveStatContributeBinding((RelativeLayout) rootView);
    }
}
