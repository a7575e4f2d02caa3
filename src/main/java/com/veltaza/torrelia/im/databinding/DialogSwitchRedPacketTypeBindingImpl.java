/*
 * Binds a dialog layout whose container holds two included item layouts and feeds both from three
 * variables: a handler, a list of items and a selected item. Each setter stores its value, sets
 * its dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and pushes only the changed values into the two child bindings, after which it runs their
 * own bindings. Bit 0x8 is set only by invalidateAll and appears in every mask, so a full
 * invalidation reapplies everything, including the corner clip on the root.
 */
package com.veltaza.torrelia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.BR;
import com.veltaza.torrelia.im.R;

public class DialogSwitchRedPacketTypeBindingImpl extends DialogSwitchRedPacketTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views fill slots 0 to 5 of the array that mapBindings builds: slot 1 is the
        // container, slots 2 and 3 are the two includes of the same item layout, and slots 4 and 5
        // are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_red_pack_type", "item_red_pack_type"},
            new int[] {2, 3},
            new int[] {R.layout.item_red_pack_type, R.layout.item_red_pack_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.veltaza.torrelia.im.databinding.ItemRedPackTypeBinding mboundView1;
    @NonNull
    private final com.veltaza.torrelia.im.databinding.ItemRedPackTypeBinding mboundView11;

    public DialogSwitchRedPacketTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSwitchRedPacketTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle; slots 5, 1 and 4 become the iv_close, container and
        // tvTitle fields of the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.veltaza.torrelia.im.databinding.ItemRedPackTypeBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.veltaza.torrelia.im.databinding.ItemRedPackTypeBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits, including the all-ones
                // starting value, are replaced by 0x8 alone; because 0x8 is in every mask, that
                // one bit still reapplies all three variables.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, and a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((kotlin.jvm.functions.Function1<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle, kotlin.Unit>) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle>) variable);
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
            // Bits only accumulate here, so several setter calls made before the rebind runs are
            // applied together in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle, kotlin.Unit> handler = mHandler;
        java.util.List<com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle> items = mItems;
        com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle itemsGetFromListItems0 = null;
        com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle itemsGetFromListItems1 = null;
        com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog.SwitchItemBundle selectedItem = mSelectedItem;

        // 0xa means items (0x2) or a full invalidation (0x8). getFromList returns null for an
        // index past the end, so a one-element list [A] gives the first include A and the second
        // include null; a null list leaves both null, and both are still pushed below.
        if ((dirtyFlags & 0xaL) != 0 && items != null) {
            // read getFromList(items, 0)
            itemsGetFromListItems0 = getFromList(items, 0);
            // read getFromList(items, 1)
            itemsGetFromListItems1 = getFromList(items, 1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only after invalidateAll, so the clip is applied at construction and on
            // later full invalidations, never on a variable change.
            com.veltaza.module_common.base.ViewktxKt.clipCorner(this.mboundView0, 20.0f, null, 20.0f, null);
        }
        // For example, after setHandler alone the flags are 0x1: 0x1 & 0x9 is nonzero while 0x1 &
        // 0xa and 0x1 & 0xc are zero, so only the handler is pushed, and both includes get the
        // same handler.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setHandler(handler);
            this.mboundView11.setHandler(handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setItem(itemsGetFromListItems0);
            this.mboundView11.setItem(itemsGetFromListItems1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setSelectedItem(selectedItem);
            this.mboundView11.setSelectedItem(selectedItem);
        }
        // The child bindings run on every pass, even when no bit here was set, so work they queued
        // on their own is carried out along with this binding.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): items
        flag 2 (0x4L): selectedItem
        flag 3 (0x8L): null
    flag mapping end*/
}
