/*
 * Binds the points question-and-answer screen, whose LinearLayout root must contain a TitleView
 * with id title_view. Both inflate overloads load activity_integral_q_a and pass the tree to bind.
 * bind performs the single lookup and either builds the binding or throws NullPointerException
 * naming title_view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * <p>
 * 积分问答界面
 */
public final class ActivityIntegralQABinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView titleView;

    /**
     * Only bind calls this, after confirming the TitleView exists.
     */
    private ActivityIntegralQABinding(@NonNull LinearLayout rootView,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralQABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralQABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name here is activity_integral_q_a, so renaming the resource means changing
        // this reference. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_integral_q_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralQABinding bind(@NonNull View rootView) {
        int id;
        // With one required view, the only way to reach the throw is a missing title_view. The
        // labeled block keeps the same shape used for longer lookup lists.
        missingId: {
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityIntegralQABinding((LinearLayout) rootView, titleView);
        }
        // id can only be R.id.title_view here, so the message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
