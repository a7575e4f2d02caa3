/*
 * Holds direct references to the views of the activity_sms_account_secure layout: a FrameLayout
 * root with an EmptyLayout, a TitleView, four TextViews, a VerificationCodeInput and a
 * GridNoteCodeView. Both inflate overloads pass the newly inflated root to bind, and bind can also
 * be called on a tree inflated elsewhere. bind either fills every field or throws, so a caller
 * never gets a partly filled binding.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.library.view.VerificationCodeInput;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_mine.R;

public final class ActivitySmsAccountSecureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSecureTip;

  @NonNull
  public final TextView tvSmsHead;

  @NonNull
  public final TextView tvVCodeTime;

  @NonNull
  public final VerificationCodeInput verificationCodeInput;

  @NonNull
  public final GridNoteCodeView verificationCodeInput2;

  /**
   * Private, so bind is the only way to build one, and since bind passes only views it has
   * null-checked, every public field is non-null.
   */
  private ActivitySmsAccountSecureBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull TextView phone, @NonNull TitleView titleView,
      @NonNull TextView tvSecureTip, @NonNull TextView tvSmsHead, @NonNull TextView tvVCodeTime,
      @NonNull VerificationCodeInput verificationCodeInput,
      @NonNull GridNoteCodeView verificationCodeInput2) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.phone = phone;
    this.titleView = titleView;
    this.tvSecureTip = tvSecureTip;
    this.tvSmsHead = tvSmsHead;
    this.tvVCodeTime = tvVCodeTime;
    this.verificationCodeInput = verificationCodeInput;
    this.verificationCodeInput2 = verificationCodeInput2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsAccountSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() itself, and the inflater
    // has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // rather than the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sms_account_secure, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsAccountSecureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the earliest is
      // reported.
      id = R.id.error_layout;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_secure_tip;
      TextView tvSecureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecureTip == null) {
        break missingId;
      }

      id = R.id.tv_sms_head;
      TextView tvSmsHead = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHead == null) {
        break missingId;
      }

      id = R.id.tv_VCodeTime;
      TextView tvVCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVCodeTime == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      VerificationCodeInput verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput2;
      GridNoteCodeView verificationCodeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivitySmsAccountSecureBinding((FrameLayout) rootView, errorLayout, phone,
          titleView, tvSecureTip, tvSmsHead, tvVCodeTime, verificationCodeInput,
          verificationCodeInput2);
    }
    // Example: if the first four views are found but tv_sms_head is not, id still holds
    // R.id.tv_sms_head, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
