/*
 * Binds a DemoViewModel to the activity_demo views: the root ConstraintLayout, a TextView at index
 * 1, and a banner view at index 2 that is handed to the superclass. Setting the view model marks a
 * flag and requests a rebind. executeBindings then reads the model's state StateFlow, registers it
 * as observed field 0, and writes the state's size string into the TextView. When that flow
 * changes, onFieldChange marks flag 0 so the next pass reads the new value. Every access to
 * mDirtyFlags happens under the instance lock.
 */
package com.veltaza.torrelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;

public class ActivityDemoBindingImpl extends ActivityDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only banner gets an id entry; slots 0 and 1, the root and the TextView, are filled
        // without one.
        sViewsWithIds.put(R.id.banner, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, TextView and banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-field slot, used at index 0 for the view
        // model's state flow.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no variable behind it. Setting it alone still passes
                // the 0x7 test in executeBindings, so a full pass runs.
                mDirtyFlags = 0x4L;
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
        // 8 is the id this class uses for the viewModel variable, matching
        // notifyPropertyChanged(8) below. Any other id leaves variableSet false, so the call
        // reports that it was not handled.
        if (8 == variableId) {
            setViewModel((com.veltaza.torrelia.ui.activity.DemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltaza.torrelia.ui.activity.DemoViewModel ViewModel) {
        // Stores the model and sets flag 1, then notifies listeners and schedules a rebind. A null
        // model is accepted and leads the next pass to set null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field slot 0 is the state flow registered in executeBindings; no other
                // slot exists.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.veltaza.torrelia.ui.activity.DemoState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.veltaza.torrelia.ui.activity.DemoState> ViewModelState, int fieldId) {
        // fieldId 0 means the flow's value changed. Returning true tells the runtime to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateSize = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.torrelia.ui.activity.DemoState> viewModelState = null;
        com.veltaza.torrelia.ui.activity.DemoViewModel viewModel = mViewModel;
        com.veltaza.torrelia.ui.activity.DemoState viewModelStateGetValue = null;

        // 0x7 covers flags 0, 1 and 2, so a changed flow value, a new model or a full invalidation
        // all lead to reading the state again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Runs even when the model is null, passing null so any earlier flow in slot 0 is
            // unregistered. With a model present, it registers the model's current flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }
            // Each step checks for null, so a missing model, flow or state leaves
            // viewModelStateSize null instead of throwing.
            if (viewModelStateGetValue != null) {
                // read viewModel.state.getValue().getSize()
                viewModelStateSize = viewModelStateGetValue.getSize();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as above, so the text is set in every pass that read the state.
            // For example, after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStateSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
