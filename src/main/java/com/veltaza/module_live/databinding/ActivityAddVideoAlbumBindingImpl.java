/*
 * Data-binding implementation for the add-video-album layout. A static table assigns five view ids
 * to slots of a six-slot array that mapBindings fills from the root. The constructor hands those
 * views to the superclass, with slot 1 wrapped in its own refresh-list binding, and then marks the
 * binding dirty. A long dirty flag, guarded by this object's monitor, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings. setVm only stores the model.
 */
package com.veltaza.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.databinding.LayoutRefreshListBinding;
import com.veltaza.module_live.BR;
import com.veltaza.module_live.R;
import com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel;

public class ActivityAddVideoAlbumBindingImpl extends ActivityAddVideoAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index that mapBindings fills for that id. Slot 0 is the root
        // ConstraintLayout, so the indices the constructor reads (1 to 5) must match these
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tvSelect, 4);
        sViewsWithIds.put(R.id.tvManage, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAddVideoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 covers the root slot plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddVideoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Slot 1 is wrapped in a LayoutRefreshListBinding
        // only when a view was found there; otherwise null is passed up.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutRefreshListBinding.bind((View) bindings[1]) : null
            , (ConstraintLayout) bindings[3]
            , (TitleView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after the field initializer has run, so the all-ones
                // start value is replaced here by the single bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted. Any other id returns false so the caller knows it was not
        // handled, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((AddVideoAlbumViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddVideoAlbumViewModel Vm) {
        // No dirty bit is set and no change is announced, so storing a new model does not by
        // itself schedule a rebind.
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
            // The copy and the reset happen together under the lock, so a flag set by another
            // thread after this point stays set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
