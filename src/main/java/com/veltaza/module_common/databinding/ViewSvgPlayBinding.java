/*
 * Binds a layout whose root is itself an SVGA image view, so the binding exposes that one view
 * twice: as getRoot and as the svg field. inflate creates the view from the resource, and bind
 * checks it and casts it. There are no child lookups, so unlike the other bindings this one has no
 * missing-id path.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.module_common.R;

/**
 * A view binding for the layout file: view_svg_play.xml
 */
public final class ViewSvgPlayBinding implements ViewBinding {
    @NonNull
    private final SVGAImageView rootView;
    @NonNull
    public final SVGAImageView svg;

    private ViewSvgPlayBinding(@NonNull SVGAImageView rootView, @NonNull SVGAImageView svg) {
        this.rootView = rootView;
        this.svg = svg;
    }

    @Override
    @NonNull
    public SVGAImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSvgPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSvgPlayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_svg_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSvgPlayBinding bind(@NonNull View rootView) {
        // The null check gives a NullPointerException with the message rootView before the cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when rootView is not an SVGAImageView; both constructor
        // arguments end up as this same object.
        SVGAImageView svg = (SVGAImageView) rootView;

        return new ViewSvgPlayBinding((SVGAImageView) rootView, svg);
    }
}
