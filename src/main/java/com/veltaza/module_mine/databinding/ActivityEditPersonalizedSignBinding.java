/*
 * Binds the activity_edit_personalized_sign layout, which has a RelativeLayout root and four
 * required children: an EmptyLayout, an AutoClearEditText, a TitleView and a TextView. Inflation
 * follows the same inflate-then-bind path as the other bindings here. bind returns a complete
 * binding or throws, naming the first id it cannot find.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityEditPersonalizedSignBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast in bind fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final AutoClearEditText etSign;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvSignNum;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ActivityEditPersonalizedSignBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout empty, @NonNull AutoClearEditText etSign, @NonNull TitleView title,
      @NonNull TextView tvSignNum) {
    this.rootView = rootView;
    this.empty = empty;
    this.etSign = etSign;
    this.title = title;
    this.tvSignNum = tvSignNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalizedSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalizedSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_personalized_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalizedSignBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Lookups run in the order empty, et_sign, title, tv_sign_num, so if both et_sign and
      // tv_sign_num are missing, only et_sign is named.
      id = R.id.et_sign;
      AutoClearEditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ActivityEditPersonalizedSignBinding((RelativeLayout) rootView, empty, etSign,
          title, tvSignNum);
    }
    // For a missing tv_sign_num, id still holds R.id.tv_sign_num, and the resolved name ends in
    // id/tv_sign_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
