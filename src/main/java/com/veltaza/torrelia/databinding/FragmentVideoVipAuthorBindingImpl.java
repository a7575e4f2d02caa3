/*
 * Concrete binding for fragment_video_vip_author that maps the root RelativeLayout and three
 * id-tagged children into slots of an Object array. It keeps a dirty-flag word guarded by
 * synchronized blocks: construction and invalidateAll mark it dirty and request a rebind, and
 * executeBindings clears it. The only bindable variable is the view model, and setting it only
 * stores the reference. With no observable fields, field changes never cause a rebind.
 */
package com.veltaza.torrelia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.fragment.vip.VipAuthorViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class FragmentVideoVipAuthorBindingImpl extends FragmentVideoVipAuthorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each child id to its slot in the bindings array; slot 0 is the root, so the children take
   * slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rvVideo, 2);
    sViewsWithIds.put(R.id.v_line, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentVideoVipAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 4 covers the root plus the three children listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentVideoVipAuthorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because this binding watches no observable objects.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root layout's tag once mapBindings has built the array, then setRootTag links
    // this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so a first rebind is scheduled right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one fixed bit rather than all bits, which is enough to make hasPendingBindings
        // report true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use, so no
      // half-updated state is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted; any other id leaves the binding unchanged and returns false,
    // so callers can tell the variable was not handled.
    if (9 == variableId) {
      setVm((com.veltaza.torrelia.ui.live.fragment.vip.VipAuthorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.veltaza.torrelia.ui.live.fragment.vip.VipAuthorViewModel Vm) {
    // Stores the reference only; it does not set dirty flags or request a rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Every local field id falls through to false, so changes are never reported.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the flags to zero under the lock, so a call made meanwhile sets fresh bits instead
      // of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so a binding counts as pending from creation until its first
   * executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
