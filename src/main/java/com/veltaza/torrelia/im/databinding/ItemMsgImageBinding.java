/*
 * Wraps the item_msg_image layout, whose only view is an ImageFilterView acting as the root. bind
 * rejects a null root, casts it and stores it as both rootView and imgIm, so both fields refer to
 * the same object.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.im.R;

public final class ItemMsgImageBinding implements ViewBinding {
    @NonNull
    private final ImageFilterView rootView;

    @NonNull
    public final ImageFilterView imgIm;

    private ItemMsgImageBinding(@NonNull ImageFilterView rootView, @NonNull ImageFilterView imgIm) {
        this.rootView = rootView;
        this.imgIm = imgIm;
    }

    @Override
    @NonNull
    public ImageFilterView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the ImageFilterView is returned unattached; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_msg_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgImageBinding bind(@NonNull View rootView) {
        // Guards against a null root, since the @NonNull annotation does not check it at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child to find: the root is the image, and a root of any other type throws
        // ClassCastException.
        ImageFilterView imgIm = (ImageFilterView) rootView;

        return new ItemMsgImageBinding((ImageFilterView) rootView, imgIm);
    }
}
