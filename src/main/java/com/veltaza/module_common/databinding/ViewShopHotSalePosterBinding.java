/*
 * Wraps a poster layout with a LinearLayout root holding a cropping container, a cover image, a
 * round header image and the ivRqcode image, with no text view. The inflate overloads create the
 * tree from the layout resource and route it through bind. bind resolves the four children by id
 * before calling the private constructor. Callers then reach the views only through the public
 * fields and getRoot.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.ui.viewgroup.UICropRelativeLayout;
import com.veltaza.module_common.R;

/**
 * A view binding for the layout file: view_shop_hot_sale_poster.xml
 */
public final class ViewShopHotSalePosterBinding implements ViewBinding {
    /**
     * LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;
    public final UICropRelativeLayout flPoster;
    public final RatioImageView ivCover;
    public final CircleImageView ivHeader;
    public final ImageView ivRqcode;

    private ViewShopHotSalePosterBinding(@NonNull LinearLayout rootView,
                                         @NonNull UICropRelativeLayout flPoster, @NonNull RatioImageView ivCover,
                                         @NonNull CircleImageView ivHeader, @NonNull ImageView ivRqcode) {
        this.rootView = rootView;
        this.flPoster = flPoster;
        this.ivCover = ivCover;
        this.ivHeader = ivHeader;
        this.ivRqcode = ivRqcode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopHotSalePosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, leaving placement of getRoot to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShopHotSalePosterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives parent-compatible layout params; a null
        // parent is only allowed when attachToParent is false.
        View root = inflater.inflate(R.layout.view_shop_hot_sale_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShopHotSalePosterBinding bind(@NonNull View rootView) {
        // After a break, id holds the first failed lookup among fl_poster, iv_cover, iv_header and
        // iv_rqcode, checked in that order.
        int id;
        missingId:
        {
            id = R.id.fl_poster;
            UICropRelativeLayout flPoster = ViewBindings.findChildViewById(rootView, id);
            if (flPoster == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_header;
            CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_rqcode;
            ImageView ivRqcode = ViewBindings.findChildViewById(rootView, id);
            if (ivRqcode == null) {
                break missingId;
            }

            // Reached only with all four views found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ViewShopHotSalePosterBinding((LinearLayout) rootView, flPoster, ivCover, ivHeader,
                    ivRqcode);
        }
        // A missing child surfaces as NullPointerException naming the resource, for example the
        // full name of iv_rqcode when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
