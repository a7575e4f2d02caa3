/*
 * Fills a violation row from an ArtworkViolationItem: title, cover image, two dates, a status and
 * an action label, with the label enabled and dimmed according to opBtnEnable. It also attaches
 * one click listener to four views and rounds the corners of three. setItem and setHandlers each
 * set their own dirty bit and request a rebind; executeBindings snapshots the bits under the lock
 * and runs only the groups whose mask they hit. Corner clipping depends on bit 0x4, which among
 * the setters only invalidateAll sets, so it runs on the first pass and on full invalidation.
 */
package com.veltaza.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_common.base.binding.BindadaptersKt;
import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class ItemArtworkViolationBindingImpl extends ItemArtworkViolationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvViolationDateLabel has an ID but no binding expression, so it is found by ID into slot
        // 9 and, unlike the other views, its tag is not cleared.
        sViewsWithIds.put(R.id.tvViolationDateLabel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemArtworkViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root, 1 to 8 are tagged bound views and 9 is the ID-only
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemArtworkViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvReason.setTag(null);
        this.tvReportDate.setTag(null);
        this.tvStatusDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViolationComplaintStatus.setTag(null);
        this.tvViolationDate.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only 0x4 set, and both masks 0x5 and 0x6 include it, so the first
        // pass binds item values, handlers and corners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the initial 0x4, means a pass is still pending.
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
        if (BR.item == variableId) {
            setItem((com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown variable IDs are rejected with false; item and handlers are the only two
            // accepted.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable android.view.View.OnClickListener Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter called during this pass sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatTvViolationDateComSbdsModuleMineUiCreatorCreditModelArtworkViolationItemGetViolationDate = null;
        java.lang.String itemTitle = null;
        com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem item = mItem;
        java.lang.String itemVodImg = null;
        java.lang.String itemOpBtnTextContext = null;
        java.lang.String itemStatusDesc = null;
        java.lang.String itemAppealEndDate = null;
        java.lang.String itemViolationDate = null;
        boolean itemOpBtnEnable = false;
        float tvViolationComplaintStatusAndroidViewViewEnabledFloat11 = 0;
        android.view.View.OnClickListener handlers = mHandlers;

        // Mask 0x5 is item or full invalidate; for example, setHandlers alone leaves 0x2, which
        // misses this mask, so the texts and image stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getVodImg()
                    itemVodImg = item.getVodImg();
                    // read item.opBtnText(getRoot().getContext())
                    itemOpBtnTextContext = item.opBtnText(getRoot().getContext());
                    // read item.getStatusDesc()
                    itemStatusDesc = item.getStatusDesc();
                    // read item.getAppealEndDate()
                    itemAppealEndDate = item.getAppealEndDate();
                    // read item.getViolationDate()
                    itemViolationDate = item.getViolationDate();
                    // read item.getOpBtnEnable()
                    itemOpBtnEnable = item.getOpBtnEnable();
                }
            // The report-date text is a fixed prefix joined to the violation date and is
            // recomputed whenever the item bits are dirty.
            if((dirtyFlags & 0x5L) != 0) {

                if((dirtyFlags & 0x5L) != 0) {
                    // Bits 0x10 for enabled and 0x8 for disabled are set on the local snapshot
                    // only, not on mDirtyFlags.
                    if(itemOpBtnEnable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read ("违规投诉时间："+item.getViolationDate())
                    stringFormatTvViolationDateComSbdsModuleMineUiCreatorCreditModelArtworkViolationItemGetViolationDate = ("违规投诉时间："+itemViolationDate);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                BindadaptersKt.bindImg(this.ivCover, itemVodImg, null, null, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportDate, stringFormatTvViolationDateComSbdsModuleMineUiCreatorCreditModelArtworkViolationItemGetViolationDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDesc, itemStatusDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViolationComplaintStatus, itemOpBtnTextContext);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViolationDate, itemAppealEndDate);
                // Enabled state and alpha both follow opBtnEnable: true gives alpha 1 and false
                // gives 0.4, so a disabled action label is dimmed as well as disabled.
                this.tvViolationComplaintStatus.setEnabled(itemOpBtnEnable);
                // View.setAlpha exists from API level 11, hence the check against the build SDK.
                if(getBuildSdkInt() >= 11) {

                        tvViolationComplaintStatusAndroidViewViewEnabledFloat11 = (itemOpBtnEnable) ? (float) 1 : (float) 0.4;
                    this.tvViolationComplaintStatus.setAlpha(tvViolationComplaintStatusAndroidViewViewEnabledFloat11);
                }
            }
        }
        // Mask 0x6 is handlers or full invalidate; the same listener goes through singleClick on
        // the cover, play icon, reason and action label.
        if ((dirtyFlags & 0x6L) != 0) {
            BindadaptersKt.singleClick(this.ivCover, handlers);
            BindadaptersKt.singleClick(this.ivPlay, handlers);
            BindadaptersKt.singleClick(this.tvReason, handlers);
            BindadaptersKt.singleClick(this.tvViolationComplaintStatus, handlers);
        }
        // Only bit 0x4 applies corner radii of 8, 4 and 15, so setItem or setHandlers alone never
        // re-clips.
        if ((dirtyFlags & 0x4L) != 0) {
            BindadaptersKt.clipCorner(this.ivCover, 8.0f);
            BindadaptersKt.clipCorner(this.tvStatusDesc, 4.0f);
            BindadaptersKt.clipCorner(this.tvViolationComplaintStatus, 15.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): item.opBtnEnable ? 1f : 0.4f
        flag 4 (0x10L): item.opBtnEnable ? 1f : 0.4f
    flag mapping end*/
}
