/*
 * Inflates or wraps the layout_empty_view_buy_album layout and keeps direct references to its
 * image view and its two text views. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and throws as soon as one is missing. The root
 * LinearLayout is exposed twice, as getRoot() and as listEmpty, and both refer to the same object.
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

public final class LayoutEmptyViewBuyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSub;

  private LayoutEmptyViewBuyAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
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
  public static LayoutEmptyViewBuyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBuyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, because with true it would return the
    // parent instead of the new root and bind would receive the wrong view; parent is still passed
    // so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.layout_empty_view_buy_album, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBuyAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // listEmpty is the root cast to LinearLayout rather than a child lookup, so a root of
      // another type throws ClassCastException here instead of the missing-ID error.
      LinearLayout listEmpty = (LinearLayout) rootView;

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

      return new LayoutEmptyViewBuyAlbumBinding((LinearLayout) rootView, iv, listEmpty, tv, tvSub);
    }
    // For example, if tv is absent, id still equals R.id.tv, and the message ends with that ID's
    // full resource name, such as package:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
