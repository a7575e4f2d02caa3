/*
 * Concrete binding for the debug control panel. Its constructor has ViewDataBinding's mapBindings
 * walk the root view and collect thirteen views into an array, then passes twelve of them to the
 * superclass in its parameter order and keeps index 0 as the LinearLayout root. No variables or
 * observable fields are bound, so setVariable, onFieldChange and executeBindings touch no views.
 * The only state is a dirty flag word that invalidateAll sets and executeBindings clears, both
 * under the instance lock.
 */
package com.veltaza.torrelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;

public class ActivityDebugControlPanelBindingImpl extends ActivityDebugControlPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.switch_network_btn, 2);
        sViewsWithIds.put(R.id.radioGroup_envir_switch, 3);
        sViewsWithIds.put(R.id.btnPro_envir, 4);
        sViewsWithIds.put(R.id.btnUAT_envir, 5);
        sViewsWithIds.put(R.id.btnUAT01_envir, 6);
        sViewsWithIds.put(R.id.btnTest_envir, 7);
        sViewsWithIds.put(R.id.btnTest01_envir, 8);
        sViewsWithIds.put(R.id.btnTest02_envir, 9);
        sViewsWithIds.put(R.id.btnTest03_envir, 10);
        sViewsWithIds.put(R.id.btnDev_envir, 11);
        sViewsWithIds.put(R.id.btnDev01_envir, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDebugControlPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDebugControlPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the slots in sViewsWithIds, not the parameter order. For example,
        // bindings[12] is btnDev01_envir, the first view argument, while bindings[4] is
        // btnPro_envir. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.veltaza.library.ui.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then tags the root view with this binding, so the binding can later be
        // recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, so 0x1 is the full dirty set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and executeBindings has not yet cleared
            // it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so an invalidation that arrives after this point
            // sets them anew and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
