/*
 * Wraps the share-video item layout: an ImageView and a TextView found by ID, plus the root
 * LinearLayout, which is exposed both as the root and as llShare. Inflating routes through bind,
 * which throws naming the first missing required child instead of returning a partial binding.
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

public final class ItemShareVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tv;

  private ItemShareVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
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
  public static ItemShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached solely by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root layout itself is the share container.
      LinearLayout llShare = (LinearLayout) rootView;

      // llShare is taken from the root rather than searched for, so it can never be the reported
      // ID. Once iv is found, the only remaining failure is a missing tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // llShare and getRoot() return the same object, and both casts require the layout root to be
      // a LinearLayout.
      return new ItemShareVideoBinding((LinearLayout) rootView, iv, llShare, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
