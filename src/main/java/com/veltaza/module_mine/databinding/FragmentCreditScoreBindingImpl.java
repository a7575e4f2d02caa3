/*
 * Wires the credit score screen's views to a CreditScoreViewModel and a click handler through a
 * bitmask of dirty flags. Setters and flow change callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the mask under the lock, reads only the model values
 * whose bits are set, and pushes them into the views. Four StateFlows from the model are
 * registered as local slots 0 to 3, so each emission returns through onFieldChange and dirties
 * only its own group of views. Handler methods reach the views through four cached
 * View.OnClickListener wrappers that are reused across rebinds.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentCreditScoreBindingImpl extends FragmentCreditScoreBinding {

    /**
     * Stays null because the layout declares no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to slots 15 to 18 of the
     * bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creditScoreLabel, 15);
        sViewsWithIds.put(R.id.bgRecords, 16);
        sViewsWithIds.put(R.id.tvRecords, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Bound views with no public field: mboundView2 receives the back adapter, mboundView3 and
     * mboundView8 receive click listeners, and mboundView13 follows the empty flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    @Nullable
    private OnClickListenerImpl2 mHandlersClickDataDescAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersClickVideoBenefitCategoryFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlersClickVideoBenefitDateFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnClickQueryScoreAndroidViewViewOnClickListener;

    /**
     * 19 is the size of the bindings array, covering slots 0 to 18 that the private constructor
     * reads.
     */
    public FragmentCreditScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the views that mapBindings found between the superclass fields and this class's
     * private fields.
     */
    private FragmentCreditScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching the StateFlow registrations 0 to 3 in
        // executeBindings; each cast slot must line up with the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.veltaza.module_common.view.refresh.RefreshView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to find it;
        // the four views located through sViewsWithIds are not in this list.
        this.clScoreStatus.setTag(null);
        this.creditScore.setTag(null);
        this.ivEmpty.setTag(null);
        this.ivScoreStatus.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCategoryFilter.setTag(null);
        this.tvDateFilter.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreStatus.setTag(null);
        this.tvStatusDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40l;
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
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCreditScoreUiState((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreUiState>) object, fieldId);
            case 1 :
                return onChangeModelVideoCategoryFilter((kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter>) object, fieldId);
            case 2 :
                return onChangeModelDateFilter((kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter>) object, fieldId);
            case 3 :
                return onChangeModelEmptyVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts and any other fieldId is ignored; bit 0x1
     * reaches only the 0x51 and 0x5f tests, so only the score views rebind.
     */
    private boolean onChangeModelCreditScoreUiState(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreUiState> ModelCreditScoreUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x52 and 0x5f tests, so only the category filter text is
     * recomputed.
     */
    private boolean onChangeModelVideoCategoryFilter(kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter> ModelVideoCategoryFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x54 and 0x5f tests, so only the date filter text is recomputed.
     */
    private boolean onChangeModelDateFilter(kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter> ModelDateFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0x58 and 0x5f tests, so only the three visibility bindings rerun.
     */
    private boolean onChangeModelEmptyVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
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
        // These defaults stand whenever the model, a flow or its value is null: texts and the
        // drawable stay null, the color stays 0 and the inverse flag stays false.
        java.lang.Boolean modelEmptyVisibleGetValue = null;
        com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel model = mModel;
        java.lang.String modelCreditScoreUiStateScoreStr = null;
        int modelCreditScoreUiStateScoreTextColorContext = 0;
        com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreUiState modelCreditScoreUiStateGetValue = null;
        boolean modelEmptyVisibleGetValueInverse = false;
        kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter> modelDateFilter = null;
        java.lang.String modelDateFilterDisplayNameContext = null;
        android.view.View.OnClickListener handlersClickVideoBenefitDateFilterAndroidViewViewOnClickListener = null;
        com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler handlers = mHandlers;
        java.lang.String modelVideoCategoryFilterDisplayNameContext = null;
        com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter modelDateFilterGetValue = null;
        java.lang.String modelCreditScoreUiStateScoreTextContext = null;
        java.lang.String modelCreditScoreUiStateScoreDesc = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter> modelVideoCategoryFilter = null;
        android.graphics.drawable.Drawable modelCreditScoreUiStateScoreLogoContext = null;
        android.view.View.OnClickListener handlersOnClickQueryScoreAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreUiState> modelCreditScoreUiState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelEmptyVisible = null;
        com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter modelVideoCategoryFilterGetValue = null;
        android.view.View.OnClickListener handlersClickDataDescAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersClickVideoBenefitCategoryFilterAndroidViewViewOnClickListener = null;

        // 0x5f combines the four flow bits, the model bit and the full-bind bit, so the whole
        // block is skipped when only the handler changed.
        if ((dirtyFlags & 0x5fl) != 0) {


            // Runs for a UI state emission, a new model or a full bind; for example a state
            // emission leaves the mask at 0x1, and 0x1 & 0x51 = 0x1.
            if ((dirtyFlags & 0x51l) != 0) {

                    if (model != null) {
                        // read model.creditScoreUiState
                        modelCreditScoreUiState = model.getCreditScoreUiState();
                    }
                    // Ties slot 0 to the current flow, so after a model swap its emissions, not
                    // the old model's, return through onFieldChange with id 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelCreditScoreUiState);

                    if (modelCreditScoreUiState != null) {
                        // read model.creditScoreUiState.value
                        modelCreditScoreUiStateGetValue = modelCreditScoreUiState.getValue();
                    }


                    // All five score values are taken from a single snapshot of the state, and the
                    // context-dependent ones use the root view's context.
                    if (modelCreditScoreUiStateGetValue != null) {
                        // read model.creditScoreUiState.value.scoreTextColor(context)
                        modelCreditScoreUiStateScoreTextColorContext = modelCreditScoreUiStateGetValue.scoreTextColor(getRoot().getContext());
                        // read model.creditScoreUiState.value.scoreStr
                        modelCreditScoreUiStateScoreStr = modelCreditScoreUiStateGetValue.getScoreStr();
                        // read model.creditScoreUiState.value.scoreText(context)
                        modelCreditScoreUiStateScoreTextContext = modelCreditScoreUiStateGetValue.scoreText(getRoot().getContext());
                        // read model.creditScoreUiState.value.scoreLogo(context)
                        modelCreditScoreUiStateScoreLogoContext = modelCreditScoreUiStateGetValue.scoreLogo(getRoot().getContext());
                        // read model.creditScoreUiState.value.scoreDesc
                        modelCreditScoreUiStateScoreDesc = modelCreditScoreUiStateGetValue.getScoreDesc();
                    }
            }
            // Same pattern as the score block for slot 1: registration first, then the current
            // value, then its display name for the root view's context.
            if ((dirtyFlags & 0x52l) != 0) {

                    if (model != null) {
                        // read model.videoCategoryFilter
                        modelVideoCategoryFilter = model.getVideoCategoryFilter();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelVideoCategoryFilter);



                    if (modelVideoCategoryFilter != null) {
                        // read model.videoCategoryFilter.value
                        modelVideoCategoryFilterGetValue = modelVideoCategoryFilter.getValue();
                    }


                    if (modelVideoCategoryFilterGetValue != null) {
                        // read model.videoCategoryFilter.value.displayName(context)
                        modelVideoCategoryFilterDisplayNameContext = modelVideoCategoryFilterGetValue.displayName(getRoot().getContext());
                    }
            }
            // Same pattern for slot 2, the date filter; its display name also needs the root
            // view's context.
            if ((dirtyFlags & 0x54l) != 0) {

                    if (model != null) {
                        // read model.dateFilter
                        modelDateFilter = model.getDateFilter();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelDateFilter);



                    if (modelDateFilter != null) {
                        // read model.dateFilter.value
                        modelDateFilterGetValue = modelDateFilter.getValue();
                    }


                    if (modelDateFilterGetValue != null) {
                        // read model.dateFilter.value.displayName(context)
                        modelDateFilterDisplayNameContext = modelDateFilterGetValue.displayName(getRoot().getContext());
                    }
            }
            // Slot 3 drives visibility; safeUnbox turns a null Boolean into false, so with no
            // model or no value the inverse becomes true.
            if ((dirtyFlags & 0x58l) != 0) {

                    if (model != null) {
                        // read model.emptyVisible
                        modelEmptyVisible = model.getEmptyVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelEmptyVisible);



                    if (modelEmptyVisible != null) {
                        // read model.emptyVisible.value
                        modelEmptyVisibleGetValue = modelEmptyVisible.getValue();
                    }


                    // read !(model.emptyVisible.value)
                    modelEmptyVisibleGetValueInverse = (!androidx.databinding.ViewDataBinding.safeUnbox(modelEmptyVisibleGetValue));
            }
        }
        // Wrappers are built only when a handler exists; with handlers null the four listener
        // locals stay null, and null is what singleClick then receives.
        if ((dirtyFlags & 0x60l) != 0) {

                if (handlers != null) {
                    // read (handlers::clickVideoBenefitDateFilter)
                    handlersClickVideoBenefitDateFilterAndroidViewViewOnClickListener = (((mHandlersClickVideoBenefitDateFilterAndroidViewViewOnClickListener == null) ? (mHandlersClickVideoBenefitDateFilterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersClickVideoBenefitDateFilterAndroidViewViewOnClickListener).setValue(handlers));
                    // read (handlers::onClickQueryScore)
                    handlersOnClickQueryScoreAndroidViewViewOnClickListener = (((mHandlersOnClickQueryScoreAndroidViewViewOnClickListener == null) ? (mHandlersOnClickQueryScoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnClickQueryScoreAndroidViewViewOnClickListener).setValue(handlers));
                    // read (handlers::clickDataDesc)
                    handlersClickDataDescAndroidViewViewOnClickListener = (((mHandlersClickDataDescAndroidViewViewOnClickListener == null) ? (mHandlersClickDataDescAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersClickDataDescAndroidViewViewOnClickListener).setValue(handlers));
                    // read (handlers::clickVideoBenefitCategoryFilter)
                    handlersClickVideoBenefitCategoryFilterAndroidViewViewOnClickListener = (((mHandlersClickVideoBenefitCategoryFilterAndroidViewViewOnClickListener == null) ? (mHandlersClickVideoBenefitCategoryFilterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersClickVideoBenefitCategoryFilterAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Bit 0x40 comes only from invalidateAll, so these calls with constant arguments run on
        // the first bind or a full invalidate, never on later data changes.
        if ((dirtyFlags & 0x40l) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.clScoreStatus, 8f);
            com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mboundView2, true);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.tvStatusDesc, 8f);
            com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
        // The empty icon and mboundView13 receive the flag as read, which may be null, while
        // refreshLayout receives its inverse, so the empty state and the list are driven in
        // opposite directions.
        if ((dirtyFlags & 0x58l) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.ivEmpty, modelEmptyVisibleGetValue);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.mboundView13, modelEmptyVisibleGetValue);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.refreshLayout, modelEmptyVisibleGetValueInverse);
        }
        // Applies the score snapshot computed above; with a null state every text and the drawable
        // are set to null and the text color to 0.
        if ((dirtyFlags & 0x51l) != 0) {

            android.widget.ImageView bindingAdapterValue = this.ivScoreStatus;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(bindingAdapterValue, modelCreditScoreUiStateScoreLogoContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelCreditScoreUiStateScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreStatus, modelCreditScoreUiStateScoreTextContext);
            this.tvScoreStatus.setTextColor(modelCreditScoreUiStateScoreTextColorContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDesc, modelCreditScoreUiStateScoreDesc);
        }
        // Rebinds all four clickable views together whenever the handler changes or a full bind
        // runs.
        if ((dirtyFlags & 0x60l) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView3, handlersClickDataDescAndroidViewViewOnClickListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView8, handlersOnClickQueryScoreAndroidViewViewOnClickListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvCategoryFilter, handlersClickVideoBenefitCategoryFilterAndroidViewViewOnClickListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvDateFilter, handlersClickVideoBenefitDateFilterAndroidViewViewOnClickListener);
        }
        // Applies the category filter's display name, null when the model, the flow or its value
        // is null.
        if ((dirtyFlags & 0x52l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryFilter, modelVideoCategoryFilterDisplayNameContext);
        }
        // Applies the date filter's display name, null when the model, the flow or its value is
        // null.
        if ((dirtyFlags & 0x54l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateFilter, modelDateFilterDisplayNameContext);
        }
    }
    /**
     * Forwards clicks to the handler's clickVideoBenefitDateFilter; setValue returns null for a
     * null handler, which leaves the view without a listener, and returns itself otherwise so the
     * cached instance can be reused.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickVideoBenefitDateFilter(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickQueryScore, bound to mboundView8, with the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQueryScore(arg0); 
        }
    }
    /**
     * Forwards clicks to clickDataDesc, bound to mboundView3, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDataDesc(arg0); 
        }
    }
    /**
     * Forwards clicks to clickVideoBenefitCategoryFilter, bound to tvCategoryFilter, with the same
     * null rule in setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickVideoBenefitCategoryFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.creditScoreUiState
        flag 1 (0x2L): model.videoCategoryFilter
        flag 2 (0x4L): model.dateFilter
        flag 3 (0x8L): model.emptyVisible
        flag 4 (0x10L): model
        flag 5 (0x20L): handlers
        flag 6 (0x40L): null
    flag mapping end*/
}
