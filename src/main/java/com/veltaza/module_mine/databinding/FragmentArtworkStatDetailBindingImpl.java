/*
 * Binds the artwork statistics detail screen. An ArtworkStatDetailViewModel supplies the header
 * fields and three StateFlows (benefit, video stats, selected date range), and a ClickHandler
 * supplies four click callbacks. The setters and the flow emissions set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later snapshots those bits, reads only the data groups they
 * cover, and pushes the values into the views. The constructor takes the views from the layout's
 * bindings array and calls invalidateAll, so the first pass binds everything, including the
 * one-off corner clipping and the status bar margin.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel;

/**
 * Dirty bits used throughout are 0x1 for the benefit flow, 0x2 for the video stat flow, 0x4 for
 * the date range flow, 0x8 for the model, 0x10 for the handlers and 0x20 for full invalidation.
 * Each mask in executeBindings combines 0x20 with the bits of the data that group reads.
 */
public class FragmentArtworkStatDetailBindingImpl extends FragmentArtworkStatDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to their slots 28 to 39 in the
     * bindings array. The guidelines glL, glR and gl land in slots 29, 30 and 37, which is where
     * the super constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDateLabel, 28);
        sViewsWithIds.put(R.id.glL, 29);
        sViewsWithIds.put(R.id.glR, 30);
        sViewsWithIds.put(R.id.tvPlayCountLabel, 31);
        sViewsWithIds.put(R.id.tvLikeCountLabel, 32);
        sViewsWithIds.put(R.id.tvCommentCountLabel, 33);
        sViewsWithIds.put(R.id.tvPlayCompleteRateLabel, 34);
        sViewsWithIds.put(R.id.tvShareCountLabel, 35);
        sViewsWithIds.put(R.id.tvDownloadCountLabel, 36);
        sViewsWithIds.put(R.id.gl, 37);
        sViewsWithIds.put(R.id.tvCashBenefitLabel, 38);
        sViewsWithIds.put(R.id.tvRedBonusBenefitLabel, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id are held here so executeBindings can reach them. 12 and 14 are the tab
     * indicators, 2 gets the back behaviour, 23 shares the benefit click, and 7 and 9 show the
     * star rating and the tip.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl mPlayClickListener;
    /**
     * Listener objects are created on the first pass with a non-null handler and then reused on
     * every later rebind; only the handler inside them is swapped through setValue.
     */
    @Nullable
    private com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl1 mArtworkBenefitClickListener;
    @Nullable
    private com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl2 mStatTodayClickListener;
    @Nullable
    private com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl3 mStatAllClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * 40 is the size of the bindings array, so slots 0 to 39 cover every view this binding knows,
     * whether it is tagged or found by id.
     */
    public FragmentArtworkStatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentArtworkStatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable local fields exist, matching slots 0, 1
        // and 2 used in onFieldChange and updateStateFlowRegistration. The array slots are cast in
        // the order of the parent binding's view fields, so the two lists must be kept in step.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.clArtworkBenefit.setTag(null);
        this.clHeadInfo.setTag(null);
        this.clStat.setTag(null);
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAllStat.setTag(null);
        this.tvArtworkBenefitLabel.setTag(null);
        this.tvArtworkTitle.setTag(null);
        this.tvCashBenefit.setTag(null);
        this.tvCashBenefitBilling.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDownloadCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvPlayCompleteRate.setTag(null);
        this.tvPlayCount.setTag(null);
        this.tvRedBonusBenefit.setTag(null);
        this.tvRedBonusBenefitBilling.setTag(null);
        this.tvShareCount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTodayStat.setTag(null);
        // setRootTag must come after every view field is assigned, because the pass that
        // invalidateAll schedules writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x20 alone falls inside every
                // mask (0x2f, 0x28, 0x29, 0x2a, 0x2c, 0x30, 0x20) and so already forces every
                // group to rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter call or flow change until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout doesn't declare, so the caller can tell. A
        // value of the wrong type for model or handlers fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ArtworkStatDetailViewModel Model) {
        // The field is written before the bit is set, so the next pass sees the new model. Bit 0x8
        // falls inside masks 0x28, 0x29, 0x2a and 0x2c, so every model group is re-read and the
        // three flows are registered again from the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings and does not run it inline, so several setter
        // calls in a row are handled in a single pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable ArtworkStatDetailFragment.ClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x10 falls only inside mask 0x30, so a new handler rebuilds and re-applies the click
            // listeners and leaves all text untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for benefit, 1 for
        // video stat and 2 for date range. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelArtworkBenefit(((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorBenefit>) object), fieldId);
            case 1 :
                return onChangeModelVideoStat(((kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary>) object), fieldId);
            case 2 :
                return onChangeModelStatDateRange(((kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.StatDateRange>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelArtworkBenefit(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorBenefit> ModelArtworkBenefit, int fieldId) {
        // Only a whole-value change (BR._all) is marked, and returning true makes the base class
        // request a rebind. For example, flags of 0x1 give 0x1 & 0x28 = 0, so the header is not
        // re-read and only the mask 0x29 benefit texts refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoStat(kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary> ModelVideoStat, int fieldId) {
        // Marks 0x2, which only mask 0x2a contains, so an emission refreshes just the six video
        // stat texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatDateRange(kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.StatDateRange> ModelStatDateRange, int fieldId) {
        // Marks 0x4, which only mask 0x2c contains, so an emission refreshes just the tab
        // indicators and the selection state.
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel model = mModel;
        // Locals start as null or false. A group skipped by its mask leaves them that way, but the
        // write block for that group uses the same mask and is skipped too, so no view is
        // overwritten with null.
        java.lang.String modelTip = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork modelArtwork = null;
        java.lang.String modelArtworkVodImg = null;
        java.lang.String modelArtworkTitle = null;
        java.lang.String modelArtworkStarRating = null;
        java.lang.String modelArtworkCreateDate = null;
        java.lang.String javaLangStringModelArtworkStarRating = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorBenefit> modelArtworkBenefit = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.CreatorBenefit modelArtworkBenefitValue = null;
        java.lang.String modelArtworkBenefitBonusReward = null;
        java.lang.String modelArtworkBenefitCashReward = null;
        java.lang.String modelArtworkBenefitBonusIssueReward = null;
        java.lang.String modelArtworkBenefitCashIssueReward = null;
        java.lang.String javaLangStringModelArtworkBenefitBonusIssueReward = null;
        java.lang.String javaLangStringModelArtworkBenefitCashIssueReward = null;
        kotlinx.coroutines.flow.StateFlow<com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary> modelVideoStat = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary modelVideoStatValue = null;
        java.lang.String modelVideoStatCommentNum = null;
        java.lang.String modelVideoStatLookNum = null;
        java.lang.String modelVideoStatShareNum = null;
        java.lang.String modelVideoStatLikesNum = null;
        java.lang.String modelVideoStatDownloadNum = null;
        java.lang.String modelVideoStatDisplayFinishLookRate = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.StatDateRange> modelStatDateRange = null;
        com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.StatDateRange modelStatDateRangeValue = null;
        boolean modelStatDateRangeEqualsToady = false;
        boolean modelStatDateRangeEqualsAll = false;
        com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailFragment.ClickHandler handlers = mHandlers;
        android.view.View.OnClickListener handlersClickPlayListener = null;
        android.view.View.OnClickListener handlersClickArtworkBenefitListener = null;
        android.view.View.OnClickListener handlersClickStatTodayListener = null;
        android.view.View.OnClickListener handlersClickStatAllListener = null;

        // 0x2f joins every bit the model groups use, so a handler-only change skips all model
        // reads (0x10 & 0x2f = 0).
        if ((dirtyFlags & 0x2fL) != 0) {

            // Tip and artwork are not observed and have no bit of their own, so they are re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {

                if (model != null) {
                    // read model.tip
                    modelTip = model.getTip();
                    // read model.artwork
                    modelArtwork = model.getArtwork();
                }

                // A null model or artwork leaves the image, title, rating and date null. Java
                // concatenation then turns the null rating into the prefix followed by the text
                // null.
                if (modelArtwork != null) {
                    // read model.artwork.vodImg
                    modelArtworkVodImg = modelArtwork.getVodImg();
                    // read model.artwork.title
                    modelArtworkTitle = modelArtwork.getTitle();
                    // read model.artwork.starRating
                    modelArtworkStarRating = modelArtwork.getStarRating();
                    // read model.artwork.createDate
                    modelArtworkCreateDate = modelArtwork.getCreateDate();
                }

                // read ("星级：") + (model.artwork.starRating)
                javaLangStringModelArtworkStarRating = ("星级：") + (modelArtworkStarRating);
            }
            // The benefit flow is re-read on a model change, on full invalidation or on its own
            // emission (0x1).
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.artworkBenefit
                    modelArtworkBenefit = model.getArtworkBenefit();
                }
                // The flow is registered under slot 0 before its value is read, so its later
                // emissions come back through onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelArtworkBenefit);

                if (modelArtworkBenefit != null) {
                    // read model.artworkBenefit.value
                    modelArtworkBenefitValue = modelArtworkBenefit.getValue();
                }

                // A null benefit value leaves all four strings null, and the two issued-reward
                // texts become the prefix followed by null.
                if (modelArtworkBenefitValue != null) {
                    // read model.artworkBenefit.value.bonusReward
                    modelArtworkBenefitBonusReward = modelArtworkBenefitValue.getBonusReward();
                    // read model.artworkBenefit.value.cashReward
                    modelArtworkBenefitCashReward = modelArtworkBenefitValue.getCashReward();
                    // read model.artworkBenefit.value.bonusIssueReward
                    modelArtworkBenefitBonusIssueReward = modelArtworkBenefitValue.getBonusIssueReward();
                    // read model.artworkBenefit.value.cashIssueReward
                    modelArtworkBenefitCashIssueReward = modelArtworkBenefitValue.getCashIssueReward();
                }

                // read ("已到账：") + (model.artworkBenefit.value.bonusIssueReward)
                javaLangStringModelArtworkBenefitBonusIssueReward = ("已到账：") + (modelArtworkBenefitBonusIssueReward);
                // read ("已到账：") + (model.artworkBenefit.value.cashIssueReward)
                javaLangStringModelArtworkBenefitCashIssueReward = ("已到账：") + (modelArtworkBenefitCashIssueReward);
            }
            // The video stat flow uses slot 1. There is no prefix here, so a null summary leaves
            // all six texts null.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.videoStat
                    modelVideoStat = model.getVideoStat();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelVideoStat);

                if (modelVideoStat != null) {
                    // read model.videoStat.value
                    modelVideoStatValue = modelVideoStat.getValue();
                }

                if (modelVideoStatValue != null) {
                    // read model.videoStat.value.commentNum
                    modelVideoStatCommentNum = modelVideoStatValue.getCommentNum();
                    // read model.videoStat.value.lookNum
                    modelVideoStatLookNum = modelVideoStatValue.getLookNum();
                    // read model.videoStat.value.shareNum
                    modelVideoStatShareNum = modelVideoStatValue.getShareNum();
                    // read model.videoStat.value.likesNum
                    modelVideoStatLikesNum = modelVideoStatValue.getLikesNum();
                    // read model.videoStat.value.downloadNum
                    modelVideoStatDownloadNum = modelVideoStatValue.getDownloadNum();
                    // read model.videoStat.value.displayFinishLookRate
                    modelVideoStatDisplayFinishLookRate = modelVideoStatValue.getDisplayFinishLookRate();
                }
            }
            // The date range flow uses slot 2 and is re-read on a model change, on full
            // invalidation or on its own emission (0x4).
            if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.statDateRange
                    modelStatDateRange = model.getStatDateRange();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelStatDateRange);

                // A null flow or a null value matches neither constant, so both flags stay false.
                if (modelStatDateRange != null) {
                    // read model.statDateRange.value
                    modelStatDateRangeValue = modelStatDateRange.getValue();
                }

                // read model.statDateRange.value == StatDateRange.Toady
                modelStatDateRangeEqualsToady = (modelStatDateRangeValue) == (com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.StatDateRange.Toady);
                // read model.statDateRange.value == StatDateRange.All
                modelStatDateRangeEqualsAll = (modelStatDateRangeValue) == (com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.StatDateRange.All);
            }
        }
        // Runs on a handler change or on full invalidation. Because the call sits inside the
        // handlers != null check, setValue here always receives a non-null handler and returns its
        // listener.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null handler all four listener locals stay null and are passed to
                // singleClick as null.
                if (handlers != null) {
                    // read handlers::clickPlay
                    handlersClickPlayListener = (((mPlayClickListener == null) ? (mPlayClickListener = new com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl()) : mPlayClickListener).setValue(handlers));
                    // read handlers::clickArtworkBenefit
                    handlersClickArtworkBenefitListener = (((mArtworkBenefitClickListener == null) ? (mArtworkBenefitClickListener = new com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl1()) : mArtworkBenefitClickListener).setValue(handlers));
                    // read handlers::clickStatToday
                    handlersClickStatTodayListener = (((mStatTodayClickListener == null) ? (mStatTodayClickListener = new com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl2()) : mStatTodayClickListener).setValue(handlers));
                    // read handlers::clickStatAll
                    handlersClickStatAllListener = (((mStatAllClickListener == null) ? (mStatAllClickListener = new com.veltaza.module_mine.databinding.FragmentArtworkStatDetailBindingImpl.OnClickListenerImpl3()) : mStatAllClickListener).setValue(handlers));
                }
        }
        // Fixed styling runs only when 0x20 is set, which happens through invalidateAll: once
        // after construction and again on each later call to invalidateAll. The corner sizes are
        // the literal floats passed.
        if ((dirtyFlags & 0x20L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.clArtworkBenefit, 16f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.clHeadInfo, 12f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.clStat, 12f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.ivCover, 8f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView12, 2f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView14, 2f);
            com.veltaza.module_common.base.binding.BindadaptersKt.back(this.mboundView2, true);
            com.veltaza.module_common.base.binding.BindadaptersKt.marginStatusBar(this.tvTitle, true);
        }
        // Uses the same mask as the listener block, so the listener locals are always freshly
        // computed when this runs. The cover and play button share the play listener, and image 23
        // and the benefit label share the benefit listener.
        if ((dirtyFlags & 0x30L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivCover, handlersClickPlayListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivPlay, handlersClickPlayListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView23, handlersClickArtworkBenefitListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvAllStat, handlersClickStatAllListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvArtworkBenefitLabel, handlersClickArtworkBenefitListener);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvTodayStat, handlersClickStatTodayListener);
        }
        // bindImg receives only the image URL string; its other nine arguments are null.
        if ((dirtyFlags & 0x28L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.ivCover, modelArtworkVodImg, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringModelArtworkStarRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtworkTitle, modelArtworkTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelArtworkCreateDate);
        }
        // For Toady, indicator 12 is shown and the today tab selected; for All, indicator 14 and
        // the all tab. A value that is neither leaves both indicators passed false and both tabs
        // unselected.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.mboundView12, modelStatDateRangeEqualsToady);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.mboundView14, modelStatDateRangeEqualsAll);
            this.tvAllStat.setSelected(modelStatDateRangeEqualsAll);
            this.tvTodayStat.setSelected(modelStatDateRangeEqualsToady);
        }
        // The reward amounts are shown as supplied, while the issued amounts carry the fixed
        // prefix.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashBenefit, modelArtworkBenefitCashReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashBenefitBilling, javaLangStringModelArtworkBenefitCashIssueReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedBonusBenefit, modelArtworkBenefitBonusReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedBonusBenefitBilling, javaLangStringModelArtworkBenefitBonusIssueReward);
        }
        // The stat strings are shown exactly as the summary supplies them, with no formatting
        // here.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, modelVideoStatCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadCount, modelVideoStatDownloadNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, modelVideoStatLikesNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCompleteRate, modelVideoStatDisplayFinishLookRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCount, modelVideoStatLookNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, modelVideoStatShareNum);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler from the latest setValue, which is read again at each click.
         */
        private ArtworkStatDetailFragment.ClickHandler value;
        public OnClickListenerImpl setValue(ArtworkStatDetailFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller gets no listener rather than one
            // whose onClick would dereference a null field.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to clickPlay; this serves both the cover image and the
            // play button.
            this.value.clickPlay(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to clickArtworkBenefit for image 23 and the
     * benefit label.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ArtworkStatDetailFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(ArtworkStatDetailFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickArtworkBenefit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickStatToday for the today tab.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ArtworkStatDetailFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(ArtworkStatDetailFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickStatToday(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickStatAll for the all tab.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ArtworkStatDetailFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(ArtworkStatDetailFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickStatAll(arg0); 
        }
    }
}
