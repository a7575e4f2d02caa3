/*
 * Binds R.layout.dialog_send_profile_card, whose root is a LinearLayout, to final fields for a
 * divider, an EditText, an avatar image, a container and four text views. Each inflate overload
 * inflates the layout without attaching, adds the root to the parent only on request, and calls
 * bind. bind resolves eight required children one by one and throws NullPointerException naming
 * the first absent id. It therefore returns a binding only when all eight are present.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageView;
import com.veltaza.torrelia.im.R;

/**
 * Views of R.layout.dialog_send_profile_card. Its CircleImageView is
 * com.veltaza.library.view.CircleImageView, a different class from the one in
 * DialogPosterShareInternalBinding.
 */
public final class DialogSendProfileCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  private DialogSendProfileCardBinding(@NonNull LinearLayout rootView, @NonNull View divider2,
      @NonNull EditText etDesc, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvNum, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.etDesc = etDesc;
    this.ivAvatar = ivAvatar;
    this.layoutContainer = layoutContainer;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and no attach, leaving placement of the
    // returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. Attaching through the
    // inflater would return parent, and bind would then look for the children in the wrong view.
    View root = inflater.inflate(R.layout.dialog_send_profile_card, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendProfileCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with divider2, et_desc and iv_avatar present but layout_container absent, id holds
    // R.id.layout_container at the break. The remaining four lookups are skipped.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // If the view with iv_avatar is a CircleImageView from the other package, or a plain
      // ImageView, the generic assignment throws ClassCastException instead of reaching the
      // missing-view message.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The four TextView arguments share one type. Their order has to match the constructor's
      // tvCancel, tvDesc, tvNum, tvSend, or fields would silently receive the wrong views.
      return new DialogSendProfileCardBinding((LinearLayout) rootView, divider2, etDesc, ivAvatar,
          layoutContainer, tvCancel, tvDesc, tvNum, tvSend);
    }
    // getResourceName converts the saved numeric id into its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
