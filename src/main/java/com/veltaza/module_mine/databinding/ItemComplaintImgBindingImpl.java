/*
 * Holds a dirty mask (0x1 for the item, 0x2 for the handlers, 0x4 for full invalidation) that the
 * setters and invalidateAll set before each requests a rebind. executeBindings clears the mask,
 * shows the item's available path as a Uri in ivImg, and hands the listener to the singleClick
 * adapter on ivDelete. The image view itself gets no listener here.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;

/**
 * The binding of item_complaint_img: views tagged binding_1.. in the layout, the root tagged layout/item_complaint_img_0.
 */
public class ItemComplaintImgBindingImpl extends ItemComplaintImgBinding {

    private long mDirtyFlags = -1L;

    public ItemComplaintImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, ivImg at 1 and ivDelete at 2, matched by their binding_N
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemComplaintImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        // The tags are cleared once both image views are held in their fields.
        this.ivImg.setTag(null);
        this.ivDelete.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the delete listener reaches the adapter right away, even
        // while it is still null.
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
        // Returns true for the item and handlers ids only; other ids are refused with false.
        if (BR.item == variableId) {
            setItem((com.luck.picture.lib.entity.LocalMedia) variable);
            return true;
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.luck.picture.lib.entity.LocalMedia item) {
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
            // Cleared before the fields are read, so a setter called during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        com.luck.picture.lib.entity.LocalMedia item = mItem;
        android.view.View.OnClickListener handlers = mHandlers;
        // With no item the image view is not updated and keeps the picture from its previous
        // binding, which matters when the cell is reused for another entry.
        if (item != null) {
            // The available-path string is parsed into a Uri and handed to setImageURI during this
            // pass.
            this.ivImg.setImageURI(android.net.Uri.parse(item.getAvailablePath()));
        }
        // Runs even when the handler is null, passing it on unchanged.
        com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivDelete, handlers);
    }
}
