/*
 * Keeps typed references to the views of the item_history_keywork layout: a LinearLayout root
 * holding an ImageView, a nested LinearLayout and a TextView. inflate passes the new root to bind,
 * which finds the three children in order and throws naming the first one it cannot find.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.module_live.R;

public final class ItemHistoryKeyworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lliv;

  @NonNull
  public final TextView tvName;

  private ItemHistoryKeyworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lliv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.lliv = lliv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryKeyworkBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryKeyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the root and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_history_keywork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryKeyworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run as image, lliv, tv_name; if image is missing, the later two are never searched
      // and the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lliv;
      LinearLayout lliv = ViewBindings.findChildViewById(rootView, id);
      if (lliv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root fails only after all three children were
      // found.
      return new ItemHistoryKeyworkBinding((LinearLayout) rootView, image, lliv, tvName);
    }
    // getResourceName turns the stored id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
