/*
 * Binds the fragment_shop layout, rooted in a FrameLayout, to a NoDataView and a RecyclerView.
 * Both inflate overloads inflate the layout and then call bind, which finds the two children by ID
 * and fails at once with the name of the first one that is missing.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_shop.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDataView emptyLayout;

  @NonNull
  public final RecyclerView rvMyShop;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull NoDataView emptyLayout,
      @NonNull RecyclerView rvMyShop) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvMyShop = rvMyShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens next. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view that was not found. When both views are
    // found, the method returns from inside the block.
    missingId: {
      id = R.id.emptyLayout;
      NoDataView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_shop;
      RecyclerView rvMyShop = ViewBindings.findChildViewById(rootView, id);
      if (rvMyShop == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root must be a FrameLayout or this throws
      // ClassCastException.
      return new FragmentShopBinding((FrameLayout) rootView, emptyLayout, rvMyShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
