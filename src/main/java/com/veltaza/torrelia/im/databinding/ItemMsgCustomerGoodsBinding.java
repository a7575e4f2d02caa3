/*
 * Wraps the item_msg_customer_goods layout: a CardView with an ImageFilterView and two TextViews.
 * inflate creates the tree and bind resolves iv_logo, txt_name and txt_price in that order. If any
 * of them is absent, bind throws with that view's resource name. Otherwise it returns a binding
 * holding the root and the three views.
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

public final class ItemMsgCustomerGoodsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageFilterView ivLogo;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    private ItemMsgCustomerGoodsBinding(@NonNull CardView rootView,
            @NonNull ImageFilterView ivLogo, @NonNull TextView txtName, @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgCustomerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgCustomerGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's root as the returned view, whatever
        // parent is.
        View root = inflater.inflate(R.layout.item_msg_customer_goods, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgCustomerGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID to id, so a break leaves the ID of the view that failed.
        // For example, if iv_logo and txt_name are found but txt_price is not, the exception names
        // txt_price.
        missingId: {
            id = R.id.iv_logo;
            ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast assumes the layout's root is a
            // CardView.
            return new ItemMsgCustomerGoodsBinding((CardView) rootView, ivLogo, txtName, txtPrice);
        }
        // Converts the numeric ID into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
