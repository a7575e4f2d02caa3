/*
 * mapBindings fills twelve slots: ten fixed views go to the parent, and the view in slot 11 is
 * kept here for its click listener. setModel and setHandlers each store their value, set their own
 * dirty bit, notify the property change and request a rebind. executeBindings then clears the
 * flags and rebuilds everything from the current model and handlers, whichever bit was set.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.ComplaintResultDialog;

/**
 * The binding of dialog_artwork_violation_complaint_result: the artwork's title and the appeal's
 * state from the model's violation item; the close view (tag binding_11) calls clickClose.
 */
public class DialogArtworkViolationComplaintResultBindingImpl extends DialogArtworkViolationComplaintResultBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.complaint_result_rv, 1);
        sViewsWithIds.put(R.id.complaint_rv, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tv_complaint_pic_label, 4);
        sViewsWithIds.put(R.id.tv_complaint_result, 5);
        sViewsWithIds.put(R.id.tv_complaint_result_label, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.tv_reason_label, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_video_title, 10);
    }
    @NonNull
    private final View mboundView11;

    /**
     * Bits: 0x1 is the model, 0x2 the handlers and 0x4 a full invalidate; -1 sets all of them
     * until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogArtworkViolationComplaintResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root in slot 0, ten mapped ids in slots 1 to 10, and the close view in
        // slot 11; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogArtworkViolationComplaintResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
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
        // BR.model and BR.handlers are the only accepted ids; an object of the wrong type for
        // either one fails with ClassCastException, and any other id returns false.
        if (BR.model == variableId) {
            setModel((ArtworkViolationComplaintResultViewModel) variable);
            return true;
        } else if (BR.handlers == variableId) {
            setHandlers((ComplaintResultDialog.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ArtworkViolationComplaintResultViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the change to this binding's listeners before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable ComplaintResultDialog.ClickHandler handlers) {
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
            mDirtyFlags = 0;
        }
        ArtworkViolationComplaintResultViewModel model = mModel;
        final ComplaintResultDialog.ClickHandler handlers = mHandlers;
        // A null model, or a model whose getViolationItem returns null, yields null text for both
        // views; before setModel is called, for example, the title and status are both set to
        // null.
        ArtworkViolationItem item = model == null ? null : model.getViolationItem();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, item == null ? null : item.getTitle());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplaintResult, item == null ? null : item.getStatusDesc());
        if (handlers != null) {
            // The method reference captures the handlers read at the start of this pass; a later
            // setHandlers installs a new listener on the next pass.
            this.mboundView11.setOnClickListener(handlers::clickClose);
        }
    }
}
