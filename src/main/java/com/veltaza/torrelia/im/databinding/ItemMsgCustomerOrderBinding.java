/*
 * Wraps the item_msg_customer_order layout: a CardView holding one ImageFilterView and five
 * TextViews. inflate creates the views and calls bind. bind resolves iv_logo, txt_count, txt_date,
 * txt_name, txt_order_sn and txt_price in that order and throws at the first one absent. Later IDs
 * are not checked once one fails. On success, all six views and the root are kept in final fields.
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

public final class ItemMsgCustomerOrderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageFilterView ivLogo;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtOrderSn;

    @NonNull
    public final TextView txtPrice;

    private ItemMsgCustomerOrderBinding(@NonNull CardView rootView,
            @NonNull ImageFilterView ivLogo, @NonNull TextView txtCount, @NonNull TextView txtDate,
            @NonNull TextView txtName, @NonNull TextView txtOrderSn, @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.txtCount = txtCount;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtOrderSn = txtOrderSn;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only shapes the layout params, and
        // attachment happens below when requested.
        View root = inflater.inflate(R.layout.item_msg_customer_order, parent, false);
        if (attachToParent) {
            // This path requires a non-null parent; with attachToParent true and null parent,
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgCustomerOrderBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups share one failure exit. Example: if iv_logo and txt_count resolve but
        // txt_date does not, id equals R.id.txt_date at the break, the exception names txt_date,
        // and txt_name, txt_order_sn and txt_price are never looked up.
        missingId: {
            id = R.id.iv_logo;
            ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_order_sn;
            TextView txtOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderSn == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // All six lookups succeeded, so every argument is non-null; the root must be a
            // CardView or the cast throws ClassCastException.
            return new ItemMsgCustomerOrderBinding((CardView) rootView, ivLogo, txtCount, txtDate,
                    txtName, txtOrderSn, txtPrice);
        }
        // The resource name, not the integer ID, goes into the exception message so the missing
        // view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
