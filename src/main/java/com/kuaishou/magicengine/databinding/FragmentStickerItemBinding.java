/*
 * Binds the sticker list layout: a RelativeLayout root with a loading state view and a recycler
 * view. bind reuses the root as the container field, then looks up the two children. It throws an
 * error naming the first child it cannot find.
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
import com.kuaishou.magicengine.common.view.LoadingStateView;

public final class FragmentStickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final RecyclerView rvSticker;

  private FragmentStickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LoadingStateView loadingStateView,
      @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.container = container;
    this.loadingStateView = loadingStateView;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sticker_item, parent, false);
    // Inflates with attach false and adds the view afterwards, so the binding always wraps the
    // inflated view; attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is ever set; this compiles because a cast failure throws
      // ClassCastException directly instead of breaking to the code that reads id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.loading_state_view;
      // A null here breaks with id at loading_state_view, before rv_sticker is ever searched.
      LoadingStateView loadingStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateView == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      return new FragmentStickerItemBinding((RelativeLayout) rootView, container, loadingStateView,
          rvSticker);
    }
    // Example: a layout lacking rv_sticker leaves id at R.id.rv_sticker, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
