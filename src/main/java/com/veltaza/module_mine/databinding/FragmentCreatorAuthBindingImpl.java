/*
 * Binds the creator-authorization screen layout to a view model that exposes five StateFlow
 * values, and to a click handler object. Setting the model or handlers, or an emission from a
 * registered flow, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, then recomputes only the view properties whose mask overlaps
 * the snapshot. Each flow is registered again on every pass, so later emissions reach
 * onFieldChange with the matching local field id, and fixed decorations run only when the
 * full-refresh bit 0x80 is set.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

/**
 * Dirty bits used throughout: 0x1 fansStatus, 0x2 contractStatus, 0x4 vodStatus, 0x8 ready, 0x10
 * authStatus, 0x20 model, 0x40 handlers, 0x80 full refresh. Every view mask in executeBindings
 * includes 0x80, so a full refresh rebinds every view.
 */
public class FragmentCreatorAuthBindingImpl extends FragmentCreatorAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, placed at slots 13 to 22 of the bindings
        // array; slots 0 to 12 hold views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 13);
        sViewsWithIds.put(R.id.glL, 14);
        sViewsWithIds.put(R.id.glM, 15);
        sViewsWithIds.put(R.id.tvService, 16);
        sViewsWithIds.put(R.id.ivViolation, 17);
        sViewsWithIds.put(R.id.ivCourse, 18);
        sViewsWithIds.put(R.id.tvCondition, 19);
        sViewsWithIds.put(R.id.tvContract, 20);
        sViewsWithIds.put(R.id.contractDivider, 21);
        sViewsWithIds.put(R.id.fansDivider, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mApplyAuthListener;
    /**
     * Each listener object is created once and then pointed at the current handler with setValue
     * on later passes, instead of being allocated again; mApplyAuthListener follows the same
     * pattern.
     */
    private OnClickListenerImpl1 mGotoReadListener;

    public FragmentCreatorAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots, one for each index 0 to 22 used below; the private constructor casts
        // each slot to the view type the layout has at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which match both the StateFlow
        // registrations in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views carry binding tags in the inflated layout; each tag is cleared here once its
        // view has been captured from the bindings array.
        this.clService.setTag(null);
        this.creatorHome.setTag(null);
        this.ivContractStatus.setTag(null);
        this.ivFansNumStatus.setTag(null);
        this.ivGotoRead.setTag(null);
        this.ivVideoNumStatus.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGotoRead.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so the library can return this instance when asked
        // for the binding of that root.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, which still passes every
        // mask in executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 already selects every block
                // that any other bit could select.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full refresh that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model or handlers so the caller learns the layout
        // has no such variable. A wrong object type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel Model) {
        // The field is written before the bit is set. executeBindings reads mModel after taking
        // the flags, so the next pass sees the new model and, through bit 0x20, re-registers all
        // five of its flows.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment.ClickHandler Handlers) {
        // Bit 0x40 only feeds the listener mask 0xc0, so changing handlers does not reread any
        // model value.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateStateFlowRegistration: 0 fans, 1
        // contract, 2 vod, 3 ready, 4 authStatus. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFansStatus((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelContractStatus((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelVodStatus((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelReady((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelAuthStatus((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.AuthStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFansStatus(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelFansStatus, int fieldId) {
        // Only a whole-value change counts. Any other fieldId returns false without marking the
        // flow dirty; the four methods below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContractStatus(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelContractStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVodStatus(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelVodStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReady(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthStatus(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.AuthStatus> ModelAuthStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelAuthStatusPublishVideoNum = null;
        android.graphics.drawable.Drawable modelFansStatusGetValueBooleanTrueDrawableGetContextIvFansNumStatusGetContextIcNotCompletedModelFansStatusGetValueR_drawableIcAlreadyCompleted = null;
        // The fields are read once into locals, so one pass works against a single model and a
        // single handler even if a setter runs concurrently.
        com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel model = mModel;
        com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment.ClickHandler handlers = mHandlers;
        boolean modelContractStatusGetValueBooleanFalse = false;
        java.lang.Boolean modelVodStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelVodStatus = null;
        android.view.View.OnClickListener handlersClickApplyAuth = null;
        java.lang.String modelReadyGetValueBooleanTrue = null;
        float modelReadyGetValueBooleanTrue1Float10Float0 = 0;
        android.graphics.drawable.Drawable modelVodStatusGetValueBooleanTrueDrawableGetContextIvVideoNumStatusGetContextIcNotCompletedModelVodStatusGetValueR_drawableIcAlreadyCompleted = null;
        java.lang.Boolean modelReadyGetValue = null;
        java.lang.Integer modelAuthStatusFansNum = null;
        java.lang.Boolean modelContractStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.AuthStatus> modelAuthStatus = null;
        java.lang.String modelAuthStatusPublishVideoNumString = null;
        boolean modelReadyGetValueBooleanTrue1 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelReady = null;
        java.lang.Boolean modelFansStatusGetValue = null;
        java.lang.String modelAuthStatusFansNumString = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelContractStatus = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.AuthStatus modelAuthStatusGetValue = null;
        android.graphics.drawable.Drawable modelContractStatusGetValueBooleanTrueDrawableGetContextIvContractStatusGetContextIcAlreadyRead = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelFansStatus = null;
        boolean modelFansStatusGetValueBooleanTrue = false;
        boolean modelContractStatusGetValueBooleanTrue = false;
        boolean modelVodStatusGetValueBooleanTrue = false;
        android.view.View.OnClickListener handlersClickGotoRead = null;

        // 0xbf covers every bit except handlers 0x40, so a change to the handlers alone skips all
        // model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 combines fansStatus 0x1, model 0x20 and full refresh 0x80.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.fansStatus
                        modelFansStatus = model.getFansStatus();
                    }
                    // Registration runs even when the flow is null, which also replaces any
                    // previous registration for id 0. With a null model every value below stays
                    // null and unboxes to false, so the icon shows the not-completed drawable.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelFansStatus);


                    if (modelFansStatus != null) {
                        // read model.fansStatus.getValue()
                        modelFansStatusGetValue = modelFansStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.fansStatus.getValue())
                    modelFansStatusGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelFansStatusGetValue);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(modelFansStatusGetValueBooleanTrue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.fansStatus.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFansNumStatus.getContext(), R.drawable.ic_already_completed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFansNumStatus.getContext(), R.drawable.ic_not_completed)
                    modelFansStatusGetValueBooleanTrueDrawableGetContextIvFansNumStatusGetContextIcNotCompletedModelFansStatusGetValueR_drawableIcAlreadyCompleted = ((modelFansStatusGetValueBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFansNumStatus.getContext(), R.drawable.ic_already_completed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFansNumStatus.getContext(), R.drawable.ic_not_completed)));
            }

            // 0xa2 combines contractStatus 0x2 with the model and full-refresh bits. The negated
            // value computed here controls the go-to-read icon and text, so both are visible only
            // while the status unboxes to false, including when it is null.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.contractStatus
                        modelContractStatus = model.getContractStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelContractStatus);


                    if (modelContractStatus != null) {
                        // read model.contractStatus.getValue()
                        modelContractStatusGetValue = modelContractStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.contractStatus.getValue())
                    modelContractStatusGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelContractStatusGetValue);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(modelContractStatusGetValueBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.contractStatus.getValue())
                modelContractStatusGetValueBooleanFalse = !modelContractStatusGetValueBooleanTrue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.contractStatus.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContractStatus.getContext(), R.drawable.ic_already_read) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContractStatus.getContext(), R.drawable.ic_not_read)
                    modelContractStatusGetValueBooleanTrueDrawableGetContextIvContractStatusGetContextIcAlreadyRead = ((modelContractStatusGetValueBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContractStatus.getContext(), R.drawable.ic_already_read)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContractStatus.getContext(), R.drawable.ic_not_read)));
            }


            // 0xa4 combines vodStatus 0x4 with the model and full-refresh bits; the video icon
            // picks between the same two drawables as the fans icon.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.vodStatus
                        modelVodStatus = model.getVodStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelVodStatus);


                    if (modelVodStatus != null) {
                        // read model.vodStatus.getValue()
                        modelVodStatusGetValue = modelVodStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.vodStatus.getValue())
                    modelVodStatusGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelVodStatusGetValue);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modelVodStatusGetValueBooleanTrue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.vodStatus.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoNumStatus.getContext(), R.drawable.ic_already_completed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoNumStatus.getContext(), R.drawable.ic_not_completed)
                    modelVodStatusGetValueBooleanTrueDrawableGetContextIvVideoNumStatusGetContextIcNotCompletedModelVodStatusGetValueR_drawableIcAlreadyCompleted = ((modelVodStatusGetValueBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoNumStatus.getContext(), R.drawable.ic_already_completed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoNumStatus.getContext(), R.drawable.ic_not_completed)));
            }

            // 0xa8 combines ready 0x8 with the model and full-refresh bits, and this one boolean
            // sets the apply button's label, alpha and enabled state together. Example: a null
            // ready value unboxes to false, which gives the second label, alpha 0.4 and a disabled
            // button.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.ready
                        modelReady = model.getReady();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelReady);


                    if (modelReady != null) {
                        // read model.ready.getValue()
                        modelReadyGetValue = modelReady.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.ready.getValue())
                    modelReadyGetValueBooleanTrue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelReadyGetValue);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(modelReadyGetValueBooleanTrue1) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.ready.getValue()) ? "进行认证" : "未达到认证条件"
                    modelReadyGetValueBooleanTrue = ((modelReadyGetValueBooleanTrue1) ? ("进行认证") : ("未达到认证条件"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.ready.getValue()) ? 1.0f : 0.4f
                    modelReadyGetValueBooleanTrue1Float10Float0 = ((modelReadyGetValueBooleanTrue1) ? (1.0f) : (0.4f));
            }
            // 0xb0 combines authStatus 0x10 with the model and full-refresh bits. Both counts come
            // from one AuthStatus value and are wrapped in fixed text before and after the number,
            // one string for the video count and one for the fans count.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.authStatus
                        modelAuthStatus = model.getAuthStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, modelAuthStatus);


                    if (modelAuthStatus != null) {
                        // read model.authStatus.getValue()
                        modelAuthStatusGetValue = modelAuthStatus.getValue();
                    }


                    if (modelAuthStatusGetValue != null) {
                        // read model.authStatus.getValue().getPublishVideoNum()
                        modelAuthStatusPublishVideoNum = modelAuthStatusGetValue.getPublishVideoNum();
                        // read model.authStatus.getValue().getFansNum()
                        modelAuthStatusFansNum = modelAuthStatusGetValue.getFansNum();
                    }


                    // read ("发布短视频" + model.authStatus.getValue().getPublishVideoNum()) + "条"
                    modelAuthStatusPublishVideoNumString = (("发布短视频" + modelAuthStatusPublishVideoNum) + "条");
                    // read ("粉丝数达" + model.authStatus.getValue().getFansNum()) + "人"
                    modelAuthStatusFansNumString = (("粉丝数达" + modelAuthStatusFansNum) + "人");
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0 && handlers != null) {

                // read handlers::clickApplyAuth
                handlersClickApplyAuth = (((mApplyAuthListener == null) ? (mApplyAuthListener = new OnClickListenerImpl()) : mApplyAuthListener).setValue(handlers));
                // read handlers::clickGotoRead
                handlersClickGotoRead = (((mGotoReadListener == null) ? (mGotoReadListener = new OnClickListenerImpl1()) : mGotoReadListener).setValue(handlers));
        }
        // Fixed decorations run only on a full refresh: clipCorner with radius 16 on clService and
        // on the container at slot 4, radius 4 on the apply button, the back adapter on the image
        // at slot 2, and marginStatusBar on the title.
        if ((dirtyFlags & 0x80L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.clService, 16f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView12, 4f);
            com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mboundView2, true);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView4, 16f);
            com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
        // The contract status icon and the visibility of both go-to-read views are all set from
        // the single read of contractStatus made above.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivContractStatus, modelContractStatusGetValueBooleanTrueDrawableGetContextIvContractStatusGetContextIcAlreadyRead);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.ivGotoRead, modelContractStatusGetValueBooleanFalse);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.tvGotoRead, modelContractStatusGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFansNumStatus, modelFansStatusGetValueBooleanTrueDrawableGetContextIvFansNumStatusGetContextIcNotCompletedModelFansStatusGetValueR_drawableIcAlreadyCompleted);
        }
        // 0xc0 means the handlers changed or a full refresh is running. When handlers is null both
        // listener locals stay null, so null is passed to singleClick for all three views. The
        // go-to-read icon and text share one listener instance.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivGotoRead, (android.view.View.OnClickListener)handlersClickGotoRead);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView12, (android.view.View.OnClickListener)handlersClickApplyAuth);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvGotoRead, (android.view.View.OnClickListener)handlersClickGotoRead);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoNumStatus, modelVodStatusGetValueBooleanTrueDrawableGetContextIvVideoNumStatusGetContextIcNotCompletedModelVodStatusGetValueR_drawableIcAlreadyCompleted);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelAuthStatusPublishVideoNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelAuthStatusFansNumString);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // setAlpha exists only from API 11. Below that level the alpha step is skipped, while
            // the enabled state and the label are still updated.
            if (getBuildSdkInt() >= 11) {
                this.mboundView12.setAlpha(modelReadyGetValueBooleanTrue1Float10Float0);
            }
            this.mboundView12.setEnabled(modelReadyGetValueBooleanTrue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelReadyGetValueBooleanTrue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced in place on each pass that
         * rebinds the listeners.
         */
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so in that case no listener is handed to the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickApplyAuth on whichever handler was set most
            // recently.
            this.value.clickApplyAuth(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to clickGotoRead; the same instance serves both the go-to-read icon and its
            // text.
            this.value.clickGotoRead(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
