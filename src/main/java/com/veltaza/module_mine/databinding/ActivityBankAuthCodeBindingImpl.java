/*
 * Binds activity_bank_auth_code with no variables or expressions: the constructor maps the
 * inflated tree into an array, passes the title, phone text and code-input views to the parent by
 * slot, and tags the root. The dirty flag only records that a pass is pending; executeBindings
 * clears it and sets no view.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.R;

/** Data-binding implementation of activity_bank_auth_code: no variables, the views only. */
public class ActivityBankAuthCodeBindingImpl extends ActivityBankAuthCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array slots, not ids; slot 0 is the root, so these three ids take slots 1
        // to 3 and the array size passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.verificationCodeInput, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankAuthCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBankAuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order above: bindings[1] is the title, [2] the phone text and
        // [3] the code input.
        super(bindingComponent, root, 0
            , (com.veltaza.library.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.veltaza.module_common.widget.passwordview.GridNoteCodeView) bindings[3]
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
            return variableSet;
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
    /**
     * Starts with every bit set; this initializer runs after super returns, and the constructor's
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
