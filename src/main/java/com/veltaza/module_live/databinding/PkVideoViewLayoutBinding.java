/*
 * Wraps the pk_video_view_layout layout, exposing two FrameLayout containers and the local and
 * remote TextureView surfaces under a LinearLayout root. bind looks up the four children in a
 * fixed order: layout_other, layout_self, local_video, remote_video. It throws at the first absent
 * one, so a returned binding has all four.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class PkVideoViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutOther;

    @NonNull
    public final FrameLayout layoutSelf;

    @NonNull
    public final TextureView localVideo;

    @NonNull
    public final TextureView remoteVideo;

    private PkVideoViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout layoutOther, @NonNull FrameLayout layoutSelf,
            @NonNull TextureView localVideo, @NonNull TextureView remoteVideo) {
        this.rootView = rootView;
        this.layoutOther = layoutOther;
        this.layoutSelf = layoutSelf;
        this.localVideo = localVideo;
        this.remoteVideo = remoteVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params, since the parent passed on is
        // null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps inflation from attaching. attachToParent is honored afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.pk_video_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkVideoViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups happen in declaration order. If both videos are missing, only local_video is
        // reported, since id stops changing at the first failure.
        missingId: {
            id = R.id.layout_other;
            FrameLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
            if (layoutOther == null) {
                break missingId;
            }

            id = R.id.layout_self;
            FrameLayout layoutSelf = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelf == null) {
                break missingId;
            }

            id = R.id.local_video;
            TextureView localVideo = ViewBindings.findChildViewById(rootView, id);
            if (localVideo == null) {
                break missingId;
            }

            id = R.id.remote_video;
            TextureView remoteVideo = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root has another type fails with
            // ClassCastException.
            return new PkVideoViewLayoutBinding((LinearLayout) rootView, layoutOther, layoutSelf,
                    localVideo, remoteVideo);
        }
        // getResourceName yields the full package:type/entry name of the id, so a failed
        // R.id.remote_video lookup is reported by that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
