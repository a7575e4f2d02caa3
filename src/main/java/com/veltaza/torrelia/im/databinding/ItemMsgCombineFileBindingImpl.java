/*
 * Implements the file-message row binding. The constructor maps the eight slot views, hooks up the
 * included user-info binding and marks everything dirty. Setters record which variable changed in
 * a bit set, and executeBindings later reads that set to refresh only the affected views. The bits
 * are 0x1 for a change in the included binding, 0x2 for item, 0x4 for handlers and 0x8 for a full
 * invalidation, and every flag access is synchronized on this. The included binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.veltaza.torrelia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.BR;
import com.veltaza.torrelia.im.R;

public class ItemMsgCombineFileBindingImpl extends ItemMsgCombineFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is a slot table of eight entries; the include sits inside the view at index 2 and
        // its binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"item_combine_msg_user_info"},
            new int[] {6},
            new int[] {com.veltaza.torrelia.im.R.layout.item_combine_msg_user_info});
        sViewsWithIds = new SparseIntArray();
        // txt_status is found by id, not by a binding tag, so it takes index 7 and is not
        // re-tagged in the constructor.
        sViewsWithIds.put(R.id.txt_status, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMsgCombineFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMsgCombineFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching llInfo. The casts rely on the
        // indexes fixed by sIncludes and sViewsWithIds; for example, index 0 is the root
        // LinearLayout llGroup.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.imgLeftHead.setTag(null);
        this.imgType.setTag(null);
        this.llGroup.setTag(null);
        // Registers llInfo as a child, so its changes reach onFieldChange under local id 0 and its
        // lifecycle follows this binding.
        setContainedBinding(this.llInfo);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txtContent.setTag(null);
        this.txtSize.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        llInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a pending-bindings check does not
        // skip it.
        if (llInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so that a generic caller can tell the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((com.veltaza.torrelia.im.component.combine.CombineMsgItem.File) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.veltaza.torrelia.im.component.combine.CombineMsgItem.File Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners first, then requestRebind defers the view updates to the next bind
        // pass, so several setter calls collapse into one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHandlers(@Nullable android.view.View.OnClickListener Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlInfo((com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInfo(com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding LlInfo, int fieldId) {
        // Only a whole-object change of llInfo sets bit 0x1; any other field id is ignored and
        // reports no change.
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
        synchronized(this) {
            // Copies and clears under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBodyFileName = null;
        com.hyphenate.chat.EMNormalFileMessageBody itemBody = null;
        android.graphics.drawable.Drawable itemErrorImgContext = null;
        com.veltaza.torrelia.im.component.combine.CombineMsgItem.File item = mItem;
        java.lang.String itemFileSizeString = null;
        java.lang.String itemInfoAvatarUrl = null;
        android.view.View.OnClickListener handlers = mHandlers;
        android.graphics.drawable.Drawable itemTypeDrawableContext = null;
        com.hyphenate.chat.EMUserInfo itemInfo = null;

        // 0xa is item (0x2) or full invalidation (0x8). For example, setHandlers alone gives 0x4,
        // and 0x4 & 0xa is 0, so none of the item reads or text updates run.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every derived value stays null, so the views are bound to null
                // text, drawable and avatar URL rather than skipped.
                if (item != null) {
                    // read item.body
                    itemBody = item.getBody();
                    // read item.errorImg(getRoot().getContext())
                    itemErrorImgContext = item.errorImg(getRoot().getContext());
                    // read item.fileSizeString
                    itemFileSizeString = item.getFileSizeString();
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.typeDrawable(getRoot().getContext())
                    itemTypeDrawableContext = item.typeDrawable(getRoot().getContext());
                }


                if (itemBody != null) {
                    // read item.body.fileName
                    itemBodyFileName = itemBody.getFileName();
                }
                if (itemInfo != null) {
                    // read item.info.avatarUrl
                    itemInfoAvatarUrl = itemInfo.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.imgLeftHead, itemInfoAvatarUrl, null, true, null, null, null, null, null, null, itemErrorImgContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgType, itemTypeDrawableContext);
            this.llInfo.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemBodyFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSize, itemFileSizeString);
        }
        // 0xc is handlers (0x4) or full invalidation; in the handlers-only example this is the one
        // block that runs, re-binding just the listener on llGroup.
        if ((dirtyFlags & 0xcL) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.singleClick(this.llGroup, handlers);
        }
        // Runs the included binding's pending work after setItem above has pushed the current item
        // into it; bit 0x1 itself selects no block here.
        executeBindingsOn(llInfo);
    }
}
