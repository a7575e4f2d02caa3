/*
 * Inflates or wraps a RelativeLayout-rooted layout and exposes eight views: a TextView, two
 * ImageViews, a LinearLayout and four RelativeLayouts. Seven are found among the root's
 * descendants by id. rlBottomActions is not looked up; it is the root itself, so it and getRoot()
 * return the same object. All construction goes through bind, which either returns every field
 * populated or throws, naming the first id that was missing.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class ViewLiveBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView etMessage;

    @NonNull
    public final ImageView ivBottomShop;

    @NonNull
    public final ImageView ivLink;

    @NonNull
    public final LinearLayout llFrist;

    @NonNull
    public final RelativeLayout rlBottomActions;

    @NonNull
    public final RelativeLayout rlGift;

    @NonNull
    public final RelativeLayout rlInteraction;

    @NonNull
    public final RelativeLayout rlShare;

    private ViewLiveBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView etMessage,
            @NonNull ImageView ivBottomShop, @NonNull ImageView ivLink,
            @NonNull LinearLayout llFrist, @NonNull RelativeLayout rlBottomActions,
            @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlInteraction,
            @NonNull RelativeLayout rlShare) {
        this.rootView = rootView;
        this.etMessage = etMessage;
        this.ivBottomShop = ivBottomShop;
        this.ivLink = ivLink;
        this.llFrist = llFrist;
        this.rlBottomActions = rlBottomActions;
        this.rlGift = rlGift;
        this.rlInteraction = rlInteraction;
        this.rlShare = rlShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container, so the caller must add
        // it and give it params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToRoot true would return parent instead of the new root, so the
        // attach is done separately below. Passing parent still lets the inflater build layout
        // params for the root.
        View root = inflater.inflate(R.layout.view_live_bottom, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveBottomBinding bind(@NonNull View rootView) {
        int id;
        // The search order et_message, iv_bottom_shop, iv_link, ll_frist, rl_gift, rl_interaction,
        // rl_share decides which id appears in the error when several are absent.
        missingId: {
            id = R.id.et_message;
            TextView etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.iv_bottom_shop;
            ImageView ivBottomShop = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomShop == null) {
                break missingId;
            }

            id = R.id.iv_link;
            ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
            if (ivLink == null) {
                break missingId;
            }

            id = R.id.ll_frist;
            LinearLayout llFrist = ViewBindings.findChildViewById(rootView, id);
            if (llFrist == null) {
                break missingId;
            }

            // There is no id lookup here: the root is reused, and a root that is not a
            // RelativeLayout throws ClassCastException at this cast. Because id is not reassigned,
            // this step can never be the one reported as missing.
            RelativeLayout rlBottomActions = (RelativeLayout) rootView;

            id = R.id.rl_gift;
            RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
            if (rlGift == null) {
                break missingId;
            }

            id = R.id.rl_interaction;
            RelativeLayout rlInteraction = ViewBindings.findChildViewById(rootView, id);
            if (rlInteraction == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            return new ViewLiveBottomBinding((RelativeLayout) rootView, etMessage, ivBottomShop,
                    ivLink, llFrist, rlBottomActions, rlGift, rlInteraction, rlShare);
        }
        // getResourceName turns the id into its package:type/entry name for the message, e.g. a
        // name ending in id/rl_share when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
