/*
 * Binds the artwork analysis layout: it locates the views, records pending changes in a bit mask,
 * and on each binding pass writes the display names of the chosen date sorter and category filter
 * into two text views and wires their click listeners to the handler. Setters and flow callbacks
 * only set bits and request a rebind. executeBindings then takes the bits under the object lock
 * and refreshes only the views whose inputs changed. StateFlow slot 0 (date sorter) and slot 1
 * (category filter) are re-registered whenever the model is reread, so flow emissions feed the
 * same mask.
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.veltaza.module_common.databinding.NoDataLayoutBinding;
import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentCreatorDashBoardAnalyzeBindingImpl extends FragmentCreatorDashBoardAnalyzeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the array filled by mapBindings. Indices 0 to 2 hold the
        // root and the two filter text views, which are not in this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.gl, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlersClickCategoryFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersClickDateSorterAndroidViewViewOnClickListener;

    /**
     * Eight slots: the root, two filter text views and the five id-mapped views.
     */
    public FragmentCreatorDashBoardAnalyzeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorDashBoardAnalyzeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed fields match the two StateFlow slots used in executeBindings. Slot 3
        // holds the raw included view, so it is wrapped with NoDataLayoutBinding.bind when present
        // and passed as null otherwise.
        super(bindingComponent, root, 2
            , (bindings[3] != null) ? NoDataLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.veltaza.module_common.view.refresh.RefreshView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryFilter.setTag(null);
        this.tvDateFilter.setTag(null);
        setRootTag(root);
        // Forces a first full pass so both texts and both listeners are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone reaches every branch. Each mask
                // tested in executeBindings includes it: 0x10 & 0x15, 0x10 & 0x16 and 0x10 & 0x18
                // are all nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable id from generic code to the typed setter. It returns false for ids this
     * layout does not declare, so the caller can tell the value was ignored. A value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies in both the 0x15 and 0x16 masks. Both filter texts are therefore
     * recomputed and both flow registrations refreshed against the new model; the listeners, keyed
     * on 0x18, are left alone.
     */
    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only the 0x18 mask tests, so a new handler rewires the click listeners
     * without rereading the model.
     */
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    /**
     * Called for changes on observed slots, where 0 is the date sorter flow and 1 the category
     * filter flow, matching the indices given to updateStateFlowRegistration. Returning true makes
     * the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDateSorter((kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateSorter>) object, fieldId);
            case 1 :
                return onChangeModelCategoryFilter((kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangeModelDateSorter(kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateSorter> ModelDateSorter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCategoryFilter(kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter> ModelCategoryFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the outputs whose inputs changed: 0x15 covers the date sorter text (its
     * flow, the model or a full refresh), 0x16 the category text, and 0x18 the two listeners. A
     * null anywhere along the chain of model, flow and value leaves the text null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, then works outside it. A setter racing
        // with this pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel model = mModel;
        com.veltaza.module_mine.ui.creator.dashboard.ui.DateSorter modelDateSorterGetValue = null;
        com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment.ClickHandler handlers = mHandlers;
        java.lang.String modelDateSorterDisplayNameContext = null;
        com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter modelCategoryFilterGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter> modelCategoryFilter = null;
        android.view.View.OnClickListener handlersClickCategoryFilterAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateSorter> modelDateSorter = null;
        java.lang.String modelCategoryFilterDisplayNameContext = null;
        android.view.View.OnClickListener handlersClickDateSorterAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.dateSorter
                    modelDateSorter = model.getDateSorter();
                }
                // Runs even when the flow is null, so swapping or clearing the model replaces the
                // observation of the old model's flow in slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelDateSorter);


                if (modelDateSorter != null) {
                    // read model.dateSorter.getValue()
                    modelDateSorterGetValue = modelDateSorter.getValue();
                }


                // Display names are resolved with the root view's context.
                if (modelDateSorterGetValue != null) {
                    // read model.dateSorter.getValue().displayName(getRoot().getContext())
                    modelDateSorterDisplayNameContext = modelDateSorterGetValue.displayName(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.categoryFilter
                    modelCategoryFilter = model.getCategoryFilter();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelCategoryFilter);


                if (modelCategoryFilter != null) {
                    // read model.categoryFilter.getValue()
                    modelCategoryFilterGetValue = modelCategoryFilter.getValue();
                }


                if (modelCategoryFilterGetValue != null) {
                    // read model.categoryFilter.getValue().displayName(getRoot().getContext())
                    modelCategoryFilterDisplayNameContext = modelCategoryFilterGetValue.displayName(getRoot().getContext());
                }
            }
        }

        // Example: setHandlers sets 0x8, and 0x8 & 0x18 is nonzero, so the listeners are rebuilt.
        // A date sorter emission (0x1) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

                // read Handlers::clickCategoryFilter
                if (handlers != null) {
                    // Reuses one cached listener per binding and points it at the current handler;
                    // with a null handler both listeners stay null.
                    handlersClickCategoryFilterAndroidViewViewOnClickListener = ((mHandlersClickCategoryFilterAndroidViewViewOnClickListener == null) ? (mHandlersClickCategoryFilterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersClickCategoryFilterAndroidViewViewOnClickListener).setValue(handlers);
                }
                // read Handlers::clickDateSorter
                if (handlers != null) {
                    handlersClickDateSorterAndroidViewViewOnClickListener = ((mHandlersClickDateSorterAndroidViewViewOnClickListener == null) ? (mHandlersClickDateSorterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersClickDateSorterAndroidViewViewOnClickListener).setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both views get their listener in the same pass, and that listener is null when
            // handlers is null.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvCategoryFilter, handlersClickCategoryFilterAndroidViewViewOnClickListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvDateFilter, handlersClickDateSorterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryFilter, modelCategoryFilterDisplayNameContext);
        }
        // Example: a date sorter emission sets only 0x1. Since 0x1 & 0x16 is zero, the category
        // text is left as is while this block runs.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateFilter, modelDateSorterDisplayNameContext);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so callers receive no listener at all instead of one
         * holding a null handler.
         */
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickCategoryFilter(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl but forwards clicks to clickDateSorter. It is a separate type so
     * each filter view has its own cached instance.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickDateSorter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dateSorter
        flag 1 (0x2L): model.categoryFilter
        flag 2 (0x4L): model
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
    flag mapping end*/
}
