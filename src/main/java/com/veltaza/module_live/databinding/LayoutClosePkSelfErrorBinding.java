/*
 * Binds layout_close_pk_self_error, a LinearLayout root with an error icon and a message text, to
 * typed fields. inflate builds the tree detached, optionally adds it to a parent, then calls bind.
 * bind resolves iv_error_icon and tv_msg by ID and throws, naming the first one absent.
 * layoutSelfPk is the root itself, so it and getRoot refer to the same LinearLayout.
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

public final class LayoutClosePkSelfErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout layoutSelfPk;

  @NonNull
  public final TextView tvMsg;

  private LayoutClosePkSelfErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErrorIcon, @NonNull LinearLayout layoutSelfPk,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.layoutSelfPk = layoutSelfPk;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosePkSelfErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosePkSelfErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root rather than the parent; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_close_pk_self_error, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosePkSelfErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      // layoutSelfPk is not looked up: it is the root cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout layoutSelfPk = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new LayoutClosePkSelfErrorBinding((LinearLayout) rootView, ivErrorIcon, layoutSelfPk,
          tvMsg);
    }
    // id names the failed lookup; with the icon missing, tv_msg is never searched and the message
    // names iv_error_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
