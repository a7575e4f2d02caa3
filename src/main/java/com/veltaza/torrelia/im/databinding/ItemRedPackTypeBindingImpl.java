/*
 * Implements the red-packet type row binding by tracking changes in a bit mask: 0x1 for the
 * handler, 0x2 for the item, 0x4 for the selected item and 0x8 for a full invalidate. Setters
 * store the value, set their bit under the object lock and request a rebind; executeBindings later
 * takes and clears the mask and refreshes only the views whose inputs changed. A tap on the root
 * goes through mCallback1 into _internalCallbackOnClick, which calls the handler with the current
 * item.
 */
package com.veltaza.torrelia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaza.torrelia.im.BR;
import com.veltaza.torrelia.im.generated.callback.OnClickListener;

public class ItemRedPackTypeBindingImpl extends ItemRedPackTypeBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id-only views to map, so mapBindings finds just
     * the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemRedPackTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views: slot 0 is the root
        // ConstraintLayout, 1 is iv, 2 is the name TextView and 3 is ivCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedPackTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.iv.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltaza.torrelia.im.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing: 0x8 falls inside both the 0xa and 0xe masks, so
                // this one bit forces every view update, including the click listener that only
                // 0x8 sets.
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // to this layout.
        if (BR.handler == variableId) {
            setHandler((kotlin.jvm.functions.Function1<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle, kotlin.Unit>) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle) variable);
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem((com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable kotlin.jvm.functions.Function1<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle, kotlin.Unit> Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only 0x1 changes here, and 0x1 is outside every mask in executeBindings, so a new
            // handler updates no view and is read fresh at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedItem);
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
            // Reading and clearing under one lock means a setter racing with this pass sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle, kotlin.Unit> handler = mHandler;
        java.lang.String item_Name = null;
        com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle item = mItem;
        com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle selectedItem = mSelectedItem;
        boolean selectedItemEqualsItem = false;
        android.graphics.drawable.Drawable itemIconDrawableContext = null;

        // 0xe covers the item, the selected item and a full invalidate; a handler-only change
        // (mask 0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                // 0xa is item or full invalidate; for example mask 0x4 from setSelectedItem alone
                // skips reading the name and icon.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.name
                        item_Name = item.getName();
                        // read item.iconDrawable(getRoot().getContext())
                        itemIconDrawableContext = item.iconDrawable(getRoot().getContext());
                    }
                }

                // With no selection the flag stays false; with a selection and a null item,
                // equals(null) decides.
                if (selectedItem != null) {
                    // read selectedItem.equals(item)
                    selectedItemEqualsItem = selectedItem.equals(item);
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // A null item passes a null drawable and null text, clearing the icon and the name.
            ImageViewBindingAdapter.setImageDrawable(this.iv, itemIconDrawableContext);
            TextViewBindingAdapter.setText(this.mboundView2, item_Name);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The check view gets the equality result each time the item, the selection or
            // everything changes, so the row whose item equals the selection passes true and the
            // rest pass false.
            com.veltaza.module_common.base.binding.BindadaptersKt.visibleGone(this.ivCheck, selectedItemEqualsItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full invalidate, such as the
            // first pass scheduled by the constructor.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        kotlin.jvm.functions.Function1<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle, kotlin.Unit> handler = mHandler;
        // item
        com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A null handler turns clicks into no-ops; item is passed as it is and may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.invoke(item);
        }
    }
}
