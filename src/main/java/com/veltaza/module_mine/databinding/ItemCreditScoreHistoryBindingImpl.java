/*
 * Copies three strings from an ItemCreditScoreHistory into the row's text views: createDate to
 * tvDate, reason to tvName and scoreDesc to tvScore. setItem sets bit 0x1 in a dirty mask and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the mask
 * under a lock and rewrites all three texts when either bit is set. No observable fields are
 * tracked, so changes inside the item after it is set appear only after setItem or invalidateAll
 * runs again.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;

public class ItemCreditScoreHistoryBindingImpl extends ItemCreditScoreHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found only by id; the four slots that
        // mapBindings fills are exactly those read by the private constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemCreditScoreHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root ConstraintLayout at 0, tvName at 1, tvDate at 2 and tvScore at
        // 3, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreditScoreHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (tvDate, tvName, tvScore), so the indices run
        // 2, 1, 3; swapping them would put each string into the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views are filled from whatever item is set before
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L lies outside setItem's 0x1 bit but inside the 0x3 mask, so a full refresh
                // rewrites all three texts.
                mDirtyFlags = 2L;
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
        if (BR.item == variableId) {
            setItem((com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory) variable);
        }
        else {
            // Any id other than BR.item gets false, and the variable is not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable is registered whose
        // change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock leaves a concurrent setItem's
            // bit in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory item = mItem;
        java.lang.String itemScoreDesc = null;
        java.lang.String itemCreateDate = null;
        java.lang.String itemReason = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setItem(null) gives a mask of 0x1, and 0x1 & 0x3 is nonzero, but all
                // three strings stay null, so each text view is given null text.
                if (item != null) {
                    // read item.scoreDesc
                    itemScoreDesc = item.getScoreDesc();
                    // read item.createDate
                    itemCreateDate = item.getCreateDate();
                    // read item.reason
                    itemReason = item.getReason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both checks use 0x3, so the texts are written in exactly the passes where the values
            // were read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, itemScoreDesc);
        }
    }
}
