/*
 * Binds the creator dashboard layout to its click handler and keeps the inflated views in fields.
 * Each change records a bit in mDirtyFlags: setHandlers sets 0x1, and invalidateAll sets 0x2, the
 * bit for bindings that have no input. executeBindings copies and clears the mask under the lock,
 * then runs only the groups whose bits are set. The back behavior on the image view and the
 * status-bar margin on the title run on 0x2, while the click listener on the text view in slot 3
 * is rebuilt on either bit. The listener forwards each click to the handler's clickDataDesc.
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentCreatorDashboardBindingImpl extends FragmentCreatorDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are placed by id into slots 4 and 5 of
        // the array that mapBindings fills; slots 0 to 3 hold the views that carry bindings.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mClickListener;

    public FragmentCreatorDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means nothing is watched for change, so onFieldChange has
        // no case to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.creatorDashboard.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than OR-ing, which replaces the all-ones start value. 0x2
                // alone still passes the 0x3 checks, so the first pass also sets the click
                // listener, which stays null while no handler is set.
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
        if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while bindings run sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment.ClickHandler handlers = mHandlers;
        android.view.View.OnClickListener handlersClickDataDescAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One listener instance is kept and re-pointed at the current handler. With no
                // handler the local stays null and the view is given a null listener.
                if (handlers != null) {
                    // read handlers::clickDataDesc(android.view.View)
                    handlersClickDataDescAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mboundView2, true);
            com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setHandlers(h) alone the mask is 0x1, so only this call runs and the
            // back and margin bindings are skipped.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView3, handlersClickDataDescAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler keeps the stub off the view while it has nothing
            // to call, because onClick calls value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDataDesc(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
