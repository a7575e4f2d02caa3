/*
 * Binds a layout made of an image, a button-style text and two description texts, which is
 * inflated straight into a container the caller supplies. Unlike a normal inflate that returns a
 * fresh root, inflate adds the layout's views into parent and then binds parent itself. So
 * rootView, and what getRoot returns, is the caller's container rather than a view created from
 * the layout.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_common.R;

/**
 * A view binding for the layout file: view_shop_no_data.xml
 */
public final class ViewShopNoDataBinding implements ViewBinding {
    /**
     * Plain View because it is whatever container bind receives; it is never cast.
     */
    @NonNull
    private final View rootView;
    public final ImageView ivImage;
    public final UIShapeTextView tvBtn;
    public final TextView tvDesc1;
    public final TextView tvDesc2;

    private ViewShopNoDataBinding(@NonNull View rootView, @NonNull ImageView ivImage,
                                  @NonNull UIShapeTextView tvBtn, @NonNull TextView tvDesc1,
                                  @NonNull TextView tvDesc2) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvBtn = tvBtn;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopNoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // Explicit check despite @NonNull, so a null parent fails here with the message parent,
        // before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent, which is why there is no
        // attachToParent flag and no parentless overload.
        inflater.inflate(R.layout.view_shop_no_data, parent);
        // Binds parent rather than the inflated view, so getRoot returns the caller's container.
        return bind(parent);
    }

    @NonNull
    public static ViewShopNoDataBinding bind(@NonNull View rootView) {
        // Records the id in progress so the message names the first missing one of iv_image,
        // tv_btn, tv_desc1 and tv_desc2.
        int id;
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            UIShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            // No cast is applied, so any View holding the four children can be bound.
            return new ViewShopNoDataBinding(rootView, ivImage, tvBtn, tvDesc1, tvDesc2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
