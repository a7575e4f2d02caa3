/*
 * Wraps the shortvideo_comment_lv1 layout, exposing the RoundImageView ivHeader, an inner
 * RelativeLayout and three text views for content, time and user name. Either inflate overload
 * produces the tree, and bind resolves the five children one by one in a fixed order. The first
 * absent child aborts with a NullPointerException naming it, so a returned binding never holds a
 * null child field.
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

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

/**
 * A view binding class for the layout "@layout/shortvideo_comment_lv1"
 */
public final class ShortvideoCommentLv1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView ivHeader;

    /**
     * Found as a descendant by findChildViewById rather than taken from the root, so it is a
     * distinct view from rootView.
     */
    @NonNull
    public final RelativeLayout layoutCommentLv1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    private ShortvideoCommentLv1Binding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView ivHeader, @NonNull RelativeLayout layoutCommentLv1,
            @NonNull TextView tvContent, @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.layoutCommentLv1 = layoutCommentLv1;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortvideoCommentLv1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the returned root is detached and lacks parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortvideoCommentLv1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params. With attachToParent true it must be
        // non-null, as addView is called on it next.
        View root = inflater.inflate(R.layout.shortvideo_comment_lv1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortvideoCommentLv1Binding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id precedes its search, so after a break id identifies the failed
        // lookup; lookups after it are never tried.
        missingId: {
            id = R.id.iv_header;
            RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.layout_comment_lv1;
            RelativeLayout layoutCommentLv1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommentLv1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
            return new ShortvideoCommentLv1Binding((RelativeLayout) rootView, ivHeader,
                    layoutCommentLv1, tvContent, tvTime, tvUserName);
        }
        // For example, if tv_time and tv_user_name are both absent, only tv_time is named, because
        // the search stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
