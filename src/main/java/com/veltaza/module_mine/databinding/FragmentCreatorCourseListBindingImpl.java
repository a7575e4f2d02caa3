/*
 * Wires the course-list layout's views to its click handler. The constructor collects six views,
 * clears their tags and marks everything dirty; executeBindings later applies only the parts whose
 * dirty bits are set. A long bitmask guarded by the binding's monitor records what changed: bit
 * 0x2 for a new handler and bit 0x4 for the first full bind. setHandlers sets its bit and
 * schedules a rebind, and the handler reaches the search icon through a reusable
 * OnClickListenerImpl. The model variable is stored, but executeBindings reads nothing from it.
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentCreatorCourseListBindingImpl extends FragmentCreatorCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 4 and 5 are found by id, while slots
        // 0 to 3 come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlersClickSearchAndroidViewViewOnClickListener;

    public FragmentCreatorCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots, one per view this binding holds or updates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags used to find slots 0 to 3 once those views have been collected.
        this.creatorCourse.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind by replacing the all-ones initial mask with 0x4, so
        // executeBindings runs the one-time calls as well as the handler wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone selects every block in executeBindings,
                // because both masks tested there (0x6 and 0x4) include it.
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
        // BR ids select the variable; any other id returns false and stores nothing.
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the model.
        this.mModel = Model;
    }
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 tells executeBindings to rebuild the click listener without repeating the
            // one-time calls guarded by 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter that runs during this bind
            // sets fresh bits that trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersClickSearchAndroidViewViewOnClickListener = null;
        com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment.ClickHandler handlers = mHandlers;

        // Example: after setHandlers the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is rebuilt. Because 0x2 & 0x4 is zero, the back and margin calls are skipped. A
        // null handler leaves the listener null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read handlers != null
            boolean handlersJavaLangObjectNull = false;

            handlersJavaLangObjectNull = (handlers) != (null);
            if (handlersJavaLangObjectNull) {
                    if (mHandlersClickSearchAndroidViewViewOnClickListener == null) {
                        mHandlersClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The same OnClickListenerImpl instance is reused across binds; setValue swaps
                    // in the new handler.
                    handlersClickSearchAndroidViewViewOnClickListener = mHandlersClickSearchAndroidViewViewOnClickListener.setValue(handlers);
            }
        }
        // Runs only on a full bind, because the back arrow and status-bar margin take constant
        // arguments.
        if ((dirtyFlags & 0x4L) != 0) {
                    com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mboundView2, true);
                    com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView3, handlersClickSearchAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only through setValue. onClick dereferences it without a check, and executeBindings
         * hands out this listener only after storing a non-null handler.
         */
        private com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment.ClickHandler value) {
            this.value = value;
            // For a null handler the click adapter receives null rather than a listener with no
            // handler behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                value.clickSearch(arg0);
        }
    }
}
