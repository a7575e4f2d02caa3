/*
 * Binds the views of the fragment_store_group layout to typed fields: inflate loads the layout and
 * hands its root to bind, which looks up each required child by ID and builds the holder, or
 * throws if any is absent. The search bar child is not kept as a plain view but wrapped in its own
 * LayoutTopSearchBinding, so callers reach its parts through that nested binding.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.databinding.LayoutTopSearchBinding;

public final class FragmentStoreGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  /**
   * Nested binding for the child with ID layout_search_bar, built from that view inside bind.
   */
  @NonNull
  public final LayoutTopSearchBinding layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentStoreGroupBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout empty,
      @NonNull LayoutTopSearchBinding layoutSearchBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view; the root is then added by hand when asked, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test, so breaking out of this block leaves
    // id on the first missing view and the message below names that view.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      View layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }
      LayoutTopSearchBinding binding_layoutSearchBar = LayoutTopSearchBinding.bind(layoutSearchBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentStoreGroupBinding((LinearLayout) rootView, empty, binding_layoutSearchBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
