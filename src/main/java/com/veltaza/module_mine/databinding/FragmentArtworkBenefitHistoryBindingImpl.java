/*
 * Concrete binding for the benefit history layout: it maps the inflated views into numbered slots,
 * stores them, and on a binding pass applies two fixed adapters, back on the image and
 * marginStatusBar on the title. A dirty-flag word, guarded by the object's own lock, records
 * pending work. invalidateAll sets it and requests a rebind, and executeBindings snapshots and
 * clears it before running the adapters. The model variable is stored but not read by any binding
 * here.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentArtworkBenefitHistoryBindingImpl extends FragmentArtworkBenefitHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 5; slots 0 to 2 hold
        // the root, the title and the image read below, giving the six slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept privately because the back adapter is applied to it in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentArtworkBenefitHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentArtworkBenefitHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included empty-state view, wrapped in its own binding only when present
        // and null otherwise; the 0 is the count of observable local fields, as nothing here
        // observes data.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.veltaza.module_common.databinding.NoDataLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.veltaza.module_common.view.refresh.RefreshView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags left on these views for mapping are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass so the fixed adapters run once the views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings tests, replacing the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel Model) {
        // Stores the model without marking anything dirty or requesting a rebind, as nothing in
        // executeBindings reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; the class registers no
        // observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both adapters receive the constant true, so they depend on nothing but bit 0x2 being
            // set by invalidateAll.
            com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mboundView2, true);
            com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
