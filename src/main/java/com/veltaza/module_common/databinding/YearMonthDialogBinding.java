/*
 * Binds a dialog layout with two LoopView wheels, one for months and one for years, plus two text
 * views under a LinearLayout root. Control runs from either inflate overload into bind, which
 * resolves the four children by id and passes them to the private constructor. The two text ids,
 * year_dialog_qx and year_dialog_wc, are the same ones YearDialogBinding looks up, so code can
 * treat both dialogs' text views alike through the fields.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bruce.pickerview.LoopView;
import com.veltaza.module_common.R;

/**
 * A view binding for the layout file: year_month_dialog.xml
 */
public final class YearMonthDialogBinding implements ViewBinding {
    /**
     * LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;
    public final LoopView loopMonthView;
    public final LoopView loopYearView;
    public final TextView yearDialogQx;
    public final TextView yearDialogWc;

    private YearMonthDialogBinding(@NonNull LinearLayout rootView,
                                   @NonNull LoopView loopMonthView, @NonNull LoopView loopYearView,
                                   @NonNull TextView yearDialogQx, @NonNull TextView yearDialogWc) {
        this.rootView = rootView;
        this.loopMonthView = loopMonthView;
        this.loopYearView = loopYearView;
        this.yearDialogQx = yearDialogQx;
        this.yearDialogWc = yearDialogWc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearMonthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; placing getRoot is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearMonthDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.year_month_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearMonthDialogBinding bind(@NonNull View rootView) {
        // After a break, id still names the first failed lookup, checked as loop_month_view,
        // loop_year_view, year_dialog_qx, then year_dialog_wc.
        int id;
        missingId:
        {
            // The month wheel is looked up first, so a layout missing both wheels reports
            // loop_month_view.
            id = R.id.loop_month_view;
            LoopView loopMonthView = ViewBindings.findChildViewById(rootView, id);
            if (loopMonthView == null) {
                break missingId;
            }

            id = R.id.loop_year_view;
            LoopView loopYearView = ViewBindings.findChildViewById(rootView, id);
            if (loopYearView == null) {
                break missingId;
            }

            id = R.id.year_dialog_qx;
            TextView yearDialogQx = ViewBindings.findChildViewById(rootView, id);
            if (yearDialogQx == null) {
                break missingId;
            }

            id = R.id.year_dialog_wc;
            TextView yearDialogWc = ViewBindings.findChildViewById(rootView, id);
            if (yearDialogWc == null) {
                break missingId;
            }

            // Reached only when all four views are found; a root that is not a LinearLayout throws
            // ClassCastException.
            return new YearMonthDialogBinding((LinearLayout) rootView, loopMonthView, loopYearView,
                    yearDialogQx, yearDialogWc);
        }
        // A missing child becomes a NullPointerException naming the resource, for example the full
        // name of loop_year_view when that wheel is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
