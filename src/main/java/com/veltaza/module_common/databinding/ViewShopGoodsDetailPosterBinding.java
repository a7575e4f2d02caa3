/*
 * Wraps a poster layout whose LinearLayout root holds a cropping container, a cover image, a round
 * header image, the ivRqcode image and a goods name text. Both inflate overloads build the view
 * tree from the layout resource and pass it to bind. bind looks up the five children by id and
 * hands them, with the root, to the private constructor. After that the binding keeps fixed
 * references: callers fill the views through the public fields and attach the tree through
 * getRoot.
 */
package com.veltaza.module_common.databinding;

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

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.ui.viewgroup.UICropRelativeLayout;
import com.veltaza.module_common.R;

/**
 * A view binding for the layout file: view_shop_goods_detail_poster.xml
 */
public final class ViewShopGoodsDetailPosterBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type; getRoot returns this same
     * instance.
     */
    @NonNull
    private final LinearLayout rootView;
    public final UICropRelativeLayout flPoster;
    public final RatioImageView ivCover;
    public final CircleImageView ivHeader;
    public final ImageView ivRqcode;
    public final TextView tvGoodsName;

    private ViewShopGoodsDetailPosterBinding(@NonNull LinearLayout rootView,
                                             @NonNull UICropRelativeLayout flPoster, @NonNull RatioImageView ivCover,
                                             @NonNull CircleImageView ivHeader, @NonNull ImageView ivRqcode,
                                             @NonNull TextView tvGoodsName) {
        this.rootView = rootView;
        this.flPoster = flPoster;
        this.ivCover = ivCover;
        this.ivHeader = ivHeader;
        this.ivRqcode = ivRqcode;
        this.tvGoodsName = tvGoodsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopGoodsDetailPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and the caller must
        // add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShopGoodsDetailPosterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attach is
        // false here so the root is added at most once, by the step below.
        View root = inflater.inflate(R.layout.view_shop_goods_detail_poster, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShopGoodsDetailPosterBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the first missing view in
        // the order fl_poster, iv_cover, iv_header, iv_rqcode, tv_goods_name.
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

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ViewShopGoodsDetailPosterBinding((LinearLayout) rootView, flPoster, ivCover,
                    ivHeader, ivRqcode, tvGoodsName);
        }
        // Turns the failing id into its resource name for the message; for example, a layout
        // lacking iv_header produces a message ending in that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
