/*
 * Binds the creator home layout to a CreatorHomeViewModel and a CreatorHomeFragment.ClickHandler:
 * it pushes profile text, dashboard counts, badge visibility and auth state into the views, and
 * routes taps back to the handler. Setters and StateFlow change callbacks only OR bits into the
 * shared mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later
 * takes and clears those bits, reads from the model only for the sections whose mask matches, then
 * writes the views. Bit 0x80 is part of every section mask, so invalidateAll, which the
 * constructor calls, forces one full pass that also applies the fixed styling. Six small listener
 * classes each forward one click to the current handler.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

/**
 * Keeps the seven views with expressions that the parent constructor is not given, plus one cached
 * listener per handler method.
 */
public class FragmentCreatorHomeBindingImpl extends FragmentCreatorHomeBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 23 to 34 in the
        // bindings array, so mapBindings can still place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNickName, 23);
        sViewsWithIds.put(R.id.tvArtworkNumLabel, 24);
        sViewsWithIds.put(R.id.tvOverview, 25);
        sViewsWithIds.put(R.id.gl, 26);
        sViewsWithIds.put(R.id.tvPlayCountLabel, 27);
        sViewsWithIds.put(R.id.tvLikeCountLabel, 28);
        sViewsWithIds.put(R.id.tvCommentCountLabel, 29);
        sViewsWithIds.put(R.id.tvPlayCompleteRateLabel, 30);
        sViewsWithIds.put(R.id.glL, 31);
        sViewsWithIds.put(R.id.glM, 32);
        sViewsWithIds.put(R.id.glR, 33);
        sViewsWithIds.put(R.id.tvService, 34);
    }
    // views
    @NonNull
    private final android.widget.ImageView mViolationBadge;
    @NonNull
    private final android.widget.ImageView mBack;
    @NonNull
    private final android.widget.ImageView mCourseBadge;
    @NonNull
    private final android.widget.ImageView mGiftBadge;
    @NonNull
    private final android.widget.TextView mDesc;
    @NonNull
    private final android.widget.TextView mVodNum;
    @NonNull
    private final android.widget.TextView mBetweenDate;
    /**
     * Each listener is created on the first handler pass and reused after that; later passes only
     * swap the handler it forwards to.
     */
    private OnClickListenerImpl mHandlersClickGotoAuthAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersClickDescAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersClickMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersClickViolationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersClickGiftAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlersClickCourseAndroidViewViewOnClickListener;

    /**
     * Gathers all 35 views of the layout into an array indexed by slot, then hands it to the
     * private constructor.
     */
    public FragmentCreatorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the StateFlow ids 0 to 4 registered in
        // executeBindings. Each cast picks a view by its slot, so a slot holding another view type
        // would fail with ClassCastException at inflation.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the tag is free again.
        this.clDashboard.setTag(null);
        this.clService.setTag(null);
        this.creatorHome.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCourse.setTag(null);
        this.ivGift.setTag(null);
        this.ivMore.setTag(null);
        this.ivViolation.setTag(null);
        // These views are not passed to the parent constructor, so they are stored here and bound
        // in executeBindings like the rest.
        this.mViolationBadge = (android.widget.ImageView) bindings[18];
        this.mViolationBadge.setTag(null);
        this.mBack = (android.widget.ImageView) bindings[2];
        this.mBack.setTag(null);
        this.mCourseBadge = (android.widget.ImageView) bindings[20];
        this.mCourseBadge.setTag(null);
        this.mGiftBadge = (android.widget.ImageView) bindings[22];
        this.mGiftBadge.setTag(null);
        this.mDesc = (android.widget.TextView) bindings[3];
        this.mDesc.setTag(null);
        this.mVodNum = (android.widget.TextView) bindings[7];
        this.mVodNum.setTag(null);
        this.mBetweenDate = (android.widget.TextView) bindings[9];
        this.mBetweenDate.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvGotoAuth.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvMore.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPlayCompleteRate.setTag(null);
        this.tvPlayCount.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, including the
        // one-time styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 on its own is enough, because every section mask
                // in executeBindings contains it, so any pending model or flow bits are covered.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x80 left by invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only model and handlers are accepted. Any other id returns false so the caller can tell
        // this layout lacks that variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every model section mask (0xa0, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a
            // new model re-reads all five flows and moves their registrations to it. It is not in
            // 0xc0, so listeners are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x40 only matches the 0xc0 mask, so a new handler rewires the click listeners
            // and reads nothing from the model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings, and each slot
        // owns one dirty bit, 0x1 through 0x10. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOverViewData((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary>) object, fieldId);
            case 1 :
                return onChangeModelMsgData((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.OriginalVodMsgResp>) object, fieldId);
            case 2 :
                return onChangeModelCourseMsgFlag((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelVodNum((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelAuthStatus((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOverViewData(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary> ModelOverViewData, int fieldId) {
        // Only the whole-value notification counts. Returning true makes the base class schedule a
        // rebind; false leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMsgData(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.OriginalVodMsgResp> ModelMsgData, int fieldId) {
        // Same rule as the overview data, on bit 0x2 for the message data.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCourseMsgFlag(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelCourseMsgFlag, int fieldId) {
        // Same rule, on bit 0x4 for the course flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVodNum(kotlinx.coroutines.flow.StateFlow<java.lang.String> ModelVodNum, int fieldId) {
        // Same rule, on bit 0x8 for the video count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthStatus(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ModelAuthStatus, int fieldId) {
        // Same rule, on bit 0x10 for the auth status.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A flow that emits while the views are
            // being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and handlers are copied into locals once, so the whole pass works with the same
        // pair even if a setter runs meanwhile.
        com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel model = mModel;
        // Each local starts as null or false. A section whose mask misses leaves its locals that
        // way, but every write below is guarded by the same mask as its read, so those defaults
        // are never applied.
        android.view.View.OnClickListener handlersClickDescAndroidViewViewOnClickListener = null;
        java.lang.String modelOverViewDataBetweenDate = null;
        android.graphics.drawable.Drawable modelAuthStatusBooleanTrueTvNickNameAndroidDrawableIcCreatorAuthJavaLangObjectNull = null;
        com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler handlers = mHandlers;
        android.view.View.OnClickListener handlersClickViolationAndroidViewViewOnClickListener = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.OriginalVodMsgResp modelMsgDataGetValue = null;
        java.lang.Integer modelMsgDataOriginalVodViolationCount = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary> modelOverViewData = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelAuthStatus = null;
        java.lang.String modelOverViewDataLikesNum = null;
        boolean modelMsgDataOriginalVodViolationCountInt0 = false;
        java.lang.String modelOverViewDataCommentNum = null;
        boolean modelAuthStatusBooleanFalse = false;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.OriginalVodMsgResp> modelMsgData = null;
        java.lang.String modelAvator = null;
        android.view.View.OnClickListener handlersClickCourseAndroidViewViewOnClickListener = null;
        java.lang.String modelOverViewDataLookNum = null;
        java.lang.String modelNickName = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary modelOverViewDataGetValue = null;
        java.lang.String modelVodNumGetValue = null;
        java.lang.Boolean modelAuthStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> modelCourseMsgFlag = null;
        java.lang.String modelOverViewDataDisplayFinishLookRate = null;
        java.lang.Integer modelMsgDataOriginalVodGiftCount = null;
        boolean modelMsgDataOriginalVodGiftCountInt0 = false;
        java.lang.Boolean modelCourseMsgFlagGetValue = null;
        android.view.View.OnClickListener handlersClickGotoAuthAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> modelVodNum = null;
        android.view.View.OnClickListener handlersClickMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersClickGiftAndroidViewViewOnClickListener = null;

        // 0xbf is the union of all model section masks, so a lone handler change (0x40) skips
        // every model read. Example: a msgData emission alone leaves 0x2, which passes 0xbf and
        // 0xa2 but fails 0xa0, 0xa1, 0xa4, 0xa8 and 0xb0, so only the two badges are rewritten.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Avatar and nick name are plain getters, not flows, so they refresh only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {

                    // With a null model both stay null and are written out as null below.
                    if (model != null) {
                        // read model.avator
                        modelAvator = model.getAvator();
                        // read model.nickName
                        modelNickName = model.getNickName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.overViewData
                        modelOverViewData = model.getOverViewData();
                    }
                    // Points slot 0 at the current flow so its emissions reach onFieldChange case
                    // 0. This runs even for a null model, so the slot follows the model instead of
                    // staying on an earlier flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelOverViewData);


                    // A null model or a null current value leaves all five dashboard strings null.
                    if (modelOverViewData != null) {
                        // read model.overViewData.getValue()
                        modelOverViewDataGetValue = modelOverViewData.getValue();
                    }


                    if (modelOverViewDataGetValue != null) {
                        // read model.overViewData.getValue().commentNum
                        modelOverViewDataCommentNum = modelOverViewDataGetValue.getCommentNum();
                        // read model.overViewData.getValue().displayFinishLookRate
                        modelOverViewDataDisplayFinishLookRate = modelOverViewDataGetValue.getDisplayFinishLookRate();
                        // read model.overViewData.getValue().betweenDate
                        modelOverViewDataBetweenDate = modelOverViewDataGetValue.getBetweenDate();
                        // read model.overViewData.getValue().likesNum
                        modelOverViewDataLikesNum = modelOverViewDataGetValue.getLikesNum();
                        // read model.overViewData.getValue().lookNum
                        modelOverViewDataLookNum = modelOverViewDataGetValue.getLookNum();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.msgData
                        modelMsgData = model.getMsgData();
                    }
                    // Slot 1, matching case 1 in onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelMsgData);


                    if (modelMsgData != null) {
                        // read model.msgData.getValue()
                        modelMsgDataGetValue = modelMsgData.getValue();
                    }


                    // Missing message data leaves both counts null, and safeUnbox turns null into
                    // 0 below. Example: a violation count of 3 gives true and shows its badge,
                    // while 0 or null gives false and hides it.
                    if (modelMsgDataGetValue != null) {
                        // read model.msgData.getValue().originalVodViolationCount
                        modelMsgDataOriginalVodViolationCount = modelMsgDataGetValue.getOriginalVodViolationCount();
                        // read model.msgData.getValue().originalVodGiftCount
                        modelMsgDataOriginalVodGiftCount = modelMsgDataGetValue.getOriginalVodGiftCount();
                    }


                    // read safeUnbox(model.msgData.getValue().originalVodViolationCount)
                    modelMsgDataOriginalVodViolationCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMsgDataOriginalVodViolationCount) > 0;
                    // read safeUnbox(model.msgData.getValue().originalVodGiftCount)
                    modelMsgDataOriginalVodGiftCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelMsgDataOriginalVodGiftCount) > 0;
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.courseMsgFlag
                        modelCourseMsgFlag = model.getCourseMsgFlag();
                    }
                    // Slot 2. The flag stays a boxed Boolean and is null when there is no model or
                    // no value.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelCourseMsgFlag);


                    if (modelCourseMsgFlag != null) {
                        // read model.courseMsgFlag.getValue()
                        modelCourseMsgFlagGetValue = modelCourseMsgFlag.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.vodNum
                        modelVodNum = model.getVodNum();
                    }
                    // Slot 3. The text is used as it is, so a null value clears the label.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelVodNum);


                    if (modelVodNum != null) {
                        // read model.vodNum.getValue()
                        modelVodNumGetValue = modelVodNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.authStatus
                        modelAuthStatus = model.getAuthStatus();
                    }
                    // Slot 4, matching case 4 in onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, modelAuthStatus);


                    if (modelAuthStatus != null) {
                        // read model.authStatus.getValue()
                        modelAuthStatusGetValue = modelAuthStatus.getValue();
                    }


                    // read safeUnbox(model.authStatus.getValue())
                    boolean modelAuthStatusGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(modelAuthStatusGetValue);
                    // safeUnbox maps a null status to false, so an unknown status is treated as
                    // not authenticated. In that case the go-to-auth entry shows and no auth
                    // drawable is loaded; only true loads ic_creator_auth using the nick name
                    // view's context.
                    modelAuthStatusBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(modelAuthStatusGetValue);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(modelAuthStatusGetValueBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read safeUnbox(model.authStatus.getValue()) ? @drawable/ic_creator_auth : null
                    modelAuthStatusBooleanTrueTvNickNameAndroidDrawableIcCreatorAuthJavaLangObjectNull = ((modelAuthStatusGetValueBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNickName.getContext(), R.drawable.ic_creator_auth)) : (null));
            }
        }
        // This section runs on 0x40 or 0x80. setValue returns null when handlers is null, so the
        // views get no listener at all rather than one whose onClick would call through a null
        // handler.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read handlers::clickDesc
                handlersClickDescAndroidViewViewOnClickListener = (((mHandlersClickDescAndroidViewViewOnClickListener == null) ? (mHandlersClickDescAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersClickDescAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::clickGotoAuth
                handlersClickGotoAuthAndroidViewViewOnClickListener = (((mHandlersClickGotoAuthAndroidViewViewOnClickListener == null) ? (mHandlersClickGotoAuthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersClickGotoAuthAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::clickMore
                handlersClickMoreAndroidViewViewOnClickListener = (((mHandlersClickMoreAndroidViewViewOnClickListener == null) ? (mHandlersClickMoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersClickMoreAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::clickViolation
                handlersClickViolationAndroidViewViewOnClickListener = (((mHandlersClickViolationAndroidViewViewOnClickListener == null) ? (mHandlersClickViolationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersClickViolationAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::clickGift
                handlersClickGiftAndroidViewViewOnClickListener = (((mHandlersClickGiftAndroidViewViewOnClickListener == null) ? (mHandlersClickGiftAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlersClickGiftAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::clickCourse
                handlersClickCourseAndroidViewViewOnClickListener = (((mHandlersClickCourseAndroidViewViewOnClickListener == null) ? (mHandlersClickCourseAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlersClickCourseAndroidViewViewOnClickListener).setValue(handlers));
        }
        // Runs only on the 0x80 pass. The corner radius, back action and status-bar margin depend
        // on no variable, so partial passes skip them.
        if ((dirtyFlags & 0x80L) != 0) {

                com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.clDashboard, 16.0f);
                com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.clService, 16.0f);
                com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mBack, true);
                com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // Avatar and nick name come from the 0xa0 read above, so both are null when no
                // model is set.
                com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.ivAvatar, modelAvator, null, true, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
        }
        // ivMore and tvMore share one listener, so both call clickMore.
        if ((dirtyFlags & 0xc0L) != 0) {

                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivCourse, handlersClickCourseAndroidViewViewOnClickListener);
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivGift, handlersClickGiftAndroidViewViewOnClickListener);
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivMore, handlersClickMoreAndroidViewViewOnClickListener);
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivViolation, handlersClickViolationAndroidViewViewOnClickListener);
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mDesc, handlersClickDescAndroidViewViewOnClickListener);
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvGotoAuth, handlersClickGotoAuthAndroidViewViewOnClickListener);
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvMore, handlersClickMoreAndroidViewViewOnClickListener);
        }
        // Both badges are driven by the booleans computed from the message counts and are
        // rewritten in the same pass.
        if ((dirtyFlags & 0xa2L) != 0) {

                com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.mViolationBadge, modelMsgDataOriginalVodViolationCountInt0);
                com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.mGiftBadge, modelMsgDataOriginalVodGiftCountInt0);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                // Receives the boxed flag read above, which is null when there is no model or no
                // flow value.
                com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.mCourseBadge, modelCourseMsgFlagGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVodNum, modelVodNumGetValue);
        }
        // All five dashboard labels are rewritten together, and each may be null when the summary
        // is missing.
        if ((dirtyFlags & 0xa1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBetweenDate, modelOverViewDataBetweenDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, modelOverViewDataCommentNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, modelOverViewDataLikesNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCompleteRate, modelOverViewDataDisplayFinishLookRate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCount, modelOverViewDataLookNum);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // tvGotoAuth is visible only when the status unboxes to false. The nick name call
                // gets the auth drawable as its last argument when the status is true, and null
                // otherwise.
                com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.tvGotoAuth, modelAuthStatusBooleanFalse);
                com.telrinor.common.ext.ViewExtKt.marginStatusBars(this.tvNickName, null, null, null, modelAuthStatusBooleanTrueTvNickNameAndroidDrawableIcCreatorAuthJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. It is replaced on every handler-section pass.
         */
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value;
        /**
         * Returns itself only for a non-null handler, so a null handler leaves the view without a
         * listener while this object keeps null until the next pass.
         */
        public OnClickListenerImpl setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to clickGotoAuth on the most recently set handler; bound to
            // tvGotoAuth.
            this.value.clickGotoAuth(arg0); 
        }
    }
    /**
     * Same forwarding shape as OnClickListenerImpl, for clickDesc.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mDesc.
            this.value.clickDesc(arg0); 
        }
    }
    /**
     * Same forwarding shape, for clickMore.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to both ivMore and tvMore.
            this.value.clickMore(arg0); 
        }
    }
    /**
     * Same forwarding shape, for clickViolation.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to ivViolation.
            this.value.clickViolation(arg0); 
        }
    }
    /**
     * Same forwarding shape, for clickGift.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to ivGift.
            this.value.clickGift(arg0); 
        }
    }
    /**
     * Same forwarding shape, for clickCourse.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to ivCourse.
            this.value.clickCourse(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.overViewData
        flag 1 (0x2L): model.msgData
        flag 2 (0x4L): model.courseMsgFlag
        flag 3 (0x8L): model.vodNum
        flag 4 (0x10L): model.authStatus
        flag 5 (0x20L): model
        flag 6 (0x40L): handlers
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(model.authStatus.getValue()) is false
        flag 9 (0x200L): safeUnbox(model.authStatus.getValue()) is true
    flag mapping end*/
}
