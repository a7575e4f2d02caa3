/*
 * Binds the income details screen: a RelativeLayout root holding an EmptyLayout, a LinearLayout
 * date row, a PtrRecyclerView, a TitleView and two HyperTextViews for the date and the total. The
 * inflate overloads load activity_income_details and call bind. bind resolves all six children by
 * id before building the instance through the private constructor. An instance therefore exists
 * only when every one of those views is present, so callers can use the fields without null
 * checks.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * <p>
 * 收益明细
 */
public final class ActivityIncomeDetailsBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts the root to RelativeLayout, so a layout with any other root
     * type fails with ClassCastException before any field is used.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout empty;

    @NonNull
    public final LinearLayout llIncomeDate;

    @NonNull
    public final PtrRecyclerView recyclerView;

    @NonNull
    public final TitleView title;

    @NonNull
    public final HyperTextView tvDate;

    @NonNull
    public final HyperTextView tvIncomeTotal;

    /**
     * tvDate and tvIncomeTotal share a type, so their positions here must line up with the call in
     * bind. If they are swapped, the code compiles but the date and the total land in each other's
     * field.
     */
    private ActivityIncomeDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout empty, @NonNull LinearLayout llIncomeDate,
            @NonNull PtrRecyclerView recyclerView, @NonNull TitleView title,
            @NonNull HyperTextView tvDate, @NonNull HyperTextView tvIncomeTotal) {
        this.rootView = rootView;
        this.empty = empty;
        this.llIncomeDate = llIncomeDate;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvDate = tvDate;
        this.tvIncomeTotal = tvIncomeTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding, since no parent is given and attaching is turned off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. The root is added by hand only when asked, and that
        // path needs a non-null parent to avoid a NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_income_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups go empty, ll_income_date, recyclerView, title, tv_date, tv_income_total, and
            // the first one that returns null ends the search. This id list has to match the
            // layout exactly, including the mixed styles R.id.recyclerView and R.id.tv_date.
            id = R.id.empty;
            EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.ll_income_date;
            LinearLayout llIncomeDate = ViewBindings.findChildViewById(rootView, id);
            if (llIncomeDate == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_date;
            HyperTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_income_total;
            HyperTextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeTotal == null) {
                break missingId;
            }

            return new ActivityIncomeDetailsBinding((RelativeLayout) rootView, empty, llIncomeDate,
                    recyclerView, title, tvDate, tvIncomeTotal);
        }
        // Example: if tv_date is absent, the five earlier lookups succeed, id is R.id.tv_date
        // here, and the exception message ends with package:id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
