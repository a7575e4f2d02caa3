/*
 * Binds the screen that lists given-up income details: an ImageView, a RecyclerView and a TopView
 * under a LinearLayout root. Either inflate overload reads activity_giveup_balance and hands the
 * tree to bind. bind checks the three ids in the order iv_giveup, rv, top and throws
 * NullPointerException naming the first one that is absent.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.module_mine.R;

/**
 * <p>
 * 放弃收益明细
 */
public final class ActivityGiveupBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiveup;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TopView top;

    /**
     * Reached only from bind once all three children are known to be non-null, which is what makes
     * the NonNull fields hold.
     */
    private ActivityGiveupBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiveup,
            @NonNull RecyclerView rv, @NonNull TopView top) {
        this.rootView = rootView;
        this.ivGiveup = ivGiveup;
        this.rv = rv;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiveupBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and ready for setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiveupBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout params. A true attachToParent requires a non-null
        // parent, because attaching is done here with addView.
        View root = inflater.inflate(R.layout.activity_giveup_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiveupBalanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each search, so any break leaves it holding the id that just
        // failed to resolve.
        missingId: {
            id = R.id.iv_giveup;
            ImageView ivGiveup = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveup == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.top;
            TopView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            return new ActivityGiveupBalanceBinding((LinearLayout) rootView, ivGiveup, rv, top);
        }
        // Example: if iv_giveup is found but rv is not, id is R.id.rv at this point, and the
        // exception text ends with the package:id/rv resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
