/*
 * Fills the seven view fields from slots 1 to 7 of the array that mapBindings returns, and keeps
 * the root RelativeLayout from slot 0. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock. setVariable accepts only BR.vm and stores it without
 * scheduling any work.
 */
package com.veltaza.torrelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;

/**
 * Binds R.layout.activity_short_video_main: views by id; the layout binds no expression, so a binding pass changes no
 * view.
 */
public class ActivityShortVideoMainBindingImpl extends ActivityShortVideoMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given the slot number whose cast appears at the same position in the
        // constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.layout_video_vip, 3);
        sViewsWithIds.put(R.id.rl_pay, 4);
        sViewsWithIds.put(R.id.tv_bottom, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShortVideoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShortVideoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root's layout tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and asks for a first binding pass.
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
            // This stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, so a caller can tell the value was not taken.
        if (com.veltaza.torrelia.BR.vm == variableId) {
            setVm((com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state.ShortVideoMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state.ShortVideoMainViewModel vm) {
        // Stores only: no flag is set and no rebind is requested, because executeBindings reads
        // nothing from vm.
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view is driven by a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
