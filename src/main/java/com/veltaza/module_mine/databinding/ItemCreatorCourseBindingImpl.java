/*
 * Implements the course item binding by mapping six views into an array, holding the item and
 * listener, and recording pending changes in mDirtyFlags. Setters set bit 0x1 for the item or 0x2
 * for the listener and request a rebind. invalidateAll sets 0x4. executeBindings reads and clears
 * the flags under a lock, then rebinds the avatar, cover and texts for mask 0x5, the corner
 * clipping for 0x4, and the root click handler for 0x6.
 */
package com.veltaza.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.module_mine.BR;
import com.veltaza.module_mine.R;

public class ItemCreatorCourseBindingImpl extends ItemCreatorCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivPlay has no binding expression and is located by id into slot 5.
        sViewsWithIds.put(R.id.ivPlay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCreatorCourseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, and the index each view gets here fixes the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCreatorCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ivAvatar, ivCover, ivPlay and tvTitle in that order, from slots 3,
        // 1, 5 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // ivPlay is not listed because it was found by id, not by a binding tag.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x4, so the first pass applies every
        // view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in all three masks (0x5, 0x4, 0x6), so it alone triggers a full
                // pass.
                mDirtyFlags = 0x4L;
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
        // An unrecognised BR id returns false and leaves both variables unchanged.
        if (BR.item == variableId) {
            setItem((com.veltaza.module_mine.ui.creator.course.model.CourseItem) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.veltaza.module_mine.ui.creator.course.model.CourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, setItem alone leaves the flags at 0x1: 0x1 & 0x5 rebinds the images and
            // texts, while 0x1 & 0x4 and 0x1 & 0x6 are zero.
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
        // Reading and clearing under the setters' lock means a concurrent setter sets a new bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.veltaza.module_mine.ui.creator.course.model.CourseItem item = mItem;
        java.lang.String itemVodImg = null;
        java.lang.String itemNickName = null;
        java.lang.String itemAvatar = null;
        android.view.View.OnClickListener handlers = mHandlers;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four values null, and those nulls are passed to the image
                // and text adapters.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.vodImg
                    itemVodImg = item.getVodImg();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar call differs from the cover call only in its third argument, true.
            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.ivAvatar, itemAvatar, null, true, null, null, null, null, null, null, null);
            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.ivCover, itemVodImg, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The fixed radii do not depend on the variables, so they run only on a full refresh.
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.ivCover, 8.0f);
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.mboundView0, 12.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Here the whole root view takes the listener.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView0, handlers);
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
