/*
 * Binds the activity_bind_modiy_phone layout, the largest of these bindings, to thirteen typed
 * fields under a ConstraintLayout root. The fields include a Button, two AutoClearEditTexts, two
 * LinearLayouts, a TitleView, five TextViews and two plain Views. inflate always inflates without
 * attaching, optionally adds the root to parent, and passes it to bind. bind checks each id in
 * turn and builds the binding only when all thirteen are found. The first missing id stops the
 * checks and ends in a NullPointerException that names it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityBindModiyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final AutoClearEditText etPhone;

  @NonNull
  public final AutoClearEditText etVerifyCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvVCodeTime;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private ActivityBindModiyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuth, @NonNull AutoClearEditText etPhone,
      @NonNull AutoClearEditText etVerifyCode, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull TitleView title, @NonNull TextView tvCode,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTips, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvVCodeTime, @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.title = title;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvVCodeTime = tvVCodeTime;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindModiyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so the caller must place getRoot() in a hierarchy and the
    // root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindModiyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, so bind searches the right
    // tree even when a parent is given.
    View root = inflater.inflate(R.layout.activity_bind_modiy_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindModiyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.btn_auth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // AutoClearEditText is inferred from the variable, so a plain EditText under et_phone throws
      // ClassCastException rather than being treated as missing.
      AutoClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AutoClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // This id is title, not title_view as in the other layouts here, so a layout using
      // title_view for its title bar fails at this check.
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_VCodeTime, and must match the layout exactly.
      id = R.id.tv_VCodeTime;
      TextView tvVCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVCodeTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityBindModiyPhoneBinding((ConstraintLayout) rootView, btnAuth, etPhone,
          etVerifyCode, llCode, llPhone, title, tvCode, tvPhone, tvPhoneTips, tvPhoneTitle,
          tvVCodeTime, view, viewLine);
    }
    // Example: if everything through tv_phone_tips is found but tv_phone_title is missing, id
    // holds R.id.tv_phone_title and view and view_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
