/*
 * Wraps the shortvideo_comment_fold layout, whose RelativeLayout root is exposed twice: as the
 * private root and as layoutFold. It also exposes the tvFold text and the plain View vLine. bind
 * takes layoutFold straight from the root, then requires tv_fold and v_line as children, throwing
 * for the first one not found.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

/**
 * A view binding class for the layout "@layout/shortvideo_comment_fold"
 */
public final class ShortvideoCommentFoldBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutFold;

    @NonNull
    public final TextView tvFold;

    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View vLine;

    private ShortvideoCommentFoldBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutFold, @NonNull TextView tvFold, @NonNull View vLine) {
        this.rootView = rootView;
        this.layoutFold = layoutFold;
        this.tvFold = tvFold;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortvideoCommentFoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortvideoCommentFoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true fails in the addView call below, since attaching
        // is done separately from inflation.
        View root = inflater.inflate(R.layout.shortvideo_comment_fold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortvideoCommentFoldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast before any lookup, so it can never be the missing view,
            // and id is only assigned by the searches that follow. A non-RelativeLayout root
            // throws ClassCastException here.
            RelativeLayout layoutFold = (RelativeLayout) rootView;

            id = R.id.tv_fold;
            TextView tvFold = ViewBindings.findChildViewById(rootView, id);
            if (tvFold == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ShortvideoCommentFoldBinding((RelativeLayout) rootView, layoutFold, tvFold,
                    vLine);
        }
        // For example, a layout lacking v_line leaves id at R.id.v_line, and that name appears in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
