/*
 * Binds the activity_payment layout, a LinearLayout root holding a title bar, two TextViews, an
 * EditText, an ImageView and an inner LinearLayout. inflate creates the view tree and forwards it
 * to bind, which resolves the six children by ID in a fixed order and constructs the binding only
 * if every one exists. The public fields are final, so each reference stays fixed once the binding
 * is built. paymentPrice is the only editable view among those bound.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * A view binding class for the layout R.layout.activity_payment.
 */
@SuppressWarnings("ALL")
public final class ActivityPaymentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView paymentFk;

    @NonNull
    public final LinearLayout paymentLl;

    @NonNull
    public final TextView paymentName;

    /**
     * Because this field is typed as EditText, the view with ID payment_price must be an EditText
     * or a subclass; otherwise the generic lookup in bind fails with a ClassCastException when its
     * result is assigned.
     */
    @NonNull
    public final EditText paymentPrice;

    @NonNull
    public final ImageView paymentTx;

    @NonNull
    public final TitleView title;

    /**
     * Private, so instances come only from bind, which passes only views it has found and so meets
     * the NonNull annotations.
     */
    private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentFk,
                                   @NonNull LinearLayout paymentLl, @NonNull TextView paymentName,
                                   @NonNull EditText paymentPrice, @NonNull ImageView paymentTx,
                                   @NonNull TitleView title) {
        this.rootView = rootView;
        this.paymentFk = paymentFk;
        this.paymentLl = paymentLl;
        this.paymentName = paymentName;
        this.paymentPrice = paymentPrice;
        this.paymentTx = paymentTx;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Behaves like the one-argument form when parent is null and attachToParent is false; with a
     * parent but attachToParent false, the returned root carries layout params from that parent
     * but is left unattached.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        // Attaching here after inflating, rather than inside the inflate call, keeps the return
        // value the inflated root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPaymentBinding.bind(root);
    }

    public static ActivityPaymentBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The IDs are tried in the order payment_fk, payment_ll, payment_name, payment_price,
        // payment_tx, title.
        missingId:
        {
            id = R.id.payment_fk;
            TextView paymentFk = ViewBindings.findChildViewById(rootView, id);
            if (paymentFk == null) {
                break missingId;
            }

            id = R.id.payment_ll;
            LinearLayout paymentLl = ViewBindings.findChildViewById(rootView, id);
            if (paymentLl == null) {
                break missingId;
            }

            id = R.id.payment_name;
            TextView paymentName = ViewBindings.findChildViewById(rootView, id);
            if (paymentName == null) {
                break missingId;
            }

            id = R.id.payment_price;
            EditText paymentPrice = ViewBindings.findChildViewById(rootView, id);
            if (paymentPrice == null) {
                break missingId;
            }

            id = R.id.payment_tx;
            ImageView paymentTx = ViewBindings.findChildViewById(rootView, id);
            if (paymentTx == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed.
            return new ActivityPaymentBinding((LinearLayout) rootView, paymentFk, paymentLl, paymentName,
                    paymentPrice, paymentTx, title);
        }
        // If both payment_name and title are absent, only payment_name is reported, because it is
        // checked first and the block is left immediately.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
