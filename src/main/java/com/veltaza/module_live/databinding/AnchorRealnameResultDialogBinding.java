/*
 * Wraps the anchor_realname_result_dialog layout: it holds its LinearLayout root, a TitleView and
 * a TextView. Both inflate overloads create the view and forward it to bind. bind looks up title
 * and then tv_countdown, and returns the holder only when both are found. A missing child ends the
 * search with a NullPointerException naming its id.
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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_live.R;

public final class AnchorRealnameResultDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvCountdown;

    /**
     * Private, so every instance comes from bind with both children already checked as non-null.
     */
    private AnchorRealnameResultDialogBinding(@NonNull LinearLayout rootView,
                                              @NonNull TitleView title,
                                              @NonNull TextView tvCountdown) {
        this.rootView = rootView;
        this.title = title;
        this.tvCountdown = tvCountdown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorRealnameResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnchorRealnameResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; attaching is done by hand below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.anchor_realname_result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorRealnameResultDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // If the title view is missing, tv_countdown is never looked up, and the message reports
        // the title id, in package:id/title form.
        missingId:
        {
            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; a root of any other type
            // throws ClassCastException even when both children exist.
            return new AnchorRealnameResultDialogBinding((LinearLayout) rootView, title, tvCountdown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
