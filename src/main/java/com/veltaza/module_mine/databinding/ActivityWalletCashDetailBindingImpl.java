/*
 * Implements the cash-detail binding: mapBindings gathers the root and four ids into five slots,
 * and the private constructor passes slots 1 to 4 to the parent and tags the root with this
 * binding. setVariable routes only BR.vm to setVm, which stores the model without marking anything
 * dirty; the single dirty bit set by invalidateAll is cleared by executeBindings, which writes no
 * view.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;

/** Data-binding implementation of activity_wallet_cash_detail: the vm variable is held for the screen, no expressions read it. */
public class ActivityWalletCashDetailBindingImpl extends ActivityWalletCashDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 go to refreshLayout, rvDetail, titleView and tvNoData, the same order as
        // the parent constructor's parameters.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvDetail, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletCashDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalletCashDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.veltaza.library.view.TitleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only BR.vm is known: any other id returns false, while BR.vm with a CashDetailViewModel
        // is stored and returns true. A variable of another type fails at the cast.
        if (com.veltaza.module_mine.BR.vm == variableId) {
            setVm((com.veltaza.module_mine.ui.wallet.presenter.CashDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.veltaza.module_mine.ui.wallet.presenter.CashDetailViewModel Vm) {
        // Only the reference changes: no flag is set, no property change is sent and no rebind is
        // requested, so no view in this binding reacts to it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
