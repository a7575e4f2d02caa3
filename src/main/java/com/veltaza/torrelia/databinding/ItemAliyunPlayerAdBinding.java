/*
 * Wraps the item_aliyun_player_ad layout, whose single required view is its FrameLayout root,
 * which needs no child lookups. bind only checks for null and casts. Both getRoot and the public
 * rootView field refer to that same FrameLayout.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class ItemAliyunPlayerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  /**
   * root and rootView are always the same object, because bind passes the one cast view twice.
   */
  private ItemAliyunPlayerAdBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAliyunPlayerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAliyunPlayerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the explicit add needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_aliyun_player_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAliyunPlayerAdBinding bind(@NonNull View rootView) {
    // This check runs despite the NonNull annotation, so a null argument fails here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;
    // A root that is not a FrameLayout throws ClassCastException at the cast above.
    return new ItemAliyunPlayerAdBinding((FrameLayout) rootView, root);
  }
}
