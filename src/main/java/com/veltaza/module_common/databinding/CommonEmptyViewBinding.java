/*
 * Wraps the common_empty_view layout in typed references to its RelativeLayout root, an ImageView
 * and two TextViews. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves iv_common, tv_common and tv_common_des in order and throws on the first one that is
 * missing.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class CommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommon;

  /**
   * listEmpty is not looked up. bind sets it to the root itself, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final RelativeLayout listEmpty;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvCommonDes;

  private CommonEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommon,
      @NonNull RelativeLayout listEmpty, @NonNull TextView tvCommon,
      @NonNull TextView tvCommonDes) {
    this.rootView = rootView;
    this.ivCommon = ivCommon;
    this.listEmpty = listEmpty;
    this.tvCommon = tvCommon;
    this.tvCommonDes = tvCommonDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_common;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      // Casting here, before the two TextView lookups, means a root of the wrong type throws a
      // ClassCastException as soon as iv_common is found, even if later ids are also missing.
      RelativeLayout listEmpty = (RelativeLayout) rootView;

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_common_des;
      TextView tvCommonDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDes == null) {
        break missingId;
      }

      return new CommonEmptyViewBinding((RelativeLayout) rootView, ivCommon, listEmpty, tvCommon,
          tvCommonDes);
    }
    // If iv_common is absent, id is R.id.iv_common and the cast above never runs, so the
    // missing-view error wins over a type mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
