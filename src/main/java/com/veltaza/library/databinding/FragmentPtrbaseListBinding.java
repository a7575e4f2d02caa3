/*
 * Holds typed references to the views of the fragment_ptrbase_list layout, whose root is a
 * RelativeLayout that contains an EmptyLayout, an ImageView, a PtrRecyclerView and a TitleView.
 * Both inflate overloads inflate the layout and hand its root to bind, and bind can also be called
 * on a root that was inflated elsewhere. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so every public field of a returned
 * binding is non-null.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;

public final class FragmentPtrbaseListBinding implements ViewBinding {
  /**
   * All fields are final and set only in the private constructor, so a binding keeps pointing at
   * the same view objects for as long as it lives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLibLayout;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final PtrRecyclerView rcyLibListView;

  @NonNull
  public final TitleView ttvLibBasePLNavigationBar;

  private FragmentPtrbaseListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLibLayout, @NonNull ImageView ivHeaderBg,
      @NonNull PtrRecyclerView rcyLibListView, @NonNull TitleView ttvLibBasePLNavigationBar) {
    this.rootView = rootView;
    this.errorLibLayout = errorLibLayout;
    this.ivHeaderBg = ivHeaderBg;
    this.rcyLibListView = rcyLibListView;
    this.ttvLibBasePLNavigationBar = ttvLibBasePLNavigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPtrbaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtrbaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false so that the inflated root, not the parent, is what reaches bind. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ptrbase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtrbaseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.error_lib_layout;
      EmptyLayout errorLibLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLibLayout == null) {
        break missingId;
      }

      id = R.id.iv_HeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.rcy_lib_ListView;
      PtrRecyclerView rcyLibListView = ViewBindings.findChildViewById(rootView, id);
      if (rcyLibListView == null) {
        break missingId;
      }

      id = R.id.ttv_lib_BasePLNavigationBar;
      TitleView ttvLibBasePLNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (ttvLibBasePLNavigationBar == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPtrbaseListBinding((RelativeLayout) rootView, errorLibLayout, ivHeaderBg,
          rcyLibListView, ttvLibBasePLNavigationBar);
    }
    // id still holds the lookup that failed. For example, if the error layout is found but
    // iv_HeaderBg is absent, id is R.id.iv_HeaderBg and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
