/*
 * Wraps the anchor PK layout, a LinearLayout root holding a request image and two text views for
 * the PK invite and the PK number. inflate inflates the layout resource and delegates to bind,
 * which looks up the three children in order. bind returns the binding only if all three exist and
 * otherwise throws, naming the first absent id.
 */
package com.veltaza.torrelia.databinding;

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

import com.veltaza.torrelia.R;

public final class LiveAnchorPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRequestPk;

  @NonNull
  public final TextView tvPkInvite;

  @NonNull
  public final TextView tvPkNum;

  private LiveAnchorPkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRequestPk,
      @NonNull TextView tvPkInvite, @NonNull TextView tvPkNum) {
    this.rootView = rootView;
    this.ivRequestPk = ivRequestPk;
    this.tvPkInvite = tvPkInvite;
    this.tvPkNum = tvPkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the attachToParent branch adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_anchor_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorPkBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_request_pk, tv_pk_invite, tv_pk_num. If tv_pk_invite and tv_pk_num are both
    // absent, only tv_pk_invite appears in the message, because the block exits at the first null.
    missingId: {
      id = R.id.iv_request_pk;
      ImageView ivRequestPk = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestPk == null) {
        break missingId;
      }

      id = R.id.tv_pk_invite;
      TextView tvPkInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPkInvite == null) {
        break missingId;
      }

      id = R.id.tv_pk_num;
      TextView tvPkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPkNum == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here, after
      // all three lookups have succeeded.
      return new LiveAnchorPkBinding((LinearLayout) rootView, ivRequestPk, tvPkInvite, tvPkNum);
    }
    // The resource name of the id that failed becomes part of the thrown NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
