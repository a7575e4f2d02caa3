/*
 * Binds the complaint dialog's views to an ArtworkViolationComplaintViewModel and a click handler,
 * and records pending changes in a bit mask so each rebind touches only the views affected.
 * setModel, setHandlers and invalidateAll set bits in mDirtyFlags, as do emissions from the two
 * observed StateFlows (selected images and reason), and each then requests a rebind.
 * executeBindings takes the mask, clears it under the lock, and runs only the updates whose bits
 * are set. Text typed into etReason flows back into model.reason through an inverse listener. The
 * close and confirm views forward clicks to the handler through two reusable listener objects.
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public class DialogArtworkViolationComplaintBindingImpl extends DialogArtworkViolationComplaintBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are reachable by id but carry no binding expressions to slots
     * 7–12 of the bindings array; slots 0–6 hold the views that expressions update.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.tvVideoTitle, 9);
        sViewsWithIds.put(R.id.redStar, 10);
        sViewsWithIds.put(R.id.tvReasonLabel, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mHandlersClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersClickConfirmAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.reason
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReason);
            ArtworkViolationComplaintViewModel model = mModel;
            if (model != null) {
                MutableStateFlow<String> modelReason = model.getReason();
                if (modelReason != null) {
                    modelReason.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits used: 0x1 the selectedImgs flow emitted, 0x2 the reason flow emitted, 0x4 the model was
     * replaced, 0x8 the handlers were replaced, 0x10 full rebind. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogArtworkViolationComplaintBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogArtworkViolationComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching local ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.etReason.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPicCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets corners, the text watcher and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x10 is part of every mask
                // tested in executeBindings, so every branch runs regardless of other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is pending, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout doesn't declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 appears in the 0x17, 0x15, 0x14 and 0x16 masks, so a new model recomputes the
            // title, reason, counter and picture count, and re-registers both flows against the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x8 reaches only the 0x18 branches, so a new handler rewires the two click listeners
            // and leaves all texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selectedImgs flow and id 1 the reason flow, matching the slots
        // registered in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedImgs((kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.luck.picture.lib.entity.LocalMedia>>) object, fieldId);
            case 1 :
                return onChangeModelReason((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedImgs(kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.luck.picture.lib.entity.LocalMedia>> ModelSelectedImgs, int fieldId) {
        // Only a BR._all notification marks the bit. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReason(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ModelReason, int fieldId) {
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
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // this bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSelectedImgsSizeInt0 = 0;
        int model_reason_length = 0;
        java.lang.String modelSelectedImgsSizeJavaLangObjectnull = null;
        MutableStateFlow<List<LocalMedia>> modelSelectedImgsJavaUtilListnull = null;
        List<LocalMedia> modelSelectedImgsJavaUtilList = null;
        java.lang.String modelReason_0ButkjavaLangStringLengthJavaLangString100 = null;
        java.lang.String modelReason_0 = null;
        java.lang.String modelVodTitle = null;
        com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel model = mModel;
        MutableStateFlow<String> modelReason1 = null;
        com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog.ClickHandler handlers = mHandlers;
        View.OnClickListener handlersClickCloseAndroidViewViewOnClickListener = null;
        View.OnClickListener handlersClickConfirmAndroidViewViewOnClickListener = null;

        // 0x17 combines every bit that feeds model-derived values, so a handler-only change (0x8)
        // skips this whole block.
        if ((dirtyFlags & 0x17L) != 0) {

                // Picture count label: the fixed prefix, the list size, then "/9)：". Three
                // selected images give the prefix followed by "3/9)："; a null model, flow or list
                // leaves the count at 0.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.selectedImgs
                            modelSelectedImgsJavaUtilListnull = model.getSelectedImgs();
                        }
                        // Registers slot 0 on the current model's selectedImgs flow so its
                        // emissions reach onChangeModelSelectedImgs; it is called with null as
                        // well when there is no model.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelSelectedImgsJavaUtilListnull);
                        if (modelSelectedImgsJavaUtilListnull != null) {
                            // read model.selectedImgs.getValue()
                            modelSelectedImgsJavaUtilList = modelSelectedImgsJavaUtilListnull.getValue();
                        }

                        if (modelSelectedImgsJavaUtilList != null) {
                            // read model.selectedImgs.getValue().size()
                            modelSelectedImgsSizeInt0 = modelSelectedImgsJavaUtilList.size();
                        }

                        // read ("图片(")
                        modelSelectedImgsSizeJavaLangObjectnull = "图片(" + modelSelectedImgsSizeInt0;
                        // read ("/9)：")
                        modelSelectedImgsSizeJavaLangObjectnull = modelSelectedImgsSizeJavaLangObjectnull + "/9)：";
                }
                // vodTitle is read directly and not registered as an observed field, so a later
                // change to it reaches mboundView2 only when the model is set again or everything
                // is invalidated.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (model != null) {
                            // read model.vodTitle
                            modelVodTitle = model.getVodTitle();
                        }
                }
                // Counter text: a reason of "hello" gives "5/100", and a null model, flow or value
                // gives "0/100".
                if ((dirtyFlags & 0x16L) != 0) {

                        if (model != null) {
                            // read model.reason
                            modelReason1 = model.getReason();
                        }
                        // Slot 1 follows the current model's reason flow, so typed text written
                        // back by the inverse listener re-enters here through onChangeModelReason.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelReason1);
                        if (modelReason1 != null) {
                            // read model.reason.getValue()
                            modelReason_0 = modelReason1.getValue();
                        }

                        if (modelReason_0 != null) {
                            // read model.reason.getValue().length()
                            model_reason_length = modelReason_0.length();
                        }

                        // read (model.reason.getValue().length()) + ("/100")
                        modelReason_0ButkjavaLangStringLengthJavaLangString100 = model_reason_length + "/100";
                }
        }
        // Listeners are produced only when handlers is non-null; otherwise both stay null and the
        // click views are bound to null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (handlers != null) {
                    // read handlers::clickClose
                    if (this.mHandlersClickCloseAndroidViewViewOnClickListener == null) {
                        // One listener instance per action is kept for the life of the binding,
                        // and setValue swaps its handler, so changing handlers creates no new
                        // listener objects.
                        this.mHandlersClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlersClickCloseAndroidViewViewOnClickListener = this.mHandlersClickCloseAndroidViewViewOnClickListener.setValue(handlers);
                    // read handlers::clickConfirm
                    if (this.mHandlersClickConfirmAndroidViewViewOnClickListener == null) {
                        this.mHandlersClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlersClickConfirmAndroidViewViewOnClickListener = this.mHandlersClickConfirmAndroidViewViewOnClickListener.setValue(handlers);
                }
        }
        // Only invalidateAll sets 0x10, so the corner radii (12 for the edit box, 22.5 for the
        // confirm view) and the text watcher are applied on full rebinds only.
        if ((dirtyFlags & 0x10L) != 0) {
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.etReason, 12.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonandroidTextAttrChanged);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView6, 22.5f);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The edit box and the counter both come from the single reason value read above, so
            // they show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, modelReason_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelReason_0ButkjavaLangStringLengthJavaLangString100);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView1, handlersClickCloseAndroidViewViewOnClickListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView6, handlersClickConfirmAndroidViewViewOnClickListener);
        }
        // The title view updates only on a model change or full rebind, as vodTitle is not
        // observed.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelVodTitle);
        }
        // The picture count view follows the selectedImgs bits, the model bit and full rebinds.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicCount, modelSelectedImgsSizeJavaLangObjectnull);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler most recently passed to setValue; onClick calls it without a null
         * check, and setValue's null return keeps a listener with a null handler from being handed
         * out.
         */
        private com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller bind no listener at all rather
            // than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's clickClose.
            this.value.clickClose(arg0); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's clickConfirm.
            this.value.clickConfirm(arg0); 
        }
    }
}
