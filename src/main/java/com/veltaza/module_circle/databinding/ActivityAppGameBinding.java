/*
 * Wraps the activity_app_game layout, exposing its root LinearLayout, the container FrameLayout
 * and the nav_back ImageView as typed fields. Both inflate overloads end in bind, which looks up
 * each required view and throws if one is absent, so a binding that is built never holds a null
 * field.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class ActivityAppGameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout container;

    public final ImageView navBack;

    private ActivityAppGameBinding(LinearLayout rootView, FrameLayout container, ImageView navBack) {
        this.rootView = rootView;
        this.container = container;
        this.navBack = navBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAppGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while not attaching lets the inflater take the root's layout params from it;
     * parent must be non-null when attachToParent is true.
     */
    public static ActivityAppGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppGameBinding bind(View rootView) {
        int id;
        // A break skips the return and leaves id at the failed lookup, so with container found but
        // nav_back absent the message names nav_back.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.nav_back;
            ImageView navBack = ViewBindings.findChildViewById(rootView, id);
            if (navBack == null) {
                break missingId;
            }

            return new ActivityAppGameBinding((LinearLayout) rootView, container, navBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
