/*
 * Wraps the shortvideo_comment_lv2 layout with typed fields for the RoundImageView ivHeader, the
 * inner layoutCommentLv2 container and the tvContent, tvTime and tvUserName text views. bind
 * searches the root's children for each id in that order and builds the binding only after all
 * five are found. Otherwise it throws, naming the first id that failed.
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
 * A view binding class for the layout "@layout/shortvideo_comment_lv2"
 */
public final class ShortvideoCommentLv2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView ivHeader;

    /**
     * Found among the root's descendants, so it is a separate view from the private rootView even
     * though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout layoutCommentLv2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    private ShortvideoCommentLv2Binding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView ivHeader, @NonNull RelativeLayout layoutCommentLv2,
            @NonNull TextView tvContent, @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.layoutCommentLv2 = layoutCommentLv2;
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
    public static ShortvideoCommentLv2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the layout's root keeps default layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortvideoCommentLv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, and the explicit addView below does that
        // instead. So attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.shortvideo_comment_lv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortvideoCommentLv2Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the exception
        // code, with id still holding the id being searched.
        missingId: {
            id = R.id.iv_header;
            RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.layout_comment_lv2;
            RelativeLayout layoutCommentLv2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommentLv2 == null) {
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

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new ShortvideoCommentLv2Binding((RelativeLayout) rootView, ivHeader,
                    layoutCommentLv2, tvContent, tvTime, tvUserName);
        }
        // With iv_header absent, for instance, the first lookup breaks at once and the message
        // names iv_header, so no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
