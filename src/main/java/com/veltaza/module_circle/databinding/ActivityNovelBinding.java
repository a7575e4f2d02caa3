/*
 * Binds the activity_novel layout, whose root FrameLayout is itself the container view, so getRoot
 * and container return the same object. With no child lookups to do, bind only rejects a null root
 * and casts it; a root that is not a FrameLayout fails with ClassCastException.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.veltaza.module_circle.R;

public final class ActivityNovelBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout container;

    private ActivityNovelBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityNovelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNovelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNovelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findChildViewById call here: the container is the root, so no missing-id error can
        // arise.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityNovelBinding((FrameLayout) rootView, container);
    }
}
