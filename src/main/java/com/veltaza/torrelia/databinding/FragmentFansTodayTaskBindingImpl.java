/*
 * Connects the fragment_fans_today_task view tree to its binding. mapBindings collects the root
 * and the two id'd views into an array, and the constructor hands them to the superclass fields.
 * The layout has no variables, so setVariable rejects every id and a binding pass only clears the
 * dirty flag. mDirtyFlags, read and written under this object's lock, tells hasPendingBindings
 * whether that pass is still due.
 */
package com.veltaza.torrelia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;

/**
 * Concrete binding for fragment_fans_today_task: maps the refresh layout and its list; the layout
 * has no variables and no view expressions.
 */
@SuppressWarnings("unchecked")
public class FragmentFansTodayTaskBindingImpl extends FragmentFansTodayTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is the view's slot in the bindings array. Slot 0 holds the root LinearLayout read
    // below, which is why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rvTodayTask, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentFansTodayTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentFansTodayTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so it can be looked up from the view later.
    // invalidateAll then sets the dirty bit and schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
