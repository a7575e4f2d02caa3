/*
 * Binds the contract reading screen so that the confirm button tracks the model. While
 * model.finish is false, the button is disabled, half transparent, and shows a fixed label with
 * the remaining seconds from model.countDown. Once finish is true, the button is enabled, opaque,
 * and shows the label alone. The two flows are observed as local fields 0 (countDown) and 1
 * (finish); an emission sets bit 0x1 or 0x2 in onFieldChange, and setModel, setHandlers and
 * invalidateAll set 0x4, 0x8 and 0x10. executeBindings then derives branch bits 0x20 to 0x100 from
 * the finish value to choose which expressions to evaluate.
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class FragmentCreatorReadContractBindingImpl extends FragmentCreatorReadContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is placed by id, in slot 3; slots 0 to 2 are the root and the two
        // bound text views.
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickListener;

    public FragmentCreatorReadContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorReadContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one for each flow observed in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.veltaza.module_common.widget.MYWebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the no-input bit is set, but 0x10 is inside the 0x17 and 0x16 masks. So the
                // first pass still reads finish, sets the text, alpha and enabled state, and
                // derives whether the countdown text is needed.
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
            setModel((com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Both flows are read from the model, so this bit makes the next pass fetch them again
            // and register the new model's flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCountDown((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelFinish((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCountDown(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ModelCountDown, int fieldId) {
        // Only a BR._all change counts; any other field id leaves the mask untouched and reports
        // no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFinish(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel model = mModel;
        com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment.ClickHandler handlers = mHandlers;
        java.lang.Boolean modelFinishGetValue = null;
        boolean modelFinishSafeUnbox = false;
        java.lang.Integer modelCountDownGetValue = null;
        android.view.View.OnClickListener handlersClickConfirmAndroidViewViewOnClickListener = null;
        java.lang.String modelCountDownJavaLangStringModelCountDown = null;
        java.lang.String modelFinishConfirmText = null;
        float modelFinishFloat1fFloat05f = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> modelCountDown = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelFinish = null;

        // 0x17 joins the countDown, finish, model and no-input bits. A countdown tick also enters
        // here, because the label depends on which finish branch applies.
        if ((dirtyFlags & 0x17L) != 0) {


                if (model != null) {
                    // read model.finish
                    modelFinish = model.getFinish();
                }
                // Points local field 1 at the current finish flow so that later values arrive
                // through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelFinish);


                if (modelFinish != null) {
                    // read model.finish.value
                    modelFinishGetValue = modelFinish.getValue();
                }


                // read safeUnbox(model.finish.value)
                modelFinishSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelFinishGetValue);
            // safeUnbox above turns a missing model, flow or value into false. The 0x16 mask
            // leaves out the countDown bit, so a tick does not recompute alpha or enabled state.
            // Bit 0x40 marks the finished branch and 0x20 the unfinished one.
            if((dirtyFlags & 0x16L) != 0) {
                if(modelFinishSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x80 asks for the countdown text and 0x100 for the plain label. Under the 0x17
            // mask, this also runs on each tick.
            if((dirtyFlags & 0x17L) != 0) {
                if(modelFinishSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: finish true gives alpha 1.0, while finish false or null gives 0.5.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read safeUnbox(model.finish.value) ? 1.0f : 0.5f
                    modelFinishFloat1fFloat05f = ((modelFinishSafeUnbox) ? (1.0f) : (0.5f));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                if (handlers != null) {
                    // read handlers::clickConfirm
                    handlersClickConfirmAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handlers));
                }
        }
        // the countdown is only observed while model.finish.value is not true
        if ((dirtyFlags & 0x80L) != 0) {


                if (model != null) {
                    // read model.countDown
                    modelCountDown = model.getCountDown();
                }
                // This registration is refreshed only on passes where the countdown text is
                // needed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelCountDown);


                if (modelCountDown != null) {
                    // read model.countDown.value
                    modelCountDownGetValue = modelCountDown.getValue();
                }


                // Example: with countDown at 5, the text is the fixed label followed by (5s).
                modelCountDownJavaLangStringModelCountDown = "\u6211\u5df2\u4ed4\u7ec6\u9605\u8bfb\u5e76\u540c\u610f\u539f\u521b\u8ba4\u8bc1\u534f\u8bae(" + modelCountDownGetValue + "s)";
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // When finished, the countdown string is left null and unused, and the plain label
                // is shown instead.
                modelFinishConfirmText = ((modelFinishSafeUnbox) ? ("\u6211\u5df2\u4ed4\u7ec6\u9605\u8bfb\u5e76\u540c\u610f\u539f\u521b\u8ba4\u8bc1\u534f\u8bae") : (modelCountDownJavaLangStringModelCountDown));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener is passed while no handler is set.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvConfirm, handlersClickConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The alpha setter is guarded by the build SDK check.
            if(getBuildSdkInt() >= 11) {
                        this.tvConfirm.setAlpha(modelFinishFloat1fFloat05f);
            }
            // The button is enabled only when finished, so the confirm click cannot fire during
            // the countdown.
            this.tvConfirm.setEnabled(modelFinishSafeUnbox);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, modelFinishConfirmText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on the 0x10 pass, that is, after invalidateAll.
            com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener with nothing to call off the
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.countDown
        flag 1 (0x2L): model.finish
        flag 2 (0x4L): model
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(model.finish.value) ? 1.0f : 0.5f
        flag 6 (0x40L): safeUnbox(model.finish.value) ? 1.0f : 0.5f
        flag 7 (0x80L): confirm text while counting down
        flag 8 (0x100L): confirm text when finished
    flag mapping end*/
}
