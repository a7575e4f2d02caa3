/*
 * Binds the net_error_layout layout, keeping its LinearLayout root plus one image view and one
 * text view found by id. Callers either inflate through the overloads, which end in bind, or hand
 * an already inflated view to bind. Either way, the two lookups run in order, and the first
 * missing id is reported in the thrown exception.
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

public final class NetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final TextView tvErrorLayout;

  private NetErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErrorLayout,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.imgErrorLayout = imgErrorLayout;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params, and the
    // manual addView keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.net_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new NetErrorLayoutBinding((LinearLayout) rootView, imgErrorLayout, tvErrorLayout);
    }
    // Reached only through a break, so id is the first of the two ids that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
