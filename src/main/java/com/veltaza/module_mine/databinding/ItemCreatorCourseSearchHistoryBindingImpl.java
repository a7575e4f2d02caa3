/*
 * Binds a SearchHistory item and a click listener to a search history row: the item's keyword goes
 * into tvKeyword, and the listener is attached through singleClick to both the delete image and
 * the root layout. Each setter records which input changed in a bit mask and requests a rebind.
 * executeBindings later reads and clears that mask under a lock and updates only the views whose
 * inputs changed. Bit 0x1 marks the item, 0x2 the handlers, and 0x4 is set by invalidateAll so
 * that both groups run on a full refresh.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class ItemCreatorCourseSearchHistoryBindingImpl extends ItemCreatorCourseSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivHistory is not used by any expression, so it is found by id through this table and
        // placed in slot 3 of the bindings array, which the constructor passes to the superclass
        // as the second image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHistory, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvKeyword;

    /**
     * -1L sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to 4L.
     */
    private long mDirtyFlags = -1L;

    public ItemCreatorCourseSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 the root layout, 1 tvKeyword, 2 ivDelete, and 3
        // ivHistory from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreatorCourseSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags are cleared once each view has been taken from the array; setRootTag then links
        // this binding to the root view.
        this.ivDelete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKeyword = (android.widget.TextView) bindings[1];
        this.tvKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Neither setter uses 4L, but both masks tested in executeBindings (0x5 and 0x6)
                // include it, so the next pass rewrites the text and the listeners even if no
                // variable was set.
                mDirtyFlags = 4L;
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
        // Returns false for any id other than item or handlers, so the caller can tell the
        // variable is not part of this layout; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.veltaza.module_mine.ui.creator.course.model.SearchHistory) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veltaza.module_mine.ui.creator.course.model.SearchHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the bits of earlier setters, so a change is not lost when several setters
            // run before one rebind.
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
            // Copying and zeroing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets its own pass, instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaza.module_mine.ui.creator.course.model.SearchHistory item = mItem;
        java.lang.String itemKeyword = null;
        android.view.View.OnClickListener handlers = mHandlers;

        // Example: after setItem alone the mask is 0x1, so 0x1 & 0x5 is nonzero and the keyword is
        // read, while 0x1 & 0x6 is zero and the listeners are left alone; a null item leaves
        // itemKeyword null, and the text view is given null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.keyword
                    itemKeyword = item.getKeyword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The same listener goes on the delete image and on the whole row, and a null
                // handlers value is passed through as it is.
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivDelete, handlers);
                com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.rootLayout, handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, itemKeyword);
        }
    }
}
