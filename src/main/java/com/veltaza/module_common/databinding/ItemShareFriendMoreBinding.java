/*
 * Wraps the item_share_friend_more layout, which exposes only its LinearLayout root and no child
 * views. The inflate overloads build that root and pass it to bind, which only checks and casts
 * it.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_common.R;

public final class ItemShareFriendMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShareFriendMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attaching is done by hand so bind still gets the layout
    // root.
    View root = inflater.inflate(R.layout.item_share_friend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendMoreBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation and throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemShareFriendMoreBinding((LinearLayout) rootView);
  }
}
