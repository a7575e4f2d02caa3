/*
 * Implements the image-message row binding on the same scheme as the file row. The constructor
 * maps five slot views, including a nested user-info binding kept in a private field, then marks
 * everything dirty. Setters set bit 0x1 for item or 0x2 for handlers, invalidateAll sets 0x4, and
 * executeBindings reads the bits to decide which views to refresh. No field is observed, so
 * onFieldChange reports nothing, and the nested binding is refreshed through setItem and
 * executeBindingsOn.
 */
package com.veltaza.torrelia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.BR;

public class ItemMsgCombineImageBindingImpl extends ItemMsgCombineImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots; the user-info include lives in the LinearLayout at index 2 and its
        // binding goes to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"item_combine_msg_user_info"},
            new int[] {4},
            new int[] {com.veltaza.torrelia.im.R.layout.item_combine_msg_user_info});
        // No views are found by id; every bound view is located through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Unlike the file row, this binding is private, so callers reach the nested user-info views
     * only through this class's item.
     */
    @NonNull
    private final com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding mboundView21;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMsgCombineImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgCombineImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child binding is observed for field changes; index 3
        // is the image and index 1 is the avatar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgIm.setTag(null);
        this.imgLeftHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding) bindings[4];
        // Registering the nested binding ties its lifecycle and pending work to this one, even
        // though no change listener is attached.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for a full rebind, so any other bits are dropped.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the nested binding has work queued.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.veltaza.torrelia.im.component.combine.CombineMsgItem.Img) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.veltaza.torrelia.im.component.combine.CombineMsgItem.Img Item) {
        this.mItem = Item;
        synchronized(this) {
            // Notifies listeners, then requests a rebind; the view updates wait for the next bind
            // pass.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so nothing here can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemBodyThumbnailUrl = null;
        com.hyphenate.chat.EMImageMessageBody itemBody = null;
        android.graphics.drawable.Drawable itemErrorImgContext = null;
        com.veltaza.torrelia.im.component.combine.CombineMsgItem.Img item = mItem;
        java.lang.String itemInfoAvatarUrl = null;
        android.view.View.OnClickListener handlers = mHandlers;
        com.hyphenate.chat.EMUserInfo itemInfo = null;

        // 0x5 is item (0x1) or full rebind (0x4); a null item leaves the thumbnail, the avatar URL
        // and the error drawable null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.body
                    itemBody = item.getBody();
                    // read item.errorImg(getRoot().getContext())
                    itemErrorImgContext = item.errorImg(getRoot().getContext());
                    // read item.info
                    itemInfo = item.getInfo();
                }


                if (itemBody != null) {
                    // read item.body.thumbnailUrl
                    itemBodyThumbnailUrl = itemBody.getThumbnailUrl();
                }
                if (itemInfo != null) {
                    // read item.info.avatarUrl
                    itemInfoAvatarUrl = itemInfo.getAvatarUrl();
                }
        }
        // Runs only on a full rebind, such as the first pass after construction. setItem alone
        // gives 0x1, and 0x1 & 0x4 is 0, so the 12.0f corner clip is applied once rather than on
        // every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.imgIm, 12.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail URL from the image message body goes into imgIm; the sender avatar
            // goes into imgLeftHead, with the item's error drawable as the last argument.
            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.imgIm, itemBodyThumbnailUrl, null, null, null, null, null, null, null, null, null);
            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.imgLeftHead, itemInfoAvatarUrl, null, true, null, null, null, null, null, null, itemErrorImgContext);
            this.mboundView21.setItem(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is handlers (0x2) or full rebind; the listener is handed to singleClick together
            // with the root LinearLayout.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView0, handlers);
        }
        // Runs after mboundView21 has received the current item, so the nested pass sees that
        // item.
        executeBindingsOn(mboundView21);
    }
}
