/*
 * Implements the overview binding. It maps the inflated layout into view fields, watches three
 * Kotlin state flows on the model (category filter, overview summary, date filter) and writes
 * their values into the text views. Every change sets a bit in mDirtyFlags: bit 0 is the category
 * flow, 1 the summary flow, 2 the date flow, 3 the model, 4 the handlers and 5 a full invalidate.
 * requestRebind schedules executeBindings, which clears the bits and runs only the update blocks
 * whose mask matches. The handlers object is wrapped in two reusable click listeners for the
 * filter labels, and a corner clip on the background is applied only on full passes.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentCreatorDashBoardOverViewBindingImpl extends FragmentCreatorDashBoardOverViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 10 to 18. Slots 0 to 9
        // hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl, 10);
        sViewsWithIds.put(R.id.glL, 11);
        sViewsWithIds.put(R.id.glR, 12);
        sViewsWithIds.put(R.id.tvPlayCountLabel, 13);
        sViewsWithIds.put(R.id.tvLikeCountLabel, 14);
        sViewsWithIds.put(R.id.tvCommentCountLabel, 15);
        sViewsWithIds.put(R.id.tvPlayCompleteRateLabel, 16);
        sViewsWithIds.put(R.id.tvShareCountLabel, 17);
        sViewsWithIds.put(R.id.tvDownloadCountLabel, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.veltaza.module_mine.databinding.FragmentCreatorDashBoardOverViewBindingImpl.OnClickListenerImpl mHandlersClickDateFilterAndroidViewViewOnClickListener;
    private com.veltaza.module_mine.databinding.FragmentCreatorDashBoardOverViewBindingImpl.OnClickListenerImpl1 mHandlersClickCategoryFilterAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the
     * full-invalidate bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreatorDashBoardOverViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: one slot for each index from 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorDashBoardOverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching the flows registered in
        // executeBindings under ids 0, 1 and 2. The casts follow the slot numbers: for example,
        // slot 2 is the category filter label, slot 1 the date filter label and slot 3 the
        // background view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the bound views during mapping, leaving the views' tags
        // free.
        this.mboundView0.setTag(null);
        this.tvCategoryFilter.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDateFilter.setTag(null);
        this.tvDownloadCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvPlayCompleteRate.setTag(null);
        this.tvPlayCount.setTag(null);
        this.tvShareCount.setTag(null);
        this.vBg.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first full pass. Without it, the texts, listeners and corner clip would
        // wait until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x30 and 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a flow change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by its BR id. An id that is neither model nor handlers is ignored, and
        // the method reports this by returning false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 is part of masks 0x29, 0x2a and 0x2c, so a new model rereads and re-registers
            // all three flows and rewrites every text. It leaves the click listeners alone,
            // because 0x8 & 0x30 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 4 matches only mask 0x30, so new handlers rebuild the two click listeners
            // without touching any text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateStateFlowRegistration: 0 is the
        // category filter, 1 the summary and 2 the date filter. Returning true tells the base
        // class the change needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCategoryFilter((kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter>) object, fieldId);
            case 1 :
                return onChangeModelOverViewData((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary>) object, fieldId);
            case 2 :
                return onChangeModelDateFilter((kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCategoryFilter(kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter> ModelCategoryFilter, int fieldId) {
        // Only the whole-object change id counts. It sets bit 0, so the next pass runs just the
        // category block (mask 0x29) and rewrites only the category label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOverViewData(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary> ModelOverViewData, int fieldId) {
        // Bit 1 reaches only mask 0x2a (and the outer 0x2f), so a new summary rewrites the six
        // count texts and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDateFilter(kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter> ModelDateFilter, int fieldId) {
        // Bit 2 reaches only mask 0x2c, so only the date filter label is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOverViewDataDownloadNum = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter> modelCategoryFilter = null;
        java.lang.String modelDateFilterDisplayNameContextViewContext = null;
        java.lang.String modelOverViewDataCommentNum = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary modelOverViewDataGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary> modelOverViewData = null;
        com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter modelDateFilterGetValue = null;
        // Reads both variables once into locals, so the whole pass works from a single model and a
        // single handlers object.
        com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel model = mModel;
        java.lang.String modelOverViewDataDisplayFinishLookRate = null;
        java.lang.String modelCategoryFilterDisplayNameContextViewContext = null;
        android.view.View.OnClickListener handlersClickDateFilterAndroidViewViewOnClickListener = null;
        java.lang.String modelOverViewDataLookNum = null;
        java.lang.String modelOverViewDataShareNum = null;
        com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment.ClickHandler handlers = mHandlers;
        android.view.View.OnClickListener handlersClickCategoryFilterAndroidViewViewOnClickListener = null;
        com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter modelCategoryFilterGetValue = null;
        java.lang.String modelOverViewDataLikesNum = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter> modelDateFilter = null;

        // 0x2f covers the three flow bits, the model bit (0x8) and full invalidate (0x20). A
        // change to handlers alone (0x10) skips every model read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: the category flow emits and dirty is 0x1. 0x1 & 0x29 is nonzero, while 0x1
            // & 0x2a and 0x1 & 0x2c are both zero, so only this block runs.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.categoryFilter
                        modelCategoryFilter = model.getCategoryFilter();
                    }
                // Runs even when model is null, so slot 0 stays tied to whatever flow the current
                // model exposes and replaces any flow registered there before.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelCategoryFilter);


                if (modelCategoryFilter != null) {
                    // read model.categoryFilter.getValue()
                    modelCategoryFilterGetValue = modelCategoryFilter.getValue();
                }

                if (modelCategoryFilterGetValue != null) {
                    // read model.categoryFilter.getValue().displayName(root context)
                    modelCategoryFilterDisplayNameContextViewContext = modelCategoryFilterGetValue.displayName(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (model != null) {
                        // read model.overViewData
                        modelOverViewData = model.getOverViewData();
                    }
                // Slot 1 follows the current model's summary flow, in the same way slot 0 follows
                // the category flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelOverViewData);


                if (modelOverViewData != null) {
                    // read model.overViewData.getValue()
                    modelOverViewDataGetValue = modelOverViewData.getValue();
                }

                // The six strings are read only when a summary value exists. Otherwise all six
                // stay null, and every count text receives null together.
                if (modelOverViewDataGetValue != null) {
                    // read model.overViewData.getValue().downloadNum
                    modelOverViewDataDownloadNum = modelOverViewDataGetValue.getDownloadNum();
                    // read model.overViewData.getValue().commentNum
                    modelOverViewDataCommentNum = modelOverViewDataGetValue.getCommentNum();
                    // read model.overViewData.getValue().displayFinishLookRate
                    modelOverViewDataDisplayFinishLookRate = modelOverViewDataGetValue.getDisplayFinishLookRate();
                    // read model.overViewData.getValue().lookNum
                    modelOverViewDataLookNum = modelOverViewDataGetValue.getLookNum();
                    // read model.overViewData.getValue().shareNum
                    modelOverViewDataShareNum = modelOverViewDataGetValue.getShareNum();
                    // read model.overViewData.getValue().likesNum
                    modelOverViewDataLikesNum = modelOverViewDataGetValue.getLikesNum();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (model != null) {
                        // read model.dateFilter
                        modelDateFilter = model.getDateFilter();
                    }
                // Slot 2 follows the current model's date filter flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelDateFilter);


                if (modelDateFilter != null) {
                    // read model.dateFilter.getValue()
                    modelDateFilterGetValue = modelDateFilter.getValue();
                }

                if (modelDateFilterGetValue != null) {
                    // read model.dateFilter.getValue().displayName(root context)
                    modelDateFilterDisplayNameContextViewContext = modelDateFilterGetValue.displayName(getRoot().getContext());
                }
            }
        }
        // 0x30 is the handlers bit (0x10) or full invalidate (0x20). A model or flow change never
        // reaches this block.
        if ((dirtyFlags & 0x30L) != 0) {



                // With null handlers, both listener locals stay null and the two labels receive
                // null listeners. The cached listener objects keep whatever handler they held
                // last.
                if (handlers != null) {
                    // read handlers::clickDateFilter
                    handlersClickDateFilterAndroidViewViewOnClickListener = (((mHandlersClickDateFilterAndroidViewViewOnClickListener == null) ? (mHandlersClickDateFilterAndroidViewViewOnClickListener = new com.veltaza.module_mine.databinding.FragmentCreatorDashBoardOverViewBindingImpl.OnClickListenerImpl()) : mHandlersClickDateFilterAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::clickCategoryFilter
                    handlersClickCategoryFilterAndroidViewViewOnClickListener = (((mHandlersClickCategoryFilterAndroidViewViewOnClickListener == null) ? (mHandlersClickCategoryFilterAndroidViewViewOnClickListener = new com.veltaza.module_mine.databinding.FragmentCreatorDashBoardOverViewBindingImpl.OnClickListenerImpl1()) : mHandlersClickCategoryFilterAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Applied only when handlers change or on a full pass, so a flow update does not
            // attach the listeners again.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvCategoryFilter, handlersClickCategoryFilterAndroidViewViewOnClickListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvDateFilter, handlersClickDateFilterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryFilter, modelCategoryFilterDisplayNameContextViewContext);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // All six count texts are written together whenever the summary, the model or a full
            // invalidate is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, modelOverViewDataCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadCount, modelOverViewDataDownloadNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, modelOverViewDataLikesNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCompleteRate, modelOverViewDataDisplayFinishLookRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCount, modelOverViewDataLookNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, modelOverViewDataShareNum);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateFilter, modelDateFilterDisplayNameContextViewContext);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when bit 5 is set, and only invalidateAll sets it. The 16f corner clip is
            // therefore applied on the first bind and on any later full invalidate, never on data
            // changes.
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.vBg, 16f);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers object this listener forwards to. One instance per binding is kept and
         * reused across rebinds.
         */
        private com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand null straight to the view
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because the binding calls
            // setValue only with non-null handlers.
            this.value.clickDateFilter(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but a tap goes to clickCategoryFilter.
         */
        private com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCategoryFilter(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.categoryFilter
        flag 1 (0x2L): model.overViewData
        flag 2 (0x4L): model.dateFilter
        flag 3 (0x8L): model
        flag 4 (0x10L): handlers
        flag 5 (0x20L): null
    flag mapping end*/
}
