/*
 * Binds a dialog layout with one LoopView wheel and two text views under a LinearLayout root. The
 * inflate overloads create the tree from the layout resource and route it through bind. bind
 * resolves loop_view, year_dialog_qx and year_dialog_wc and hands them, with the root, to the
 * private constructor. Callers then set up the wheel and both texts through the public fields.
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
 * A view binding for the layout file: year_dialog.xml
 */
public final class YearDialogBinding implements ViewBinding {
    /**
     * LinearLayout because bind casts the root to it.
     */
    @NonNull
    private final LinearLayout rootView;
    public final LoopView loopView;
    public final TextView yearDialogQx;
    public final TextView yearDialogWc;

    private YearDialogBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopView,
                              @NonNull TextView yearDialogQx, @NonNull TextView yearDialogWc) {
        this.rootView = rootView;
        this.loopView = loopView;
        this.yearDialogQx = yearDialogQx;
        this.yearDialogWc = yearDialogWc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no container layout params until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearDialogBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater size params for it; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.year_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearDialogBinding bind(@NonNull View rootView) {
        // Holds the current id so a break reports the first missing view, checked as loop_view,
        // year_dialog_qx, year_dialog_wc.
        int id;
        missingId:
        {
            id = R.id.loop_view;
            LoopView loopView = ViewBindings.findChildViewById(rootView, id);
            if (loopView == null) {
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

            // Reached only when the wheel and both texts are found; a root of another type throws
            // ClassCastException.
            return new YearDialogBinding((LinearLayout) rootView, loopView, yearDialogQx, yearDialogWc);
        }
        // Resolves the failing id to its resource name for the NullPointerException message, for
        // example the full name of year_dialog_wc when that text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
