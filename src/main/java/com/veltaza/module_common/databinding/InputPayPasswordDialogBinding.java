/*
 * Binds the views of the input_pay_password_dialog layout, rooted at a LinearLayout, to four final
 * fields: a PasswordInputView, two TextViews and an ImageView. inflate creates the tree from the
 * layout and passes it to bind, and bind may also be called directly on a root that is already
 * inflated. Either path yields a binding only when all four children are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.veltaza.library.view.PasswordInputView;
import com.veltaza.module_common.R;

public final class InputPayPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordInputView editPassword;

  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTipsMsg;

  private InputPayPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordInputView editPassword, @NonNull TextView forgetPasswordBtn,
      @NonNull ImageView ivBack, @NonNull TextView tvTipsMsg) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.ivBack = ivBack;
    this.tvTipsMsg = tvTipsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_pay_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPayPasswordDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order edit_password, forget_password_btn, iv_back, tv_tipsMsg. The first
    // null ends the search, so the views after it are never looked up.
    missingId: {
      id = R.id.edit_password;
      PasswordInputView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_tipsMsg;
      TextView tvTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMsg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new InputPayPasswordDialogBinding((LinearLayout) rootView, editPassword,
          forgetPasswordBtn, ivBack, tvTipsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
