/*
 * Wraps the biz_live_audience_seats_layout layout: it holds its FrameLayout root, an ImageView and
 * a TextureView. Both inflate overloads create the view and forward it to bind. bind finds ivCover
 * and then rtc_view, and returns a holder only when both exist. Otherwise it throws a
 * NullPointerException that names the first id it missed.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class BizLiveAudienceSeatsLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCover;

    /**
     * Declared as a TextureView, so the view under rtc_view must be a TextureView or a subclass of
     * it; the assignment in bind casts the generic lookup result and throws ClassCastException for
     * any other type.
     */
    @NonNull
    public final TextureView rtcView;

    private BizLiveAudienceSeatsLayoutBinding(@NonNull FrameLayout rootView,
                                              @NonNull ImageView ivCover,
                                              @NonNull TextureView rtcView) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.rtcView = rtcView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BizLiveAudienceSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BizLiveAudienceSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true it must be non-null,
        // because addView is called on it below.
        View root = inflater.inflate(R.layout.biz_live_audience_seats_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BizLiveAudienceSeatsLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Example: with ivCover present and rtc_view absent, id holds R.id.rtc_view at the break,
        // so the message names rtc_view.
        missingId:
        {
            // This id is written in camel case rather than with underscores; it is used exactly as
            // it is declared in the layout.
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.rtc_view;
            TextureView rtcView = ViewBindings.findChildViewById(rootView, id);
            if (rtcView == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type fails here even
            // after both children were found.
            return new BizLiveAudienceSeatsLayoutBinding((FrameLayout) rootView, ivCover, rtcView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
