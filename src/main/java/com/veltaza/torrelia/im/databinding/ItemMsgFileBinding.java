/*
 * Wraps the item_msg_file layout, whose root is a LinearLayout holding an ImageView and three
 * TextViews. inflate builds the tree and calls bind. bind looks up img_type, txt_content, txt_size
 * and txt_status in that order and takes llGroup directly from the root. If a lookup fails, bind
 * throws with that view's name; otherwise the binding holds all five views and the root.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtStatus;

    private ItemMsgFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
            @NonNull LinearLayout llGroup, @NonNull TextView txtContent, @NonNull TextView txtSize,
            @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.imgType = imgType;
        this.llGroup = llGroup;
        this.txtContent = txtContent;
        this.txtSize = txtSize;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only supplies layout params unless
        // attachToParent triggers addView.
        View root = inflater.inflate(R.layout.item_msg_file, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgFileBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the exception names the first view that could
        // not be found, e.g. txt_size if img_type and txt_content were present.
        missingId: {
            id = R.id.img_type;
            ImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            // llGroup is the root cast to LinearLayout, so it needs no lookup and can never be the
            // missing view; llGroup and rootView refer to the same object.
            LinearLayout llGroup = (LinearLayout) rootView;
            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_size;
            TextView txtSize = ViewBindings.findChildViewById(rootView, id);
            if (txtSize == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // Reached only when all three TextViews and the ImageView were found.
            return new ItemMsgFileBinding((LinearLayout) rootView, imgType, llGroup, txtContent,
                    txtSize, txtStatus);
        }
        // Turns the integer ID left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
