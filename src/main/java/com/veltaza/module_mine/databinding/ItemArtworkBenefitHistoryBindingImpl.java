/*
 * Copies the fields of an ArtworkBenefitHistoryItem into an image, four text views and one text
 * colour. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later reads and clears the bits and, if either is set, pushes
 * every value to the views. mDirtyFlags is the state these methods share, and each of them touches
 * it only inside synchronized(this).
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_common.base.binding.BindadaptersKt;
import com.veltaza.module_mine.BR;

public class ItemArtworkBenefitHistoryBindingImpl extends ItemArtworkBenefitHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView5;

    public ItemArtworkBenefitHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the layout's tagged views; no slot is found by plain
        // ID, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArtworkBenefitHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the slot mapping, 1 is the image, 4 the amount and 2 the content, while slots 0, 3
        // and 5 are the root and two text views kept as private fields. The 0 passed up means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivType.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.tvAmount.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Clearing the tags and then calling invalidateAll makes the first pass bind every view,
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x2 left by invalidateAll, counts as pending.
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
            setItem((com.veltaza.module_mine.ui.creator.dashboard.model.ArtworkBenefitHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable ID other than BR.item so callers can tell the value
            // was ignored.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veltaza.module_mine.ui.creator.dashboard.model.ArtworkBenefitHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setItem racing this pass re-marks
            // the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRewardAmountStr = null;
        java.lang.String itemRewardDate = null;
        java.lang.String itemRewardFrom = null;
        java.lang.String itemRewardStatusStr = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.ArtworkBenefitHistoryItem item = mItem;
        java.lang.String itemLogo = null;
        int itemStatusColor = 0;

        // Mask 0x3 covers both the item bit and the full-invalidate bit; for example, construction
        // (0x2) followed by setItem (0x1) gives 0x3, and all views rebind once.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals keep their defaults, so every text is set to null
                // and the status colour passed on is 0.
                if (item != null) {
                    // read item.getRewardAmountStr()
                    itemRewardAmountStr = item.getRewardAmountStr();
                    // read item.getRewardDate()
                    itemRewardDate = item.getRewardDate();
                    // read item.getRewardFrom()
                    itemRewardFrom = item.getRewardFrom();
                    // read item.getRewardStatusStr()
                    itemRewardStatusStr = item.getRewardStatusStr();
                    // read item.getLogo()
                    itemLogo = item.getLogo();
                    // read item.getColorByStatus(getRoot().getContext())
                    itemStatusColor = item.getColorByStatus(getRoot().getContext());
                }

            if((dirtyFlags & 0x3L) != 0) {
                // Only the logo URL is given; every other adapter argument is null.
                BindadaptersKt.bindImg(this.ivType, itemLogo, null, null, null, null, null, null, null, null, null);
            }
            if((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, itemRewardDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, itemRewardStatusStr);
                this.boundView5.setTextColor(itemStatusColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemRewardAmountStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemRewardFrom);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
