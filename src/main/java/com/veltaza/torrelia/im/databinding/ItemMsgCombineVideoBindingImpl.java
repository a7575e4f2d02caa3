/*
 * Binds a video entry of a combined message to its layout: an avatar image, a video thumbnail, a
 * nested user-info binding and a click handler on the root. The constructor pulls six views out of
 * the root using the static include and ID tables, then calls invalidateAll so the first
 * executeBindings applies everything. setItem and setHandlers store their value, set one dirty bit
 * (0x1 for item, 0x2 for handlers) and request a rebind. executeBindings then applies only the
 * groups whose bits are set. The nested user-info binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltaza.torrelia.im.BR;
import com.veltaza.torrelia.im.R;

public class ItemMsgCombineVideoBindingImpl extends ItemMsgCombineVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots in the bindings array; slot 2, the inner LinearLayout, holds an include of
        // item_combine_msg_user_info whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[]{"item_combine_msg_user_info"},
                new int[]{4},
                new int[]{R.layout.item_combine_msg_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView2 has no expression but is still captured in slot 5 so it can be handed to the
        // base constructor.
        sViewsWithIds.put(R.id.imageView2, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull

    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding mboundView21;

    private long mDirtyFlags = -1L;

    public ItemMsgCombineVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMsgCombineVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Slots 5, 1 and 3 fill the base class's three ImageView fields in that order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        // Tags the layout uses to locate views are cleared once the views are captured.
        this.imgLeftHead.setTag(null);
        this.imgVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding) bindings[4];
        // Registering the child ties it to this binding, so it is handled along with the parent.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches every mask in executeBindings (4&5, 4&4 and 4&6 are all nonzero), so a
            // full pass runs every group, including the constant corner clip.
            mDirtyFlags = 4;
        }
        // The child is invalidated too, so its next pass also refreshes every view.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown IDs return false so the caller learns this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.veltaza.torrelia.im.component.combine.CombineMsgItem.Video) variable);
        } else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veltaza.torrelia.im.component.combine.CombineMsgItem.Video Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is tested through mask 0x5, so an item change reloads both images and the
            // child but not the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable android.view.View.OnClickListener Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // Bit 0x2 is tested only through mask 0x6, so a handler change re-runs singleClick
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its bindings follow the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBodyThumbnailUrl = null;
        com.hyphenate.chat.EMVideoMessageBody itemBody = null;
        android.graphics.drawable.Drawable itemErrorImgContext = null;
        com.veltaza.torrelia.im.component.combine.CombineMsgItem.Video item = mItem;
        java.lang.String itemInfoAvatarUrl = null;
        android.view.View.OnClickListener handlers = mHandlers;
        com.hyphenate.chat.EMUserInfo itemInfo = null;

        // Example: after only setItem, dirtyFlags is 1; 1&5 runs this group, while 1&4 and 1&6 are
        // 0, so the clip and click steps are skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves body, error image and info null, so both images get null URLs and
            // the child gets a null item.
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
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar gets the item's error drawable and true in the fourth argument; the
            // thumbnail below gets neither.
            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.imgLeftHead, itemInfoAvatarUrl, null, true, null, null, null, null, null, null, itemErrorImgContext);
            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.imgVideo, itemBodyThumbnailUrl, null, null, null, null, null, null, null, null, null);

            this.mboundView21.setItem(item);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The radius is constant, so it is applied only on a full invalidation.
            com.veltaza.module_common.base.binding.BindadaptersKt.clipCorner(this.imgVideo, 12.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handlers value is passed through to singleClick as it is.
            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.mboundView0, handlers);
        }
        // Runs after setItem so the child shows the new item in this same pass.
        executeBindingsOn(mboundView21);
    }
}
