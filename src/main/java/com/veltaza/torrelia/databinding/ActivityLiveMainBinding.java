/*
 * Resolves the seven required children of the activity_live_main layout, among them a
 * RecyclerView, a BounceViewPager and a plain View, and keeps them beside the ConstraintLayout
 * root as final fields. Both inflate overloads inflate the layout without attaching and then call
 * bind, so every instance passes the same lookup. bind checks each id in order and stops at the
 * first miss, reporting it through a NullPointerException that carries the resource name.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.BounceViewPager;
import com.veltaza.torrelia.R;

public final class ActivityLiveMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final LinearLayout llTabControl;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView rvType;

  /**
   * If the view with id vp is not a BounceViewPager, its lookup fails with ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final BounceViewPager vp;

  private ActivityLiveMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutChild, @NonNull RelativeLayout layoutType,
      @NonNull LinearLayout llTabControl, @NonNull View mask, @NonNull RecyclerView rvType,
      @NonNull BounceViewPager vp) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutChild = layoutChild;
    this.layoutType = layoutType;
    this.llTabControl = llTabControl;
    this.mask = mask;
    this.rvType = rvType;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_live_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_child;
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_type;
      RelativeLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.llTabControl;
      LinearLayout llTabControl = ViewBindings.findChildViewById(rootView, id);
      if (llTabControl == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.vp;
      BounceViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one;
      // otherwise this throws ClassCastException.
      return new ActivityLiveMainBinding((ConstraintLayout) rootView, ivSearch, layoutChild,
          layoutType, llTabControl, mask, rvType, vp);
    }
    // Reached only through a break, with id naming the first missing view. For example, it is
    // R.id.mask when the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
