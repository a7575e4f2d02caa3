/*
 * Wraps the item_msg_emoji layout, whose root is itself the ImageView. No child lookup is needed:
 * bind checks the root for null, casts it and stores it both as the root and as imgIm.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.im.R;

public final class ItemMsgEmojiBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imgIm;

    private ItemMsgEmojiBinding(@NonNull ImageView rootView, @NonNull ImageView imgIm) {
        this.rootView = rootView;
        this.imgIm = imgIm;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the ImageView itself; with attachToParent
        // true the caller's parent must be non-null.
        View root = inflater.inflate(R.layout.item_msg_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgEmojiBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected
        // explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout holds one view, so imgIm is the same object as rootView, and a root that is
        // not an ImageView throws ClassCastException.
        ImageView imgIm = (ImageView) rootView;

        return new ItemMsgEmojiBinding((ImageView) rootView, imgIm);
    }
}
