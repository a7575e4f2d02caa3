/*
 * Implements the artwork item binding by mapping the layout's views into an array, storing the two
 * variables and tracking pending changes in the mDirtyFlags bit set. Each setter sets its bit and
 * requests a rebind, and the library later calls executeBindings, which reads and clears the flags
 * under a lock and updates only the view groups whose bits are set. Bit 0x1 is the item, 0x2 the
 * listener and 0x4 a full refresh. The masks 0x5, 0x6 and 0x4 therefore select the item's image
 * and texts, the click handling, and the fixed corner clipping.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class ItemCreatorArtworkItemBindingImpl extends ItemCreatorArtworkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvDateLabel is found by id rather than by a binding tag and goes to slot 7 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDateLabel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCreatorArtworkItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 views, and the slot indices used
        // by the other constructor must match it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCreatorArtworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their binding tags, and the tags are cleared once each
        // view is held in a field.
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDate.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties the root view to this binding so that later lookups on the view find
        // this instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll
        // replaces that value with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass because each mask in executeBindings contains it:
                // 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set a variable by its BR id; an unknown id returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setItem((com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, setItem alone leaves the flags at 0x1: 0x1 & 0x5 rebinds the image and
            // texts, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the click handlers and clipping
            // are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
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
        // The flags are read and reset under the same lock the setters use, so a change made
        // during the pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork item = mItem;
        java.lang.String itemVodImg = null;
        java.lang.String javaLangStringItemStarRating = null;
        java.lang.String itemStarRating = null;
        android.view.View.OnClickListener handlers = mHandlers;
        java.lang.String itemCreateDate = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every value stays null, and the label concatenation below then
                // appends the text null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.vodImg
                    itemVodImg = item.getVodImg();
                    // read item.starRating
                    itemStarRating = item.getStarRating();
                    // read item.createDate
                    itemCreateDate = item.getCreateDate();
                }


                // read ("星级："+item.starRating)
                javaLangStringItemStarRating = ("星级：" + itemStarRating);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Corner radii depend on no variable, so they are applied only on a full refresh.
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.ivCover, 8.0f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView0, 12.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves the cover, the play icon and the more text, and it can tell them
            // apart by the view passed to onClick.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivCover, handlers);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.ivPlay, handlers);
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.tvMore, handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.ivCover, itemVodImg, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemStarRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handlers
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
