/*
 * Wraps the item_msg_consult layout: a CardView root holding two TextViews, an ImageFilterView and
 * a LinearLayout. inflate builds the views and passes the root to bind. bind finds asc_content,
 * asc_img, asc_price and bri_rev in that order and stops at the first one absent, throwing an
 * exception that names it. On success, the private constructor stores the four views and the root
 * in final fields.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgConsultBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView ascContent;

    @NonNull
    public final ImageFilterView ascImg;

    @NonNull
    public final TextView ascPrice;

    @NonNull
    public final LinearLayout briRev;

    private ItemMsgConsultBinding(@NonNull CardView rootView, @NonNull TextView ascContent,
            @NonNull ImageFilterView ascImg, @NonNull TextView ascPrice,
            @NonNull LinearLayout briRev) {
        this.rootView = rootView;
        this.ascContent = ascContent;
        this.ascImg = ascImg;
        this.ascPrice = ascPrice;
        this.briRev = briRev;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgConsultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself; parent is used only for layout params
        // unless attachToParent asks for addView below.
        View root = inflater.inflate(R.layout.item_msg_consult, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgConsultBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single exit for every failed lookup; the last value written
        // to id says which view was missing. For example, if asc_img is missing, id still equals
        // R.id.asc_img at the break.
        missingId: {
            id = R.id.asc_content;
            TextView ascContent = ViewBindings.findChildViewById(rootView, id);
            if (ascContent == null) {
                break missingId;
            }

            id = R.id.asc_img;
            ImageFilterView ascImg = ViewBindings.findChildViewById(rootView, id);
            if (ascImg == null) {
                break missingId;
            }

            id = R.id.asc_price;
            TextView ascPrice = ViewBindings.findChildViewById(rootView, id);
            if (ascPrice == null) {
                break missingId;
            }

            id = R.id.bri_rev;
            LinearLayout briRev = ViewBindings.findChildViewById(rootView, id);
            if (briRev == null) {
                break missingId;
            }

            // Every lookup found a view by this point, so all constructor arguments are non-null;
            // the root must be a CardView for the cast to pass.
            return new ItemMsgConsultBinding((CardView) rootView, ascContent, ascImg, ascPrice,
                    briRev);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error is raised as a NullPointerException carrying the resource name, not the raw
        // integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
