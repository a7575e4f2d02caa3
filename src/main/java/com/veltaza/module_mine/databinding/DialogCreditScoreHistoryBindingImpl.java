/*
 * Tracks pending work in one bit mask and attaches the close listener on each pass. setModel ORs
 * in 0x1, setHandlers ORs in 0x2 and invalidateAll sets 0x4, each followed by a rebind request.
 * executeBindings zeroes the mask and then reads both fields. The list, refresh container and
 * empty text are held only as fields; no binding pass writes to them. hasPendingBindings is true
 * while any bit is set.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;

/**
 * The binding of dialog_credit_score_history: views tagged binding_1.. in the layout, the root tagged layout/dialog_credit_score_history_0.
 */
public class DialogCreditScoreHistoryBindingImpl extends DialogCreditScoreHistoryBinding {

    /**
     * All bits start set, so the binding reports pending work until the first pass, although the
     * constructor soon narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogCreditScoreHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 to 4 are the tagged views, found through their
        // binding_N tags because no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogCreditScoreHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.veltaza.module_common.view.refresh.RefreshView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        // Each lookup tag is cleared once the view is stored in its field.
        this.ivClose.setTag(null);
        this.refreshLayout.setTag(null);
        this.rv.setTag(null);
        this.tvEmpty.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so a later lookup on that view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask; executeBindings treats every pass the same, so which bit is set
            // does not matter.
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
        // Unknown ids return false, which tells a caller that this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel) variable);
            return true;
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog.ClickHandler handlers) {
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
            // Zeroed before the fields are read, so a setter racing this pass leaves a bit set and
            // another pass follows.
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel model = mModel;
        com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog.ClickHandler handlers = mHandlers;
        if (handlers != null) {
            final com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog.ClickHandler h = handlers;
            // The listener forwards the clicked view to the handler captured here; with no handler
            // the close button is not touched.
            this.ivClose.setOnClickListener(v -> h.clickClose(v));
        }
    }
}
