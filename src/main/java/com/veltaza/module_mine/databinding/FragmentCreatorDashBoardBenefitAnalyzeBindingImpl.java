/*
 * Binds the layout of the creator dashboard's benefit-analysis fragment, looking up seventeen
 * views by resource id and holding them as fields. It takes the page's view model and click
 * handler as variables. Setting either one ORs a bit into the dirty mask and requests a rebind,
 * and invalidateAll resets the mask to 0x4. Each pass of executeBindings clears the mask. When a
 * handler is present, the pass routes the date filter, the two category filters and the
 * artwork-benefit block to four handler methods.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel;

/**
 * The binding of fragment_creator_dash_board_benefit_analyze: its views are found by id; the three
 * filters and the artwork-benefit block call the page's click handlers.
 */
public class FragmentCreatorDashBoardBenefitAnalyzeBindingImpl extends FragmentCreatorDashBoardBenefitAnalyzeBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 17 in the order listed, matching the order in which the views are
        // passed to the parent constructor below; slot 0 is the root.
        sViewsWithIds.put(R.id.cl_artwork_benefit, 1);
        sViewsWithIds.put(R.id.cl_video_benefit, 2);
        sViewsWithIds.put(R.id.gl, 3);
        sViewsWithIds.put(R.id.gl_l, 4);
        sViewsWithIds.put(R.id.tv_artwork_benefit_label, 5);
        sViewsWithIds.put(R.id.tv_artwork_category_filter, 6);
        sViewsWithIds.put(R.id.tv_cash_benefit, 7);
        sViewsWithIds.put(R.id.tv_cash_benefit_billing, 8);
        sViewsWithIds.put(R.id.tv_cash_benefit_label, 9);
        sViewsWithIds.put(R.id.tv_category_filter, 10);
        sViewsWithIds.put(R.id.tv_date_filter, 11);
        sViewsWithIds.put(R.id.tv_miao_dou_benefit, 12);
        sViewsWithIds.put(R.id.tv_red_bonus_benefit, 13);
        sViewsWithIds.put(R.id.tv_red_bonus_benefit_billing, 14);
        sViewsWithIds.put(R.id.tv_red_bonus_benefit_label, 15);
        sViewsWithIds.put(R.id.tv_video_benefit_label, 16);
        sViewsWithIds.put(R.id.tv_vote_count, 17);
    }

    private long mDirtyFlags = -1L;

    public FragmentCreatorDashBoardBenefitAnalyzeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen id-mapped views. Lookup is by id alone, and
        // the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentCreatorDashBoardBenefitAnalyzeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The containers and guidelines are cast to their ConstraintLayout types; a view of
        // another type at one of these ids fails the cast when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so later lookups on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is separate from the model bit (0x1) and the handler bit (0x2); here its
            // only effect is to make the mask non-zero so a pass runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the library's variable ids to the typed setters and refuses any other id with
        // false; a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((CreatorDashBoardBenefitAnalyzeViewModel) variable);
            return true;
        } else if (BR.handlers == variableId) {
            setHandlers((CreatorDashBoardBenefitAnalyzeFragment.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable CreatorDashBoardBenefitAnalyzeViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Only schedules the pass; this setter writes nothing to the views.
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable CreatorDashBoardBenefitAnalyzeFragment.ClickHandler handlers) {
        this.mHandlers = handlers;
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
        synchronized(this) {
            // The mask is zeroed before the handler is read, so a setter called concurrently still
            // leaves a pending bit.
            mDirtyFlags = 0;
        }
        // Read once into a local so all four listeners use the same handler even if the field
        // changes during the pass.
        final CreatorDashBoardBenefitAnalyzeFragment.ClickHandler handlers = mHandlers;
        if (handlers != null) {
            // Each method reference is bound to this handler instance, so a replacement handler
            // takes effect only after another pass. With a null handler the whole block is skipped
            // and the views are not touched.
            this.tvDateFilter.setOnClickListener(handlers::clickVideoBenefitDateFilter);
            this.tvCategoryFilter.setOnClickListener(handlers::clickVideoBenefitCategoryFilter);
            this.tvArtworkCategoryFilter.setOnClickListener(handlers::clickArtworkBenefitCategoryFilter);
            this.clArtworkBenefit.setOnClickListener(handlers::clickArtworkBenefit);
        }
    }
}
