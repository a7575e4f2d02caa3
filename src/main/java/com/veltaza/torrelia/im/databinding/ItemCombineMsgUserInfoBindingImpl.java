/*
 * Fills the user-info row from a CombineMsgItem. setItem stores the item, sets a dirty bit and
 * asks for a rebind; executeBindings later reads the item's ext, info, identity drawable and
 * message time and pushes them into the views. mDirtyFlags links these two paths: it is guarded by
 * locking on the binding, set by invalidateAll and setItem, and cleared by executeBindings before
 * any view is touched. The constructor maps the views, clears their tags and calls invalidateAll,
 * so a first pass is scheduled even if no item is ever set, and that pass fills the views from
 * null values.
 */
package com.veltaza.torrelia.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.BR;
import com.veltaza.module_common.base.binding.BindadaptersKt;

public class ItemCombineMsgUserInfoBindingImpl extends ItemCombineMsgUserInfoBinding {

  /**
   * sIncludes and sViewsWithIds are both null, so the layout has no included layouts and no views
   * reached by id alone; every view comes from the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCombineMsgUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and collects five bound views into an array, and each view's index
    // decides which constructor parameter it becomes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCombineMsgUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the LinearLayout root, 1 the nickname text, 2 and 3 the two image views and 4 the
    // time text. The 0 passed as the local field count means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that were used during mapping on every view, the root included.
    this.ivGuanfang.setTag(null);
    this.ivUserIdentity.setTag(null);
    this.llLeftTitle.setTag(null);
    this.txtNickname.setTag(null);
    this.txtTimeMinute.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit; invalidateAll narrows the flags to 0x2 and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a pass with no item change. executeBindings masks with 0x3, so this bit
        // alone refreshes all five views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the 0x2 left by invalidateAll before the first pass runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted. A value that is not a CombineMsgItem throws ClassCastException,
    // and any other id returns false with nothing changed.
    if (BR.item == variableId) {
      setItem((com.veltaza.torrelia.im.component.combine.CombineMsgItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.veltaza.torrelia.im.component.combine.CombineMsgItem Item) {
    // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Setting the item to null still sets 0x1 and rebinds, which clears the texts and drawable.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing but setItem or invalidateAll can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen in one locked step. A setItem that arrives during the pass
      // sets a fresh bit and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selrilio.ease_im_kit.common.bean.EaseUserExt itemExt = null;
    java.lang.String itemInfoNickname = null;
    com.veltaza.torrelia.im.component.combine.CombineMsgItem item = mItem;
    int itemExtIsOfficialAnchor = 0;
    com.hyphenate.chat.EMUserInfo itemInfo = null;
    boolean itemExtIsOfficialAnchorInt0 = false;
    android.graphics.drawable.Drawable itemUserIdentityContext = null;
    boolean itemUserIdentityContextJavaLangObjectNull = false;
    java.lang.String itemMsgTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null texts and drawable, and
                // both flags false.
                if (item != null) {
                    // read item.ext
                    itemExt = item.getExt();
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.userIdentity(context)
                    itemUserIdentityContext = item.userIdentity(getRoot().getContext());
                    // read item.msgTime
                    itemMsgTime = item.getMsgTime();
                }


                // A null ext leaves isOfficialAnchor at 0, so the flag for ivGuanfang comes out
                // false, the same as an explicit 0.
                if (itemExt != null) {
                    // read item.ext.isOfficialAnchor
                    itemExtIsOfficialAnchor = itemExt.getIsOfficialAnchor();
                }
                if (itemInfo != null) {
                    // read item.info.nickname
                    itemInfoNickname = itemInfo.getNickname();
                }


                // read (item.userIdentity(context)) != (null)
                itemUserIdentityContextJavaLangObjectNull = (itemUserIdentityContext) != (null);
                // read item.ext.isOfficialAnchor != 0
                itemExtIsOfficialAnchorInt0 = (itemExtIsOfficialAnchor) != (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindadaptersKt.visibleGone(this.ivGuanfang, itemExtIsOfficialAnchorInt0);
        // The drawable, possibly null, is set first; the next call then receives whether it was
        // non-null.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUserIdentity, itemUserIdentityContext);
        BindadaptersKt.visibleGone(this.ivUserIdentity, itemUserIdentityContextJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, itemInfoNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeMinute, itemMsgTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
