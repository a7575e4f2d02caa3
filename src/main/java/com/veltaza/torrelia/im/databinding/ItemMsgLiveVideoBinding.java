/*
 * Wraps the item_msg_live_video layout: a CardView holding one ImageFilterView and three
 * TextViews. The view IDs and lookup order are the same as in ItemMsgCommonBinding, but the layout
 * is different. inflate builds the views and bind resolves iv_video, tv_desc, tvPayType and
 * tv_title, throwing at the first one absent. On success, the root and four views are stored in
 * final fields.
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

public final class ItemMsgLiveVideoBinding implements ViewBinding {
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

    private ItemMsgLiveVideoBinding(@NonNull CardView rootView, @NonNull ImageFilterView ivVideo,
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
    public static ItemMsgLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the CardView itself is returned; the parent only shapes
        // layout params unless attachment is requested.
        View root = inflater.inflate(R.layout.item_msg_live_video, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgLiveVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives all lookups one failure exit. For example, if only tv_title is
        // missing, the three earlier lookups succeed and id holds R.id.tv_title when the block
        // breaks.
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

            // All four children were found; the cast still requires the inflated root to be a
            // CardView.
            return new ItemMsgLiveVideoBinding((CardView) rootView, ivVideo, tvDesc, tvPayType,
                    tvTitle);
        }
        // The resource name of the ID left in id is used so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
