/*
 * Data-binding implementation that fills three text views from a view model's stat LiveData and
 * clips the corners of one container. The constructor maps the layout's views into a 12-slot
 * array, passes most of them to the superclass, and calls invalidateAll to schedule the first
 * pass. setModel, invalidateAll and the LiveData observer only set bits in mDirtyFlags under a
 * lock and then request a rebind. executeBindings later takes and clears those bits, walks from
 * the model to statLiveData to its current value, and writes the results. Bit 0 means the LiveData
 * changed, bit 1 means the model was replaced, and bit 2 means a full invalidation.
 */
package com.veltaza.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_shop.BR;
import com.veltaza.module_shop.R;

public class ActivityShopRedPacketListBindingImpl extends ActivityShopRedPacketListBinding   {

    /**
     * There are no included layouts, so mapBindings is given none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 11 of the bindings array. The constructor reads those slots by
     * the same indices, so an index changed here must also change there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.clStat, 6);
        sViewsWithIds.put(R.id.tvMiaoDou, 7);
        sViewsWithIds.put(R.id.gl, 8);
        sViewsWithIds.put(R.id.tvBonusPoint, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    /**
     * The layout root, held only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4, whose corners are clipped on a full invalidation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * 12 is the array size: it covers slots 0 to 11, one past the highest index used in the views
     * table.
     */
    public ActivityShopRedPacketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShopRedPacketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches slot 0, the only slot used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.veltaza.library.ui.TitleView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views, now that the views sit in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBonusPointTotal.setTag(null);
        this.tvMiaoDouTotal.setTag(null);
        this.tvMiaodouDesc.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; without this call nothing is written until a model or data
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so the constructor's all-ones start value
                // becomes just bit 2. Since 0x4 & 0x7 is nonzero, the next pass still reads the
                // LiveData, sets the texts and clips the corners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast.
        if (BR.model == variableId) {
            setModel((com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel Model) {
        // Null is accepted; the next pass then stops observing and writes null texts.
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 triggers the text pass but not the corner clip, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when an observable at a local slot changes. Slot 0 is the stat LiveData; any other
     * slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatLiveData((androidx.lifecycle.LiveData<com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel.RecRedPackStatUIData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatLiveData(androidx.lifecycle.LiveData<com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel.RecRedPackStatUIData> ModelStatLiveData, int fieldId) {
        // Only BR._all sets bit 0 and asks for a rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel model = mModel;
        java.lang.String modelStatLiveDataMiaoDouStatTotalAmount = null;
        androidx.lifecycle.LiveData<com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel.RecRedPackStatUIData> modelStatLiveData = null;
        com.veltaza.module_shop.ui.red_packet.model.ShopRedPacketListViewModel.RecRedPackStatUIData modelStatLiveDataGetValue = null;
        com.veltaza.module_common.bean.RedPackStat modelStatLiveDataBonusPointStat = null;
        java.lang.String modelStatLiveDataRedPackStatDesc = null;
        com.veltaza.module_common.bean.RedPackStat modelStatLiveDataMiaoDouStat = null;
        java.lang.String modelStatLiveDataBonusPointStatTotalAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.statLiveData
                    modelStatLiveData = model.getStatLiveData();
                }
                // Points observer slot 0 at the current model's LiveData, so replacing the model
                // moves the observation with it. With a null model, nothing stays observed.
                updateLiveDataRegistration(0, modelStatLiveData);


                if (modelStatLiveData != null) {
                    // read model.statLiveData.getValue()
                    modelStatLiveDataGetValue = modelStatLiveData.getValue();
                }
                // Every link is null-checked: a null model, LiveData or current value leaves all
                // three strings null.
                if (modelStatLiveDataGetValue != null) {
                    // read model.statLiveData.getValue().bonusPointStat
                    modelStatLiveDataBonusPointStat = modelStatLiveDataGetValue.getBonusPointStat();
                    // read model.statLiveData.getValue().redPackStatDesc
                    modelStatLiveDataRedPackStatDesc = modelStatLiveDataGetValue.getRedPackStatDesc();
                    // read model.statLiveData.getValue().miaoDouStat
                    modelStatLiveDataMiaoDouStat = modelStatLiveDataGetValue.getMiaoDouStat();
                }


                // The two totals are read independently, so one missing stat clears only its own
                // text.
                if (modelStatLiveDataBonusPointStat != null) {
                    // read model.statLiveData.getValue().bonusPointStat.totalAmount
                    modelStatLiveDataBonusPointStatTotalAmount = modelStatLiveDataBonusPointStat.getTotalAmount();
                }
                if (modelStatLiveDataMiaoDouStat != null) {
                    // read model.statLiveData.getValue().miaoDouStat.totalAmount
                    modelStatLiveDataMiaoDouStatTotalAmount = modelStatLiveDataMiaoDouStat.getTotalAmount();
                }
        }
        // Corner clipping runs only on bit 2, which invalidateAll sets; model and data updates do
        // not trigger it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.veltaza.module_common.base.ViewktxKt.clipCorner(this.mboundView4, (float) 12, null, (float) 12, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null values are passed on too, so the last shown texts do not survive a missing link
            // in the chain.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusPointTotal, modelStatLiveDataBonusPointStatTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiaoDouTotal, modelStatLiveDataMiaoDouStatTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiaodouDesc, modelStatLiveDataRedPackStatDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
