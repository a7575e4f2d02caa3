/*
 * Binds the layout_shortvideo_tail_watermark layout to typed fields: a ConstraintLayout root with
 * an avatar ImageView and three TextViews, for account, nick name and search text. inflate creates
 * the view tree and passes its root to bind; bind can also be called alone on an existing view.
 * bind resolves each child once and keeps it, and no field changes after construction.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class LayoutShortvideoTailWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSearch;

  private LayoutShortvideoTailWatermarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvAccount, @NonNull TextView tvNickName,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAccount = tvAccount;
    this.tvNickName = tvNickName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortvideoTailWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortvideoTailWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value instead of parent, while
    // parent still supplies LayoutParams. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_shortvideo_tail_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortvideoTailWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      id = R.id.iv_avatar;
      // Lookups run in this order. When several views are missing, the exception reports the
      // earliest one: iv_avatar before tv_account, and so on.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingView;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingView;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingView;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingView;
      }

      // This line is reached only when all four children exist. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutShortvideoTailWatermarkBinding((ConstraintLayout) rootView, ivAvatar,
          tvAccount, tvNickName, tvSearch);
    }
    // getResourceName turns the stored id back into its full resource name for the message. For
    // example, the name ends in id/tv_nick_name when that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
