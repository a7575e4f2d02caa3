/*
 * Binds the layout_empty_view layout, with the same fields as the live recommendation empty layout
 * but inflated from its own resource. Its LinearLayout root is also exposed as listEmpty. inflate
 * produces the tree and bind finds the image and the two text views before creating the binding.
 * Every field is final, so one binding always refers to one inflated tree.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Holds the root view itself, so it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSub;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout listEmpty, @NonNull TextView tv, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.iv = iv;
    this.listEmpty = listEmpty;
    this.tv = tv;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, keeping the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No lookup is needed because this is the root. Its cast fails with ClassCastException for a
      // non-LinearLayout root.
      LinearLayout listEmpty = (LinearLayout) rootView;

      // Lookups continue after the root cast, so a missing tv or tv_sub is still reported by id.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Only reached when iv, tv and tv_sub were all found.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, iv, listEmpty, tv, tvSub);
    }
    // Converts the last tried id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
