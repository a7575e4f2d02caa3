/*
 * Binds the sticker item layout, a RelativeLayout root holding one recycler view; llRootView is
 * the root itself. bind throws an error naming the ID when the recycler view is absent, and
 * otherwise returns the binding.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;

public final class FragmentIntegratedStickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView beautifyRecyclerView;

  /**
   * The same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout llRootView;

  private FragmentIntegratedStickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView beautifyRecyclerView, @NonNull RelativeLayout llRootView) {
    this.rootView = rootView;
    this.beautifyRecyclerView = beautifyRecyclerView;
    this.llRootView = llRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegratedStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegratedStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integrated_sticker_item, parent, false);
    // Inflates with attach false and adds the view afterwards, so the binding always wraps the
    // inflated view; attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegratedStickerItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail inside this block, so the throw below can only name
    // beautify_recycler_view.
    missingId: {
      id = R.id.beautify_recycler_view;
      RecyclerView beautifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beautifyRecyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      return new FragmentIntegratedStickerItemBinding((RelativeLayout) rootView, beautifyRecyclerView,
          llRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
