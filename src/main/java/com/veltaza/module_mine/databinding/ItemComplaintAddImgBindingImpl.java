/*
 * Tracks pending changes in a bit mask (0x1 for the item, 0x2 for the handlers, 0x4 after
 * invalidateAll) and schedules a rebind after each change. Each pass of executeBindings clears the
 * mask and hands the current click listener to the shared singleClick adapter for the background
 * view.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;

/**
 * The binding of item_complaint_add_img: views tagged binding_1.. in the layout, the root tagged layout/item_complaint_add_img_0.
 */
public class ItemComplaintAddImgBindingImpl extends ItemComplaintAddImgBinding {

    private long mDirtyFlags = -1L;

    public ItemComplaintAddImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the background view at index 1, found through its
        // binding_N tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemComplaintAddImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]);
        // Clears the lookup tag now that vBg is held in its field.
        this.vBg.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the first pass, so singleClick runs once even before a listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the item and handlers ids; any value other than Unit or null for the item
        // fails the cast.
        if (BR.item == variableId) {
            setItem((kotlin.Unit) variable);
            return true;
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable kotlin.Unit item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable android.view.View.OnClickListener handlers) {
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed first, so a setter called during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        kotlin.Unit item = mItem;
        android.view.View.OnClickListener handlers = mHandlers;
        // Called on every pass with no null check, so a null listener is passed to the adapter as
        // it is.
        com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.vBg, handlers);
    }
}
