/*
 * Wraps the adapter_mic_audio_item layout: it holds typed references to its FrameLayout root and
 * to three child views, so callers look them up only once. Both inflate overloads pass the new
 * view to bind. bind finds each child by id in a fixed order and builds the holder only when all
 * three are present. The constructor is private and every field is final, so each instance comes
 * from bind and keeps the same views for its whole life.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class AdapterMicAudioItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvNickname;

    private AdapterMicAudioItemBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout flClose,
                                       @NonNull ImageView ivImage,
                                       @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.ivImage = ivImage;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMicAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMicAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that LayoutInflater can build the root's layout params from it.
        // Attach stays false so that the call returns the layout root rather than the parent. The
        // root is then attached by hand, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.adapter_mic_audio_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMicAudioItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Example: if fl_close is found but iv_image is not, id still holds R.id.iv_image at the
        // break, so the message names iv_image and tv_nickname is never looked up.
        missingId:
        {
            id = R.id.fl_close;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a FrameLayout; any other root type
            // throws ClassCastException here even when all three children were found.
            return new AdapterMicAudioItemBinding((FrameLayout) rootView, flClose, ivImage, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
