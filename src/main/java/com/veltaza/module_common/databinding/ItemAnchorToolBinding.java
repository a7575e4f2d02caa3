/*
 * Binds the item_anchor_tool layout, whose LinearLayout root is exposed both through getRoot and
 * as llShare. bind resolves iv and tv by id and throws with the first missing id. llShare needs no
 * lookup because it is the root itself.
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

public final class ItemAnchorToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This is the same object as rootView, so changes made through llShare affect the view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tv;

  private ItemAnchorToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llShare, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.llShare = llShare;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No id check is done for llShare; its only requirement is the cast of the root. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llShare = (LinearLayout) rootView;

      // If iv was found but tv is missing, id is first overwritten with R.id.tv, so the error
      // names tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemAnchorToolBinding((LinearLayout) rootView, iv, llShare, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
