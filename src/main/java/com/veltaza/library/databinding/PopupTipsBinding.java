/*
 * Gives typed access to the popup_tips layout, which is a LinearLayout root with the ImageView
 * iv_popup_tips and the TextView tv_popup_tips. The inflate overloads build the tree and call
 * bind. bind finds the two children in order and returns a holder only when both are present.
 * Otherwise it throws a NullPointerException that names the id it failed to find.
 */
package com.veltaza.library.databinding;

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

import com.veltaza.library.R;

public final class PopupTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopupTips;

  @NonNull
  public final TextView tvPopupTips;

  private PopupTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopupTips,
      @NonNull TextView tvPopupTips) {
    this.rootView = rootView;
    this.ivPopupTips = ivPopupTips;
    this.tvPopupTips = tvPopupTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root that bind expects, not
    // parent. When asked, the next lines attach it to parent.
    View root = inflater.inflate(R.layout.popup_tips, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipsBinding bind(@NonNull View rootView) {
    int id;
    // iv_popup_tips is looked up before tv_popup_tips. If both are absent, the message names only
    // iv_popup_tips.
    missingId: {
      id = R.id.iv_popup_tips;
      ImageView ivPopupTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTips == null) {
        break missingId;
      }

      id = R.id.tv_popup_tips;
      TextView tvPopupTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PopupTipsBinding((LinearLayout) rootView, ivPopupTips, tvPopupTips);
    }
    // id still holds the failed lookup's value, which is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
