/*
 * Binds the course-search layout to its view model and click handler in both directions. The view
 * model exposes a UI-mode StateFlow and a keyword MutableStateFlow. executeBindings registers on
 * both as local fields 0 and 1, so their emissions arrive through onFieldChange, set a dirty bit
 * and schedule a rebind. The keyword flows into the edit text, and a text-change listener writes
 * edits back into the same flow. The UI mode picks which of three panels is shown: empty state,
 * refreshable results or history list. The handler reaches the clear icon through a reusable
 * OnClickListenerImpl, and a five-bit dirty mask guarded by the binding's monitor drives it all.
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentCreatorCourseSearchBindingImpl extends FragmentCreatorCourseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 13 are found by id; slots 0 to 8 come from tagged views in the layout, and
        // the constructor clears those tags after collecting them.
        sViewsWithIds.put(R.id.clSearch, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.ivEmpty, 12);
        sViewsWithIds.put(R.id.tvNoSearch, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Container that the UI mode shows only for Empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlersClickClearAndroidViewViewOnClickListener;

        @NonNull
        private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.getSearchKeyword()
                //         is model.getSearchKeyword().setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
                // localize variables for thread safety
                com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel modelJavaLangObjectNull = null;
                // model
                modelJavaLangObjectNull = mModel;
                // model != null
                boolean modelJavaLangObjectNullJavaLangObjectNull = false;
                // model.getSearchKeyword() != null
                boolean modelSearchKeywordJavaLangObjectNull = false;
                // model.getSearchKeyword()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> modelSearchKeyword = null;

                // mModel was copied into a local above, so the null check and the call see the
                // same model even if setModel runs in between.
                modelJavaLangObjectNullJavaLangObjectNull = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullJavaLangObjectNull) {

                    modelSearchKeyword = modelJavaLangObjectNull.getSearchKeyword();

                    modelSearchKeywordJavaLangObjectNull = (modelSearchKeyword) != (null);
                    if (modelSearchKeywordJavaLangObjectNull) {

                        (modelSearchKeyword).setValue((java.lang.String) callbackArg_0);
                    }
                }
            }
        };

    public FragmentCreatorCourseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: nine tagged views plus the five found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorCourseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the UI-mode flow and 1 for the keyword flow, matching the ids
        // used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.veltaza.module_common.view.refresh.RefreshView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvSearchHistory.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10, so the first bind runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask tested in executeBindings, because 0x17, 0x15,
                // 0x16, 0x18 and 0x10 all include it.
                mDirtyFlags = 0x10L;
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
            setModel((com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next bind read both flows again and register slots 0 and 1 on the
            // new model's flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x8 rebuilds only the clear-click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUiMode((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel.UIMode>) object, fieldId);
            case 1 :
                return onChangeModelSearchKeyword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUiMode(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel.UIMode> ModelUiMode, int fieldId) {
        // Only whole-value notifications (BR._all) count; any other field id returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchKeyword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ModelSearchKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the keyword dirty, so the next bind copies the latest keyword into
                    // etSearch.
                    mDirtyFlags |= 0x2L;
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
            // The mask is taken and cleared under the lock, so a change that arrives mid-bind sets
            // new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel model = mModel;
        boolean modelUiModeUIModeContent = false;
        com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel.UIMode modelUiModeGetValue = null;
        boolean modelUiModeUIModeHistory = false;
        android.view.View.OnClickListener handlersClickClearAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel.UIMode> modelUiMode = null;
        boolean modelUiModeUIModeEmpty = false;
        java.lang.String modelSearchKeywordGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> modelSearchKeyword = null;
        com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment.ClickHandler handlers = mHandlers;

        // 0x17 covers uiMode, keyword, model and the initial bit, so a handler-only change (0x8)
        // skips reading the model entirely.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.uiMode
                            modelUiMode = model.getUiMode();
                        }
                        // Runs whenever this block runs, whether or not the flow is null, so slot
                        // 0 is updated to the flow just read.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelUiMode);
                // A null model or null flow leaves the value null, which makes all three mode
                // comparisons below false. Example: mode History gives history true, and content
                // and empty false.
                if (modelUiMode != null) {
                    // read model.uiMode.getValue()
                    modelUiModeGetValue = modelUiMode.getValue();
                }


                // read model.uiMode.getValue() == UIMode.Content
                modelUiModeUIModeContent = (modelUiModeGetValue) == (com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel.UIMode.Content);

                    // read model.uiMode == UIMode.History
                    modelUiModeUIModeHistory = (modelUiModeGetValue) == (com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel.UIMode.History);

                    // read model.uiMode == UIMode.Empty
                    modelUiModeUIModeEmpty = (modelUiModeGetValue) == (com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel.UIMode.Empty);
            }
            // 0x16 covers a keyword change, a new model or the initial bind.
            if ((dirtyFlags & 0x16L) != 0) {
                        if (model != null) {
                            // read model.searchKeyword
                            modelSearchKeyword = model.getSearchKeyword();
                        }
                        // Slot 1 now follows the keyword flow just read.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelSearchKeyword);
                if (modelSearchKeyword != null) {
                    // read model.searchKeyword.getValue()
                    modelSearchKeywordGetValue = modelSearchKeyword.getValue();
                }
            }
        }
        // 0x18 covers a new handler or the initial bind; with a null handler the listener stays
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            // read handlers != null
            if (handlers != null) {
                if (mHandlersClickClearAndroidViewViewOnClickListener == null) {
                    mHandlersClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Reuses one listener instance; setValue swaps the handler and returns null for a
                // null handler.
                handlersClickClearAndroidViewViewOnClickListener = mHandlersClickClearAndroidViewViewOnClickListener.setValue(handlers);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivClear, handlersClickClearAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Pushes the keyword into the box. After the user types, the inverse listener has
            // already stored that same text in the flow, and the resulting rebind writes it back
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelSearchKeywordGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attaches the inverse listener once, on the full bind; the three null callbacks leave
            // only the attribute-change listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mboundView2, true);
            // These calls take constant arguments, so they run only on the full bind.
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView3, (float) 32.0f);
            com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Each panel receives true only when the mode equals its value. Example: mode Empty
            // passes true for mboundView8 and false for refreshLayout and rvSearchHistory.
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.mboundView8, modelUiModeUIModeEmpty);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.refreshLayout, modelUiModeUIModeContent);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.rvSearchHistory, modelUiModeUIModeHistory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.uiMode
        flag 1 (0x2L): model.searchKeyword
        flag 2 (0x4L): model
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this listener is handed out, because executeBindings calls setValue
         * only with a non-null handler.
         */
        private com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the clicked view to the handler's clickClear.
                value.clickClear(arg0);
        }
    }
}
