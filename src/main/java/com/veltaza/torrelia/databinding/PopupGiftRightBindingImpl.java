/*
 * Concrete binding for popup_gift_right. At construction, mapBindings walks the root's view tree
 * and returns a nine-slot array: the root in slot 0 and the eight id'd views in slots 1 to 8. The
 * constructor passes these to the superclass fields. With no variables or observed fields,
 * setVariable and onFieldChange report nothing handled, and executeBindings only clears
 * mDirtyFlags, which is the state hasPendingBindings reports.
 */
package com.veltaza.torrelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;

/**
 * Binds R.layout.popup_gift_right: views by id; the layout binds no expression, so a binding pass changes no
 * view.
 */
public class PopupGiftRightBindingImpl extends PopupGiftRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its slot. The slot numbers here must match the indexes
        // cast in the private constructor; for example, tv_submit goes to slot 8 and becomes the
        // superclass's tvSubmit.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indexer_view, 2);
        sViewsWithIds.put(R.id.ll_pulse_total, 3);
        sViewsWithIds.put(R.id.rl_go_top, 4);
        sViewsWithIds.put(R.id.rl_select_num, 5);
        sViewsWithIds.put(R.id.tv_gift_num, 6);
        sViewsWithIds.put(R.id.tv_pulse_num, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupGiftRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupGiftRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.veltaza.library.ui.IndexerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set. invalidateAll narrows it to the single bit
        // this layout uses before asking for a rebind.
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
            // Returns true from construction until executeBindings has run. This layout includes
            // no child bindings, so nothing else is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
