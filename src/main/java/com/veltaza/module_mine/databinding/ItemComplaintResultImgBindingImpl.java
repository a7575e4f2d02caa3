/*
 * Implements the picture row's binding by keeping one bit per variable in mDirtyFlags: 0x1 for
 * item and 0x2 for handlers. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings later clears the flags and pushes both values onto the single
 * root ImageView. Every read and write of the flags is synchronized on the binding itself.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;

/**
 * The binding of item_complaint_result_img: views tagged binding_1.. in the layout, the root tagged layout/item_complaint_result_img_0.
 */
public class ItemComplaintResultImgBindingImpl extends ItemComplaintResultImgBinding {

    @NonNull
    private final android.widget.ImageView rootImg;
    /**
     * All bits are set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemComplaintResultImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root, is mapped, so bindings[0] is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemComplaintResultImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootImg = (android.widget.ImageView) bindings[0];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies outside both variable bits; it only makes the flags nonzero so that a full
            // pass is pending.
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
        // An unknown id returns false; a known id given a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
            return true;
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable java.lang.String item) {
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
            // Clearing before reading the fields means a setter that runs during this pass sets
            // its bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        android.view.View.OnClickListener handlers = mHandlers;
        // A null item leaves the content description as it was.
        if (item != null) {
            this.rootImg.setContentDescription(item);
        }
        // The listener goes to singleClick on every pass, null included.
        com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.rootImg, handlers);
    }
}
