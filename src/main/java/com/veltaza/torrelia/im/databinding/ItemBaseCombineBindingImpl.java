/*
 * Implements the item_base_combine binding: the constructor maps the layout's views and the
 * included user-info binding into fields, and mDirtyFlags records what must be redrawn. setItem
 * and invalidateAll set flags and request a rebind; executeBindings later reads and clears the
 * flags under the lock, copies the item's avatar URL, error image, content, date and date
 * visibility onto the views, then passes the item to the included binding and runs that binding's
 * pending work.
 */
package com.veltaza.torrelia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.BR;
import com.veltaza.torrelia.im.R;

public class ItemBaseCombineBindingImpl extends ItemBaseCombineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 txtTime, 2 imgLeftHead, 3 inner LinearLayout, 4 txtContent, 5 the
        // included user-info binding placed under slot 3, and 6 ll_content found by its ID; the
        // constructor casts bindings[] by these indices, so they must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"item_combine_msg_user_info"},
            new int[] {5},
            new int[] {R.layout.item_combine_msg_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding mboundView31;

    public ItemBaseCombineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBaseCombineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to locate bound views are cleared once the views are held
        // in fields.
        this.imgLeftHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.txtContent.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass run with item still null, so views get
        // null text and avatar URL and false for date visibility until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone triggers a full pass because
                // executeBindings acts on either bit and always rereads mItem.
                mDirtyFlags = 0x2L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so a caller flushing
        // this binding also flushes the user-info part.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other ID returns false, and a value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((com.veltaza.torrelia.im.component.combine.CombineMsgItem.Default) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veltaza.torrelia.im.component.combine.CombineMsgItem.Default Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; for example, after construction the flags are 0x2, setItem
            // makes them 0x3, and a single executeBindings pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count passed to super is 0, so no observable fields are registered and there
     * is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setItem racing with this pass
        // sets its bit afresh and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowDate = false;
        android.graphics.drawable.Drawable itemErrorImgContext = null;
        com.veltaza.torrelia.im.component.combine.CombineMsgItem.Default item = mItem;
        com.hyphenate.chat.EMUserInfo itemInfo = null;
        java.lang.String itemInfoAvatarUrl = null;
        java.lang.String itemMsgDate = null;
        android.text.Spannable itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every derived value keeps its default: null URL, error image,
                // date and content, and false for showDate.
                if (item != null) {
                    // read item.showDate
                    itemShowDate = item.getShowDate();
                    // read item.errorImg(getRoot().getContext())
                    itemErrorImgContext = item.errorImg(getRoot().getContext());
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.msgDate
                    itemMsgDate = item.getMsgDate();
                    // read item.content
                    itemContent = item.getContent();
                }


                if (itemInfo != null) {
                    // read item.info.avatarUrl
                    itemInfoAvatarUrl = itemInfo.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltaza.module_common.base.binding.BindadaptersKt.bindImg(this.imgLeftHead, itemInfoAvatarUrl, null, true, null, null, null, null, null, null, itemErrorImgContext);
            this.mboundView31.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemContent);
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.txtTime, itemShowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, itemMsgDate);
        }
        // Runs the included binding's pending bindings on every pass, even when this binding's own
        // flags were clear.
        executeBindingsOn(mboundView31);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
