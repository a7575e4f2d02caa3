/*
 * Wraps the item_msg_common layout, a CardView root holding one ImageFilterView and three
 * TextViews. inflate builds the view tree and hands it to bind. bind looks up each child by ID in
 * a fixed order and either wraps all four or throws, naming the first one not found. All fields
 * are final and set once in the private constructor.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgCommonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageFilterView ivVideo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvTitle;

    private ItemMsgCommonBinding(@NonNull CardView rootView, @NonNull ImageFilterView ivVideo,
            @NonNull TextView tvDesc, @NonNull TextView tvPayType, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivVideo = ivVideo;
        this.tvDesc = tvDesc;
        this.tvPayType = tvPayType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root; passing
        // parent still lets it supply layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_msg_common, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgCommonBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the first missing ID. For
        // example, if iv_video is found but tv_desc is not, the message names tv_desc and
        // tvPayType and tv_title are never checked.
        missingId: {
            id = R.id.iv_video;
            ImageFilterView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CardView; any other root type throws
            // ClassCastException.
            return new ItemMsgCommonBinding((CardView) rootView, ivVideo, tvDesc, tvPayType,
                    tvTitle);
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
