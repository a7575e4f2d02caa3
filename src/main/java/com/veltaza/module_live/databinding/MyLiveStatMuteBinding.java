/*
 * Wraps the my_live_stat_mute layout. No child views are bound, so the class only carries the
 * RelativeLayout root, created by inflate and cast by bind.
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

public final class MyLiveStatMuteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private MyLiveStatMuteBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLiveStatMuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLiveStatMuteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so passing true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.my_live_stat_mute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLiveStatMuteBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check keeps a null root from producing a binding
        // whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MyLiveStatMuteBinding((RelativeLayout) rootView);
    }
}
