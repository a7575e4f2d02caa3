/*
 * Inflates or wraps a RelativeLayout-rooted layout with three children: a CircleImageViewCompat,
 * an ImageView and a TextView. The inflate overloads pass the new root to bind. bind finds each
 * child by id and either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_live.R;

public final class ViewItemPkRankingAudienceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageViewCompat ivItemAudiencePortrait;

    @NonNull
    public final ImageView ivSeat;

    @NonNull
    public final TextView tvRank;

    /**
     * Private so that only bind can create instances, and only after every child has been found.
     */
    private ViewItemPkRankingAudienceBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageViewCompat ivItemAudiencePortrait, @NonNull ImageView ivSeat,
            @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.ivItemAudiencePortrait = ivItemAudiencePortrait;
        this.ivSeat = ivSeat;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemPkRankingAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemPkRankingAudienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root, not the parent. The
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.view_item_pk_ranking_audience, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemPkRankingAudienceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: portrait, seat, rank. If both iv_seat and tv_rank are
        // absent, only iv_seat is reported, because the break happens at the first miss.
        missingId: {
            id = R.id.iv_item_audience_portrait;
            // findChildViewById is generic, so a view with this id but an incompatible class fails
            // with ClassCastException on assignment rather than with the missing-view error.
            CircleImageViewCompat ivItemAudiencePortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivItemAudiencePortrait == null) {
                break missingId;
            }

            id = R.id.iv_seat;
            ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
            if (ivSeat == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a RelativeLayout.
            return new ViewItemPkRankingAudienceBinding((RelativeLayout) rootView,
                    ivItemAudiencePortrait, ivSeat, tvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
